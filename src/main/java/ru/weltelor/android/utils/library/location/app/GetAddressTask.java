package ru.weltelor.android.utils.library.location.app;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;

import java.util.List;
import java.util.Locale;

/**
 * An AsyncTask that calls getFromLocation in the background. The class uses the
 * following generic types: GetAddressTaskParams - the location, the address
 * formatter and the listener, passed as the input parameter to doInBackground();
 * Void - indicates that progress units are not used by this subclass; String - the
 * formatted address passed to onPostExecute()
 */
public class GetAddressTask extends AsyncTask<GetAddressTaskParams, Void, String> {

    private Context context;

    /**
     * Runs on the worker thread; only params[0] is read, so extra params are ignored and an empty
     * array throws.
     */
    @Override
    protected String doInBackground(GetAddressTaskParams... params) {
        return reverseGeocode(params);
    }

    @Override
    protected void onPostExecute(String address) {
        // Runs on the UI thread after doInBackground; address may be null when nothing was found
        // or the lookup failed.
        listener.onAddressReceived(address);
    }

    // Store the context passed to the AsyncTask when it is created.
    public GetAddressTask(Context appContext) {
        context = appContext;
    }

    private GetAddressTaskParams.GetAddressTaskListener listener;

    /**
     * Get a geocoding service instance, pass latitude and longitude to it,
     * format the returned address, and return the address to the UI thread.
     */
    private String reverseGeocode(GetAddressTaskParams... params) {

        // Get the geocoding service.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());

        Location location = params[0].location;
        // The listener is taken from the params here, so onPostExecute relies on doInBackground
        // having run first.
        listener = params[0].listener;
        List<Address> addresses = null;

        // Catch network or other I/O problems.
        try {
            // Asks for at most one result; any exception is swallowed and ends as a null address.
            addresses = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);

            // Catch incorrect latitude or longitude values
        } catch (Exception e) {
            // Print the error message to the log.
            e.printStackTrace();
        }

        // If the reverse geocode returned no address
        if (addresses == null || addresses.size() <= 0) {
            return null;
        }

        // Get the first address returned by the geocoder service.
        Address address = addresses.get(0);

        if (address != null) {
            // The formatter decides the final text and may itself return null.
            return params[0].formatter.format(address);
        }

        return null;
    }

}
