/*
 * Keeps the signed-in user's token, id, last email and profile in the "authorization" preferences
 * and tells an event bus when the user signs in or out. Saving and clearing both wipe the
 * preferences first, so nothing from an earlier account remains. Clearing then writes back only
 * the version and the last email. Reads treat missing values as absent and rebuild AuthData or
 * Photo only when their key fields are set. Stores older than version 4 are upgraded by
 * AuthMigrationData, which reads the old-format values before migration and rewrites them under
 * the current keys after it.
 */
package ru.weltelor.android.utils.library.data.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.weltelor.android.utils.library.LongHelper;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.app.InfoStorage;
import ru.weltelor.android.utils.library.domain.auth.AuthData;
import ru.weltelor.android.utils.library.domain.auth.AuthStorage;
import ru.weltelor.android.utils.library.domain.auth.Photo;

/**
 * Authorization storage
 */
public class AuthorizationStorage extends InfoStorage implements AuthStorage
{
    private static final String STORAGE_NAME = "authorization";

    /**
     * Bus to notify, when user sign in or out
     */
    private EventBus eventBus;

    @Inject
    public AuthorizationStorage(Context context, EventBus eventBus)
    {
        // Version 4 is the format that AuthMigrationData upgrades older stores to.
        super(context, STORAGE_NAME, 4, true);

        // Stamps the current version under "v" on every construction; apply updates memory at once
        // and writes to disk later.
        getPreferences().edit().putInt("v", version).apply();
        this.eventBus = eventBus;
    }

    @Override
    public final void saveAuthData(AuthData data)
    {
        // Only null data and an empty email are rejected. An empty token or a zero user id is
        // stored as given, and loadAuthData then returns null for it.
        if (data == null)
        {
            throw new IllegalArgumentException("Authorization data can not be null");
        }

        if (TextUtils.isEmpty(data.email))
        {
            throw new IllegalArgumentException("Incorrect email");
        }

        final Editor editor = getPreferences().edit();

        // Wiping first drops every key, including photo keys an earlier account wrote, so a photo
        // that is now null reads back as null rather than a stale one.
        clearPreferences(editor);

        // The wipe also removed "v", so it is put back here when isVersionSaved() returns false.
        writeVersion(editor);

        editor.putString("authToken", data.token);
        editor.putLong("authUserId", data.userId);
        editor.putString("authLastEmail", data.email);

        editor.putInt("extProfileGender", data.gender);
        editor.putString("extProfileName", data.displayName);
        editor.putString("extProfileBirthday", data.birthday);
        // A null photo writes no keys, and readPhoto later turns the missing url into null.
        writePhoto(editor, data.avatar, "_avatar");
        writePhoto(editor, data.smallAvatar, "_smallAvatar");
        writePhoto(editor, data.photo, "_photo");

        editor.apply();
        // Posted after apply, whose in-memory update is immediate, so a listener that reads the
        // store sees the new data.
        eventBus.postOnMainThread(new LogInEvent());
    }

    @Override
    public final AuthData loadAuthData()
    {
        final AuthData authData;

        final SharedPreferences preferences = getPreferences();
        final String lastEmail = preferences.getString("authLastEmail", "");
        final String token = preferences.getString("authToken", "");
        final long userId = preferences.getLong("authUserId", 0L);
        // A missing email, token or user id (read as "" or 0) means no session, and null is
        // returned; the profile fields below fall back to "" and 0.
        if (TextUtils.isEmpty(lastEmail) || TextUtils.isEmpty(token) || userId == 0)
        {
            authData = null;
        }
        else
        {
            authData = new AuthData(lastEmail, token, userId);

            authData.displayName = preferences.getString("extProfileName", "");
            authData.birthday = preferences.getString("extProfileBirthday", "");
            authData.gender = preferences.getInt("extProfileGender", 0);
            authData.avatar = readPhoto(preferences, "_avatar");
            authData.smallAvatar = readPhoto(preferences, "_smallAvatar");
            authData.photo = readPhoto(preferences, "_photo");
        }

        return authData;
    }

    @Override
    public final void clearAuthData()
    {
        // The last email is read before the wipe and written back, so after logout the preferences
        // hold it and possibly "v", but no token or id.
        final String lastEmail = getToken();
        final Editor editor = getPreferences().edit();
        clearPreferences(editor);
        writeVersion(editor);
        editor.putString("authLastEmail", lastEmail);
        editor.apply();
        // Listeners get LogOutEvent on the main thread after the change has been applied.
        eventBus.postOnMainThread(new LogOutEvent());
    }

    @Override
    public final String getToken()
    {
        return getPreferences().getString("authLastEmail", "");
    }

    private static void writePhoto(Editor editor, Photo photo, String keySuffix)
    {
        if (photo != null)
        {
            editor.putInt("photoWidth" + keySuffix, photo.width);
            editor.putInt("photoHeight" + keySuffix, photo.height);
            editor.putString("photoUrl" + keySuffix, photo.url);
        }
    }

