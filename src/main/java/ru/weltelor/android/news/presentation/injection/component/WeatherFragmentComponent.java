/*
 * Declares the contract DaggerWeatherFragmentComponent implements, injecting a WeatherFragment
 * within one view scope.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.Component;

import ru.weltelor.android.news.fragments.WeatherFragment;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

@Component
@ViewScope
public interface WeatherFragmentComponent {
    void injectWeatherFragment(WeatherFragment fragment);
}
