// Stand-in for io.realm.Realm (stubs/realm). Realm's native core can't load on a desktop JVM, so
// this keeps each Realm's objects in memory (Store), per configuration path, for the life of the
// process. As in Realm, getInstance gives one reference-counted instance per thread and path,
// a write transaction holds the Realm's single write lock, cancelTransaction (or closing the last
// reference inside a transaction) rolls everything back, and the path names a file whose length
// is the size of the stored data.
package io.realm;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {
    private static final String TAG = "Realm";
    private static volatile File defaultDirectory;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async-transactions");
        t.setDaemon(true);
        return t;
    });

    final Store store;
    private final RealmConfiguration configuration;
    private int references;

    private Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    /** Transactions run by executeTransaction(Async). */
    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultDirectory = app.getFilesDir();
    }

    static File defaultDirectory() {
        if (defaultDirectory == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return defaultDirectory;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> mine = INSTANCES.get();
        Realm realm = mine.get(configuration.getPath());
        Store store = Store.acquire(configuration, realm == null);
        if (realm == null) {
            realm = new Realm(store, configuration);
            mine.put(configuration.getPath(), realm);
        }
        realm.references++;
        return realm;
    }

    /** Deletes the Realm's data and file; not allowed while any instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        return Store.delete(configuration);
    }

    /** Like Realm, gives false while any instance of the file is open. */
    public static boolean compactRealm(RealmConfiguration configuration) {
        return Store.compact(configuration);
    }

    /**
     * Only the reference count is checked in this stub; Realm also throws IllegalStateException
     * when an instance is used from a thread other than the one that opened it.
     */
    void checkIfValid() {
        if (references <= 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The Realm's file, brought up to date with the stored data first. */
    public String getPath() {
        store.writeDumpIfDirty();
        return configuration.getPath();
    }

    public boolean isClosed() {
        return references <= 0;
    }

    /** Drops one reference; the last one closes the instance and rolls back an open transaction. */
    @Override
    public void close() {
        if (references <= 0) {
            Log.w(TAG, configuration.getPath() + " has been closed already.");
            return;
        }
        references--;
        if (references == 0) {
            if (store.inTransaction()) {
                Log.w(TAG, "Closing a Realm in a write transaction rolls it back: " + configuration.getPath());
                store.rollback();
            }
            INSTANCES.get().remove(configuration.getPath());
            store.release();
        }
    }

    public void refresh() {
        // This stub only checks that the instance is open, since it keeps no snapshot to advance;
        // Realm also throws IllegalStateException when refresh is called inside a write
        // transaction.
        checkIfValid();
    }

    // ---- transactions ----

    public boolean isInTransaction() {
        // A closed instance gives false here, while Realm checks validity first and throws
        // IllegalStateException for a closed instance.
        return references > 0 && store.inTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        }
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        if (!store.inTransaction()) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!store.inTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        store.rollback();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            } else {
                Log.w(TAG, "Could not cancel transaction, not currently in a transaction.");
            }
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction on a background thread, with a Realm instance of its own. */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration config = configuration;
        final Future<?> future = ASYNC.submit(() -> {
            Realm background = Realm.getInstance(config);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                Log.e(TAG, "Async transaction failed", e);
            } finally {
                background.close();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        store.checkSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    // ---- writing ----

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelInfo.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        checkNotNull(object);
        @SuppressWarnings("unchecked")
        E stored = (E) store.copyIn(object, false, new IdentityHashMap<>());
        return stored;
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        checkIfValid();
        if (objects == null) {
            return new ArrayList<>();
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyIn(object, false, cache);
            stored.add(copy);
        }
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        @SuppressWarnings("unchecked")
        E stored = (E) store.copyIn(object, true, new IdentityHashMap<>());
        return stored;
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        if (objects == null) {
            return new ArrayList<>(0);
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object.getClass());
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyIn(object, true, cache);
            stored.add(copy);
        }
        return stored;
    }

    /** Like copyToRealmOrUpdate, but also inserts objects without a primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfValid();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
            }
            store.copyIn(object, true, cache);
        }
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfValid();
        return store.create(clazz);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteEverything();
    }

    // ---- copying out ----

    private void checkValidObject(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (Store.owner(object) != store || !store.isLive(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkValidObject(realmObject);
        @SuppressWarnings("unchecked")
        E copy = (E) store.copyOut(realmObject, 0, Integer.MAX_VALUE, new IdentityHashMap<>());
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        if (realmObjects == null) {
            return new ArrayList<>(0);
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            checkValidObject(object);
            @SuppressWarnings("unchecked")
            E copy = (E) store.copyOut(object, 0, Integer.MAX_VALUE, cache);
            copies.add(copy);
        }
        return copies;
    }
}
