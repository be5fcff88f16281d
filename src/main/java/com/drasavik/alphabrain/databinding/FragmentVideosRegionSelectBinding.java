/*
 * Wires the views of fragment_videos_region_select to final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required id in a fixed
 * order, and the first id not found ends the lookups and is reported in a NullPointerException.
 * Only a tree that contains every id yields an instance, and its root must also be a
 * ConstraintLayout. Every view here is a plain widget, so no nested binding is built.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;

/**
 * Instances are created only by bind, since the constructor is private. The fields then stay fixed
 * for the binding's lifetime.
 */
public final class FragmentVideosRegionSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout admobNativeContainer;

  @NonNull
  public final ConstraintLayout admobParentContainer;

  @NonNull
  public final TextView currentLanguageName;

  @NonNull
  public final ImageView icLangSelected;

  @NonNull
  public final ConstraintLayout itemLanguage;

  @NonNull
  public final ImageView ivCurrentLanguageFlag;

  @NonNull
  public final RecyclerView languagesRecycler;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageButton topBarBack;

  @NonNull
  public final TextView topBarTitle;

  @NonNull
  public final TextView tvAllLanguages;

  /**
   * Assigns its arguments in declaration order. The call in bind must list the views in the same
   * order, because several parameters share a type, such as the ConstraintLayouts, ImageViews and
   * TextViews.
   */
  private FragmentVideosRegionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout admobNativeContainer,
      @NonNull ConstraintLayout admobParentContainer, @NonNull TextView currentLanguageName,
      @NonNull ImageView icLangSelected, @NonNull ConstraintLayout itemLanguage,
      @NonNull ImageView ivCurrentLanguageFlag, @NonNull RecyclerView languagesRecycler,
      @NonNull ImageView line, @NonNull LinearLayout llCurrent, @NonNull NestedScrollView nsv,
      @NonNull ConstraintLayout topBar, @NonNull ImageButton topBarBack,
      @NonNull TextView topBarTitle, @NonNull TextView tvAllLanguages) {
    this.rootView = rootView;
    this.admobNativeContainer = admobNativeContainer;
    this.admobParentContainer = admobParentContainer;
    this.currentLanguageName = currentLanguageName;
    this.icLangSelected = icLangSelected;
    this.itemLanguage = itemLanguage;
    this.ivCurrentLanguageFlag = ivCurrentLanguageFlag;
    this.languagesRecycler = languagesRecycler;
    this.line = line;
    this.llCurrent = llCurrent;
    this.nsv = nsv;
    this.topBar = topBar;
    this.topBarBack = topBarBack;
    this.topBarTitle = topBarTitle;
    this.tvAllLanguages = tvAllLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no container layout params and is not attached. The
   * caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentVideosRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given. With true, the inflater would return the
    // parent, and bind would search and cast that view instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_videos_region_select, parent, false);
    // A true attachToParent requires a non-null parent. Otherwise addView throws before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several views are missing, only the first one in
   * that order appears in the exception.
   */
  @NonNull
  public static FragmentVideosRegionSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If top_bar_back is missing, the lookups from admob_native_container through top_bar succeed.
    // The break leaves id as R.id.top_bar_back, and the message names it; top_bar_title and
    // tvAllLanguages are never looked up.
    missingId: {
      id = R.id.admob_native_container;
      FrameLayout admobNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeContainer == null) {
        break missingId;
      }

      id = R.id.admob_parent_container;
      ConstraintLayout admobParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (admobParentContainer == null) {
        break missingId;
      }

      id = R.id.currentLanguageName;
      TextView currentLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (currentLanguageName == null) {
        break missingId;
      }

      id = R.id.ic_lang_selected;
      ImageView icLangSelected = ViewBindings.findChildViewById(rootView, id);
      if (icLangSelected == null) {
        break missingId;
      }

      id = R.id.item_language;
      ConstraintLayout itemLanguage = ViewBindings.findChildViewById(rootView, id);
      if (itemLanguage == null) {
        break missingId;
      }

      id = R.id.ivCurrentLanguageFlag;
      ImageView ivCurrentLanguageFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLanguageFlag == null) {
        break missingId;
      }

      id = R.id.languages_recycler;
      RecyclerView languagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llCurrent;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.top_bar_back;
      ImageButton topBarBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarBack == null) {
        break missingId;
      }

      id = R.id.top_bar_title;
      TextView topBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBarTitle == null) {
        break missingId;
      }

      id = R.id.tvAllLanguages;
      TextView tvAllLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvAllLanguages == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has passed. A root of another type therefore
      // raises a ClassCastException rather than the missing-view error.
      return new FragmentVideosRegionSelectBinding((ConstraintLayout) rootView, admobNativeContainer,
          admobParentContainer, currentLanguageName, icLangSelected, itemLanguage,
          ivCurrentLanguageFlag, languagesRecycler, line, llCurrent, nsv, topBar, topBarBack,
          topBarTitle, tvAllLanguages);
    }
    // Produces "package:type/entry". For example, a missing nsv gives
    // "com.drasavik.alphabrain:id/nsv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no caller holds a binding with an absent view. A missing view surfaces at
    // bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
