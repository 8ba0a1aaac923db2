/*
 * Binds the user profile edit layout's child views to typed final fields so callers need not look
 * them up by id themselves. Either inflate method reads the layout resource, optionally adds it to
 * a parent, then hands the root to bind. bind looks up each required child in a fixed order. The
 * first child that is absent stops the search and raises NullPointerException naming that view's
 * resource. Otherwise bind casts the root to ConstraintLayout and passes every found view to the
 * private constructor.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.fenroria.news.lib.profile.R;

/**
 * Each public field refers to one required child of the layout. All fields are final and set once,
 * and the constructor is private, so instances come only from bind or the inflate methods that
 * call it.
 */
public final class ViewUserProfileEditBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root view to that type before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final LinearLayout ageContainer;

  @NonNull
  public final View ageDivider;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextInputEditText fieldAboutText;

  @NonNull
  public final TextInputEditText fieldUsername;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final View sexDivider;

  @NonNull
  public final Spinner sexSpinner;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final TextInputLayout username;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each argument is
   * non-null by the time it is stored.
   */
  private ViewUserProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout aboutText, @NonNull TextView aboutTitle,
      @NonNull LinearLayout ageContainer, @NonNull View ageDivider, @NonNull TextView ageText,
      @NonNull TextView ageTitle, @NonNull ImageView avatar, @NonNull View bottomDivider,
      @NonNull ImageView editButton, @NonNull TextInputEditText fieldAboutText,
      @NonNull TextInputEditText fieldUsername, @NonNull ImageView removeButton,
      @NonNull View sexDivider, @NonNull Spinner sexSpinner, @NonNull TextView sexTitle,
      @NonNull TextInputLayout username) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.ageContainer = ageContainer;
    this.ageDivider = ageDivider;
    this.ageText = ageText;
    this.ageTitle = ageTitle;
    this.avatar = avatar;
    this.bottomDivider = bottomDivider;
    this.editButton = editButton;
    this.fieldAboutText = fieldAboutText;
    this.fieldUsername = fieldUsername;
    this.removeButton = removeButton;
    this.sexDivider = sexDivider;
    this.sexSpinner = sexSpinner;
    this.sexTitle = sexTitle;
    this.username = username;
  }

  /**
   * Returns the same view that bind received, typed as ConstraintLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is not attached to anything and has no container
   * to resolve its layout parameters against.
   */
  @NonNull
  public static ViewUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards lets the parent supply layout parameters
    // while attaching only on request. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step assigns id before its search, so a break leaves id at the first missing view. For
    // example, if avatar is absent, aboutText through ageTitle are found, id equals R.id.avatar,
    // and no later view is searched.
    missingId: {
      id = R.id.aboutText;
      TextInputLayout aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.aboutTitle;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.ageContainer;
      LinearLayout ageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageContainer == null) {
        break missingId;
      }

      id = R.id.ageDivider;
      View ageDivider = ViewBindings.findChildViewById(rootView, id);
      if (ageDivider == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.ageTitle;
      TextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.field_aboutText;
      TextInputEditText fieldAboutText = ViewBindings.findChildViewById(rootView, id);
      if (fieldAboutText == null) {
        break missingId;
      }

      id = R.id.field_username;
      TextInputEditText fieldUsername = ViewBindings.findChildViewById(rootView, id);
      if (fieldUsername == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.sexDivider;
      View sexDivider = ViewBindings.findChildViewById(rootView, id);
      if (sexDivider == null) {
        break missingId;
      }

      id = R.id.sexSpinner;
      Spinner sexSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sexSpinner == null) {
        break missingId;
      }

      id = R.id.sexTitle;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewUserProfileEditBinding((ConstraintLayout) rootView, aboutText, aboutTitle,
          ageContainer, ageDivider, ageText, ageTitle, avatar, bottomDivider, editButton,
          fieldAboutText, fieldUsername, removeButton, sexDivider, sexSpinner, sexTitle, username);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
