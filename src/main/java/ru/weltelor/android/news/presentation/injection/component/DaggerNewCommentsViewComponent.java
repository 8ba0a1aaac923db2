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
 * Component for NewCommentsItemView. The interactor and presenter are singletons per component, so
 * every item view injected from one instance shares the same presenter.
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
   * Unlike the other components, nothing here checks that presentationModule or newsAppComponent
   * is set. The Builder has no build(), so its public fields must be filled before construction.
   * Otherwise, initialize captures nulls and fails on the first get().
   */
  private DaggerNewCommentsViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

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
    // Depends on ioScheduler, uiScheduler and newsManager, which must already be assigned when
    // this line runs.
    this.newCommentsInteractor = DoubleCheck.provider(NewCommentsPresentationModule_ProvideNewCommentsInteractorFactory.create(builder.presentationModule, ioScheduler, uiScheduler, newsManager));
    this.eventBus = new Factory<EventBus>(){
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;
  
      @Override
      public final EventBus get() {
        final EventBus result = Preconditions.checkNotNull(newsAppComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
        return result;
      }
    };
    // The presenter and item views share the same eventBus provider. It fetches from the app
    // component on each get().
    this.newCommentsViewPresenter = DoubleCheck.provider(NewCommentsPresentationModule_ProvideNewCommentsViewPresenterFactory.create(builder.presentationModule, newCommentsInteractor, eventBus));
    this.newCommentsItemViewMembersInjector = NewCommentsItemView_MembersInjector.create(newCommentsViewPresenter, eventBus);
  }

  @Override
  public void injectNewCommentsItemView(NewCommentsItemView newCommentsItemView) {
    newCommentsItemViewMembersInjector.injectMembers(newCommentsItemView);
  }

  /**
   * Holds public, mutable fields and has no setters or build(). Instances are reached only through
   * newBuilder() plus direct field writes.
   */
  public static final class Builder {
    public NewCommentsPresentationModule presentationModule;
    public NewsAppComponent newsAppComponent;
  
    private Builder() {  
    }
  }
}
