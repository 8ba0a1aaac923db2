/*
 * Adapts MccCheckProvider to the Interactor base: the argument is taken as a URL string and handed
 * to checkFile, and its Boolean Observable is returned unchanged.
 */
package ru.weltelor.android.news.domain.mccnews;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.IO_SCHEDULER;
import static ru.weltelor.android.utils.library.presentation.injection.module.DomainModule.MAIN_THREAD_SCHEDULER;

public class CheckFileInteractor extends Interactor {

    private final MccCheckProvider checkProvider;

    @Override
    protected final Observable createObservable(Object args) {
        // A non-String argument throws ClassCastException here, while a null argument passes
        // through as a null URL.
        String url = (String) args;
        return checkProvider.checkFile(url);
    }

    @Inject
    public CheckFileInteractor(@Named(IO_SCHEDULER) Scheduler ioScheduler,
                               @Named(MAIN_THREAD_SCHEDULER) Scheduler mainThreadScheduler,
                               MccCheckProvider checkProvider) {
        // Both schedulers go to the Interactor superclass; this class keeps only the provider.
        super(ioScheduler, mainThreadScheduler);
        this.checkProvider = checkProvider;
    }
}
