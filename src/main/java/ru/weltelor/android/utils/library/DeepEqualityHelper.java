package ru.weltelor.android.utils.library;

import java.util.List;

/**
 * Contains helper methods for deep equality.
 */
public class DeepEqualityHelper {

    /**
     * Compares lists by size and contents.
     * @return true if equal
     */
    public static <T> boolean equalContents(List<T> list1, List<T> list2) {
        boolean isEquals = true;

        // Two null lists count as equal; one null list counts as unequal.
        if(list1 == null && list2 == null) {
            // skip equality comparison -> return true
        }
        else if(list1 == null || list2 == null) {
            isEquals = false;
        }
        else {
            // Order is ignored and duplicates are not counted; [a,a,b] and [a,b,b] compare equal.
            if(list1.size() != list2.size() || !list1.containsAll(list2)) {
                isEquals = false;
            }
        }

        return isEquals;
    }
}
