/*
 * Builds the dependency graph for ExchangeOffersFragment. A Builder collects an
 * OffersPresentationModule and a NewsAppComponent, build() creates the component, and initialize()
 * wires the providers once. The schedulers, ExchangeProvider, ExchangeManager and
 * NetworkNotificationManager are requested from NewsAppComponent on every get(). The
 * OffersInteractor and OffersViewPresenter are created once per component instance and then
 * reused. injectExchangeOffersFragment passes the presenter to the fragment through the members
 * injector, so it works only on a component returned by build().
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.domain.exchange.OffersInteractor;
import ru.weltelor.android.news.fragments.ExchangeOffersFragment;
import ru.weltelor.android.news.fragments.ExchangeOffersFragment_MembersInjector;
import ru.weltelor.android.news.presentation.exchange.OffersViewPresenter;
import ru.weltelor.android.news.presentation.injection.module.OffersPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.OffersPresentationModule_ProvideOffersInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.OffersPresentationModule_ProvideOffersViewPresenterFactory;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class DaggerOffersFragmentComponent implements OffersFragmentComponent {
  private Provider<Scheduler> ioSchedulerProvider;
  private Provider<Scheduler> mainSchedulerProvider;
  private Provider<ExchangeProvider> getExchangeProvider;
  private Provider<ExchangeManager> exchangeProvider;
  private Provider<NetworkNotificationManager> getNotifyManagerProvider;
  private Provider<OffersInteractor> provideOffersInteractorProvider;
  private Provider<OffersViewPresenter> provideOffersViewPresenterProvider;
  private MembersInjector<ExchangeOffersFragment> exchangeOffersFragmentMembersInjector;

  /**
   * Only build() calls this constructor, and build() has already checked that newsAppComponent is
   * set; the assert fires only when the JVM runs with assertions enabled.
   */
  private DaggerOffersFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each Factory copies builder.newsAppComponent into its own final field when it is created.
    // Every get() asks that component again without caching, and a null answer ends in a
    // NullPointerException with the message below instead of reaching the interactor.
    this.ioSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern as above, but this scheduler comes from getSecondScheduler(), so the io and
    // main schedulers are read through two separate component methods.
    this.mainSchedulerProvider = new Factory<Scheduler>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public Scheduler get() {
        return Preconditions.checkNotNull(
            newsAppComponent.getSecondScheduler(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getExchangeProvider = new Factory<ExchangeProvider>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public ExchangeProvider get() {
        return Preconditions.checkNotNull(
            newsAppComponent.exchangeProvider(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Despite its field name, this provider supplies the ExchangeManager from exchangeManager(),
    // not the ExchangeProvider held in getExchangeProvider.
    this.exchangeProvider = new Factory<ExchangeManager>() {
      private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

      @Override
      public ExchangeManager get() {
        return Preconditions.checkNotNull(
            newsAppComponent.exchangeManager(),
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
    // DoubleCheck makes the first get() call the module's factory and every later get() return
    // that same interactor, so the interactor lives as long as this component. The five providers
    // must already be assigned here because create() keeps the references it is given.
    this.provideOffersInteractorProvider =
        DoubleCheck.provider(
            OffersPresentationModule_ProvideOffersInteractorFactory.create(
                builder.presentationModule,
                ioSchedulerProvider,
                mainSchedulerProvider,
                getExchangeProvider,
                exchangeProvider,
                getNotifyManagerProvider));
    // The presenter is also built once and reused, and its factory pulls the memoized interactor,
    // so the presenter and its interactor stay paired.
    this.provideOffersViewPresenterProvider =
        DoubleCheck.provider(
            OffersPresentationModule_ProvideOffersViewPresenterFactory.create(
                builder.presentationModule, provideOffersInteractorProvider));
    this.exchangeOffersFragmentMembersInjector =
        ExchangeOffersFragment_MembersInjector.create(provideOffersViewPresenterProvider);
  }

  @Override
  public void injectExchangeOffersFragment(ExchangeOffersFragment exchangeOffersFragment) {
    // Sets the fragment's injected members from the presenter provider; repeated calls on one
    // component inject the same presenter instance.
    exchangeOffersFragmentMembersInjector.injectMembers(exchangeOffersFragment);
  }

  public static final class Builder {
    private OffersPresentationModule presentationModule;
    private NewsAppComponent newsAppComponent;

    private Builder() {}

    public OffersFragmentComponent build() {
      // A missing module is not an error: a default OffersPresentationModule is created here.
      if (presentationModule == null) {
        this.presentationModule = new OffersPresentationModule();
      }
      // NewsAppComponent has no default, so building without setNewsAppComponent fails with an
      // IllegalStateException naming the class.
      if (newsAppComponent == null) {
        throw new IllegalStateException(
            NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOffersFragmentComponent(this);
    }

    public Builder setPresentationModule(OffersPresentationModule presentationModule) {
      // A null argument is rejected at once with a NullPointerException; the default in build()
      // applies only when this setter is never called.
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    public Builder setNewsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
