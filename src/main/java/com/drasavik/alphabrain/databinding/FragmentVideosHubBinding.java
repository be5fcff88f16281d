/*
 * Wires the views of the fragment_videos_hub layout to typed fields so callers can use them
 * without their own lookups. Both inflate overloads end in bind. bind looks up each required id in
 * the inflated tree, stops at the first id it cannot find and throws a NullPointerException naming
 * it. Only when every lookup succeeds does bind call the private constructor. The no_internet_ph
 * view is passed on to NoInternetContainerBinding, so that field holds a nested binding rather
 * than a plain view. All fields are final, so a binding keeps the views that existed when bind
 * ran.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.drasavik.alphabrain.R;

/**
 * Holds the root and one reference per required view. Instances come only from bind, because the
 * constructor is private.
 */
public final class FragmentVideosHubBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts it to ConstraintLayout before construction, and
   * getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator2;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final LinearLayout forYouPage;

  @NonNull
  public final EditText homeEt;

  @NonNull
  public final ImageView ivEtLinkClear;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ShimmerFrameLayout loadingVideoHub;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding built in bind from the no_internet_ph view. The views inside that include are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final NoInternetContainerBinding noInternetPh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout searchBarCons;

  @NonNull
  public final ImageView searchLinkBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tabsRecyclerView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RecyclerView videoRecyclerView;

  @NonNull
  public final RecyclerView videoRecyclerViewHorizontal0;

  @NonNull
  public final RecyclerView videoRecyclerViewHorizontal1;

  @NonNull
  public final RecyclerView videoRecyclerViewHorizontal2;

  @NonNull
  public final RecyclerView videoRecyclerViewHorizontal3;

  @NonNull
  public final RecyclerView videoRecyclerViewHorizontal4;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView viewallFun;

  @NonNull
  public final TextView viewallGaming;

  @NonNull
  public final TextView viewallNews;

  @NonNull
  public final TextView viewallShorts;

  @NonNull
  public final TextView viewallTech;

  /**
   * Only stores its arguments. bind passes them in field order, and many are positional parameters
   * of the same type (several RecyclerViews and TextViews). Swapping two of them at the call site
   * would still compile but would wire the wrong views to the fields.
   */
  private FragmentVideosHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator2, @NonNull ConstraintLayout editTextLayout,
      @NonNull ImageView flagIcon, @NonNull LinearLayout forYouPage, @NonNull EditText homeEt,
      @NonNull ImageView ivEtLinkClear, @NonNull TextView loadingText,
      @NonNull ShimmerFrameLayout loadingVideoHub, @NonNull ImageView micBtn,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoInternetContainerBinding noInternetPh,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout searchBarCons,
      @NonNull ImageView searchLinkBtn, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView tabsRecyclerView, @NonNull TextView textView6,
      @NonNull RecyclerView videoRecyclerView, @NonNull RecyclerView videoRecyclerViewHorizontal0,
      @NonNull RecyclerView videoRecyclerViewHorizontal1,
      @NonNull RecyclerView videoRecyclerViewHorizontal2,
      @NonNull RecyclerView videoRecyclerViewHorizontal3,
      @NonNull RecyclerView videoRecyclerViewHorizontal4, @NonNull ViewPager2 viewPager,
      @NonNull TextView viewallFun, @NonNull TextView viewallGaming, @NonNull TextView viewallNews,
      @NonNull TextView viewallShorts, @NonNull TextView viewallTech) {
    this.rootView = rootView;
    this.dotsIndicator2 = dotsIndicator2;
    this.editTextLayout = editTextLayout;
    this.flagIcon = flagIcon;
    this.forYouPage = forYouPage;
    this.homeEt = homeEt;
    this.ivEtLinkClear = ivEtLinkClear;
    this.loadingText = loadingText;
    this.loadingVideoHub = loadingVideoHub;
    this.micBtn = micBtn;
    this.nestedScrollView = nestedScrollView;
    this.noInternetPh = noInternetPh;
    this.progressBar = progressBar;
    this.searchBarCons = searchBarCons;
    this.searchLinkBtn = searchLinkBtn;
    this.swipeRefresh = swipeRefresh;
    this.tabsRecyclerView = tabsRecyclerView;
    this.textView6 = textView6;
    this.videoRecyclerView = videoRecyclerView;
    this.videoRecyclerViewHorizontal0 = videoRecyclerViewHorizontal0;
    this.videoRecyclerViewHorizontal1 = videoRecyclerViewHorizontal1;
    this.videoRecyclerViewHorizontal2 = videoRecyclerViewHorizontal2;
    this.videoRecyclerViewHorizontal3 = videoRecyclerViewHorizontal3;
    this.videoRecyclerViewHorizontal4 = videoRecyclerViewHorizontal4;
    this.viewPager = viewPager;
    this.viewallFun = viewallFun;
    this.viewallGaming = viewallGaming;
    this.viewallNews = viewallNews;
    this.viewallShorts = viewallShorts;
    this.viewallTech = viewallTech;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This holds because bind casts the
   * root before the constructor runs.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive the root's layout params from. The
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentVideosHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attach is false. If the inflater
    // attached the root itself, it would return the parent, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_videos_hub, parent, false);
    // When attachToParent is true, parent must be non-null. A null parent makes addView throw
    // before bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment. If a required view is missing, the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids, not only one produced by inflate.
   * The order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentVideosHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A labeled block. Every failed lookup breaks out of it with id still set to that lookup's id,
    // and only the return at its end leaves the method normally. For example, if home_et is absent
    // while the four views looked up before it exist, id equals R.id.home_et at the break. The
    // message names that id, and the later ids are never checked.
    missingId: {
      id = R.id.dots_indicator_2;
      DotsIndicator dotsIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator2 == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.for_you_page;
      LinearLayout forYouPage = ViewBindings.findChildViewById(rootView, id);
      if (forYouPage == null) {
        break missingId;
      }

      id = R.id.home_et;
      EditText homeEt = ViewBindings.findChildViewById(rootView, id);
      if (homeEt == null) {
        break missingId;
      }

      id = R.id.iv_et_link_clear;
      ImageView ivEtLinkClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEtLinkClear == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loading_video_hub;
      ShimmerFrameLayout loadingVideoHub = ViewBindings.findChildViewById(rootView, id);
      if (loadingVideoHub == null) {
        break missingId;
      }

      id = R.id.mic_btn;
      ImageView micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_internet_ph;
      // Fetched as a plain View and null-checked here, so a missing include is reported under its
      // own id before any nested binding is attempted.
      View noInternetPh = ViewBindings.findChildViewById(rootView, id);
      if (noInternetPh == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. It is built even if a later
      // lookup below fails and this method then throws.
      NoInternetContainerBinding binding_noInternetPh = NoInternetContainerBinding.bind(noInternetPh);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_bar_cons;
      ConstraintLayout searchBarCons = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCons == null) {
        break missingId;
      }

      id = R.id.search_link_btn;
      ImageView searchLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchLinkBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // From here some ids use camelCase rather than snake_case. Each constant must match the id
      // exactly as written in the layout, or the lookup returns null.
      id = R.id.tabsRecyclerView;
      RecyclerView tabsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.videoRecyclerView;
      RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // The five horizontal lists are separate ids, each checked on its own. A layout that drops
      // any one of them fails binding under that id.
      id = R.id.videoRecyclerViewHorizontal0;
      RecyclerView videoRecyclerViewHorizontal0 = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerViewHorizontal0 == null) {
        break missingId;
      }

      id = R.id.videoRecyclerViewHorizontal1;
      RecyclerView videoRecyclerViewHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerViewHorizontal1 == null) {
        break missingId;
      }

      id = R.id.videoRecyclerViewHorizontal2;
      RecyclerView videoRecyclerViewHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerViewHorizontal2 == null) {
        break missingId;
      }

      id = R.id.videoRecyclerViewHorizontal3;
      RecyclerView videoRecyclerViewHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerViewHorizontal3 == null) {
        break missingId;
      }

      id = R.id.videoRecyclerViewHorizontal4;
      RecyclerView videoRecyclerViewHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerViewHorizontal4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewall_fun;
      TextView viewallFun = ViewBindings.findChildViewById(rootView, id);
      if (viewallFun == null) {
        break missingId;
      }

      id = R.id.viewall_gaming;
      TextView viewallGaming = ViewBindings.findChildViewById(rootView, id);
      if (viewallGaming == null) {
        break missingId;
      }

      id = R.id.viewall_news;
      TextView viewallNews = ViewBindings.findChildViewById(rootView, id);
      if (viewallNews == null) {
        break missingId;
      }

      id = R.id.viewall_shorts;
      TextView viewallShorts = ViewBindings.findChildViewById(rootView, id);
      if (viewallShorts == null) {
        break missingId;
      }

      id = R.id.viewall_tech;
      TextView viewallTech = ViewBindings.findChildViewById(rootView, id);
      if (viewallTech == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout. It runs only after
      // all lookups succeed, so a root of another type fails here with a ClassCastException
      // instead of the missing-view message.
      return new FragmentVideosHubBinding((ConstraintLayout) rootView, dotsIndicator2,
          editTextLayout, flagIcon, forYouPage, homeEt, ivEtLinkClear, loadingText,
          loadingVideoHub, micBtn, nestedScrollView, binding_noInternetPh, progressBar,
          searchBarCons, searchLinkBtn, swipeRefresh, tabsRecyclerView, textView6, videoRecyclerView,
          videoRecyclerViewHorizontal0, videoRecyclerViewHorizontal1, videoRecyclerViewHorizontal2,
          videoRecyclerViewHorizontal3, videoRecyclerViewHorizontal4, viewPager, viewallFun,
          viewallGaming, viewallNews, viewallShorts, viewallTech);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing mic_btn
    // yields "com.drasavik.alphabrain:id/mic_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means callers never get a binding with an absent view.
    // The exception type is NullPointerException even though nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
