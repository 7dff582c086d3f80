/*
 * Binds the fragment_dashboard layout to typed fields. inflate builds the layout, adds it to the
 * parent only when asked, and hands the root to bind. bind finds the text_dashboard TextView and
 * wraps it with the root. If that view is missing, bind throws a NullPointerException naming the
 * view's resource.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class FragmentDashboardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView textDashboard;

    private FragmentDashboardBinding(ConstraintLayout rootView, TextView textDashboard) {
        this.rootView = rootView;
        this.textDashboard = textDashboard;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, no parent layout params are applied to the root.
     */
    public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and then adds the view itself, so root stays the layout's own
        // root for bind. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDashboardBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.text_dashboard;
            TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
            if (textDashboard == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentDashboardBinding((ConstraintLayout) rootView, textDashboard);
        }
        // Gives the full resource name, such as package:id/text_dashboard, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
