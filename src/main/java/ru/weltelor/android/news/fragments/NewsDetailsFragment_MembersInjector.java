/*
 * Fills eight package-visible fields of NewsDetailsFragment from eight Providers: an authorization
 * manager, presenters for details, the comment list, votes and app rating, a network notifier and
 * two storages. create passes the providers to the private constructor in the same order.
 * injectMembers rejects a null fragment with NullPointerException, then calls get() once on each
 * provider and assigns the result to the matching field.
 */
package ru.weltelor.android.news.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.presentation.comment.ListViewPresenter;
import ru.weltelor.android.comments.library.presentation.comment.VoteViewPresenter;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
    private final Provider<AuthorizationManager> authorizationManagerProvider;
    private final Provider<DetailsViewPresenter> detailsPresenterProvider;
    private final Provider<ListViewPresenter> listPresenterProvider;
    private final Provider<VoteViewPresenter> votePresenterProvider;
    private final Provider<NetworkNotificationManager> notificationManagerProvider;
    private final Provider<AppRateViewPresenter> ratePresenterProvider;
    private final Provider<CommentsInfoStorage> commentsStorageProvider;
    private final Provider<UserPreferencesInfoStorage> preferencesStorageProvider;

    /**
     * The eight providers are positional but each has a distinct type, so passing them in the
     * wrong order fails to compile rather than mixing up fields.
     */
    private NewsDetailsFragment_MembersInjector(Provider<AuthorizationManager> authorizationManagerProvider, Provider<DetailsViewPresenter> detailsPresenterProvider, Provider<ListViewPresenter> listPresenterProvider, Provider<VoteViewPresenter> votePresenterProvider, Provider<NetworkNotificationManager> notificationManagerProvider, Provider<AppRateViewPresenter> ratePresenterProvider, Provider<CommentsInfoStorage> commentsStorageProvider, Provider<UserPreferencesInfoStorage> preferencesStorageProvider) {
        // Assertions check only when they are enabled; without them a null provider shows up as a
        // NullPointerException inside injectMembers.
        assert authorizationManagerProvider != null;
        this.authorizationManagerProvider = authorizationManagerProvider;
        assert detailsPresenterProvider != null;
        this.detailsPresenterProvider = detailsPresenterProvider;
        assert listPresenterProvider != null;
        this.listPresenterProvider = listPresenterProvider;
        assert votePresenterProvider != null;
        this.votePresenterProvider = votePresenterProvider;
        assert notificationManagerProvider != null;
        this.notificationManagerProvider = notificationManagerProvider;
        assert ratePresenterProvider != null;
        this.ratePresenterProvider = ratePresenterProvider;
        assert commentsStorageProvider != null;
        this.commentsStorageProvider = commentsStorageProvider;
        assert preferencesStorageProvider != null;
        this.preferencesStorageProvider = preferencesStorageProvider;
    }

    public static MembersInjector<NewsDetailsFragment> create(Provider<AuthorizationManager> authorizationManagerProvider, Provider<DetailsViewPresenter> detailsPresenterProvider, Provider<ListViewPresenter> listPresenterProvider, Provider<VoteViewPresenter> votePresenterProvider, Provider<NetworkNotificationManager> notificationManagerProvider, Provider<AppRateViewPresenter> ratePresenterProvider, Provider<CommentsInfoStorage> commentsStorageProvider, Provider<UserPreferencesInfoStorage> preferencesStorageProvider) {
        return new NewsDetailsFragment_MembersInjector(authorizationManagerProvider, detailsPresenterProvider, listPresenterProvider, votePresenterProvider, notificationManagerProvider, ratePresenterProvider, commentsStorageProvider, preferencesStorageProvider);
    }

    @Override
    public final void injectMembers(NewsDetailsFragment instance) {
        // The null check comes before any get(), so no provider is asked for a value when there is
        // nothing to inject into.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Several field names differ from their provider names: authorizationManager goes to
        // authManager, listPresenter to commentsPresenter, notificationManager to networkNotifier
        // and ratePresenter to appRatePresenter. Renaming a field in the fragment means changing
        // the matching line here.
        instance.authManager = authorizationManagerProvider.get();
        // The assignments run in provider order with one get() each per injection, so a scoped
        // provider hands back its shared instance and an unscoped one a new object.
        instance.detailsPresenter = detailsPresenterProvider.get();
        instance.commentsPresenter = listPresenterProvider.get();
        instance.votePresenter = votePresenterProvider.get();
        instance.networkNotifier = notificationManagerProvider.get();
        instance.appRatePresenter = ratePresenterProvider.get();
        instance.commentsStorage = commentsStorageProvider.get();
        instance.preferencesStorage = preferencesStorageProvider.get();
    }

}
