/*
 * Binds the view_widget_info_block layout, where pressure and wind each get an icon and a text,
 * plus a weather description text. The inflate methods create the layout and hand its root to
 * bind, which looks up those five children by id and builds the binding only if every lookup
 * succeeds. infoBlock is the root LinearLayout itself, so infoBlock and getRoot return the same
 * view. A missing child ends in a NullPointerException carrying its resource name.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class ViewWidgetInfoBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: bind passes the root LinearLayout for both this field and rootView.
   */
  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final ImageView pressureIcon;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final TextView weatherDescription;

  @NonNull
  public final ImageView windIcon;

  @NonNull
  public final TextView windText;

  private ViewWidgetInfoBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoBlock, @NonNull ImageView pressureIcon,
      @NonNull TextView pressureText, @NonNull TextView weatherDescription,
      @NonNull ImageView windIcon, @NonNull TextView windText) {
    this.rootView = rootView;
    this.infoBlock = infoBlock;
    this.pressureIcon = pressureIcon;
    this.pressureText = pressureText;
    this.weatherDescription = weatherDescription;
    this.windIcon = windIcon;
    this.windText = windText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetInfoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached view with no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetInfoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_widget_info_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetInfoBlockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pressureIcon, pressureText, weatherDescription, windIcon, windText, and id is
    // reassigned before each one, so on a break it names the first absent view.
    missingId: {
      id = R.id.pressureIcon;
      ImageView pressureIcon = ViewBindings.findChildViewById(rootView, id);
      if (pressureIcon == null) {
        break missingId;
      }

      id = R.id.pressureText;
      TextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.weatherDescription;
      TextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.windIcon;
      ImageView windIcon = ViewBindings.findChildViewById(rootView, id);
      if (windIcon == null) {
        break missingId;
      }

      id = R.id.windText;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as infoBlock; a root that is
      // not a LinearLayout throws ClassCastException.
      return new ViewWidgetInfoBlockBinding((LinearLayout) rootView, (LinearLayout) rootView,
          pressureIcon, pressureText, weatherDescription, windIcon, windText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
