/*
 * Gives typed access to the premium screen's views: monthly and annual option rows, a radio button
 * for each plan, and the close and subscribe controls. bind finds each view by id in a set order
 * and throws, naming the first one that is missing. Unlike the language and main screen bindings,
 * the root is a LinearLayout and there is no main field.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavik.alphabrain.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annualsub;

  @NonNull
  public final TextView closebtn;

  @NonNull
  public final LinearLayout monthlysub;

  @NonNull
  public final MaterialRadioButton radioMonthly;

  @NonNull
  public final MaterialRadioButton radioYearly;

  @NonNull
  public final TextView subscribeBtn;

  private ActivityPremiumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout annualsub,
      @NonNull TextView closebtn, @NonNull LinearLayout monthlysub,
      @NonNull MaterialRadioButton radioMonthly, @NonNull MaterialRadioButton radioYearly,
      @NonNull TextView subscribeBtn) {
    this.rootView = rootView;
    this.annualsub = annualsub;
    this.closebtn = closebtn;
    this.monthlysub = monthlysub;
    this.radioMonthly = radioMonthly;
    this.radioYearly = radioYearly;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller adds the root where it wants it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand only when attachToParent is true; a null
    // parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id naming that view, while success returns
    // from inside. The code after the block runs only on failure.
    missingId: {
      id = R.id.annualsub;
      LinearLayout annualsub = ViewBindings.findChildViewById(rootView, id);
      if (annualsub == null) {
        break missingId;
      }

      id = R.id.closebtn;
      TextView closebtn = ViewBindings.findChildViewById(rootView, id);
      if (closebtn == null) {
        break missingId;
      }

      id = R.id.monthlysub;
      LinearLayout monthlysub = ViewBindings.findChildViewById(rootView, id);
      if (monthlysub == null) {
        break missingId;
      }

      id = R.id.radioMonthly;
      MaterialRadioButton radioMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radioMonthly == null) {
        break missingId;
      }

      id = R.id.radioYearly;
      MaterialRadioButton radioYearly = ViewBindings.findChildViewById(rootView, id);
      if (radioYearly == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityPremiumBinding((LinearLayout) rootView, annualsub, closebtn, monthlysub,
          radioMonthly, radioYearly, subscribeBtn);
    }
    // getResourceName gives the full name of the missing id, for example package:id/subscribeBtn,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
