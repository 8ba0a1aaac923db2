// Stand-in for io.realm.RealmList (stubs/realm): a list field of a model. Unmanaged it is a plain
// list; held by a stored object it is managed: objects added to it are stored too (upserted when
// they have a primary key), changes need a write transaction, deleteAllFromRealm deletes its
// objects, and objects deleted from the Realm drop out of it.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RealmList<E> extends AbstractList<E> {
    /** The Realm store this list belongs to; null while unmanaged. */
    transient Store store;
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        // Always true in this stub, unlike Realm, where a managed list becomes invalid once its
        // Realm is closed or the object holding it is deleted.
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (store == null) {
            return items.get(location);
        }
        synchronized (store) {
            return (E) store.readable(this).get(location);
        }
    }

    @Override
    public int size() {
        if (store == null) {
            return items.size();
        }
        synchronized (store) {
            return store.readable(this).size();
        }
    }

    /** Outside its own write transaction a thread walks a copy, which other threads' writes leave alone. */
    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        if (store == null || store.inTransaction()) {
            return super.iterator();
        }
        synchronized (store) {
            return Collections.unmodifiableList(new ArrayList<>((List<E>) store.readable(this))).iterator();
        }
    }

    @Override
    public E set(int location, E object) {
        E stored = toStore(object);
        E old = items.set(location, stored);
        changed();
        return old;
    }

    @Override
    public void add(int location, E object) {
        E stored = toStore(object);
        items.add(location, stored);
        modCount++;
        changed();
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            store.requireTransaction();
        }
        E old = items.remove(location);
        modCount++;
        changed();
        return old;
    }

    @Override
    public void clear() {
        if (store != null) {
            store.requireTransaction();
        }
        items.clear();
        modCount++;
        changed();
    }

    /** Deletes every object of this managed list from the Realm; the list is then empty. */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.requireTransaction();
        if (items.isEmpty()) {
            return false;
        }
        List<E> doomed = new ArrayList<>(items);
        store.delete(doomed);
        items.clear();
        modCount++;
        changed();
        return true;
    }

    @SuppressWarnings("unchecked")
    private E toStore(E object) {
        if (store == null) {
            return object;
        }
        store.requireTransaction();
        return (E) store.copyIfNeeded(object, new IdentityHashMap<>());
    }

    private void changed() {
        if (store != null) {
            store.changed();
        }
    }

    // ---- used by the store itself (no copying, no transaction check) ----

    List<E> raw() {
        return items;
    }

    @SuppressWarnings("unchecked")
    void rawReplace(Collection<?> contents) {
        items.clear();
        items.addAll((Collection<E>) contents);
        modCount++;
    }

    void rawRemoveAll(Set<Object> dead) {
        if (items.removeIf(dead::contains)) {
            modCount++;
        }
    }
}
