/*
 * Gives typed access to the views of the weather_widget_2x1 layout. Both inflate methods inflate
 * that layout and hand the root to bind, which can also be called on a tree inflated elsewhere.
 * bind resolves four descendants by id and reuses the root FrameLayout itself as widgetContainer.
 * The constructor is private and only bind calls it, so an instance exists only once every lookup
 * has found its view.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class WeatherWidget2x1Binding implements ViewBinding {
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
   * Same object as the root returned by getRoot, taken from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout widgetContainer;

  private WeatherWidget2x1Binding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView title, @NonNull FrameLayout updateClickRegion,
      @NonNull ImageView updateIcon, @NonNull FrameLayout widgetContainer) {
    this.rootView = rootView;
    this.progress = progress;
    this.title = title;
    this.updateClickRegion = updateClickRegion;
    this.updateIcon = updateIcon;
    this.widgetContainer = widgetContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidget2x1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidget2x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attachToParent true needs a non-null parent, else
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.weather_widget_2x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidget2x1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // Throws ClassCastException when the root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new WeatherWidget2x1Binding((FrameLayout) rootView, progress, title, updateClickRegion,
          updateIcon, rootView_);
    }
    // Reached only by a break, so id is the first missing view in lookup order: with title and
    // updateIcon both absent, only title is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
