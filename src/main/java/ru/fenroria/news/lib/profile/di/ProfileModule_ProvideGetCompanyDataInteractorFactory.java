/*
 * Creates a GetCompanyDataInteractor from a job scheduler, a UI scheduler and a
 * CompanyDataRepository through the profile module's provideGetCompanyDataInteractor. The two
 * Scheduler providers share a type and are told apart by javax.inject.Named qualifiers, as the
 * qualifier metadata records. Their positions in the constructor and create() are therefore all
 * that keeps them in their roles. The scope metadata is empty, and get() makes a new interactor on
 * every call.
 */
package ru.fenroria.news.lib.profile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.profile.domain.CompanyDataRepository;
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProfileModule_ProvideGetCompanyDataInteractorFactory implements Factory<GetCompanyDataInteractor> {
  private final ProfileModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<CompanyDataRepository> repositoryProvider;

  /**
   * Swapping the jobSchedulerProvider and uiSchedulerProvider arguments still compiles, since both
   * are Provider<Scheduler>, but each scheduler would then be passed in the other's role.
   */
  public ProfileModule_ProvideGetCompanyDataInteractorFactory(ProfileModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CompanyDataRepository> repositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCompanyDataInteractor get() {
    return provideGetCompanyDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get());
  }

  public static ProfileModule_ProvideGetCompanyDataInteractorFactory create(ProfileModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<CompanyDataRepository> repositoryProvider) {
    return new ProfileModule_ProvideGetCompanyDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider);
  }

  public static GetCompanyDataInteractor provideGetCompanyDataInteractor(ProfileModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler,
      CompanyDataRepository repository) {
    // A null interactor from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCompanyDataInteractor(jobScheduler, uiScheduler, repository));
  }
}
