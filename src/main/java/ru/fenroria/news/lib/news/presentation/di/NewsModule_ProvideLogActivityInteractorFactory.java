/*
 * Supplies LogActivityInteractor by calling NewsModule.provideLogActivityInteractor, which takes
 * no dependencies. No scope is recorded, so the factory calls the module again on every get and
 * returns whatever it produces.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenroria.news.lib.news.domain.interactor.LogActivityInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsModule_ProvideLogActivityInteractorFactory implements Factory<LogActivityInteractor> {
  private final NewsModule module;

  public NewsModule_ProvideLogActivityInteractorFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public LogActivityInteractor get() {
    return provideLogActivityInteractor(module);
  }

  public static NewsModule_ProvideLogActivityInteractorFactory create(NewsModule module) {
    return new NewsModule_ProvideLogActivityInteractorFactory(module);
  }

  public static LogActivityInteractor provideLogActivityInteractor(NewsModule instance) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLogActivityInteractor());
  }
}
