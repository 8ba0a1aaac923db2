/*
 * Supplies the view-scoped interactor and presenter pairs for the feedback, terms of use and
 * services screens. Every interactor gets the IO and main-thread schedulers named in DomainModule
 * and the MccProvider. The terms-of-use interactor also gets the MccDataStorage, and the services
 * interactor adds the BackupServicesProvider as well. Each presenter depends only on its
 * interactor, so building a presenter pulls its interactor first, and @ViewScope keeps one of each
 * per view component.
 */
package ru.weltelor.android.utils.library.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.FeedbackInteractor;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.domain.mcc.ServicesInteractor;
import ru.weltelor.android.utils.library.domain.mcc.TermsOfUseInteractor;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;
import ru.weltelor.android.utils.library.presentation.mcc.FeedbackViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.ServicesViewPresenter;
import ru.weltelor.android.utils.library.presentation.mcc.TermsOfUseViewPresenter;

import rx.Scheduler;

@Module
public class MccPresentationModule {
    /**
     * The qualifiers decide which Scheduler fills each parameter; without them Dagger could not
     * tell the two Scheduler bindings apart.
     */
    @ViewScope
    @Provides
    public static FeedbackInteractor provideFeedbackInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainScheduler,
                                                               MccProvider mccProvider) {
        return new FeedbackInteractor(ioScheduler, mainScheduler, mccProvider);
    }

    @ViewScope
    @Provides
    public static FeedbackViewPresenter provideFeedbackViewPresenter(FeedbackInteractor interactor) {
        return new FeedbackViewPresenter(interactor);
    }

    /**
     * Adds the data storage, which must be bound in a component this one can reach; if that
     * binding is missing, Dagger reports an error at compile time.
     */
    @ViewScope
    @Provides
    public static TermsOfUseInteractor provideTermsOfUseInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                                                   @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainScheduler,
                                                                   MccProvider mccProvider,
                                                                   MccDataStorage mccDataStorage) {
        return new TermsOfUseInteractor(ioScheduler, mainScheduler, mccProvider, mccDataStorage);
    }

    @ViewScope
    @Provides
    public static TermsOfUseViewPresenter provideTermsOfUseViewPresenter(TermsOfUseInteractor interactor) {
        return new TermsOfUseViewPresenter(interactor);
    }

    /**
     * Takes three non-scheduler dependencies; the backup provider comes from a singleton binding,
     * so every view scope shares it while the interactor itself is rebuilt for each scope.
     */
    @ViewScope
    @Provides
    public static ServicesInteractor provideServicesInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler ioScheduler,
                                                               @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler mainScheduler,
                                                               MccProvider mccProvider,
                                                               MccDataStorage mccDataStorage,
                                                               BackupServicesProvider backupServicesProvider) {
        return new ServicesInteractor(ioScheduler, mainScheduler, mccProvider, mccDataStorage, backupServicesProvider);
    }

    @ViewScope
    @Provides
    public static ServicesViewPresenter provideServicesViewPresenter(ServicesInteractor interactor) {
        return new ServicesViewPresenter(interactor);
    }

}
