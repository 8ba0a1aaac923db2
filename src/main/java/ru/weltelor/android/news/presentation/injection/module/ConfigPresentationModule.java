/*
 * Supplies the config interactor and its presenter for a view scope. The interactor gathers two
 * schedulers, the MccProvider, the MccDataStorage, a BackupConfigProvider, a holder typed to
 * AppConfig and the user preferences storage. The presenter is built from that interactor alone.
 */
package ru.weltelor.android.news.presentation.injection.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.news.domain.mcc.BackupConfigProvider;
import ru.weltelor.android.news.domain.mcc.ConfigHolder;
import ru.weltelor.android.news.domain.mcc.NewsConfigInteractor;
import ru.weltelor.android.news.presentation.config.ConfigViewPresenter;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.scope.ViewScope;

import rx.Scheduler;

@Module
public class ConfigPresentationModule {

    /**
     * The holder is requested as ConfigHolder<AppConfig>, and the type argument is part of the
     * key, so only a binding for exactly that parameterised type satisfies it. The io scheduler
     * goes in as the subscribe scheduler and the main-thread one as the observe scheduler.
     */
    @Provides
    @ViewScope
    public static NewsConfigInteractor provideNewsConfigInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler subscribeScheduler,
                                                                   @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                                                   MccProvider mccProvider,
                                                                   MccDataStorage mccDataStorage,
                                                                   BackupConfigProvider backupConfigProvider,
                                                                   ConfigHolder<AppConfig> configHolder,
                                                                   UserPreferencesInfoStorage preferencesStorage) {
        return new NewsConfigInteractor(subscribeScheduler, observeScheduler, mccProvider, mccDataStorage, backupConfigProvider, configHolder, preferencesStorage);
    }

    /**
     * Receives the NewsConfigInteractor from the graph, so within one view scope the presenter
     * holds the scoped interactor instance.
     */
    @Provides
    @ViewScope
    public static ConfigViewPresenter provideConfigViewPresenter(NewsConfigInteractor newsConfigInteractor) {
        return new ConfigViewPresenter(newsConfigInteractor);
    }
}
