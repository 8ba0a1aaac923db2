/*
 * Binds the homescreen_count layout: a FrameLayout root holding a single TextView badge. bind
 * resolves the badge by id and throws, naming the id, if the view is absent; the inflate methods
 * inflate the layout and delegate to bind.
 */
package ru.fenroria.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.R;

/**
 * A view binding for the ru.fenroria.news:homescreen_count layout resource file.
 */
@SuppressWarnings("unused")
public final class HomescreenCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from the notification_badge id; the field name is its camel-case form.
   */
  @NonNull
  public final TextView notificationBadge;

  private HomescreenCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationBadge) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomescreenCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomescreenCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homescreen_count, parent, false);
    // Inflation never attaches; when requested the view is added here, which needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomescreenCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With one lookup, breaking out of this block always means the badge was not found.
    missingId: {
      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      // The root cast runs only after the badge is found, so a missing badge is reported before a
      // wrong root type would be.
      return new HomescreenCountBinding((FrameLayout) rootView, notificationBadge);
    }
    // getResourceName turns the numeric id into a readable name such as
    // ru.fenroria.news:id/notification_badge.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
