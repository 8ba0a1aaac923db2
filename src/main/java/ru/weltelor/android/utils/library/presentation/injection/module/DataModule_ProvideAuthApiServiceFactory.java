/*
 * Builds an AuthApiService on the OkHttpClient its provider supplies. It does this through the
 * static DataModule.provideAuthApiService and throws a NullPointerException if that returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.utils.library.api.auth.AuthApiService;

public final class DataModule_ProvideAuthApiServiceFactory
  implements Factory
{
  private final DataModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DataModule_ProvideAuthApiServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Factory<AuthApiService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new DataModule_ProvideAuthApiServiceFactory(module, okHttpClientProvider);
  }

  @Override
  public final Object get()
  {
    // This class asks for the client on every call and keeps nothing, so whether services share
    // one client depends on the OkHttpClient provider.
    return (AuthApiService)Preconditions.checkNotNull(DataModule.provideAuthApiService(this.okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
