// Part of the in-memory Realm replacement (stubs/realm): what reflection tells about one model
// class: its persisted fields (all non-static, non-transient fields up to RealmObject, less
// @Ignore), its @PrimaryKey field, and which fields link to other models or hold RealmLists.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelInfo {
    private static final Map<Class<?>, ModelInfo> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    final Field[] fields;
    final Field primaryKey;
    /** Fields whose type is a model class. */
    final Field[] links;
    /** RealmList fields. */
    final Field[] lists;
    /** Element class of each RealmList field (Object when it can't be told). */
    final Map<Field, Class<?>> listElement = new LinkedHashMap<>();
    final Map<String, Field> byName = new LinkedHashMap<>();
    private final Constructor<?> constructor;

    private ModelInfo(Class<?> type) {
        this.type = type;
        List<Field> all = new ArrayList<>();
        List<Field> linkList = new ArrayList<>();
        List<Field> listList = new ArrayList<>();
        Field pk = null;
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || f.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                f.setAccessible(true);
                all.add(f);
                byName.put(f.getName(), f);
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    pk = f;
                }
                if (isModel(f.getType())) {
                    linkList.add(f);
                } else if (RealmList.class.isAssignableFrom(f.getType())) {
                    listList.add(f);
                    listElement.put(f, elementType(f.getGenericType()));
                }
            }
        }
        this.fields = all.toArray(new Field[0]);
        this.links = linkList.toArray(new Field[0]);
        this.lists = listList.toArray(new Field[0]);
        this.primaryKey = pk;
        Constructor<?> ctor;
        try {
            // Any no-argument constructor is taken here, private ones too, through setAccessible,
            // while Realm's annotation processor requires the model class to declare a public one.
            ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
        } catch (NoSuchMethodException e) {
            ctor = null;
        }
        this.constructor = ctor;
    }

    static ModelInfo of(Class<?> type) {
        ModelInfo info = CACHE.get(type);
        if (info == null) {
            info = new ModelInfo(type);
            CACHE.put(type, info);
        }
        return info;
    }

    static boolean isModel(Class<?> c) {
        return RealmModel.class.isAssignableFrom(c);
    }

    private static Class<?> elementType(Type generic) {
        if (generic instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) generic).getActualTypeArguments()[0];
            if (arg instanceof WildcardType) {
                arg = ((WildcardType) arg).getUpperBounds()[0];
            }
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
            if (arg instanceof ParameterizedType) {
                return (Class<?>) ((ParameterizedType) arg).getRawType();
            }
        }
        return Object.class;
    }

    Object newInstance() {
        if (constructor == null) {
            throw new RealmException("Class " + type.getName() + " must declare a public constructor with no arguments");
        }
        try {
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + type.getName(), e);
        }
    }

    Field field(String name) {
        Field f = byName.get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + type.getSimpleName() + "'.");
        }
        return f;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not read " + f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Could not write " + f.getName(), e);
        }
    }

    /** Plain values are stored as they are; mutable ones (Date, byte[]) as copies. */
    static Object copyValue(Object v) {
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }
}