    private static Photo readPhoto(SharedPreferences preferences, String keySuffix)
    {
        // A photo exists only if its url key is non-empty. For example, suffix "_avatar" checks
        // "photoUrl_avatar", and a missing width or height key reads as 0.
        return TextUtils.isEmpty(preferences.getString("photoUrl" + keySuffix, "")) ? null : new Photo(
                preferences.getInt("photoWidth" + keySuffix, 0), preferences.getInt("photoHeight" + keySuffix, 0),
                preferences.getString("photoUrl" + keySuffix, ""));
    }

    @Override
    public final boolean hasAuthData()
    {
        final SharedPreferences preferences = getPreferences();
        final String lastEmail = preferences.getString("authLastEmail", "");
        final String token = preferences.getString("authToken", "");
        final long userId = preferences.getLong("authUserId", 0L);

        // All three must be set and the user id must be positive.
        return !TextUtils.isEmpty(lastEmail) && !TextUtils.isEmpty(token) && userId > 0;
    }

    private static void clearPreferences(Editor editor)
    {
        // Clears and applies at once on the caller's editor, so later puts on that editor land in
        // the emptied preferences when it is applied again.
        editor.clear().apply();
    }

    @Override
    protected final void onMigrate()
    {
    }

    @Override
    protected final void onReset()
    {
    }

    private void writeVersion(Editor editor)
    {
        if (!isVersionSaved())
        {
            editor.putInt("v", version);
        }
    }

    @Override
    protected final MigrationData createMigration(int version)
    {
        return new AuthMigrationData(version);
    }

    /**
     * Class provides migration data to version 4
     *
     */
    private class AuthMigrationData extends MigrationData
    {
        /**
         * Carries the data from onBeforeMigrate to onAfterMigrate on the same instance; it is null
         * when nothing old was read or the reading failed.
         */
        private AuthData authData;

        public AuthMigrationData(int version)
        {
            super(version);
        }

        @Override
        public final void onBeforeMigrate(SharedPreferences preferences)
        {
            // Stores before version 4 kept the user id as a string, gender and photo sizes as
            // longs, and the name in three parts, so they are read in that form.
            if (oldVersion < 4)
            {
                try
                {
                    // An empty or non-numeric id makes parseLong throw, and a key stored under
                    // another type makes its getter fail. Either way the catch leaves authData
                    // null and nothing is rewritten.
                    authData = new AuthData(
                            preferences.getString("authLastEmail", ""),
                            preferences.getString("authToken", ""),
                            Long.parseLong(preferences.getString("authUserId", "")));

                    // Parts are joined with single spaces only between non-empty ones: first
                    // "Ann", mid "", last "Lee" gives "Ann Lee", and only last "Lee" gives "Lee".
                    final StringBuilder displayName = new StringBuilder();
                    displayName.append(preferences.getString("extProfileFirstName", ""));
                    final String profileMidName = preferences.getString("extProfileMidName", "");
                    if (displayName.length() > 0 && profileMidName.length() > 0)
                    {
                        displayName.append(" ");
                    }
                    displayName.append(profileMidName);
                    final String profileLastName = preferences.getString("extProfileLastName", "");
                    if (displayName.length() > 0 && profileLastName.length() > 0)
                    {
                        displayName.append(" ");
                    }
                    displayName.append(profileLastName);
                    authData.displayName = displayName.toString();
                    authData.birthday = preferences.getString("extProfileBirthday", "");
                    authData.gender = LongHelper.toIntClamped(preferences.getLong("extProfileGender", 0L));
                    authData.avatar = readLegacyPhoto(preferences, "_avatar");
                    authData.smallAvatar = readLegacyPhoto(preferences, "_smallAvatar");
                    authData.photo = readLegacyPhoto(preferences, "_photo");
                }
                catch (Exception e)
                {
                    authData = null;
                }
            }
        }

        private Photo readLegacyPhoto(SharedPreferences preferences, String keySuffix)
        {
            // Unlike readPhoto, this always returns a Photo. One with an empty url is still
            // written back, and readPhoto later maps it to null.
            return new Photo(
                    LongHelper.toIntClamped(preferences.getLong("photoWidth" + keySuffix, 0L)),
                    LongHelper.toIntClamped(preferences.getLong("photoHeight" + keySuffix, 0L)),
                    preferences.getString("photoUrl" + keySuffix, ""));
        }

        @Override
        public final void onAfterMigrate(SharedPreferences preferences)
        {
            // The email is kept whenever old data was read. The token, id and profile are written
            // only with a non-empty token and a positive id, so an id of 0 leaves just the email.
            if (oldVersion < 4 && authData != null)
            {
                final Editor editor = preferences.edit();
                editor.putString("authLastEmail", authData.email);
                if (!TextUtils.isEmpty(authData.token) && authData.userId > 0)
                {
                    editor.putString("authToken", authData.token);
                    editor.putLong("authUserId", authData.userId);
                    editor.putInt("extProfileGender", authData.gender);
                    editor.putString("extProfileName", authData.displayName);
                    editor.putString("extProfileBirthday", authData.birthday);
                    writePhoto(editor, authData.avatar, "_avatar");
                    writePhoto(editor, authData.smallAvatar, "_smallAvatar");
                    writePhoto(editor, authData.photo, "_photo");
                }

                editor.apply();
            }
        }
    }
}
