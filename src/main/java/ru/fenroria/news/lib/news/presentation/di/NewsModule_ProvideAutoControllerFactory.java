/*
 * Supplies an AutoController that NewsModule builds from a GetAutoDataInteractor. The factory
 * keeps the module and a provider for that interactor. get() pulls the interactor from the
 * provider and passes it to the static provideAutoController, which calls the module and throws
 * NullPointerException on a null result.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.interactor.GetAutoDataInteractor;
import ru.fenroria.news.lib.news.presentation.model.widgets.AutoController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsModule_ProvideAutoControllerFactory implements Factory<AutoController> {
  private final NewsModule module;

  private final Provider<GetAutoDataInteractor> getAutoDataInteractorProvider;

  public NewsModule_ProvideAutoControllerFactory(NewsModule module,
      Provider<GetAutoDataInteractor> getAutoDataInteractorProvider) {
    this.module = module;
    this.getAutoDataInteractorProvider = getAutoDataInteractorProvider;
  }

  @Override
  public AutoController get() {
    // The interactor is fetched again on each get(), so whether controllers share one depends
    // entirely on the provider passed in.
    return provideAutoController(module, getAutoDataInteractorProvider.get());
  }

  public static NewsModule_ProvideAutoControllerFactory create(NewsModule module,
      Provider<GetAutoDataInteractor> getAutoDataInteractorProvider) {
    return new NewsModule_ProvideAutoControllerFactory(module, getAutoDataInteractorProvider);
  }

  public static AutoController provideAutoController(NewsModule instance,
      GetAutoDataInteractor getAutoDataInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoController(getAutoDataInteractor));
  }
}
