/*
 * Binds the lang_item layout, whose root is a MaterialCardView. bind looks up four children by ID:
 * a flag image, a name text view, a LinearLayout and a radio button. It also exposes the root
 * twice, through getRoot and through the public language field. A missing child stops bind with a
 * NullPointerException naming the first absent ID, and a root of another type fails on the cast
 * with ClassCastException.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.drasavik.alphabrain.R;

public final class LangItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final MaterialCardView language;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialRadioButton radioChecked;

  /**
   * bind passes the same object as rootView and language, so both fields refer to one view.
   */
  private LangItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView flagIcon,
      @NonNull MaterialCardView language, @NonNull TextView languageName,
      @NonNull LinearLayout mainLayout, @NonNull MaterialRadioButton radioChecked) {
    this.rootView = rootView;
    this.flagIcon = flagIcon;
    this.language = language;
    this.languageName = languageName;
    this.mainLayout = mainLayout;
    this.radioChecked = radioChecked;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LangItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LangItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent only for layout parameters; attachment, if requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LangItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      // language is the root itself, taken by a cast rather than a lookup, so no null check runs
      // and id is not changed; if languageName is then missing, id goes straight from flag_icon to
      // languageName.
      MaterialCardView language = (MaterialCardView) rootView;

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.radioChecked;
      MaterialRadioButton radioChecked = ViewBindings.findChildViewById(rootView, id);
      if (radioChecked == null) {
        break missingId;
      }

      // Same root, cast a second time, fills the private rootView field alongside language.
      return new LangItemBinding((MaterialCardView) rootView, flagIcon, language, languageName,
          mainLayout, radioChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
