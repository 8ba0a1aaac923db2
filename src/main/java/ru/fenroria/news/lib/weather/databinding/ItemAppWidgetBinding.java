/*
 * Binds the item_app_widget layout, a RelativeLayout root holding a title, a photo, view and
 * comment counts with their icons, and an inner frame. Every child is required. bind looks up
 * seven children in a fixed order and stops at the first null, leaving id set to that child. The
 * root itself is bound as widgetItem without a lookup, so the layout has eight non-null fields.
 * Both inflate overloads end in bind.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class ItemAppWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appwidgetComments;

  @NonNull
  public final RelativeLayout appwidgetFrame;

  @NonNull
  public final ImageView appwidgetImageComments;

  @NonNull
  public final ImageView appwidgetImageViews;

  @NonNull
  public final ImageView appwidgetPhoto;

  @NonNull
  public final TextView appwidgetTitle;

  @NonNull
  public final TextView appwidgetViews;

  /**
   * The same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final RelativeLayout widgetItem;

  /**
   * Private, so bind is the only way to create an instance, and it is called only after every
   * lookup has passed.
   */
  private ItemAppWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appwidgetComments, @NonNull RelativeLayout appwidgetFrame,
      @NonNull ImageView appwidgetImageComments, @NonNull ImageView appwidgetImageViews,
      @NonNull ImageView appwidgetPhoto, @NonNull TextView appwidgetTitle,
      @NonNull TextView appwidgetViews, @NonNull RelativeLayout widgetItem) {
    this.rootView = rootView;
    this.appwidgetComments = appwidgetComments;
    this.appwidgetFrame = appwidgetFrame;
    this.appwidgetImageComments = appwidgetImageComments;
    this.appwidgetImageViews = appwidgetImageViews;
    this.appwidgetPhoto = appwidgetPhoto;
    this.appwidgetTitle = appwidgetTitle;
    this.appwidgetViews = appwidgetViews;
    this.widgetItem = widgetItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and false keeps the inflater from attaching it
    // so the addView below is the only attach.
    View root = inflater.inflate(R.layout.item_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppWidgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookup order matters for the error. If appwidgetPhoto and appwidgetTitle are both missing,
    // the break happens at the photo with id = R.id.appwidgetPhoto, and the title and view count
    // are never searched.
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

      id = R.id.appwidgetPhoto;
      ImageView appwidgetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetPhoto == null) {
        break missingId;
      }

      id = R.id.appwidgetTitle;
      TextView appwidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTitle == null) {
        break missingId;
      }

      id = R.id.appwidgetViews;
      TextView appwidgetViews = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetViews == null) {
        break missingId;
      }

      // There is no lookup for this view, because the root is the widget item; a root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout widgetItem = (RelativeLayout) rootView;

      return new ItemAppWidgetBinding((RelativeLayout) rootView, appwidgetComments, appwidgetFrame,
          appwidgetImageComments, appwidgetImageViews, appwidgetPhoto, appwidgetTitle,
          appwidgetViews, widgetItem);
    }
    // Reached only by one of the seven breaks, so id names the first child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
