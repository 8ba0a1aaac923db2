/*
 * Fills the two dependency fields of a DigestVideoFragment for Dagger. injectMembers first takes a
 * GetVideoBundleInteractor from its provider and assigns getVideoInteractor, then does the same
 * for resolveLinkInteractor. Each value goes through a static method that writes the field
 * directly.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.domain.interactor.ResolveNewsLinkInteractor;
import ru.fenroria.news.lib.news.domain.interactor.GetVideoBundleInteractor;

@QualifierMetadata
@DaggerGenerated
public final class DigestVideoFragment_MembersInjector implements MembersInjector<DigestVideoFragment> {
  private final Provider<GetVideoBundleInteractor> getVideoInteractorProvider;

  private final Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider;

  public DigestVideoFragment_MembersInjector(
      Provider<GetVideoBundleInteractor> getVideoInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider) {
    this.getVideoInteractorProvider = getVideoInteractorProvider;
    this.resolveLinkInteractorProvider = resolveLinkInteractorProvider;
  }

  public static MembersInjector<DigestVideoFragment> create(
      Provider<GetVideoBundleInteractor> getVideoInteractorProvider,
      Provider<ResolveNewsLinkInteractor> resolveLinkInteractorProvider) {
    return new DigestVideoFragment_MembersInjector(getVideoInteractorProvider, resolveLinkInteractorProvider);
  }

  @Override
  public void injectMembers(DigestVideoFragment instance) {
    // If getVideoInteractorProvider.get() throws, resolveLinkInteractor is never touched. Both
    // fields must be reachable from this package for the direct writes below to compile.
    injectGetVideoInteractor(instance, getVideoInteractorProvider.get());
    injectResolveLinkInteractor(instance, resolveLinkInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestVideoFragment.getVideoInteractor")
  public static void injectGetVideoInteractor(DigestVideoFragment instance,
      GetVideoBundleInteractor getVideoInteractor) {
    instance.getVideoInteractor = getVideoInteractor;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.news.presentation.ui.fragment.DigestVideoFragment.resolveLinkInteractor")
  public static void injectResolveLinkInteractor(DigestVideoFragment instance,
      ResolveNewsLinkInteractor resolveLinkInteractor) {
    // This overwrites any earlier value, so a second injectMembers call on the same fragment
    // replaces both references.
    instance.resolveLinkInteractor = resolveLinkInteractor;
  }
}
