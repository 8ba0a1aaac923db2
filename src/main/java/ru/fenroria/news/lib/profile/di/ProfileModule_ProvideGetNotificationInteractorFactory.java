/*
 * Builds a GetNotificationsInteractor from a job scheduler, a UI scheduler and a
 * NotificationRepository via the profile module's provideGetNotificationInteractor. It mirrors the
 * company-data interactor factory: both schedulers are Provider<Scheduler> distinguished only by
 * javax.inject.Named qualifiers. No scope is recorded, so each get() yields a fresh interactor
 * whose dependencies are resolved at that moment rather than at construction.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.profile.domain.NotificationRepository;
import ru.fenroria.news.lib.profile.domain.interactor.GetNotificationsInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfileModule_ProvideGetNotificationInteractorFactory implements Factory<GetNotificationsInteractor> {
  private final ProfileModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  public ProfileModule_ProvideGetNotificationInteractorFactory(ProfileModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsInteractor get() {
    // The job scheduler is passed before the UI scheduler to match the module method's parameters.
    // Both have the same type, so the compiler would not catch a reversal.
    return provideGetNotificationInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static ProfileModule_ProvideGetNotificationInteractorFactory create(
      ProfileModule module, Provider<Scheduler> jobSchedulerProvider,
      Provider<Scheduler> uiSchedulerProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ProfileModule_ProvideGetNotificationInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static GetNotificationsInteractor provideGetNotificationInteractor(ProfileModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler,
      NotificationRepository repository) {
    // Throws NullPointerException if the module returns null, rather than passing a null
    // interactor on.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationInteractor(jobScheduler, uiScheduler, repository));
  }
}
