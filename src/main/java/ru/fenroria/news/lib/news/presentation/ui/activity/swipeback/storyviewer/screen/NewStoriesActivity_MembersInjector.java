/*
 * Fills the two injected fields of NewStoriesActivity from the providers it was built with.
 * injectMembers asks each provider for a value and writes it through the matching static method,
 * first the stories interactor and then the link interactor. The static setters write the fields
 * directly, which works because Kotlin exposes the backing field of a lateinit property with the
 * visibility of its setter.
 */
package ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetStoriesInteractor;

@QualifierMetadata
@DaggerGenerated
public final class NewStoriesActivity_MembersInjector implements MembersInjector<NewStoriesActivity> {
  /**
   * get is called once per injection, so whether two activities share one interactor depends on
   * how the binding is scoped.
   */
  private final Provider<GetStoriesInteractor> getStoriesInteractorProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider;

  /**
   * The providers are stored as given and are not called until injectMembers runs.
   */
  public NewStoriesActivity_MembersInjector(
      Provider<GetStoriesInteractor> getStoriesInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider) {
    this.getStoriesInteractorProvider = getStoriesInteractorProvider;
    this.resolveLinkInteractorProvider = resolveLinkInteractorProvider;
  }

  /**
   * Same as the constructor, returned under the MembersInjector interface.
   */
  public static MembersInjector<NewStoriesActivity> create(
      Provider<GetStoriesInteractor> getStoriesInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider) {
    return new NewStoriesActivity_MembersInjector(getStoriesInteractorProvider, resolveLinkInteractorProvider);
  }

  @Override
  public void injectMembers(NewStoriesActivity instance) {
    // Must run before the activity reads either field, or the lateinit access throws.
    injectGetStoriesInteractor(instance, getStoriesInteractorProvider.get());
    injectResolveLinkInteractor(instance, resolveLinkInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity.getStoriesInteractor")
  public static void injectGetStoriesInteractor(NewStoriesActivity instance,
      GetStoriesInteractor getStoriesInteractor) {
    // The signature annotation above names the field this method writes; no qualifier applies to
    // it.
    instance.getStoriesInteractor = getStoriesInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.activity.swipeback.storyviewer.screen.NewStoriesActivity.resolveLinkInteractor")
  public static void injectResolveLinkInteractor(NewStoriesActivity instance,
      ResolveNewsLinkInteractor resolveLinkInteractor) {
    instance.resolveLinkInteractor = resolveLinkInteractor;
  }
}
