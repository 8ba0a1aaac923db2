/*
 * Builds a CaptchaApiService on the OkHttpClient its provider supplies. It does this through the
 * static DataModule.provideCaptchaApiService and throws a NullPointerException if that returns
 * null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.utils.library.api.captcha.CaptchaApiService;

public final class DataModule_ProvideCaptchaApiServiceFactory
  implements Factory
{
  private final DataModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;

  private DataModule_ProvideCaptchaApiServiceFactory(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static Factory<CaptchaApiService> create(DataModule module, Provider<OkHttpClient> okHttpClientProvider)
  {
    return new DataModule_ProvideCaptchaApiServiceFactory(module, okHttpClientProvider);
  }

  @Override
  public final Object get()
  {
    // The client provider is asked on every call and nothing is cached here, so sharing one client
    // is up to that provider.
    return (CaptchaApiService)Preconditions.checkNotNull(DataModule.provideCaptchaApiService(this.okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
