// Stand-in for io.realm.RealmObjectSchema (stubs/realm): one class of a Realm as a migration sees
// it. Fields start as the model class's fields; fields a migration adds that the model class lacks
// keep their values beside the objects until the migration ends. transform visits the stored
// objects of the class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    /** Called for each stored object of the class by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Store store;
    private final String className;
    private final Class<?> modelClass;
    private final Map<String, Set<FieldAttribute>> fields = new LinkedHashMap<>();
    private final Map<Object, Map<String, Object>> extraValues = new IdentityHashMap<>();

    RealmObjectSchema(Store store, String className, Class<?> modelClass) {
        this.store = store;
        this.className = className;
        this.modelClass = modelClass;
        if (modelClass != null) {
            ModelInfo info = ModelInfo.of(modelClass);
            for (Field f : info.fields) {
                fields.put(f.getName(), f == info.primaryKey ? EnumSet.of(FieldAttribute.PRIMARY_KEY) : EnumSet.noneOf(FieldAttribute.class));
            }
        }
    }

    private RealmObjectSchema newField(String fieldName, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        for (FieldAttribute a : attributes) {
            set.add(a);
        }
        fields.put(fieldName, set);
        return this;
    }

    private Set<FieldAttribute> existing(String fieldName) {
        Set<FieldAttribute> set = fields.get(fieldName);
        if (set == null) {
            throw new IllegalStateException(String.format("Field name doesn't exist on object '%s': '%s'", className, fieldName));
        }
        return set;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // fieldType is ignored here, and a PRIMARY_KEY or INDEXED attribute is only recorded,
        // whereas Realm rejects an unsupported type with IllegalArgumentException and builds the
        // key or index on the stored data.
        return newField(fieldName, attributes);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return newField(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return newField(fieldName);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return newField(fieldName);
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema removeField(String fieldName) {
        existing(fieldName);
        fields.remove(fieldName);
        for (Map<String, Object> values : extraValues.values()) {
            values.remove(fieldName);
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        Set<FieldAttribute> set = existing(currentFieldName);
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        fields.remove(currentFieldName);
        fields.put(newFieldName, set);
        // Only values kept beside the objects move to the new name; a value in a model class's
        // Java field stays there and can't be read by the new name, whereas Realm keeps the
        // column's data under it.
        for (Object obj : new ArrayList<>(extraValues.keySet())) {
            Map<String, Object> values = extraValues.get(obj);
            if (values.containsKey(currentFieldName)) {
                new DynamicRealmObject(this, obj).set(newFieldName, values.remove(currentFieldName));
            }
        }
        return this;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        if (!existing(fieldName).add(FieldAttribute.INDEXED)) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        Set<FieldAttribute> set = existing(fieldName);
        if (required) {
            set.add(FieldAttribute.REQUIRED);
        } else {
            set.remove(FieldAttribute.REQUIRED);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public RealmObjectSchema transform(Function function) {
        if (modelClass != null) {
            for (Object obj : store.select(modelClass, null, null)) {
                function.apply(new DynamicRealmObject(this, obj));
            }
        }
        return this;
    }

    // ---- field values, for DynamicRealmObject ----

    Object get(Object obj, String fieldName) {
        existing(fieldName);
        Field f = modelClass == null ? null : ModelInfo.of(modelClass).byName.get(fieldName);
        if (f != null) {
            return ModelInfo.get(f, obj);
        }
        Map<String, Object> values = extraValues.get(obj);
        return values == null ? null : values.get(fieldName);
    }

    void set(Object obj, String fieldName, Object value) {
        existing(fieldName);
        Field f = modelClass == null ? null : ModelInfo.of(modelClass).byName.get(fieldName);
        if (f != null) {
            ModelInfo.set(f, obj, convert(value, f.getType()));
        } else {
            extraValues.computeIfAbsent(obj, k -> new HashMap<>()).put(fieldName, value);
        }
    }

    /** A migrated value in the model field's own type (numbers widened or narrowed, text parsed). */
    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof String && type != String.class) {
            // Text is parsed by whether it contains a dot, not by the field's type: "true" for a
            // boolean field throws NumberFormatException and "1.5" into an int gives 1, whereas
            // Realm's DynamicRealmObject.set parses text by the target field's type.
            value = ((String) value).contains(".") ? (Object) Double.valueOf((String) value) : (Object) Long.valueOf((String) value);
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == String.class) return n.toString();
        }
        return value;
    }
}
