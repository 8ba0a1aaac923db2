/*
 * Supplies a ResolveNewsLinkInteractor by passing two Scheduler instances and a LinkFacade to
 * ConfigModule.provideResolveNewsLinkInteractor. ConfigModule_ProvideLinkFacadeFactory is a
 * Factory of LinkFacade and can fill that provider. get() resolves all three providers and
 * delegates to the static helper.
 */
package ru.fenroria.news.lib.config.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.LinkFacade;

/**
 * The recorded Named qualifier matters because the two Scheduler providers share one type. Without
 * a qualifier they would resolve to the same binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigModule_ProvideResolveNewsLinkInteractorFactory implements Factory<ResolveNewsLinkInteractor> {
  private final ConfigModule module;

  // This is the Scheduler provider whose value goes into the first Scheduler parameter.
  private final Provider<Scheduler> jobSchedulerProvider;

  // This is the Scheduler provider whose value goes into the second Scheduler parameter.
  private final Provider<Scheduler> uiSchedulerProvider;

  // This is the provider of the LinkFacade passed to the module as its last argument.
  private final Provider<LinkFacade> linkFacadeProvider;

  public ConfigModule_ProvideResolveNewsLinkInteractorFactory(ConfigModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<LinkFacade> linkFacadeProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.linkFacadeProvider = linkFacadeProvider;
  }

  @Override
  public ResolveNewsLinkInteractor get() {
    // Order matters here: the job scheduler fills the first Scheduler slot and the UI scheduler
    // the second. Swapping them would still compile, since the types match, but each scheduler
    // would reach the wrong parameter.
    return provideResolveNewsLinkInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), linkFacadeProvider.get());
  }

  public static ConfigModule_ProvideResolveNewsLinkInteractorFactory create(ConfigModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<LinkFacade> linkFacadeProvider) {
    return new ConfigModule_ProvideResolveNewsLinkInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, linkFacadeProvider);
  }

  public static ResolveNewsLinkInteractor provideResolveNewsLinkInteractor(ConfigModule instance,
      Scheduler jobSchedulers, Scheduler uiScheduler, LinkFacade linkFacade) {
    // A null return from the module raises NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideResolveNewsLinkInteractor(jobSchedulers, uiScheduler, linkFacade));
  }
}
