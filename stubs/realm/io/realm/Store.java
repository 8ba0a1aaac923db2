// Part of the in-memory Realm replacement (stubs/realm): the data of one Realm file (one
// configuration path), kept in memory for the life of the process. It holds the stored ("managed")
// model objects per class, copies object graphs in and out by reflection, upserts by @PrimaryKey,
// deletes (dropping list entries that point at deleted objects, and nulling links to them at the
// transaction's next query and at commit, as Realm does),
// and runs write transactions under one write lock with a snapshot taken at begin, restored on
// cancel; while a transaction is open, other threads read lists as the snapshot holds them, and
// objects it deletes keep their links and lists, as readers of the older version see them.
// Realm's native core can't load on a desktop JVM, so this takes its place.
// The file at the Realm's path holds a JSON dump of the stored objects, rewritten (when the data
// changed) whenever the path is read, so File(realm.path).length() gives the size of the data.
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    /** Owners of stored objects that don't extend RealmObject (plain RealmModel classes). */
    private static final Map<Object, Store> MODEL_OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());

    final String path;
    private RealmConfiguration configuration;
    private long schemaVersion;
    private int openInstances;

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private volatile long version;
    private boolean dirty = true;
    private Snapshot snapshot;

    private Store(RealmConfiguration configuration) {
        this.path = configuration.getPath();
        this.configuration = configuration;
        this.schemaVersion = configuration.getSchemaVersion();
    }

    // ---- opening, closing, deleting, compacting ----

    /**
     * The store for the configuration's path, checked against it as Realm checks a cached file;
     * newInstance counts a newly opened Realm instance.
     */
    static Store acquire(RealmConfiguration config, boolean newInstance) {
        synchronized (STORES) {
            Store s = STORES.get(config.getPath());
            if (s == null) {
                s = new Store(config);
                STORES.put(s.path, s);
            } else {
                if (s.openInstances > 0 && !s.configuration.equals(config)) {
                    throw new IllegalArgumentException("Configurations cannot be different if used to open the same file. "
                            + "\nCached configuration: \n" + s.configuration + "\n\nNew configuration: \n" + config);
                }
                if (config.getSchemaVersion() < s.schemaVersion) {
                    throw new IllegalArgumentException(String.format(Locale.US,
                            "Provided schema version %d is less than last set version %d.",
                            config.getSchemaVersion(), s.schemaVersion));
                }
                if (config.getSchemaVersion() > s.schemaVersion) {
                    if (config.shouldDeleteRealmIfMigrationNeeded()) {
                        s.invalidateAll();
                        s = new Store(config);
                        STORES.put(s.path, s);
                    } else if (config.getMigration() == null) {
                        throw new RealmMigrationNeededException(s.path, "Migration is required due to the following errors:\n"
                                + "- Realm on disk need to migrate from v" + s.schemaVersion + " to v" + config.getSchemaVersion());
                    } else {
                        s.migrate(config);
                    }
                }
                s.configuration = config;
            }
            if (newInstance) {
                s.openInstances++;
            }
            return s;
        }
    }

    void release() {
        synchronized (STORES) {
            openInstances--;
        }
    }

    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            Store s = STORES.get(config.getPath());
            if (s != null) {
                if (s.openInstances > 0) {
                    throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                            + "Remember to close() all the instances of the Realm before deleting its file: " + s.path);
                }
                s.invalidateAll();
                STORES.remove(s.path);
            }
            File file = new File(config.getPath());
            return !file.exists() || file.delete();
        }
    }

    /** Realm compacts only a file that no instance holds open; the dump holds no free space. */
    static boolean compact(RealmConfiguration config) {
        synchronized (STORES) {
            Store s = STORES.get(config.getPath());
            if (s == null) {
                return true;
            }
            if (s.openInstances > 0) {
                return false;
            }
            return s.writeDumpIfDirty();
        }
    }

    private void migrate(RealmConfiguration config) {
        begin();
        try {
            config.getMigration().migrate(new DynamicRealm(this, config), schemaVersion, config.getSchemaVersion());
            // The new version is taken whatever the migration did to the schema, whereas Realm
            // checks the migrated schema against the model classes and throws
            // RealmMigrationNeededException on a mismatch.
            schemaVersion = config.getSchemaVersion();
            commit();
        } catch (RuntimeException e) {
            rollback();
            throw e;
        }
    }

    private synchronized void invalidateAll() {
        tables.clear();
        live.clear();
        version++;
    }

    RealmConfiguration configuration() {
        return configuration;
    }

    long schemaVersion() {
        return schemaVersion;
    }

    // ---- ownership ----

    static Store owner(Object o) {
        if (o instanceof RealmObject) {
            return ((RealmObject) o).store;
        }
        return MODEL_OWNERS.get(o);
    }

    private void own(Object o) {
        if (o instanceof RealmObject) {
            ((RealmObject) o).store = this;
        } else {
            MODEL_OWNERS.put(o, this);
        }
    }

    synchronized boolean isLive(Object o) {
        return live.contains(o);
    }

    static boolean isValid(Object o) {
        Store s = owner(o);
        return s == null || s.isLive(o);
    }

    long version() {
        return version;
    }

    // ---- transactions ----

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void requireTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commit() {
        boolean changed;
        synchronized (this) {
            adoptAll();
            changed = snapshot.differs();
            snapshot.keepDeleted();
            snapshot = null;
            version++;
            dirty = true;
        }
        writeLock.unlock();
        // As Realm's results listeners, these hear only of a commit that changed the data.
        if (!changed) {
            return;
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    void rollback() {
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
            version++;
        }
        writeLock.unlock();
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Field values and list contents of every stored object, taken at begin. */
    private final class Snapshot {
        final Map<Class<?>, List<Object>> tablesCopy = new LinkedHashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
        final Map<RealmList<?>, List<Object>> lists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                tablesCopy.put(e.getKey(), new ArrayList<>(e.getValue()));
                ModelInfo mi = ModelInfo.of(e.getKey());
                for (Object o : e.getValue()) {
                    Object[] vals = new Object[mi.fields.length];
                    for (int i = 0; i < vals.length; i++) {
                        vals[i] = ModelInfo.get(mi.fields[i], o);
                        if (vals[i] instanceof RealmList) {
                            lists.put((RealmList<?>) vals[i], new ArrayList<>(((RealmList<?>) vals[i]).raw()));
                        }
                    }
                    values.put(o, vals);
                }
            }
        }

        /** Whether an object was stored, deleted or edited since the snapshot was taken. */
        boolean differs() {
            if (!tablesCopy.keySet().containsAll(tables.keySet())) {
                for (Class<?> c : tables.keySet()) {
                    if (!tablesCopy.containsKey(c) && !tables.get(c).isEmpty()) {
                        return true;
                    }
                }
            }
            for (Map.Entry<Class<?>, List<Object>> e : tablesCopy.entrySet()) {
                List<Object> now = tables.getOrDefault(e.getKey(), Collections.emptyList());
                if (now.size() != e.getValue().size()) {
                    return true;
                }
                ModelInfo mi = ModelInfo.of(e.getKey());
                for (int j = 0; j < now.size(); j++) {
                    Object o = now.get(j);
                    Object[] vals = values.get(o);
                    if (o != e.getValue().get(j) || vals == null) {
                        return true;
                    }
                    for (int i = 0; i < vals.length; i++) {
                        Object v = ModelInfo.get(mi.fields[i], o);
                        if (v != vals[i] && !(v != null && v.equals(vals[i]))) {
                            return true;
                        }
                        if (v instanceof RealmList && !sameItems(((RealmList<?>) v).raw(), lists.get(v))) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        private boolean sameItems(List<?> now, List<Object> then) {
            if (then == null || now.size() != then.size()) {
                return false;
            }
            for (int i = 0; i < now.size(); i++) {
                if (now.get(i) != then.get(i)) {
                    return false;
                }
            }
            return true;
        }

        /** Objects deleted in the transaction keep what they held at begin (another thread may still read them). */
        void keepDeleted() {
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                if (!live.contains(e.getKey())) {
                    ModelInfo mi = ModelInfo.of(e.getKey().getClass());
                    for (int i = 0; i < mi.fields.length; i++) {
                        ModelInfo.set(mi.fields[i], e.getKey(), e.getValue()[i]);
                        if (e.getValue()[i] instanceof RealmList) {
                            ((RealmList<?>) e.getValue()[i]).rawReplace(lists.get(e.getValue()[i]));
                        }
                    }
                }
            }
        }

        void restore() {
            tables.clear();
            live.clear();
            for (Map.Entry<Class<?>, List<Object>> e : tablesCopy.entrySet()) {
                tables.put(e.getKey(), e.getValue());
                live.addAll(e.getValue());
            }
            for (Map.Entry<Object, Object[]> e : values.entrySet()) {
                ModelInfo mi = ModelInfo.of(e.getKey().getClass());
                for (int i = 0; i < mi.fields.length; i++) {
                    ModelInfo.set(mi.fields[i], e.getKey(), e.getValue()[i]);
                }
            }
            for (Map.Entry<RealmList<?>, List<Object>> e : lists.entrySet()) {
                e.getKey().rawReplace(e.getValue());
            }
        }
    }

    // ---- reading ----

    void checkSchema(Class<?> c) {
        Set<Class<?>> classes = configuration.getModelClasses();
        if (classes != null && !classes.contains(c)) {
            throw new IllegalArgumentException(c.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    /** As Realm's readers see only committed data, a query waits while another thread's write transaction is open. */
    List<Object> select(Class<?> c, Predicate<Object> filter, Comparator<Object> order) {
        // Realm's readers never wait for a writer, but here a query on another thread blocks until
        // that transaction commits or is cancelled; a query inside this thread's own transaction
        // goes on at once because the lock is reentrant.
        writeLock.lock();
        try {
            return selectCommitted(c, filter, order);
        } finally {
            writeLock.unlock();
        }
    }

    private synchronized List<Object> selectCommitted(Class<?> c, Predicate<Object> filter, Comparator<Object> order) {
        checkSchema(c);
        if (inTransaction()) {
            adoptAll();
        }
        List<Object> out = new ArrayList<>();
        List<Object> table = tables.get(c);
        if (table != null) {
            for (Object o : table) {
                if (filter == null || filter.test(o)) {
                    out.add(o);
                }
            }
        }
        if (order != null) {
            out.sort(order);
        }
        return out;
    }

    /** A stored list as this thread reads it: another thread's open write transaction is not seen. */
    synchronized List<?> readable(RealmList<?> list) {
        List<Object> committed = snapshot != null && !inTransaction() ? snapshot.lists.get(list) : null;
        return committed != null ? committed : list.raw();
    }

    synchronized List<Class<?>> storedClasses() {
        return new ArrayList<>(tables.keySet());
    }

    // ---- writing ----

    private List<Object> table(Class<?> c) {
        return tables.computeIfAbsent(c, k -> new ArrayList<>());
    }

    private void add(Object o) {
        checkSchema(o.getClass());
        table(o.getClass()).add(o);
        live.add(o);
        own(o);
        version++;
    }

    private Object findByPrimaryKey(ModelInfo mi, Object key) {
        List<Object> table = tables.get(mi.type);
        if (table != null) {
            for (Object o : table) {
                if (Objects.equals(ModelInfo.get(mi.primaryKey, o), key)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** A new stored object of the class with its constructor's values, for createObject. */
    synchronized <E> E create(Class<E> c) {
        requireTransaction();
        ModelInfo mi = ModelInfo.of(c);
        if (mi.primaryKey != null) {
            throw new io.realm.exceptions.RealmException("'" + c.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        Object o = mi.newInstance();
        add(o);
        adopt(o, new IdentityHashMap<>());
        return c.cast(o);
    }

    /**
     * Copies an object graph into the store. Objects already stored here are kept as they are;
     * with update, a stored object with the same primary key is overwritten, without it that is
     * an error. cache maps each source object to its stored copy within one call.
     */
    synchronized Object copyIn(Object src, boolean update, Map<Object, Object> cache) {
        if (src == null) {
            return null;
        }
        Store owner = owner(src);
        if (owner == this) {
            if (!live.contains(src)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            }
            return src;
        }
        Object done = cache.get(src);
        if (done != null) {
            return done;
        }
        requireTransaction();
        ModelInfo mi = ModelInfo.of(src.getClass());
        Object target = null;
        if (mi.primaryKey != null) {
            Object key = ModelInfo.get(mi.primaryKey, src);
            target = findByPrimaryKey(mi, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            checkSchema(mi.type);
            target = mi.newInstance();
            add(target);
        }
        cache.put(src, target);
        for (Field f : mi.fields) {
            Object v = ModelInfo.get(f, src);
            if (v instanceof RealmList) {
                RealmList<Object> list = managedList(target, f);
                list.rawReplace(copyElements((RealmList<?>) v, update, cache));
            } else if (v != null && ModelInfo.isModel(v.getClass())) {
                ModelInfo.set(f, target, copyIn(v, update, cache));
            } else if (v == null && RealmList.class.isAssignableFrom(f.getType())) {
                managedList(target, f).rawReplace(Collections.emptyList());
            } else {
                ModelInfo.set(f, target, ModelInfo.copyValue(v));
            }
        }
        version++;
        return target;
    }

    private List<Object> copyElements(Collection<?> src, boolean update, Map<Object, Object> cache) {
        List<Object> items = new ArrayList<>(src.size());
        for (Object e : src) {
            items.add(e != null && ModelInfo.isModel(e.getClass()) ? copyIn(e, update, cache) : ModelInfo.copyValue(e));
        }
        return items;
    }

    /** The stored list of a stored object's RealmList field (a stored object never holds null there). */
    @SuppressWarnings("unchecked")
    private RealmList<Object> managedList(Object owner, Field f) {
        Object current = ModelInfo.get(f, owner);
        if (current instanceof RealmList && ((RealmList<?>) current).store == this) {
            return (RealmList<Object>) current;
        }
        RealmList<Object> list = new RealmList<>();
        list.store = this;
        ModelInfo.set(f, owner, list);
        return list;
    }

    /** How Realm stores an object added to a stored list or link: upsert when it has a primary key. */
    synchronized Object copyIfNeeded(Object e, Map<Object, Object> cache) {
        if (e == null || !ModelInfo.isModel(e.getClass())) {
            return ModelInfo.copyValue(e);
        }
        return copyIn(e, ModelInfo.of(e.getClass()).primaryKey != null, cache);
    }

    /**
     * Objects and lists set on a stored object's fields become stored themselves (Realm does this
     * on assignment; here it happens before each query of the transaction and at commit).
     */
    private void adoptAll() {
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (Class<?> c : new ArrayList<>(tables.keySet())) {
            ModelInfo mi = ModelInfo.of(c);
            if (mi.links.length == 0 && mi.lists.length == 0) {
                continue;
            }
            for (Object o : new ArrayList<>(tables.get(c))) {
                adopt(o, cache);
            }
        }
    }

    private void adopt(Object o, Map<Object, Object> cache) {
        ModelInfo mi = ModelInfo.of(o.getClass());
        for (Field f : mi.links) {
            Object v = ModelInfo.get(f, o);
            if (v != null && !(owner(v) == this && live.contains(v))) {
                ModelInfo.set(f, o, owner(v) == this ? null : copyIfNeeded(v, cache));
            }
        }
        for (Field f : mi.lists) {
            Object v = ModelInfo.get(f, o);
            if (v == null || ((RealmList<?>) v).store != this) {
                List<Object> items = new ArrayList<>();
                if (v != null) {
                    for (Object e : ((RealmList<?>) v).raw()) {
                        items.add(copyIfNeeded(e, cache));
                    }
                }
                managedList(o, f).rawReplace(items);
            }
        }
    }

    /** The data changed other than through copyIn or delete: live results rerun their query. */
    void changed() {
        version++;
    }

    // ---- deleting ----

    synchronized void delete(Collection<?> objects) {
        requireTransaction();
        Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
        Set<Class<?>> deadClasses = new java.util.HashSet<>();
        for (Object o : objects) {
            if (o == null || !ModelInfo.isModel(o.getClass())) {
                continue;
            }
            if (owner(o) == this && snapshot.values.containsKey(o) && !live.contains(o)) {
                continue; // deleted earlier in this transaction: the link it was reached by reads null in Realm
            }
            if (owner(o) != this || !live.contains(o)) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            dead.add(o);
            deadClasses.add(o.getClass());
        }
        if (dead.isEmpty()) {
            return;
        }
        for (Class<?> c : deadClasses) {
            table(c).removeIf(dead::contains);
        }
        live.removeAll(dead);
        unlink(dead, deadClasses);
        version++;
    }

    synchronized void deleteAll(Class<?> c) {
        requireTransaction();
        checkSchema(c);
        List<Object> table = tables.get(c);
        if (table != null) {
            delete(new ArrayList<>(table));
        }
    }

    synchronized void deleteEverything() {
        requireTransaction();
        tables.clear();
        live.clear();
        version++;
    }

    /**
     * Lists lose deleted objects, in every class that can hold them. Links to them become null at the
     * transaction's next query and at commit (adoptAll), not here: another thread may be reading the
     * holder (a block whose children a cascade deletes before the block itself), and must see it whole.
     */
    private void unlink(Set<Object> dead, Set<Class<?>> deadClasses) {
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            ModelInfo mi = ModelInfo.of(e.getKey());
            List<Field> lists = new ArrayList<>();
            for (Field f : mi.lists) {
                if (anyAssignable(mi.listElement.get(f), deadClasses)) {
                    lists.add(f);
                }
            }
            if (lists.isEmpty()) {
                continue;
            }
            for (Object o : e.getValue()) {
                for (Field f : lists) {
                    RealmList<?> list = (RealmList<?>) ModelInfo.get(f, o);
                    if (list != null) {
                        list.rawRemoveAll(dead);
                    }
                }
            }
        }
    }

    private static boolean anyAssignable(Class<?> type, Set<Class<?>> classes) {
        for (Class<?> c : classes) {
            if (type.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }

    // ---- copying out ----

    /** A detached deep copy of a stored object, down to maxDepth links. */
    synchronized Object copyOut(Object src, int depth, int maxDepth, Map<Object, Object> cache) {
        if (src == null) {
            return null;
        }
        Object done = cache.get(src);
        if (done != null) {
            return done;
        }
        ModelInfo mi = ModelInfo.of(src.getClass());
        Object copy = mi.newInstance();
        cache.put(src, copy);
        for (Field f : mi.fields) {
            Object v = ModelInfo.get(f, src);
            if (v instanceof RealmList) {
                if (depth >= maxDepth) {
                    ModelInfo.set(f, copy, null);
                } else {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : ((RealmList<?>) v).raw()) {
                        list.raw().add(e != null && ModelInfo.isModel(e.getClass())
                                ? copyOut(e, depth + 1, maxDepth, cache) : ModelInfo.copyValue(e));
                    }
                    ModelInfo.set(f, copy, list);
                }
            } else if (v != null && ModelInfo.isModel(v.getClass())) {
                ModelInfo.set(f, copy, depth >= maxDepth ? null : copyOut(v, depth + 1, maxDepth, cache));
            } else {
                ModelInfo.set(f, copy, ModelInfo.copyValue(v));
            }
        }
        return copy;
    }

    // ---- the file at the Realm's path ----

    synchronized boolean writeDumpIfDirty() {
        if (!dirty || writeLock.isLocked()) {
            return true;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        Map<Object, String> ids = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            for (int i = 0; i < e.getValue().size(); i++) {
                ids.put(e.getValue().get(i), e.getKey().getSimpleName() + "#" + i);
            }
        }
        try (Writer w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            w.write("{");
            boolean firstTable = true;
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                w.write(firstTable ? "\n" : ",\n");
                firstTable = false;
                writeString(w, e.getKey().getSimpleName());
                w.write(": [");
                ModelInfo mi = ModelInfo.of(e.getKey());
                for (int i = 0; i < e.getValue().size(); i++) {
                    w.write(i == 0 ? "\n  {" : ",\n  {");
                    Object o = e.getValue().get(i);
                    for (int j = 0; j < mi.fields.length; j++) {
                        if (j > 0) {
                            w.write(", ");
                        }
                        writeString(w, mi.fields[j].getName());
                        w.write(": ");
                        writeValue(w, ModelInfo.get(mi.fields[j], o), ids);
                    }
                    w.write("}");
                }
                w.write("]");
            }
            w.write("\n}\n");
        } catch (IOException e) {
            return false;
        }
        dirty = false;
        return true;
    }

    private static void writeValue(Writer w, Object v, Map<Object, String> ids) throws IOException {
        if (v == null) {
            w.write("null");
        } else if (v instanceof RealmList) {
            w.write("[");
            boolean first = true;
            for (Object e : ((RealmList<?>) v).raw()) {
                if (!first) {
                    w.write(", ");
                }
                first = false;
                writeValue(w, e, ids);
            }
            w.write("]");
        } else if (ModelInfo.isModel(v.getClass())) {
            writeString(w, ids.getOrDefault(v, v.getClass().getSimpleName()));
        } else if (v instanceof Number || v instanceof Boolean) {
            w.write(v.toString());
        } else if (v instanceof Date) {
            w.write(Long.toString(((Date) v).getTime()));
        } else if (v instanceof byte[]) {
            writeString(w, Base64.getEncoder().encodeToString((byte[]) v));
        } else {
            writeString(w, v.toString());
        }
    }

    private static void writeString(Writer w, String s) throws IOException {
        w.write('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                w.write('\\');
                w.write(c);
            } else if (c < 0x20) {
                w.write(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                w.write(c);
            }
        }
        w.write('"');
    }
}
