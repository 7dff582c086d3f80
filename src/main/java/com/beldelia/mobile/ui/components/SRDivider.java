/*
 * Builds a full-width, plain coloured view to use as a spacer or rule between rows of a
 * LinearLayout.
 */
package com.beldelia.mobile.ui.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SRDivider {

    static public View get(Context context,int height, int color) {
        View view = new View(context);

        ViewGroup.LayoutParams layoutpars = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(layoutpars);
        // The height comes from the minimum height, because the params ask for wrap_content and an
        // empty view has no content to size itself by.
        view.setMinimumHeight(height);
        view.setBackgroundColor(color);
        return view;
    }
}
