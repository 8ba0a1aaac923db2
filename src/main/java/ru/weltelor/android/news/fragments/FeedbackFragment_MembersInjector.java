/*
 * Dagger members injector for FeedbackFragment. It keeps eight providers, one for each injected
 * field, and injectMembers copies one value from each into the fragment. create is the only way to
 * build it, since the constructor is private, and it passes the providers through in constructor
 * order. The fragment's target fields must be visible from this package for these assignments to
 * compile.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.ToastLimiter;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.forms.AFormsUserDataManager;
import ru.weltelor.android.utils.library.presentation.mcc.FeedbackViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

public final class FeedbackFragment_MembersInjector
implements MembersInjector<FeedbackFragment> {
  /**
   * Each provider is final and set once in the constructor. get() is called on every
   * injectMembers, so each provider's scope decides whether the fragment receives a shared object
   * or a new one.
   */
  private final Provider<AuthorizationManager> authManagerProvider;

  private final Provider<FeedbackViewPresenter> feedbackPresenterProvider;

  private final Provider<TermsOfUseViewPresenter> termsPresenterProvider;

  private final Provider<FileCheckViewPresenter> fileCheckPresenterProvider;

  private final Provider<AFormsUserDataManager> formsDataManagerProvider;

  private final Provider<NetworkNotificationManager> notificationManagerProvider;

  private final Provider<ToastLimiter> toastLimiterProvider;

  /**
   * Provider of the configuration holder typed to AppConfig, matching the fragment's configHolder
   * field.
   */
  private final Provider<ConfigHolder<AppConfig>> configHolderProvider;

  private FeedbackFragment_MembersInjector(
      Provider<AuthorizationManager> authManagerProvider,
      Provider<FeedbackViewPresenter> feedbackPresenterProvider,
      Provider<TermsOfUseViewPresenter> termsPresenterProvider,
      Provider<FileCheckViewPresenter> fileCheckPresenterProvider,
      Provider<AFormsUserDataManager> formsDataManagerProvider,
      Provider<NetworkNotificationManager> notificationManagerProvider,
      Provider<ToastLimiter> toastLimiterProvider,
      Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later with NullPointerException when injectMembers calls get() on it.
    assert authManagerProvider != null;
    this.authManagerProvider = authManagerProvider;
    assert feedbackPresenterProvider != null;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    assert termsPresenterProvider != null;
    this.termsPresenterProvider = termsPresenterProvider;
    assert fileCheckPresenterProvider != null;
    this.fileCheckPresenterProvider = fileCheckPresenterProvider;
    assert formsDataManagerProvider != null;
    this.formsDataManagerProvider = formsDataManagerProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert toastLimiterProvider != null;
    this.toastLimiterProvider = toastLimiterProvider;
    assert configHolderProvider != null;
    this.configHolderProvider = configHolderProvider;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // A null fragment is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in provider order; if a provider throws, the fields after it stay unset.
    instance.authorizationManager = authManagerProvider.get();
    instance.feedbackPresenter = feedbackPresenterProvider.get();
    instance.termsOfUsePresenter = termsPresenterProvider.get();
    instance.fileCheckPresenter = fileCheckPresenterProvider.get();
    instance.formsUserDataManager = formsDataManagerProvider.get();
    instance.networkNotificationManager = notificationManagerProvider.get();
    instance.toastLimiter = toastLimiterProvider.get();
    instance.configHolder = configHolderProvider.get();
  }

  /**
   * The eight parameters all have distinct generic types, so passing providers in the wrong order
   * does not compile.
   */
  public static MembersInjector<FeedbackFragment> create(Provider<AuthorizationManager> authManagerProvider, Provider<FeedbackViewPresenter> feedbackPresenterProvider, Provider<TermsOfUseViewPresenter> termsPresenterProvider, Provider<FileCheckViewPresenter> fileCheckPresenterProvider, Provider<AFormsUserDataManager> formsDataManagerProvider, Provider<NetworkNotificationManager> notificationManagerProvider, Provider<ToastLimiter> toastLimiterProvider, Provider<ConfigHolder<AppConfig>> configHolderProvider) {  
      return new FeedbackFragment_MembersInjector(authManagerProvider, feedbackPresenterProvider, termsPresenterProvider, fileCheckPresenterProvider, formsDataManagerProvider, notificationManagerProvider, toastLimiterProvider, configHolderProvider);
  }
}
