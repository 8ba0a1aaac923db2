/*
 * Defines a screen that hosts whichever fragment the caller names. createIntent stores the
 * fragment's class name and an arguments Bundle as extras. Its three fields are set from outside
 * by SecondaryActivity_MembersInjector.
 */
package ru.weltelor.android.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.weltelor.android.news.app.preferences.UserPreferencesInfoStorage;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.data.auth.AuthorizationManager;

/**
 * A screen that shows one fragment, named by its class, with the given arguments.
 */
public class SecondaryActivity extends AppCompatActivity {

    /**
     * Assigned directly by SecondaryActivity_MembersInjector, so these fields must stay
     * non-private with these names.
     */
    @Inject
    UserPreferencesInfoStorage preferencesStorage;
    @Inject
    EventBus eventBus;
    @Inject
    AuthorizationManager authorizationManager;

    public static Intent createIntent(Context context, Class<? extends Fragment> fragmentClass, Bundle arguments) {
        // Only the class name is stored, so the fragment has to be creatable from its name alone.
        // Anything it needs must travel in the arguments Bundle.
        return new Intent(context, SecondaryActivity.class)
                .putExtra("fragment", fragmentClass.getName())
                .putExtra("arguments", arguments);
    }
}
