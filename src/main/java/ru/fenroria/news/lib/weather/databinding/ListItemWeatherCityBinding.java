/*
 * Binds the weather city list item layout to typed fields under a FrameLayout root: two text views
 * (cityTitle, temperature), three image views (deleteIcon, editIcon, image) and a progress bar.
 * Each inflate overload builds the view tree and passes its root to bind. bind resolves the six
 * children by id in a fixed order and either returns a fully populated holder or throws, so no
 * field of an existing instance is null.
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

public final class ListItemWeatherCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView temperature;

  private ListItemWeatherCityBinding(@NonNull FrameLayout rootView, @NonNull TextView cityTitle,
      @NonNull ImageView deleteIcon, @NonNull ImageView editIcon, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull TextView temperature) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.image = image;
    this.progressBar = progressBar;
    this.temperature = temperature;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means layout_ attributes on the root in the XML are not applied
    // until the view is given layout parameters some other way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout parameters from the parent,
    // while inflate still returns the item root. The addView below then attaches the root only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_item_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWeatherCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order cityTitle, deleteIcon, editIcon, image, progressBar, temperature.
    // If both editIcon and temperature are absent, the break at editIcon ends the block with id
    // holding editIcon's id, so only editIcon is reported and temperature is never checked.
    missingId: {
      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new ListItemWeatherCityBinding((FrameLayout) rootView, cityTitle, deleteIcon, editIcon,
          image, progressBar, temperature);
    }
    // getResourceName expands the numeric id into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
