/*
 * Binds the view_current_weather layout, a ConstraintLayout root with text, image, Group and
 * Guideline children, to one object with a final field per child id. Callers either use the
 * inflate overloads, which end in bind, or call bind on a root they already hold. bind resolves
 * each id in alphabetical order and stops at the first one not found, throwing with its resource
 * name. A finished instance therefore never holds a null field. All fields are set once in the
 * private constructor and never reassigned.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class ViewCurrentWeatherBinding implements ViewBinding {
  /**
   * Same object as currentWeatherContainer, and the view getRoot hands out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same R.id.cityTitle as SearchItemWeatherCityBinding. Each binding resolves it only
   * under its own root, so the two fields refer to different views.
   */
  @NonNull
  public final TextView cityTitle;

  /**
   * Not found by id: bind assigns the root itself here. Layout changes made through this field
   * also change rootView.
   */
  @NonNull
  public final ConstraintLayout currentWeatherContainer;

  @NonNull
  public final TextView dayLength;

  @NonNull
  public final TextView dayLengthValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorTextView;

  /**
   * Group is a ConstraintLayout helper that sets the visibility of every view it references.
   * Toggling this field can show or hide several children at once, not just one.
   */
  @NonNull
  public final Group expandableArea;

  @NonNull
  public final ImageView expander;

  @NonNull
  public final TextView feelsLike;

  /**
   * Guideline is an invisible ConstraintLayout helper that other children are positioned against;
   * it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView humidityIcon;

  @NonNull
  public final TextView humidityTitle;

  @NonNull
  public final TextView magnetic;

  @NonNull
  public final TextView precipitation;

  /**
   * Like expandableArea, precipitationGroup, radGroup, radiationGroup, uvGroup and waterGroup are
   * Group helpers. Changing the visibility of one affects every view it references, not only the
   * field declared next to it.
   */
  @NonNull
  public final Group precipitationGroup;

  @NonNull
  public final TextView precipitationValue;

  @NonNull
  public final ImageView pressureIcon;

  @NonNull
  public final TextView pressureTitle;

  @NonNull
  public final Group radGroup;

  @NonNull
  public final TextView radiation;

  @NonNull
  public final Group radiationGroup;

  @NonNull
  public final TextView radiationValue;

  @NonNull
  public final TextView solarRadiation;

  @NonNull
  public final TextView solarRadiationValue;

  @NonNull
  public final TextView sunrise;

  @NonNull
  public final TextView sunriseValue;

  @NonNull
  public final ImageView tempTrend;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final Group uvGroup;

  @NonNull
  public final TextView uvIndex;

  @NonNull
  public final TextView uvIndexValue;

  @NonNull
  public final Group waterGroup;

  @NonNull
  public final TextView waterTitle;

  @NonNull
  public final TextView waterValue;

  @NonNull
  public final ImageView weatherIconWeb;

  @NonNull
  public final ImageView windIcon;

  @NonNull
  public final TextView windTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. The argument order must match the call in bind one for one: most parameters are
   * TextView, so two swapped arguments would still compile and bind the wrong views.
   */
  private ViewCurrentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityTitle, @NonNull ConstraintLayout currentWeatherContainer,
      @NonNull TextView dayLength, @NonNull TextView dayLengthValue, @NonNull TextView description,
      @NonNull TextView errorTextView, @NonNull Group expandableArea, @NonNull ImageView expander,
      @NonNull TextView feelsLike, @NonNull Guideline guideline, @NonNull ImageView humidityIcon,
      @NonNull TextView humidityTitle, @NonNull TextView magnetic, @NonNull TextView precipitation,
      @NonNull Group precipitationGroup, @NonNull TextView precipitationValue,
      @NonNull ImageView pressureIcon, @NonNull TextView pressureTitle, @NonNull Group radGroup,
      @NonNull TextView radiation, @NonNull Group radiationGroup, @NonNull TextView radiationValue,
      @NonNull TextView solarRadiation, @NonNull TextView solarRadiationValue,
      @NonNull TextView sunrise, @NonNull TextView sunriseValue, @NonNull ImageView tempTrend,
      @NonNull TextView temperature, @NonNull TextView updateTime, @NonNull Group uvGroup,
      @NonNull TextView uvIndex, @NonNull TextView uvIndexValue, @NonNull Group waterGroup,
      @NonNull TextView waterTitle, @NonNull TextView waterValue,
      @NonNull ImageView weatherIconWeb, @NonNull ImageView windIcon,
      @NonNull TextView windTitle) {
    this.rootView = rootView;
    this.cityTitle = cityTitle;
    this.currentWeatherContainer = currentWeatherContainer;
    this.dayLength = dayLength;
    this.dayLengthValue = dayLengthValue;
    this.description = description;
    this.errorTextView = errorTextView;
    this.expandableArea = expandableArea;
    this.expander = expander;
    this.feelsLike = feelsLike;
    this.guideline = guideline;
    this.humidityIcon = humidityIcon;
    this.humidityTitle = humidityTitle;
    this.magnetic = magnetic;
    this.precipitation = precipitation;
    this.precipitationGroup = precipitationGroup;
    this.precipitationValue = precipitationValue;
    this.pressureIcon = pressureIcon;
    this.pressureTitle = pressureTitle;
    this.radGroup = radGroup;
    this.radiation = radiation;
    this.radiationGroup = radiationGroup;
    this.radiationValue = radiationValue;
    this.solarRadiation = solarRadiation;
    this.solarRadiationValue = solarRadiationValue;
    this.sunrise = sunrise;
    this.sunriseValue = sunriseValue;
    this.tempTrend = tempTrend;
    this.temperature = temperature;
    this.updateTime = updateTime;
    this.uvGroup = uvGroup;
    this.uvIndex = uvIndex;
    this.uvIndexValue = uvIndexValue;
    this.waterGroup = waterGroup;
    this.waterTitle = waterTitle;
    this.waterValue = waterValue;
    this.weatherIconWeb = weatherIconWeb;
    this.windIcon = windIcon;
    this.windTitle = windTitle;
  }

  /**
   * Returns the ConstraintLayout that was inflated or passed to bind; this is the view a caller
   * attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root returns detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attach is false, so LayoutParams come from the parent while adding
    // stays under this method's control. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any root already holding this layout's views. The root must be a ConstraintLayout
   * containing every id looked up below, or the method throws.
   */
  @NonNull
  public static ViewCurrentWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it names the view that failed. For
      // example, if both magnetic and sunrise are missing, magnetic is checked first and the
      // message ends in its resource name alone.
      id = R.id.cityTitle;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining ids are
      // checked.
      ConstraintLayout currentWeatherContainer = (ConstraintLayout) rootView;

      id = R.id.dayLength;
      TextView dayLength = ViewBindings.findChildViewById(rootView, id);
      if (dayLength == null) {
        break missingId;
      }

      id = R.id.dayLengthValue;
      TextView dayLengthValue = ViewBindings.findChildViewById(rootView, id);
      if (dayLengthValue == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.expandableArea;
      // findChildViewById is generic, so the Group type comes from this assignment. A view with
      // this id but of another class fails with ClassCastException, not with the missing-view
      // exception below.
      Group expandableArea = ViewBindings.findChildViewById(rootView, id);
      if (expandableArea == null) {
        break missingId;
      }

      id = R.id.expander;
      ImageView expander = ViewBindings.findChildViewById(rootView, id);
      if (expander == null) {
        break missingId;
      }

      id = R.id.feelsLike;
      TextView feelsLike = ViewBindings.findChildViewById(rootView, id);
      if (feelsLike == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Checked like every other child, even though a Guideline draws nothing; a layout without it
      // fails bind just the same.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.humidityIcon;
      ImageView humidityIcon = ViewBindings.findChildViewById(rootView, id);
      if (humidityIcon == null) {
        break missingId;
      }

      id = R.id.humidityTitle;
      TextView humidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (humidityTitle == null) {
        break missingId;
      }

      id = R.id.magnetic;
      TextView magnetic = ViewBindings.findChildViewById(rootView, id);
      if (magnetic == null) {
        break missingId;
      }

      id = R.id.precipitation;
      TextView precipitation = ViewBindings.findChildViewById(rootView, id);
      if (precipitation == null) {
        break missingId;
      }

      id = R.id.precipitationGroup;
      Group precipitationGroup = ViewBindings.findChildViewById(rootView, id);
      if (precipitationGroup == null) {
        break missingId;
      }

      id = R.id.precipitationValue;
      TextView precipitationValue = ViewBindings.findChildViewById(rootView, id);
      if (precipitationValue == null) {
        break missingId;
      }

      id = R.id.pressureIcon;
      ImageView pressureIcon = ViewBindings.findChildViewById(rootView, id);
      if (pressureIcon == null) {
        break missingId;
      }

      id = R.id.pressureTitle;
      TextView pressureTitle = ViewBindings.findChildViewById(rootView, id);
      if (pressureTitle == null) {
        break missingId;
      }

      id = R.id.radGroup;
      Group radGroup = ViewBindings.findChildViewById(rootView, id);
      if (radGroup == null) {
        break missingId;
      }

      id = R.id.radiation;
      TextView radiation = ViewBindings.findChildViewById(rootView, id);
      if (radiation == null) {
        break missingId;
      }

      id = R.id.radiationGroup;
      Group radiationGroup = ViewBindings.findChildViewById(rootView, id);
      if (radiationGroup == null) {
        break missingId;
      }

      id = R.id.radiationValue;
      TextView radiationValue = ViewBindings.findChildViewById(rootView, id);
      if (radiationValue == null) {
        break missingId;
      }

      id = R.id.solarRadiation;
      TextView solarRadiation = ViewBindings.findChildViewById(rootView, id);
      if (solarRadiation == null) {
        break missingId;
      }

      id = R.id.solarRadiationValue;
      TextView solarRadiationValue = ViewBindings.findChildViewById(rootView, id);
      if (solarRadiationValue == null) {
        break missingId;
      }

      id = R.id.sunrise;
      TextView sunrise = ViewBindings.findChildViewById(rootView, id);
      if (sunrise == null) {
        break missingId;
      }

      id = R.id.sunriseValue;
      TextView sunriseValue = ViewBindings.findChildViewById(rootView, id);
      if (sunriseValue == null) {
        break missingId;
      }

      id = R.id.tempTrend;
      // tempTrend is checked before temperature because lookups follow the alphabetical order of
      // the id names, which is also the order in which a failure is reported.
      ImageView tempTrend = ViewBindings.findChildViewById(rootView, id);
      if (tempTrend == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.uvGroup;
      Group uvGroup = ViewBindings.findChildViewById(rootView, id);
      if (uvGroup == null) {
        break missingId;
      }

      id = R.id.uvIndex;
      TextView uvIndex = ViewBindings.findChildViewById(rootView, id);
      if (uvIndex == null) {
        break missingId;
      }

      id = R.id.uvIndexValue;
      TextView uvIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (uvIndexValue == null) {
        break missingId;
      }

      id = R.id.waterGroup;
      Group waterGroup = ViewBindings.findChildViewById(rootView, id);
      if (waterGroup == null) {
        break missingId;
      }

      id = R.id.waterTitle;
      TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      id = R.id.waterValue;
      TextView waterValue = ViewBindings.findChildViewById(rootView, id);
      if (waterValue == null) {
        break missingId;
      }

      id = R.id.weatherIconWeb;
      ImageView weatherIconWeb = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconWeb == null) {
        break missingId;
      }

      id = R.id.windIcon;
      ImageView windIcon = ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      id = R.id.windTitle;
      TextView windTitle = ViewBindings.findChildViewById(rootView, id);
      if (windTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root is passed twice, as rootView
      // and as currentWeatherContainer.
      return new ViewCurrentWeatherBinding((ConstraintLayout) rootView, cityTitle,
          currentWeatherContainer, dayLength, dayLengthValue, description, errorTextView,
          expandableArea, expander, feelsLike, guideline, humidityIcon, humidityTitle, magnetic,
          precipitation, precipitationGroup, precipitationValue, pressureIcon, pressureTitle,
          radGroup, radiation, radiationGroup, radiationValue, solarRadiation, solarRadiationValue,
          sunrise, sunriseValue, tempTrend, temperature, updateTime, uvGroup, uvIndex, uvIndexValue,
          waterGroup, waterTitle, waterValue, weatherIconWeb, windIcon, windTitle);
    }
    // Converts the failed numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers need no try block. A layout missing any
    // required id fails here at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
