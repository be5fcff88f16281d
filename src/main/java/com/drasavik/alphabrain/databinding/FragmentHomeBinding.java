/*
 * Binds the fragment_home layout to typed fields: a LinearLayout root with six Buttons, a link
 * EditText and a RecyclerView. inflate builds the tree and hands it to bind; bind also serves a
 * tree inflated elsewhere. Every child is required, and construction happens only after all eight
 * lookups succeed.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnLinkedIn;

  @NonNull
  public final Button btnProgress;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Button btnShorts;

  @NonNull
  public final Button btnShortsPlayer;

  @NonNull
  public final EditText linkField;

  @NonNull
  public final RecyclerView recyclerHome;

  /**
   * Private so that a binding always carries non-null views from a completed bind.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnLinkedIn, @NonNull Button btnProgress, @NonNull Button btnSettings,
      @NonNull Button btnShorts, @NonNull Button btnShortsPlayer, @NonNull EditText linkField,
      @NonNull RecyclerView recyclerHome) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnLinkedIn = btnLinkedIn;
    this.btnProgress = btnProgress;
    this.btnSettings = btnSettings;
    this.btnShorts = btnShorts;
    this.btnShortsPlayer = btnShortsPlayer;
    this.linkField = linkField;
    this.recyclerHome = recyclerHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater; a true value with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order; with several views absent, the earliest here (btnGo first,
      // recyclerHome last) is the one reported.
      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnLinkedIn;
      Button btnLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedIn == null) {
        break missingId;
      }

      id = R.id.btnProgress;
      Button btnProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      Button btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShorts;
      Button btnShorts = ViewBindings.findChildViewById(rootView, id);
      if (btnShorts == null) {
        break missingId;
      }

      id = R.id.btnShortsPlayer;
      Button btnShortsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnShortsPlayer == null) {
        break missingId;
      }

      id = R.id.linkField;
      EditText linkField = ViewBindings.findChildViewById(rootView, id);
      if (linkField == null) {
        break missingId;
      }

      id = R.id.recyclerHome;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another top view type throws
      // ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, btnGo, btnLinkedIn, btnProgress,
          btnSettings, btnShorts, btnShortsPlayer, linkField, recyclerHome);
    }
    // The id's full resource name goes into the NullPointerException text, e.g. ending in
    // id/linkField when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
