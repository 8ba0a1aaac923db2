/*
 * Sets the layoutInDisplayCutoutMode field of the given params to mode by direct assignment, and
 * nothing else on params changes.
 */
package unnamed;

import android.view.WindowManager;

// Сеттер для layoutInDisplayCutoutMode
public final class WindowParamsSetter {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
