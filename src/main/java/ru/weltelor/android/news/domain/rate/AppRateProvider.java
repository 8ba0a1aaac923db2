/*
 * Source of the rating streams: one Boolean status stream and five Void streams, each consumed by
 * AppRateInteractor.
 */
package ru.weltelor.android.news.domain.rate;

import rx.Observable;

public interface AppRateProvider {
    Observable<Boolean> observeRateStatus();

    Observable<Void> observeRateShown();

    Observable<Void> observeRateNever();

    Observable<Void> observeRateComplete();

    Observable<Void> observeRateCancel();

    Observable<Void> observeRateRated();
}
