/*
 * Binds the view_widget_current_block layout, which holds the same set of views as the 4x2 block:
 * two temperature images, a large and a small icon, and a horizontal LinearLayout. inflate creates
 * the layout detached, adds it to a parent if asked, and passes the root to bind. bind looks up
 * the five children by id, stops at the first one that is absent, and reports it through a
 * NullPointerException with its resource name. currentBlock does not come from a child lookup; it
 * is the root LinearLayout itself.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class ViewWidgetCurrentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view in bind, so changes made through this field and through getRoot act on
   * one view.
   */
  @NonNull
  public final LinearLayout currentBlock;

  @NonNull
  public final ImageView currentTemperature;

  @NonNull
  public final LinearLayout horizontalCurrentBlock;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView smallCurrentTemperature;

  @NonNull
  public final ImageView smallIcon;

  private ViewWidgetCurrentBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout currentBlock, @NonNull ImageView currentTemperature,
      @NonNull LinearLayout horizontalCurrentBlock, @NonNull ImageView icon,
      @NonNull ImageView smallCurrentTemperature, @NonNull ImageView smallIcon) {
    this.rootView = rootView;
    this.currentBlock = currentBlock;
    this.currentTemperature = currentTemperature;
    this.horizontalCurrentBlock = horizontalCurrentBlock;
    this.icon = icon;
    this.smallCurrentTemperature = smallCurrentTemperature;
    this.smallIcon = smallIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetCurrentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetCurrentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView only when
    // asked, and that call throws if parent is null.
    View root = inflater.inflate(R.layout.view_widget_current_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetCurrentBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.currentTemperature;
      ImageView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.horizontalCurrentBlock;
      LinearLayout horizontalCurrentBlock = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCurrentBlock == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.smallCurrentTemperature;
      ImageView smallCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (smallCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.smallIcon;
      ImageView smallIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallIcon == null) {
        break missingId;
      }

      return new ViewWidgetCurrentBlockBinding((LinearLayout) rootView, (LinearLayout) rootView,
          currentTemperature, horizontalCurrentBlock, icon, smallCurrentTemperature, smallIcon);
    }
    // Turns the stored numeric id into its full resource name, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
