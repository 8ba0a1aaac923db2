/*
 * Assembles a GetFilterContainerInteractor from two schedulers, the exchange repository,
 * preferences, filter storage and an exchange filter, all passed to
 * ExchangeModule.provideFilterDataInteractor. Each dependency sits behind a Provider and is
 * resolved only when get() runs. get() then hands them to the static method, which calls the
 * module and rejects a null result. The empty scope metadata leaves the binding unscoped, and the
 * qualifier metadata records a javax.inject.Named qualifier, the means by which same-typed
 * bindings such as the two schedulers are told apart.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.exchange.domain.ExchangeFilter;
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository;
import ru.fenroria.news.lib.exchange.domain.FilterStorage;
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilterContainerInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideFilterDataInteractorFactory implements Factory<GetFilterContainerInteractor> {
  private final ExchangeModule module;

  // Both scheduler providers have the type Provider<Scheduler>, so only their position in the
  // constructor and in create keeps the job scheduler apart from the UI scheduler; swapping them
  // compiles without error.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ExchangeRepository> repositoryProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  private final Provider<FilterStorage> filterStorageProvider;

  private final Provider<ExchangeFilter> filterProvider;

  public ExchangeModule_ProvideFilterDataInteractorFactory(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<FilterStorage> filterStorageProvider, Provider<ExchangeFilter> filterProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
    this.filterStorageProvider = filterStorageProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public GetFilterContainerInteractor get() {
    // Providers are queried left to right in parameter order: job scheduler, UI scheduler,
    // repository, preferences, storage, filter.
    return provideFilterDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get(), preferencesFacadeProvider.get(), filterStorageProvider.get(), filterProvider.get());
  }

  public static ExchangeModule_ProvideFilterDataInteractorFactory create(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider,
      Provider<FilterStorage> filterStorageProvider, Provider<ExchangeFilter> filterProvider) {
    return new ExchangeModule_ProvideFilterDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider, preferencesFacadeProvider, filterStorageProvider, filterProvider);
  }

  public static GetFilterContainerInteractor provideFilterDataInteractor(ExchangeModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, ExchangeRepository repository,
      PreferencesFacade preferencesFacade, FilterStorage filterStorage, ExchangeFilter filter) {
    // The argument order here has to match the module method's parameter order, because the two
    // Scheduler parameters cannot be told apart by type.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterDataInteractor(jobScheduler, uiScheduler, repository, preferencesFacade, filterStorage, filter));
  }
}
