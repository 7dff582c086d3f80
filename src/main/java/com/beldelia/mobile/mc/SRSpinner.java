/*
 * Extends AppCompatSpinner, adding only a context constructor.
 */
package com.beldelia.mobile.mc;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

public class SRSpinner extends AppCompatSpinner {
    public SRSpinner(Context context) {
        super(context);
    }
}
