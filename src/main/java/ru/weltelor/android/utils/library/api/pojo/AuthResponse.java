/*
 * Gson fills these private fields by name from the login JSON; as it does not extend BaseResponse,
 * HandleResponseStatus cannot be applied to it.
 */
package ru.weltelor.android.utils.library.api.pojo;

/**
 * Answer to a login: status 0 with the session token and the user's id, or an error status.
 */
public class AuthResponse {
    private long status;
    private String token;
    private long userId;

    public long getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }
}
