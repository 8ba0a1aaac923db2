// Stand-in for io.realm.RealmSchema (stubs/realm): the classes of a Realm by name, as a migration
// sees them; built from the model classes of the Realm's modules (or the stored ones).
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    private final Store store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(Store store, RealmConfiguration configuration) {
        this.store = store;
        Set<Class<?>> models = configuration.getModelClasses();
        for (Class<?> c : models != null ? models : store.storedClasses()) {
            classes.put(c.getSimpleName(), new RealmObjectSchema(store, c.getSimpleName(), c));
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        classes.put(className, schema);
        return schema;
    }
}
