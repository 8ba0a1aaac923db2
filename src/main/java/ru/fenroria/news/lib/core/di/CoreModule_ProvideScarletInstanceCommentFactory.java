/*
 * Builds the Scarlet instance for the comment socket from three inputs: an OkHttpClient, an
 * exponential-with-jitter backoff strategy and the ConfigWebSocket. get() draws the inputs from
 * their providers in argument order and hands them to CoreModule.provideScarletInstanceComment.
 * The component feeds this factory the comment-specific client rather than the hot news one. The
 * backoff and config providers are shared with the hot news Scarlet.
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
public final class CoreModule_ProvideScarletInstanceCommentFactory implements Factory<Scarlet> {
  private final CoreModule module;

  /**
   * In the component this provider yields the client from provideOkHttpClientComment, a cached
   * client separate from the one behind the hot news Scarlet.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ExponentialWithJitterBackoffStrategy> backoffStrategyProvider;

  private final Provider<ConfigWebSocket> configWebSocketProvider;

  public CoreModule_ProvideScarletInstanceCommentFactory(CoreModule module,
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
    // Each call pulls all three dependencies anew; the single shared Scarlet comes from the
    // DoubleCheck wrapper the component puts around this factory, not from the factory itself.
    return provideScarletInstanceComment(module, okHttpClientProvider.get(), backoffStrategyProvider.get(), configWebSocketProvider.get());
  }

  public static CoreModule_ProvideScarletInstanceCommentFactory create(CoreModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExponentialWithJitterBackoffStrategy> backoffStrategyProvider,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    return new CoreModule_ProvideScarletInstanceCommentFactory(module, okHttpClientProvider, backoffStrategyProvider, configWebSocketProvider);
  }

  public static Scarlet provideScarletInstanceComment(CoreModule instance,
      OkHttpClient okHttpClientComment, ExponentialWithJitterBackoffStrategy backoffStrategy,
      ConfigWebSocket configWebSocket) {
    // Throws NullPointerException if the module returns null, so a misbehaving module fails when
    // the Scarlet is first resolved.
    return Preconditions.checkNotNullFromProvides(instance.provideScarletInstanceComment(okHttpClientComment, backoffStrategy, configWebSocket));
  }
}
