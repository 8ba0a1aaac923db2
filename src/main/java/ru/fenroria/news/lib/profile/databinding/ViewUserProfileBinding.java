/*
 * Binds the full user profile layout R.layout.view_user_profile, a ConstraintLayout root. Its
 * children include an avatar, a name, a FrameLayout, an email, title and text views for about,
 * age, sex and registration, several divider views and two Barriers. Inflate loads the layout and
 * passes the root to bind, which resolves nineteen children by id in alphabetical field order
 * before calling the private constructor. Callers read the public final fields, and nothing is
 * reassigned after construction, so a binding remains tied to one inflated view tree.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.profile.R;

public final class ViewUserProfileBinding implements ViewBinding {
  /**
   * rootView is private and exposed through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  /**
   * The divider fields are typed as plain View, so their lookups accept any view class.
   */
  @NonNull
  public final View ageDivider;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView email;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final TextView name;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final View sexDivider;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final View topDivider;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after its lookup returned non-null.
   */
  private ViewUserProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutText,
      @NonNull TextView aboutTitle, @NonNull View ageDivider, @NonNull TextView ageText,
      @NonNull TextView ageTitle, @NonNull ImageView avatar, @NonNull Barrier barrier,
      @NonNull View bottomDivider, @NonNull TextView email, @NonNull FrameLayout flName,
      @NonNull TextView name, @NonNull View registerDivider, @NonNull TextView registerText,
      @NonNull TextView registerTitle, @NonNull View sexDivider, @NonNull TextView sexText,
      @NonNull TextView sexTitle, @NonNull Barrier topBarrier, @NonNull View topDivider) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.ageDivider = ageDivider;
    this.ageText = ageText;
    this.ageTitle = ageTitle;
    this.avatar = avatar;
    this.barrier = barrier;
    this.bottomDivider = bottomDivider;
    this.email = email;
    this.flName = flName;
    this.name = name;
    this.registerDivider = registerDivider;
    this.registerText = registerText;
    this.registerTitle = registerTitle;
    this.sexDivider = sexDivider;
    this.sexText = sexText;
    this.sexTitle = sexTitle;
    this.topBarrier = topBarrier;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; the addView call does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is shared with direct callers, so the same id checks apply whether the tree was
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ViewUserProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // All nineteen lookups share one exit, and whichever returns null first breaks out with id
    // naming that view. For example, if avatar through bottomDivider succeed but email is missing,
    // the message names email even if later views are missing too.
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.aboutTitle;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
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

      // Barrier is a ConstraintLayout helper view, but it is a required child like the rest, so
      // removing it from the layout makes bind throw.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // flName must be a FrameLayout in the layout; the generic lookup returns it unchecked, so a
      // different view type fails here with ClassCastException.
      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.registerDivider;
      View registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.sexDivider;
      View sexDivider = ViewBindings.findChildViewById(rootView, id);
      if (sexDivider == null) {
        break missingId;
      }

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.sexTitle;
      TextView sexTitle = ViewBindings.findChildViewById(rootView, id);
      if (sexTitle == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups succeed; the root cast requires the
      // layout root to be a ConstraintLayout.
      return new ViewUserProfileBinding((ConstraintLayout) rootView, aboutText, aboutTitle,
          ageDivider, ageText, ageTitle, avatar, barrier, bottomDivider, email, flName, name,
          registerDivider, registerText, registerTitle, sexDivider, sexText, sexTitle, topBarrier,
          topDivider);
    }
    // id is always the failing lookup's id here, so getResourceName resolves it to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
