/*
 * Builds the object graph for the news details screen and injects it into AppRateView,
 * NewsDetailsFragment and ParseDetailsUrlFragment. A Builder collects a parent NewsAppComponent
 * and three presentation modules. build() passes the Builder to the private constructor, which
 * runs initialize() once to wire every provider. Objects owned by the parent are reached through
 * small Factory wrappers that ask the parent again on each get(). The interactors and presenters
 * made by the modules are wrapped in DoubleCheck, so each is created once per component instance
 * and then reused. The three inject methods only hand their target to the matching MembersInjector
 * built in initialize(), so they can only run on a component returned by build().
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.CommentsInfoUpdater;
import ru.weltelor.android.comments.library.domain.comment.CommentsInteractor;
import ru.weltelor.android.comments.library.domain.comment.VoteInteractor;
import ru.weltelor.android.comments.library.presentation.comment.ListViewPresenter;
import ru.weltelor.android.comments.library.presentation.comment.VoteViewPresenter;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentListPresentationModule;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentListPresentationModule_ProvideCommentsInfoUpdaterFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentListPresentationModule_ProvideCommentsInteractorFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentListPresentationModule_ProvideListViewPresenterFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentListPresentationModule_ProvideVoteInteractorFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentListPresentationModule_ProvideVoteViewPresenterFactory;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.news.DetailsInteractor;
import ru.weltelor.android.news.domain.news.DetailsLocalInteractor;
import ru.weltelor.android.news.domain.news.IncrementViewsInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.TextFormatInteractor;
import ru.weltelor.android.news.domain.rate.AppRateDataStorage;
import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.news.domain.rate.AppRateProvider;
import ru.weltelor.android.news.fragments.NewsDetailsFragment;
import ru.weltelor.android.news.fragments.NewsDetailsFragment_MembersInjector;
import ru.weltelor.android.news.fragments.ParseDetailsUrlFragment;
import ru.weltelor.android.news.fragments.ParseDetailsUrlFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.AppRatePresentationModule;
import ru.weltelor.android.news.presentation.injection.module.AppRatePresentationModule_ProvideAppRateInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.AppRatePresentationModule_ProvideAppRateViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideDetailsInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideDetailsLocalInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideDetailsViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideIncrementViewsInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideRemoveFavoriteInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideSetFavoriteInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideSetReadInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.DetailsPresentationModule_ProvideTextFormatInteractorFactory;
import ru.weltelor.android.news.presentation.news.DetailsViewPresenter;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.news.views.AppRateView;
import ru.weltelor.android.news.views.AppRateView_MembersInjector;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

import rx.Scheduler;

public final class DaggerDetailsViewComponent implements DetailsViewComponent {
  /**
   * Wraps the parent's getScheduler(). It is passed as the first scheduler to the AppRate,
   * Details, IncrementViews, Comments and Vote interactor factories.
   */
  private Provider<Scheduler> ioSchedulerProvider;

  /**
   * Wraps the parent's getSecondScheduler(). Every module factory in initialize() that takes
   * schedulers receives this one as its second scheduler argument.
   */
  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<AppRateProvider> appRateProviderProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AppRateInteractor> appRateInteractorProvider;

  /**
   * One DoubleCheck instance feeds both the AppRateView injector and the NewsDetailsFragment
   * injector. A view and a fragment injected by the same component therefore receive the same
   * AppRateViewPresenter.
   */
  private Provider<AppRateViewPresenter> appRateViewPresenterProvider;

  private MembersInjector<AppRateView> appRateViewMembersInjector;

  private Provider<AuthorizationManager> authorizationManagerProvider;

  private Provider<NewsProvider> newsProviderProvider;

  private Provider<NewsManager> newsManagerProvider;

  private Provider<DetailsInteractor> detailsInteractorProvider;

  /**
   * Wraps the parent's namedScheduler(). It takes the io scheduler's place for the local-details,
   * text-format, set-read, set-favorite and remove-favorite interactors.
   */
  private Provider<Scheduler> namedSchedulerProvider;

  private Provider<DetailsLocalInteractor> detailsLocalInteractorProvider;

  private Provider<TextFormatInteractor> textFormatInteractorProvider;

  private Provider<SetReadInteractor> setReadInteractorProvider;

  private Provider<NetworkNotificationManager> networkNotificationManagerProvider;

  private Provider<IncrementViewsInteractor> incrementViewsInteractorProvider;

  private Provider<SetFavoriteInteractor> setFavoriteInteractorProvider;

  private Provider<RemoveFavoriteInteractor> removeFavoriteInteractorProvider;

  private Provider<AppRateDataStorage> appRateDataStorageProvider;

  /**
   * The same memoized provider is handed to both fragment injectors. NewsDetailsFragment and
   * ParseDetailsUrlFragment injected by one component share a single DetailsViewPresenter.
   */
  private Provider<DetailsViewPresenter> detailsViewPresenterProvider;

  private Provider<CommentProvider> commentProviderProvider;

  private Provider<CommentsInfoUpdater> commentsInfoUpdaterProvider;

  private Provider<CommentsInteractor> commentsInteractorProvider;

  private Provider<ListViewPresenter> listViewPresenterProvider;

  private Provider<VoteInteractor> voteInteractorProvider;

  private Provider<VoteViewPresenter> voteViewPresenterProvider;

  private Provider<CommentsInfoStorage> commentsInfoStorageProvider;

  private Provider<UserPreferencesInfoStorage> userPreferencesInfoStorageProvider;

  /**
   * Assigned near the end of initialize() because it consumes eight providers that must already be
   * set by then.
   */
  private MembersInjector<NewsDetailsFragment> newsDetailsFragmentMembersInjector;

  private MembersInjector<ParseDetailsUrlFragment> parseDetailsUrlFragmentMembersInjector;

  /**
   * Private, so instances only come from Builder.build(), which has already filled in default
   * modules and checked that the parent component is present.
   */
  private DaggerDetailsViewComponent(Builder builder) {
    // A Java assert is only evaluated when assertions are enabled. A null builder would otherwise
    // fail with NullPointerException at the first builder.newsAppComponent read in initialize().
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each create() and injector call receives the current values of
   * the provider fields, so a field must be assigned before any line that passes it on. For
   * example, moving detailsViewPresenterProvider above detailsInteractorProvider would hand the
   * presenter factory a null reference in place of the interactor provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.ioSchedulerProvider =
        new Factory<Scheduler>() {
          // The field initializer copies the parent reference when the wrapper is created, so
          // later changes to the builder do not reach this wrapper. Every wrapper in this method
          // uses the same pattern.
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            // Nothing is cached here: each get() calls the parent again. A null result throws
            // NullPointerException with this message, so null never reaches a dependent object.
            return Preconditions.checkNotNull(
                newsAppComponent.getScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getSecondScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appRateProviderProvider =
        new Factory<AppRateProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AppRateProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.appRateProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventBusProvider =
        new Factory<EventBus>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the module result. The first get() builds the AppRateInteractor, and
    // later calls on this component return that same instance, created from the io, main,
    // app-rate-provider and event-bus providers.
    this.appRateInteractorProvider =
        DoubleCheck.provider(
            AppRatePresentationModule_ProvideAppRateInteractorFactory.create(
                builder.appRatePresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                appRateProviderProvider,
                eventBusProvider));

    // Takes appRateInteractorProvider, so the first presenter request also triggers the one-time
    // interactor creation above.
    this.appRateViewPresenterProvider =
        DoubleCheck.provider(
            AppRatePresentationModule_ProvideAppRateViewPresenterFactory.create(
                builder.appRatePresentationModule, appRateInteractorProvider, eventBusProvider));

    // Because the presenter provider is memoized, repeated injectAppRateView calls on one
    // component set the same presenter instance.
    this.appRateViewMembersInjector =
        AppRateView_MembersInjector.create(appRateViewPresenterProvider);

    this.authorizationManagerProvider =
        new Factory<AuthorizationManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AuthorizationManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getAuthorizationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.newsProviderProvider =
        new Factory<NewsProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NewsProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.newsProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.newsManagerProvider =
        new Factory<NewsManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NewsManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.newsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The only details interactor here that receives both the parent's NewsProvider and
    // NewsManager without the network notification manager. It uses the io and main schedulers.
    this.detailsInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideDetailsInteractorFactory.create(
                builder.detailsPresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                newsProviderProvider,
                newsManagerProvider));

    this.namedSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.namedScheduler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Unlike DetailsInteractor, this one gets the named scheduler and only NewsManager, with no
    // NewsProvider.
    this.detailsLocalInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideDetailsLocalInteractorFactory.create(
                builder.detailsPresentationModule,
                namedSchedulerProvider,
                mainSchedulerProvider,
                newsManagerProvider));

    this.textFormatInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideTextFormatInteractorFactory.create(
                builder.detailsPresentationModule, namedSchedulerProvider, mainSchedulerProvider));

    this.setReadInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideSetReadInteractorFactory.create(
                builder.detailsPresentationModule,
                namedSchedulerProvider,
                mainSchedulerProvider,
                newsManagerProvider));

    this.networkNotificationManagerProvider =
        new Factory<NetworkNotificationManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NetworkNotificationManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.networkNotificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This is the one details interactor that also takes NetworkNotificationManager. The same
    // wrapper is passed separately to the presenter and to the NewsDetailsFragment injector.
    this.incrementViewsInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideIncrementViewsInteractorFactory.create(
                builder.detailsPresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                newsProviderProvider,
                newsManagerProvider,
                networkNotificationManagerProvider));

    this.setFavoriteInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideSetFavoriteInteractorFactory.create(
                builder.detailsPresentationModule,
                namedSchedulerProvider,
                mainSchedulerProvider,
                newsManagerProvider));

    this.removeFavoriteInteractorProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideRemoveFavoriteInteractorFactory.create(
                builder.detailsPresentationModule,
                namedSchedulerProvider,
                mainSchedulerProvider,
                newsManagerProvider));

    this.appRateDataStorageProvider =
        new Factory<AppRateDataStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AppRateDataStorage get() {
            return Preconditions.checkNotNull(
                newsAppComponent.appRateDataStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() builds any of the seven memoized interactors not yet created, then builds
    // the presenter from them and the three parent wrappers. Later calls return the stored
    // presenter without touching the module again.
    this.detailsViewPresenterProvider =
        DoubleCheck.provider(
            DetailsPresentationModule_ProvideDetailsViewPresenterFactory.create(
                builder.detailsPresentationModule,
                detailsInteractorProvider,
                detailsLocalInteractorProvider,
                textFormatInteractorProvider,
                setReadInteractorProvider,
                incrementViewsInteractorProvider,
                setFavoriteInteractorProvider,
                removeFavoriteInteractorProvider,
                eventBusProvider,
                networkNotificationManagerProvider,
                appRateDataStorageProvider));

    this.commentProviderProvider =
        new Factory<CommentProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public CommentProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getCommentProvider(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes no providers, so the updater depends only on the comment-list module instance.
    this.commentsInfoUpdaterProvider =
        DoubleCheck.provider(
            CommentListPresentationModule_ProvideCommentsInfoUpdaterFactory.create(
                builder.commentListPresentationModule));

    // Combines the io and main schedulers, the parent's CommentProvider and the memoized updater.
    // It is built after the updater so that provider field is already set.
    this.commentsInteractorProvider =
        DoubleCheck.provider(
            CommentListPresentationModule_ProvideCommentsInteractorFactory.create(
                builder.commentListPresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                commentProviderProvider,
                commentsInfoUpdaterProvider));

    this.listViewPresenterProvider =
        DoubleCheck.provider(
            CommentListPresentationModule_ProvideListViewPresenterFactory.create(
                builder.commentListPresentationModule, commentsInteractorProvider));

    // Shares commentProviderProvider with CommentsInteractor. That wrapper asks the parent on each
    // get(), so whether both interactors see one CommentProvider is decided by the parent.
    this.voteInteractorProvider =
        DoubleCheck.provider(
            CommentListPresentationModule_ProvideVoteInteractorFactory.create(
                builder.commentListPresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                commentProviderProvider));

    this.voteViewPresenterProvider =
        DoubleCheck.provider(
            CommentListPresentationModule_ProvideVoteViewPresenterFactory.create(
                builder.commentListPresentationModule, voteInteractorProvider));

    // This storage and the preferences storage below feed only the NewsDetailsFragment injector,
    // not any module factory.
    this.commentsInfoStorageProvider =
        new Factory<CommentsInfoStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public CommentsInfoStorage get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getCommentsInfoStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userPreferencesInfoStorageProvider =
        new Factory<UserPreferencesInfoStorage>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public UserPreferencesInfoStorage get() {
            return Preconditions.checkNotNull(
                newsAppComponent.userPreferencesInfoStorage(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Mixes memoized and per-call providers. The details, list, vote and app-rate presenters are
    // reused across injections. The authorization, network, comments-info and preferences objects
    // are fetched from the parent again at each injection.
    this.newsDetailsFragmentMembersInjector =
        NewsDetailsFragment_MembersInjector.create(
            authorizationManagerProvider,
            detailsViewPresenterProvider,
            listViewPresenterProvider,
            voteViewPresenterProvider,
            networkNotificationManagerProvider,
            appRateViewPresenterProvider,
            commentsInfoStorageProvider,
            userPreferencesInfoStorageProvider);

    // Needs only the details presenter, through the same memoized provider used for
    // NewsDetailsFragment.
    this.parseDetailsUrlFragmentMembersInjector =
        ParseDetailsUrlFragment_MembersInjector.create(detailsViewPresenterProvider);
  }

  @Override
  public void injectAppRateView(AppRateView appRateView) {
    // Sets the view's injectable members from the providers built in initialize(). The view itself
    // must already exist, because this call does not create it.
    appRateViewMembersInjector.injectMembers(appRateView);
  }

  @Override
  public void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment) {
    // Resolves all eight providers for the fragment, creating any memoized presenter on first use.
    newsDetailsFragmentMembersInjector.injectMembers(newsDetailsFragment);
  }

  @Override
  public void injectParseDetailsUrlFragment(ParseDetailsUrlFragment parseDetailsUrlFragment) {
    // Injects only the shared DetailsViewPresenter.
    parseDetailsUrlFragmentMembersInjector.injectMembers(parseDetailsUrlFragment);
  }

  /**
   * Every setter rejects null at once through Preconditions.checkNotNull. The required parent can
   * only be missing if setNewsAppComponent was never called.
   */
  public static final class Builder {
    private NewsAppComponent newsAppComponent;

    private AppRatePresentationModule appRatePresentationModule;

    /**
     * Public and without a setter, so callers assign it directly. If it is left null, build()
     * substitutes a new DetailsPresentationModule.
     */
    public DetailsPresentationModule detailsPresentationModule;

    private CommentListPresentationModule commentListPresentationModule;

    private Builder() {}

    /**
     * Each null module is replaced by a fresh default before the parent check, so only the
     * NewsAppComponent is required. For example, newBuilder().setNewsAppComponent(app).build()
     * uses three default modules, while skipping setNewsAppComponent throws IllegalStateException
     * naming the NewsAppComponent class.
     */
    public DetailsViewComponent build() {
      if (appRatePresentationModule == null) {
        this.appRatePresentationModule = new AppRatePresentationModule();
      }
      if (detailsPresentationModule == null) {
        this.detailsPresentationModule = new DetailsPresentationModule();
      }
      if (commentListPresentationModule == null) {
        this.commentListPresentationModule = new CommentListPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(
            NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDetailsViewComponent(this);
    }

    public Builder setNewsAppComponent(NewsAppComponent newsAppComponent) {
      // Null is rejected here with NullPointerException rather than being deferred to the check in
      // build().
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }

    public Builder appRatePresentationModule(
        AppRatePresentationModule appRatePresentationModule) {
      this.appRatePresentationModule = Preconditions.checkNotNull(appRatePresentationModule);
      return this;
    }

    public Builder commentListPresentationModule(
        CommentListPresentationModule commentListPresentationModule) {
      this.commentListPresentationModule =
          Preconditions.checkNotNull(commentListPresentationModule);
      return this;
    }
  }
}
