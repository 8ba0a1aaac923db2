/*
 * Stores eight providers passed once to create and, on each injectMembers call, asks every one of
 * them for a value and writes it into the matching package-visible field of the fragment. Because
 * each call asks again, whether two fragments share an object depends on the providers themselves,
 * not on this class.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.PostNewsViewPresenter;
import ru.weltelor.android.news.presentation.mccnews.SubjectsViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

/**
 * Injects the report form's presenters, form data manager, network notifier, config holder and
 * authorization manager into AddAccidentFragment; the accident and mcc view components call it.
 */
public final class AddAccidentFragment_MembersInjector implements MembersInjector<AddAccidentFragment> {
  /**
   * Comes first to match the order of the constructor and create, although injectMembers sets the
   * auth manager last.
   */
  private final Provider<AuthorizationManager> authManagerProvider;

  private final Provider<TermsOfUseViewPresenter> termsPresenterProvider;

  private final Provider<SubjectsViewPresenter> subjectsPresenterProvider;

  private final Provider<FileCheckViewPresenter> fileCheckPresenterProvider;

  private final Provider<PostNewsViewPresenter> postNewsPresenterProvider;

  private final Provider<AFormsUserDataManager> formsDataManagerProvider;

  private final Provider<NetworkNotificationManager> networkNotifierProvider;

  /**
   * Typed with AppConfig, so only a config holder of that type can be passed.
   */
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  /**
   * The asserts reject a null provider only when assertions are enabled; with them off, a null is
   * stored and surfaces as a NullPointerException at injection time.
   */
  private AddAccidentFragment_MembersInjector(
      Provider<AuthorizationManager> authManagerProvider,
      Provider<TermsOfUseViewPresenter> termsPresenterProvider,
      Provider<SubjectsViewPresenter> subjectsPresenterProvider,
      Provider<FileCheckViewPresenter> fileCheckPresenterProvider,
      Provider<PostNewsViewPresenter> postNewsPresenterProvider,
      Provider<AFormsUserDataManager> formsDataManagerProvider,
      Provider<NetworkNotificationManager> networkNotifierProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert termsPresenterProvider != null;
    this.termsPresenterProvider = termsPresenterProvider;
    assert subjectsPresenterProvider != null;
    this.subjectsPresenterProvider = subjectsPresenterProvider;
    assert fileCheckPresenterProvider != null;
    this.fileCheckPresenterProvider = fileCheckPresenterProvider;
    assert postNewsPresenterProvider != null;
    this.postNewsPresenterProvider = postNewsPresenterProvider;
    assert formsDataManagerProvider != null;
    this.formsDataManagerProvider = formsDataManagerProvider;
    assert networkNotifierProvider != null;
    this.networkNotifierProvider = networkNotifierProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(AddAccidentFragment instance) {
    // Rejects a null fragment before asking any provider, so no value is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one in this order; if a provider throws, the fields above it are
    // already set and those below keep their old values.
    instance.termsPresenter = termsPresenterProvider.get();
    instance.subjectsPresenter = subjectsPresenterProvider.get();
    instance.fileCheckPresenter = fileCheckPresenterProvider.get();
    instance.postNewsPresenter = postNewsPresenterProvider.get();
    instance.formsDataManager = formsDataManagerProvider.get();
    instance.networkNotifier = networkNotifierProvider.get();
    instance.configHolder = configHolderProvider.get();
    // The auth manager is fetched last, even though its provider is passed first.
    instance.authManager = authManagerProvider.get();
  }

  /**
   * The only way to build this injector; it passes the providers on unchanged and in the same
   * order.
   */
  public static MembersInjector<AddAccidentFragment> create(
      Provider<AuthorizationManager> authManagerProvider,
      Provider<TermsOfUseViewPresenter> termsPresenterProvider,
      Provider<SubjectsViewPresenter> subjectsPresenterProvider,
      Provider<FileCheckViewPresenter> fileCheckPresenterProvider,
      Provider<PostNewsViewPresenter> postNewsPresenterProvider,
      Provider<AFormsUserDataManager> formsDataManagerProvider,
      Provider<NetworkNotificationManager> networkNotifierProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {
    return new AddAccidentFragment_MembersInjector(
        authManagerProvider,
        termsPresenterProvider,
        subjectsPresenterProvider,
        fileCheckPresenterProvider,
        postNewsPresenterProvider,
        formsDataManagerProvider,
        networkNotifierProvider,
        configHolderProvider);
  }
}
