/*
 * Gives typed access to the views of the layout_widget_body layout: title and value texts,
 * switches, the opacity seek bar, dividers, a progress bar and the preview frame. inflate builds
 * the view tree and passes it to bind. bind looks up eighteen children by id in a fixed order and
 * stops at the first absent one with a NullPointerException that names it. On success all nineteen
 * public fields are filled and never change, and configBody is the root itself, the same object
 * getRoot returns.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class LayoutWidgetBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appearanceTitle;

  @NonNull
  public final TextView backOpacity;

  @NonNull
  public final View blackWhiteDivider;

  @NonNull
  public final Switch blackWhiteIcons;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityTitle;

  /**
   * Not a child view: bind stores the root here, so this is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout configBody;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Switch lightBackground;

  @NonNull
  public final View lightBackgroundDivider;

  @NonNull
  public final View opacityDivider;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final Switch showUpdateTime;

  @NonNull
  public final View showUpdateTimeDivider;

  @NonNull
  public final Switch showWeekForecast;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final FrameLayout widgetPreview;

  /**
   * Private, so instances come only from bind, after every view has been checked as non-null.
   */
  private LayoutWidgetBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appearanceTitle, @NonNull TextView backOpacity,
      @NonNull View blackWhiteDivider, @NonNull Switch blackWhiteIcons, @NonNull TextView city,
      @NonNull TextView cityTitle, @NonNull ConstraintLayout configBody,
      @NonNull TextView errorText, @NonNull Switch lightBackground,
      @NonNull View lightBackgroundDivider, @NonNull View opacityDivider,
      @NonNull SeekBar opacitySeekBar, @NonNull ProgressBar previewProgress,
      @NonNull Switch showUpdateTime, @NonNull View showUpdateTimeDivider,
      @NonNull Switch showWeekForecast, @NonNull TextView update, @NonNull TextView updateTitle,
      @NonNull FrameLayout widgetPreview) {
    this.rootView = rootView;
    this.appearanceTitle = appearanceTitle;
    this.backOpacity = backOpacity;
    this.blackWhiteDivider = blackWhiteDivider;
    this.blackWhiteIcons = blackWhiteIcons;
    this.city = city;
    this.cityTitle = cityTitle;
    this.configBody = configBody;
    this.errorText = errorText;
    this.lightBackground = lightBackground;
    this.lightBackgroundDivider = lightBackgroundDivider;
    this.opacityDivider = opacityDivider;
    this.opacitySeekBar = opacitySeekBar;
    this.previewProgress = previewProgress;
    this.showUpdateTime = showUpdateTime;
    this.showUpdateTimeDivider = showUpdateTimeDivider;
    this.showWeekForecast = showWeekForecast;
    this.update = update;
    this.updateTitle = updateTitle;
    this.widgetPreview = widgetPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment.
   */
  @NonNull
  public static LayoutWidgetBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; when it is true, the root is added afterwards
    // with parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_widget_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetBodyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path can name the id that came back null.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; a complete pass
    // returns from inside it.
    missingId: {
      id = R.id.appearanceTitle;
      TextView appearanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (appearanceTitle == null) {
        break missingId;
      }

      id = R.id.backOpacity;
      TextView backOpacity = ViewBindings.findChildViewById(rootView, id);
      if (backOpacity == null) {
        break missingId;
      }

      id = R.id.blackWhiteDivider;
      View blackWhiteDivider = ViewBindings.findChildViewById(rootView, id);
      if (blackWhiteDivider == null) {
        break missingId;
      }

      id = R.id.blackWhiteIcons;
      Switch blackWhiteIcons = ViewBindings.findChildViewById(rootView, id);
      if (blackWhiteIcons == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // Unlike the news-widget binding, the root cast comes after six lookups, so a missing child
      // among those is reported before a wrong root type raises ClassCastException.
      ConstraintLayout configBody = (ConstraintLayout) rootView;

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.lightBackground;
      Switch lightBackground = ViewBindings.findChildViewById(rootView, id);
      if (lightBackground == null) {
        break missingId;
      }

      id = R.id.lightBackgroundDivider;
      View lightBackgroundDivider = ViewBindings.findChildViewById(rootView, id);
      if (lightBackgroundDivider == null) {
        break missingId;
      }

      id = R.id.opacityDivider;
      View opacityDivider = ViewBindings.findChildViewById(rootView, id);
      if (opacityDivider == null) {
        break missingId;
      }

      // The lookup order decides which view is reported when several are absent: if both
      // opacitySeekBar and update are missing, only opacitySeekBar is named.
      id = R.id.opacitySeekBar;
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.previewProgress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.showUpdateTime;
      Switch showUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateTime == null) {
        break missingId;
      }

      id = R.id.showUpdateTimeDivider;
      View showUpdateTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateTimeDivider == null) {
        break missingId;
      }

      id = R.id.showWeekForecast;
      Switch showWeekForecast = ViewBindings.findChildViewById(rootView, id);
      if (showWeekForecast == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.widgetPreview;
      // widgetPreview is the last check; once it passes, every required view is known to be
      // present.
      FrameLayout widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; both casts give the same
      // object.
      return new LayoutWidgetBodyBinding((ConstraintLayout) rootView, appearanceTitle, backOpacity,
          blackWhiteDivider, blackWhiteIcons, city, cityTitle, configBody, errorText, lightBackground,
          lightBackgroundDivider, opacityDivider, opacitySeekBar, previewProgress, showUpdateTime,
          showUpdateTimeDivider, showWeekForecast, update, updateTitle, widgetPreview);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
