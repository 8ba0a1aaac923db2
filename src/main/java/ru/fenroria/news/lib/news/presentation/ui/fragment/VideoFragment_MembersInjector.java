/*
 * Fills a VideoFragment's three fields from the providers given to the constructor or create.
 * injectMembers reads each provider once and writes, in order, the video-shorts interactor, the
 * link-resolving interactor and the preferences facade, all through the static methods below.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.news.domain.interactor.GetVideoShortsBundleInteractor;

@QualifierMetadata
@DaggerGenerated
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  /**
   * Feeds the fragment field named getVideoInteractor, whose type is
   * GetVideoShortsBundleInteractor.
   */
  private final Provider<GetVideoShortsBundleInteractor> getVideoInteractorProvider;

  /**
   * Feeds the field resolveLinkInteractor, whereas NewsListFragment receives the same interactor
   * type through its base type.
   */
  private final Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider;

  private final Provider<PreferencesFacade> preferencesFacadeProvider;

  public VideoFragment_MembersInjector(
      Provider<GetVideoShortsBundleInteractor> getVideoInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    // Stores the providers only, since get is first called in injectMembers.
    this.getVideoInteractorProvider = getVideoInteractorProvider;
    this.resolveLinkInteractorProvider = resolveLinkInteractorProvider;
    this.preferencesFacadeProvider = preferencesFacadeProvider;
  }

  public static MembersInjector<VideoFragment> create(
      Provider<GetVideoShortsBundleInteractor> getVideoInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider,
      Provider<PreferencesFacade> preferencesFacadeProvider) {
    return new VideoFragment_MembersInjector(getVideoInteractorProvider, resolveLinkInteractorProvider, preferencesFacadeProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Each get is followed at once by its assignment. If a provider throws, earlier fields keep
    // their new values and later ones keep their old ones.
    injectGetVideoInteractor(instance, getVideoInteractorProvider.get());
    injectResolveLinkInteractor(instance, resolveLinkInteractorProvider.get());
    injectPreferencesFacade(instance, preferencesFacadeProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment.getVideoInteractor")
  public static void injectGetVideoInteractor(VideoFragment instance,
      GetVideoShortsBundleInteractor getVideoInteractor) {
    instance.getVideoInteractor = getVideoInteractor;
  }

  /**
   * Assigns directly, so the field must be visible from this package and a null value is stored as
   * is.
   */
  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment.resolveLinkInteractor")
  public static void injectResolveLinkInteractor(VideoFragment instance,
      ResolveNewsLinkInteractor resolveLinkInteractor) {
    instance.resolveLinkInteractor = resolveLinkInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.VideoFragment.preferencesFacade")
  public static void injectPreferencesFacade(VideoFragment instance,
      PreferencesFacade preferencesFacade) {
    instance.preferencesFacade = preferencesFacade;
  }
}
