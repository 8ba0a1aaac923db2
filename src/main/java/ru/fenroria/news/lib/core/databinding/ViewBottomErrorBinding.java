/*
 * Wraps the view_bottom_error layout, a FrameLayout root with no bound children, in a ViewBinding.
 * inflate produces the root, and bind only checks it for null and casts it.
 */
package ru.fenroria.news.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.core.R;

public final class ViewBottomErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewBottomErrorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the FrameLayout root as the return value. The manual addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomErrorBinding bind(@NonNull View rootView) {
    // There are no child lookups and so no missing-id path; a null root is reported here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ViewBottomErrorBinding((FrameLayout) rootView);
  }
}
