/*
 * Supplies, under ViewScope, a CaptchaInteractor and a CaptchaViewPresenter over that interactor.
 * The interactor is built from the io and main schedulers plus a CaptchaProvider; unlike the auth
 * module, no storage is involved.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;
import ru.weltelor.android.utils.library.presentation.captcha.CaptchaViewPresenter;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@dagger.Module
public class CaptchaPresentationModule
{
  /**
   * The Named keys reuse DomainModule's constants, so renaming a constant there changes the
   * binding and this injection site together.
   */
  @Provides
  @ViewScope
  public static CaptchaInteractor provideCaptchaInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler workThreadScheduler, @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler, CaptchaProvider captchaProvider)
  {
    return new CaptchaInteractor(workThreadScheduler, mainThreadScheduler, captchaProvider);
  }

  @Provides
  @ViewScope
  public static CaptchaViewPresenter provideCaptchaViewPresenter(CaptchaInteractor interactor)
  {
    // Each call wraps the interactor it is given, so the presenter shares whatever interactor the
    // component supplies for this scope.
    return new CaptchaViewPresenter(interactor);
  }
}
