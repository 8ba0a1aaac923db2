/*
 * Builds a fresh CaptchaInteractor on each get() call from three providers. It then passes the
 * instance to the members injector, so any injectable members are set after construction.
 */
package ru.weltelor.android.utils.library.domain.captcha;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class CaptchaInteractor_Factory implements Factory<CaptchaInteractor> {
  private MembersInjector<CaptchaInteractor> membersInjector;

  /**
   * Supplies the constructor's first argument, which becomes the IO scheduler.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Supplies the second constructor argument, the main-thread scheduler.
   */
  private Provider<Scheduler> schedulerProvider1;

  private Provider<CaptchaProvider> captchaProviderProvider;

  public CaptchaInteractor_Factory(
    MembersInjector<CaptchaInteractor> membersInjector,
    Provider<Scheduler> schedulerProvider,
    Provider<Scheduler> schedulerProvider1,
    Provider<CaptchaProvider> captchaProviderProvider) {
    this.membersInjector = membersInjector;
    this.schedulerProvider = schedulerProvider;
    this.schedulerProvider1 = schedulerProvider1;
    this.captchaProviderProvider = captchaProviderProvider;
  }

  @Override
  public final CaptchaInteractor get() {
    // The provider fields are assigned by the constructor.
    CaptchaInteractor instance = new CaptchaInteractor(
            schedulerProvider.get(),
            schedulerProvider1.get(),
            captchaProviderProvider.get());
    // Member injection needs a built instance, so it follows the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
