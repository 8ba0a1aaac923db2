/*
 * Wires the new-comments item view to a cached NewCommentsViewPresenter built from a
 * NewCommentsPresentationModule and a required NewsAppComponent. initialize adapts app-component
 * getters into providers and feeds them to the module's interactor and presenter factories, each
 * memoized per component instance. It then prepares the injector that the single inject method
 * delegates to.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.comment.NewCommentsInteractor;
import ru.weltelor.android.news.presentation.comments.NewCommentsViewPresenter;
import ru.weltelor.android.news.presentation.injection.module.NewCommentsPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.NewCommentsPresentationModule_ProvideNewCommentsInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.NewCommentsPresentationModule_ProvideNewCommentsViewPresenterFactory;
import ru.weltelor.android.news.views.NewCommentsItemView;
import ru.weltelor.android.news.views.NewCommentsItemView_MembersInjector;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

/**
 * Each component instance owns one interactor and one presenter, so every NewCommentsItemView
 * injected through the same instance shares that presenter.
 */
public final class DaggerNewCommentsViewComponent implements NewCommentsViewComponent {
  private Provider<Scheduler> ioScheduler;
  private Provider<Scheduler> uiScheduler;
  private Provider<NewsManager> newsManager;
  private Provider<NewCommentsInteractor> newCommentsInteractor;
  private Provider<EventBus> eventBus;
  private Provider<NewCommentsViewPresenter> newCommentsViewPresenter;
  private MembersInjector<NewCommentsItemView> newCommentsItemViewMembersInjector;

  // The byte argument only tells this public constructor apart from the private one.
  public DaggerNewCommentsViewComponent(Builder builder, byte marker) {
    this(builder);
  }

  /**
   * Builder.build() defaults the module and checks newsAppComponent; callers that fill the public
   * fields directly must set both, or initialize captures nulls and fails on the first get().
   */
  private DaggerNewCommentsViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder whose fields build() or the setters must fill.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, since each create(...) takes the provider held in a
   * field at that moment.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The field is named ioScheduler but asks the app component for namedScheduler(). The
    // new-comments interactor therefore runs on that scheduler.
    this.ioScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.namedScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // Each get() calls getSecondScheduler() again and rejects a null result with a
    // NullPointerException.
    this.uiScheduler = new Factory<Scheduler>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final Scheduler get() {
        final Scheduler result = Preconditions.checkNotNull(newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    this.newsManager = new Factory<NewsManager>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final NewsManager get() {
        final NewsManager result = Preconditions.checkNotNull(newsAppComponent.newsManager(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The module method runs once, on the first get(), using namedScheduler(),
    // getSecondScheduler() and newsManager in that order.
    this.newCommentsInteractor = DoubleCheck.provider(NewCommentsPresentationModule_ProvideNewCommentsInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, newsManager));
    this.eventBus = new Factory<EventBus>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final EventBus get() {
        final EventBus result = Preconditions.checkNotNull(newsAppComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // eventBus is not cached: each time a dependent resolves it, the app component's getEventBus()
    // is called again.
    this.newCommentsViewPresenter = DoubleCheck.provider(NewCommentsPresentationModule_ProvideNewCommentsViewPresenterFactory.create(builder.presentationModule, newCommentsInteractor, eventBus));
    // The view receives the cached presenter plus an event-bus provider, with both resolved when
    // injectMembers runs.
    this.newCommentsItemViewMembersInjector = NewCommentsItemView_MembersInjector.create(newCommentsViewPresenter, eventBus);
  }

  @Override
  public void injectNewCommentsItemView(NewCommentsItemView newCommentsItemView) {
    newCommentsItemViewMembersInjector.injectMembers(newCommentsItemView);
  }

  /**
   * Holds public, mutable fields, also set through the module and component setters before
   * build().
   */
  public static final class Builder {
    public NewCommentsPresentationModule presentationModule;
    public NewsAppComponent newsAppComponent;
  
    private Builder() {  
    }

    /**
     * An unset module is replaced with a new default. A missing app component throws
     * IllegalStateException before any graph is built.
     */
    public NewCommentsViewComponent build() {
      if (presentationModule == null) {
        this.presentationModule = new NewCommentsPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewCommentsViewComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException. Assigning the public field directly
     * skips this check.
     */
    public Builder newCommentsPresentationModule(NewCommentsPresentationModule newCommentsPresentationModule) {
      this.presentationModule = Preconditions.checkNotNull(newCommentsPresentationModule);
      return this;
    }

    public Builder newsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
