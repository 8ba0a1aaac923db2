package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;

import rx.Scheduler;

/**
 * Factory for CaptchaInteractor; the two Scheduler providers share a type and differ only in the
 * qualifier they were bound from.
 */
public final class CaptchaPresentationModule_ProvideCaptchaInteractorFactory
  implements Factory
{
  private final Provider<CaptchaProvider> captchaProviderProvider;
  private final Provider<Scheduler> mainThreadSchedulerProvider;
  private final CaptchaPresentationModule module;
  private final Provider<Scheduler> workThreadSchedulerProvider;

  private CaptchaPresentationModule_ProvideCaptchaInteractorFactory(CaptchaPresentationModule module, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> workThreadSchedulerProvider, Provider<CaptchaProvider> captchaProviderProvider)
  {
    // Null checks run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert mainThreadSchedulerProvider != null;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    assert workThreadSchedulerProvider != null;
    this.workThreadSchedulerProvider = workThreadSchedulerProvider;
    assert captchaProviderProvider != null;
    this.captchaProviderProvider = captchaProviderProvider;
  }

  public static Factory<CaptchaInteractor> create(CaptchaPresentationModule module, Provider<Scheduler> mainThreadSchedulerProvider, Provider<Scheduler> workThreadSchedulerProvider, Provider<CaptchaProvider> captchaProviderProvider)
  {
    return new CaptchaPresentationModule_ProvideCaptchaInteractorFactory(module, mainThreadSchedulerProvider, workThreadSchedulerProvider, captchaProviderProvider);
  }

  @Override
  public final Object get()
  {
    // The main scheduler goes first and io second; passing them the other way round still compiles
    // but moves work onto the wrong thread.
    return (CaptchaInteractor)Preconditions.checkNotNull(CaptchaPresentationModule.provideCaptchaInteractor(this.mainThreadSchedulerProvider.get(), this.workThreadSchedulerProvider.get(), this.captchaProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
