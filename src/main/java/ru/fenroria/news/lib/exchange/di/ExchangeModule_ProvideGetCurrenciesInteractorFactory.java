/*
 * Yields a GetFilteredCurrenciesInteractor built by ExchangeModule.provideGetCurrenciesInteractor
 * from a job scheduler, a UI scheduler, the repository and an ExchangeFilter. The constructor only
 * stores Providers. get() resolves all four in order and passes them to the static method, which
 * calls the module and refuses a null result. With no scope in the metadata, every get() makes a
 * fresh module call.
 */
package ru.fenroria.news.lib.exchange.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.exchange.domain.ExchangeFilter;
import ru.fenroria.news.lib.exchange.domain.ExchangeRepository;
import ru.fenroria.news.lib.exchange.domain.interactor.GetFilteredCurrenciesInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangeModule_ProvideGetCurrenciesInteractorFactory implements Factory<GetFilteredCurrenciesInteractor> {
  private final ExchangeModule module;

  // Same type as uiSchedulerProvider; position alone decides which scheduler the interactor
  // receives as its job scheduler.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<ExchangeRepository> repositoryProvider;

  private final Provider<ExchangeFilter> exchangeFilterProvider;

  public ExchangeModule_ProvideGetCurrenciesInteractorFactory(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<ExchangeFilter> exchangeFilterProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.exchangeFilterProvider = exchangeFilterProvider;
  }

  @Override
  public GetFilteredCurrenciesInteractor get() {
    // Dependencies are resolved in argument order on every call, job scheduler first and filter
    // last.
    return provideGetCurrenciesInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), repositoryProvider.get(), exchangeFilterProvider.get());
  }

  public static ExchangeModule_ProvideGetCurrenciesInteractorFactory create(ExchangeModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<ExchangeRepository> repositoryProvider,
      Provider<ExchangeFilter> exchangeFilterProvider) {
    return new ExchangeModule_ProvideGetCurrenciesInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, repositoryProvider, exchangeFilterProvider);
  }

  public static GetFilteredCurrenciesInteractor provideGetCurrenciesInteractor(
      ExchangeModule instance, Scheduler jobScheduler, Scheduler uiScheduler,
      ExchangeRepository repository, ExchangeFilter exchangeFilter) {
    // Non-null is enforced by Preconditions, which throws a NullPointerException when the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCurrenciesInteractor(jobScheduler, uiScheduler, repository, exchangeFilter));
  }
}
