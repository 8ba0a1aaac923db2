/*
 * Implements AppComponent by delegating each accessor to its own Provider field, so the scoping of
 * those providers decides whether callers share one instance or get fresh ones. Every getter
 * dereferences its provider field, so that field must be set before the getter is called. The two
 * Scheduler providers are separate fields because both bindings have the same type and differ only
 * by qualifier.
 */
package ru.weltelor.android.utils.library.presentation.injection.component;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;
import ru.weltelor.android.utils.library.domain.auth.AuthProvider;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;
import ru.weltelor.android.utils.library.domain.captcha.CaptchaProvider;
import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.MccDataStorage;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;

import rx.Scheduler;

public final class DaggerAppComponent implements AppComponent {
    private Provider<AuthorizationManager> authorizationManagerProvider;
    private Provider<CaptchaProvider> captchaProviderProvider;
    private Provider<MccDataStorage> mccDataStorageProvider;
    private Provider<AuthProvider> authProviderProvider;
    /**
     * Backs getScheduler, the binding named IO_SCHEDULER in AppComponent.
     */
    private Provider<Scheduler> schedulerProvider;
    private Provider<MccProvider> mccProviderProvider;
    private Provider<BackupServicesProvider> backupServicesProviderProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<AuthStorage> authStorageProvider;
    /**
     * Backs getSecondScheduler, the main-thread binding; swapping this field with
     * schedulerProvider would swap the threads every consumer runs on.
     */
    private Provider<Scheduler> secondSchedulerProvider;

    /**
     * The private constructor means a Builder can only be created from inside DaggerAppComponent.
     */
    public static final class Builder {
        private Builder() {
        }
    }

    @Override
    public final EventBus getEventBus() {
        // Each call asks the provider again; this class caches no instance itself, so sharing
        // depends on the provider.
        return this.eventBusProvider.get();
    }

    @Override
    public final AuthStorage getAuthStorage() {
        return this.authStorageProvider.get();
    }

    @Override
    public final AuthorizationManager getAuthorizationManager() {
        return this.authorizationManagerProvider.get();
    }

    @Override
    public final OkHttpClient getOkHttpClient() {
        return this.okHttpClientProvider.get();
    }

    @Override
    public final AuthProvider getAuthProvider() {
        return this.authProviderProvider.get();
    }

    @Override
    public final CaptchaProvider getCaptchaProvider() {
        return this.captchaProviderProvider.get();
    }

    @Override
    public final MccProvider getMccProvider() {
        return this.mccProviderProvider.get();
    }

    @Override
    public final MccDataStorage getMccDataStorage() {
        return this.mccDataStorageProvider.get();
    }

    @Override
    public final BackupServicesProvider getBackupServicesProvider() {
        return this.backupServicesProviderProvider.get();
    }

    @Override
    public final Scheduler getScheduler() {
        return this.schedulerProvider.get();
    }

    @Override
    public final Scheduler getSecondScheduler() {
        return this.secondSchedulerProvider.get();
    }
}
