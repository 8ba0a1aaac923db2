/*
 * Binds one user notification item from R.layout.view_user_notification, exposing its title, body
 * text, date, link text, a plain view and the frame. Inflate loads the layout and hands the root
 * to bind, which finds five children by id in order. It treats the root ConstraintLayout itself as
 * the notification frame. Any missing child stops construction with a NullPointerException naming
 * that id.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.profile.R;

public final class ViewUserNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ConstraintLayout notificationFrame;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final View view3;

  private ViewUserNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView linkText, @NonNull ConstraintLayout notificationFrame,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.date = date;
    this.linkText = linkText;
    this.notificationFrame = notificationFrame;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.view_user_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNotificationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup's id: if date
    // is found but linkText is missing, the message reports linkText.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // The frame is the root, not a child, so it needs no lookup and never triggers the
      // missing-view path; getRoot and notificationFrame return the same object.
      ConstraintLayout notificationFrame = (ConstraintLayout) rootView;

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Both casts of rootView require a ConstraintLayout root; any other root type throws
      // ClassCastException.
      return new ViewUserNotificationBinding((ConstraintLayout) rootView, date, linkText,
          notificationFrame, notificationText, notificationTitle, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
