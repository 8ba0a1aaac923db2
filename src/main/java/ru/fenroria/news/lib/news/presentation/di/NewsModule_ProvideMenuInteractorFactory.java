/*
 * Supplies GetMenuInteractor by resolving a job scheduler, a UI scheduler and a MenuRepository and
 * passing them to NewsModule.provideMenuInteractor. The Named qualifier metadata marks that the
 * two Scheduler dependencies are told apart by name rather than by type. No scope is recorded, so
 * each get builds through the module again.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.MenuRepository;
import ru.fenroria.news.lib.news.domain.interactor.GetMenuInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideMenuInteractorFactory implements Factory<GetMenuInteractor> {
  private final NewsModule module;

  // Both scheduler providers share the type Provider<Scheduler>, so the compiler cannot catch them
  // being swapped; the job one must come first in the constructor and in create.
  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  public NewsModule_ProvideMenuInteractorFactory(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public GetMenuInteractor get() {
    // Schedulers are resolved before the repository, left to right.
    return provideMenuInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), menuRepositoryProvider.get());
  }

  public static NewsModule_ProvideMenuInteractorFactory create(NewsModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new NewsModule_ProvideMenuInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, menuRepositoryProvider);
  }

  public static GetMenuInteractor provideMenuInteractor(NewsModule instance, Scheduler jobScheduler,
      Scheduler uiScheduler, MenuRepository menuRepository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuInteractor(jobScheduler, uiScheduler, menuRepository));
  }
}
