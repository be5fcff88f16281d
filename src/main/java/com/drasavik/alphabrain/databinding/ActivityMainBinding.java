/*
 * Gives typed handles to the main screen's views: a banner ad slot, bottomNav, and the groups
 * home, videoHub, shorts, progress and downloads. Four of these groups come with icon and text
 * fields; videoHub has none. bind checks each required id in a fixed order, fails on the first
 * absent one and names it. The root is reused as main. inflate attaches to a parent only through
 * an explicit addView after inflating.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's root returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerBanner;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final LinearLayout downloads;

  @NonNull
  public final TextView downloadsText;

  @NonNull
  public final ImageView downloadsicon;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final TextView hometext;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ImageView progressIocn;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout shorts;

  @NonNull
  public final ImageView shortsIocn;

  @NonNull
  public final TextView shortsText;

  @NonNull
  public final LinearLayout videoHub;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerBanner, @NonNull LinearLayout bottomNav,
      @NonNull LinearLayout downloads, @NonNull TextView downloadsText,
      @NonNull ImageView downloadsicon, @NonNull LinearLayout home, @NonNull ImageView homeIcon,
      @NonNull TextView hometext, @NonNull ConstraintLayout main, @NonNull LinearLayout progress,
      @NonNull ImageView progressIocn, @NonNull TextView progressText,
      @NonNull LinearLayout shorts, @NonNull ImageView shortsIocn, @NonNull TextView shortsText,
      @NonNull LinearLayout videoHub) {
    this.rootView = rootView;
    this.adContainerBanner = adContainerBanner;
    this.bottomNav = bottomNav;
    this.downloads = downloads;
    this.downloadsText = downloadsText;
    this.downloadsicon = downloadsicon;
    this.home = home;
    this.homeIcon = homeIcon;
    this.hometext = hometext;
    this.main = main;
    this.progress = progress;
    this.progressIocn = progressIocn;
    this.progressText = progressText;
    this.shorts = shorts;
    this.shortsIocn = shortsIocn;
    this.shortsText = shortsText;
    this.videoHub = videoHub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater itself. The view is added below only when
    // requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed, so the code after the block reports
    // exactly that view. Views are checked in the listed order, so only the first missing one is
    // named.
    missingId: {
      id = R.id.adContainerBanner;
      FrameLayout adContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (adContainerBanner == null) {
        break missingId;
      }

      id = R.id.bottomNav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.downloads;
      LinearLayout downloads = ViewBindings.findChildViewById(rootView, id);
      if (downloads == null) {
        break missingId;
      }

      id = R.id.downloadsText;
      TextView downloadsText = ViewBindings.findChildViewById(rootView, id);
      if (downloadsText == null) {
        break missingId;
      }

      id = R.id.downloadsicon;
      ImageView downloadsicon = ViewBindings.findChildViewById(rootView, id);
      if (downloadsicon == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.hometext;
      TextView hometext = ViewBindings.findChildViewById(rootView, id);
      if (hometext == null) {
        break missingId;
      }

      // main is just the root cast, so it never fails a lookup. A root of another type throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressIocn;
      ImageView progressIocn = ViewBindings.findChildViewById(rootView, id);
      if (progressIocn == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.shorts;
      LinearLayout shorts = ViewBindings.findChildViewById(rootView, id);
      if (shorts == null) {
        break missingId;
      }

      id = R.id.shortsIocn;
      ImageView shortsIocn = ViewBindings.findChildViewById(rootView, id);
      if (shortsIocn == null) {
        break missingId;
      }

      id = R.id.shortsText;
      TextView shortsText = ViewBindings.findChildViewById(rootView, id);
      if (shortsText == null) {
        break missingId;
      }

      id = R.id.videoHub;
      LinearLayout videoHub = ViewBindings.findChildViewById(rootView, id);
      if (videoHub == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // homeIcon and shortsIocn, so swapping two of them would still compile but bind the wrong
      // views.
      return new ActivityMainBinding((ConstraintLayout) rootView, adContainerBanner, bottomNav,
          downloads, downloadsText, downloadsicon, home, homeIcon, hometext, main, progress,
          progressIocn, progressText, shorts, shortsIocn, shortsText, videoHub);
    }
    // Turns the failed id into its full resource name, for example package:id/videoHub, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
