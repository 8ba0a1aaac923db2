/*
 * Swaps in a status bar colour for the life of an action mode. Creating the mode saves the
 * window's current colour in a field and sets the subclass's colour. Destroying it writes the
 * saved colour back, so the two calls must come in that order.
 */
package ru.weltelor.android.utils.library.view;

import android.view.ActionMode;
import android.view.Menu;
import android.view.Window;

/**
 * Action mode callback that colours the status bar for the action mode while it is open and puts
 * the previous colour back when it closes.
 */
public abstract class StatusBarColorDependentCallback implements ActionMode.Callback {

    private int previousColor;

    /** The window whose status bar is coloured. */
    protected abstract Window getStatusBarWindow();

    /** The status bar colour while the action mode is open. */
    protected abstract int getStatusBarColor();

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        Window window = getStatusBarWindow();
        // Read before the new colour is set, or the restore would write back the mode's own
        // colour.
        previousColor = window.getStatusBarColor();
        window.setStatusBarColor(getStatusBarColor());
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        getStatusBarWindow().setStatusBarColor(previousColor);
    }
}
