/*
 * Binds the notifications fragment layout to typed fields: a Spinner, a RecyclerView, a TextView
 * and a LinearLayout under a LinearLayout root. inflate creates the tree from the layout resource,
 * attaches it to the parent only on request, and hands it to bind. bind resolves the four children
 * by id in order and returns a binding only when each is found. A missing one ends in
 * NullPointerException carrying its resource name.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Spinner companyspinner;

    /**
     * The RecyclerView is handed over as found. bind sets no adapter or layout manager on it, so
     * whoever uses it must do so.
     */
    public final RecyclerView rwAlerts;

    public final TextView textNotifications;

    public final LinearLayout topBox;

    private FragmentNotificationsBinding(LinearLayout rootView, Spinner companyspinner,
            RecyclerView rwAlerts, TextView textNotifications, LinearLayout topBox) {
        this.rootView = rootView;
        this.companyspinner = companyspinner;
        this.rwAlerts = rwAlerts;
        this.textNotifications = textNotifications;
        this.topBox = topBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null when attachToParent is false, as in the one-argument overload,
        // because only addView dereferences it.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNotificationsBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.companyspinner;
            Spinner companyspinner = ViewBindings.findChildViewById(rootView, id);
            if (companyspinner == null) {
                break missingId;
            }

            id = R.id.rwAlerts;
            RecyclerView rwAlerts = ViewBindings.findChildViewById(rootView, id);
            if (rwAlerts == null) {
                break missingId;
            }

            id = R.id.textNotifications;
            TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
            if (textNotifications == null) {
                break missingId;
            }

            id = R.id.topBox;
            LinearLayout topBox = ViewBindings.findChildViewById(rootView, id);
            if (topBox == null) {
                break missingId;
            }

            return new FragmentNotificationsBinding((LinearLayout) rootView, companyspinner,
                    rwAlerts, textNotifications, topBox);
        }
        // getResourceName maps the int id to its readable name, for example one ending in
        // id/companyspinner when the spinner is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
