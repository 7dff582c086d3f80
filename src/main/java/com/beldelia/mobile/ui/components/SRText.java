/*
 * A compat text view that can be created from code, with its initial text optionally set.
 */
package com.beldelia.mobile.ui.components;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

public class SRText  extends AppCompatTextView {
    public SRText(Context context,String data) {
        super(context);
        this.setText(data);
    }

    public SRText(Context context) {
        super(context);
    }
}
