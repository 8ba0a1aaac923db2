/*
 * Binds the view_weather_day_time layout, a LinearLayout root with one ImageView and five
 * TextViews, to a single object with a final field for each. inflate loads the layout and hands
 * the root to bind. bind finds the six children by id in alphabetical order and throws on the
 * first one absent, so a returned binding never has a null field.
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

public final class ViewWeatherDayTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pressure;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView timeOfDay;

  @NonNull
  public final TextView wind;

  /**
   * Private, so bind is the only caller. It passes the children in field order; humidity,
   * pressure, temperature, timeOfDay and wind are all TextView, so a swap between them would still
   * compile.
   */
  private ViewWeatherDayTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView humidity,
      @NonNull ImageView image, @NonNull TextView pressure, @NonNull TextView temperature,
      @NonNull TextView timeOfDay, @NonNull TextView wind) {
    this.rootView = rootView;
    this.humidity = humidity;
    this.image = image;
    this.pressure = pressure;
    this.temperature = temperature;
    this.timeOfDay = timeOfDay;
    this.wind = wind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherDayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_weather_day_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherDayTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If humidity is absent, the method throws with its name without checking the rest, so the
      // message never lists more than one missing view.
      id = R.id.humidity;
      TextView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pressure;
      TextView pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.timeOfDay;
      TextView timeOfDay = ViewBindings.findChildViewById(rootView, id);
      if (timeOfDay == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewWeatherDayTimeBinding((LinearLayout) rootView, humidity, image, pressure,
          temperature, timeOfDay, wind);
    }
    // getResourceName gives the package:id/name form of the id that failed, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
