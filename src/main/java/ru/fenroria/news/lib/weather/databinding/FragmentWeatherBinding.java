/*
 * Binds the fragment_weather layout, a LinearLayout root whose only required child is the weather
 * RecyclerView, plus a current-weather view and scroll view that may be absent from the inflated
 * tree. Each inflate overload builds the tree and passes it to bind. bind stores the two optional
 * lookups as found, including null. Only a missing recycler ends in a NullPointerException that
 * names its resource.
 */
package ru.fenroria.news.lib.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.fenroria.news.lib.weather.R;
import ru.fenroria.news.lib.weather.presentation.ui.widget.CurrentWeatherView;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated tree has no view with this id, so callers must null-check this field
   * and scrollView before use.
   */
  @Nullable
  public final CurrentWeatherView currentWeatherView;

  @Nullable
  public final NestedScrollView scrollView;

  /**
   * The only child whose absence makes bind throw.
   */
  @NonNull
  public final RecyclerView weatherRecyclerView;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView,
      @Nullable CurrentWeatherView currentWeatherView, @Nullable NestedScrollView scrollView,
      @NonNull RecyclerView weatherRecyclerView) {
    this.rootView = rootView;
    this.currentWeatherView = currentWeatherView;
    this.scrollView = scrollView;
    this.weatherRecyclerView = weatherRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.currentWeatherView;
      // There is no null check, so a null result is passed straight to the constructor.
      CurrentWeatherView currentWeatherView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.weatherRecyclerView;
      RecyclerView weatherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // id was last set to R.id.weatherRecyclerView, so the error names the recycler even though
      // earlier lookups may also have returned null.
      if (weatherRecyclerView == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; another root type throws ClassCastException.
      return new FragmentWeatherBinding((LinearLayout) rootView, currentWeatherView, scrollView,
          weatherRecyclerView);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
