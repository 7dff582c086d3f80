/*
 * Binds the logs fragment layout to typed fields: a read button, a scroll view and two linear
 * layouts under a ConstraintLayout root. inflate builds the tree from the layout resource,
 * attaches it to the parent only when asked, and passes it to bind. bind resolves the four
 * children in a fixed order and returns a binding only when all four are present; otherwise it
 * throws naming the first absent id.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class FragmentLogsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button buttonReadLogs;

    public final LinearLayout linearLayout;

    public final LinearLayout logsList;

    public final ScrollView scrollLogs;

    private FragmentLogsBinding(ConstraintLayout rootView, Button buttonReadLogs,
            LinearLayout linearLayout, LinearLayout logsList, ScrollView scrollLogs) {
        this.rootView = rootView;
        this.buttonReadLogs = buttonReadLogs;
        this.linearLayout = linearLayout;
        this.logsList = logsList;
        this.scrollLogs = scrollLogs;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLogsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLogsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root, which bind needs. Passing
        // parent still gives that root suitable layout parameters.
        View root = inflater.inflate(R.layout.fragment_logs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLogsBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            // Order matters only for the message: with buttonReadLogs and scrollLogs both absent,
            // the error names buttonReadLogs, the first one checked.
            id = R.id.buttonReadLogs;
            Button buttonReadLogs = ViewBindings.findChildViewById(rootView, id);
            if (buttonReadLogs == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.logsList;
            LinearLayout logsList = ViewBindings.findChildViewById(rootView, id);
            if (logsList == null) {
                break missingId;
            }

            id = R.id.scrollLogs;
            ScrollView scrollLogs = ViewBindings.findChildViewById(rootView, id);
            if (scrollLogs == null) {
                break missingId;
            }

            // The root is cast only here, so a wrong root type surfaces as ClassCastException
            // after all four lookups have passed.
            return new FragmentLogsBinding((ConstraintLayout) rootView, buttonReadLogs,
                    linearLayout, logsList, scrollLogs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
