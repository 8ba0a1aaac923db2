/*
 * Application-wide singleton injection component that exposes shared auth, captcha, network, mcc
 * and event-bus objects plus two schedulers, so view-level factories can pull these objects from
 * one place.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;
import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Scheduler;

@Singleton
@Component
public interface AppComponent {
    EventBus getEventBus();

    AuthStorage getAuthStorage();

    AuthorizationManager getAuthorizationManager();

    OkHttpClient getOkHttpClient();

    AuthProvider getAuthProvider();

    CaptchaProvider getCaptchaProvider();

    MccProvider getMccProvider();

    MccDataStorage getMccDataStorage();

    BackupServicesProvider getBackupServicesProvider();

    @Named(DomainModule.IO_SCHEDULER)
    Scheduler getScheduler();

    /**
     * getSecondScheduler returns the binding named MAIN_THREAD_SCHEDULER, while getScheduler
     * returns the IO_SCHEDULER one.
     */
    @Named(DomainModule.MAIN_THREAD_SCHEDULER)
    Scheduler getSecondScheduler();
}
