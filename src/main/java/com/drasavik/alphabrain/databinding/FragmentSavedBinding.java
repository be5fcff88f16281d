/*
 * Holds eighteen child views of fragment_saved as public final fields on one object, built from a
 * freshly inflated or an existing root. Both inflate overloads lead into bind, which looks up each
 * view under the root in a fixed order. bind either returns a complete binding or throws, naming
 * the first id it could not find. Nothing is cached between calls: each inflate call makes a new
 * view tree, and each bind call makes a new wrapper around the tree it is given.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavik.alphabrain.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * this layout's fields.
 */
public final class FragmentSavedBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so fragment_saved must have a ConstraintLayout as its top
   * element; otherwise bind throws ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eighteen view fields is assigned once from a lookup that was checked for null, so
   * a caller holding an instance can use any of them without a null check.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView all;

  @NonNull
  public final LottieAnimationView aniamtionViewIcon;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final CardView cardMusic;

  @NonNull
  public final CardView cardVideos;

  @NonNull
  public final LinearLayout emptylayout;

  @NonNull
  public final TextView facevideos;

  @NonNull
  public final HorizontalScrollView folders;

  @NonNull
  public final TextView imdbvideos;

  @NonNull
  public final TextView instvideos;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final TextView pinsvideos;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView twittervideos;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView whatsavideos;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView all,
      @NonNull LottieAnimationView aniamtionViewIcon, @NonNull LinearLayout btnDownload,
      @NonNull CardView cardMusic, @NonNull CardView cardVideos,
      @NonNull LinearLayout emptylayout, @NonNull TextView facevideos,
      @NonNull HorizontalScrollView folders, @NonNull TextView imdbvideos,
      @NonNull TextView instvideos, @NonNull ImageView musicIcon, @NonNull TextView pinsvideos,
      @NonNull RecyclerView recyclerViewFiles, @NonNull TextView screenTitle,
      @NonNull TextView twittervideos, @NonNull ImageView videoIcon,
      @NonNull TextView whatsavideos) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.all = all;
    this.aniamtionViewIcon = aniamtionViewIcon;
    this.btnDownload = btnDownload;
    this.cardMusic = cardMusic;
    this.cardVideos = cardVideos;
    this.emptylayout = emptylayout;
    this.facevideos = facevideos;
    this.folders = folders;
    this.imdbvideos = imdbvideos;
    this.instvideos = instvideos;
    this.musicIcon = musicIcon;
    this.pinsvideos = pinsvideos;
    this.recyclerViewFiles = recyclerViewFiles;
    this.screenTitle = screenTitle;
    this.twittervideos = twittervideos;
    this.videoIcon = videoIcon;
    this.whatsavideos = whatsavideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of inflate(inflater, null, false): the root gets no parent and is not attached.
   */
  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding root itself. When attachToParent is true, the
    // add happens on the next line, so bind always gets root and never parent, which the inflater
    // would return if it attached.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    // Needs a non-null parent: attachToParent true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id and ClassCastException for a view of the wrong
   * class or a root that is not a ConstraintLayout. It never returns null or a partly filled
   * binding.
   */
  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return at the end of this block and falls through to the lines after it.
    // id then holds whatever id was assigned just before the lookup that failed.
    missingId: {
      id = R.id.adContainer;
      // The generic result is cast to FrameLayout when it is assigned. If a view with
      // R.id.adContainer exists but is another class, a ClassCastException escapes instead of the
      // missing-view message.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.aniamtionView_icon;
      LottieAnimationView aniamtionViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (aniamtionViewIcon == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.card_music;
      CardView cardMusic = ViewBindings.findChildViewById(rootView, id);
      if (cardMusic == null) {
        break missingId;
      }

      id = R.id.card_videos;
      CardView cardVideos = ViewBindings.findChildViewById(rootView, id);
      if (cardVideos == null) {
        break missingId;
      }

      id = R.id.emptylayout;
      LinearLayout emptylayout = ViewBindings.findChildViewById(rootView, id);
      if (emptylayout == null) {
        break missingId;
      }

      id = R.id.facevideos;
      TextView facevideos = ViewBindings.findChildViewById(rootView, id);
      if (facevideos == null) {
        break missingId;
      }

      id = R.id.folders;
      HorizontalScrollView folders = ViewBindings.findChildViewById(rootView, id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.imdbvideos;
      TextView imdbvideos = ViewBindings.findChildViewById(rootView, id);
      if (imdbvideos == null) {
        break missingId;
      }

      id = R.id.instvideos;
      TextView instvideos = ViewBindings.findChildViewById(rootView, id);
      if (instvideos == null) {
        break missingId;
      }

      id = R.id.music_icon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.pinsvideos;
      TextView pinsvideos = ViewBindings.findChildViewById(rootView, id);
      if (pinsvideos == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiles;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.twittervideos;
      TextView twittervideos = ViewBindings.findChildViewById(rootView, id);
      if (twittervideos == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.whatsavideos;
      TextView whatsavideos = ViewBindings.findChildViewById(rootView, id);
      if (whatsavideos == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The arguments follow the
      // constructor's parameter order exactly.
      return new FragmentSavedBinding((ConstraintLayout) rootView, adContainer, all,
          aniamtionViewIcon, btnDownload, cardMusic, cardVideos, emptylayout, facevideos, folders,
          imdbvideos, instvideos, musicIcon, pinsvideos, recyclerViewFiles, screenTitle,
          twittervideos, videoIcon, whatsavideos);
    }
    // Example: if adContainer, all and aniamtionView_icon are found but btnDownload is not, the
    // fourth check breaks with id equal to R.id.btnDownload, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so code guarding a bind
    // call must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
