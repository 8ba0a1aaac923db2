/*
 * Resolves a domain name string for a given integer id as an Rx stream, choosing between the value
 * kept in MccDataStorage and a fetch through MccProvider. The stream first reads the storage's
 * expiry flag. It then either emits the stored domain directly or fetches a new one. Each fetched
 * value is saved back to storage, and the stored value is used if the fetch fails.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

public class TermsOfUseInteractor extends Interactor<String, Integer> {

    final MccProvider mccProvider;
    final MccDataStorage mccDataStorage;

    @Inject
    public TermsOfUseInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                MccProvider mccProvider,
                                MccDataStorage mccDataStorage) {
        super(subscribeScheduler, observeScheduler);
        this.mccProvider = mccProvider;
        this.mccDataStorage = mccDataStorage;
    }

    @Override
    protected final Observable<String> createObservable(final Integer id) {
        // fromCallable defers the expiry check until subscription, so the storage is read when the
        // stream is subscribed to, not when createObservable is called.
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return mccDataStorage.isConfigExpired();
            }
        }).flatMap(new Func1<Boolean, Observable<String>>() {
            @Override
            public Observable<String> call(Boolean expired) {
                // When the expiry flag is true, the stored domain is emitted without any fetch.
                // Otherwise the fetch branch runs and the id is passed to fetchDomainName.
                if (expired) {
                    return Observable.just(mccDataStorage.getStoredDomain());
                } else {
                    return mccProvider.fetchDomainName(id)
                            .doOnNext(new Action1<String>() {
                                @Override
                                public void call(String domain) {
                                    mccDataStorage.saveStoredDomain(domain);
                                }
                            })
                            .onErrorResumeNext(new Func1<Throwable, Observable<? extends String>>() {
                                @Override
                                public Observable<? extends String> call(Throwable throwable) {
                                    String domain = mccDataStorage.getStoredDomain();
                                    // A stored domain that StringUtils.isEmpty reports as empty
                                    // leaves nothing to fall back to, so the original fetch error
                                    // reaches the subscriber.
                                    return StringUtils.isEmpty(domain) ? Observable.error(throwable) : Observable.just(domain);
                                }
                            });
                }
            }
        });
    }

}
