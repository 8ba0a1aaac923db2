/*
 * Builds the weather feature's Dagger graph from WeatherModule and an external
 * WeatherDependencies, scoped to WeatherScope. The graph injects the weather screens and the
 * widget configuration screens. create is the entry point, and because the component also
 * implements WeatherApi, the same instance serves other features.
 */
package ru.fenroria.news.lib.weather.presentation.di

import android.content.Context
import dagger.Component
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent
import ru.fenroria.news.lib.weather.presentation.appwidget.activity.NewsConfigureActivity
import ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.ui.activity.ConfigureActivity
import ru.fenroria.news.lib.weather.presentation.ui.fragment.CityListFragment
import ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment

@Component(modules = [WeatherModule::class], dependencies = [WeatherDependencies::class])
@WeatherScope
interface WeatherComponent : FeatureApplicationComponent, WeatherApi {

    /**
     * A screen's injected fields stay unset until its overload here is called.
     */
    fun inject(fragment: ConfigureWidgetFragment)
    fun inject(fragment: WeatherPagerFragment)
    fun inject(configureActivity: ConfigureActivity)
    fun inject(fragment: CityListFragment)

    fun inject(fragment: NewsConfigureWidgetFragment)
    fun inject(configureActivity: NewsConfigureActivity)

    companion object {
        fun create(
            weatherDependencies: WeatherDependencies,
            context: Context
        ): WeatherComponent {

            // Both the module, which needs the Context, and the dependencies must be supplied,
            // because the generated builder requires them before build.
            return DaggerWeatherComponent.builder()
                .weatherModule(WeatherModule(context))
                .weatherDependencies(weatherDependencies)
                .build()
        }
    }
}
