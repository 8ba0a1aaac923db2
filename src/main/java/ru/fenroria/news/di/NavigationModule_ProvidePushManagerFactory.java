/*
 * Adapts NavigationModule.providePushManager to a Dagger Factory. On each get it pulls a push
 * storage and a preferences facade from its providers and passes both to the module, rejecting a
 * null result. This class does no caching; the component wraps it in DoubleCheck so the manager is
 * built once.
 */
package ru.fenroria.news.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.PushManager;
import ru.fenroria.news.push.PushStorage;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenroria.news.lib.core.di.AppScope")
public final class NavigationModule_ProvidePushManagerFactory implements Factory<PushManager> {
  private final NavigationModule module;

  private final Provider<PushStorage> pushStorageProvider;

  private final Provider<PreferencesFacade> configFacadeProvider;

  public NavigationModule_ProvidePushManagerFactory(NavigationModule module,
      Provider<PushStorage> pushStorageProvider, Provider<PreferencesFacade> configFacadeProvider) {
    this.module = module;
    this.pushStorageProvider = pushStorageProvider;
    this.configFacadeProvider = configFacadeProvider;
  }

  /**
   * Both providers are queried before the module runs. With an unscoped storage provider, every
   * call here builds a new PushStorage as well.
   */
  @Override
  public PushManager get() {
    return providePushManager(module, pushStorageProvider.get(), configFacadeProvider.get());
  }

  public static NavigationModule_ProvidePushManagerFactory create(NavigationModule module,
      Provider<PushStorage> pushStorageProvider, Provider<PreferencesFacade> configFacadeProvider) {
    return new NavigationModule_ProvidePushManagerFactory(module, pushStorageProvider, configFacadeProvider);
  }

  /**
   * The static form lets callers supply the two dependencies directly without going through
   * providers.
   */
  public static PushManager providePushManager(NavigationModule instance, PushStorage pushStorage,
      PreferencesFacade configFacade) {
    return Preconditions.checkNotNullFromProvides(instance.providePushManager(pushStorage, configFacade));
  }
}
