/*
 * Gives typed access to the views of the weather_widget_4x1 layout, which adds three forecast
 * images and a widgetBody LinearLayout to the views WeatherWidget2x1Binding holds. Both inflate
 * methods inflate that layout and pass the root to bind. bind looks up eight descendants by id in
 * a fixed order, stops at the first one absent and reports it by resource name. The root, cast to
 * FrameLayout, fills both rootView and widgetContainer. The private constructor is reached only
 * from bind, so an instance always has every looked-up view.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class WeatherWidget4x1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * forecastFirst, forecastSecond and forecastThird are separate fields, each resolved by its own
   * id; they are the first three lookups in bind.
   */
  @NonNull
  public final ImageView forecastFirst;

  @NonNull
  public final ImageView forecastSecond;

  @NonNull
  public final ImageView forecastThird;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout updateClickRegion;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final LinearLayout widgetBody;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout widgetContainer;

  private WeatherWidget4x1Binding(@NonNull FrameLayout rootView, @NonNull ImageView forecastFirst,
      @NonNull ImageView forecastSecond, @NonNull ImageView forecastThird,
      @NonNull ProgressBar progress, @NonNull TextView title,
      @NonNull FrameLayout updateClickRegion, @NonNull ImageView updateIcon,
      @NonNull LinearLayout widgetBody, @NonNull FrameLayout widgetContainer) {
    this.rootView = rootView;
    this.forecastFirst = forecastFirst;
    this.forecastSecond = forecastSecond;
    this.forecastThird = forecastThird;
    this.progress = progress;
    this.title = title;
    this.updateClickRegion = updateClickRegion;
    this.updateIcon = updateIcon;
    this.widgetBody = widgetBody;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; attachment
    // happens on the next lines, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.weather_widget_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidget4x1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping construction and landing on the
    // exception below.
    missingId: {
      id = R.id.forecastFirst;
      ImageView forecastFirst = ViewBindings.findChildViewById(rootView, id);
      if (forecastFirst == null) {
        break missingId;
      }

      id = R.id.forecastSecond;
      ImageView forecastSecond = ViewBindings.findChildViewById(rootView, id);
      if (forecastSecond == null) {
        break missingId;
      }

      id = R.id.forecastThird;
      ImageView forecastThird = ViewBindings.findChildViewById(rootView, id);
      if (forecastThird == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateClickRegion;
      FrameLayout updateClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (updateClickRegion == null) {
        break missingId;
      }

      id = R.id.updateIcon;
      ImageView updateIcon = ViewBindings.findChildViewById(rootView, id);
      if (updateIcon == null) {
        break missingId;
      }

      id = R.id.widgetBody;
      LinearLayout widgetBody = ViewBindings.findChildViewById(rootView, id);
      if (widgetBody == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all eight
      // lookups have succeeded.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new WeatherWidget4x1Binding((FrameLayout) rootView, forecastFirst, forecastSecond,
          forecastThird, progress, title, updateClickRegion, updateIcon, widgetBody, rootView_);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.widgetBody when the
    // seven earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
