/*
 * Loads the service lists for an app id from the first source that yields one. It tries a stored
 * copy when its cache is valid, then a server fetch that is then saved, then the stored copy when
 * the fetch fails. Any error, including no source yielding anything, switches to the backup
 * provider.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import javax.inject.Inject;
import javax.inject.Named;

import java.util.concurrent.Callable;

import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;

public class ServicesInteractor extends Interactor<Services, Integer> {

    private final MccProvider mccProvider;
    final MccDataStorage mccDataStorage;
    private final BackupServicesProvider backupServicesProvider;

    @Inject
    public ServicesInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                              @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                              MccProvider mccProvider,
                              MccDataStorage mccDataStorage,
                              BackupServicesProvider backupServicesProvider) {
        super(ioScheduler, mainThreadScheduler);
        this.mccProvider = mccProvider;
        this.mccDataStorage = mccDataStorage;
        this.backupServicesProvider = backupServicesProvider;
    }

    @Override
    protected final Observable<Services> createObservable(final Integer appId) {
        return Observable.concat(
                Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return mccDataStorage.isServicesCacheValid();
                    }
                })
                        .filter(UtilityFunctions.<Boolean>identity())
                        .map(new Func1<Boolean, Services>() {
                            @Override
                            public Services call(Boolean cacheValid) {
                                // A null here is not filtered and is delivered to the subscriber
                                // as null.
                                return mccDataStorage.getServices();
                            }
                        }),
                mccProvider.fetchServices(appId)
                        .doOnNext(new Action1<Services>() {
                            @Override
                            public void call(Services services) {
                                mccDataStorage.saveServices(services);
                            }
                        })
                        .onErrorResumeNext(Observable.fromCallable(new Callable<Services>() {
                            @Override
                            public Services call() throws Exception {
                                return mccDataStorage.getServices();
                            }
                        }))
                        .filter(new Func1<Services, Boolean>() {
                            @Override
                            public Boolean call(Services services) {
                                return services != null;
                            }
                        })
        )
                .first()
                .onErrorResumeNext(backupServicesProvider.getBackupServices());
    }
}
