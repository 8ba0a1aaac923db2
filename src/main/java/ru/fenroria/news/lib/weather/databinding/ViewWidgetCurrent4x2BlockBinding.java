/*
 * Binds the view_widget_current_4x2_block layout to typed fields: two images for the current
 * temperature, two icons and a horizontal LinearLayout. Both inflate methods build the layout and
 * hand its root to bind, which finds each of the five children by id and returns a binding only
 * when all of them are present. The root LinearLayout is stored both as rootView and as
 * currentBlock. If any child is missing, bind throws a NullPointerException naming that view's
 * resource.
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

public final class ViewWidgetCurrent4x2BlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the root for both and does
   * not look this view up by id.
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

  private ViewWidgetCurrent4x2BlockBinding(@NonNull LinearLayout rootView,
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
  public static ViewWidgetCurrent4x2BlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetCurrent4x2BlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, but attaching is done by
    // hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.view_widget_current_4x2_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetCurrent4x2BlockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first child
    // found missing, in the order written here.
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

      // A root that is not a LinearLayout fails on this cast with a ClassCastException.
      return new ViewWidgetCurrent4x2BlockBinding((LinearLayout) rootView, (LinearLayout) rootView,
          currentTemperature, horizontalCurrentBlock, icon, smallCurrentTemperature, smallIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
