/*
 * Builds ConfigWebSocket from SharedPreferences and AppConfigContainer, each taken from its own
 * provider. get() resolves both and passes them to the static provideConfigWebSocket. That method
 * calls CoreModule.provideConfigWebSocket and null-checks the result. The socket is in turn the
 * input of the named OkHttpClient factory, so this binding sits between the config container and
 * that client.
 */
package ru.fenroria.news.lib.core.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.core.AppConfigContainer;
import ru.fenroria.news.lib.core.websocket.ConfigWebSocket;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideConfigWebSocketFactory implements Factory<ConfigWebSocket> {
  private final CoreModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The field name says appConfig while the type is AppConfigContainer. Injection matches on the
  // type alone.
  private final Provider<AppConfigContainer> appConfigProvider;

  public CoreModule_ProvideConfigWebSocketFactory(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfigContainer> appConfigProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ConfigWebSocket get() {
    // Preferences are fetched before the config container, matching argument order. Both are
    // fetched on every call, since this class caches no socket.
    return provideConfigWebSocket(module, sharedPreferencesProvider.get(), appConfigProvider.get());
  }

  public static CoreModule_ProvideConfigWebSocketFactory create(CoreModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfigContainer> appConfigProvider) {
    return new CoreModule_ProvideConfigWebSocketFactory(module, sharedPreferencesProvider, appConfigProvider);
  }

  public static ConfigWebSocket provideConfigWebSocket(CoreModule instance,
      SharedPreferences sharedPreferences, AppConfigContainer appConfig) {
    // If the module method returns null, a NullPointerException is thrown before the socket
    // reaches the OkHttpClient factory.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigWebSocket(sharedPreferences, appConfig));
  }
}
