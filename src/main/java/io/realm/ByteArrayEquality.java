/*
 * Compares byte-array values element by element with Arrays.equals, so two nulls count as equal.
 */
package io.realm;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

class ByteArrayEquality<K> extends Equality<K, byte[]> {
    @Override
    protected boolean areBytesEqual(@Nullable byte[] value1, @Nullable byte[] value2) {
        return Arrays.equals(value1, value2);
    }
}
