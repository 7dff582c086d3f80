/*
 * Binds the home fragment layout, a ConstraintLayout root holding a scroll view, a linear layout,
 * an image and two text views, to typed fields. inflate creates the tree from the layout resource,
 * attaches it only when attachToParent is true, and passes it to bind. bind resolves the five
 * children by id in order and returns a binding only when all are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class FragmentHomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout homeLinearLayout;

    public final ScrollView homeScrollView;

    public final ImageView imageView;

    public final TextView textView;

    public final TextView txtHomeStatus;

    private FragmentHomeBinding(ConstraintLayout rootView, LinearLayout homeLinearLayout,
            ScrollView homeScrollView, ImageView imageView, TextView textView,
            TextView txtHomeStatus) {
        this.rootView = rootView;
        this.homeLinearLayout = homeLinearLayout;
        this.homeScrollView = homeScrollView;
        this.imageView = imageView;
        this.textView = textView;
        this.txtHomeStatus = txtHomeStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout parameters. When attachToParent is true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            // No field here aliases the root, so getRoot is the only way to reach it. The cast to
            // ConstraintLayout happens only after all five lookups succeed.
            id = R.id.home_linear_layout;
            LinearLayout homeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLinearLayout == null) {
                break missingId;
            }

            id = R.id.home_scroll_view;
            ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeScrollView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.txtHomeStatus;
            TextView txtHomeStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtHomeStatus == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes every lookup yet fails here with
            // ClassCastException rather than the missing-view error.
            return new FragmentHomeBinding((ConstraintLayout) rootView, homeLinearLayout,
                    homeScrollView, imageView, textView, txtHomeStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
