/*
 * Builds a ProfileApiService on the OkHttpClient its provider supplies. It does this through the
 * static DataModule.provideProfileApiService and throws a NullPointerException if that returns
 * null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.utils.library.api.auth.ProfileApiService;

public final class DataModule_ProvideProfileApiServiceFactory
  implements Factory
{
  private final DataModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DataModule_ProvideProfileApiServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Factory<ProfileApiService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new DataModule_ProvideProfileApiServiceFactory(module, okHttpClientProvider);
  }

  @Override
  public final Object get()
  {
    // The client provider is asked on every call and nothing is kept here, so sharing one client
    // is up to that provider.
    return (ProfileApiService)Preconditions.checkNotNull(DataModule.provideProfileApiService(this.okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
