/*
 * Builds an MccApiService on the OkHttpClient its provider supplies. It does this through the
 * static DataModule.provideMccApiService and throws a NullPointerException if that returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.utils.library.api.mcc.MccApiService;

public final class DataModule_ProvideMccApiServiceFactory
  implements Factory
{
  private final DataModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DataModule_ProvideMccApiServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Factory<MccApiService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new DataModule_ProvideMccApiServiceFactory(module, okHttpClientProvider);
  }

  @Override
  public final Object get()
  {
    // The client provider is asked on every call and nothing is kept here, so sharing one client
    // is up to that provider.
    return (MccApiService)Preconditions.checkNotNull(DataModule.provideMccApiService(this.okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
