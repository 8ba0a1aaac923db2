/*
 * Provider factory for PostNewsViewPresenter. Each get call builds a new presenter from the
 * interactor provider's current value and runs members injection on it before returning it. The
 * static create method is the only way to obtain a factory.
 */
package ru.weltelor.android.news.presentation.mccnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.PostNewsInteractor;

public final class PostNewsViewPresenter_Factory implements Factory<PostNewsViewPresenter> {
  private final MembersInjector<PostNewsViewPresenter> membersInjector;
  private final Provider<PostNewsInteractor> postNewsInteractorProvider;

  private PostNewsViewPresenter_Factory(
      MembersInjector<PostNewsViewPresenter> membersInjector,
      Provider<PostNewsInteractor> postNewsInteractorProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert postNewsInteractorProvider != null;
    this.postNewsInteractorProvider = postNewsInteractorProvider;
  }

  @Override
  public final PostNewsViewPresenter get() {
    // A fresh presenter with a freshly provided interactor is built on every call, so no instance
    // is reused between get calls.
    PostNewsViewPresenter instance = new PostNewsViewPresenter(postNewsInteractorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PostNewsViewPresenter> create(
      MembersInjector<PostNewsViewPresenter> membersInjector,
      Provider<PostNewsInteractor> postNewsInteractorProvider) {
    // Passes both collaborators straight to the private constructor.
    return new PostNewsViewPresenter_Factory(membersInjector, postNewsInteractorProvider);
  }
}
