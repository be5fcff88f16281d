/*
 * Wraps the inflated fragment_progress layout in one object whose public final fields hold seven
 * of its child views, so callers can use them without their own lookups. Either inflate overload
 * builds the view tree and passes its root to bind, and callers can also call bind on a tree they
 * built elsewhere. bind finds every view before it builds the object, and it throws instead of
 * returning a partly filled binding. The object keeps no state beyond these references, and
 * getRoot returns the top of the tree.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavik.alphabrain.R;

public final class FragmentProgressBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the top element of the layout must be a ConstraintLayout;
   * otherwise a ClassCastException is thrown before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is assigned once in the constructor from a lookup that was checked for null,
   * so it can be used without a null check for the life of the instance.
   */
  @NonNull
  public final LottieAnimationView aniamtionViewIcon;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout emptylayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final RecyclerView waitingRecyclerview;

  @NonNull
  public final TextView waitingText;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private FragmentProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aniamtionViewIcon, @NonNull LinearLayout btnDownload,
      @NonNull LinearLayout emptylayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtProgress, @NonNull RecyclerView waitingRecyclerview,
      @NonNull TextView waitingText) {
    this.rootView = rootView;
    this.aniamtionViewIcon = aniamtionViewIcon;
    this.btnDownload = btnDownload;
    this.emptylayout = emptylayout;
    this.recyclerView = recyclerView;
    this.txtProgress = txtProgress;
    this.waitingRecyclerview = waitingRecyclerview;
    this.waitingText = waitingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. parent is used only to build LayoutParams that fit
    // root, and the attach is done by hand below. Asking the inflater to attach would make it
    // return parent instead of root, and bind needs root.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    // parent is @Nullable but is used here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before it searches and breaks out of this labeled block on a null
    // result, so after a break id still holds the missing view's id. Checks run in the order
    // written and stop at the first failure.
    missingId: {
      // The generic result is cast to the declared type when it is assigned. A view that has this
      // id but a different class throws ClassCastException here instead of reaching the
      // missing-view path.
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

      id = R.id.emptylayout;
      LinearLayout emptylayout = ViewBindings.findChildViewById(rootView, id);
      if (emptylayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.waitingRecyclerview;
      RecyclerView waitingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (waitingRecyclerview == null) {
        break missingId;
      }

      id = R.id.waitingText;
      TextView waitingText = ViewBindings.findChildViewById(rootView, id);
      if (waitingText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentProgressBinding((ConstraintLayout) rootView, aniamtionViewIcon,
          btnDownload, emptylayout, recyclerView, txtProgress, waitingRecyclerview, waitingText);
    }
    // Example: if the first three views are found but recyclerView is not, id still holds
    // R.id.recyclerView, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, so code that guards a bind call must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
