/*
 * Wraps the empty-state list item layout, whose root view is itself the EmptyStateView, so no
 * child lookup is needed. inflate builds the layout and hands its root to bind, which casts it and
 * stores it twice, once as the root and once as emptyStateView.
 */
package ru.fenroria.news.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.core.R;
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView;

public final class ListItemEmptyStateBinding implements ViewBinding {
  @NonNull
  private final EmptyStateView rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  private ListItemEmptyStateBinding(@NonNull EmptyStateView rootView,
      @NonNull EmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public EmptyStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyStateBinding bind(@NonNull View rootView) {
    // A null argument throws a NullPointerException with the message rootView instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; both fields end up referring to this
    // same object.
    EmptyStateView emptyStateView = (EmptyStateView) rootView;

    return new ListItemEmptyStateBinding((EmptyStateView) rootView, emptyStateView);
  }
}
