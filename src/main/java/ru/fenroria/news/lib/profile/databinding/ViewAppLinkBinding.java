/*
 * Holds typed references to a link row built from R.layout.view_app_link: a FrameLayout root with
 * an icon and a title. Both inflate overloads end in bind, which looks up each child by id and
 * fails fast if one is absent; bind can also be called alone on a view inflated elsewhere.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.profile.R;

public final class ViewAppLinkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final TextView linkTitle;

  private ViewAppLinkBinding(@NonNull FrameLayout rootView, @NonNull ImageView linkIcon,
      @NonNull TextView linkTitle) {
    this.rootView = rootView;
    this.linkIcon = linkIcon;
    this.linkTitle = linkTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_app_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppLinkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The labelled block exits normally only through the return, so any break lands on the error
    // path, with id naming the first missing child.
    missingId: {
      id = R.id.linkIcon;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.linkTitle;
      TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewAppLinkBinding((FrameLayout) rootView, linkIcon, linkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
