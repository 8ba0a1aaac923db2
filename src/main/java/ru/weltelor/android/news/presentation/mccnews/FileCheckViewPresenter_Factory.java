/*
 * Provider factory for FileCheckViewPresenter. Each get call builds a new presenter from the
 * current values of the interactor and network-manager providers. It then hands the presenter to
 * the members injector before returning it. Instances come only from the static create method,
 * since the constructor is private.
 */
package ru.weltelor.android.news.presentation.mccnews;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class FileCheckViewPresenter_Factory implements Factory<FileCheckViewPresenter> {
  private final MembersInjector<FileCheckViewPresenter> membersInjector;
  private final Provider<CheckFileInteractor> checkFileInteractorProvider;
  private final Provider<NetworkNotificationManager> networkManagerProvider;

  private FileCheckViewPresenter_Factory(
      MembersInjector<FileCheckViewPresenter> membersInjector,
      Provider<CheckFileInteractor> checkFileInteractorProvider,
      Provider<NetworkNotificationManager> networkManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert checkFileInteractorProvider != null;
    this.checkFileInteractorProvider = checkFileInteractorProvider;
    assert networkManagerProvider != null;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public final FileCheckViewPresenter get() {
    // The providers are queried on every get, so whether dependencies are shared between
    // presenters is decided by those providers.
    FileCheckViewPresenter instance = new FileCheckViewPresenter(checkFileInteractorProvider.get(), networkManagerProvider.get());
    // Members injection runs on the fully constructed presenter, after its constructor
    // dependencies are set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FileCheckViewPresenter> create(
      MembersInjector<FileCheckViewPresenter> membersInjector,
      Provider<CheckFileInteractor> checkFileInteractorProvider,
      Provider<NetworkNotificationManager> networkManagerProvider) {
    // Sole entry point for building the factory, passing the three collaborators straight to the
    // private constructor.
    return new FileCheckViewPresenter_Factory(
        membersInjector, checkFileInteractorProvider, networkManagerProvider);
  }
}
