/*
 * Holds typed references to the views of the fragment_commentator_profile layout: a FrameLayout
 * root with toolbar, app bar, avatar and profile texts, tabs with a pager, an empty state and a
 * swipe-refresh container. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or call bind on a view they already have. bind looks up every required
 * child by id once, and the binding then only hands out the found views; it holds no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.fenroria.news.lib.core.ui.widget.EmptyStateView;
import ru.fenroria.news.lib.profile.R;

/**
 * Instances exist only through bind, since the constructor is private; every field is non-null
 * once built.
 */
public final class FragmentCommentatorProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final AppBarLayout appBarContent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView email;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View registerDivider;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCommentatorProfileBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutText,
      @NonNull TextView aboutTitle,
      @NonNull TextView ageText,
      @NonNull AppBarLayout appBarContent,
      @NonNull ImageView avatar,
      @NonNull TextView email,
      @NonNull EmptyStateView emptyStateView,
      @NonNull TextView name,
      @NonNull ViewPager pager,
      @NonNull View registerDivider,
      @NonNull TextView registerText,
      @NonNull TextView registerTitle,
      @NonNull TextView sexText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.ageText = ageText;
    this.appBarContent = appBarContent;
    this.avatar = avatar;
    this.email = email;
    this.emptyStateView = emptyStateView;
    this.name = name;
    this.pager = pager;
    this.registerDivider = registerDivider;
    this.registerText = registerText;
    this.registerTitle = registerTitle;
    this.sexText = sexText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_commentator_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each of the sixteen child ids in field order and stops at the
   * first one not found. The shared id variable always holds the id being looked up, so after a
   * break it names the missing view; for example, a layout without sexText fails with sexText's
   * resource name in the message even though aboutText through registerTitle were found.
   */
  @NonNull
  public static FragmentCommentatorProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error below;
    // finishing all lookups returns from inside it.
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.aboutTitle;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.appBarContent;
      AppBarLayout appBarContent = ViewBindings.findChildViewById(rootView, id);
      if (appBarContent == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.registerDivider;
      View registerDivider = ViewBindings.findChildViewById(rootView, id);
      if (registerDivider == null) {
        break missingId;
      }

      id = R.id.registerText;
      TextView registerText = ViewBindings.findChildViewById(rootView, id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.registerTitle;
      TextView registerTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerTitle == null) {
        break missingId;
      }

      id = R.id.sexText;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentCommentatorProfileBinding((FrameLayout) rootView, aboutText, aboutTitle, ageText, appBarContent, avatar, email, emptyStateView, name, pager, registerDivider, registerText, registerTitle, sexText, swipeRefreshLayout, tabs, toolbar);
    }
    // getResourceName gives the package, type and entry name of the id, so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
