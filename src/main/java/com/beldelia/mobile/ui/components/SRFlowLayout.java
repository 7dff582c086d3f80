/*
 * Places children left to right and wraps to a new row when the next child would cross the right
 * padding. onMeasure and onLayout apply the same wrap rule with 10-pixel horizontal and vertical
 * gaps. A change to one must be mirrored in the other, or children will be drawn outside the
 * measured height.
 */
package com.beldelia.mobile.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class SRFlowLayout extends ViewGroup {
    private int marginHorizontal = 10;
    private int marginVertical   = 10;

    public SRFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SRFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SRFlowLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // Start width of 100 pixels. resolveSize keeps it under an unspecified spec, caps it at
        // the limit under an at-most spec and replaces it under an exact one.
        int width  = 100;

        int rowHeight = 0;
        // lowest child bottom seen so far
        int bottom    = 0;

        int childLeft   = getPaddingLeft();
        int childTop    = getPaddingTop();
        width = resolveSize(width,widthMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            child.measure(
                    getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width),
                    getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            final int childWidth  = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            rowHeight =  Math.max(childHeight, rowHeight);

            if (childLeft + childWidth + getPaddingRight() > width) {
                childLeft = getPaddingLeft();
                // A new row starts below the lowest child bottom so far, plus the vertical gap.
                childTop = marginVertical + bottom;
                rowHeight = childHeight;
            }
            childLeft += childWidth + marginHorizontal;
            bottom = Math.max(bottom, childTop + childHeight);
        }

        // The height is the last row's top plus its tallest child plus the bottom padding. For
        // example, with width 200, no padding and two 30-high children 120 and 100 wide, the
        // second ends at 230 past 200 and wraps to top 10+30=40, so the height is 40+30=70.
        childTop += rowHeight + getPaddingBottom();
        height += childTop;

        height = resolveSize(height,heightMeasureSpec);

        setMeasuredDimension(width,height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int childLeft   = getPaddingLeft();
        int childTop    = getPaddingTop();

        final int width = right - left;
        int lowestBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            final int childWidth  = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            if (childLeft + childWidth + getPaddingRight() > width) {
                childLeft = getPaddingLeft();
                childTop = marginVertical + lowestBottom;
            }
            // Positions come from the sizes measured in onMeasure, so they hold only after a
            // measure pass at this same width.
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            childLeft += childWidth + marginHorizontal;
            if (childTop+childHeight>lowestBottom)
                lowestBottom=childTop+childHeight;
        }
    }

}
