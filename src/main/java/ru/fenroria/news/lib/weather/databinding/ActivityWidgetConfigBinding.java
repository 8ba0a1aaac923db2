/*
 * Binds the activity_widget_config layout, whose root is itself a FrameLayout, so the root and
 * configFragment are the same object. Both inflate overloads end in bind, which casts the root
 * instead of searching its children.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.weather.R;

public final class ActivityWidgetConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout configFragment;

  /**
   * Private, so bind is the only way to create an instance, and it passes the same view for both
   * arguments.
   */
  private ActivityWidgetConfigBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout configFragment) {
    this.rootView = rootView;
    this.configFragment = configFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is attached by addView below
    // instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetConfigBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used as configFragment, and a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout configFragment = (FrameLayout) rootView;

    return new ActivityWidgetConfigBinding((FrameLayout) rootView, configFragment);
  }
}
