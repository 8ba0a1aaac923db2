/*
 * Binds the view_widget_current_temperature layout, whose LinearLayout root holds the temperature
 * and subTemperature text views. inflate creates the layout and calls bind, which finds both views
 * by id and fails with a NullPointerException naming the first one missing.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class ViewWidgetCurrentTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTemperature;

  @NonNull
  public final TextView temperature;

  private ViewWidgetCurrentTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTemperature, @NonNull TextView temperature) {
    this.rootView = rootView;
    this.subTemperature = subTemperature;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetCurrentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetCurrentTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; addView below
    // attaches it and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_widget_current_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetCurrentTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // subTemperature is checked before temperature, so if both are absent the error names
      // subTemperature.
      id = R.id.subTemperature;
      TextView subTemperature = ViewBindings.findChildViewById(rootView, id);
      if (subTemperature == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException here.
      return new ViewWidgetCurrentTemperatureBinding((LinearLayout) rootView, subTemperature,
          temperature);
    }
    // id holds the value from the lookup that failed, since each step assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
