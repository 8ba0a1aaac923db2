/*
 * Dagger's members injector for StoriesContainerFragment: it keeps a Provider of
 * GetStoriesInteractor and, on each injectMembers call, writes a value from it into the fragment's
 * field. The fragment calls injection before super.onCreate, so the field is set by the time Moxy
 * asks for a presenter that is built from it.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor;

@QualifierMetadata
@DaggerGenerated
public final class StoriesContainerFragment_MembersInjector implements MembersInjector<StoriesContainerFragment> {
  private final Provider<GetStoriesInteractor> getStoriesInteractorProvider;

  public StoriesContainerFragment_MembersInjector(
      Provider<GetStoriesInteractor> getStoriesInteractorProvider) {
    this.getStoriesInteractorProvider = getStoriesInteractorProvider;
  }

  public static MembersInjector<StoriesContainerFragment> create(
      Provider<GetStoriesInteractor> getStoriesInteractorProvider) {
    return new StoriesContainerFragment_MembersInjector(getStoriesInteractorProvider);
  }

  @Override
  public void injectMembers(StoriesContainerFragment instance) {
    // A new get() on each injection; whether the instance is shared depends on the provider's
    // scoping.
    injectGetStoriesInteractor(instance, getStoriesInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.activity.StoriesContainerFragment.getStoriesInteractor")
  public static void injectGetStoriesInteractor(StoriesContainerFragment instance,
      GetStoriesInteractor getStoriesInteractor) {
    // Direct field write, made possible by the lateinit property's field having the setter's
    // public visibility.
    instance.getStoriesInteractor = getStoriesInteractor;
  }
}
