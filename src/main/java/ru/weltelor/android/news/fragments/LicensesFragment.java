/*
 * Shows the bundled licenses.html asset, turned into styled text by HtmlCompat, in a TextView.
 * onCreateView finds the view. onStart starts a background task only while that view is still
 * empty, and onStop asks a running task to stop without interrupting it. The task reads and parses
 * the asset on a worker thread and sets the result on the main thread.
 */
package ru.weltelor.android.news.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ru.weltelor.android.news.R;
import ru.weltelor.android.utils.library.HtmlCompat;

public class LicensesFragment extends AnalyticsFragment {

    private TextView textView;
    private LicenseAsyncTask licenseTask;

    @Override
    protected final String getAnalyticsName() {
        return "LicensesFrag";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.common_licenses, container, false);
        textView = (TextView) layout.findViewById(R.id.licenses);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Empty text means no earlier run has filled the view, so coming back to a started state
        // after a finished load does not read the asset again.
        if (TextUtils.isEmpty(textView.getText())) {
            licenseTask = new LicenseAsyncTask();
            licenseTask.execute();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (licenseTask != null) {
            // Passing false lets a read in progress finish, but AsyncTask then skips onPostExecute
            // for a cancelled task, so the view stays empty and the next onStart tries again.
            licenseTask.cancel(false);
        }
    }

    /**
     * Reads the whole asset line by line and ends each line with a newline; on an I/O error it
     * returns whatever was read before the error, which is empty if the file could not be opened.
     */
    private String readAsset(String fileName) {
        StringBuilder text = new StringBuilder();
        try {
            InputStream fis = getResources().getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append("\n");
            }
            reader.close();
            fis.close();
        } catch (IllegalStateException | IOException e) {
            e.getMessage();
        }
        return text.toString();
    }

    private class LicenseAsyncTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] params) {
            // Both the file read and the HTML parsing run off the main thread; only setText runs
            // on it.
            return HtmlCompat.fromHtml(readAsset("licenses.html"));
        }

        @Override
        protected void onPostExecute(Object result) {
            if (textView != null) {
                textView.setText((CharSequence) result);
            }
        }
    }
}
