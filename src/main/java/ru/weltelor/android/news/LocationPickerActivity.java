/*
 * Runs the map place picker as a screen that returns a result. The hosted fragment reports a
 * confirmed address through Callbacks, and the activity puts it into its result and closes.
 * Callers read that address back with getAddress.
 */
package ru.weltelor.android.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ru.weltelor.android.news.fragments.LocationPickerFragment;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The choice of a place on the map; it ends with RESULT_OK and the confirmed address.
 */
public class LocationPickerActivity extends AppCompatActivity implements LocationPickerFragment.Callbacks {

    public static Intent createIntent(Context context) {
        return new Intent(context, LocationPickerActivity.class);
    }

    /**
     * The address confirmed on the map, from the result of this screen.
     */
    public static String getAddress(Intent data) {
        // A null intent, as when the screen closes without a result, gives null instead of an
        // exception.
        return data != null ? data.getStringExtra("address") : null;
    }

    @Override
    public void onAddressConfirmed(String address) {
        // The "address" key must stay the same as the one getAddress reads. The activity finishes
        // right after setting the result, so only one address is ever returned.
        setResult(Activity.RESULT_OK, new Intent().putExtra("address", address));
        finish();
    }
}
