/*
 * Supplies the comment-posting screen with its dependencies. CommentAddView gets an
 * AuthorizationManager, a CaptchaViewPresenter, a PostViewPresenter and a CommentsInfoStorage, and
 * CommentAddFragment gets the AuthorizationManager and the app config holder. initialize() builds
 * two chains in order, captcha provider to captcha interactor to captcha presenter, and comment
 * provider to post interactor to post presenter, with each link memoized per component. Services
 * from NewsAppComponent are fetched anew on every request. The Builder's three public fields must
 * be filled before construction, because initialize() reads them once.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.comments.library.data.comment.CommentsInfoStorage;
import ru.weltelor.android.comments.library.domain.comment.CommentProvider;
import ru.weltelor.android.comments.library.domain.comment.PostInteractor;
import ru.weltelor.android.comments.library.presentation.comment.CommentAddView;
import ru.weltelor.android.comments.library.presentation.comment.CommentAddView_MembersInjector;
import ru.weltelor.android.comments.library.presentation.comment.PostViewPresenter;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentPostPresentationModule;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentPostPresentationModule_ProvidePostInteractorFactory;
import ru.weltelor.android.comments.library.presentation.injection.module.CommentPostPresentationModule_ProvidePostViewPresenterFactory;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.fragments.CommentAddFragment;
import ru.weltelor.android.news.fragments.CommentAddFragment_MembersInjector;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaInteractor;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;
import ru.weltelor.android.utils.library.presentation.captcha.CaptchaViewPresenter;
import ru.weltelor.android.utils.library.presentation.injection.module.CaptchaPresentationModule;
import ru.weltelor.android.utils.library.presentation.injection.module.CaptchaPresentationModule_ProvideCaptchaInteractorFactory;
import ru.weltelor.android.utils.library.presentation.injection.module.CaptchaPresentationModule_ProvideCaptchaViewPresenterFactory;

import rx.Scheduler;

public final class DaggerPostFragmentComponent implements PostFragmentComponent {
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<AuthorizationManager> getAuthManagerProvider;
  private Provider<CaptchaProvider> getCaptchaProvider;
  private Provider<CaptchaInteractor> provideCaptchaInteractorProvider;
  private Provider<CaptchaViewPresenter> provideCaptchaViewPresenterProvider;
  private Provider<CommentProvider> getCommentProvider;
  private Provider<PostInteractor> providePostInteractorProvider;
  private Provider<PostViewPresenter> providePostViewPresenterProvider;
  private Provider<CommentsInfoStorage> commentsInfoStorageProvider;
  private MembersInjector<CommentAddView> commentAddViewMembersInjector;
  private Provider<ConfigHolder<AppConfig>> getConfigProvider;
  private MembersInjector<CommentAddFragment> commentAddFragmentMembersInjector;

  /**
   * Public constructor for a Builder the caller has already filled in. The byte parameter is never
   * read; it only separates this signature from the private one.
   */
  public DaggerPostFragmentComponent(Builder builder, byte ignored) {
    this(builder);
  }

  /**
   * Wires everything immediately, so newsAppComponent, captchaModule and commentPostModule must be
   * set on the Builder before this runs.
   */
  private DaggerPostFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Assigned first because both members injectors below take it; the same provider object serves
    // CommentAddView and CommentAddFragment injection.
    this.getAuthManagerProvider = new Factory<AuthorizationManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public AuthorizationManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getAuthorizationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each scheduler Factory asks NewsAppComponent again on every get(); the io and main scheduler
    // providers are passed to both interactor factories.
    this.ioSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.mainSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getSecondScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getCaptchaProvider = new Factory<CaptchaProvider>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public CaptchaProvider get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getCaptchaProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Start of the captcha chain: DoubleCheck builds the interactor on the first get() and returns
    // it afterwards, and captchaModule is read from the Builder at this point.
    this.provideCaptchaInteractorProvider =
        DoubleCheck.provider(
            CaptchaPresentationModule_ProvideCaptchaInteractorFactory.create(
                builder.captchaModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                getCaptchaProvider));
    // Takes the memoized interactor provider, so the presenter and its interactor are created once
    // and reused for every injection from this component.
    this.provideCaptchaViewPresenterProvider =
        DoubleCheck.provider(
            CaptchaPresentationModule_ProvideCaptchaViewPresenterFactory.create(
                builder.captchaModule, provideCaptchaInteractorProvider));
    this.getCommentProvider = new Factory<CommentProvider>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public CommentProvider get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getCommentProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The posting chain mirrors the captcha chain, using commentPostModule and the comment
    // provider. It must come after the scheduler assignments because create() stores the providers
    // it receives.
    this.providePostInteractorProvider =
        DoubleCheck.provider(
            CommentPostPresentationModule_ProvidePostInteractorFactory.create(
                builder.commentPostModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                getCommentProvider));
    // One PostViewPresenter per component, sharing the single PostInteractor above.
    this.providePostViewPresenterProvider =
        DoubleCheck.provider(
            CommentPostPresentationModule_ProvidePostViewPresenterFactory.create(
                builder.commentPostModule, providePostInteractorProvider));
    // Not memoized: each get() calls getCommentsInfoStorage() on the app component again.
    this.commentsInfoStorageProvider = new Factory<CommentsInfoStorage>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public CommentsInfoStorage get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getCommentsInfoStorage(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Created only after all four providers exist; the injector keeps these provider references
    // and reads them when injectMembers runs.
    this.commentAddViewMembersInjector =
        CommentAddView_MembersInjector.create(
            getAuthManagerProvider,
            provideCaptchaViewPresenterProvider,
            providePostViewPresenterProvider,
            commentsInfoStorageProvider);
    // Used only by the fragment injector below; the config holder is requested from
    // appConfigHolder() on each get().
    this.getConfigProvider = new Factory<ConfigHolder<AppConfig>>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public ConfigHolder<AppConfig> get() {
        return Preconditions.checkNotNull(
            newsAppComponent.appConfigHolder(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.commentAddFragmentMembersInjector =
        CommentAddFragment_MembersInjector.create(getAuthManagerProvider, getConfigProvider);
  }

  @Override
  public void injectCommentAddView(CommentAddView commentAddView) {
    // Repeated calls inject the same captcha and post presenters, because this component memoizes
    // both.
    commentAddViewMembersInjector.injectMembers(commentAddView);
  }

  @Override
  public void injectCommentAddFragment(CommentAddFragment commentAddFragment) {
    // Sets the fragment's authorization manager and config holder; it does not touch the
    // presenters built for CommentAddView.
    commentAddFragmentMembersInjector.injectMembers(commentAddFragment);
  }

  public static final class Builder {
    /**
     * Read directly by initialize(). No defaults are created and no null check is made here, so
     * all three fields must be assigned before construction.
     */
    public NewsAppComponent newsAppComponent;
    public CaptchaPresentationModule captchaModule;
    public CommentPostPresentationModule commentPostModule;

    private Builder() {}
  }
}
