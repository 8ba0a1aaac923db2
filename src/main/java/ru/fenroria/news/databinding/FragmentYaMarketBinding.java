/*
 * Binds the fragment_ya_market layout, giving typed access to its app bar, toolbar, background,
 * image, text and install button under a CoordinatorLayout root. Instances come from inflate,
 * which inflates the layout and calls bind, or from bind on an existing view. bind resolves the
 * six children in a fixed order and stops at the first one missing, throwing with that view's
 * resource name.
 */
package ru.fenroria.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.fenroria.news.R;

/**
 * A view binding for the ru.fenroria.news:fragment_ya_market layout resource file.
 */
@SuppressWarnings("unused")
public final class FragmentYaMarketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Held as a plain View, so the background id matches whatever widget type the layout gives it.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton installAppButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Toolbar toolbar;

  private FragmentYaMarketBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View background, @NonNull ImageView imageView2,
      @NonNull MaterialButton installAppButton, @NonNull TextView textView2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.background = background;
    this.imageView2 = imageView2;
    this.installAppButton = installAppButton;
    this.textView2 = textView2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYaMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYaMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ya_market, parent, false);
    // Attaching happens only after inflation, and only when requested; passing true with a null
    // parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYaMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in field order and each failure breaks out to the throw below with id still
    // set. If, say, both textView2 and toolbar are missing, only textView2 is reported.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.installAppButton;
      MaterialButton installAppButton = ViewBindings.findChildViewById(rootView, id);
      if (installAppButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every child has passed its null check by this point; only the root cast can still fail,
      // with ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentYaMarketBinding((CoordinatorLayout) rootView, appBar, background,
          imageView2, installAppButton, textView2, toolbar);
    }
    // The message carries the full resource name, for example ru.fenroria.news:id/toolbar, instead
    // of the bare integer id.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
