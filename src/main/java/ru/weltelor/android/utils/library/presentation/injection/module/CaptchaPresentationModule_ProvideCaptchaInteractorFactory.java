/*
 * Builds a CaptchaInteractor on each get(). It fetches the io scheduler, the main scheduler and a
 * CaptchaProvider from three providers and hands them to the static
 * CaptchaPresentationModule.provideCaptchaInteractor. A null return becomes a NullPointerException
 * carrying the module's message. The two scheduler providers share one type, so the constructor
 * and create rely only on argument position to tell them apart.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;

import rx.Scheduler;

public final class CaptchaPresentationModule_ProvideCaptchaInteractorFactory
  implements Factory
{
  private final Provider<CaptchaProvider> captchaProviderProvider;
  /**
   * This is the provider for the io-named scheduler; because it has the same type as
   * mainThreadSchedulerProvider, only parameter position keeps the two apart.
   */
  private final Provider<Scheduler> workThreadSchedulerProvider;
  private final CaptchaPresentationModule module;
  private final Provider<Scheduler> mainThreadSchedulerProvider;

  private CaptchaPresentationModule_ProvideCaptchaInteractorFactory(CaptchaPresentationModule module, Provider<Scheduler> workThreadSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<CaptchaProvider> captchaProviderProvider)
  {
    // Like the checks below, this assert runs only with assertions enabled.
    assert module != null;
    this.module = module;
    assert workThreadSchedulerProvider != null;
    this.workThreadSchedulerProvider = workThreadSchedulerProvider;
    assert mainThreadSchedulerProvider != null;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    assert captchaProviderProvider != null;
    this.captchaProviderProvider = captchaProviderProvider;
  }

  /**
   * Callers must pass the io scheduler provider second and the main one third; nothing here checks
   * which is which.
   */
  public static Factory<CaptchaInteractor> create(CaptchaPresentationModule module, Provider<Scheduler> workThreadSchedulerProvider, Provider<Scheduler> mainThreadSchedulerProvider, Provider<CaptchaProvider> captchaProviderProvider)
  {
    return new CaptchaPresentationModule_ProvideCaptchaInteractorFactory(module, workThreadSchedulerProvider, mainThreadSchedulerProvider, captchaProviderProvider);
  }

  @Override
  public final Object get()
  {
    // The io scheduler goes first and main second; passing them the other way round still compiles
    // but moves work onto the wrong thread.
    return (CaptchaInteractor)Preconditions.checkNotNull(CaptchaPresentationModule.provideCaptchaInteractor(this.workThreadSchedulerProvider.get(), this.mainThreadSchedulerProvider.get(), this.captchaProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
