package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

/**
 * An {@link ObjectValue} whose value is a {@link DynamicRealmObject} built from the table name
 * and row key held by a {@link NativeRealmAny}.
 */
final class DynamicObjectValue extends ObjectValue {

    /**
     * The native value only carries a table name and a row key. The object is looked up through
     * the realm, so this constructor needs a realm that still holds that table.
     */
    DynamicObjectValue(BaseRealm realm, NativeRealmAny obj) {
        super(toDynamicObject(realm, obj));
    }

    @Override
    Class<?> getTypedClass() {
        return DynamicRealmObject.class;
    }

    /**
     * Converts a {@link NativeRealmAny} to a {@link DynamicRealmObject}, using
     * details found in the native object itself.
     *
     * @param realm realm to use when constructing the object.
     * @param nativeRealmAny object to convert.
     * @param <T> type the resulting object is returned as.
     * @return a {@link DynamicRealmObject} based on details from the native object.
     */
    private static <T extends RealmModel> T toDynamicObject(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        // The table name is turned back into a class name for the lookup. The unchecked cast lets
        // the result be typed as any RealmModel the caller needs.
        return (T) realm.get(DynamicRealmObject.class,
                Table.getClassNameForTable(nativeRealmAny.getRealmModelTableName(realm.getSharedRealm())),
                nativeRealmAny.getRealmModelRowKey());
    }
}
