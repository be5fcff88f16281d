/*
 * Binds the layout_native_ad_media layout, whose root is a Google Mobile Ads NativeAdView. bind
 * looks up six children by ID: a LinearLayout, a button, an icon image, a MediaView and two text
 * views. It takes the root itself as nativeAdViewContainer. Any missing child ends bind with a
 * NullPointerException naming the first absent ID, in lookup order. On success the private
 * constructor stores the root twice, as rootView for getRoot and as the public container field.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.drasavik.alphabrain.R;

public final class LayoutNativeAdMediaBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout adModLayout;

  @NonNull
  public final Button btnAdCta;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdViewContainer;

  @NonNull
  public final TextView txtAdBody;

  @NonNull
  public final TextView txtAdTitle;

  private LayoutNativeAdMediaBinding(@NonNull NativeAdView rootView,
      @NonNull LinearLayout adModLayout, @NonNull Button btnAdCta, @NonNull ImageView imgIcon,
      @NonNull MediaView mediaView, @NonNull NativeAdView nativeAdViewContainer,
      @NonNull TextView txtAdBody, @NonNull TextView txtAdTitle) {
    this.rootView = rootView;
    this.adModLayout = adModLayout;
    this.btnAdCta = btnAdCta;
    this.imgIcon = imgIcon;
    this.mediaView = mediaView;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.txtAdBody = txtAdBody;
    this.txtAdTitle = txtAdTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout parameters are resolved against it, while the
    // literal false leaves attachment to the addView call below.
    View root = inflater.inflate(R.layout.layout_native_ad_media, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking for attachment
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.adMod_layout;
      LinearLayout adModLayout = ViewBindings.findChildViewById(rootView, id);
      if (adModLayout == null) {
        break missingId;
      }

      id = R.id.btnAdCta;
      Button btnAdCta = ViewBindings.findChildViewById(rootView, id);
      if (btnAdCta == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mediaView;
      // A missing MediaView ends bind here, before nativeAdViewContainer is assigned or the two
      // text views are searched.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so it needs no null check
      // and leaves id at R.id.mediaView; a root that is not a NativeAdView throws
      // ClassCastException here.
      NativeAdView nativeAdViewContainer = (NativeAdView) rootView;

      id = R.id.txtAdBody;
      TextView txtAdBody = ViewBindings.findChildViewById(rootView, id);
      if (txtAdBody == null) {
        break missingId;
      }

      id = R.id.txtAdTitle;
      TextView txtAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAdTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView and nativeAdViewContainer receive
      // the same object.
      return new LayoutNativeAdMediaBinding((NativeAdView) rootView, adModLayout, btnAdCta, imgIcon,
          mediaView, nativeAdViewContainer, txtAdBody, txtAdTitle);
    }
    // id holds the ID of the lookup that returned null, which the message reports by resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
