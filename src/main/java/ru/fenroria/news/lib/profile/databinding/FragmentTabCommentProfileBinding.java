/*
 * Wraps the comment tab layout, whose root is itself the comment list, in a typed holder: inflate
 * expands the layout, optionally attaches it to a parent, and passes the root to bind.
 */
package ru.fenroria.news.lib.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.fenroria.news.lib.profile.R;

public final class FragmentTabCommentProfileBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listComment;

  private FragmentTabCommentProfileBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listComment) {
    this.rootView = rootView;
    this.listComment = listComment;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCommentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCommentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater so the parent only supplies layout parameters; the
    // explicit addView then attaches when asked.
    View root = inflater.inflate(R.layout.fragment_tab_comment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCommentProfileBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and listComment are the same RecyclerView, so no child lookup takes place, and a
    // root of another type fails with a ClassCastException.
    RecyclerView listComment = (RecyclerView) rootView;

    return new FragmentTabCommentProfileBinding((RecyclerView) rootView, listComment);
  }
}
