/*
 * UserInfoBinding holds direct, typed references to the views of the user_info layout so that
 * callers do not have to repeat findViewById lookups. An instance comes from inflate, which builds
 * the layout and hands it to bind, or from bind alone on a view tree that already exists. bind
 * looks up each required child by its resource id and checks it. If any one is absent, bind throws
 * instead of returning a partly filled object. Every public field is therefore non-null once an
 * instance exists, and the fields are final, so they keep pointing at the same views.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.drasavik.alphabrain.R;

public final class UserInfoBinding implements ViewBinding {
  /**
   * Private, and readable only through getRoot. It is the same object as main, because bind passes
   * the cast root view as both arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout animation;

  @NonNull
  public final MaterialCheckBox checkBoxAnimation;

  @NonNull
  public final MaterialCheckBox checkBoxComedy;

  @NonNull
  public final MaterialCheckBox checkBoxCooking;

  @NonNull
  public final MaterialCheckBox checkBoxDIY;

  @NonNull
  public final MaterialCheckBox checkBoxDocumentaries;

  @NonNull
  public final MaterialCheckBox checkBoxEducation;

  @NonNull
  public final MaterialCheckBox checkBoxGaming;

  @NonNull
  public final MaterialCheckBox checkBoxMusic;

  @NonNull
  public final MaterialCheckBox checkBoxSports;

  @NonNull
  public final MaterialCheckBox checkBoxTechnology;

  @NonNull
  public final MaterialCheckBox checkBoxTravel;

  @NonNull
  public final LinearLayout comedy;

  @NonNull
  public final LinearLayout cooking;

  @NonNull
  public final LinearLayout diy;

  @NonNull
  public final LinearLayout documentaries;

  @NonNull
  public final LinearLayout education;

  @NonNull
  public final LinearLayout gaming;

  @NonNull
  public final MaterialCardView linearLayout8;

  /**
   * Unlike the other fields, this is not looked up among the children: bind fills it with the root
   * view itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout music;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final LinearLayout sports;

  @NonNull
  public final LinearLayout technology;

  @NonNull
  public final LinearLayout travel;

  /**
   * The constructor is private, so bind is the only way to create an instance. It only stores the
   * references and does no checks, because bind has already made sure that none of them is null.
   */
  private UserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout animation, @NonNull MaterialCheckBox checkBoxAnimation,
      @NonNull MaterialCheckBox checkBoxComedy, @NonNull MaterialCheckBox checkBoxCooking,
      @NonNull MaterialCheckBox checkBoxDIY, @NonNull MaterialCheckBox checkBoxDocumentaries,
      @NonNull MaterialCheckBox checkBoxEducation, @NonNull MaterialCheckBox checkBoxGaming,
      @NonNull MaterialCheckBox checkBoxMusic, @NonNull MaterialCheckBox checkBoxSports,
      @NonNull MaterialCheckBox checkBoxTechnology, @NonNull MaterialCheckBox checkBoxTravel,
      @NonNull LinearLayout comedy, @NonNull LinearLayout cooking, @NonNull LinearLayout diy,
      @NonNull LinearLayout documentaries, @NonNull LinearLayout education,
      @NonNull LinearLayout gaming, @NonNull MaterialCardView linearLayout8,
      @NonNull ConstraintLayout main, @NonNull LinearLayout music, @NonNull TextView nextButton,
      @NonNull TextView optionText, @NonNull LinearLayout sports,
      @NonNull LinearLayout technology, @NonNull LinearLayout travel) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animation = animation;
    this.checkBoxAnimation = checkBoxAnimation;
    this.checkBoxComedy = checkBoxComedy;
    this.checkBoxCooking = checkBoxCooking;
    this.checkBoxDIY = checkBoxDIY;
    this.checkBoxDocumentaries = checkBoxDocumentaries;
    this.checkBoxEducation = checkBoxEducation;
    this.checkBoxGaming = checkBoxGaming;
    this.checkBoxMusic = checkBoxMusic;
    this.checkBoxSports = checkBoxSports;
    this.checkBoxTechnology = checkBoxTechnology;
    this.checkBoxTravel = checkBoxTravel;
    this.comedy = comedy;
    this.cooking = cooking;
    this.diy = diy;
    this.documentaries = documentaries;
    this.education = education;
    this.gaming = gaming;
    this.linearLayout8 = linearLayout8;
    this.main = main;
    this.music = music;
    this.nextButton = nextButton;
    this.optionText = optionText;
    this.sports = sports;
    this.technology = technology;
    this.travel = travel;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root view as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, Android drops the layout_ attributes set on the layout's root element,
   * because they have no parent to be resolved against.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in so that the root's layout parameters are built for that parent, but
    // false stops the inflater from attaching it here. Attaching is done separately below, so that
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Breaking out of this block skips the return and goes straight to the exception below. The
    // checks run in the order written, so only the first missing id is reported.
    missingId: {
      // The id is stored before each lookup so that the exception message names exactly the view
      // that was not found.
      id = R.id.adContainer;
      // The lookup searches below rootView for the id. The generic result is cast to the declared
      // type, so a view of the wrong class with this id throws a ClassCastException, not the
      // NullPointerException below.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.animation;
      LinearLayout animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.checkBoxAnimation;
      MaterialCheckBox checkBoxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAnimation == null) {
        break missingId;
      }

      id = R.id.checkBoxComedy;
      MaterialCheckBox checkBoxComedy = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxComedy == null) {
        break missingId;
      }

      id = R.id.checkBoxCooking;
      MaterialCheckBox checkBoxCooking = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCooking == null) {
        break missingId;
      }

      id = R.id.checkBoxDIY;
      MaterialCheckBox checkBoxDIY = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDIY == null) {
        break missingId;
      }

      id = R.id.checkBoxDocumentaries;
      MaterialCheckBox checkBoxDocumentaries = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDocumentaries == null) {
        break missingId;
      }

      id = R.id.checkBoxEducation;
      MaterialCheckBox checkBoxEducation = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEducation == null) {
        break missingId;
      }

      id = R.id.checkBoxGaming;
      MaterialCheckBox checkBoxGaming = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGaming == null) {
        break missingId;
      }

      id = R.id.checkBoxMusic;
      MaterialCheckBox checkBoxMusic = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMusic == null) {
        break missingId;
      }

      id = R.id.checkBoxSports;
      MaterialCheckBox checkBoxSports = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSports == null) {
        break missingId;
      }

      id = R.id.checkBoxTechnology;
      MaterialCheckBox checkBoxTechnology = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTechnology == null) {
        break missingId;
      }

      id = R.id.checkBoxTravel;
      MaterialCheckBox checkBoxTravel = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTravel == null) {
        break missingId;
      }

      id = R.id.comedy;
      LinearLayout comedy = ViewBindings.findChildViewById(rootView, id);
      if (comedy == null) {
        break missingId;
      }

      id = R.id.cooking;
      LinearLayout cooking = ViewBindings.findChildViewById(rootView, id);
      if (cooking == null) {
        break missingId;
      }

      id = R.id.diy;
      LinearLayout diy = ViewBindings.findChildViewById(rootView, id);
      if (diy == null) {
        break missingId;
      }

      id = R.id.documentaries;
      LinearLayout documentaries = ViewBindings.findChildViewById(rootView, id);
      if (documentaries == null) {
        break missingId;
      }

      id = R.id.education;
      LinearLayout education = ViewBindings.findChildViewById(rootView, id);
      if (education == null) {
        break missingId;
      }

      id = R.id.gaming;
      LinearLayout gaming = ViewBindings.findChildViewById(rootView, id);
      if (gaming == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      MaterialCardView linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout, otherwise it
      // throws a ClassCastException. No null check is needed, since rootView itself is non-null.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.music;
      LinearLayout music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.sports;
      LinearLayout sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      id = R.id.technology;
      LinearLayout technology = ViewBindings.findChildViewById(rootView, id);
      if (technology == null) {
        break missingId;
      }

      id = R.id.travel;
      LinearLayout travel = ViewBindings.findChildViewById(rootView, id);
      if (travel == null) {
        break missingId;
      }

      // This line is reached only when all 27 lookups above succeeded.
      return new UserInfoBinding((ConstraintLayout) rootView, adContainer, animation,
          checkBoxAnimation, checkBoxComedy, checkBoxCooking, checkBoxDIY, checkBoxDocumentaries,
          checkBoxEducation, checkBoxGaming, checkBoxMusic, checkBoxSports, checkBoxTechnology,
          checkBoxTravel, comedy, cooking, diy, documentaries, education, gaming, linearLayout8,
          main, music, nextButton, optionText, sports, technology, travel);
    }
    // Reached only by a break. The numeric id is turned into its full resource name, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout has no view with id music, every lookup up to linearLayout8
    // succeeds, the check on music breaks out, and the message ends with that view's resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
