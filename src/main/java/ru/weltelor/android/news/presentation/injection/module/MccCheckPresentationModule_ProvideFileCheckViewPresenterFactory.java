/*
 * Supplies FileCheckViewPresenter objects by taking a CheckFileInteractor and a
 * NetworkNotificationManager from their providers and passing them to the static
 * MccCheckPresentationModule.createFileCheckViewPresenter, which wraps them in a new presenter.
 * The factory itself holds only its providers and the module, and is built through create().
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.mccnews.CheckFileInteractor;
import ru.weltelor.android.news.presentation.mccnews.FileCheckViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

public final class MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory implements Factory<FileCheckViewPresenter> {
    private final MccCheckPresentationModule module;
    private final Provider<CheckFileInteractor> checkFileInteractorProvider;
    private final Provider<NetworkNotificationManager> networkNotificationManagerProvider;


    private MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory(MccCheckPresentationModule module, Provider<CheckFileInteractor> checkFileInteractorProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        // The null checks take effect only with assertions enabled. Otherwise a null provider is
        // stored and fails when get() first dereferences it.
        assert module != null;
        this.module = module;
        assert checkFileInteractorProvider != null;
        this.checkFileInteractorProvider = checkFileInteractorProvider;
        assert networkNotificationManagerProvider != null;
        this.networkNotificationManagerProvider = networkNotificationManagerProvider;
    }

    @Override
    public final FileCheckViewPresenter get() {
        // The interactor provider is asked first, so any work it does to build a
        // CheckFileInteractor happens before the notification manager is fetched. No result is
        // cached between calls.
        return Preconditions.checkNotNull(MccCheckPresentationModule.createFileCheckViewPresenter(this.checkFileInteractorProvider.get(), this.networkNotificationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FileCheckViewPresenter> create(MccCheckPresentationModule module, Provider<CheckFileInteractor> checkFileInteractorProvider, Provider<NetworkNotificationManager> networkNotificationManagerProvider) {
        return new MccCheckPresentationModule_ProvideFileCheckViewPresenterFactory(module, checkFileInteractorProvider, networkNotificationManagerProvider);
    }
}
