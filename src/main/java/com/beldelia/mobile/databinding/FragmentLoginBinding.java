/*
 * Binds the login fragment layout to typed fields: two EditText fields and four TextView fields
 * under a ConstraintLayout root. inflate builds the tree from the layout resource, adds it to the
 * parent only when asked, and passes it to bind. bind looks up the six children by id and returns
 * a binding only when each one is found.
 */
package com.beldelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldelia.mobile.R;

public final class FragmentLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText editTextTextPassword;

  public final EditText editTextTextUsername;

  public final TextView textLogin;

  public final TextView textLoginTitle;

  public final TextView textView2;

  public final TextView textView3;

  private FragmentLoginBinding(ConstraintLayout rootView, EditText editTextTextPassword,
      EditText editTextTextUsername, TextView textLogin, TextView textLoginTitle,
      TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.editTextTextPassword = editTextTextPassword;
    this.editTextTextUsername = editTextTextUsername;
    this.textLogin = textLogin;
    this.textLoginTitle = textLoginTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than the
    // parent. Attaching, when requested, is a separate addView call on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoginBinding bind(View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The password field is resolved first, so if both inputs are absent the error names
      // editTextTextPassword.
      id = R.id.editTextTextPassword;
      EditText editTextTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextTextUsername;
      EditText editTextTextUsername = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextUsername == null) {
        break missingId;
      }

      id = R.id.text_login;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.text_login_title;
      TextView textLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLoginTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Only this return leaves the block normally. Any null above skips it and reaches the throw,
      // so callers get either a full binding or an exception, never null.
      return new FragmentLoginBinding((ConstraintLayout) rootView, editTextTextPassword,
          editTextTextUsername, textLogin, textLoginTitle, textView2, textView3);
    }
    // The message ends with the resource name of the missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
