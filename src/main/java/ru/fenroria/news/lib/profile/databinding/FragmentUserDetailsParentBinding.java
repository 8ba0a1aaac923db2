/*
 * Wraps the user details parent layout in a typed holder. The layout is a single FrameLayout that
 * serves as both root and container. inflate expands and optionally attaches the layout, then bind
 * casts the root.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.profile.R;

public final class FragmentUserDetailsParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout userDetailsContainer;

  private FragmentUserDetailsParentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout userDetailsContainer) {
    this.rootView = rootView;
    this.userDetailsContainer = userDetailsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters from the
    // parent; addView below attaches it only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_user_details_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailsParentBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation is not enforced at run time, and casting null would
    // otherwise produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // userDetailsContainer is the root itself, so both fields refer to the same FrameLayout.
    FrameLayout userDetailsContainer = (FrameLayout) rootView;

    return new FragmentUserDetailsParentBinding((FrameLayout) rootView, userDetailsContainer);
  }
}
