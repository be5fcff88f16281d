/*
 * Binds the layout_native_ad_small layout, whose root is a Google Mobile Ads NativeAdView. bind
 * looks up five children by ID: a LinearLayout, a button, an icon image and two text views. It
 * uses the root itself as nativeAdViewContainer. If any child is absent, bind stops at the first
 * one in lookup order and throws a NullPointerException naming it. Otherwise the private
 * constructor stores the root both as rootView, returned by getRoot, and as the public container
 * field.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.drasavik.alphabrain.R;

public final class LayoutNativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final LinearLayout adModLayout;

  @NonNull
  public final Button btnAdCta;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final NativeAdView nativeAdViewContainer;

  @NonNull
  public final TextView txtAdBody;

  @NonNull
  public final TextView txtAdTitle;

  private LayoutNativeAdSmallBinding(@NonNull NativeAdView rootView,
      @NonNull LinearLayout adModLayout, @NonNull Button btnAdCta, @NonNull ImageView imgIcon,
      @NonNull NativeAdView nativeAdViewContainer, @NonNull TextView txtAdBody,
      @NonNull TextView txtAdTitle) {
    this.rootView = rootView;
    this.adModLayout = adModLayout;
    this.btnAdCta = btnAdCta;
    this.imgIcon = imgIcon;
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
  public static LayoutNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off resolves the root's layout parameters for that
    // parent while still returning the layout root, which bind requires.
    View root = inflater.inflate(R.layout.layout_native_ad_small, parent, false);
    // A null parent with attachToParent true fails at addView, so attachment needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdSmallBinding bind(@NonNull View rootView) {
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

      // Taken by casting the root, not by a lookup, so no null check runs and id still holds
      // R.id.imgIcon; a root of another type throws ClassCastException at this line.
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

      // All five lookups have succeeded by this point; the same root object fills both rootView
      // and nativeAdViewContainer.
      return new LayoutNativeAdSmallBinding((NativeAdView) rootView, adModLayout, btnAdCta, imgIcon,
          nativeAdViewContainer, txtAdBody, txtAdTitle);
    }
    // Example: if txtAdTitle alone is missing, every earlier step passes, id ends as
    // R.id.txtAdTitle, and the message names that ID's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
