/*
 * Binds the rename_file_dialog layout: a ConstraintLayout root with cancel and rename
 * MaterialButtons and an EditText exposed as linkField. inflate creates the tree and sends it
 * through bind, which resolves the three children in order and fails on the first one missing.
 */
package com.drasavik.alphabrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavik.alphabrain.R;
import com.google.android.material.button.MaterialButton;

public final class RenameFileDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final EditText linkField;

  @NonNull
  public final MaterialButton renameBtn;

  private RenameFileDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull EditText linkField,
      @NonNull MaterialButton renameBtn) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linkField = linkField;
    this.renameBtn = renameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent sets layout params only; whether the root joins the parent is
    // decided by attachToParent just below.
    View root = inflater.inflate(R.layout.rename_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFileDialogBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the thrown message can name the missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The EditText carries the id linkField here too, so R.id.linkField resolves in both this
      // layout and fragment_home.
      id = R.id.linkField;
      EditText linkField = ViewBindings.findChildViewById(rootView, id);
      if (linkField == null) {
        break missingId;
      }

      id = R.id.renameBtn;
      MaterialButton renameBtn = ViewBindings.findChildViewById(rootView, id);
      if (renameBtn == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast needs a ConstraintLayout root.
      return new RenameFileDialogBinding((ConstraintLayout) rootView, cancelButton, linkField,
          renameBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
