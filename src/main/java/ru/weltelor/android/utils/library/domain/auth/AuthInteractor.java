/*
 * Logs a user in and keeps the result. createObservable unpacks LoginData, calls
 * AuthProvider.login and saves each emitted AuthData to AuthStorage before subscribers receive it.
 * The two named schedulers are passed to Interactor, which decides how they are applied.
 */
package ru.weltelor.android.utils.library.domain.auth;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

public class AuthInteractor extends Interactor {

    private final AuthProvider authProvider;
    final AuthStorage authStorage;

    @Inject
    public AuthInteractor(@Named(DomainModule.IO_SCHEDULER) Scheduler  subscribeScheduler,
                   @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                   AuthProvider authProvider,
                   AuthStorage authStorage) {
        super(subscribeScheduler, observeScheduler);
        this.authProvider = authProvider;
        this.authStorage = authStorage;
    }

    @Override
    protected final Observable createObservable(Object o) {
        Observable observable = null;
        // The parameter must be a LoginData: any other type fails with ClassCastException, and
        // null fails on the field reads below.
        LoginData loginData = (LoginData) o;
        observable = authProvider.login(loginData.login, loginData.password, loginData.rememberMe)
                .doOnNext(new Action1<AuthData>() {
                    @Override
                    public void call(AuthData authData) {
                        // doOnNext runs before the item is passed on, so storage is already
                        // updated when the subscriber sees the AuthData; if saving throws, the
                        // stream ends in onError.
                        authStorage.saveAuthData(authData);
                    }
                });

        return observable;
    }
}
