/*
 * Carries credentials into AuthInteractor, which reads these package-private fields directly; this
 * constructor always sets rememberMe to false.
 */
package ru.weltelor.android.utils.library.domain.auth;

public class LoginData {
    String login;
    String password;
    boolean rememberMe;

    public LoginData(String login, String password) {
        this.login = login;
        this.password = password;
        this.rememberMe = false;
    }
}
