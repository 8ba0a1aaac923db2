/*
 * Base for the app's fragments. It keeps the activity as snackbar host when the activity offers
 * one, and runs the subclass onCleanup hook a single time once the fragment, its parent fragment
 * or the activity is finishing. The check runs from both onStop and onDestroyView, and a flag
 * blocks a second run.
 */
package ru.weltelor.android.news.fragments;

import android.content.Context;

import ru.weltelor.android.news.interfaces.SnackbarDisplayerHost;

public abstract class BaseFragment extends AnalyticsFragment {

    /**
     * Set after onCleanup has run, so whichever of onStop and onDestroyView comes later skips it.
     */
    private boolean cleanedUp = false;

    /**
     * Null when the activity is not a SnackbarDisplayerHost, and again after onDetach.
     */
    protected SnackbarDisplayerHost snackbarHost;

    public BaseFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof SnackbarDisplayerHost) {
            snackbarHost = (SnackbarDisplayerHost) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        snackbarHost = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cleanupIfFinishing();
    }

    @Override
    public void onStop() {
        super.onStop();
        cleanupIfFinishing();
    }

    // Runs onCleanup() once when the fragment, its parent or the activity is going away
    private void cleanupIfFinishing() {
        if (!cleanedUp && (isRemoving()
                || getActivity().isFinishing()
                || (getParentFragment() != null && getParentFragment().isRemoving()))) {
            onCleanup();
            cleanedUp = true;
        }
    }

    protected void onCleanup() {
    }
}
