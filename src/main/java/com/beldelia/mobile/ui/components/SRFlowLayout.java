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
        int width  = 100;

        int rowHeight = 0;
        // lowest child bottom seen so far
        int bottom    = 0;

        int paddingLeft   = getPaddingLeft();
        int paddingTop    = getPaddingTop();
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

            if (paddingLeft + childWidth + getPaddingRight() > width) {
                paddingLeft = getPaddingLeft();
                paddingTop = marginVertical + bottom;
                rowHeight = childHeight;
            }
            paddingLeft += childWidth + marginHorizontal;
            bottom = Math.max(bottom, paddingTop + childHeight);
        }

        paddingTop += rowHeight + getPaddingBottom();
        height += paddingTop;

        height = resolveSize(height,heightMeasureSpec);

        setMeasuredDimension(width,height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        int paddingLeft   = getPaddingLeft();
        int paddingTop    = getPaddingTop();

        final int width = right - left;
        int rowHeight   = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            final int childWidth  = child.getMeasuredWidth();
            final int childHeight = child.getMeasuredHeight();

            if (paddingLeft + childWidth + getPaddingRight() > width) {
                paddingLeft = getPaddingLeft();
                paddingTop = marginVertical + rowHeight;
            }
            child.layout(paddingLeft, paddingTop, paddingLeft + childWidth, paddingTop + childHeight);
            paddingLeft += childWidth + marginHorizontal;
            if (paddingTop+childHeight>rowHeight)
                rowHeight=paddingTop+childHeight;
        }
    }

}
