/*
 * Supplies InterstitialAdStore instances to the Dagger component by resolving five dependencies
 * from their providers and handing them, with the NewsModule instance, to
 * NewsModule.provideInterstitialAdStore. The get method resolves each provider on every call and
 * delegates to the static provideInterstitialAdStore. The component can also call that static
 * method directly with dependencies it already holds. The static method rejects a null result from
 * the module. The scope metadata names NewsScope, but the factory itself keeps no instance, so any
 * reuse within that scope has to come from whatever wraps it.
 */
package ru.fenroria.news.lib.news.presentation.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.apprate.AppRateConfig;
import ru.fenroria.news.lib.core.interfaces.NetworkManager;
import ru.fenroria.news.lib.news.domain.NewsRepository;
import ru.fenroria.news.lib.news.presentation.utils.InterstitialAdStore;

@ScopeMetadata("ru.fenroria.news.lib.news.presentation.di.NewsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideInterstitialAdStoreFactory implements Factory<InterstitialAdStore> {
  // Module whose provideInterstitialAdStore builds the result; held so get can delegate to it.
  private final NewsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppRateConfig> appRateConfigProvider;

  private final Provider<NewsRepository> newsRepositoryProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public NewsModule_ProvideInterstitialAdStoreFactory(NewsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppRateConfig> appRateConfigProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appRateConfigProvider = appRateConfigProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public InterstitialAdStore get() {
    // Each call resolves all five providers anew, in argument order from left to right, so a
    // provider that throws stops the later ones and the module method is never reached.
    return provideInterstitialAdStore(module, sharedPreferencesProvider.get(), appRateConfigProvider.get(), newsRepositoryProvider.get(), preferencesFacadeProvider.get(), networkManagerProvider.get());
  }

  public static NewsModule_ProvideInterstitialAdStoreFactory create(NewsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppRateConfig> appRateConfigProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new NewsModule_ProvideInterstitialAdStoreFactory(module, sharedPreferencesProvider, appRateConfigProvider, newsRepositoryProvider, preferencesFacadeProvider, networkManagerProvider);
  }

  public static InterstitialAdStore provideInterstitialAdStore(NewsModule instance,
      SharedPreferences sharedPreferences, AppRateConfig appRateConfig,
      NewsRepository newsRepository, PreferencesFacade preferencesFacade,
      NetworkManager networkManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null store.
    return Preconditions.checkNotNullFromProvides(instance.provideInterstitialAdStore(sharedPreferences, appRateConfig, newsRepository, preferencesFacade, networkManager));
  }
}
