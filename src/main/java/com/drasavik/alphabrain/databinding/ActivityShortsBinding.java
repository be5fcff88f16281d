/*
 * Binds the activity_shorts layout: a FrameLayout root holding one required ViewPager2. inflate
 * builds the view tree and hands it to bind, which looks up the child and wraps both views; bind
 * can also take a tree inflated elsewhere.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavik.alphabrain.R;

public final class ActivityShortsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewpagershorts;

  private ActivityShortsBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewpagershorts) {
    this.rootView = rootView;
    this.viewpagershorts = viewpagershorts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params without attaching it; it is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpagershorts;
      ViewPager2 viewpagershorts = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the return to throw with the resource name of the id last
      // tried.
      if (viewpagershorts == null) {
        break missingId;
      }

      return new ActivityShortsBinding((FrameLayout) rootView, viewpagershorts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
