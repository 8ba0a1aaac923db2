/*
 * Binds R.layout.view_other_app, whose root LinearLayout is itself the container for other-app
 * link rows. Inflate loads the layout and delegates to bind, which does no child lookup. It
 * therefore cannot fail on a missing id, only on a null root or one that is not a LinearLayout.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.profile.R;

public final class ViewOtherAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout otherAppLinksContainer;

  private ViewOtherAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout otherAppLinksContainer) {
    this.rootView = rootView;
    this.otherAppLinksContainer = otherAppLinksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_other_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherAppBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so both fields refer to the same object.
    LinearLayout otherAppLinksContainer = (LinearLayout) rootView;

    return new ViewOtherAppBinding((LinearLayout) rootView, otherAppLinksContainer);
  }
}
