// Stand-in for io.realm.DynamicRealmObject (stubs/realm): a stored object seen by field names, as
// RealmObjectSchema.transform hands it to a migration.
package io.realm;

public class DynamicRealmObject {
    private final RealmObjectSchema schema;
    private final Object object;

    DynamicRealmObject(RealmObjectSchema schema, Object object) {
        this.schema = schema;
        this.object = object;
    }

    public void set(String fieldName, Object value) {
        schema.set(object, fieldName, value);
    }

    public void setString(String fieldName, String value) {
        schema.set(object, fieldName, value);
    }

    public int getInt(String fieldName) {
        Object value = schema.get(object, fieldName);
        if (value == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is null");
        }
        return ((Number) value).intValue();
    }
}
