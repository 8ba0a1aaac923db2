/*
 * Declares a view-scoped component whose single job is injecting dependencies into a
 * WeatherCityFragment.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.WeatherCityFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface WeatherCityFragmentComponent {
    void injectWeatherCityFragment(WeatherCityFragment fragment);
}
