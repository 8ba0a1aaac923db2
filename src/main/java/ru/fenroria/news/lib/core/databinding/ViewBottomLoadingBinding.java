/*
 * Binds the view_bottom_loading layout, a FrameLayout root holding one ProgressBar, to typed
 * fields. The inflate methods inflate the layout and hand its root to bind. bind looks up the
 * progress bar by id and throws, naming that id, if the view is absent.
 */
package ru.fenroria.news.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.core.R;

public final class ViewBottomLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants, so the root itself carrying this id would not satisfy the
   * lookup.
   */
  @NonNull
  public final ProgressBar progressBar2;

  private ViewBottomLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, then attaches through addView only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomLoadingBinding bind(@NonNull View rootView) {
    // Set before the lookup so that the error path can name it.
    int id;
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the progress bar is found, so a missing child is
      // reported before a root of the wrong type.
      return new ViewBottomLoadingBinding((FrameLayout) rootView, progressBar2);
    }
    // Only the progressBar2 id can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
