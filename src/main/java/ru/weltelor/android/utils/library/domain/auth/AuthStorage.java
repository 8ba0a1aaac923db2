/*
 * Persists and reads back the AuthData that AuthInteractor saves for each login result emitted.
 */
package ru.weltelor.android.utils.library.domain.auth;

public interface AuthStorage {

    void saveAuthData(AuthData authData);

    AuthData loadAuthData();

    void clearAuthData();

    String getToken();

    boolean hasAuthData();
}
