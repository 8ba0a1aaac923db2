/*
 * Gives typed access to the views of the weather_widget_4x1_info layout, where a single
 * weatherInfoBlock ImageView takes the place of the three forecast images of
 * WeatherWidget4x1Binding. The inflate methods build the tree and defer to bind, which resolves
 * six descendants by id in order and reuses the root FrameLayout as widgetContainer. Any absent
 * descendant makes bind throw before an instance exists.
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

public final class WeatherWidget4x1InfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout updateClickRegion;

  @NonNull
  public final ImageView updateIcon;

  /**
   * Resolved fifth in bind, after the four views shared with WeatherWidget2x1Binding.
   */
  @NonNull
  public final ImageView weatherInfoBlock;

  @NonNull
  public final LinearLayout widgetBody;

  @NonNull
  public final FrameLayout widgetContainer;

  private WeatherWidget4x1InfoBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView title, @NonNull FrameLayout updateClickRegion,
      @NonNull ImageView updateIcon, @NonNull ImageView weatherInfoBlock,
      @NonNull LinearLayout widgetBody, @NonNull FrameLayout widgetContainer) {
    this.rootView = rootView;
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
  public static WeatherWidget4x1InfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidget4x1InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the attach step stays explicit; with attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_widget_4x1_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidget4x1InfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id the error names when several views are missing: progress is
    // checked first, widgetBody last.
    missingId: {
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

      // Fails with ClassCastException if the root is not a FrameLayout; it runs only after every
      // lookup has succeeded.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new WeatherWidget4x1InfoBinding((FrameLayout) rootView, progress, title,
          updateClickRegion, updateIcon, weatherInfoBlock, widgetBody, rootView_);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing weatherInfoBlock is reported by that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
