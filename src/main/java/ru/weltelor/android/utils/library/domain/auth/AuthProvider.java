package ru.weltelor.android.utils.library.domain.auth;

import rx.Observable;

/**
 * Source of AuthData from user credentials.
 */
public interface AuthProvider {

    /**
     * Login with email/password
     * @param email email of current user
     * @param password password of current user
     * @param rememberMe remember me flag
     * @return Observable with AuthData loaded or error
     */
    Observable<AuthData> login(String email, String password, boolean rememberMe);

}
