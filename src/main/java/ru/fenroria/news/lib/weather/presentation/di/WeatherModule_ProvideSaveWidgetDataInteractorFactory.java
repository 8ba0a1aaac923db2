/*
 * Builds a SaveWidgetDataInteractor from a job Scheduler, a UI Scheduler and a WidgetStorage, all
 * taken from providers, by calling WeatherModule.provideSaveWidgetDataInteractor. get() resolves
 * the three providers in argument order and hands off to the static method, which holds the module
 * call and the null check. Nothing is cached, so every get() asks the module again.
 */
package ru.fenroria.news.lib.weather.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.fenroria.news.lib.weather.data.storage.WidgetStorage;
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetDataInteractor;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherModule_ProvideSaveWidgetDataInteractorFactory implements Factory<SaveWidgetDataInteractor> {
  private final WeatherModule module;

  private final Provider<Scheduler> jobSchedulerProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<WidgetStorage> widgetStorageProvider;

  // The two Scheduler providers have the same type and reach here only in this fixed order, job
  // first and UI second; the @Named metadata shows that qualifiers keep them apart in the graph.
  public WeatherModule_ProvideSaveWidgetDataInteractorFactory(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    this.module = module;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.widgetStorageProvider = widgetStorageProvider;
  }

  @Override
  public SaveWidgetDataInteractor get() {
    // Evaluation runs left to right: job scheduler, then UI scheduler, then widget storage, so an
    // exception from one stops the rest.
    return provideSaveWidgetDataInteractor(module, jobSchedulerProvider.get(), uiSchedulerProvider.get(), widgetStorageProvider.get());
  }

  public static WeatherModule_ProvideSaveWidgetDataInteractorFactory create(WeatherModule module,
      Provider<Scheduler> jobSchedulerProvider, Provider<Scheduler> uiSchedulerProvider,
      Provider<WidgetStorage> widgetStorageProvider) {
    return new WeatherModule_ProvideSaveWidgetDataInteractorFactory(module, jobSchedulerProvider, uiSchedulerProvider, widgetStorageProvider);
  }

  public static SaveWidgetDataInteractor provideSaveWidgetDataInteractor(WeatherModule instance,
      Scheduler jobScheduler, Scheduler uiScheduler, WidgetStorage widgetStorage) {
    // Callers that already hold the three dependencies can use this method directly and skip the
    // providers, and a null result from the module still throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveWidgetDataInteractor(jobScheduler, uiScheduler, widgetStorage));
  }
}
