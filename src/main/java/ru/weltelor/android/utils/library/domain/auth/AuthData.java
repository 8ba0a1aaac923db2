/*
 * The signed-in user: email, token and id are fixed at construction, while the profile fields are
 * public and mutable and stay null or 0 until assigned.
 */
package ru.weltelor.android.utils.library.domain.auth;

/**
 * The signed-in user: e-mail, session token and id, with the profile's details.
 */
public class AuthData {
    public final String email;
    public final String token;
    public final long userId;
    public String displayName;
    public String birthday;
    public int gender;
    public Photo avatar;
    public Photo smallAvatar;
    public Photo photo;

    public AuthData(String email, String token, long userId) {
        this.email = email;
        this.token = token;
        this.userId = userId;
    }
}
