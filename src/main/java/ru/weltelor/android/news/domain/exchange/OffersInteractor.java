/*
 * Produces, for one city, a CompositeOffers bundle holding exchange offers, two reordered rate
 * maps and the stored last-update date. createObservable builds two branches. The stored branch
 * rebuilds the bundle from the local database when its flag check passes and the offer list is not
 * empty. The network branch loads offers, saves them through ExchangeManager and then rebuilds the
 * bundle from the database. The stored branch is tried first, and getCompositeOffers groups the
 * joined offer and currency rows into one Offer per offer id.
 */
package ru.weltelor.android.news.domain.exchange;

import android.database.Cursor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.exchange.CompositeOffers;
import ru.weltelor.android.news.app.exchange.ExchangeManager;
import ru.weltelor.android.news.domain.NoInternetConnectionException;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.NetworkNotificationManager;
import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.IO_SCHEDULER;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.MAIN_THREAD_SCHEDULER;

public class OffersInteractor extends Interactor {

  /**
   * Source of the downloaded offer list; it is called only when the connection check made in
   * createObservable reports true.
   */
  final ExchangeProvider exchangeProvider;
  /**
   * Gives access to the database helper, the settings storage and saveOffers, which both branches
   * use.
   */
  final ExchangeManager exchangeManager;
  final NetworkNotificationManager networkNotificationManager;

  @Inject
  public OffersInteractor(@Named(IO_SCHEDULER) Scheduler scheduler,
                          @Named(MAIN_THREAD_SCHEDULER) Scheduler postScheduler,
                          ExchangeProvider exchangeProvider,
                          ExchangeManager exchangeManager,
                          NetworkNotificationManager networkNotificationManager) {
    // Both named schedulers have the type Scheduler, so swapping them here would still compile;
    // the IO one is passed first and the main-thread one second.
    super(scheduler, postScheduler);
    this.exchangeProvider = exchangeProvider;
    this.exchangeManager = exchangeManager;
    this.networkNotificationManager = networkNotificationManager;
  }

  @Override
  public Observable createObservable(Object o) {
    // The argument must be an OffersParams, or this cast throws ClassCastException.
    final OffersParams params = (OffersParams) o;

    // Stored offers are used when no refresh is forced and they are still up to date or there is no connection
    final Observable<Boolean> useMemory = Observable.just(params)
                                                    .map(new Func1<OffersParams, Boolean>() {
                                                      @Override
                                                      public Boolean call(OffersParams params) {
                                                        // True only when forceRefresh is false and at least
                                                        // one of two checks holds: isExpired returns true
                                                        // for the offers_last_update key and this city's
                                                        // code, or no connection is reported. Both checks
                                                        // run at subscription time inside map. With
                                                        // forceRefresh true the result is false whatever the
                                                        // other checks say, and the filter below then drops
                                                        // it, so the stored branch emits nothing.
                                                        return !params.forceRefresh && (exchangeManager.exchangeStorage.getSettings().isExpired("offers_last_update", params.city.code) || !networkNotificationManager.isInternetConnected());
                                                      }
                                                    })
                                                    .filter(UtilityFunctions.<Boolean>identity());

    // useMemory emits a single true or completes empty, so the database is read only in the true
    // case.
    Observable<CompositeOffers> offersFromMemory = useMemory.map(new Func1<Boolean, CompositeOffers>() {
                                                              @Override
                                                              public CompositeOffers call(Boolean useMemory) {
                                                                return getCompositeOffers(params.city);
                                                              }
                                                            })
                                                            .filter(new Func1<CompositeOffers, Boolean>() {
                                                              @Override
                                                              public Boolean call(CompositeOffers compositeOffers) {
                                                                // An empty stored result is dropped so that concat
                                                                // moves on to the network branch instead of
                                                                // returning a bundle with no offers.
                                                                return !compositeOffers.offers.isEmpty();
                                                              }
                                                            });

    // The request date is a day-precision text of the current time, taken when createObservable
    // runs and not when the Observable is subscribed.
    final String date = DateTimeHelper.format(DateTimeHelper.now(), "yyyy-MM-dd");

    // Observable.just evaluates isInternetConnected at once, at assembly time, so a change in
    // connectivity before subscription is not seen by this branch.
    Observable<CompositeOffers> offersFromServer = Observable.just(networkNotificationManager.isInternetConnected())
                                                             .flatMap(new Func1<Boolean, Observable<List<Offer>>>() {
                                                               @Override
                                                               public Observable<List<Offer>> call(Boolean isInternetConnected) {
                                                                 if (isInternetConnected) {
                                                                   return exchangeProvider.loadOffers(params.city.code, date);
                                                                 } else {
                                                                   // Without a connection this branch ends with
                                                                   // NoInternetConnectionException, which first()
                                                                   // passes on to the subscriber as an error.
                                                                   return Observable.error(new NoInternetConnectionException());
                                                                 }
                                                               }
                                                             })
                                                             .doOnNext(new Action1<List<Offer>>() {
                                                               @Override
                                                               public void call(List<Offer> offers) {
                                                                 // Saving runs before the map below reads the bundle
                                                                 // back from the database, so the result reflects
                                                                 // what saveOffers stored rather than the downloaded
                                                                 // list itself.
                                                                 exchangeManager.saveOffers(params.city.code, offers);
                                                               }
                                                             })
                                                             .map(new Func1<List<Offer>, CompositeOffers>() {
                                                               @Override
                                                               public CompositeOffers call(List<Offer> events) {
                                                                 // The downloaded list is ignored here;
                                                                 // getCompositeOffers rebuilds every part of the
                                                                 // bundle for the city from storage.
                                                                 return getCompositeOffers(params.city);
                                                               }
                                                             });

    // Memory is emitted when it may be used, and then the server is not queried.
    return Observable.concat(offersFromMemory, offersFromServer).first();
  }

