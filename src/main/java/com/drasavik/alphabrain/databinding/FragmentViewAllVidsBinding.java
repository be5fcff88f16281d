/*
 * Wires backBtn, catName and videoRecyclerView from fragment_view_all_vids to final fields.
 * Inflation goes through bind, which looks up the three ids in order, stops at the first one
 * absent and throws a NullPointerException naming it. When all three are found, bind casts the
 * root to ConstraintLayout and builds the binding.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;

public final class FragmentViewAllVidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView catName;

  @NonNull
  public final RecyclerView videoRecyclerView;

  private FragmentViewAllVidsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView catName, @NonNull RecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.catName = catName;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllVidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand. This way the returned root is the
   * layout's own top view, which bind needs; a true attachToParent also needs a non-null parent.
   */
  @NonNull
  public static FragmentViewAllVidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_all_vids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllVidsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to that lookup's id. For example, a layout lacking
    // catName reaches the throw with id equal to R.id.catName, and videoRecyclerView is not
    // checked.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // The hub binding also looks up this id. Each bind searches only its own root's tree, so the
      // two lookups do not interfere.
      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      return new FragmentViewAllVidsBinding((ConstraintLayout) rootView, backBtn, catName,
          videoRecyclerView);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
