/*
 * A view model with no state of its own, created by FragmentSettings.
 */
package com.beldelia.mobile.ui.settings;

import androidx.lifecycle.ViewModel;

public class ModelSettings extends ViewModel {
}
