/*
 * Supplies ExchangeCurrencyFragment with a currency presenter built from a parent NewsAppComponent
 * and a CurrencyPresentationModule. initialize makes uncached factories for two schedulers, the
 * exchange provider, the exchange manager and the network notification manager, each asking the
 * parent on every get(). Those five feed a cached CurrencyInteractor, which feeds a cached
 * CurrencyViewPresenter used by the fragment's members injector. Construction goes only through
 * Builder.build(): the constructor is private and the builder's fields are private, set only
 * through its null-checked setters.
 */
package ru.weltelor.android.news.presentation.injection.component;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.exchange.CurrencyInteractor;
import ru.weltelor.android.news.domain.exchange.ExchangeProvider;
import ru.weltelor.android.news.fragments.ExchangeCurrencyFragment;
import ru.weltelor.android.news.fragments.ExchangeCurrencyFragment_MembersInjector;
import ru.weltelor.android.news.presentation.exchange.CurrencyViewPresenter;
import ru.weltelor.android.news.presentation.injection.module.CurrencyPresentationModule;
import ru.weltelor.android.news.presentation.injection.module.CurrencyPresentationModule_ProvideCurrencyInteractorFactory;
import ru.weltelor.android.news.presentation.injection.module.CurrencyPresentationModule_ProvideCurrencyViewPresenterFactory;
import ru.weltelor.android.utils.library.NetworkNotificationManager;

import rx.Scheduler;

public final class DaggerCurrencyFragmentComponent implements CurrencyFragmentComponent {
  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  private Provider<ExchangeProvider> exchangeProvider;

  private Provider<ExchangeManager> exchangeManager;

  private Provider<NetworkNotificationManager> networkNotificationManager;

  private Provider<CurrencyInteractor> provideCurrencyInteractorProvider;

  private Provider<CurrencyViewPresenter> provideCurrencyViewPresenterProvider;

  private MembersInjector<ExchangeCurrencyFragment> exchangeCurrencyFragmentMembersInjector;

  /**
   * Reached only from Builder.build(), which has already ensured newsAppComponent is non-null and
   * the module is set.
   */
  private DaggerCurrencyFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each factory keeps the parent captured at this moment and calls it on every get() without
    // caching; a null return fails checkNotNull with NullPointerException.
    this.schedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.secondSchedulerProvider =
        new Factory<Scheduler>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public Scheduler get() {
            return Preconditions.checkNotNull(
                newsAppComponent.getSecondScheduler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.exchangeProvider =
        new Factory<ExchangeProvider>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ExchangeProvider get() {
            return Preconditions.checkNotNull(
                newsAppComponent.exchangeProvider(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.exchangeManager =
        new Factory<ExchangeManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public ExchangeManager get() {
            return Preconditions.checkNotNull(
                newsAppComponent.exchangeManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.networkNotificationManager =
        new Factory<NetworkNotificationManager>() {
          private final NewsAppComponent newsAppComponent = builder.newsAppComponent;

          @Override
          public NetworkNotificationManager get() {
            return (NetworkNotificationManager) Preconditions.checkNotNull(
                newsAppComponent.networkNotificationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck builds the interactor once on the first get() and then returns the same
    // instance. Arguments are positional, so the two schedulers must stay in this order.
    this.provideCurrencyInteractorProvider =
        DoubleCheck.provider(
            CurrencyPresentationModule_ProvideCurrencyInteractorFactory.create(
                builder.presentationModule,
                schedulerProvider,
                secondSchedulerProvider,
                exchangeProvider,
                exchangeManager,
                networkNotificationManager));

    // Cached as well and wraps the cached interactor, so every fragment injected through one
    // component shares a single presenter.
    this.provideCurrencyViewPresenterProvider =
        DoubleCheck.provider(
            CurrencyPresentationModule_ProvideCurrencyViewPresenterFactory.create(
                builder.presentationModule, provideCurrencyInteractorProvider));

    // Assigned last because create takes the presenter provider's current value; any earlier it
    // would still be null.
    this.exchangeCurrencyFragmentMembersInjector =
        ExchangeCurrencyFragment_MembersInjector.create(provideCurrencyViewPresenterProvider);
  }

  @Override
  public void injectExchangeCurrencyFragment(ExchangeCurrencyFragment exchangeCurrencyFragment) {
    // Each call fills the fragment from the same cached presenter provider.
    exchangeCurrencyFragmentMembersInjector.injectMembers(exchangeCurrencyFragment);
  }

  public static final class Builder {
    private CurrencyPresentationModule presentationModule;

    private NewsAppComponent newsAppComponent;

    private Builder() {}

    /**
     * Example: builder().NewsAppComponent(app).build() creates a default
     * CurrencyPresentationModule, while builder().build() throws IllegalStateException since no
     * parent was given.
     */
    public CurrencyFragmentComponent build() {
      if (presentationModule == null) {
        this.presentationModule = new CurrencyPresentationModule();
      }
      if (newsAppComponent == null) {
        throw new IllegalStateException(NewsAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCurrencyFragmentComponent(this);
    }

    public Builder presentationModule(CurrencyPresentationModule presentationModule) {
      // A null module throws NullPointerException; leaving it unset instead lets build() create a
      // default.
      this.presentationModule = Preconditions.checkNotNull(presentationModule);
      return this;
    }

    /**
     * Setter for the parent component that build() requires; a null argument throws
     * NullPointerException here.
     */
    public Builder NewsAppComponent(NewsAppComponent newsAppComponent) {
      this.newsAppComponent = Preconditions.checkNotNull(newsAppComponent);
      return this;
    }
  }
}
