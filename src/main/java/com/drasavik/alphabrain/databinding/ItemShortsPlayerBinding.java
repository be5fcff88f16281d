/*
 * Holds typed references to the views of the item_shorts_player layout so callers avoid repeated
 * lookups by ID. Both inflate overloads build that layout and hand the new tree to bind. bind
 * looks up each of the 18 required child views by ID, in field order, and stops with a
 * NullPointerException naming the first one it cannot find. On success it passes every view and
 * the root, cast to ConstraintLayout, to the private constructor, so each public field is final
 * and set exactly once.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.button.MaterialButton;
import com.skyfishjy.library.RippleBackground;
import com.drasavik.alphabrain.R;

public final class ItemShortsPlayerBinding implements ViewBinding {
  /**
   * The inflated layout's top view; kept private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadVid;

  @NonNull
  public final StyledPlayerView exoplayerview;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final MaterialButton hashTagBtn;

  @NonNull
  public final TextView holderDetails;

  @NonNull
  public final TextView holderTitle;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final ConstraintLayout moreCategoriesBtn;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final RippleBackground rippleBg;

  @NonNull
  public final ImageView shortShare;

  @NonNull
  public final ProgressBar shortsPlayerProgress;

  @NonNull
  public final ShimmerFrameLayout shortsShimmer;

  @NonNull
  public final ImageView textView34;

  @NonNull
  public final TextView textView341;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ItemShortsPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadVid, @NonNull StyledPlayerView exoplayerview,
      @NonNull Guideline guide, @NonNull MaterialButton hashTagBtn,
      @NonNull TextView holderDetails, @NonNull TextView holderTitle, @NonNull ImageView imageView27,
      @NonNull TextView loadingTxt, @NonNull LottieAnimationView lottieAnimation,
      @NonNull ConstraintLayout moreCategoriesBtn, @NonNull ImageView pause,
      @NonNull RippleBackground rippleBg, @NonNull ImageView shortShare,
      @NonNull ProgressBar shortsPlayerProgress, @NonNull ShimmerFrameLayout shortsShimmer,
      @NonNull ImageView textView34, @NonNull TextView textView341, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.downloadVid = downloadVid;
    this.exoplayerview = exoplayerview;
    this.guide = guide;
    this.hashTagBtn = hashTagBtn;
    this.holderDetails = holderDetails;
    this.holderTitle = holderTitle;
    this.imageView27 = imageView27;
    this.loadingTxt = loadingTxt;
    this.lottieAnimation = lottieAnimation;
    this.moreCategoriesBtn = moreCategoriesBtn;
    this.pause = pause;
    this.rippleBg = rippleBg;
    this.shortShare = shortShare;
    this.shortsPlayerProgress = shortsPlayerProgress;
    this.shortsShimmer = shortsShimmer;
    this.textView34 = textView34;
    this.textView341 = textView341;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not applied and nothing is
    // attached; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that parent from the
    // root's XML attributes, while the literal false keeps it from attaching; attaching here would
    // make inflate return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_shorts_player, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortsPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step writes the ID into id before the lookup, so when a lookup returns null and the
      // block is left, id still holds that view's ID for the error message below.
      id = R.id.download_vid;
      ImageView downloadVid = ViewBindings.findChildViewById(rootView, id);
      if (downloadVid == null) {
        break missingId;
      }

      id = R.id.exoplayerview;
      StyledPlayerView exoplayerview = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerview == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.hash_tag_btn;
      MaterialButton hashTagBtn = ViewBindings.findChildViewById(rootView, id);
      if (hashTagBtn == null) {
        break missingId;
      }

      id = R.id.holder_details;
      TextView holderDetails = ViewBindings.findChildViewById(rootView, id);
      if (holderDetails == null) {
        break missingId;
      }

      id = R.id.holder_title;
      TextView holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.more_categories_btn;
      ConstraintLayout moreCategoriesBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreCategoriesBtn == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.ripple_bg;
      RippleBackground rippleBg = ViewBindings.findChildViewById(rootView, id);
      if (rippleBg == null) {
        break missingId;
      }

      id = R.id.shortShare;
      ImageView shortShare = ViewBindings.findChildViewById(rootView, id);
      if (shortShare == null) {
        break missingId;
      }

      id = R.id.shorts_player_progress;
      ProgressBar shortsPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (shortsPlayerProgress == null) {
        break missingId;
      }

      id = R.id.shorts_shimmer;
      ShimmerFrameLayout shortsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (shortsShimmer == null) {
        break missingId;
      }

      id = R.id.textView34;
      ImageView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView341;
      TextView textView341 = ViewBindings.findChildViewById(rootView, id);
      if (textView341 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemShortsPlayerBinding((ConstraintLayout) rootView, downloadVid, exoplayerview,
          guide, hashTagBtn, holderDetails, holderTitle, imageView27, loadingTxt, lottieAnimation,
          moreCategoriesBtn, pause, rippleBg, shortShare, shortsPlayerProgress, shortsShimmer,
          textView34, textView341, textView8);
    }
    // Worked case: if hash_tag_btn is absent, the first three lookups succeed, the fourth breaks
    // out with id set to R.id.hash_tag_btn, the later views are never searched, and the message
    // ends with the name getResourceName returns for that ID, in the form package:id/hash_tag_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
