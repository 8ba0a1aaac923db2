/*
 * Dagger component for the navigation screens: it is built from a MainDependencies instance plus
 * NavigationModule, exposes MainApi, and injects the bottom-bar activity and the tab container
 * fragment.
 */
package ru.fenroria.news.di

import dagger.Component
import ru.fenroria.news.lib.core.di.AppScope
import ru.fenroria.news.lib.core.di.FeatureApplicationComponent
import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity
import ru.fenroria.news.navigation.presentation.ui.fragment.TabContainerFragment

@AppScope
@Component(modules = [NavigationModule::class], dependencies = [MainDependencies::class])
interface MainComponent : FeatureApplicationComponent, MainApi {

  companion object {
    /**
     * The generated builder needs mainDependencies before build.
     */
    fun create(mainDependencies: MainDependencies): MainComponent =
      DaggerMainComponent
        .builder()
        .mainDependencies(mainDependencies)
        .build()
  }

  fun inject(activity: BottomBarNavigationActivity)

  fun inject(fragment: TabContainerFragment)

}
