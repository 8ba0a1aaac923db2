/*
 * Exposes the SnackbarDisplayer that a host uses to show short messages.
 */
package ru.weltelor.android.news.interfaces;

import ru.weltelor.android.news.views.SnackbarDisplayer;

public interface SnackbarDisplayerHost {

    SnackbarDisplayer getSnackbarDisplayer();
}
