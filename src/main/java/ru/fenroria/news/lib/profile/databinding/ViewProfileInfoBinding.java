/*
 * Binds the profile summary layout R.layout.view_profile_info: a ConstraintLayout root holding an
 * avatar, a name, a chevron, a progress bar and two dividers. Inflate loads the layout and passes
 * the root to bind, which resolves each of the six children by id in a fixed order. It builds the
 * binding only when all of them are present. A layout edit that drops or renames any of these ids
 * makes bind throw at runtime, naming the first missing id.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.profile.R;

public final class ViewProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView chevron;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topDivider;

  private ViewProfileInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull View bottomDivider, @NonNull TextView chevron, @NonNull TextView name,
      @NonNull ProgressBar progressBar, @NonNull View topDivider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomDivider = bottomDivider;
    this.chevron = chevron;
    this.name = name;
    this.progressBar = progressBar;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The explicit addView then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Lookups run in field order, so the error reports the earliest gap: with avatar present and
    // bottomDivider absent, id still holds R.id.bottomDivider when the break fires.
    missingId: {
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

      id = R.id.chevron;
      TextView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // This line is reached only when all six views are found; the cast assumes the layout root
      // is a ConstraintLayout.
      return new ViewProfileInfoBinding((ConstraintLayout) rootView, avatar, bottomDivider,
          chevron, name, progressBar, topDivider);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
