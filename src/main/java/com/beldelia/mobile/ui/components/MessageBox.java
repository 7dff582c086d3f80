/*
 * Shows a plain message dialog with one OK button; the two methods build the same dialog and
 * differ only in the value they return, false from alert and true from show.
 */
package com.beldelia.mobile.ui.components;

import android.app.AlertDialog;
import android.content.Context;

public class MessageBox {

    public static boolean alert(Context context,String data) {
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(context);


        dlgAlert.setMessage(data);
        // A null listener means OK only closes the dialog.
        dlgAlert.setPositiveButton("OK", null);
        dlgAlert.create().show();


        return false;
    }

    public static boolean show(Context context, String s) {
        AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(context);
        dlgAlert.setMessage(s);
        dlgAlert.setPositiveButton("OK", null);
        dlgAlert.create().show();
        return true;
    }
}
