/*
 * Builds a PollImagesController from a SendUserVoteInteractor by passing the interactor resolved
 * from its provider to NewsModule.providePollImagesControllerController. The class carries no
 * scope metadata value, so each get() yields whatever the module returns for that call, checked
 * for null.
 */
package ru.fenroria.news.lib.news.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.interactor.SendUserVoteInteractor;
import ru.fenroria.news.lib.news.presentation.model.widgets.PollImagesController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvidePollImagesControllerControllerFactory implements Factory<PollImagesController> {
  private final NewsModule module;

  private final Provider<SendUserVoteInteractor> sendUserVoteInteractorProvider;

  public NewsModule_ProvidePollImagesControllerControllerFactory(NewsModule module,
      Provider<SendUserVoteInteractor> sendUserVoteInteractorProvider) {
    this.module = module;
    this.sendUserVoteInteractorProvider = sendUserVoteInteractorProvider;
  }

  @Override
  public PollImagesController get() {
    // The interactor provider is resolved on each call, so if that provider is unscoped every
    // controller gets its own interactor.
    return providePollImagesControllerController(module, sendUserVoteInteractorProvider.get());
  }

  public static NewsModule_ProvidePollImagesControllerControllerFactory create(NewsModule module,
      Provider<SendUserVoteInteractor> sendUserVoteInteractorProvider) {
    return new NewsModule_ProvidePollImagesControllerControllerFactory(module, sendUserVoteInteractorProvider);
  }

  /**
   * Despite its name, the controller parameter is the SendUserVoteInteractor, and the module
   * receives it unchanged.
   */
  public static PollImagesController providePollImagesControllerController(NewsModule module,
      SendUserVoteInteractor controller) {
    return Preconditions.checkNotNullFromProvides(module.providePollImagesControllerController(controller));
  }
}
