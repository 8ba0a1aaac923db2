/*
 * Turns the weather widget settings layout into a typed holder of its LinearLayout root and six
 * children: app bar, toolbar, settings pager, page indicator, progress bar and error text. inflate
 * expands the layout, optionally attaches it to a parent, and passes the root to bind. bind finds
 * each child by id and builds the holder only when all six exist. On the first id not found it
 * throws a NullPointerException carrying that id's resource name, so a caller never gets a partly
 * filled binding.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator;
import ru.fenroria.news.lib.profile.R;

public final class FragmentWidgetWeatherSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CirclePageIndicator circlePageIndicator;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ViewPager settingsPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and passes children already checked for null.
   */
  private FragmentWidgetWeatherSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CirclePageIndicator circlePageIndicator,
      @NonNull TextView errorText, @NonNull ProgressBar progress,
      @NonNull ViewPager settingsPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.circlePageIndicator = circlePageIndicator;
    this.errorText = errorText;
    this.progress = progress;
    this.settingsPager = settingsPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetWeatherSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetWeatherSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only shapes the root's layout
    // parameters; addView below attaches when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_widget_weather_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetWeatherSettingsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with that view's id in "id".
    int id;
    missingId: {
      // The six lookups follow alphabetical order of id name, and the first null ends the search,
      // so each failing call reports exactly one id.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.circlePageIndicator;
      // CirclePageIndicator is a project widget; if a view of another class carries this id, the
      // assignment throws ClassCastException instead of the null path being taken.
      CirclePageIndicator circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settingsPager;
      ViewPager settingsPager = ViewBindings.findChildViewById(rootView, id);
      if (settingsPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new FragmentWidgetWeatherSettingsBinding((LinearLayout) rootView, appbar,
          circlePageIndicator, errorText, progress, settingsPager, toolbar);
    }
    // Resolves the id left by the failed lookup to its full resource name; a missing pager yields
    // a message ending in id/settingsPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
