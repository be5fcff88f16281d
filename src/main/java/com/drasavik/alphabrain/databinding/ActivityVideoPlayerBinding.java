/*
 * Binds the activity_video_player layout to typed fields: a ConstraintLayout root with an audio
 * LinearLayout, back and share ImageViews and an ExoPlayer StyledPlayerView. inflate creates the
 * tree, optionally attaches it, and passes it to bind, which resolves each required child before
 * building the instance.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final StyledPlayerView videoPlayer;

  /**
   * Private: instances come only from bind, after every view is found.
   */
  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioView, @NonNull ImageView backBtn, @NonNull ImageView btnShare,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.audioView = audioView;
    this.backBtn = backBtn;
    this.btnShare = btnShare;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the labelled block names the first view not
    // found.
    int id;
    missingId: {
      // Children are resolved in this fixed order; if several are absent, only the first
      // (audioView before backBtn, btnShare, videoPlayer) is reported.
      id = R.id.audioView;
      LinearLayout audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind expects a tree whose top view is one.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, audioView, backBtn,
          btnShare, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
