/*
 * Wires PollFragment to a PollViewPresenter that drives both a PollInteractor and a
 * PollVoteInteractor. initialize() reads Builder.presentationModule and Builder.newsAppComponent
 * directly. The schedulers, NewsProvider, NewsManager, AuthorizationManager and
 * NetworkNotificationManager are fetched from NewsAppComponent on every request, while the two
 * interactors and the presenter are memoized per component. Both interactors receive the same six
 * upstream providers, so they share those services but are distinct objects. injectPollFragment
 * then pushes the presenter into the fragment.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.domain.news.NewsProvider;
import ru.weltelor.android.news.domain.news.PollInteractor;
import ru.weltelor.android.news.domain.news.PollVoteInteractor;
import ru.weltelor.android.news.fragments.PollFragment;
import ru.weltelor.android.news.fragments.PollFragment_MembersInjector;
import ru.weltelor.android.news.presentation.injection.module.PollPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.PollPresentationModule_ProvidePollInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.PollPresentationModule_ProvidePollViewPresenterFactory;
import ru.weltelor.android.news.presentation.injection.module.PollPresentationModule_ProvidePollVoteInteractorFactory;
import ru.weltelor.android.news.presentation.news.PollViewPresenter;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

import rx.Scheduler;

public final class DaggerPollFragmentComponent implements PollFragmentComponent {
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<NewsProvider> getNewsProvider;
  private Provider<NewsManager> newsProvider;
  private Provider<AuthorizationManager> getAuthManagerProvider;
  private Provider<NetworkNotificationManager> getNotifyManagerProvider;
  private Provider<PollInteractor> providePollInteractorProvider;
  private Provider<PollVoteInteractor> providePollVoteInteractorProvider;
  private Provider<PollViewPresenter> providePollViewPresenterProvider;
  private MembersInjector<PollFragment> pollFragmentMembersInjector;

  /**
   * This public constructor takes a Builder the caller has already filled in. The byte argument is
   * never read; it only separates this signature from the private constructor.
   */
  public DaggerPollFragmentComponent(Builder builder, byte ignored) {
    this(builder);
  }

  /**
   * initialize() runs at once, so the Builder's public fields must hold their final values before
   * either constructor is called. Later changes have no effect, because the Factories copy
   * newsAppComponent and the module factories receive presentationModule during this call.
   */
  private DaggerPollFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The Factory copies newsAppComponent when it is constructed, so a null field is only noticed
    // when get() is first called, as a NullPointerException from the method call.
    this.ioSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Reads the second scheduler; every get() calls the component again and rejects a null result
    // with the message below.
    this.mainSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getSecondScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getNewsProvider = new Factory<NewsProvider>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public NewsProvider get() {
        return Preconditions.checkNotNull(
            newsAppComponent.newsProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Despite its name, this field yields NewsManager from newsManager(); the NewsProvider comes
    // from getNewsProvider above.
    this.newsProvider = new Factory<NewsManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public NewsManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.newsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getAuthManagerProvider = new Factory<AuthorizationManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public AuthorizationManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getAuthorizationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getNotifyManagerProvider = new Factory<NetworkNotificationManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public NetworkNotificationManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.networkNotificationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Wrapped in DoubleCheck, so the first get() builds the poll interactor and later calls return
    // the same object for as long as the component lives.
    this.providePollInteractorProvider =
        DoubleCheck.provider(
            PollPresentationModule_ProvidePollInteractorFactory.create(
                builder.presentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                getNewsProvider,
                newsProvider,
                getAuthManagerProvider,
                getNotifyManagerProvider));
    // Built from the same providers as the poll interactor, but through its own factory and its
    // own DoubleCheck, so it is a second, separate instance.
    this.providePollVoteInteractorProvider =
        DoubleCheck.provider(
            PollPresentationModule_ProvidePollVoteInteractorFactory.create(
                builder.presentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                getNewsProvider,
                newsProvider,
                getAuthManagerProvider,
                getNotifyManagerProvider));
    // Needs both memoized interactors, which is why it is assigned after them; an earlier
    // assignment would pass still-null fields to create().
    this.providePollViewPresenterProvider =
        DoubleCheck.provider(
            PollPresentationModule_ProvidePollViewPresenterFactory.create(
                builder.presentationModule,
                providePollInteractorProvider,
                providePollVoteInteractorProvider));
    this.pollFragmentMembersInjector =
        PollFragment_MembersInjector.create(providePollViewPresenterProvider);
  }

  @Override
  public void injectPollFragment(PollFragment pollFragment) {
    // Each call sets the fragment's members from the same memoized presenter, so all fragments
    // injected by one component share it.
    pollFragmentMembersInjector.injectMembers(pollFragment);
  }

  public static final class Builder {
    /**
     * No default module is supplied and no null check is made here, so the caller must assign both
     * fields before constructing the component.
     */
    public PollPresentationModule presentationModule;
    public NewsAppComponent newsAppComponent;

    private Builder() {}
  }
}
