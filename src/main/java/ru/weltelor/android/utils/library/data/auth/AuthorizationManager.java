/*
 * Wraps an injected AuthStorage for callers. Logging out, checking the login, reading the last
 * email and loading the stored auth data are each a single call through to the storage. A fixed
 * table turns numeric auth error codes into string resource ids.
 */
package ru.weltelor.android.utils.library.data.auth;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.R;
import ru.weltelor.android.utils.library.domain.auth.AuthData;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;

/**
 * Authorization entity
 * 
 */
public class AuthorizationManager
{
    @SuppressLint("UseSparseArrays")
    public final Map<Long, Integer> errorMessages = new HashMap<Long, Integer>()
    {
        {
            put(1L, R.string.auth_error_unknown);
            // Codes 2, 3 and 4 all map to the same invalid-email-or-password message, and a code
            // missing from the table gets null from get.
            put(2L, R.string.auth_error_invalid_email_or_password);
            put(3L, R.string.auth_error_invalid_email_or_password);
            put(4L, R.string.auth_error_invalid_email_or_password);
            put(5L, R.string.auth_error_is_not_activated);
            put(6L, R.string.auth_error_is_banned);
        }
    };

    private AuthStorage storage;

    @Inject
    public AuthorizationManager(AuthStorage storage)
    {
        this.storage = storage;
    }

    public final void logOut()
    {
        storage.clearAuthData();
    }

    public final boolean isLoggedIn()
    {
        return storage.hasAuthData();
    }

    public final String getLastEmail()
    {
        // Reads through storage.getToken(); AuthorizationStorage answers it with the saved last
        // email, which survives logOut.
        return storage.getToken();
    }

    public final AuthData getAuthData()
    {
        return storage.loadAuthData();
    }
}
