/*
 * Binds the item_viewpager layout, whose root is a ConstraintLayout holding a card view, an image
 * view and three text views. inflate builds the tree, optionally adds it to a parent, and passes
 * it to bind. bind looks up the five children by ID in field order and either builds the binding
 * from them or throws a NullPointerException naming the first absent ID.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;

public final class ItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewThumbnail;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoViews;

  private ItemViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewThumbnail, @NonNull TextView channelName,
      @NonNull ImageView videoThumbnail, @NonNull TextView videoTitle,
      @NonNull TextView videoViews) {
    this.rootView = rootView;
    this.cardViewThumbnail = cardViewThumbnail;
    this.channelName = channelName;
    this.videoThumbnail = videoThumbnail;
    this.videoTitle = videoTitle;
    this.videoViews = videoViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout parameters that fit that parent
    // while keeping the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Because the lookups run in this fixed order, a layout missing several of these views is
      // reported by the earliest one, starting with cardView_thumbnail.
      id = R.id.cardView_thumbnail;
      CardView cardViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumbnail == null) {
        break missingId;
      }

      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoViews;
      TextView videoViews = ViewBindings.findChildViewById(rootView, id);
      if (videoViews == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root is cast, not looked up, and a root
      // of another type fails here with ClassCastException.
      return new ItemViewpagerBinding((ConstraintLayout) rootView, cardViewThumbnail, channelName,
          videoThumbnail, videoTitle, videoViews);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
