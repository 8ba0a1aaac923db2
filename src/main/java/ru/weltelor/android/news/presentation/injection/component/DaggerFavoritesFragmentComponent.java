/*
 * Wires the dependencies of a FavoritesFragment from a parent NewsAppComponent. Parent getters
 * become providers, FavoritesPresentationModule factories turn them into three interactors and one
 * presenter, and the presenter and a UserPreferencesInfoStorage go to the fragment's members
 * injector. All wiring happens once, in initialize, which the constructor calls;
 * injectFavoritesFragment then only replays the prepared injector. Providers backed by the parent
 * ask it again on every get(). The module-made objects are wrapped in DoubleCheck, so each is
 * created at most once per component instance and shared by everything that asks for it.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.news.CountCommentsInteractor;
import ru.weltelor.android.news.domain.news.FavoritesLocalInteractor;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.fragments.FavoritesFragment;
import ru.weltelor.android.news.fragments.FavoritesFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.FavoritesPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.FavoritesPresentationModule_ProvideCountCommentsInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.FavoritesPresentationModule_ProvideFavoritesLocalInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.FavoritesPresentationModule_ProvideFavoritesViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.FavoritesPresentationModule_ProvideRemoveFavoriteInteractorFactory;
import ru.weltelor.android.news.presentation.news.FavoritesViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

public final class DaggerFavoritesFragmentComponent implements FavoritesFragmentComponent {
    /**
     * The three Scheduler providers differ only in which parent getter feeds them:
     * namedScheduler() for ioScheduler and getSecondScheduler() for mainScheduler, plus the one
     * described at its assignment.
     */
    private Provider<Scheduler> ioScheduler;
    private Provider<Scheduler> mainScheduler;
    private Provider<NewsManager> newsManager;
    private Provider<FavoritesLocalInteractor> favoritesLocalInteractor;
    private Provider<Scheduler> computationScheduler;
    private Provider<CommentProvider> commentProvider;
    private Provider<CountCommentsInteractor> countCommentsInteractor;
    private Provider<RemoveFavoriteInteractor> removeFavoriteInteractor;
    private Provider<EventBus> eventBus;
    private Provider<NetworkNotificationManager> networkNotificationManager;
    private Provider<FavoritesViewPresenter> favoritesViewPresenter;
    private Provider<UserPreferencesInfoStorage> userPreferencesInfoStorage;
    /**
     * Built last in initialize from the presenter and preferences providers; it is the only member
     * injectFavoritesFragment uses, so every other field exists to feed it.
     */
    private MembersInjector<FavoritesFragment> favoritesFragmentInjector;

    // Public entry point; the byte argument is not used.
    public DaggerFavoritesFragmentComponent(Builder builder, byte marker) {
        // Delegates to the private constructor, which does all the wiring; once it returns, the
        // component is ready for injectFavoritesFragment.
        this(builder);
    }

    private DaggerFavoritesFragmentComponent(Builder builder) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null builder fails
        // with a NullPointerException as soon as initialize reads builder.newsAppComponent.
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns an empty Builder whose public fields the caller fills before passing it to the
     * public constructor; nothing here checks that newsAppComponent or favoritesPresentationModule
     * were set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call receives the provider fields by value, so every provider
     * must be assigned before the step that passes it on. Moving the newsManager assignment below
     * the favoritesLocalInteractor step, for instance, would hand null to that factory.
     */
    private void initialize(final Builder builder) {

        // Each anonymous Factory copies builder.newsAppComponent when it is constructed, so later
        // writes to the builder's public field do not reach it. get() asks the parent afresh every
        // time and throws NullPointerException with the given message if the parent returns null.
        this.ioScheduler = new Factory<Scheduler>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.namedScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.mainScheduler = new Factory<Scheduler>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.newsManager = new Factory<NewsManager>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public NewsManager get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.newsManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // DoubleCheck makes this a lazy single instance per component: the first get() runs the
        // module method, and later calls return the same interactor. It uses the same scheduler
        // pair and newsManager as the remove interactor.
        this.favoritesLocalInteractor = DoubleCheck.provider(FavoritesPresentationModule_ProvideFavoritesLocalInteractorFactory.create(
                builder.favoritesPresentationModule, ioScheduler, mainScheduler, newsManager));

        // This field is named computationScheduler but is filled from getScheduler(). Use
        // the getter, not the field name, to know which scheduler the count interactor runs on.
        this.computationScheduler = new Factory<Scheduler>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.commentProvider = new Factory<CommentProvider>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public CommentProvider get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getCommentProvider(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // Unlike the other two interactors, this one takes computationScheduler and the comment
        // provider, while still sharing mainScheduler and newsManager with them.
        this.countCommentsInteractor = DoubleCheck.provider(FavoritesPresentationModule_ProvideCountCommentsInteractorFactory.create(
                builder.favoritesPresentationModule, computationScheduler, mainScheduler, commentProvider, newsManager));

        this.removeFavoriteInteractor = DoubleCheck.provider(FavoritesPresentationModule_ProvideRemoveFavoriteInteractorFactory.create(
                builder.favoritesPresentationModule, ioScheduler, mainScheduler, newsManager));

        this.eventBus = new Factory<EventBus>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public EventBus get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.networkNotificationManager = new Factory<NetworkNotificationManager>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public NetworkNotificationManager get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.networkNotificationManager(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The presenter pulls all three interactors through their memoized providers, so it sees
        // the same interactor objects as any other consumer. Being memoized itself, it is handed
        // out once per component: injecting two FavoritesFragments through one component gives
        // both the same presenter.
        this.favoritesViewPresenter = DoubleCheck.provider(FavoritesPresentationModule_ProvideFavoritesViewPresenterFactory.create(
                builder.favoritesPresentationModule, favoritesLocalInteractor, countCommentsInteractor, removeFavoriteInteractor, eventBus, networkNotificationManager));

        this.userPreferencesInfoStorage = new Factory<UserPreferencesInfoStorage>() {
            private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

            @Override
            public UserPreferencesInfoStorage get() {
                return Preconditions.checkNotNull(
                        newsAppComponent.userPreferencesInfoStorage(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.favoritesFragmentInjector = FavoritesFragment_MembersInjector.create(favoritesViewPresenter, userPreferencesInfoStorage);
    }

    @Override
    public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
        // Can be called repeatedly; memoized objects are created only on the first request, and
        // later injections reuse them.
        favoritesFragmentInjector.injectMembers(favoritesFragment);
    }

    public static final class Builder {
        /**
         * Written directly by the caller, since this Builder has no setters or build method; both
         * fields are read only once, during initialize.
         */
        public NewsAppComponent newsAppComponent;
        public FavoritesPresentationModule favoritesPresentationModule;

        private Builder() {
        }
    }
}
