/*
 * Builds a TouchDelegateInfo from the given map, which passes unchanged to the accessibility
 * constructor.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

// Фабрика для TouchDelegateInfo
public final class TouchDelegateInfoFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo create(Map data) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(data);
    }
}
