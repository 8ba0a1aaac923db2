/*
 * Gives a StoriesFragment its single dependency, the stories interactor, by reading the provider
 * passed at construction each time injectMembers runs and assigning the result to the fragment's
 * field.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor;

@QualifierMetadata
@DaggerGenerated
public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  private final Provider<GetStoriesInteractor> getStoriesInteractorProvider;

  public StoriesFragment_MembersInjector(
      Provider<GetStoriesInteractor> getStoriesInteractorProvider) {
    this.getStoriesInteractorProvider = getStoriesInteractorProvider;
  }

  public static MembersInjector<StoriesFragment> create(
      Provider<GetStoriesInteractor> getStoriesInteractorProvider) {
    return new StoriesFragment_MembersInjector(getStoriesInteractorProvider);
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    // Calls get once per injection, so injecting the same fragment twice replaces the field with
    // whatever the provider returns the second time.
    injectGetStoriesInteractor(instance, getStoriesInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.StoriesFragment.getStoriesInteractor")
  public static void injectGetStoriesInteractor(StoriesFragment instance,
      GetStoriesInteractor getStoriesInteractor) {
    // Direct assignment, so a null interactor is stored without complaint.
    instance.getStoriesInteractor = getStoriesInteractor;
  }
}
