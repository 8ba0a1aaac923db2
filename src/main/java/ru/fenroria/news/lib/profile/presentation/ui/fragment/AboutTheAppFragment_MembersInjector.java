/*
 * Fills three fields of an AboutTheAppFragment: a CustomRouter, a PreferencesFacade held in the
 * field userPreferencesStorage, and a GetCompanyDataInteractor. injectMembers resolves each
 * provider in turn and writes the value through its static method, so the fields must remain
 * non-private and visible within this package. Each static method can also be called alone to set
 * one field, for example with a substitute value, without touching the other two.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenroria.news.lib.config.presentation.PreferencesFacade;
import ru.fenroria.news.lib.core.utils.CustomRouter;
import ru.fenroria.news.lib.profile.domain.interactor.GetCompanyDataInteractor;

@QualifierMetadata
@DaggerGenerated
public final class AboutTheAppFragment_MembersInjector implements MembersInjector<AboutTheAppFragment> {
  private final Provider<CustomRouter> routerProvider;

  /**
   * Although the field is named as a storage, it carries a PreferencesFacade, and that type has to
   * match the fragment's userPreferencesStorage field.
   */
  private final Provider<PreferencesFacade> userPreferencesStorageProvider;

  private final Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider;

  public AboutTheAppFragment_MembersInjector(Provider<CustomRouter> routerProvider,
      Provider<PreferencesFacade> userPreferencesStorageProvider,
      Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider) {
    this.routerProvider = routerProvider;
    this.userPreferencesStorageProvider = userPreferencesStorageProvider;
    this.getCompanyDataInteractorProvider = getCompanyDataInteractorProvider;
  }

  public static MembersInjector<AboutTheAppFragment> create(Provider<CustomRouter> routerProvider,
      Provider<PreferencesFacade> userPreferencesStorageProvider,
      Provider<GetCompanyDataInteractor> getCompanyDataInteractorProvider) {
    return new AboutTheAppFragment_MembersInjector(routerProvider, userPreferencesStorageProvider, getCompanyDataInteractorProvider);
  }

  @Override
  public void injectMembers(AboutTheAppFragment instance) {
    // Fields are assigned one at a time in this order. If the preferences provider throws, the
    // router is already set and the interactor is left unchanged.
    injectRouter(instance, routerProvider.get());
    injectUserPreferencesStorage(instance, userPreferencesStorageProvider.get());
    injectGetCompanyDataInteractor(instance, getCompanyDataInteractorProvider.get());
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment.router")
  public static void injectRouter(AboutTheAppFragment instance, CustomRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment.userPreferencesStorage")
  public static void injectUserPreferencesStorage(AboutTheAppFragment instance,
      PreferencesFacade userPreferencesStorage) {
    // Plain assignment with no check, so a null facade from the provider ends up in the fragment
    // unchanged.
    instance.userPreferencesStorage = userPreferencesStorage;
  }

  @InjectedFieldSignature("ru.fenroria.news.lib.profile.presentation.ui.fragment.AboutTheAppFragment.getCompanyDataInteractor")
  public static void injectGetCompanyDataInteractor(AboutTheAppFragment instance,
      GetCompanyDataInteractor getCompanyDataInteractor) {
    // Each injection calls the interactor provider once, so repeated injection may install a
    // different interactor unless that binding is scoped.
    instance.getCompanyDataInteractor = getCompanyDataInteractor;
  }
}
