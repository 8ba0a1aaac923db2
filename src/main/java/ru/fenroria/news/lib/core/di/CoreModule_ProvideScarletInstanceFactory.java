/*
 * Builds the Scarlet instance behind the hot news socket by handing an OkHttpClient, an
 * exponential-with-jitter backoff strategy and the ConfigWebSocket to
 * CoreModule.provideScarletInstance. get() resolves the three inputs from their providers at call
 * time, in argument order. The component hands this factory the client from provideOkHttpClient,
 * plus the same backoff and config providers used by the comment Scarlet.
 */
package ru.fenroria.news.lib.core.di;

import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.retry.ExponentialWithJitterBackoffStrategy;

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
public final class CoreModule_ProvideScarletInstanceFactory implements Factory<Scarlet> {
  private final CoreModule module;

  /**
   * The component wires this to the client built from ConfigWebSocket, not to the NetworkModule
   * client returned by the component's okHttpClient().
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ExponentialWithJitterBackoffStrategy> backoffStrategyProvider;

  private final Provider<ConfigWebSocket> configWebSocketProvider;

  public CoreModule_ProvideScarletInstanceFactory(CoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExponentialWithJitterBackoffStrategy> backoffStrategyProvider,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.backoffStrategyProvider = backoffStrategyProvider;
    this.configWebSocketProvider = configWebSocketProvider;
  }

  @Override
  public Scarlet get() {
    // Every get() re-resolves its inputs and calls the module; reuse of one Scarlet depends on the
    // component's DoubleCheck wrapper.
    return provideScarletInstance(module, okHttpClientProvider.get(), backoffStrategyProvider.get(), configWebSocketProvider.get());
  }

  public static CoreModule_ProvideScarletInstanceFactory create(CoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExponentialWithJitterBackoffStrategy> backoffStrategyProvider,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    return new CoreModule_ProvideScarletInstanceFactory(module, okHttpClientProvider, backoffStrategyProvider, configWebSocketProvider);
  }

  public static Scarlet provideScarletInstance(CoreModule instance, OkHttpClient okHttpClient,
      ExponentialWithJitterBackoffStrategy backoffStrategy, ConfigWebSocket configWebSocket) {
    // A null Scarlet from the module throws NullPointerException here instead of surfacing in the
    // socket service.
    return Preconditions.checkNotNullFromProvides(instance.provideScarletInstance(okHttpClient, backoffStrategy, configWebSocket));
  }
}
