/*
 * VideoHubShimmerBinding binds the video_hub_shimmer layout, whose ConstraintLayout root contains
 * two CardViews, a LinearLayout, an ImageView and eight plain Views. inflate creates the view tree
 * and passes it to bind. bind resolves all twelve children in a fixed order before it constructs
 * the object. A missing child ends the process with a NullPointerException naming that id, so a
 * returned instance never holds a null field.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;

public final class VideoHubShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardViewThumbnail;

  /**
   * Declared as View, so whatever widget class sits under this id in the layout is accepted
   * without a ClassCastException.
   */
  @NonNull
  public final View jncskd;

  @NonNull
  public final View jncskd1;

  @NonNull
  public final View jncskd2;

  @NonNull
  public final View jncskd21;

  @NonNull
  public final View jncskd3;

  @NonNull
  public final View jncskd4;

  @NonNull
  public final View jncskd5;

  @NonNull
  public final LinearLayout tabName;

  @NonNull
  public final ImageView videoThumbnail;

  /**
   * Also typed as a plain View, the same as the jncskd fields above.
   */
  @NonNull
  public final View view7;

  private VideoHubShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView4, @NonNull CardView cardViewThumbnail, @NonNull View jncskd,
      @NonNull View jncskd1, @NonNull View jncskd2, @NonNull View jncskd21, @NonNull View jncskd3,
      @NonNull View jncskd4, @NonNull View jncskd5, @NonNull LinearLayout tabName,
      @NonNull ImageView videoThumbnail, @NonNull View view7) {
    this.rootView = rootView;
    this.cardView4 = cardView4;
    this.cardViewThumbnail = cardViewThumbnail;
    this.jncskd = jncskd;
    this.jncskd1 = jncskd1;
    this.jncskd2 = jncskd2;
    this.jncskd21 = jncskd21;
    this.jncskd3 = jncskd3;
    this.jncskd4 = jncskd4;
    this.jncskd5 = jncskd5;
    this.tabName = tabName;
    this.videoThumbnail = videoThumbnail;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHubShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHubShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, and the parent still supplies the root's
    // layout parameters. The attach step below calls parent.addView, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.video_hub_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHubShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the constructor call and goes on to build the
    // exception message.
    missingId: {
      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case field names: cardView_thumbnail is stored
      // in cardViewThumbnail, and jncskd_21 in jncskd21.
      id = R.id.cardView_thumbnail;
      CardView cardViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cardViewThumbnail == null) {
        break missingId;
      }

      id = R.id.jncskd;
      View jncskd = ViewBindings.findChildViewById(rootView, id);
      if (jncskd == null) {
        break missingId;
      }

      id = R.id.jncskd_1;
      View jncskd1 = ViewBindings.findChildViewById(rootView, id);
      if (jncskd1 == null) {
        break missingId;
      }

      id = R.id.jncskd_2;
      View jncskd2 = ViewBindings.findChildViewById(rootView, id);
      if (jncskd2 == null) {
        break missingId;
      }

      id = R.id.jncskd_21;
      View jncskd21 = ViewBindings.findChildViewById(rootView, id);
      if (jncskd21 == null) {
        break missingId;
      }

      id = R.id.jncskd_3;
      View jncskd3 = ViewBindings.findChildViewById(rootView, id);
      if (jncskd3 == null) {
        break missingId;
      }

      id = R.id.jncskd_4;
      View jncskd4 = ViewBindings.findChildViewById(rootView, id);
      if (jncskd4 == null) {
        break missingId;
      }

      id = R.id.jncskd_5;
      View jncskd5 = ViewBindings.findChildViewById(rootView, id);
      if (jncskd5 == null) {
        break missingId;
      }

      id = R.id.tabName;
      LinearLayout tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast here, not checked, so a layout whose root is not a ConstraintLayout
      // throws a ClassCastException.
      return new VideoHubShimmerBinding((ConstraintLayout) rootView, cardView4, cardViewThumbnail,
          jncskd, jncskd1, jncskd2, jncskd21, jncskd3, jncskd4, jncskd5, tabName, videoThumbnail,
          view7);
    }
    // For example, if jncskd_3 is missing but the six lookups before it succeed, id holds
    // R.id.jncskd_3, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
