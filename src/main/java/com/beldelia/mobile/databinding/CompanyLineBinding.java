/*
 * Binds the company line layout: a LinearLayout root holding a company name text and a last
 * activity time text. inflate builds the tree from the layout resource, adds it to the parent only
 * when asked, and hands it to bind. bind returns a binding only when both text views are found.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class CompanyLineBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView companyLineCompanyName;

    public final TextView companyLineLastActivityTime;

    public final LinearLayout companyline;

    private CompanyLineBinding(LinearLayout rootView, TextView companyLineCompanyName,
            TextView companyLineLastActivityTime, LinearLayout companyline) {
        this.rootView = rootView;
        this.companyLineCompanyName = companyLineCompanyName;
        this.companyLineLastActivityTime = companyLineLastActivityTime;
        this.companyline = companyline;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompanyLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyLineBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            // The two text views are looked up before the root is cast. A missing text is
            // therefore reported by its id even when the root type is also wrong.
            id = R.id.company_line_company_name;
            TextView companyLineCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (companyLineCompanyName == null) {
                break missingId;
            }

            id = R.id.company_line_last_activity_time;
            TextView companyLineLastActivityTime = ViewBindings.findChildViewById(rootView, id);
            if (companyLineLastActivityTime == null) {
                break missingId;
            }

            // The root doubles as the companyline field, so both refer to the same view. A root
            // that is not a LinearLayout fails here with ClassCastException.
            LinearLayout companyline = (LinearLayout) rootView;

            return new CompanyLineBinding((LinearLayout) rootView, companyLineCompanyName,
                    companyLineLastActivityTime, companyline);
        }
        // getResourceName turns the int id back into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
