/*
 * Supplies an OkHttpClient by passing a ConfigWebSocket to CoreModule.provideOkHttpClient and
 * rejecting a null result. get() pulls the config from its provider on each call. The static
 * create method builds the factory for the component. The static provideOkHttpClient method lets
 * callers reach the module method directly with a config they have already resolved.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.fenroria.news.lib.core.websocket.ConfigWebSocket;

@ScopeMetadata("ru.fenroria.news.lib.core.di.CoreScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CoreModule module;

  /**
   * The config is fetched only when get() runs, so whatever caching this provider has decides
   * whether clients share one config object.
   */
  private final Provider<ConfigWebSocket> configWebSocketProvider;

  public CoreModule_ProvideOkHttpClientFactory(CoreModule module,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    this.module = module;
    this.configWebSocketProvider = configWebSocketProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call runs the module method again; the component gets a single client only because it
    // wraps this factory in DoubleCheck.
    return provideOkHttpClient(module, configWebSocketProvider.get());
  }

  public static CoreModule_ProvideOkHttpClientFactory create(CoreModule module,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    return new CoreModule_ProvideOkHttpClientFactory(module, configWebSocketProvider);
  }

  public static OkHttpClient provideOkHttpClient(CoreModule instance,
      ConfigWebSocket configWebSocket) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(configWebSocket));
  }
}
