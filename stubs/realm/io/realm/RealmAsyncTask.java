// Stand-in for io.realm.RealmAsyncTask (stubs/realm): handle of a queued async transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
