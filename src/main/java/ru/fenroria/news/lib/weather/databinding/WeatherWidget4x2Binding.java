/*
 * Gives typed access to the views of the weather_widget_4x2 layout, holding every view of
 * WeatherWidget4x1InfoBinding plus six forecast images and the forecastBlock LinearLayout. Both
 * inflate methods inflate that layout and call bind, which performs twelve id lookups in
 * declaration order and then uses the root FrameLayout as both rootView and widgetContainer. The
 * first lookup that returns null ends the block, and bind throws a NullPointerException naming
 * that id, so a constructed instance has every looked-up view. Callers that already own an
 * inflated tree can call bind directly and skip inflation.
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

public final class WeatherWidget4x2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * forecast1 to forecast6 are six independent fields, each found by its own id, not read out of
   * forecastBlock's children.
   */
  @NonNull
  public final ImageView forecast1;

  @NonNull
  public final ImageView forecast2;

  @NonNull
  public final ImageView forecast3;

  @NonNull
  public final ImageView forecast4;

  @NonNull
  public final ImageView forecast5;

  @NonNull
  public final ImageView forecast6;

  /**
   * Resolved by id after all six forecast images, so a layout lacking both forecast6 and
   * forecastBlock is reported as missing forecast6.
   */
  @NonNull
  public final LinearLayout forecastBlock;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout updateClickRegion;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final ImageView weatherInfoBlock;

  @NonNull
  public final LinearLayout widgetBody;

  /**
   * Holds the root view itself; getRoot returns the same object from its own field.
   */
  @NonNull
  public final FrameLayout widgetContainer;

  private WeatherWidget4x2Binding(@NonNull FrameLayout rootView, @NonNull ImageView forecast1,
      @NonNull ImageView forecast2, @NonNull ImageView forecast3, @NonNull ImageView forecast4,
      @NonNull ImageView forecast5, @NonNull ImageView forecast6,
      @NonNull LinearLayout forecastBlock, @NonNull ProgressBar progress, @NonNull TextView title,
      @NonNull FrameLayout updateClickRegion, @NonNull ImageView updateIcon,
      @NonNull ImageView weatherInfoBlock, @NonNull LinearLayout widgetBody,
      @NonNull FrameLayout widgetContainer) {
    this.rootView = rootView;
    this.forecast1 = forecast1;
    this.forecast2 = forecast2;
    this.forecast3 = forecast3;
    this.forecast4 = forecast4;
    this.forecast5 = forecast5;
    this.forecast6 = forecast6;
    this.forecastBlock = forecastBlock;
    this.progress = progress;
    this.title = title;
    this.updateClickRegion = updateClickRegion;
    this.updateIcon = updateIcon;
    this.weatherInfoBlock = weatherInfoBlock;
    this.widgetBody = widgetBody;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the next line adds the root, which
    // needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidget4x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.forecast1;
      ImageView forecast1 = ViewBindings.findChildViewById(rootView, id);
      if (forecast1 == null) {
        break missingId;
      }

      id = R.id.forecast2;
      ImageView forecast2 = ViewBindings.findChildViewById(rootView, id);
      if (forecast2 == null) {
        break missingId;
      }

      id = R.id.forecast3;
      ImageView forecast3 = ViewBindings.findChildViewById(rootView, id);
      if (forecast3 == null) {
        break missingId;
      }

      id = R.id.forecast4;
      ImageView forecast4 = ViewBindings.findChildViewById(rootView, id);
      if (forecast4 == null) {
        break missingId;
      }

      id = R.id.forecast5;
      ImageView forecast5 = ViewBindings.findChildViewById(rootView, id);
      if (forecast5 == null) {
        break missingId;
      }

      id = R.id.forecast6;
      ImageView forecast6 = ViewBindings.findChildViewById(rootView, id);
      if (forecast6 == null) {
        break missingId;
      }

      id = R.id.forecastBlock;
      LinearLayout forecastBlock = ViewBindings.findChildViewById(rootView, id);
      if (forecastBlock == null) {
        break missingId;
      }

      // progress and the five lookups after it match those of WeatherWidget4x1InfoBinding, in the
      // same order.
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

      id = R.id.weatherInfoBlock;
      ImageView weatherInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (weatherInfoBlock == null) {
        break missingId;
      }

      id = R.id.widgetBody;
      LinearLayout widgetBody = ViewBindings.findChildViewById(rootView, id);
      if (widgetBody == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a FrameLayout, after all twelve
      // lookups have passed.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new WeatherWidget4x2Binding((FrameLayout) rootView, forecast1, forecast2, forecast3,
          forecast4, forecast5, forecast6, forecastBlock, progress, title, updateClickRegion,
          updateIcon, weatherInfoBlock, widgetBody, rootView_);
    }
    // With forecast3 absent, id is R.id.forecast3 here and the lookups for forecast4 onward never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
