/*
 * Holds typed references to the views of the layout_news_widget_body layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child by id, stops at the first one that is absent, and otherwise wraps
 * the found views in a new instance whose fields never change. The root view also serves as
 * configBody, so both fields point to the same ConstraintLayout.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;

public final class LayoutNewsWidgetBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout configBody;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final View showUpdateDivider;

  @NonNull
  public final Switch showUpdateTime;

  @NonNull
  public final View showUpdateTimeDivider;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final FrameLayout widgetPreview;

  private LayoutNewsWidgetBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout configBody, @NonNull TextView errorText,
      @NonNull ProgressBar previewProgress, @NonNull View showUpdateDivider,
      @NonNull Switch showUpdateTime, @NonNull View showUpdateTimeDivider,
      @NonNull TextView update, @NonNull TextView updateTitle, @NonNull FrameLayout widgetPreview) {
    this.rootView = rootView;
    this.configBody = configBody;
    this.errorText = errorText;
    this.previewProgress = previewProgress;
    this.showUpdateDivider = showUpdateDivider;
    this.showUpdateTime = showUpdateTime;
    this.showUpdateTimeDivider = showUpdateTimeDivider;
    this.update = update;
    this.updateTitle = updateTitle;
    this.widgetPreview = widgetPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutNewsWidgetBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsWidgetBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent still lets it derive layout params, and
    // any attachment is done by addView below. If attachToParent is true and parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_news_widget_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsWidgetBodyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names exactly the view that
    // was not found.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check.
      ConstraintLayout configBody = (ConstraintLayout) rootView;

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        // Each break skips the constructor call and falls through to the throw below; later
        // lookups are not attempted, so only the first missing view is reported.
        break missingId;
      }

      id = R.id.previewProgress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.showUpdateDivider;
      View showUpdateDivider = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateDivider == null) {
        break missingId;
      }

      id = R.id.showUpdateTime;
      Switch showUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateTime == null) {
        break missingId;
      }

      id = R.id.showUpdateTimeDivider;
      View showUpdateTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (showUpdateTimeDivider == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.widgetPreview;
      FrameLayout widgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreview == null) {
        break missingId;
      }

      return new LayoutNewsWidgetBodyBinding((ConstraintLayout) rootView, configBody, errorText,
          previewProgress, showUpdateDivider, showUpdateTime, showUpdateTimeDivider, update,
          updateTitle, widgetPreview);
    }
    // Example: if previewProgress is absent, id still holds R.id.previewProgress, and
    // getResourceName yields its package:type/entry name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
