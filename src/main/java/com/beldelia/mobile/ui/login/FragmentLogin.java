/*
 * An empty Fragment subclass with no view or behaviour of its own.
 */
package com.beldelia.mobile.ui.login;

import androidx.fragment.app.Fragment;

public class FragmentLogin extends Fragment {
}
