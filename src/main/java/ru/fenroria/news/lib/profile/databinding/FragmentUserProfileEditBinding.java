/*
 * Turns the profile edit layout into a typed holder of its LinearLayout root and twenty-two child
 * views, from the toolbar and avatar buttons to the username and about fields, sex spinner and
 * progress views. inflate expands the layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up every child by id, stops at the first one not found, and throws a
 * NullPointerException naming it. The constructor runs only after all lookups succeed, so every
 * public field is non-null once a binding exists.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.fenroria.news.lib.core.ui.widget.EmptyStateView;
import ru.fenroria.news.lib.profile.R;

public final class FragmentUserProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final LinearLayout ageContainer;

  /**
   * Held as a plain View, because only its presence is required; no widget-specific behaviour is
   * exposed for it.
   */
  @NonNull
  public final View ageDivider;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final TextInputEditText fieldAboutText;

  @NonNull
  public final TextInputEditText fieldUsername;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final View sexDivider;

  @NonNull
  public final Spinner sexSpinner;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ContentLoadingProgressBar updateProgress;

  @NonNull
  public final ScrollView userProfileContainer;

  @NonNull
  public final TextInputLayout username;

  /**
   * Private; takes the root plus each child in alphabetical order of id name and is reached only
   * from bind after every lookup returned non-null.
   */
  private FragmentUserProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout aboutText, @NonNull TextView aboutTitle,
      @NonNull LinearLayout ageContainer, @NonNull View ageDivider, @NonNull TextView ageText,
      @NonNull TextView ageTitle, @NonNull AppBarLayout appBar, @NonNull ImageView avatar,
      @NonNull View bottomDivider, @NonNull ImageView editButton,
      @NonNull EmptyStateView emptyStateView, @NonNull TextInputEditText fieldAboutText,
      @NonNull TextInputEditText fieldUsername, @NonNull FrameLayout progressBarContainer,
      @NonNull ImageView removeButton, @NonNull View sexDivider, @NonNull Spinner sexSpinner,
      @NonNull TextView sexTitle, @NonNull Toolbar toolbar,
      @NonNull ContentLoadingProgressBar updateProgress, @NonNull ScrollView userProfileContainer,
      @NonNull TextInputLayout username) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.ageContainer = ageContainer;
    this.ageDivider = ageDivider;
    this.ageText = ageText;
    this.ageTitle = ageTitle;
    this.appBar = appBar;
    this.avatar = avatar;
    this.bottomDivider = bottomDivider;
    this.editButton = editButton;
    this.emptyStateView = emptyStateView;
    this.fieldAboutText = fieldAboutText;
    this.fieldUsername = fieldUsername;
    this.progressBarContainer = progressBarContainer;
    this.removeButton = removeButton;
    this.sexDivider = sexDivider;
    this.sexSpinner = sexSpinner;
    this.sexTitle = sexTitle;
    this.toolbar = toolbar;
    this.updateProgress = updateProgress;
    this.userProfileContainer = userProfileContainer;
    this.username = username;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attaching is requested; the parent only shapes the root's
    // layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_user_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileEditBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the one
      // reported is the earliest in that order; with both avatar and toolbar missing, the message
      // names avatar.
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
      // Declared as plain View, so any widget carrying this id passes; the typed lookups instead
      // throw ClassCastException when the found view has another class.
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

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      // The id resource keeps the underscore, as in field_aboutText, while the field uses the
      // camel-case form fieldAboutText.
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

      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.updateProgress;
      // ContentLoadingProgressBar comes from androidx core; a plain ProgressBar at this id would
      // fail the implicit cast here.
      ContentLoadingProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.userProfileContainer;
      ScrollView userProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileContainer == null) {
        break missingId;
      }

      id = R.id.username;
      // Last lookup: getting past it means all twenty-two child views were found.
      TextInputLayout username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, and the root must be a
      // LinearLayout or the cast throws ClassCastException.
      return new FragmentUserProfileEditBinding((LinearLayout) rootView, aboutText, aboutTitle,
          ageContainer, ageDivider, ageText, ageTitle, appBar, avatar, bottomDivider, editButton,
          emptyStateView, fieldAboutText, fieldUsername, progressBarContainer, removeButton,
          sexDivider, sexSpinner, sexTitle, toolbar, updateProgress, userProfileContainer, username);
    }
    // Converts the id left by the failed lookup into its full resource name; a missing username
    // field produces a message ending in id/username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
