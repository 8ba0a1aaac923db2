// Stand-in for io.realm.exceptions.RealmMigrationNeededException (stubs/realm): a stored Realm has
// an older schema version and the configuration gives no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String message) {
        super(message);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
