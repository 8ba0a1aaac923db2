/*
 * Wraps the about-company list item, a layout made of a single TextView, in a holder that exposes
 * only that root view; inflate expands and optionally attaches the layout, and bind casts it.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.profile.R;

public final class ListItemAboutCompanyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemAboutCompanyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAboutCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAboutCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a given parent only supplies layout parameters; addView below attaches
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_about_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAboutCompanyBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation is not enforced at run time, and a null root would
    // otherwise be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups, since the binding holds only the root; a root of another class
    // fails the cast with ClassCastException.
    return new ListItemAboutCompanyBinding((TextView) rootView);
  }
}
