/*
 * Collects nine child views of fragment_shorts into one object with public final fields; they
 * include a ViewPager2, a nested ConstraintLayout, a ProgressBar, an ImageButton and several
 * TextViews. inflate builds the tree and calls bind. bind finds each id under the root, then
 * either returns a full binding or throws, naming the first id it could not find. The binding only
 * stores references, so changing any view's visibility or content is up to its callers.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavik.alphabrain.R;

public final class FragmentShortsBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so fragment_shorts must have a ConstraintLayout at its
   * top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class with R.id.gradient_toolbar passes bind's type
   * check; only its presence is required.
   */
  @NonNull
  public final View gradientToolbar;

  @NonNull
  public final ConstraintLayout layoutLoading;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final TextView noInternetPh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton shortsBack;

  @NonNull
  public final TextView textView30;

  /**
   * The view with R.id.toolbar must be a TextView or a subclass, because bind casts it to that
   * type.
   */
  @NonNull
  public final TextView toolbar;

  @NonNull
  public final ViewPager2 vpShorts;

  /**
   * Called only from bind, with nine checked references in field order.
   */
  private FragmentShortsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View gradientToolbar, @NonNull ConstraintLayout layoutLoading,
      @NonNull TextView loadingTxt, @NonNull TextView noInternetPh, @NonNull ProgressBar progressBar,
      @NonNull ImageButton shortsBack, @NonNull TextView textView30, @NonNull TextView toolbar,
      @NonNull ViewPager2 vpShorts) {
    this.rootView = rootView;
    this.gradientToolbar = gradientToolbar;
    this.layoutLoading = layoutLoading;
    this.loadingTxt = loadingTxt;
    this.noInternetPh = noInternetPh;
    this.progressBar = progressBar;
    this.shortsBack = shortsBack;
    this.textView30 = textView30;
    this.toolbar = toolbar;
    this.vpShorts = vpShorts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it shapes root's LayoutParams, and attaching is done separately so that
   * bind receives root. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first, so a break leaves id on the missing view. Example: if
   * gradient_toolbar, layout_loading and loading_txt are found but no_internet_ph is not, the
   * message names no_internet_ph, and later ids such as vp_shorts are never checked.
   */
  @NonNull
  public static FragmentShortsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gradient_toolbar;
      View gradientToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gradientToolbar == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading_txt;
      TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.no_internet_ph;
      TextView noInternetPh = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPh == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shorts_back;
      ImageButton shortsBack = ViewBindings.findChildViewById(rootView, id);
      if (shortsBack == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_shorts;
      // The result is cast to ViewPager2 when it is assigned; a view of another class here raises
      // ClassCastException instead of the missing-id exception.
      ViewPager2 vpShorts = ViewBindings.findChildViewById(rootView, id);
      if (vpShorts == null) {
        break missingId;
      }

      return new FragmentShortsBinding((ConstraintLayout) rootView, gradientToolbar, layoutLoading,
          loadingTxt, noInternetPh, progressBar, shortsBack, textView30, toolbar, vpShorts);
    }
    // Turns the numeric id into its resource name so the message is readable. The error is then
    // thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
