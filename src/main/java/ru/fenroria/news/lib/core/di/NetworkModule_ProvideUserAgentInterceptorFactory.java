/*
 * Supplies the user-agent Interceptor to Dagger. get() goes through the static
 * provideUserAgentInterceptor, which calls the module and returns a new interceptor every time.
 * The binding is for plain Interceptor with no qualifier, so any unqualified Interceptor injection
 * receives it.
 */
package ru.fenroria.news.lib.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

/**
 * Unscoped: a new instance per injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideUserAgentInterceptor(module);
  }

  public static NetworkModule_ProvideUserAgentInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module);
  }

  public static Interceptor provideUserAgentInterceptor(NetworkModule instance) {
    // A null from the module would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentInterceptor());
  }
}
