package com.beldelia.mobile.ui;

import androidx.fragment.app.Fragment;

public class UI {
    // true once the fragment has left the screen: answers that arrive later are dropped
    public static boolean dead(Fragment fragment) {
        return !fragment.isAdded() || fragment.getView() == null;
    }
}
