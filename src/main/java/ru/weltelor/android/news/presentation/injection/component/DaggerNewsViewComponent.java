/*
 * Builds the graph for the news-list, simple news-list and search fragments from a
 * NewsPresentationModule and a required NewsAppComponent. initialize adapts app-component getters
 * into providers, then chains module factories: interactors feed the search and news-list
 * presenters, and the presenters feed the fragment injectors. Every module-provided interactor and
 * presenter is memoized, so one component instance shares them across all fragments it injects.
 * Builder.build() defaults the module and requires the app component.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.news.CountInteractor;
import ru.weltelor.android.news.domain.news.NewsListInteractor;
import ru.weltelor.android.news.domain.news.NewsLocalInteractor;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.RemoveFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SearchInteractor;
import ru.weltelor.android.news.domain.news.SetFavoriteInteractor;
import ru.weltelor.android.news.domain.news.SetReadInteractor;
import ru.weltelor.android.news.domain.news.SetUnreadInteractor;
import ru.weltelor.android.news.fragments.NewsListFragment;
import ru.weltelor.android.news.fragments.NewsListFragment_MembersInjector;
import ru.weltelor.android.news.fragments.SearchListFragment;
import ru.weltelor.android.news.fragments.SearchListFragment_MembersInjector;
import ru.weltelor.android.news.fragments.SimpleNewsListFragment;
import ru.weltelor.android.news.fragments.SimpleNewsListFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideCountInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideNewsListInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideNewsListViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideNewsLocalInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideRemoveFavoriteInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideSearchInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideSearchViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideSetFavoriteInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideSetReadInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewsPresentationModule_ProvideSetUnreadInteractorFactory;
import ru.weltelor.android.news.presentation.news.NewsListViewPresenter;
import ru.weltelor.android.news.presentation.news.SearchViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

/**
 * Three scheduler providers exist here: ioScheduler (getScheduler()), uiScheduler
 * (getSecondScheduler()) and backgroundScheduler (namedScheduler()). Which one an interactor
 * receives is fixed by the order of arguments in its create(...) call.
 */
public final class DaggerNewsViewComponent implements NewsViewComponent {
  private Provider<Scheduler> ioScheduler;
  private Provider<Scheduler> uiScheduler;
  private Provider<NewsProvider> newsProvider;
  private Provider<SearchInteractor> searchInteractor;
  private Provider<EventBus> eventBus;
  private Provider<NetworkNotificationManager> networkNotificationManager;
  private Provider<SearchViewPresenter> searchViewPresenter;
  private Provider<NewsManager> newsManager;
  private Provider<UserPreferencesInfoStorage> userPreferencesInfoStorage;
  private Provider<ConfigHolder<AppConfig>> configHolder;
  private MembersInjector<SearchListFragment> searchListFragmentMembersInjector;
  private Provider<CountInteractor> countInteractor;
  private Provider<Scheduler> backgroundScheduler;
  private Provider<NewsLocalInteractor> newsLocalInteractor;
  private Provider<NewsListInteractor> newsListInteractor;
  private Provider<SetReadInteractor> setReadInteractor;
  private Provider<SetUnreadInteractor> setUnreadInteractor;
  private Provider<SetFavoriteInteractor> setFavoriteInteractor;
  private Provider<RemoveFavoriteInteractor> removeFavoriteInteractor;
  private Provider<NewsListViewPresenter> newsListViewPresenter;
  private MembersInjector<NewsListFragment> newsListFragmentMembersInjector;
  private MembersInjector<SimpleNewsListFragment> simpleNewsListFragmentMembersInjector;

