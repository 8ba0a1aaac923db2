/*
 * Binds the 4x1 widget layout to typed fields. The layout has a RelativeLayout root holding text
 * views, image views, a progress bar and nested RelativeLayouts. Both inflate overloads build the
 * tree from new_widget_4x1 and hand the root to bind. bind looks up each child by id in a fixed
 * order, stops at the first absent one and throws with its resource name; otherwise it builds an
 * instance with every field non-null. The root is reachable twice, through getRoot and through
 * rlWidgetContainer.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class NewWidget4x1Binding implements ViewBinding {
  /**
   * Holds the same object as rlWidgetContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetComments;

  @NonNull
  public final RelativeLayout appwidgetFrame;

  @NonNull
  public final ImageView appwidgetImage;

  @NonNull
  public final ImageView appwidgetImageComments;

  @NonNull
  public final ImageView appwidgetImageViews;

  @NonNull
  public final TextView appwidgetTime;

  @NonNull
  public final TextView appwidgetTitle;

  @NonNull
  public final ImageView appwidgetUpdateIcon;

  @NonNull
  public final TextView appwidgetViews;

  @NonNull
  public final ProgressBar progress;

  /**
   * Refers to the root view itself rather than a child. That is why bind takes it by casting
   * instead of by lookup, and it can never be reported as missing.
   */
  @NonNull
  public final RelativeLayout rlWidgetContainer;

  @NonNull
  public final RelativeLayout updateClickRegion;

  /**
   * Private, so the only way to get an instance is through bind, after every required child has
   * been found.
   */
  private NewWidget4x1Binding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetComments,
      @NonNull RelativeLayout appwidgetFrame, @NonNull ImageView appwidgetImage,
      @NonNull ImageView appwidgetImageComments, @NonNull ImageView appwidgetImageViews,
      @NonNull TextView appwidgetTime, @NonNull TextView appwidgetTitle,
      @NonNull ImageView appwidgetUpdateIcon, @NonNull TextView appwidgetViews,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlWidgetContainer,
      @NonNull RelativeLayout updateClickRegion) {
    this.rootView = rootView;
    this.appwidgetComments = appwidgetComments;
    this.appwidgetFrame = appwidgetFrame;
    this.appwidgetImage = appwidgetImage;
    this.appwidgetImageComments = appwidgetImageComments;
    this.appwidgetImageViews = appwidgetImageViews;
    this.appwidgetTime = appwidgetTime;
    this.appwidgetTitle = appwidgetTitle;
    this.appwidgetUpdateIcon = appwidgetUpdateIcon;
    this.appwidgetViews = appwidgetViews;
    this.progress = progress;
    this.rlWidgetContainer = rlWidgetContainer;
    this.updateClickRegion = updateClickRegion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewWidget4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root in the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWidget4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from it, while
    // inflate still returns the root itself. The manual addView attaches it only when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.new_widget_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWidget4x1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Order matters only for the message. If appwidgetImage and progress were both absent, the
    // break at appwidgetImage ends the block with id still holding that view's id, so progress is
    // neither checked nor named.
    missingId: {
      id = R.id.appwidgetComments;
      TextView appwidgetComments = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetComments == null) {
        break missingId;
      }

      id = R.id.appwidgetFrame;
      RelativeLayout appwidgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetFrame == null) {
        break missingId;
      }

      id = R.id.appwidgetImage;
      ImageView appwidgetImage = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetImage == null) {
        break missingId;
      }

      id = R.id.appwidgetImageComments;
      ImageView appwidgetImageComments = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetImageComments == null) {
        break missingId;
      }

      id = R.id.appwidgetImageViews;
      ImageView appwidgetImageViews = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetImageViews == null) {
        break missingId;
      }

      id = R.id.appwidgetTime;
      TextView appwidgetTime = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTime == null) {
        break missingId;
      }

      id = R.id.appwidgetTitle;
      TextView appwidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTitle == null) {
        break missingId;
      }

      id = R.id.appwidgetUpdateIcon;
      ImageView appwidgetUpdateIcon = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetUpdateIcon == null) {
        break missingId;
      }

      id = R.id.appwidgetViews;
      TextView appwidgetViews = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetViews == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, never rootView itself, so the
      // root is cast here instead. id is left at the progress id, which is harmless because the
      // next step overwrites it before any break.
      RelativeLayout rlWidgetContainer = (RelativeLayout) rootView;

      id = R.id.updateClickRegion;
      RelativeLayout updateClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (updateClickRegion == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException here after
      // all lookups succeed.
      return new NewWidget4x1Binding((RelativeLayout) rootView, appwidgetComments, appwidgetFrame,
          appwidgetImage, appwidgetImageComments, appwidgetImageViews, appwidgetTime, appwidgetTitle,
          appwidgetUpdateIcon, appwidgetViews, progress, rlWidgetContainer, updateClickRegion);
    }
    // getResourceName turns the numeric id into package:type/name text so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
