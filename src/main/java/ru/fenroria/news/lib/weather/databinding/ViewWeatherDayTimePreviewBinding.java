/*
 * Binds view_weather_day_time_preview, a LinearLayout holding an image and a temperature text, to
 * one object. inflate ends in bind, which looks up image, then temperature, and throws naming the
 * first one missing.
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

public final class ViewWeatherDayTimePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView temperature;

  private ViewWeatherDayTimePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView temperature) {
    this.rootView = rootView;
    this.image = image;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherDayTimePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root returns detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherDayTimePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_weather_day_time_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherDayTimePreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // R.id.image and R.id.temperature are the same ids ViewWeatherDayTimeBinding uses. Lookups
      // search only under the rootView passed in, so each binding finds views in its own root.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewWeatherDayTimePreviewBinding((LinearLayout) rootView, image, temperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
