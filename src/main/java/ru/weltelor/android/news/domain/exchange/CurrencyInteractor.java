/*
 * Supplies one CompositeCurrency per subscription, choosing between stored data and a fresh
 * download. createObservable builds a cache branch that emits only when no reload is forced, the
 * stored data is expired or the network is missing, and the stored list is non-empty. It also
 * builds a network branch that loads currencies and metals for today, saves the merged list
 * through exchangeManager and re-reads it from storage. Concatenating the two and taking first()
 * means the network branch runs only when the cache branch completes empty.
 */
package ru.weltelor.android.news.domain.exchange;

import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.CompositeCurrency;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.NoInternetConnectionException;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.util.UtilityFunctions;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

/**
 * Emits the cached currencies when they can be used, otherwise the network result.
 */
public class CurrencyInteractor extends Interactor<CompositeCurrency, Boolean> {
    final ExchangeProvider exchangeProvider;
    final ExchangeManager exchangeManager;
    final NetworkNotificationManager networkNotificationManager;

    @Inject
    public CurrencyInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler uiScheduler,
                              ExchangeProvider exchangeProvider,
                              ExchangeManager exchangeManager,
                              NetworkNotificationManager networkNotificationManager) {
        super(ioScheduler, uiScheduler);
        this.exchangeProvider = exchangeProvider;
        this.exchangeManager = exchangeManager;
        this.networkNotificationManager = networkNotificationManager;
    }

    // combines the stored currencies with the time of their last update
    private CompositeCurrency getCachedCurrency() {
        final List<Currency> currencies = exchangeManager.getCurrencies();
        // Reads the same settings key that the expiry check in createObservable uses.
        final GregorianCalendar lastUpdate = exchangeManager.exchangeStorage.getSettings().getDate("cbrf_last_update", "");
        return new CompositeCurrency(currencies, lastUpdate);
    }

    @Override
    public final Observable<CompositeCurrency> createObservable(Boolean forceReload) {
        final Observable<CompositeCurrency> initialValues = Observable.just(forceReload)
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean refresh) {
                        // Examples: forceReload true gives false and skips the cache; forceReload
                        // false with fresh data and a network also gives false; forceReload false
                        // with expired data or no network gives true, and the cache is tried.
                        return !refresh && (exchangeManager.exchangeStorage.getSettings().isExpired("cbrf_last_update", "")
                                || !networkNotificationManager.isNetworkAvailable());
                    }
                }).filter(UtilityFunctions.<Boolean>identity())
                .map(new Func1<Boolean, CompositeCurrency>() {
                    @Override
                    public CompositeCurrency call(Boolean refresh) {
                        return getCachedCurrency();
                    }
                })
                .filter(new Func1<CompositeCurrency, Boolean>() {
                    @Override
                    public Boolean call(CompositeCurrency response) {
                        // An empty stored list lets the chain complete empty, so the network
                        // branch runs instead.
                        return !response.currencies.isEmpty();
                    }
                });

        // Computed once while assembling, so both loads ask for the same day.
        final String date = DateTimeHelper.format(DateTimeHelper.now(), "yyyy-MM-dd");

        // Network availability is read when createObservable runs, not at subscription. Without a
        // network this branch errors with NoInternetConnectionException, which first() passes on
        // to the subscriber.
        final Observable<CompositeCurrency> netValues = Observable.just(networkNotificationManager.isNetworkAvailable())
                .flatMap(new Func1<Boolean, Observable<List<Currency>>>() {
                    @Override
                    public Observable<List<Currency>> call(Boolean isNetwork) {
                        if (isNetwork) {
                            return exchangeProvider.loadCurrencies(date);
                        } else {
                            return Observable.error(new NoInternetConnectionException());
                        }
                    }
                })
                .zipWith(exchangeProvider.loadMetals(date), new Func2<List<Currency>, List<Currency>, List<Currency>>() {
                    @Override
                    public List<Currency> call(List<Currency> serverValues, List<Currency> cachedValues) {
                        // Appends the metals in place to the list returned by loadCurrencies and
                        // emits that same list.
                        serverValues.addAll(cachedValues);
                        return serverValues;
                    }
                })
                .doOnNext(new Action1<List<Currency>>() {
                    @Override
                    public void call(List<Currency> response) {
                        // Saving runs before the map below, so the emitted value is read back from
                        // storage rather than taken from the download.
                        exchangeManager.saveCurrencies(response);
                    }
                })
                .map(new Func1<List<Currency>, CompositeCurrency>() {
                    @Override
                    public CompositeCurrency call(List<Currency> timestampedValue) {
                        return getCachedCurrency();
                    }
                });

        // If neither branch emits an item, first() signals an error instead of completing
        // silently.
        return Observable.concat(initialValues, netValues).first();
    }
}
