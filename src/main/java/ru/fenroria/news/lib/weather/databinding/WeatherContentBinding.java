/*
 * Binds the weather_content layout, a FrameLayout root holding a ViewPagerFixed and its
 * CirclePageIndicator. inflate creates the layout and calls bind, which locates viewPager and then
 * viewPagerIndicator by id and returns the binding only when both exist. If either is missing,
 * bind throws a NullPointerException naming that view's resource.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.core.ui.ViewPagerFixed;
import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator;
import ru.fenroria.news.lib.weather.R;

public final class WeatherContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final CirclePageIndicator viewPagerIndicator;

  private WeatherContentBinding(@NonNull FrameLayout rootView, @NonNull ViewPagerFixed viewPager,
      @NonNull CirclePageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater; addView runs only
    // when it is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // viewPager is checked first, so if both views are absent the error names viewPager.
      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      CirclePageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and any other type throws ClassCastException on this cast.
      return new WeatherContentBinding((FrameLayout) rootView, viewPager, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
