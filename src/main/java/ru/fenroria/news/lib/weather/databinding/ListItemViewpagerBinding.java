/*
 * Binds a pager item layout to typed fields: a ViewPagerFixed and a CirclePageIndicator under a
 * FrameLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id and then either builds the holder or throws, so every instance has
 * both fields set.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.core.ui.ViewPagerFixed;
import ru.fenroria.news.lib.core.ui.widget.CirclePageIndicator;
import ru.fenroria.news.lib.weather.R;

public final class ListItemViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final CirclePageIndicator viewPagerIndicator;

  /**
   * Private, so instances come only from bind, after both lookups have found their views.
   */
  private ListItemViewpagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPagerFixed viewPager,
      @NonNull CirclePageIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it. attachToRoot stays
    // false so that inflate returns the item root rather than the parent, and the root is attached
    // by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      CirclePageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new ListItemViewpagerBinding((FrameLayout) rootView, viewPager, viewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
