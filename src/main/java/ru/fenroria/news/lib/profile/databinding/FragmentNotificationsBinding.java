/*
 * Turns the notifications screen layout into a typed holder of its root coordinator and four child
 * views. inflate expands the layout, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each child by id in a fixed order and builds the holder only when all four are
 * found. Otherwise it raises a NullPointerException naming the first id that was not found, so
 * callers get either a complete binding or an exception.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.fenroria.news.lib.core.ui.widget.EmptyStateView;
import ru.fenroria.news.lib.profile.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final RecyclerView listNotification;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every child for null.
   */
  private FragmentNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyStateView emptyStateView,
      @NonNull RecyclerView listNotification, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyStateView = emptyStateView;
    this.listNotification = listNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout parameters
   * suited to the parent's type while attaching stays under this method's control; attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches below the root, and the result is cast to the
      // declared local type, so a view of another class at this id throws ClassCastException
      // instead of returning null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.listNotification;
      RecyclerView listNotification = ViewBindings.findChildViewById(rootView, id);
      if (listNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a CoordinatorLayout or this
      // cast throws ClassCastException.
      return new FragmentNotificationsBinding((CoordinatorLayout) rootView, appBar, emptyStateView,
          listNotification, toolbar);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message,
    // so a failed toolbar lookup yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
