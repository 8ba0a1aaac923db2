/*
 * Builder.build() checks its inputs and creates the component. The component's initialize() links
 * four pass-through providers from NewsAppComponent to a memoized AppRateInteractor and then to a
 * memoized AppRateViewPresenter. The EventBus provider feeds both the interactor and the
 * presenter, so each receives whatever getEventBus() returns at the moment it is created.
 * injectAppRateView hands the presenter to the view through the members injector, which is built
 * last.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.domain.rate.AppRateInteractor;
import ru.weltelor.android.news.domain.rate.AppRateProvider;
import ru.weltelor.android.news.presentation.injection.module.AppRatePresentationModule;
import ru.weltelor.android.news.presentation.injection.module.AppRatePresentationModule_ProvideAppRateInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.AppRatePresentationModule_ProvideAppRateViewPresenterFactory;
import ru.weltelor.android.news.presentation.rate.AppRateViewPresenter;
import ru.weltelor.android.news.views.AppRateView;
import ru.weltelor.android.news.views.AppRateView_MembersInjector;
import ru.weltelor.android.utils.library.app.EventBus;

import rx.Scheduler;

/**
 * Injects AppRateView with a view-scoped AppRateViewPresenter; the schedulers, the rate provider
 * and the event bus come from NewsAppComponent.
 */
public final class DaggerRateViewComponent implements RateViewComponent {
  private Provider<Scheduler> ioSchedulerProvider;

  private Provider<Scheduler> mainSchedulerProvider;

  private Provider<AppRateProvider> appRateProviderProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AppRateInteractor> appRateInteractorProvider;

  private Provider<AppRateViewPresenter> appRateViewPresenterProvider;

  private MembersInjector<AppRateView> appRateViewMembersInjector;

  /**
   * Reached only through build(), which has already ensured newsAppComponent is non-null.
   */
  private DaggerRateViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each Factory keeps its own copy of the app component reference and calls it on every get(),
    // failing with a NullPointerException and the message below if the component returns null.
    this.ioSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.mainSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Passes the rate provider straight through from appRateProvider(); nothing is cached at this
    // level.
    this.appRateProviderProvider =
        new Factory<AppRateProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public AppRateProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.appRateProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shared by the interactor and presenter factories below, so it has to be assigned before
    // either of them.
    this.eventBusProvider =
        new Factory<EventBus>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck gives one interactor per component: it is created on the first get() and
    // returned on every later one.
    this.appRateInteractorProvider =
        DoubleCheck.provider(
            AppRatePresentationModule_ProvideAppRateInteractorFactory.create(
                builder.appRatePresentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                appRateProviderProvider,
                eventBusProvider));

    // The presenter receives the memoized interactor plus the event bus provider, and it too is
    // created once per component.
    this.appRateViewPresenterProvider =
        DoubleCheck.provider(
            AppRatePresentationModule_ProvideAppRateViewPresenterFactory.create(
                builder.appRatePresentationModule, appRateInteractorProvider, eventBusProvider));

    this.appRateViewMembersInjector = AppRateView_MembersInjector.create(appRateViewPresenterProvider);
  }

  @Override
  public void injectAppRateView(AppRateView view) {
    // Calling this for several views from the same component gives them all one presenter
    // instance.
    appRateViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AppRatePresentationModule appRatePresentationModule;

    private NewsAppComponent newsAppComponent;

    private Builder() {}

    public RateViewComponent build() {
      // A missing module falls back to a default AppRatePresentationModule.
      if (appRatePresentationModule == null) {
        this.appRatePresentationModule = new AppRatePresentationModule();
      }
      // The app component has no fallback, so omitting newsAppComponent(...) makes build() throw
      // an IllegalStateException.
      if (newsAppComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRateViewComponent(this);
    }

    public Builder appRatePresentationModule(AppRatePresentationModule appRatePresentationModule) {
      // A null argument fails immediately with a NullPointerException, so the default in build()
      // only covers the case where this setter is never called.
      this.appRatePresentationModule = Preconditions.checkNotNull(appRatePresentationModule);
      return this;
    }

    public Builder newsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
