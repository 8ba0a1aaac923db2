/*
 * Creates a new UninitializedPropertyMapException without throwing it, and the caller decides
 * whether to throw it.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

// Фабрика для InspectionCompanion.UninitializedPropertyMapException
public final class UninitializedPropertyMapExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException create() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
