/*
 * Wraps a layout whose root is a CurrentWeatherView and exposes that view both through getRoot and
 * as the currentWeatherView field, with no child lookups.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.weather.R;
import ru.fenroria.news.lib.weather.presentation.ui.widget.CurrentWeatherView;

public final class ListItemCurrentBinding implements ViewBinding {
  @NonNull
  private final CurrentWeatherView rootView;

  @NonNull
  public final CurrentWeatherView currentWeatherView;

  private ListItemCurrentBinding(@NonNull CurrentWeatherView rootView,
      @NonNull CurrentWeatherView currentWeatherView) {
    this.rootView = rootView;
    this.currentWeatherView = currentWeatherView;
  }

  @Override
  @NonNull
  public CurrentWeatherView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrentBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null would succeed and leave both
    // fields null, so a null root is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the inflated root is any other view type; the same object
    // fills both fields.
    CurrentWeatherView currentWeatherView = (CurrentWeatherView) rootView;

    return new ListItemCurrentBinding((CurrentWeatherView) rootView, currentWeatherView);
  }
}
