/*
 * Binds the 4x2 widget layout, whose RelativeLayout root contains text views, image views, a
 * progress bar and nested RelativeLayouts, to typed fields. Both inflate overloads build the tree
 * from new_widget_4x2 and then call bind. bind resolves each child by id in a fixed order and
 * throws at the first one absent, naming it. When every child is found, it returns an instance
 * whose fields are all non-null. rlWidgetContainer and getRoot both give back the root view.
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

public final class NewWidget4x2Binding implements ViewBinding {
  /**
   * The same view as rlWidgetContainer, returned by getRoot.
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
   * Is the root itself, not a descendant. bind therefore fills it by casting the root, and it is
   * the one field that can never trigger the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlWidgetContainer;

  @NonNull
  public final RelativeLayout updateClickRegion;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private NewWidget4x2Binding(@NonNull RelativeLayout rootView, @NonNull TextView appwidgetComments,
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
  public static NewWidget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes declared on the root are dropped rather than
    // converted to layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewWidget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attachToRoot stays false so the
    // returned view is the root, not the parent. Attaching happens in the next step only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.new_widget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewWidget4x2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Children are checked in the written order. For example, with both appwidgetTime and
    // updateClickRegion missing, the break at appwidgetTime leaves id on that view, so only
    // appwidgetTime appears in the message.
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

      // The root is taken by cast because findChildViewById looks only below rootView and would
      // never return rootView itself. No id is recorded for this step since it cannot fail by
      // returning null.
      RelativeLayout rlWidgetContainer = (RelativeLayout) rootView;

      id = R.id.updateClickRegion;
      RelativeLayout updateClickRegion = ViewBindings.findChildViewById(rootView, id);
      if (updateClickRegion == null) {
        break missingId;
      }

      // An unchecked cast: if the layout root is not a RelativeLayout, ClassCastException is
      // thrown here, after every lookup has passed.
      return new NewWidget4x2Binding((RelativeLayout) rootView, appwidgetComments, appwidgetFrame,
          appwidgetImage, appwidgetImageComments, appwidgetImageViews, appwidgetTime, appwidgetTitle,
          appwidgetUpdateIcon, appwidgetViews, progress, rlWidgetContainer, updateClickRegion);
    }
    // The numeric id is expanded to its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
