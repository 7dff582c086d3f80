/*
 * Maps the alert row layout onto seven public view fields: the root, which doubles as alertsRow,
 * two line containers, an ignore button and three text columns. inflate creates the tree from the
 * layout resource, attaches it to the parent only on request, and passes it to bind. bind resolves
 * each required child by id in a fixed order and either returns a complete binding or throws.
 * Every field is final and is set once in the private constructor, which only bind calls, and only
 * after every lookup succeeds.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class AlertsRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This field is not looked up by id. bind assigns the root itself here, so it is the same
     * LinearLayout that getRoot returns.
     */
    public final LinearLayout alertsRow;

    public final LinearLayout alertsRowFirstLine;

    public final LinearLayout alertsRowSecondLine;

    public final Button buttonAlertsIgnore;

    public final TextView columnAlertsMessage;

    public final TextView columnAlertsTime;

    public final TextView columnAlertsType;

    private AlertsRowBinding(LinearLayout rootView, LinearLayout alertsRow,
            LinearLayout alertsRowFirstLine, LinearLayout alertsRowSecondLine,
            Button buttonAlertsIgnore, TextView columnAlertsMessage, TextView columnAlertsTime,
            TextView columnAlertsType) {
        this.rootView = rootView;
        this.alertsRow = alertsRow;
        this.alertsRowFirstLine = alertsRowFirstLine;
        this.alertsRowSecondLine = alertsRowSecondLine;
        this.buttonAlertsIgnore = buttonAlertsIgnore;
        this.columnAlertsMessage = columnAlertsMessage;
        this.columnAlertsTime = columnAlertsTime;
        this.columnAlertsType = columnAlertsType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AlertsRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view by hand keeps one path into
        // bind whether or not the row is attached. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.alerts_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertsRowBinding bind(View rootView) {
        // A missing required view leaves the block with its id for the error below.
        int id;
        missingId: {
            LinearLayout alertsRow = (LinearLayout) rootView;

            // Lookups run in field order. The first absent id ends the block, so the error names
            // only that view even if later ones are also missing.
            id = R.id.alerts_row_first_line;
            LinearLayout alertsRowFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (alertsRowFirstLine == null) {
                break missingId;
            }

            id = R.id.alerts_row_second_line;
            LinearLayout alertsRowSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (alertsRowSecondLine == null) {
                break missingId;
            }

            id = R.id.button_alerts_ignore;
            Button buttonAlertsIgnore = ViewBindings.findChildViewById(rootView, id);
            if (buttonAlertsIgnore == null) {
                break missingId;
            }

            id = R.id.column_alerts_message;
            TextView columnAlertsMessage = ViewBindings.findChildViewById(rootView, id);
            if (columnAlertsMessage == null) {
                break missingId;
            }

            id = R.id.column_alerts_time;
            TextView columnAlertsTime = ViewBindings.findChildViewById(rootView, id);
            if (columnAlertsTime == null) {
                break missingId;
            }

            id = R.id.column_alerts_type;
            TextView columnAlertsType = ViewBindings.findChildViewById(rootView, id);
            if (columnAlertsType == null) {
                break missingId;
            }

            return new AlertsRowBinding((LinearLayout) rootView, alertsRow, alertsRowFirstLine,
                    alertsRowSecondLine, buttonAlertsIgnore, columnAlertsMessage,
                    columnAlertsTime, columnAlertsType);
        }
        // For example, a layout without the ignore button stops at button_alerts_ignore, and its
        // resource name, of the form package:id/button_alerts_ignore, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
