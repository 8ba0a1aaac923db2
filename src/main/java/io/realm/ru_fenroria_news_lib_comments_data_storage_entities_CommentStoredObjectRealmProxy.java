/*
 * Maps the CommentStoredObject model onto a Realm table of the same name with twenty persisted
 * columns. One of those columns is a list that links to other CommentStoredObject rows, so
 * comments can nest into trees. Each proxy instance wraps exactly one row: its ProxyState holds
 * the Realm and the Row, CommentColumnInfo holds the column keys, and every realmGet$/realmSet$
 * accessor reads or writes that row directly after a validity check. Static methods move data in
 * and out: from JSON objects or streams, by copying unmanaged objects into a Realm, by low-level
 * insert and insertOrUpdate that write through native table calls, and back out as detached
 * unmanaged copies. The caches passed through the copy and insert methods map each source object
 * to its result, so shared or cyclic child links are written only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.comments.data.storage.entities.CommentStoredObject;

/**
 * Subclass of CommentStoredObject that stands in for a managed object: every overridden accessor
 * goes to the underlying database row instead of to Java fields, and the static helpers are what
 * the Realm instance calls to create, copy, insert and detach objects of this model. A proxy is
 * only usable after realm$injectObjectContext has filled proxyState and columnInfo, and the Realm
 * it belongs to must still be open on the calling thread for any accessor to succeed.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy extends CommentStoredObject
    implements RealmObjectProxy {

    /**
     * Column keys for the CommentStoredObject table, resolved once from the live schema and then
     * shared by every proxy of that table. Accessors never look a column up by name; they pass
     * these long keys to Row and Table calls, so the field set here must match the properties
     * declared in createExpectedObjectSchemaInfo one for one.
     */
    static final class CommentColumnInfo extends ColumnInfo {
        /**
         * Each of the twenty fields below is the key of the column with the matching property
         * name, filled by addColumnDetails in the schema constructor or by copy from another
         * instance.
         */
        long childListColumn;
        long dateColumn;
        long idColumn;
        long inTopColumn;
        long parentIdColumn;
        long parentPositionColumn;
        long textColumn;
        long votesMinusColumn;
        long votesPlusColumn;
        long levelColumn;
        long avatarColumn;
        long emailColumn;
        long userIdColumn;
        long linkColumn;
        long nickColumn;
        long sexColumn;
        long recordIdColumn;
        long regionIdColumn;
        long cacheTimeStampColumn;
        long trustedColumn;

        /**
         * Builds the column map from the schema that the Realm actually opened, looking up each
         * property of the CommentStoredObject object schema by its name. If the schema lacked one
         * of these properties, addColumnDetails would fail here rather than later in an accessor.
         */
        CommentColumnInfo(OsSchemaInfo schemaInfo) {
            // Twenty is the number of columns registered below, which matches the twenty persisted
            // properties declared in createExpectedObjectSchemaInfo.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommentStoredObject");
            this.childListColumn = addColumnDetails("childList", "childList", objectSchemaInfo);
            this.dateColumn = addColumnDetails("date", "date", objectSchemaInfo);
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.inTopColumn = addColumnDetails("inTop", "inTop", objectSchemaInfo);
            this.parentIdColumn = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.parentPositionColumn = addColumnDetails("parentPosition", "parentPosition", objectSchemaInfo);
            this.textColumn = addColumnDetails("text", "text", objectSchemaInfo);
            this.votesMinusColumn = addColumnDetails("votesMinus", "votesMinus", objectSchemaInfo);
            this.votesPlusColumn = addColumnDetails("votesPlus", "votesPlus", objectSchemaInfo);
            this.levelColumn = addColumnDetails("level", "level", objectSchemaInfo);
            this.avatarColumn = addColumnDetails("avatar", "avatar", objectSchemaInfo);
            this.emailColumn = addColumnDetails("email", "email", objectSchemaInfo);
            this.userIdColumn = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.linkColumn = addColumnDetails("link", "link", objectSchemaInfo);
            this.nickColumn = addColumnDetails("nick", "nick", objectSchemaInfo);
            this.sexColumn = addColumnDetails("sex", "sex", objectSchemaInfo);
            this.recordIdColumn = addColumnDetails("recordId", "recordId", objectSchemaInfo);
            this.regionIdColumn = addColumnDetails("regionId", "regionId", objectSchemaInfo);
            this.cacheTimeStampColumn = addColumnDetails("cacheTimeStamp", "cacheTimeStamp", objectSchemaInfo);
            this.trustedColumn = addColumnDetails("trusted", "trusted", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class copies its own bookkeeping with
         * the requested mutability, and copy(src, this) then fills every column key field of this
         * subclass from the source.
         */
        CommentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new CommentColumnInfo with the same keys, mutable or not as asked; the base
         * ColumnInfo calls this when it needs a private copy of the column map.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommentColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer of all twenty column keys; both arguments must really be
         * CommentColumnInfo instances, or the casts below throw ClassCastException. A column added
         * to the class and not copied here would keep its default of zero in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommentColumnInfo src = (CommentColumnInfo) rawSrc;
            final CommentColumnInfo dst = (CommentColumnInfo) rawDst;
            dst.childListColumn = src.childListColumn;
            dst.dateColumn = src.dateColumn;
            dst.idColumn = src.idColumn;
            dst.inTopColumn = src.inTopColumn;
            dst.parentIdColumn = src.parentIdColumn;
            dst.parentPositionColumn = src.parentPositionColumn;
            dst.textColumn = src.textColumn;
            dst.votesMinusColumn = src.votesMinusColumn;
            dst.votesPlusColumn = src.votesPlusColumn;
            dst.levelColumn = src.levelColumn;
            dst.avatarColumn = src.avatarColumn;
            dst.emailColumn = src.emailColumn;
            dst.userIdColumn = src.userIdColumn;
            dst.linkColumn = src.linkColumn;
            dst.nickColumn = src.nickColumn;
            dst.sexColumn = src.sexColumn;
            dst.recordIdColumn = src.recordIdColumn;
            dst.regionIdColumn = src.regionIdColumn;
            dst.cacheTimeStampColumn = src.cacheTimeStampColumn;
            dst.trustedColumn = src.trustedColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * the declared schema costs nothing per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set only in realm$injectObjectContext; every accessor
     * reads it, so it must be set before any accessor runs.
     */
    private CommentColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded-field list for this proxy. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it, so an accessor called
     * earlier throws NullPointerException.
     */
    private ProxyState<CommentStoredObject> proxyState;
    /**
     * Lazily built wrapper around the row's child list; realmGet$childList creates it on first use
     * and then hands back the same instance on every later call.
     */
    private RealmList<CommentStoredObject> childListRealmList;

    /**
     * Ends the construction phase: while isUnderConstruction is true the setters take their
     * default-value branch, and after this call they write as normal updates. proxyState is
     * non-null here only if realm$injectObjectContext has already run; newProxyInstance fills the
     * thread-local context that method reads before calling this constructor.
     */
    ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent, so a second call cannot replace the row or Realm of a proxy
        // that is already wired.
        if (this.proxyState != null) {
            return;
        }
        // The context is a per-thread value that newProxyInstance sets immediately before
        // constructing the proxy and clears right after; reading it at any other time would see
        // stale or empty data.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommentColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<CommentStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copying the accept-default flag and the excluded fields here is what lets the setters
        // decide, during construction, whether initial values from the model class should be
        // written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the live child list of this comment; later changes to the row's list show through
     * the same RealmList because it wraps the native OsList rather than a snapshot.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<CommentStoredObject> realmGet$childList() {
        // Throws if the Realm is closed or used from a thread other than its own, before any
        // native row access takes place.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (childListRealmList != null) {
            return childListRealmList;
        } else {
            // getModelList opens the native link list stored in the childList column of this row;
            // it is wrapped in a RealmList typed to CommentStoredObject and stored in
            // childListRealmList so the wrapper is built once.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childListColumn);
            childListRealmList = new RealmList<CommentStoredObject>(CommentStoredObject.class, osList, proxyState.getRealm$realm());
            return childListRealmList;
        }
    }

    /**
     * Replaces the row's child list with the given elements; each element must be a managed object
     * that checkValidObject accepts for this Realm. Passing null or an empty list clears the list.
     */
    @Override
    public void realmSet$childList(RealmList<CommentStoredObject> value) {
        // During construction this setter is reached from the model class's own initial values;
        // the checks below decide whether such a value is applied at all.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for this flag, so initial values from the model
            // constructor are dropped and the existing row content wins.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes childList when the JSON carries one, so the
            // JSON value, and not the model default, fills the list.
            if (proxyState.getExcludeFields$realm().contains("childList")) {
                return;
            }
            // An unmanaged default list cannot be linked as is; each unmanaged element is first
            // copied into the Realm with copyToRealm, while managed elements and nulls are carried
            // over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CommentStoredObject> original = value;
                value = new RealmList<CommentStoredObject>();
                for (CommentStoredObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the value is written to the row both during construction and afterwards;
        // only in the construction branch above were unmanaged elements converted.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.childListColumn);
        // A null value counts as an empty list, so with an empty stored list nothing happens, and
        // with a non-empty stored list the else branch clears it and returns at the null check.
        int objects = (value != null) ? value.size() : 0;
        // Equal sizes allow in-place replacement by index, for example three new elements over
        // three stored ones become three setRow calls; with two new elements over three stored
        // ones the else branch clears the list and appends two.
        if (objects == osList.size()) {
            // Lists of equal length: replace each element in place.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Rejects an element that is not a valid managed object of this Realm before its
                // object key is read; the cast to RealmObjectProxy below depends on this.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means the list ends up holding exactly the new elements in their
            // given order, whatever it held before.
            osList.removeAll();
            // With a null value the list is left empty and no element is read.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads the date column as a String, returning null when the stored value is null; the column
     * is nullable, as declared in createExpectedObjectSchemaInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColumn);
    }

    /**
     * Writes the date column; null is stored as a real null because the column is not required.
     * The construction and normal branches below follow the same pattern as every other scalar
     * setter in this class.
     */
    @Override
    public void realmSet$date(String value) {
        // Under construction, a value is only written when the context accepts defaults, and it
        // goes through the Table with the default flag set instead of through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, which distinguishes an
                // initial value from a user update.
                row.getTable().setNull(columnInfo.dateColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.dateColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        // Normal path: validate the Realm and thread, then write through the row, choosing setNull
        // or setString by the value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColumn, value);
        }
    }

    /**
     * Nullable integer column exposed as Long; the isNull check comes first because getLong cannot
     * report a stored null.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    /**
     * Writes id as a 64-bit integer or as null; this column is neither primary key nor indexed, so
     * nothing here enforces uniqueness.
     */
    @Override
    public void realmSet$id(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.idColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.idColumn, value);
        }
    }

    /**
     * Nullable boolean column; returns null rather than false when nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$inTop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.inTopColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.inTopColumn);
    }

    /**
     * Writes inTop as a boolean or null, taking the default-value branch during construction and
     * the normal row write afterwards.
     */
    @Override
    public void realmSet$inTop(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.inTopColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.inTopColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inTopColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.inTopColumn, value);
        }
    }

    /**
     * Nullable 64-bit integer column read the same way as id: isNull is checked first, then
     * getLong is boxed to Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentIdColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.parentIdColumn);
    }

    /**
     * Writes parentId as a long or null; it is a plain value and creates no link to another row,
     * unlike childList.
     */
    @Override
    public void realmSet$parentId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.parentIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentIdColumn, value);
        }
    }

    /**
     * Stored as a 64-bit integer column but exposed as Integer, so the value is narrowed on the
     * way out.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$parentPosition() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parentPositionColumn)) {
            return null;
        }
        // The cast keeps only the low 32 bits: a stored 3000000000 would come back as -1294967296.
        // Values written through realmSet$parentPosition always fit, because they come from an
        // Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentPositionColumn);
    }

    /**
     * Widens the Integer to the long the integer column stores; null is stored as a real null.
     */
    @Override
    public void realmSet$parentPosition(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentPositionColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.parentPositionColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentPositionColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.parentPositionColumn, value);
        }
    }

    /**
     * Reads the text column; returns null when no text is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColumn);
    }

    /**
     * Writes the text column as a String or null, with the same construction-phase rules as
     * realmSet$date.
     */
    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textColumn, value);
        }
    }

    /**
     * Integer view of a 64-bit integer column, with the same narrowing cast as parentPosition when
     * the stored value is outside the int range.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$votesMinus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.votesMinusColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.votesMinusColumn);
    }

    /**
     * Stores votesMinus as a long or null; no range or sign check is made, so negative counts are
     * stored as given.
     */
    @Override
    public void realmSet$votesMinus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.votesMinusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.votesMinusColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.votesMinusColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.votesMinusColumn, value);
        }
    }

    /**
     * Integer view of the votesPlus column, null-checked first and then narrowed from long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$votesPlus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.votesPlusColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.votesPlusColumn);
    }

    /**
     * Stores votesPlus as a long or null through the default-value or normal write path, depending
     * on the construction state.
     */
    @Override
    public void realmSet$votesPlus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.votesPlusColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.votesPlusColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.votesPlusColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.votesPlusColumn, value);
        }
    }

    /**
     * Integer view of the level column, which is indexed in the schema so queries on it can use
     * the index; reading works as for the other Integer columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.levelColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelColumn);
    }

    /**
     * Writes level as a long or null; the index on the column is updated by the database, not by
     * this code.
     */
    @Override
    public void realmSet$level(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.levelColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.levelColumn, value);
        }
    }

    /**
     * Reads the avatar column as a String or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$avatar() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.avatarColumn);
    }

    /**
     * Writes the avatar column, storing a real null for null input.
     */
    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.avatarColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.avatarColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.avatarColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.avatarColumn, value);
        }
    }

    /**
     * Reads the email column as a String or null; no format is checked anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailColumn);
    }

    /**
     * Writes the email column as given, or null.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.emailColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.emailColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.emailColumn, value);
        }
    }

    /**
     * Nullable 64-bit integer column read as Long, null-checked first.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userIdColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.userIdColumn);
    }

    /**
     * Writes userId as a long or null; like parentId it is a plain value, not a link to another
     * table.
     */
    @Override
    public void realmSet$userId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.userIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userIdColumn, value);
        }
    }

    /**
     * Reads the link column as a String or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkColumn);
    }

    /**
     * Writes the link column as given, or null.
     */
    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkColumn, value);
        }
    }

    /**
     * Reads the nick column as a String or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nick() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nickColumn);
    }

    /**
     * Writes the nick column as given, or null.
     */
    @Override
    public void realmSet$nick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nickColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nickColumn, value);
        }
    }

    /**
     * Reads the sex column, stored as free text, returning null when unset.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sex() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sexColumn);
    }

    /**
     * Writes the sex column; any string is accepted because the column is a plain string.
     */
    @Override
    public void realmSet$sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sexColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sexColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexColumn);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sexColumn, value);
        }
    }

    /**
     * Indexed nullable integer column read as Long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$recordId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.recordIdColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.recordIdColumn);
    }

    /**
     * Writes recordId as a long or null; the column is indexed but not unique, so duplicate values
     * are accepted.
     */
    @Override
    public void realmSet$recordId(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.recordIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.recordIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.recordIdColumn, value);
        }
    }

    /**
     * Indexed integer column exposed as Integer, narrowed from the stored long like the other
     * Integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$regionId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.regionIdColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.regionIdColumn);
    }

    /**
     * Writes regionId as a long or null through the default-value or normal path.
     */
    @Override
    public void realmSet$regionId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regionIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.regionIdColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regionIdColumn);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.regionIdColumn, value);
        }
    }

    /**
     * The only required column: the getter returns a primitive long with no null check, because a
     * null can never be stored there.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$cacheTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.cacheTimeStampColumn);
    }

    /**
     * Takes a primitive long, so there is no null branch; JSON input that tries to null this field
     * is rejected by the JSON importers before reaching here.
     */
    @Override
    public void realmSet$cacheTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written with the default flag, like the nullable columns, but the value can never be
            // null.
            row.getTable().setLong(columnInfo.cacheTimeStampColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cacheTimeStampColumn, value);
    }

    /**
     * Nullable boolean column; returns null, not false, when nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$trusted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.trustedColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.trustedColumn);
    }

    /**
     * Writes trusted as a boolean or null, following the same construction-phase rules as inTop.
     */
    @Override
    public void realmSet$trusted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.trustedColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(columnInfo.trustedColumn, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.trustedColumn);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.trustedColumn, value);
        }
    }

    /**
     * Declares the schema this model expects: the table name, then twenty properties in a fixed
     * order. For addPersistedProperty the three flags are primary key, indexed and required; no
     * property is a primary key, four are indexed, and only cacheTimeStamp is required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CommentStoredObject", false, 20, 0);
        // childList is a list of links whose target table is CommentStoredObject itself, which is
        // what allows comment trees and also cycles, handled by the caches in the copy and insert
        // methods.
        builder.addPersistedLinkProperty("", "childList", RealmFieldType.LIST, "CommentStoredObject");
        // Properties with all flags false are nullable, unindexed and not primary keys; that
        // covers every string, boolean and integer column apart from the four noted below.
        builder.addPersistedProperty("", "date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "inTop", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "parentPosition", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "votesMinus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "votesPlus", RealmFieldType.INTEGER, false, false, false);
        // level, recordId and regionId are indexed but nullable, matching getters that return
        // boxed values.
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordId", RealmFieldType.INTEGER, false, true, false);
        builder.addPersistedProperty("", "regionId", RealmFieldType.INTEGER, false, true, false);
        // cacheTimeStamp is indexed and required, which is why its accessors use a primitive long
        // and the JSON importers reject null for it.
        builder.addPersistedProperty("", "cacheTimeStamp", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "trusted", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; callers share the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Factory for the column map; every call builds a new CommentColumnInfo from the given schema.
     */
    public static CommentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommentColumnInfo(schemaInfo);
    }

    /**
     * Fixed model name, the same string used as the table name in the schema.
     */
    public static String getSimpleClassName() {
        return "CommentStoredObject";
    }

    /**
     * Holds the internal class name as a compile-time constant, matching the name passed to the
     * schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CommentStoredObject";
    }

    /**
     * Creates a new managed object from a JSONObject and sets only the properties whose keys are
     * present; missing keys leave the stored values the new row starts with. Nested childList
     * entries are created recursively and linked in array order. A value of the wrong JSON type
     * makes the org.json getter throw JSONException partway through, after the row has already
     * been created.
     */
    @SuppressWarnings("cast")
    public static CommentStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The list is filled only when the JSON has a childList key, so in that case the model's
        // initial list is not written while the object is being created.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("childList")) {
            excludeFields.add("childList");
        }
        // Creates the row and its proxy with defaults accepted (the true argument), apart from the
        // excluded fields collected above.
        CommentStoredObject obj = realm.createObjectInternal(CommentStoredObject.class, true, excludeFields);

        if (json.has("childList")) {
            // An explicit JSON null clears the list through the setter; a null value takes the
            // empty-list path of realmSet$childList.
            if (json.isNull("childList")) {
                obj.realmSet$childList(null);
            } else {
                // Any existing content is cleared first, so the final list holds exactly the JSON
                // array entries in order; an empty array leaves the list empty.
                obj.realmGet$childList().clear();
                JSONArray array = json.getJSONArray("childList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must itself be a JSON object; it becomes its own managed
                    // row through this same method, with the update flag passed down unchanged.
                    CommentStoredObject item = ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$childList().add(item);
                }
            }
        }
        // The same pattern repeats for every scalar: an absent key leaves the column untouched,
        // JSON null stores null, and any other value goes through the typed getter and the
        // matching setter.
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getLong converts the JSON value to a long; a value that cannot be read as a
                // number makes it throw JSONException.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("inTop")) {
            if (json.isNull("inTop")) {
                obj.realmSet$inTop(null);
            } else {
                obj.realmSet$inTop((boolean) json.getBoolean("inTop"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                obj.realmSet$parentId(null);
            } else {
                obj.realmSet$parentId((long) json.getLong("parentId"));
            }
        }
        if (json.has("parentPosition")) {
            if (json.isNull("parentPosition")) {
                obj.realmSet$parentPosition(null);
            } else {
                // getInt converts the JSON value to an int, so fractional or out-of-range input is
                // converted by org.json rather than rejected here.
                obj.realmSet$parentPosition((int) json.getInt("parentPosition"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("votesMinus")) {
            if (json.isNull("votesMinus")) {
                obj.realmSet$votesMinus(null);
            } else {
                obj.realmSet$votesMinus((int) json.getInt("votesMinus"));
            }
        }
        if (json.has("votesPlus")) {
            if (json.isNull("votesPlus")) {
                obj.realmSet$votesPlus(null);
            } else {
                obj.realmSet$votesPlus((int) json.getInt("votesPlus"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                obj.realmSet$level(null);
            } else {
                obj.realmSet$level((int) json.getInt("level"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar((String) json.getString("avatar"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId((long) json.getLong("userId"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("nick")) {
            if (json.isNull("nick")) {
                obj.realmSet$nick(null);
            } else {
                obj.realmSet$nick((String) json.getString("nick"));
            }
        }
        if (json.has("sex")) {
            if (json.isNull("sex")) {
                obj.realmSet$sex(null);
            } else {
                obj.realmSet$sex((String) json.getString("sex"));
            }
        }
        if (json.has("recordId")) {
            if (json.isNull("recordId")) {
                obj.realmSet$recordId(null);
            } else {
                obj.realmSet$recordId((long) json.getLong("recordId"));
            }
        }
        if (json.has("regionId")) {
            if (json.isNull("regionId")) {
                obj.realmSet$regionId(null);
            } else {
                obj.realmSet$regionId((int) json.getInt("regionId"));
            }
        }
        // The required column cannot take null, so an explicit JSON null aborts with
        // IllegalArgumentException; the row created above stays in place with whatever fields were
        // already set.
        if (json.has("cacheTimeStamp")) {
            if (json.isNull("cacheTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cacheTimeStamp' to null.");
            } else {
                obj.realmSet$cacheTimeStamp((long) json.getLong("cacheTimeStamp"));
            }
        }
        if (json.has("trusted")) {
            if (json.isNull("trusted")) {
                obj.realmSet$trusted(null);
            } else {
                obj.realmSet$trusted((boolean) json.getBoolean("trusted"));
            }
        }
        // The returned object is already managed; callers do not need to copy it into the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged CommentStoredObject, then copies
     * it into the Realm in one step. Unknown names are skipped, so extra fields in the JSON are
     * ignored. Each nested child is parsed and copied by a recursive call as soon as its own
     * object ends.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CommentStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // objProxy is the same object as obj; the setters called on it act on plain fields because
        // the object is not yet managed.
        final CommentStoredObject obj = new CommentStoredObject();
        final CommentStoredObject objProxy = obj;
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null childList consumes the null token and stores null; otherwise a new empty list
            // is set and filled from the array.
            if (name.equals("childList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$childList(null);
                } else {
                    // A fresh unmanaged list is needed because the unmanaged object may hold null
                    // or some other list at this point.
                    objProxy.realmSet$childList(new RealmList<CommentStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The recursive call returns an object already copied into the Realm, so
                        // the parent's list holds managed children while the parent itself is
                        // still unmanaged.
                        CommentStoredObject item = ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$childList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("date")) {
                // Non-null values are read with the typed reader call; a null token must be
                // consumed with skipValue so the reader moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong throws if the token cannot be read as a long, leaving the object
                    // partly filled and not yet copied.
                    objProxy.realmSet$id((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("inTop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$inTop((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$inTop(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentId(null);
                }
            } else if (name.equals("parentPosition")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads into an int, so parentPosition and the other Integer fields
                    // fail on values outside the int range.
                    objProxy.realmSet$parentPosition((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentPosition(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                }
            } else if (name.equals("votesMinus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$votesMinus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$votesMinus(null);
                }
            } else if (name.equals("votesPlus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$votesPlus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$votesPlus(null);
                }
            } else if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$avatar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$avatar(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$email(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                }
            } else if (name.equals("nick")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$nick((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$nick(null);
                }
            } else if (name.equals("sex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sex(null);
                }
            } else if (name.equals("recordId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$recordId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$recordId(null);
                }
            } else if (name.equals("regionId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$regionId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$regionId(null);
                }
            } else if (name.equals("cacheTimeStamp")) {
                // The null token is consumed before throwing so the reader is not left in the
                // middle of a value; the object built so far is dropped because the final
                // copyToRealm is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cacheTimeStamp' to null.");
                } else {
                    objProxy.realmSet$cacheTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("trusted")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$trusted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$trusted(null);
                }
            } else {
                // Names this model does not know are skipped together with their whole value,
                // including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Copies the finished tree into the Realm; children already managed in this Realm are
        // linked as they are rather than copied again.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed equivalent of object: the object itself when it already belongs to a Realm
     * at the same path, a result already produced earlier in this copy operation, or a new copy
     * otherwise.
     */
    public static CommentStoredObject copyOrUpdate(Realm realm, CommentColumnInfo columnInfo, CommentStoredObject object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies take this shortcut; frozen objects and unmanaged objects fall
        // through to the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Objects bound to another thread's Realm instance are refused outright instead of
                // being read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same database file, so the object is returned as is and no
                // duplicate row is created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created for them in this operation,
        // which is how shared children and cycles reuse one row.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (CommentStoredObject) realmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar values go through an OsObjectBuilder in
     * one call, then child links are added one by one. The cache is checked first, so calling copy
     * twice for the same source within one operation yields a single row.
     */
    public static CommentStoredObject copy(Realm realm, CommentColumnInfo columnInfo, CommentStoredObject newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (CommentStoredObject) realmObjectProxy;
        }

        // realm.getTable resolves the CommentStoredObject table of this Realm; the builder writes
        // into that table with the import flags given by the caller.
        Table table = realm.getTable(CommentStoredObject.class);
        // The builder collects all scalar values and writes them together in createNewObject, so
        // the row never exists with only some columns set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.dateColumn, newObject.realmGet$date());
        builder.addInteger(columnInfo.idColumn, newObject.realmGet$id());
        builder.addBoolean(columnInfo.inTopColumn, newObject.realmGet$inTop());
        builder.addInteger(columnInfo.parentIdColumn, newObject.realmGet$parentId());
        builder.addInteger(columnInfo.parentPositionColumn, newObject.realmGet$parentPosition());
        builder.addString(columnInfo.textColumn, newObject.realmGet$text());
        builder.addInteger(columnInfo.votesMinusColumn, newObject.realmGet$votesMinus());
        builder.addInteger(columnInfo.votesPlusColumn, newObject.realmGet$votesPlus());
        builder.addInteger(columnInfo.levelColumn, newObject.realmGet$level());
        builder.addString(columnInfo.avatarColumn, newObject.realmGet$avatar());
        builder.addString(columnInfo.emailColumn, newObject.realmGet$email());
        builder.addInteger(columnInfo.userIdColumn, newObject.realmGet$userId());
        builder.addString(columnInfo.linkColumn, newObject.realmGet$link());
        builder.addString(columnInfo.nickColumn, newObject.realmGet$nick());
        builder.addString(columnInfo.sexColumn, newObject.realmGet$sex());
        builder.addInteger(columnInfo.recordIdColumn, newObject.realmGet$recordId());
        builder.addInteger(columnInfo.regionIdColumn, newObject.realmGet$regionId());
        // The required column is boxed explicitly; the builder receives a non-null Long, unlike
        // the nullable columns, which may pass null.
        builder.addInteger(columnInfo.cacheTimeStampColumn, Long.valueOf(newObject.realmGet$cacheTimeStamp()));
        builder.addBoolean(columnInfo.trustedColumn, newObject.realmGet$trusted());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through newProxyInstance, which turns default values off so
        // the model constructor cannot overwrite what the builder wrote.
        ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy realmObject = newProxyInstance(realm, row);
        // The mapping is stored before links are followed, so a child that points back to this
        // object finds the proxy in the cache instead of recursing forever.
        cache.put(newObject, realmObject);

        RealmList<CommentStoredObject> childListList = newObject.realmGet$childList();
        if (childListList != null) {
            RealmList<CommentStoredObject> childListManagedList = realmObject.realmGet$childList();
            // The new row's list starts empty; clearing it keeps the result equal to the source
            // list even if defaults had added entries.
            childListManagedList.clear();
            for (int i = 0; i < childListList.size(); i++) {
                CommentStoredObject childListItem = childListList.get(i);
                // Children seen earlier in this operation are linked to their existing copies,
                // which keeps one row per source object.
                CommentStoredObject cachechildList = (CommentStoredObject) cache.get(childListItem);
                if (cachechildList != null) {
                    childListManagedList.add(cachechildList);
                } else {
                    // Other children go through copyOrUpdate, so a child that is already managed
                    // in this Realm is linked directly, and an unmanaged one is copied with the
                    // same cache and flags.
                    childListManagedList.add(ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.copyOrUpdate(realm, (CommentColumnInfo) realm.getSchema().getColumnInfo(CommentStoredObject.class), childListItem, update, cache, flags));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following child links down to maxDepth. The
     * cache stores each unmanaged copy together with the shallowest depth at which it was filled,
     * so an object reached by several paths yields one copy. Returns null for a null input or when
     * currentDepth is already past maxDepth.
     */
    public static CommentStoredObject createDetachedCopy(CommentStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Within this method the recursion never passes maxDepth, because the child list is only
        // followed while currentDepth is below it; the check covers outside callers.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On the first visit a new empty object is cached with the current depth before its fields
        // are filled, so a cycle back to it returns that object instead of looping.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CommentStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CommentStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the cached copy is already as complete
            // as this visit could make it, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (CommentStoredObject) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same instance is refilled with a
            // larger depth budget; for example, first seen at depth 2 and then at depth 1, its
            // minDepth becomes 1 and its children are copied one level further.
            unmanagedObject = (CommentStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        CommentStoredObject unmanagedCopy = unmanagedObject;
        CommentStoredObject realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the child list is set to null rather than to an empty list; with
        // maxDepth 1, the root gets a list and its children get null.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$childList(null);
        } else {
            RealmList<CommentStoredObject> managedchildListList = realmSource.realmGet$childList();
            RealmList<CommentStoredObject> unmanagedchildListList = new RealmList<CommentStoredObject>();
            unmanagedCopy.realmSet$childList(unmanagedchildListList);
            // Children are copied at one level deeper and added in source order; a child beyond
            // the limit would be added as null.
            int nextDepth = currentDepth + 1;
            int size = managedchildListList.size();
            for (int i = 0; i < size; i++) {
                CommentStoredObject item = ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.createDetachedCopy(managedchildListList.get(i), nextDepth, maxDepth, cache);
                unmanagedchildListList.add(item);
            }
        }
        // Scalar values are copied after the list; the unmanaged setters store them in plain
        // fields, so later changes to the managed row do not reach this copy.
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$inTop(realmSource.realmGet$inTop());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$parentPosition(realmSource.realmGet$parentPosition());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$votesMinus(realmSource.realmGet$votesMinus());
        unmanagedCopy.realmSet$votesPlus(realmSource.realmGet$votesPlus());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
        unmanagedCopy.realmSet$email(realmSource.realmGet$email());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$nick(realmSource.realmGet$nick());
        unmanagedCopy.realmSet$sex(realmSource.realmGet$sex());
        unmanagedCopy.realmSet$recordId(realmSource.realmGet$recordId());
        unmanagedCopy.realmSet$regionId(realmSource.realmGet$regionId());
        unmanagedCopy.realmSet$cacheTimeStamp(realmSource.realmGet$cacheTimeStamp());
        unmanagedCopy.realmSet$trusted(realmSource.realmGet$trusted());
        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row. The thread-local context is filled just for the
     * constructor, which reads it through realm$injectObjectContext, and is cleared right after.
     */
    static ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns default values off, so field initializers in the model constructor are
        // ignored and the row's stored data is what the proxy shows; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommentStoredObject.class), false, Collections.<String>emptyList());
        ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy obj = new ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy();
        // Clearing prevents a later, unrelated proxy construction on this thread from picking up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the Realm and row of this proxy to the static helpers, which use it to read object
     * keys and check which Realm an object belongs to.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they refer to the same row in the same database file and the same
     * frozen state and version; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a proxy is never equal to an unmanaged
        // CommentStoredObject, even one with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy aCommentStoredObject = (ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCommentStoredObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared with a null-aware test; different files always give different
        // objects.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same file are not equal, even when they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommentStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same file, table and version, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aCommentStoredObject.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key; equal proxies always share these three, so equal
     * objects get equal hash codes. Version and frozen state are left out, so unequal objects of
     * the same row still collide.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 31-multiplier combination with null treated as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xor of its halves; a key of 5 contributes 5, since
        // its upper half is zero.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Describes each property as {name:value} inside a proxy[...] wrapper; objects whose row or
     * Realm is gone are reported without touching the row.
     */
    @Override
    public String toString() {
        // The isValid check comes first because the getters below would throw on a deleted row or
        // a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CommentStoredObject = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("childList:");
        // Only the list size is printed, so nested comments are not walked and a cycle cannot make
        // this recursive.
        stringBuilder.append("RealmList<CommentStoredObject>[").append(realmGet$childList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("inTop:");
        stringBuilder.append(realmGet$inTop() != null ? realmGet$inTop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("parentId:");
        stringBuilder.append(realmGet$parentId() != null ? realmGet$parentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("parentPosition:");
        stringBuilder.append(realmGet$parentPosition() != null ? realmGet$parentPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("votesMinus:");
        stringBuilder.append(realmGet$votesMinus() != null ? realmGet$votesMinus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("votesPlus:");
        stringBuilder.append(realmGet$votesPlus() != null ? realmGet$votesPlus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nick:");
        stringBuilder.append(realmGet$nick() != null ? realmGet$nick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sex:");
        stringBuilder.append(realmGet$sex() != null ? realmGet$sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("recordId:");
        stringBuilder.append(realmGet$recordId() != null ? realmGet$recordId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("regionId:");
        stringBuilder.append(realmGet$regionId() != null ? realmGet$regionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cacheTimeStamp:");
        // The primitive timestamp needs no null check and is printed as its number.
        stringBuilder.append(realmGet$cacheTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("trusted:");
        stringBuilder.append(realmGet$trusted() != null ? realmGet$trusted() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes an object into the Realm through native table calls, without creating proxies, and
     * returns the new row's key. An object already managed in the same file is not written again;
     * its existing key is returned. Null fields are skipped, so those columns keep the value a new
     * row starts with.
     */
    public static long insert(Realm realm, CommentStoredObject object, Map<RealmModel, Long> cache) {
        // Only a live managed object at the same path takes the shortcut; unmanaged, frozen or
        // foreign objects are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(CommentStoredObject.class);
        // createRow adds an empty row and returns its object key, which all the native setters
        // below use.
        long objKey = OsObject.createRow(table);
        // The key is cached before the children are written, so a child list that points back to
        // this object links to this row instead of recursing.
        cache.put(object, objKey);

        RealmList<CommentStoredObject> childListList = object.realmGet$childList();
        if (childListList != null) {
            // The list is opened on the new row; each child is looked up in the cache and, if it
            // is new, inserted recursively, then appended in source order.
            OsList childListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childListColumn);
            for (CommentStoredObject linkedRealmModel : childListList) {
                // Children shared by several parents, or repeated within one list, are written
                // once and linked by their cached key each time.
                Long cacheItemIndexchildList = cache.get(linkedRealmModel);
                if (cacheItemIndexchildList == null) {
                    cacheItemIndexchildList = insert(realm, linkedRealmModel, cache);
                }
                childListOsList.addRow(cacheItemIndexchildList);
            }
        }

        // Each nullable column is written only for a non-null value, with the default flag false
        // because these are real values.
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColumn, objKey, realmGet$date, false);
        }
        Long realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
        }
        Boolean realmGet$inTop = object.realmGet$inTop();
        if (realmGet$inTop != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inTopColumn, objKey, realmGet$inTop, false);
        }
        Long realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, objKey, realmGet$parentId, false);
        }
        Integer realmGet$parentPosition = object.realmGet$parentPosition();
        if (realmGet$parentPosition != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentPositionColumn, objKey, realmGet$parentPosition, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
        }
        Integer realmGet$votesMinus = object.realmGet$votesMinus();
        if (realmGet$votesMinus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.votesMinusColumn, objKey, realmGet$votesMinus, false);
        }
        Integer realmGet$votesPlus = object.realmGet$votesPlus();
        if (realmGet$votesPlus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.votesPlusColumn, objKey, realmGet$votesPlus, false);
        }
        Integer realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        Long realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, realmGet$userId, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumn, objKey, realmGet$link, false);
        }
        String realmGet$nick = object.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickColumn, objKey, realmGet$nick, false);
        }
        String realmGet$sex = object.realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColumn, objKey, realmGet$sex, false);
        }
        Long realmGet$recordId = object.realmGet$recordId();
        if (realmGet$recordId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, objKey, realmGet$recordId, false);
        }
        Integer realmGet$regionId = object.realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.regionIdColumn, objKey, realmGet$regionId, false);
        }
        // The required timestamp is written unconditionally, so every inserted row has a value in
        // it, zero if the model left it unset.
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimeStampColumn, objKey, object.realmGet$cacheTimeStamp(), false);
        Boolean realmGet$trusted = object.realmGet$trusted();
        if (realmGet$trusted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trustedColumn, objKey, realmGet$trusted, false);
        }
        // The key lets callers link this row from other rows, as the child-list loops above do.
        return objKey;
    }

    /**
     * Like insert, writes through native calls and returns the row key, but every column is
     * written explicitly: nulls are stored as nulls, and the child list is replaced as a whole.
     * The same-path shortcut and cache order match insert.
     */
    public static long insertOrUpdate(Realm realm, CommentStoredObject object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CommentStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(CommentStoredObject.class);
        // A new row is created for each object that is not already managed in this Realm; since
        // the schema has no primary key, nothing here looks up an existing row by value.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        // The list is opened before reading the source so its current size can choose between
        // in-place replacement and clear-and-append.
        OsList childListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.childListColumn);
        RealmList<CommentStoredObject> childListList = object.realmGet$childList();
        // Equal sizes are replaced position by position with setRow; for a freshly created row the
        // list is empty, so only an empty source list takes this branch.
        if (childListList != null && childListList.size() == childListOsList.size()) {
            int objects = childListList.size();
            for (int i = 0; i < objects; i++) {
                CommentStoredObject linkedRealmModel = childListList.get(i);
                Long cacheItemIndexchildList = cache.get(linkedRealmModel);
                if (cacheItemIndexchildList == null) {
                    cacheItemIndexchildList = insertOrUpdate(realm, linkedRealmModel, cache);
                }
                childListOsList.setRow(i, cacheItemIndexchildList);
            }
        } else {
            // Otherwise the stored list is emptied and every child appended in order; a null
            // source list leaves it empty.
            childListOsList.removeAll();
            if (childListList != null) {
                for (CommentStoredObject linkedRealmModel : childListList) {
                    Long cacheItemIndexchildList = cache.get(linkedRealmModel);
                    if (cacheItemIndexchildList == null) {
                        cacheItemIndexchildList = insertOrUpdate(realm, linkedRealmModel, cache);
                    }
                    childListOsList.addRow(cacheItemIndexchildList);
                }
            }
        }

        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColumn, objKey, realmGet$date, false);
        } else {
            // Unlike insert, a null value is written as an explicit null, so the column's state
            // always comes from the source object.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColumn, objKey, false);
        }
        Long realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
        }
        Boolean realmGet$inTop = object.realmGet$inTop();
        if (realmGet$inTop != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.inTopColumn, objKey, realmGet$inTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inTopColumn, objKey, false);
        }
        Long realmGet$parentId = object.realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, objKey, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, objKey, false);
        }
        Integer realmGet$parentPosition = object.realmGet$parentPosition();
        if (realmGet$parentPosition != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parentPositionColumn, objKey, realmGet$parentPosition, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentPositionColumn, objKey, false);
        }
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, objKey, false);
        }
        Integer realmGet$votesMinus = object.realmGet$votesMinus();
        if (realmGet$votesMinus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.votesMinusColumn, objKey, realmGet$votesMinus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.votesMinusColumn, objKey, false);
        }
        Integer realmGet$votesPlus = object.realmGet$votesPlus();
        if (realmGet$votesPlus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.votesPlusColumn, objKey, realmGet$votesPlus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.votesPlusColumn, objKey, false);
        }
        Integer realmGet$level = object.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, objKey, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, objKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
        }
        Long realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, objKey, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumn, objKey, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColumn, objKey, false);
        }
        String realmGet$nick = object.realmGet$nick();
        if (realmGet$nick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickColumn, objKey, realmGet$nick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickColumn, objKey, false);
        }
        String realmGet$sex = object.realmGet$sex();
        if (realmGet$sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sexColumn, objKey, realmGet$sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sexColumn, objKey, false);
        }
        Long realmGet$recordId = object.realmGet$recordId();
        if (realmGet$recordId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, objKey, realmGet$recordId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.recordIdColumn, objKey, false);
        }
        Integer realmGet$regionId = object.realmGet$regionId();
        if (realmGet$regionId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.regionIdColumn, objKey, realmGet$regionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regionIdColumn, objKey, false);
        }
        // The required timestamp has no null case and is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimeStampColumn, objKey, object.realmGet$cacheTimeStamp(), false);
        Boolean realmGet$trusted = object.realmGet$trusted();
        if (realmGet$trusted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.trustedColumn, objKey, realmGet$trusted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.trustedColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: table, column map and native pointer are resolved once for the whole
     * iterator. Each element must be a CommentStoredObject, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objectIterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommentStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(CommentStoredObject.class);
        CommentStoredObject object = null;
        while (objectIterator.hasNext()) {
            object = (CommentStoredObject) objectIterator.next();
            // Objects already in the cache, whether written earlier in this batch or as a child of
            // another element, are skipped, so duplicates in the iterator produce one row.
            if(!cache.containsKey(object)) {
                // A managed object of the same file is recorded with its existing key and not
                // written again, so later links in the batch can point at it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // The key is cached right after the row is created, before any children, for the
                // same cycle-breaking reason as in the single-object insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                // Children not yet cached are written with the single-object insert, sharing this
                // cache so later iterator elements that were already written as children are
                // skipped.
                long childListOffset = columnInfo.childListColumn;
                RealmList<CommentStoredObject> childListList = object.realmGet$childList();
                if (childListList != null) {
                    OsList childListOsList = new OsList(table.getUncheckedRow(objKey), childListOffset);
                    for (CommentStoredObject linkedRealmModel : childListList) {
                        Long cacheItemIndexchildList = cache.get(linkedRealmModel);
                        if (cacheItemIndexchildList == null) {
                            cacheItemIndexchildList = ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.insert(realm, linkedRealmModel, cache);
                        }
                        childListOsList.addRow(cacheItemIndexchildList);
                    }
                }

                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColumn, objKey, realmGet$date, false);
                }
                Long realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
                }
                Boolean realmGet$inTop = object.realmGet$inTop();
                if (realmGet$inTop != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inTopColumn, objKey, realmGet$inTop, false);
                }
                Long realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, objKey, realmGet$parentId, false);
                }
                Integer realmGet$parentPosition = object.realmGet$parentPosition();
                if (realmGet$parentPosition != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentPositionColumn, objKey, realmGet$parentPosition, false);
                }
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
                }
                Integer realmGet$votesMinus = object.realmGet$votesMinus();
                if (realmGet$votesMinus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.votesMinusColumn, objKey, realmGet$votesMinus, false);
                }
                Integer realmGet$votesPlus = object.realmGet$votesPlus();
                if (realmGet$votesPlus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.votesPlusColumn, objKey, realmGet$votesPlus, false);
                }
                Integer realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
                }
                String realmGet$avatar = object.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                }
                Long realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, realmGet$userId, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColumn, objKey, realmGet$link, false);
                }
                String realmGet$nick = object.realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickColumn, objKey, realmGet$nick, false);
                }
                String realmGet$sex = object.realmGet$sex();
                if (realmGet$sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sexColumn, objKey, realmGet$sex, false);
                }
                Long realmGet$recordId = object.realmGet$recordId();
                if (realmGet$recordId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, objKey, realmGet$recordId, false);
                }
                Integer realmGet$regionId = object.realmGet$regionId();
                if (realmGet$regionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.regionIdColumn, objKey, realmGet$regionId, false);
                }
                // The required timestamp is written unconditionally for every element that reaches
                // this point.
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimeStampColumn, objKey, object.realmGet$cacheTimeStamp(), false);
                Boolean realmGet$trusted = object.realmGet$trusted();
                if (realmGet$trusted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.trustedColumn, objKey, realmGet$trusted, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate: same iteration, caching and shortcut rules as the bulk insert,
     * but every column is written explicitly and each child list is rebuilt to match its source.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objectIterator, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CommentStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        CommentColumnInfo columnInfo = (CommentColumnInfo) realm.getSchema().getColumnInfo(CommentStoredObject.class);
        CommentStoredObject object = null;
        while (objectIterator.hasNext()) {
            object = (CommentStoredObject) objectIterator.next();
            // Elements already cached, including ones written as children earlier in the batch,
            // are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                long childListOffset = columnInfo.childListColumn;
                // The list of the new row is opened first so its size can be compared with the
                // source list.
                OsList childListOsList = new OsList(table.getUncheckedRow(objKey), childListOffset);
                RealmList<CommentStoredObject> childListList = object.realmGet$childList();
                // Children are resolved through the cache or through the single-object
                // insertOrUpdate, and then set by index when the sizes match or appended after a
                // clear otherwise.
                if (childListList != null && childListList.size() == childListOsList.size()) {
                    int objects = childListList.size();
                    for (int i = 0; i < objects; i++) {
                        CommentStoredObject linkedRealmModel = childListList.get(i);
                        Long cacheItemIndexchildList = cache.get(linkedRealmModel);
                        if (cacheItemIndexchildList == null) {
                            cacheItemIndexchildList = ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                        }
                        childListOsList.setRow(i, cacheItemIndexchildList);
                    }
                } else {
                    childListOsList.removeAll();
                    if (childListList != null) {
                        for (CommentStoredObject linkedRealmModel : childListList) {
                            Long cacheItemIndexchildList = cache.get(linkedRealmModel);
                            if (cacheItemIndexchildList == null) {
                                cacheItemIndexchildList = ru_fenroria_news_lib_comments_data_storage_entities_CommentStoredObjectRealmProxy.insertOrUpdate(realm, linkedRealmModel, cache);
                            }
                            childListOsList.addRow(cacheItemIndexchildList);
                        }
                    }
                }

                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColumn, objKey, realmGet$date, false);
                } else {
                    // Null fields are stored as explicit nulls, matching the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColumn, objKey, false);
                }
                Long realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
                }
                Boolean realmGet$inTop = object.realmGet$inTop();
                if (realmGet$inTop != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.inTopColumn, objKey, realmGet$inTop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inTopColumn, objKey, false);
                }
                Long realmGet$parentId = object.realmGet$parentId();
                if (realmGet$parentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentIdColumn, objKey, realmGet$parentId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColumn, objKey, false);
                }
                Integer realmGet$parentPosition = object.realmGet$parentPosition();
                if (realmGet$parentPosition != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parentPositionColumn, objKey, realmGet$parentPosition, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentPositionColumn, objKey, false);
                }
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColumn, objKey, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColumn, objKey, false);
                }
                Integer realmGet$votesMinus = object.realmGet$votesMinus();
                if (realmGet$votesMinus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.votesMinusColumn, objKey, realmGet$votesMinus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.votesMinusColumn, objKey, false);
                }
                Integer realmGet$votesPlus = object.realmGet$votesPlus();
                if (realmGet$votesPlus != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.votesPlusColumn, objKey, realmGet$votesPlus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.votesPlusColumn, objKey, false);
                }
                Integer realmGet$level = object.realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.levelColumn, objKey, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelColumn, objKey, false);
                }
                String realmGet$avatar = object.realmGet$avatar();
                if (realmGet$avatar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.avatarColumn, objKey, realmGet$avatar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.avatarColumn, objKey, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
                }
                Long realmGet$userId = object.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.userIdColumn, objKey, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdColumn, objKey, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColumn, objKey, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColumn, objKey, false);
                }
                String realmGet$nick = object.realmGet$nick();
                if (realmGet$nick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickColumn, objKey, realmGet$nick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickColumn, objKey, false);
                }
                String realmGet$sex = object.realmGet$sex();
                if (realmGet$sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sexColumn, objKey, realmGet$sex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sexColumn, objKey, false);
                }
                Long realmGet$recordId = object.realmGet$recordId();
                if (realmGet$recordId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.recordIdColumn, objKey, realmGet$recordId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.recordIdColumn, objKey, false);
                }
                Integer realmGet$regionId = object.realmGet$regionId();
                if (realmGet$regionId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.regionIdColumn, objKey, realmGet$regionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regionIdColumn, objKey, false);
                }
                // The required timestamp is always written; there is no null branch for it.
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimeStampColumn, objKey, object.realmGet$cacheTimeStamp(), false);
                Boolean realmGet$trusted = object.realmGet$trusted();
                if (realmGet$trusted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.trustedColumn, objKey, realmGet$trusted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.trustedColumn, objKey, false);
                }
            }
        }
    }
}
