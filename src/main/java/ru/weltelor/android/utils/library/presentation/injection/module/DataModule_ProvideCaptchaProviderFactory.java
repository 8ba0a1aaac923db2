/*
 * Wraps the CaptchaApiService from its provider in a CaptchaProvider by calling the static
 * DataModule.provideCaptchaProvider, and throws a NullPointerException if that returns null.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.api.captcha.CaptchaApiService;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;

public final class DataModule_ProvideCaptchaProviderFactory
  implements Factory
{
  private final Provider<CaptchaApiService> captchaApiServiceProvider;
  private final DataModule module;

  private DataModule_ProvideCaptchaProviderFactory(DataModule module, Provider<CaptchaApiService> captchaApiServiceProvider)
  {
    // These checks run only with assertions enabled; otherwise a null service provider fails
    // inside get().
    assert module != null;
    this.module = module;
    assert captchaApiServiceProvider != null;
    this.captchaApiServiceProvider = captchaApiServiceProvider;
  }

  public static Factory<CaptchaProvider> create(DataModule module, Provider<CaptchaApiService> captchaApiServiceProvider)
  {
    return new DataModule_ProvideCaptchaProviderFactory(module, captchaApiServiceProvider);
  }

  @Override
  public final Object get()
  {
    // Each call fetches the service again and builds a new CaptchaProvider; this class holds no
    // instance.
    return (CaptchaProvider)Preconditions.checkNotNull(DataModule.provideCaptchaProvider(this.captchaApiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
