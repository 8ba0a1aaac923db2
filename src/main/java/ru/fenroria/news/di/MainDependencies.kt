/*
 * Lists the objects the main feature takes from outside its own component, which Dagger exposes to
 * MainComponent through its dependencies list.
 */
package ru.fenroria.news.di

import android.content.SharedPreferences
import io.reactivex.Scheduler
import javax.inject.Named
import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor
import ru.fenroria.news.lib.config.presentation.LinkFacade
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.RequestFacade
import ru.fenroria.news.lib.core.AppConfigContainer
import ru.fenroria.news.lib.core.apprate.AppRateController
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.cicerone.LocalCiceroneHolder
import ru.fenroria.news.lib.core.entity.BottomNavigationController
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.interfaces.NetworkManager

/** Interface for retrieving service locator dependencies */
interface MainDependencies {

  /**
   * Three schedulers share the Scheduler type, so the Named qualifier tells Dagger which one each
   * consumer gets; without it the bindings would clash.
   */
  @Named("LOCAL") fun localScheduler(): Scheduler

  @Named("JOB") fun jobScheduler(): Scheduler

  @Named("UI") fun uiScheduler(): Scheduler

  /**
   * Application eventbus
   *
   * @return app-wide eventbus
   */
  fun getEventBus(): EventBus

  /**
   * @return network manager
   */
  fun getNetworkManager(): NetworkManager

  /**
   * @return billing service
   */
  fun getBilling(): Billing

  /**
   * @return local cicerone holder
   */
  fun localCiceroneHolder(): LocalCiceroneHolder

  /**
   * Provision methods with no qualifier must each return a distinct type, since Dagger keys these
   * bindings by type alone.
   */
  fun appConfig(): AppConfigContainer

  /**
   * This SharedPreferences is the one NavigationModule hands to push storage.
   */
  fun getSharedPrefs(): SharedPreferences

  fun resolveNewsLinkInteractor(): ResolveNewsLinkInteractor

  fun configFacade(): PreferencesFacade

  fun requestFacade(): RequestFacade

  fun linkFacade(): LinkFacade

  fun bottomNavigationController(): BottomNavigationController

  fun appRateController(): AppRateController
}