  /**
   * Reached through Builder.build(). The assert only checks when assertions are enabled.
   */
  DaggerNewsViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each create(...) takes the provider held in a field at that moment, so a provider must be
   * assigned before any line that uses it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Each get() calls the app component again without caching and throws a NullPointerException
    // with this message if it returns null.
    this.ioScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.uiScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.newsProvider = new Factory<NewsProvider>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final NewsProvider get() {
        final NewsProvider result = Preconditions.checkNotNull(newsAppComponent.newsProvider(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // Search loads through newsProvider on ioScheduler and is cached after the first get().
    this.searchInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideSearchInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, newsProvider));
    this.eventBus = new Factory<EventBus>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final EventBus get() {
        final EventBus result = Preconditions.checkNotNull(newsAppComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.networkNotificationManager = new Factory<NetworkNotificationManager>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final NetworkNotificationManager get() {
        final NetworkNotificationManager result = Preconditions.checkNotNull(newsAppComponent.networkNotificationManager(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The search presenter is cached too. Its event bus and network notification manager are
    // re-read from the app component whenever the presenter is first built.
    this.searchViewPresenter = DoubleCheck.provider(NewsPresentationModule_ProvideSearchViewPresenterFactory.create(builder.presentationModule, searchInteractor, eventBus, networkNotificationManager));
    this.newsManager = new Factory<NewsManager>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final NewsManager get() {
        final NewsManager result = Preconditions.checkNotNull(newsAppComponent.newsManager(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.userPreferencesInfoStorage = new Factory<UserPreferencesInfoStorage>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final UserPreferencesInfoStorage get() {
        final UserPreferencesInfoStorage result = Preconditions.checkNotNull(newsAppComponent.userPreferencesInfoStorage(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.configHolder = new Factory<ConfigHolder<AppConfig>>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final ConfigHolder<AppConfig> get() {
        final ConfigHolder<AppConfig> result = Preconditions.checkNotNull(newsAppComponent.appConfigHolder(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // SearchListFragment takes the cached search presenter, while newsManager, preferences and
    // configHolder are fetched from the app component on each injection.
    this.searchListFragmentMembersInjector = SearchListFragment_MembersInjector.create(searchViewPresenter, newsManager, userPreferencesInfoStorage, configHolder);
    // The count interactor combines the remote newsProvider with the local newsManager and runs on
    // ioScheduler, not on backgroundScheduler.
    this.countInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideCountInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, newsProvider, newsManager, networkNotificationManager));
    // Same app-component method that DaggerNewCommentsViewComponent uses for its ioScheduler. Here
    // it serves only the interactors that work through newsManager.
    this.backgroundScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.namedScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The local interactor gets backgroundScheduler in the scheduler slot, whereas the list
    // interactor on the next line gets ioScheduler.
    this.newsLocalInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideNewsLocalInteractorFactory.create(builder.presentationModule, backgroundScheduler, uiScheduler, newsManager));
    this.newsListInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideNewsListInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, newsProvider, newsManager));
    // The read, unread, favorite and remove-favorite interactors share the same inputs:
    // backgroundScheduler, uiScheduler and newsManager. Each still has its own DoubleCheck, so
    // they are four separate cached objects.
    this.setReadInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideSetReadInteractorFactory.create(builder.presentationModule, backgroundScheduler, uiScheduler, newsManager));
    this.setUnreadInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideSetUnreadInteractorFactory.create(builder.presentationModule, backgroundScheduler, uiScheduler, newsManager));
    this.setFavoriteInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideSetFavoriteInteractorFactory.create(builder.presentationModule, backgroundScheduler, uiScheduler, newsManager));
    this.removeFavoriteInteractor = DoubleCheck.provider(NewsPresentationModule_ProvideRemoveFavoriteInteractorFactory.create(builder.presentationModule, backgroundScheduler, uiScheduler, newsManager));
    // The first get() on this presenter resolves all nine dependencies. For example, the first
    // NewsListFragment injection builds the count, local, list and four state interactors once,
    // and later injections reuse them.
    this.newsListViewPresenter = DoubleCheck.provider(NewsPresentationModule_ProvideNewsListViewPresenterFactory.create(builder.presentationModule, countInteractor, newsLocalInteractor, newsListInteractor, setReadInteractor, setUnreadInteractor, setFavoriteInteractor, removeFavoriteInteractor, eventBus, networkNotificationManager));
    // Both list fragments take newsListViewPresenter, so a NewsListFragment and a
    // SimpleNewsListFragment injected by the same component share one presenter.
    this.newsListFragmentMembersInjector = NewsListFragment_MembersInjector.create(newsListViewPresenter, newsManager, userPreferencesInfoStorage, configHolder);
    // The simple list gets only the presenter and preferences, without newsManager or
    // configHolder.
    this.simpleNewsListFragmentMembersInjector = SimpleNewsListFragment_MembersInjector.create(newsListViewPresenter, userPreferencesInfoStorage);
  }

  @Override
  public void injectSearchListFragment(SearchListFragment fragment) {
    // Repeated injections reuse the cached search presenter.
    searchListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectNewsListFragment(NewsListFragment fragment) {
    newsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectSimpleNewsListFragment(SimpleNewsListFragment fragment) {
    simpleNewsListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Obtained only through newBuilder(). Each build() produces a component with its own cached
   * interactors and presenters.
   */
  public static final class Builder {
    private NewsPresentationModule presentationModule;
    private NewsAppComponent newsAppComponent;
  
    private Builder() {  
    }
  
    /**
     * Defaults a missing module and throws IllegalStateException when no app component was set.
     */
    public NewsViewComponent build() {
      if (presentationModule == null) {
        this.presentationModule = new NewsPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsViewComponent(this);
    }
    
    /**
     * Null is rejected at once with a NullPointerException, so the default in build() applies only
     * when this setter was never called.
     */
    public Builder setPresentationModule(NewsPresentationModule presentationModule) {
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }
    
    public Builder setNewsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
