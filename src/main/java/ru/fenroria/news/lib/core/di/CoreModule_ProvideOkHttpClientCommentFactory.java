/*
 * Builds an OkHttpClient from a ConfigWebSocket via CoreModule.provideOkHttpClientComment. get()
 * resolves the socket and forwards it to the static method, which null-checks the result. The
 * QualifierMetadata records a javax.inject.Named qualifier, so this client is a qualified binding
 * rather than the plain OkHttpClient type.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideOkHttpClientCommentFactory implements Factory<OkHttpClient> {
  private final CoreModule module;

  private final Provider<ConfigWebSocket> configWebSocketProvider;

  public CoreModule_ProvideOkHttpClientCommentFactory(CoreModule module,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    this.module = module;
    this.configWebSocketProvider = configWebSocketProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolving the socket first pulls in its preferences and config-container dependencies. That
    // happens on every call, since no client is kept here.
    return provideOkHttpClientComment(module, configWebSocketProvider.get());
  }

  public static CoreModule_ProvideOkHttpClientCommentFactory create(CoreModule module,
      Provider<ConfigWebSocket> configWebSocketProvider) {
    return new CoreModule_ProvideOkHttpClientCommentFactory(module, configWebSocketProvider);
  }

  public static OkHttpClient provideOkHttpClientComment(CoreModule instance,
      ConfigWebSocket configWebSocket) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientComment(configWebSocket));
  }
}
