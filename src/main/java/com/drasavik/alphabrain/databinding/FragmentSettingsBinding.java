/*
 * Binds nineteen child views of fragment_settings to public final fields, so callers can reach the
 * controls on that screen directly. inflate builds the tree and passes its root to bind, and bind
 * can also wrap a tree that was built elsewhere. bind looks up and checks each id under the root,
 * and it builds the instance only after all nineteen lookups succeed. The first missing id stops
 * the process with an exception that names it. The binding attaches no listeners and keeps no
 * state besides the view references.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.drasavik.alphabrain.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The cast in bind requires a ConstraintLayout at the top of the layout. The two
   * ConstraintLayout fields below are separate nested views found by id, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnExit;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final ImageView icWifi;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView languageNext;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout parentRateUs;

  /**
   * Typed ConstraintLayout, so the view with this id must be one; a different layout class there
   * causes a ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout parentSettingsLanguage;

  @NonNull
  public final ConstraintLayout parentSettingsTheme;

  @NonNull
  public final LinearLayout privayPolicy;

  /**
   * settingsBack, switchDownloadWifi and switchThemeSelection are all ImageButton, which has no
   * checked state of its own. Any on or off state for the two switch buttons has to be kept by the
   * code that uses this binding.
   */
  @NonNull
  public final ImageButton settingsBack;

  @NonNull
  public final TextView settingsSelectedLanguage;

  @NonNull
  public final TextView settingsSelectedTheme;

  /**
   * A MaterialToolbar from the Material Components library; the lookup needs that class or a
   * subclass at R.id.settings_toolbar.
   */
  @NonNull
  public final MaterialToolbar settingsToolbar;

  @NonNull
  public final ImageButton switchDownloadWifi;

  @NonNull
  public final ImageButton switchThemeSelection;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTheme;

  /**
   * Called only from bind after every argument has been checked for null. Because many
   * neighbouring parameters share a type (LinearLayout, ImageView, TextView), a reordered argument
   * would compile and bind the wrong view without any error.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnExit, @NonNull LinearLayout btnShareApp, @NonNull ImageView icWifi,
      @NonNull ImageView ivTheme, @NonNull ImageView ivTranslate,
      @NonNull ImageView languageNext, @NonNull LinearLayout layoutFeedback,
      @NonNull LinearLayout parentRateUs, @NonNull ConstraintLayout parentSettingsLanguage,
      @NonNull ConstraintLayout parentSettingsTheme, @NonNull LinearLayout privayPolicy,
      @NonNull ImageButton settingsBack, @NonNull TextView settingsSelectedLanguage,
      @NonNull TextView settingsSelectedTheme, @NonNull MaterialToolbar settingsToolbar,
      @NonNull ImageButton switchDownloadWifi, @NonNull ImageButton switchThemeSelection,
      @NonNull TextView tvLanguage, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnShareApp = btnShareApp;
    this.icWifi = icWifi;
    this.ivTheme = ivTheme;
    this.ivTranslate = ivTranslate;
    this.languageNext = languageNext;
    this.layoutFeedback = layoutFeedback;
    this.parentRateUs = parentRateUs;
    this.parentSettingsLanguage = parentSettingsLanguage;
    this.parentSettingsTheme = parentSettingsTheme;
    this.privayPolicy = privayPolicy;
    this.settingsBack = settingsBack;
    this.settingsSelectedLanguage = settingsSelectedLanguage;
    this.settingsSelectedTheme = settingsSelectedTheme;
    this.settingsToolbar = settingsToolbar;
    this.switchDownloadWifi = switchDownloadWifi;
    this.switchThemeSelection = switchThemeSelection;
    this.tvLanguage = tvLanguage;
    this.tvTheme = tvTheme;
  }

  /**
   * Returns the exact view that was passed to bind, so every field's view lies somewhere inside
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller must add the
   * root to a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies fitting LayoutParams for root. Attaching is left to
    // the check below, so the binding always wraps root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only a fully filled binding. A missing id gives NullPointerException, and a view of
   * the wrong class or a root that is not a ConstraintLayout gives ClassCastException.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives every failed check one exit point. Because id is assigned before each
    // lookup, the code after the block knows which view was missing without extra bookkeeping.
    missingId: {
      // Lookups run from top to bottom and stop at the first null. When several ids are missing,
      // only the first one in this order (btn_exit first, tv_theme last) appears in the error.
      id = R.id.btn_exit;
      LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.ic_wifi;
      ImageView icWifi = ViewBindings.findChildViewById(rootView, id);
      if (icWifi == null) {
        break missingId;
      }

      id = R.id.iv_theme;
      ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.iv_translate;
      ImageView ivTranslate = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.language_next;
      ImageView languageNext = ViewBindings.findChildViewById(rootView, id);
      if (languageNext == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.parent_rate_us;
      LinearLayout parentRateUs = ViewBindings.findChildViewById(rootView, id);
      if (parentRateUs == null) {
        break missingId;
      }

      id = R.id.parent_settings_language;
      ConstraintLayout parentSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (parentSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.parent_settings_theme;
      ConstraintLayout parentSettingsTheme = ViewBindings.findChildViewById(rootView, id);
      if (parentSettingsTheme == null) {
        break missingId;
      }

      id = R.id.privay_policy;
      LinearLayout privayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privayPolicy == null) {
        break missingId;
      }

      id = R.id.settings_back;
      ImageButton settingsBack = ViewBindings.findChildViewById(rootView, id);
      if (settingsBack == null) {
        break missingId;
      }

      id = R.id.settings_selected_language;
      TextView settingsSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.settings_selected_theme;
      TextView settingsSelectedTheme = ViewBindings.findChildViewById(rootView, id);
      if (settingsSelectedTheme == null) {
        break missingId;
      }

      id = R.id.settings_toolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.switch_download_wifi;
      ImageButton switchDownloadWifi = ViewBindings.findChildViewById(rootView, id);
      if (switchDownloadWifi == null) {
        break missingId;
      }

      id = R.id.switch_theme_selection;
      ImageButton switchThemeSelection = ViewBindings.findChildViewById(rootView, id);
      if (switchThemeSelection == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btnExit, btnShareApp, icWifi,
          ivTheme, ivTranslate, languageNext, layoutFeedback, parentRateUs, parentSettingsLanguage,
          parentSettingsTheme, privayPolicy, settingsBack, settingsSelectedLanguage,
          settingsSelectedTheme, settingsToolbar, switchDownloadWifi, switchThemeSelection,
          tvLanguage, tvTheme);
    }
    // Example: if btn_exit and btn_share_app are found but ic_wifi is not, id holds R.id.ic_wifi
    // here, and its resource name becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix. The result is thrown as an unchecked
    // NullPointerException, so callers see no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
