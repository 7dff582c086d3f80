/*
 * Holds typed references to the views of the settings layout, so callers reach them as fields
 * instead of looking each one up by id. Both inflate methods inflate the layout without attaching
 * it, optionally add the root to the parent themselves, then pass the root to bind. bind looks up
 * every required child by id and builds the binding only if all of them exist. If any is missing,
 * it throws with that view's resource name.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout because bind casts the given root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLogs;

  @NonNull
  public final ImageButton buttonSettingsApiKey;

  @NonNull
  public final ImageButton buttonSettingsStopAlarm;

  /**
   * Filled from the id scview_1; the field name drops the underscore.
   */
  @NonNull
  public final ScrollView scview1;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final EditText txtOptionsApiKey;

  @NonNull
  public final TextView txtStopAlarm;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLogs,
      @NonNull ImageButton buttonSettingsApiKey, @NonNull ImageButton buttonSettingsStopAlarm,
      @NonNull ScrollView scview1, @NonNull TextView textView4,
      @NonNull EditText txtOptionsApiKey, @NonNull TextView txtStopAlarm) {
    this.rootView = rootView;
    this.buttonLogs = buttonLogs;
    this.buttonSettingsApiKey = buttonSettingsApiKey;
    this.buttonSettingsStopAlarm = buttonSettingsStopAlarm;
    this.scview1 = scview1;
    this.textView4 = textView4;
    this.txtOptionsApiKey = txtOptionsApiKey;
    this.txtStopAlarm = txtStopAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout's own root and not the parent; bind
    // needs that root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was missing and the code skips straight to the throw below.
    missingId: {
      id = R.id.buttonLogs;
      Button buttonLogs = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogs == null) {
        break missingId;
      }

      id = R.id.buttonSettingsApiKey;
      ImageButton buttonSettingsApiKey = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsApiKey == null) {
        break missingId;
      }

      id = R.id.buttonSettingsStopAlarm;
      ImageButton buttonSettingsStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsStopAlarm == null) {
        break missingId;
      }

      id = R.id.scview_1;
      ScrollView scview1 = ViewBindings.findChildViewById(rootView, id);
      if (scview1 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtOptionsApiKey;
      EditText txtOptionsApiKey = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionsApiKey == null) {
        break missingId;
      }

      id = R.id.txtStopAlarm;
      TextView txtStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (txtStopAlarm == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails if the layout's root is not a
      // ConstraintLayout.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, buttonLogs,
          buttonSettingsApiKey, buttonSettingsStopAlarm, scview1, textView4, txtOptionsApiKey,
          txtStopAlarm);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
