/*
 * A backup services source that emits one new Services with both lists empty for each
 * subscription, since fromCallable delays creation until then.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.util.concurrent.Callable;

import rx.Observable;

public class EmptyServicesProvider implements BackupServicesProvider {
    @Override
    public final Observable<Services> getBackupServices() {
        return Observable.fromCallable(new Callable<Services>() {
            @Override
            public Services call() throws Exception {
                return new Services();
            }
        });
    }
}
