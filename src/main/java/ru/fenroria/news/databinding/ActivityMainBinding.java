/*
 * Wraps the activity_main layout so its bottom navigation bar and content container can be reached
 * as typed fields. The inflate methods inflate the layout and hand the root to bind. bind looks up
 * each required child and, if one is absent, fails with that id's resource name.
 */
package ru.fenroria.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.fenroria.news.R;

/**
 * A view binding for the ru.fenroria.news:activity_main layout resource file.
 */
@SuppressWarnings("unused")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root layout of the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final FrameLayout container;

  /**
   * The root LinearLayout containing the bottom navigation and container.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull FrameLayout container,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
    this.container = container;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so parent only supplies layout params. When
    // attachToParent is true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below, which reports the id last
    // stored. The bar is checked first, so if both views are missing the bar is the one named.
    missingId: {
      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root field is the same object as rootView, so root and getRoot() return one view. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationBar, container,
          root);
    }
    // getResourceName gives the package:type/entry form, for example
    // ru.fenroria.news:id/container.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
