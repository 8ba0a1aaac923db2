/*
 * Makes a CaptchaViewPresenter from the CaptchaInteractor its provider returns. It goes through
 * the static CaptchaPresentationModule.provideCaptchaViewPresenter and rejects a null presenter
 * with a NullPointerException.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;
import ru.weltelor.android.utils.library.presentation.captcha.CaptchaViewPresenter;

public final class CaptchaPresentationModule_ProvideCaptchaViewPresenterFactory
  implements Factory
{
  private final Provider<CaptchaInteractor> interactorProvider;
  private final CaptchaPresentationModule module;

  private CaptchaPresentationModule_ProvideCaptchaViewPresenterFactory(CaptchaPresentationModule module, Provider<CaptchaInteractor> interactorProvider)
  {
    // These checks run only with assertions enabled; without them a null interactor provider fails
    // inside get().
    assert module != null;
    this.module = module;
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<CaptchaViewPresenter> create(CaptchaPresentationModule module, Provider<CaptchaInteractor> interactorProvider)
  {
    return new CaptchaPresentationModule_ProvideCaptchaViewPresenterFactory(module, interactorProvider);
  }

  @Override
  public final Object get()
  {
    // The interactor provider is asked on every call, so unless that provider caches, each
    // presenter gets its own interactor.
    return (CaptchaViewPresenter)Preconditions.checkNotNull(CaptchaPresentationModule.provideCaptchaViewPresenter(this.interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
