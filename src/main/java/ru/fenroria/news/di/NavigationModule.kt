/*
 * Provides navigation and push bindings for MainComponent, with one Cicerone instance backing both
 * the router and the navigator holder.
 */
package ru.fenroria.news.di

import android.content.SharedPreferences
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import dagger.Module
import dagger.Provides
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.PushManager
import ru.fenroria.news.lib.core.di.AppScope
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.push.PushManagerImpl
import ru.fenroria.news.push.PushStorage
import ru.fenroria.news.push.PushStorageImpl

@Module
class NavigationModule {

  /**
   * One Cicerone per module instance keeps the router and holder below paired, so the commands
   * sent through the router reach the navigator set on the holder.
   */
  private val cicerone = Cicerone.create(CustomRouter())

  @Provides @AppScope fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()

  @Provides @AppScope fun provideRouter(): CustomRouter = cicerone.router

  @Provides @AppScope
  fun providePushManager(pushStorage: PushStorage, preferencesFacade: PreferencesFacade): PushManager =
    PushManagerImpl(preferencesFacade, pushStorage)

  /**
   * Unscoped, so each request builds a new PushStorageImpl; the scoped PushManager asks for it
   * only once.
   */
  @Provides
  fun providePushStorage(sharedPreferences: SharedPreferences): PushStorage = PushStorageImpl(sharedPreferences)
}
