/*
 * Binds the 4x3 news widget layout to typed fields under a RelativeLayout root. The fields are a
 * ListView, the text views appwidgetEmptyView, appwidgetTimeList, appwidgetTitleNewsClick and
 * viewBottom, the image views appwidgetLogo and appwidgetUpdateIcon, a progress bar and the
 * updateClickRegion layout. Both inflate overloads build the tree from news_widget_4x3 and hand
 * the root to bind. bind resolves all nine children by id in a fixed order and throws at the first
 * absent one, so an existing instance never has a null field.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class NewsWidget4x3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetEmptyView;

  @NonNull
  public final ListView appwidgetListView;

  @NonNull
  public final ImageView appwidgetLogo;

  @NonNull
  public final TextView appwidgetTimeList;

  @NonNull
  public final TextView appwidgetTitleNewsClick;

  @NonNull
  public final ImageView appwidgetUpdateIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout updateClickRegion;

  @NonNull
  public final TextView viewBottom;

  /**
   * Private; bind is the only caller, and it passes only views already checked to be non-null.
   */
  private NewsWidget4x3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView appwidgetEmptyView, @NonNull ListView appwidgetListView,
      @NonNull ImageView appwidgetLogo, @NonNull TextView appwidgetTimeList,
      @NonNull TextView appwidgetTitleNewsClick, @NonNull ImageView appwidgetUpdateIcon,
      @NonNull ProgressBar progress, @NonNull RelativeLayout updateClickRegion,
      @NonNull TextView viewBottom) {
    this.rootView = rootView;
    this.appwidgetEmptyView = appwidgetEmptyView;
    this.appwidgetListView = appwidgetListView;
    this.appwidgetLogo = appwidgetLogo;
    this.appwidgetTimeList = appwidgetTimeList;
    this.appwidgetTitleNewsClick = appwidgetTitleNewsClick;
    this.appwidgetUpdateIcon = appwidgetUpdateIcon;
    this.progress = progress;
    this.updateClickRegion = updateClickRegion;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsWidget4x3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root in the XML are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWidget4x3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, and attachToRoot is false
    // so inflate returns the root instead of the parent. attachToParent true then adds the root by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.news_widget_4x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsWidget4x3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only the first absent child in this order is reported. If appwidgetLogo and viewBottom are
    // both missing, the break at appwidgetLogo leaves id holding its id, and viewBottom is never
    // checked.
    missingId: {
      id = R.id.appwidgetEmptyView;
      TextView appwidgetEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetEmptyView == null) {
        break missingId;
      }

      id = R.id.appwidgetListView;
      ListView appwidgetListView = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetListView == null) {
        break missingId;
      }

      id = R.id.appwidgetLogo;
      ImageView appwidgetLogo = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetLogo == null) {
        break missingId;
      }

      id = R.id.appwidgetTimeList;
      TextView appwidgetTimeList = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTimeList == null) {
        break missingId;
      }

      id = R.id.appwidgetTitleNewsClick;
      TextView appwidgetTitleNewsClick = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTitleNewsClick == null) {
        break missingId;
      }

      id = R.id.appwidgetUpdateIcon;
      ImageView appwidgetUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetUpdateIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.updateClickRegion;
      RelativeLayout updateClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (updateClickRegion == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      TextView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a RelativeLayout throws ClassCastException
      // here, even though every lookup succeeded.
      return new NewsWidget4x3Binding((RelativeLayout) rootView, appwidgetEmptyView,
          appwidgetListView, appwidgetLogo, appwidgetTimeList, appwidgetTitleNewsClick,
          appwidgetUpdateIcon, progress, updateClickRegion, viewBottom);
    }
    // getResourceName turns the numeric id into package:type/name text so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
