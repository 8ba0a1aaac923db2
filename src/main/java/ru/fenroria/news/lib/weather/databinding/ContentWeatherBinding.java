/*
 * Binds the content_weather layout, a LinearLayout root with a weather RecyclerView that must be
 * present and a current-weather view, scroll view and tab layout that may be absent. Each inflate
 * overload builds the tree and passes it to bind. bind looks up each child by id but checks only
 * the recycler. A missing recycler becomes a NullPointerException that names its resource.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.fenroria.news.lib.weather.R;
import ru.fenroria.news.lib.weather.presentation.ui.widget.CurrentWeatherView;

public final class ContentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated tree has no view with this id, so callers must null-check this field,
   * scrollView and tabLayout before use.
   */
  @Nullable
  public final CurrentWeatherView currentWeatherView;

  @Nullable
  public final NestedScrollView scrollView;

  @Nullable
  public final TabLayout tabLayout;

  /**
   * The only child that bind refuses to build without.
   */
  @NonNull
  public final RecyclerView weatherRecyclerView;

  private ContentWeatherBinding(@NonNull LinearLayout rootView,
      @Nullable CurrentWeatherView currentWeatherView, @Nullable NestedScrollView scrollView,
      @Nullable TabLayout tabLayout, @NonNull RecyclerView weatherRecyclerView) {
    this.rootView = rootView;
    this.currentWeatherView = currentWeatherView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.weatherRecyclerView = weatherRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWeatherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.currentWeatherView;
      // The lookup runs under rootView by id; a null result is stored unchanged for the three
      // optional views, with no break.
      CurrentWeatherView currentWeatherView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.weatherRecyclerView;
      RecyclerView weatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // id still holds R.id.weatherRecyclerView at this point, so the error below names this view
      // and not an optional one.
      if (weatherRecyclerView == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ContentWeatherBinding((LinearLayout) rootView, currentWeatherView, scrollView,
          tabLayout, weatherRecyclerView);
    }
    // Reached only by the break. getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
