/*
 * Binds the view_app_rate layout, whose root is a ConstraintLayout, to typed fields. Both inflate
 * methods finish in bind. bind takes the root as appRateContainer, looks up the four children in
 * order, and throws with the name of the first missing id.
 */
package ru.fenroria.news.lib.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.fenroria.news.lib.core.R;

public final class ViewAppRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, set by a cast rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout appRateContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton negativeButton;

  /**
   * Declared as a plain Button, while negativeButton is a MaterialButton. Any Button subclass
   * placed in the layout under this id therefore fits.
   */
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView question;

  private ViewAppRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appRateContainer, @NonNull View bottomDivider,
      @NonNull MaterialButton negativeButton, @NonNull Button positiveButton,
      @NonNull TextView question) {
    this.rootView = rootView;
    this.appRateContainer = appRateContainer;
    this.bottomDivider = bottomDivider;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the root, not the parent, comes back. It then attaches by
    // hand when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_app_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout appRateContainer = (ConstraintLayout) rootView;

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.question;
      // Last lookup. If only question is absent, the three earlier lookups still run and the
      // message names question.
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      return new ViewAppRateBinding((ConstraintLayout) rootView, appRateContainer, bottomDivider,
          negativeButton, positiveButton, question);
    }
    // Reached only through a break. At that point id holds the last id tried, which is the one
    // whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