  /**
   * Reads one city's offers from the join of the offers and currencies tables, then adds the two
   * rate maps and the stored last-update date. A null or empty cursor gives an empty offer list,
   * but the rate maps and the date are still fetched.
   */
  private CompositeOffers getCompositeOffers(WeltelorCity city) {
    // The implicit join matches each currency row to its offer by _id=offer_id and filters by city
    // code; no ordering is requested, so rows come in whatever order the database returns.
    Cursor cursor = exchangeManager.databaseHelper.getReadableDatabase()
        .query("offers,currencies", null, "_id=offer_id AND city_code=?", new String[]{city.code}, null, null, null);
    List<Offer> offers;
    if (cursor != null && cursor.moveToFirst()) {
      // Each row holds one currency of an offer, so rows are grouped by the offer id
      Map<Long, Offer> offersById = new LinkedHashMap<>();
      // Column positions are looked up once, before the loop, and reused for every row.
      int idIndex = cursor.getColumnIndex("_id");
      int bankNameIndex = cursor.getColumnIndex("bank_name");
      int workHoursIndex = cursor.getColumnIndex("work_hours");
      int houseIndex = cursor.getColumnIndex("house");
      int phonesIndex = cursor.getColumnIndex("phones");
      int streetIndex = cursor.getColumnIndex("street");
      int longitudeIndex = cursor.getColumnIndex("longitude");
      int latitudeIndex = cursor.getColumnIndex("latitude");
      int spanXIndex = cursor.getColumnIndex("span_x");
      int spanYIndex = cursor.getColumnIndex("span_y");
      int currencyIndex = cursor.getColumnIndex("valuta");
      int buyIndex = cursor.getColumnIndex("buy");
      int sellIndex = cursor.getColumnIndex("sell");
      int metalIndex = cursor.getColumnIndex("metal");
      do {
        long id = cursor.getLong(idIndex);
        // Offer fields come only from the first row seen for an id, and later rows with that id
        // only add currencies. Example: rows (7, USD), (7, EUR), (9, USD) give two offers, the
        // first holding USD and EUR.
        if (!offersById.containsKey(id)) {
          Offer offer = new Offer();
          offer.bankName = cursor.getString(bankNameIndex);
          offer.workHours = cursor.getString(workHoursIndex);
          offer.house = cursor.getString(houseIndex);
          offer.phones = ExchangeManager.splitByPipe(cursor.getString(phonesIndex));
          offer.street = cursor.getString(streetIndex);
          // Longitude goes to mapX and latitude goes to mapY.
          offer.mapX = cursor.getDouble(longitudeIndex);
          offer.mapY = cursor.getDouble(latitudeIndex);
          offer.spanX = cursor.getDouble(spanXIndex);
          offer.spanY = cursor.getDouble(spanYIndex);
          offersById.put(id, offer);
        }
        String currency = cursor.getString(currencyIndex);
        // Buy and sell are parsed from the column text into BigDecimal, so both columns must hold
        // decimal strings; metal is true only for the integer 1, and any other value gives false.
        CurrencyOffer currencyOffer = new CurrencyOffer(currency,
            new BigDecimal(cursor.getString(buyIndex)),
            new BigDecimal(cursor.getString(sellIndex)), cursor.getInt(metalIndex) == 1);
        // A repeated currency code for the same offer replaces the earlier entry, because
        // currencyOffers is keyed by currency.
        offersById.get(id).currencyOffers.put(currency, currencyOffer);
      } while (cursor.moveToNext());
      cursor.close();
      // The LinkedHashMap values keep the order in which each offer id first appeared.
      offers = new ArrayList<>(offersById.values());
    } else {
      if (cursor != null) {
        cursor.close();
      }
      offers = new ArrayList<>();
    }
    // Both rate maps go through putMainCurrenciesFirst, which removes entries from the maps that
    // ExchangeManager returns.
    Map<String, CurrencyOffer> currencyRates = putMainCurrenciesFirst(exchangeManager.getMaxMinCurrencyOffers(city.code));
    Map<String, CurrencyOffer> metalRates = putMainCurrenciesFirst(exchangeManager.getMinMaxCurrencyOffers(city.code));
    GregorianCalendar lastUpdate = exchangeManager.exchangeStorage.getSettings().getDate("offers_last_update", city.code);
    return new CompositeOffers(offers, currencyRates, metalRates, lastUpdate);
  }

  // USD and EUR go first, the other entries keep their order
  private static Map<String, CurrencyOffer> putMainCurrenciesFirst(Map<String, CurrencyOffer> rates) {
    // A new LinkedHashMap fixes the output order. The input map must not be null, and it loses its
    // USD and EUR entries as a side effect. Example: an input iterating GBP, USD, CHF, EUR gives
    // USD, EUR, GBP, CHF; with no USD present, EUR alone leads.
    Map<String, CurrencyOffer> sorted = new LinkedHashMap<>();
    CurrencyOffer usd = rates.remove("USD");
    CurrencyOffer eur = rates.remove("EUR");
    if (usd != null) {
      sorted.put("USD", usd);
    }
    if (eur != null) {
      sorted.put("EUR", eur);
    }
    sorted.putAll(rates);
    return sorted;
  }
}
