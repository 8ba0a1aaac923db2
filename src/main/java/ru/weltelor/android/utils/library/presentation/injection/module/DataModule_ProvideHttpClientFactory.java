/*
 * Builds the OkHttpClient from a collection of interceptors fetched from its provider. It passes
 * them to the static DataModule.provideHttpClient and rejects a null client with a
 * NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideHttpClientFactory
  implements Factory
{
  private final Provider<Collection<Interceptor>> interceptorsProvider;
  private final DataModule module;

  private DataModule_ProvideHttpClientFactory(DataModule module, Provider<Collection<Interceptor>> interceptorsProvider)
  {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert interceptorsProvider != null;
    this.interceptorsProvider = interceptorsProvider;
  }

  public static Factory<OkHttpClient> create(DataModule module, Provider<Collection<Interceptor>> interceptorsProvider)
  {
    return new DataModule_ProvideHttpClientFactory(module, interceptorsProvider);
  }

  @Override
  public final Object get()
  {
    // The interceptor collection is not checked here; only the returned client is tested for null.
    return (OkHttpClient)Preconditions.checkNotNull(DataModule.provideHttpClient(this.interceptorsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
