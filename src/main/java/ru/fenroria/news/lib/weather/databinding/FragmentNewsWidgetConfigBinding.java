/*
 * Binds the fragment_news_widget_config layout, a LinearLayout root with a ScrollView of options
 * and a create button, both required. bind looks up configView first and then createButton, and on
 * the first miss it breaks out with that id still set. The id becomes a NullPointerException
 * message. Both inflate overloads end in bind.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.fenroria.news.lib.weather.R;

public final class FragmentNewsWidgetConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView configView;

  @NonNull
  public final MaterialButton createButton;

  private FragmentNewsWidgetConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView configView, @NonNull MaterialButton createButton) {
    this.rootView = rootView;
    this.configView = configView;
    this.createButton = createButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, and false defers attaching to the addView
    // below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsWidgetConfigBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.configView;
      ScrollView configView = ViewBindings.findChildViewById(rootView, id);
      if (configView == null) {
        // Breaking here skips the button lookup, so a layout missing both views reports only
        // configView.
        break missingId;
      }

      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new FragmentNewsWidgetConfigBinding((LinearLayout) rootView, configView, createButton);
    }
    // Reached only by a break, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
