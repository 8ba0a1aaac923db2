/*
 * Binds the fragment_weather_pager layout, a CoordinatorLayout root with an EmptyStateView and a
 * SwipeRefreshLayout, both required. bind looks up the empty-state view first and then the refresh
 * layout. On the first miss it breaks out of the labeled block with that id still set, and the id
 * becomes a NullPointerException message. Both inflate overloads end in bind.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.core.ui.widget.EmptyStateView;
import ru.fenroria.news.lib.weather.R;

public final class FragmentWeatherPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentWeatherPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateView emptyStateView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false keeps the inflater from attaching the root so
    // the addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_weather_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherPagerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        // Example: if both views are missing, id stays R.id.emptyStateView and the refresh layout
        // is never looked up.
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a CoordinatorLayout throws
      // ClassCastException.
      return new FragmentWeatherPagerBinding((CoordinatorLayout) rootView, emptyStateView,
          swipeRefreshLayout);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
