// Stand-in for io.realm.RealmResults (stubs/realm): the live result of a RealmQuery. It reruns the
// query whenever the Realm's data changed, so deleted objects drop out at once; iterators walk a
// snapshot. asFlowable emits the results now and again after every commit to the Realm, on the
// Looper of the thread that asked for it (like Realm's change listeners).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private List<Object> rows;
    private long rowsVersion;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> filter, Comparator<Object> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
    }

    private synchronized List<Object> rows() {
        long version = realm.store.version();
        if (rows == null || version != rowsVersion) {
            rows = realm.store.select(clazz, filter, order);
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return clazz.cast(rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        return (Iterator<E>) Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, clazz, filter, RealmQuery.comparator(ModelInfo.of(clazz), fieldName, sortOrder));
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.requireTransaction();
        List<Object> all = new ArrayList<>(rows());
        if (all.isEmpty()) {
            return false;
        }
        realm.store.delete(all);
        return true;
    }

    /** Sets a boolean field on every object of the results. */
    public void setBoolean(String fieldName, boolean value) {
        realm.checkIfValid();
        realm.store.requireTransaction();
        java.lang.reflect.Field f = ModelInfo.of(clazz).field(fieldName);
        if (f.getType() != boolean.class && f.getType() != Boolean.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a boolean.");
        }
        for (Object o : new ArrayList<>(rows())) {
            ModelInfo.set(f, o, value);
        }
        realm.store.changed();
    }

    public Flowable<RealmResults<E>> asFlowable() {
        final Looper looper = Looper.myLooper();
        final Store store = realm.store;
        return Flowable.create(emitter -> {
            Runnable emit = () -> {
                if (!emitter.isCancelled()) {
                    emitter.onNext(this);
                }
            };
            Runnable listener = looper == null ? emit : () -> new Handler(looper).post(emit);
            store.addListener(listener);
            emitter.setCancellable(() -> store.removeListener(listener));
            emit.run();
        }, BackpressureStrategy.LATEST);
    }
}
