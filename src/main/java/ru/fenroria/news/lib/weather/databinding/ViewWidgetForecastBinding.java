/*
 * Binds the view_widget_forecast layout: a LinearLayout root with a date text, a forecast
 * temperature text and a weather icon image. Either inflate method builds the layout and passes
 * its root to bind, which resolves the three children by id in the order date,
 * forecastTemperature, weatherIcon. The binding is returned only when all three exist; otherwise a
 * NullPointerException names the first one missing.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class ViewWidgetForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView forecastTemperature;

  @NonNull
  public final ImageView weatherIcon;

  private ViewWidgetForecastBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView forecastTemperature, @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.date = date;
    this.forecastTemperature = forecastTemperature;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; when attachToParent is true it is added with addView,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_widget_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetForecastBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id left at the failed lookup.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.forecastTemperature;
      TextView forecastTemperature = ViewBindings.findChildViewById(rootView, id);
      if (forecastTemperature == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new ViewWidgetForecastBinding((LinearLayout) rootView, date, forecastTemperature,
          weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
