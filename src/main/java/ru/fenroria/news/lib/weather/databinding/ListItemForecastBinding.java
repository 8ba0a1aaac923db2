/*
 * Holds typed references to the seventeen child views of the list_item_forecast layout. Among them
 * are four WeatherDayTimeFullWidget parts, two WeatherDayTimePreviewWidget parts, two Group
 * helpers, and the constraint guidelines and barrier. inflate creates the tree and hands it to
 * bind, which checks each child by id in order and then either builds the instance or throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding keeps
 * pointing at the views it was built with.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;
import ru.fenroria.news.lib.weather.presentation.ui.widget.WeatherDayTimeFullWidget;
import ru.fenroria.news.lib.weather.presentation.ui.widget.WeatherDayTimePreviewWidget;

public final class ListItemForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helper views; bind requires them by id like
   * any visible child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final WeatherDayTimeFullWidget day;

  @NonNull
  public final TextView detailsDate;

  @NonNull
  public final TextView detailsDayOfWeek;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; which views these
   * two groups cover is set by the layout, not by this class.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final WeatherDayTimeFullWidget evening;

  @NonNull
  public final ImageView expander;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView moon;

  @NonNull
  public final WeatherDayTimeFullWidget morning;

  @NonNull
  public final WeatherDayTimeFullWidget night;

  @NonNull
  public final WeatherDayTimePreviewWidget previewDay;

  @NonNull
  public final Group previewGroup;

  @NonNull
  public final WeatherDayTimePreviewWidget previewNight;

  @NonNull
  public final TextView sunriseSet;

  /**
   * Private; its only caller is bind, after all seventeen views have passed their null check.
   */
  private ListItemForecastBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull WeatherDayTimeFullWidget day, @NonNull TextView detailsDate,
      @NonNull TextView detailsDayOfWeek, @NonNull Group detailsGroup,
      @NonNull WeatherDayTimeFullWidget evening, @NonNull ImageView expander,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView moon, @NonNull WeatherDayTimeFullWidget morning,
      @NonNull WeatherDayTimeFullWidget night, @NonNull WeatherDayTimePreviewWidget previewDay,
      @NonNull Group previewGroup, @NonNull WeatherDayTimePreviewWidget previewNight,
      @NonNull TextView sunriseSet) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.day = day;
    this.detailsDate = detailsDate;
    this.detailsDayOfWeek = detailsDayOfWeek;
    this.detailsGroup = detailsGroup;
    this.evening = evening;
    this.expander = expander;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.moon = moon;
    this.morning = morning;
    this.night = night;
    this.previewDay = previewDay;
    this.previewGroup = previewGroup;
    this.previewNight = previewNight;
    this.sunriseSet = sunriseSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that adding to parent stays under this method's control;
   * if attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ListItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemForecastBinding bind(@NonNull View rootView) {
    // Last id tried; it is read only on the failure path, to build the exception message.
    int id;
    missingId: {
      // Checks run in field order starting here; the first null ends the block, so later views are
      // not looked up.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.day;
      WeatherDayTimeFullWidget day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.detailsDate;
      TextView detailsDate = ViewBindings.findChildViewById(rootView, id);
      if (detailsDate == null) {
        break missingId;
      }

      id = R.id.detailsDayOfWeek;
      TextView detailsDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (detailsDayOfWeek == null) {
        break missingId;
      }

      // If the view with this id is not a Group, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      id = R.id.detailsGroup;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.evening;
      WeatherDayTimeFullWidget evening = ViewBindings.findChildViewById(rootView, id);
      if (evening == null) {
        break missingId;
      }

      id = R.id.expander;
      ImageView expander = ViewBindings.findChildViewById(rootView, id);
      if (expander == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.moon;
      ImageView moon = ViewBindings.findChildViewById(rootView, id);
      if (moon == null) {
        break missingId;
      }

      id = R.id.morning;
      WeatherDayTimeFullWidget morning = ViewBindings.findChildViewById(rootView, id);
      if (morning == null) {
        break missingId;
      }

      id = R.id.night;
      WeatherDayTimeFullWidget night = ViewBindings.findChildViewById(rootView, id);
      if (night == null) {
        break missingId;
      }

      id = R.id.previewDay;
      WeatherDayTimePreviewWidget previewDay = ViewBindings.findChildViewById(rootView, id);
      if (previewDay == null) {
        break missingId;
      }

      id = R.id.previewGroup;
      Group previewGroup = ViewBindings.findChildViewById(rootView, id);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.previewNight;
      WeatherDayTimePreviewWidget previewNight = ViewBindings.findChildViewById(rootView, id);
      if (previewNight == null) {
        break missingId;
      }

      id = R.id.sunriseSet;
      TextView sunriseSet = ViewBindings.findChildViewById(rootView, id);
      if (sunriseSet == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so missing children are reported before a
      // root of the wrong type fails with ClassCastException.
      return new ListItemForecastBinding((ConstraintLayout) rootView, barrier2, day, detailsDate,
          detailsDayOfWeek, detailsGroup, evening, expander, guideline2, guideline3, guideline4,
          moon, morning, night, previewDay, previewGroup, previewNight, sunriseSet);
    }
    // Example: a layout lacking moon passes the first ten checks, breaks with id equal to
    // R.id.moon, and throws with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
