/*
 * Binds the view_empty_state layout, a LinearLayout root with four children, to typed fields.
 * Inflating goes through bind, which looks up the children in a fixed order. It builds the binding
 * only when all four are found and otherwise names the first missing one in a
 * NullPointerException. The root is reachable through getRoot only.
 */
package ru.fenroria.news.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.core.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so the only way to get a binding is through inflate or bind.
   */
  private ViewEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull Button emptyStateButton,
      @NonNull ImageView emptyStateImage, @NonNull TextView emptyStateText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateText = emptyStateText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated LinearLayout is returned. Attaching happens
    // below through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, image, text, progress bar. If both the image and the
    // progress bar are missing, the message names the image.
    missingId: {
      id = R.id.empty_state_button;
      // findChildViewById returns null when no descendant of the root carries the id; that null is
      // what triggers the break.
      Button emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all lookups, so a missing child is reported before
      // a root of the wrong type.
      return new ViewEmptyStateBinding((LinearLayout) rootView, emptyStateButton, emptyStateImage,
          emptyStateText, progressBar);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
