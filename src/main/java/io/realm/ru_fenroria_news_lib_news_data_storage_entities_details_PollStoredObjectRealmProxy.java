/*
 * Backs a managed PollStoredObject with one row of a Realm table. The realmGet$ and realmSet$
 * overrides read and write columns of the row held in proxyState, using column keys resolved once
 * into PollStoredObjectColumnInfo. The static methods move data into rows keyed by the nullable
 * string primary key pollId: JSON objects and streams, unmanaged objects (copy, copyOrUpdate,
 * update) and raw native inserts (insert, insertOrUpdate). createDetachedCopy turns a row back
 * into an unmanaged object, down to a chosen depth. The linked PhotoStoredObject and the
 * PollAnswerStoredObject list are handled by the matching static methods of their own proxy
 * classes, sharing one cache map per call tree so each source object is processed once. A proxy is
 * made by filling the thread-local BaseRealm.objectContext, constructing, then clearing it, and
 * setters behave differently while the proxy is still under construction.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject;
import ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject;

/**
 * Subclass of PollStoredObject whose accessors go to the row in proxyState instead of inherited
 * fields; it also implements RealmObjectProxy so other code can reach that state and the row's
 * object key.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy extends PollStoredObject
        implements RealmObjectProxy {

    /**
     * Schema this class expects for its table, built once at class initialisation.
     * createExpectedObjectSchemaInfo can use NO_ALIAS although it is declared further down,
     * because a static final String with a constant initializer is a compile-time constant and is
     * inlined.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context at injection;
     * every getter and setter indexes the row with them, so they must come from that Realm's
     * schema.
     */
    private PollStoredObjectColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded fields; null until
     * realm$injectObjectContext runs, and every accessor dereferences it without a null check.
     */
    private ProxyState<PollStoredObject> proxyState;
    /**
     * Wrapper around the row's answer list, created on the first realmGet$answerList call and then
     * returned on every later call.
     */
    private RealmList<PollAnswerStoredObject> answerListRealmList;

    /**
     * Maps each of the 12 persisted properties to its column key; the keys come from the
     * OsSchemaInfo passed in, so an instance is only valid for the Realm that schema describes.
     */
    @SuppressWarnings("unused")
    static final class PollStoredObjectColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, filled by the schema constructor and duplicated field by
         * field in copy(src, dst); a new property has to be added in both places and counted in
         * super(12).
         */
        long pollIdColKey;
        long newsIdColKey;
        long isMultipleChoiceColKey;
        long isHiddenColKey;
        long dateColKey;
        long totalAsNumberColKey;
        long isForAuthorizedColKey;
        long pollTitleColKey;
        long pollImageColKey;
        long answerListColKey;
        long targetUrlColKey;
        long pollPositionColKey;

        /**
         * Looks up each property of the PollStoredObject class in the given schema;
         * addColumnDetails gets the same name twice because the Java field name and the stored
         * property name are identical here.
         */
        PollStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 equals the number of addColumnDetails calls below and the number of
            // properties declared in createExpectedObjectSchemaInfo.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollStoredObject");
            this.pollIdColKey = addColumnDetails("pollId", "pollId", objectSchemaInfo);
            this.newsIdColKey = addColumnDetails("newsId", "newsId", objectSchemaInfo);
            this.isMultipleChoiceColKey = addColumnDetails("isMultipleChoice", "isMultipleChoice", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.totalAsNumberColKey = addColumnDetails("totalAsNumber", "totalAsNumber", objectSchemaInfo);
            this.isForAuthorizedColKey = addColumnDetails("isForAuthorized", "isForAuthorized", objectSchemaInfo);
            this.pollTitleColKey = addColumnDetails("pollTitle", "pollTitle", objectSchemaInfo);
            this.pollImageColKey = addColumnDetails("pollImage", "pollImage", objectSchemaInfo);
            this.answerListColKey = addColumnDetails("answerList", "answerList", objectSchemaInfo);
            this.targetUrlColKey = addColumnDetails("targetUrl", "targetUrl", objectSchemaInfo);
            this.pollPositionColKey = addColumnDetails("pollPosition", "pollPosition", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class receives the mutability flag, then copy(src, this)
         * transfers the keys.
         */
        PollStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PollStoredObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so a ColumnInfo of another model throws
         * ClassCastException here.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PollStoredObjectColumnInfo src = (PollStoredObjectColumnInfo) rawSrc;
            final PollStoredObjectColumnInfo dst = (PollStoredObjectColumnInfo) rawDst;
            dst.pollIdColKey = src.pollIdColKey;
            dst.newsIdColKey = src.newsIdColKey;
            dst.isMultipleChoiceColKey = src.isMultipleChoiceColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.dateColKey = src.dateColKey;
            dst.totalAsNumberColKey = src.totalAsNumberColKey;
            dst.isForAuthorizedColKey = src.isForAuthorizedColKey;
            dst.pollTitleColKey = src.pollTitleColKey;
            dst.pollImageColKey = src.pollImageColKey;
            dst.answerListColKey = src.answerListColKey;
            dst.targetUrlColKey = src.targetUrlColKey;
            dst.pollPositionColKey = src.pollPositionColKey;
        }
    }

    /**
     * Compile-time constant passed as the first argument of every schema-builder call below.
     */
    private static final String NO_ALIAS = "";

    /**
     * Dereferences proxyState, so it must already have been set through realm$injectObjectContext
     * from the context each construction site sets before new; marking construction finished sends
     * later setter calls down the normal path instead of the construction path.
     */
    ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column keys and flags that the caller placed in the
     * thread-local object context before constructing it.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once bound, a repeat call leaves the existing state and
        // column keys untouched.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it must be set on the thread that constructs the proxy;
        // each construction site here sets it immediately before new and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollStoredObject>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // False when an existing row is wrapped, as in the update paths and newProxyInstance.
        // Every setter then returns early during construction, so nothing assigned at that stage
        // overwrites stored columns.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning Realm is still valid on each read; the key may be null because the schema
     * declares pollId as not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pollId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollIdColKey);
    }

    /**
     * The primary key is fixed when the row is created: during construction the call is ignored,
     * and afterwards every call throws RealmException, even one passing the current value.
     */
    @Override
    public void realmSet$pollId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed or invalid Realm its error is raised instead of
        // the primary-key message.
        throw new RealmException("Primary key field 'pollId' cannot be changed after object was created.");
    }

    /**
     * Required INTEGER column, so it is never null and needs no null branch.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$newsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.newsIdColKey);
    }

    /**
     * Setter pattern shared by the scalar properties. Under construction the value is written only
     * when default values are accepted, addressing the Table by the row's object key. Afterwards
     * the Realm is validity-checked and the value written through the Row.
     */
    @Override
    public void realmSet$newsId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // The trailing true is passed only on this construction path; the normal path below
            // writes through the Row with no such flag.
            row$realm.getTable().setLong(columnInfo.newsIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.newsIdColKey, value);
    }

    /**
     * Required BOOLEAN column, read the same way as newsId.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMultipleChoice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMultipleChoiceColKey);
    }

    /**
     * Same construction and normal split as realmSet$newsId.
     */
    @Override
    public void realmSet$isMultipleChoice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isMultipleChoiceColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMultipleChoiceColKey, value);
    }

    /**
     * Required BOOLEAN column, never null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    /**
     * Same construction and normal split as realmSet$newsId.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isHiddenColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * Nullable string column; returns null when the stored value is null, with no parsing of the
     * text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateColKey);
    }

    /**
     * Nullable string setter: null goes through setNull rather than setString, on both the
     * construction path and the normal path.
     */
    @Override
    public void realmSet$date(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.dateColKey, row$realm.getObjectKey(), true);
                return;
            } else {
                row$realm.getTable().setString(columnInfo.dateColKey, row$realm.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateColKey, value);
            return;
        }
    }

    /**
     * Required BOOLEAN column, never null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$totalAsNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.totalAsNumberColKey);
    }

    /**
     * Same construction and normal split as realmSet$newsId.
     */
    @Override
    public void realmSet$totalAsNumber(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.totalAsNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.totalAsNumberColKey, value);
    }

    /**
     * Required BOOLEAN column, never null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isForAuthorized() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isForAuthorizedColKey);
    }

    /**
     * Same construction and normal split as realmSet$newsId.
     */
    @Override
    public void realmSet$isForAuthorized(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setBoolean(columnInfo.isForAuthorizedColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isForAuthorizedColKey, value);
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$pollTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pollTitleColKey);
    }

    /**
     * Same null handling as realmSet$date: null is stored with setNull on both paths.
     */
    @Override
    public void realmSet$pollTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.pollTitleColKey, row$realm.getObjectKey(), true);
                return;
            } else {
                row$realm.getTable().setString(columnInfo.pollTitleColKey, row$realm.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pollTitleColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.pollTitleColKey, value);
            return;
        }
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for a PhotoStoredObject bound to
     * the linked row's key, with no excluded fields.
     */
    @Override
    public PhotoStoredObject realmGet$pollImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollImageColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PhotoStoredObject.class, proxyState.getRow$realm().getLink(columnInfo.pollImageColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter: null clears the link, while a non-null value must end up as a managed object
     * whose row key is stored in the link column.
     */
    @Override
    public void realmSet$pollImage(PhotoStoredObject value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            final Realm realm$realm = (Realm) proxyState.getRealm$realm();
            // When the creator listed pollImage in excludeFields, as the JSON import does whenever
            // its JSON has that key, a value assigned during construction is dropped here.
            if (proxyState.getExcludeFields$realm().contains("pollImage")) {
                return;
            }
            // Only on the construction path is an unmanaged value first copied into this Realm;
            // after construction an unmanaged value goes straight to checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm$realm.copyToRealm(value);
            }
            if (value == null) {
                row$realm.nullifyLink(columnInfo.pollImageColKey);
            } else {
                // The value is validated before its proxy state is read, since the cast to
                // RealmObjectProxy and the object key lookup need a managed object.
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.pollImageColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.pollImageColKey);
            return;
        }
        // Stores only the target's object key; the target row itself is not changed.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.pollImageColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Built over the row's OsList on the first call and reused afterwards; adds and removals
     * through it go straight to the stored list.
     */
    @Override
    public RealmList<PollAnswerStoredObject> realmGet$answerList() {
        proxyState.getRealm$realm().checkIfValid();

        if (answerListRealmList != null) {
            return answerListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.answerListColKey);
            answerListRealmList = new RealmList<PollAnswerStoredObject>(PollAnswerStoredObject.class, osList, proxyState.getRealm$realm());
            return answerListRealmList;
        }
    }

    /**
     * List setter. Under construction it returns when defaults are refused or answerList is
     * excluded, and rebuilds an unmanaged list with its unmanaged items copied into this Realm.
     * Then the stored list is replaced. Example: stored [a, b, c] with value [x, y, z] is
     * overwritten slot by slot; stored [a, b, c] with value [x, y] is emptied and x, y appended;
     * null leaves it empty.
     */
    @Override
    public void realmSet$answerList(RealmList<PollAnswerStoredObject> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("answerList")) {
                return;
            }
            // A managed list is used as is; an unmanaged one is replaced by a new list in which
            // null and already managed items are kept and the others are copied via copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollAnswerStoredObject> original = value;
                value = new RealmList<PollAnswerStoredObject>();
                for (PollAnswerStoredObject item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and from the construction branch above, so the validity
        // check and the list write apply in both cases.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.answerListColKey);
        // Lists of equal length are overwritten element by element
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollAnswerStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Cleared first so the appended items replace the old contents instead of extending
            // them; a null value stops here with the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollAnswerStoredObject linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$targetUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.targetUrlColKey);
    }

    /**
     * Same null handling as realmSet$date: null is stored with setNull on both paths.
     */
    @Override
    public void realmSet$targetUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.targetUrlColKey, row$realm.getObjectKey(), true);
                return;
            } else {
                row$realm.getTable().setString(columnInfo.targetUrlColKey, row$realm.getObjectKey(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetUrlColKey);
            return;
        } else {
            proxyState.getRow$realm().setString(columnInfo.targetUrlColKey, value);
            return;
        }
    }

    /**
     * Stored as a 64-bit INTEGER but exposed as int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$pollPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits: a stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pollPositionColKey);
    }

    /**
     * An int widens to long unchanged, so values written through this setter read back intact.
     */
    @Override
    public void realmSet$pollPosition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.pollPositionColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pollPositionColKey, value);
    }

    /**
     * Declares the persisted properties in the same order as the column-info fields. Their flags
     * decide nullability, which the JSON importers follow by throwing on null for required fields
     * and storing null for the others.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 12 matches the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PollStoredObject", false, 12, 0);
        // pollId is the primary key yet NOT_REQUIRED, so a null key is allowed; each lookup by key
        // therefore has a findFirstNull branch.
        builder.addPersistedProperty(NO_ALIAS, "pollId", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // REQUIRED properties such as newsId and the booleans cannot hold null, and the importers
        // throw IllegalArgumentException when JSON gives them null.
        builder.addPersistedProperty(NO_ALIAS, "newsId", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isMultipleChoice", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isHidden", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "totalAsNumber", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "isForAuthorized", RealmFieldType.BOOLEAN, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pollTitle", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        // Link properties carry no nullability flags; the target names must match the internal
        // class names of the linked models.
        builder.addPersistedLinkProperty(NO_ALIAS, "pollImage", RealmFieldType.OBJECT, "PhotoStoredObject");
        builder.addPersistedLinkProperty(NO_ALIAS, "answerList", RealmFieldType.LIST, "PollAnswerStoredObject");
        builder.addPersistedProperty(NO_ALIAS, "targetUrl", RealmFieldType.STRING, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.NOT_REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "pollPosition", RealmFieldType.INTEGER, Property.NOT_PRIMARY_KEY, Property.NOT_INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the single instance built at class initialisation; every caller shares it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a live schema; the result is what the accessors and the static
     * copy and insert methods index rows with.
     */
    public static PollStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of the table; the same text as ClassNameHelper.INTERNAL_CLASS_NAME and
     * the name looked up in the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "PollStoredObject";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row with the same pollId and
     * wraps it; otherwise, or when no row matches, it creates a row with that key. Each property
     * present in the JSON is then written through the setters, absent keys leave the column as it
     * was, and linked objects are imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static PollStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Holds at most the two link fields, pollImage and answerList.
        final List<String> excludeFields = new ArrayList<String>(2);
        ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PollStoredObject.class);
            PollStoredObjectColumnInfo columnInfo = (PollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollStoredObject.class);
            long pkColumnIndex = columnInfo.pollIdColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so with update true a JSON without
            // pollId searches for a row with a null key; getString is reached only for a non-null
            // key.
            if (json.isNull("pollId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("pollId"));
            }
            // excludeFields stays empty on this path because the wrapped row gets no
            // construction-time values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The found row is wrapped with acceptDefaultValue false, and the context is
                    // cleared in finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PollStoredObject.class), false, Collections.<String> emptyList());
                    obj = new ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Link fields present in the JSON are excluded from construction-time assignment
            // because they are set from the JSON further down.
            if (json.has("pollImage")) {
                excludeFields.add("pollImage");
            }
            if (json.has("answerList")) {
                excludeFields.add("answerList");
            }
            // A present but null pollId creates a row with a null key, which the nullable key
            // column allows.
            if (json.has("pollId")) {
                if (json.isNull("pollId")) {
                    obj = (ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy) realm.createObjectInternal(PollStoredObject.class, null, true, excludeFields);
                } else {
                    obj = (ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy) realm.createObjectInternal(PollStoredObject.class, json.getString("pollId"), true, excludeFields);
                }
            } else {
                // A new row cannot be created without a key, so a JSON object lacking pollId
                // entirely is rejected here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pollId'.");
            }
        }
        // Required fields: an explicit JSON null is rejected, while an absent key leaves the
        // column unchanged.
        if (json.has("newsId")) {
            if (json.isNull("newsId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'newsId' to null.");
            } else {
                obj.realmSet$newsId((long) json.getLong("newsId"));
            }
        }
        if (json.has("isMultipleChoice")) {
            if (json.isNull("isMultipleChoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMultipleChoice' to null.");
            } else {
                obj.realmSet$isMultipleChoice((boolean) json.getBoolean("isMultipleChoice"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        // Nullable fields accept JSON null and store null.
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date((java.lang.String) json.getString("date"));
            }
        }
        if (json.has("totalAsNumber")) {
            if (json.isNull("totalAsNumber")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalAsNumber' to null.");
            } else {
                obj.realmSet$totalAsNumber((boolean) json.getBoolean("totalAsNumber"));
            }
        }
        if (json.has("isForAuthorized")) {
            if (json.isNull("isForAuthorized")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isForAuthorized' to null.");
            } else {
                obj.realmSet$isForAuthorized((boolean) json.getBoolean("isForAuthorized"));
            }
        }
        if (json.has("pollTitle")) {
            if (json.isNull("pollTitle")) {
                obj.realmSet$pollTitle(null);
            } else {
                obj.realmSet$pollTitle((java.lang.String) json.getString("pollTitle"));
            }
        }
        // A nested JSON object becomes its own PhotoStoredObject row through the photo proxy's
        // importer, with the same update flag, and the link then points at it.
        if (json.has("pollImage")) {
            if (json.isNull("pollImage")) {
                obj.realmSet$pollImage(null);
            } else {
                PhotoStoredObject pollImageObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("pollImage"), update);
                obj.realmSet$pollImage(pollImageObj);
            }
        }
        // An explicit null empties the list through realmSet$answerList(null); an array replaces
        // the contents.
        if (json.has("answerList")) {
            if (json.isNull("answerList")) {
                obj.realmSet$answerList(null);
            } else {
                // realmGet$answerList returns the managed list, so this clear and the adds below
                // go straight to storage. Example: stored [a, b] and a three-item JSON array end
                // as exactly those three items, in array order.
                obj.realmGet$answerList().clear();
                JSONArray array = json.getJSONArray("answerList");
                for (int i = 0; i < array.length(); i++) {
                    PollAnswerStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$answerList().add(item);
                }
            }
        }
        if (json.has("targetUrl")) {
            if (json.isNull("targetUrl")) {
                obj.realmSet$targetUrl(null);
            } else {
                obj.realmSet$targetUrl((java.lang.String) json.getString("targetUrl"));
            }
        }
        if (json.has("pollPosition")) {
            if (json.isNull("pollPosition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pollPosition' to null.");
            } else {
                obj.realmSet$pollPosition((int) json.getInt("pollPosition"));
            }
        }
        // Returns the managed proxy, either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Streams one JSON object into a new PollStoredObject, then passes it to copyToRealmOrUpdate,
     * so a row with the same pollId is updated rather than duplicated. Unknown names are skipped,
     * and nested objects are read by the linked proxies' own stream readers.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static PollStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Parsed values collect in a new PollStoredObject that is written to the Realm by
        // copyToRealmOrUpdate at the end.
        final PollStoredObject obj = new PollStoredObject();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("pollId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pollId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pollId(null);
                }
                // Set for both a string and an explicit null, so only a missing pollId fails the
                // check after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("newsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'newsId' to null.");
                } else {
                    obj.realmSet$newsId((long) reader.nextLong());
                }
            } else if (name.equals("isMultipleChoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMultipleChoice' to null.");
                } else {
                    obj.realmSet$isMultipleChoice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    obj.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$date((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$date(null);
                }
            } else if (name.equals("totalAsNumber")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalAsNumber' to null.");
                } else {
                    obj.realmSet$totalAsNumber((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isForAuthorized")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isForAuthorized' to null.");
                } else {
                    obj.realmSet$isForAuthorized((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pollTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pollTitle((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pollTitle(null);
                }
            } else if (name.equals("pollImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pollImage(null);
                } else {
                    // The nested reader consumes the whole nested object, so this loop resumes at
                    // the next name.
                    PhotoStoredObject pollImageObj = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$pollImage(pollImageObj);
                }
            } else if (name.equals("answerList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$answerList(null);
                } else {
                    // A fresh list is assigned first so the items read below have a list to go
                    // into; the array is then read up to its end token.
                    obj.realmSet$answerList(new RealmList<PollAnswerStoredObject>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollAnswerStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$answerList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("targetUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$targetUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$targetUrl(null);
                }
            } else if (name.equals("pollPosition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pollPosition' to null.");
                } else {
                    obj.realmSet$pollPosition((int) reader.nextInt());
                }
            } else {
                // Names not in the schema are consumed and ignored, so extra JSON fields raise no
                // error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only once the whole object has been read, so pollId may appear at any position.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'pollId'.");
        }
        // Also inserts a new row when no row has this key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed PollStoredObject for the given object. One already managed by this same
     * Realm file is returned as is; otherwise, with update true, a row with the same pollId is
     * overwritten via update, and in every other case copy makes a new row.
     */
    public static PollStoredObject copyOrUpdate(Realm realm, PollStoredObjectColumnInfo columnInfo,
        PollStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go through the copy or update paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from a Realm on another thread is rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this call tree maps to its managed counterpart; returning
        // it avoids duplicate rows and ends cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PollStoredObject) cachedRealmObject;
        }

        PollStoredObject realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PollStoredObject.class);
            long pkColumnIndex = columnInfo.pollIdColKey;
            String value = object.realmGet$pollId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull because the key column is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No matching row turns the update into a plain copy.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with acceptDefaultValue false, as in the JSON
                    // update path, so construction leaves its columns untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy();
                    // Cached before update runs, so linked objects that point back at this one
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update true and a found row, update overwrites it; otherwise copy creates a row and
        // passes update on to the linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns, including the key, go through
     * one OsObjectBuilder, the proxy is cached, and only then are the link and the list filled,
     * recursing into the linked proxies' copyOrUpdate with the same update flag.
     */
    public static PollStoredObject copy(Realm realm, PollStoredObjectColumnInfo columnInfo,
        PollStoredObject newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A repeat visit within one call tree returns the proxy made the first time.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollStoredObject) cachedRealmObject;
        }

        Table table = realm.getTable(PollStoredObject.class);
        // The builder carries the import flags; the scalar values are gathered and the row is
        // created by a single createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.pollIdColKey, newObject.realmGet$pollId());
        builder.addInteger(columnInfo.newsIdColKey, newObject.realmGet$newsId());
        builder.addBoolean(columnInfo.isMultipleChoiceColKey, newObject.realmGet$isMultipleChoice());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addBoolean(columnInfo.totalAsNumberColKey, newObject.realmGet$totalAsNumber());
        builder.addBoolean(columnInfo.isForAuthorizedColKey, newObject.realmGet$isForAuthorized());
        builder.addString(columnInfo.pollTitleColKey, newObject.realmGet$pollTitle());
        builder.addString(columnInfo.targetUrlColKey, newObject.realmGet$targetUrl());
        builder.addInteger(columnInfo.pollPositionColKey, newObject.realmGet$pollPosition());

        // newProxyInstance wraps the new row with default values refused.
        ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed so that a cycle back to newObject reuses this row.
        cache.put(newObject, realmObject);

        PhotoStoredObject pollImageObj = newObject.realmGet$pollImage();
        if (pollImageObj != null) {
            // A photo already copied in this call tree is reused instead of copied again.
            PhotoStoredObject cachepollImage = (PhotoStoredObject) cache.get(pollImageObj);
            if (cachepollImage != null) {
                realmObject.realmSet$pollImage(cachepollImage);
            } else {
                realmObject.realmSet$pollImage(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), pollImageObj, update, cache, flags));
            }
        } else {
            // The link is cleared explicitly when the source has no photo.
            realmObject.realmSet$pollImage(null);
        }

        RealmList<PollAnswerStoredObject> answerListList = newObject.realmGet$answerList();
        // A null source list leaves the new row's list as created; a non-null one is cleared and
        // refilled in source order, reusing cached items.
        if (answerListList != null) {
            RealmList<PollAnswerStoredObject> answerListRealmList = realmObject.realmGet$answerList();
            answerListRealmList.clear();
            for (int i = 0; i < answerListList.size(); i++) {
                PollAnswerStoredObject answerListItem = answerListList.get(i);
                PollAnswerStoredObject cacheanswerList = (PollAnswerStoredObject) cache.get(answerListItem);
                if (cacheanswerList != null) {
                    answerListRealmList.add(cacheanswerList);
                } else {
                    answerListRealmList.add(ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.PollAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollAnswerStoredObject.class), answerListItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links up to maxDepth levels. Example
     * with maxDepth 1 from depth 0: the scalars are copied here and the photo and each answer are
     * handed to their proxies at depth 1; if this object is reached at depth 1 instead, its
     * answerList becomes null.
     */
    public static PollStoredObject createDetachedCopy(PollStoredObject realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null reference, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PollStoredObject unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PollStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the copy unless it was made deeper in the graph than this one
            if (currentDepth >= cachedObject.minDepth) {
                return (PollStoredObject) cachedObject.object;
            }
            // Met again at a shallower depth, the existing copy is refilled so it reaches further.
            // Example: first copied at depth 2, now met at depth 1, so minDepth becomes 1 and the
            // fields below are copied again.
            unmanagedObject = (PollStoredObject) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$pollId(realmObject.realmGet$pollId());
        unmanagedObject.realmSet$newsId(realmObject.realmGet$newsId());
        unmanagedObject.realmSet$isMultipleChoice(realmObject.realmGet$isMultipleChoice());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$date(realmObject.realmGet$date());
        unmanagedObject.realmSet$totalAsNumber(realmObject.realmGet$totalAsNumber());
        unmanagedObject.realmSet$isForAuthorized(realmObject.realmGet$isForAuthorized());
        unmanagedObject.realmSet$pollTitle(realmObject.realmGet$pollTitle());

        // Linked objects lie one level deeper than this one.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$pollImage(ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.createDetachedCopy(realmObject.realmGet$pollImage(), nextDepth, maxDepth, cache));

        // At exactly maxDepth the list becomes null rather than empty, because its items would lie
        // beyond the limit.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$answerList(null);
        } else {
            RealmList<PollAnswerStoredObject> managedanswerListList = realmObject.realmGet$answerList();
            // The new list is attached before it is filled, and items keep their stored order.
            RealmList<PollAnswerStoredObject> unmanagedanswerListList = new RealmList<PollAnswerStoredObject>();
            unmanagedObject.realmSet$answerList(unmanagedanswerListList);
            int size = managedanswerListList.size();
            for (int i = 0; i < size; i++) {
                PollAnswerStoredObject item = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.createDetachedCopy(managedanswerListList.get(i), nextDepth, maxDepth, cache);
                unmanagedanswerListList.add(item);
            }
        }
        unmanagedObject.realmSet$targetUrl(realmObject.realmGet$targetUrl());
        unmanagedObject.realmSet$pollPosition(realmObject.realmGet$pollPosition());

        return unmanagedObject;
    }

    /**
     * Writes one object as a new row straight through the native table without building proxies
     * and returns its object key. An object already managed by this Realm file is not written
     * again and its key is returned; a pollId that already exists throws a duplicate primary key
     * exception.
     */
    public static long insert(Realm realm, PollStoredObject object,
        Map<RealmModel, Long> cache) {
        // Managed, non-frozen objects of this same Realm file return their existing key without
        // any writes.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        PollStoredObjectColumnInfo columnInfo = (PollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollStoredObject.class);
        long pkColumnIndex = columnInfo.pollIdColKey;
        String primaryKeyValue = object.realmGet$pollId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a key not yet present gets a row, and createRowWithPrimaryKey creates it with the
        // key already set.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A match means the key is taken; insert never overwrites, whereas insertOrUpdate
            // reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed so that a linked object pointing back here reuses
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.newsIdColKey, rowIndex, object.realmGet$newsId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultipleChoiceColKey, rowIndex, object.realmGet$isMultipleChoice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
        // Nullable strings are written only when non-null; a null leaves the column of the fresh
        // row as created.
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.totalAsNumberColKey, rowIndex, object.realmGet$totalAsNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isForAuthorizedColKey, rowIndex, object.realmGet$isForAuthorized(), false);
        String realmGet$pollTitle = object.realmGet$pollTitle();
        if (realmGet$pollTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollTitleColKey, rowIndex, realmGet$pollTitle, false);
        }

        // The link resolves through the shared cache first; an uncached photo is inserted by its
        // own proxy and the returned key stored in the link column.
        PhotoStoredObject pollImageObj = object.realmGet$pollImage();
        if (pollImageObj != null) {
            Long cachepollImage = cache.get(pollImageObj);
            if (cachepollImage == null) {
                cachepollImage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, pollImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollImageColKey, rowIndex, cachepollImage, false);
        }

        RealmList<PollAnswerStoredObject> answerListList = object.realmGet$answerList();
        if (answerListList != null) {
            // Items are appended to the new row's list in iteration order; a cached item listed
            // twice gives two entries pointing at one row.
            OsList answerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answerListColKey);
            for (PollAnswerStoredObject answerListItem : answerListList) {
                Long cacheItemIndexanswerList = cache.get(answerListItem);
                if (cacheItemIndexanswerList == null) {
                    cacheItemIndexanswerList = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insert(realm, answerListItem, cache);
                }
                answerListOsList.addRow(cacheItemIndexanswerList);
            }
        }

        String realmGet$targetUrl = object.realmGet$targetUrl();
        if (realmGet$targetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetUrlColKey, rowIndex, realmGet$targetUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pollPositionColKey, rowIndex, object.realmGet$pollPosition(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column keys are looked up once for all
     * objects, and each object is written with the same steps as the single-object insert,
     * including the duplicate key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        PollStoredObjectColumnInfo columnInfo = (PollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollStoredObject.class);
        long pkColumnIndex = columnInfo.pollIdColKey;
        PollStoredObject object = null;
        while (objects.hasNext()) {
            object = (PollStoredObject) objects.next();
            // Objects already in the cache, such as repeats within the batch or ones reached
            // through an earlier link, are skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    // A same-file managed object is only recorded in the cache with its key.
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$pollId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in the single insert, an existing key throws instead of being overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.newsIdColKey, rowIndex, object.realmGet$newsId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultipleChoiceColKey, rowIndex, object.realmGet$isMultipleChoice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.totalAsNumberColKey, rowIndex, object.realmGet$totalAsNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isForAuthorizedColKey, rowIndex, object.realmGet$isForAuthorized(), false);
                String realmGet$pollTitle = object.realmGet$pollTitle();
                if (realmGet$pollTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollTitleColKey, rowIndex, realmGet$pollTitle, false);
                }

                PhotoStoredObject pollImageObj = object.realmGet$pollImage();
                if (pollImageObj != null) {
                    Long cachepollImage = cache.get(pollImageObj);
                    if (cachepollImage == null) {
                        cachepollImage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insert(realm, pollImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollImageColKey, rowIndex, cachepollImage, false);
                }

                RealmList<PollAnswerStoredObject> answerListList = object.realmGet$answerList();
                if (answerListList != null) {
                    OsList answerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answerListColKey);
                    for (PollAnswerStoredObject answerListItem : answerListList) {
                        Long cacheItemIndexanswerList = cache.get(answerListItem);
                        if (cacheItemIndexanswerList == null) {
                            cacheItemIndexanswerList = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insert(realm, answerListItem, cache);
                        }
                        answerListOsList.addRow(cacheItemIndexanswerList);
                    }
                }

                String realmGet$targetUrl = object.realmGet$targetUrl();
                if (realmGet$targetUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetUrlColKey, rowIndex, realmGet$targetUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pollPositionColKey, rowIndex, object.realmGet$pollPosition(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same pollId is reused and overwritten instead of raising a
     * duplicate key error. Every column is written, including explicit nulls; the link is cleared
     * when absent and the list fully replaced, so a reused row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, PollStoredObject object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        PollStoredObjectColumnInfo columnInfo = (PollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollStoredObject.class);
        long pkColumnIndex = columnInfo.pollIdColKey;
        String primaryKeyValue = object.realmGet$pollId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: a found row is simply reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.newsIdColKey, rowIndex, object.realmGet$newsId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultipleChoiceColKey, rowIndex, object.realmGet$isMultipleChoice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
        } else {
            // Writing null explicitly matters on update, since a reused row may still hold an old
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.totalAsNumberColKey, rowIndex, object.realmGet$totalAsNumber(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isForAuthorizedColKey, rowIndex, object.realmGet$isForAuthorized(), false);
        String realmGet$pollTitle = object.realmGet$pollTitle();
        if (realmGet$pollTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pollTitleColKey, rowIndex, realmGet$pollTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pollTitleColKey, rowIndex, false);
        }

        PhotoStoredObject pollImageObj = object.realmGet$pollImage();
        if (pollImageObj != null) {
            Long cachepollImage = cache.get(pollImageObj);
            if (cachepollImage == null) {
                cachepollImage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, pollImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollImageColKey, rowIndex, cachepollImage, false);
        } else {
            // Clears any link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollImageColKey, rowIndex);
        }

        // The list comes from the row, which may be a reused row that already has items.
        OsList answerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answerListColKey);
        RealmList<PollAnswerStoredObject> answerListList = object.realmGet$answerList();
        if (answerListList != null && answerListList.size() == answerListOsList.size()) {
            // Lists of equal length are overwritten element by element
            int objectsCount = answerListList.size();
            for (int i = 0; i < objectsCount; i++) {
                PollAnswerStoredObject answerListItem = answerListList.get(i);
                Long cacheItemIndexanswerList = cache.get(answerListItem);
                if (cacheItemIndexanswerList == null) {
                    cacheItemIndexanswerList = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, answerListItem, cache);
                }
                answerListOsList.setRow(i, cacheItemIndexanswerList);
            }
        } else {
            // Different lengths or a null source list clear the stored list first. Example: three
            // stored items and a two-item source give removeAll then two appends; a null source
            // leaves the list empty.
            answerListOsList.removeAll();
            if (answerListList != null) {
                for (PollAnswerStoredObject answerListItem : answerListList) {
                    Long cacheItemIndexanswerList = cache.get(answerListItem);
                    if (cacheItemIndexanswerList == null) {
                        cacheItemIndexanswerList = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, answerListItem, cache);
                    }
                    answerListOsList.addRow(cacheItemIndexanswerList);
                }
            }
        }

        String realmGet$targetUrl = object.realmGet$targetUrl();
        if (realmGet$targetUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetUrlColKey, rowIndex, realmGet$targetUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetUrlColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pollPositionColKey, rowIndex, object.realmGet$pollPosition(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the lookups hoisted out of the loop and the same
     * per-object steps: reuse or create the row by pollId, write every column including nulls, and
     * replace the link and the list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        PollStoredObjectColumnInfo columnInfo = (PollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollStoredObject.class);
        long pkColumnIndex = columnInfo.pollIdColKey;
        PollStoredObject object = null;
        while (objects.hasNext()) {
            object = (PollStoredObject) objects.next();
            // Objects already written during this call, directly or through a link, are skipped,
            // so each is processed once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$pollId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A found row is reused, so no duplicate key error is raised in the batch either.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.newsIdColKey, rowIndex, object.realmGet$newsId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMultipleChoiceColKey, rowIndex, object.realmGet$isMultipleChoice(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, object.realmGet$isHidden(), false);
                String realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGet$date, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.totalAsNumberColKey, rowIndex, object.realmGet$totalAsNumber(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isForAuthorizedColKey, rowIndex, object.realmGet$isForAuthorized(), false);
                String realmGet$pollTitle = object.realmGet$pollTitle();
                if (realmGet$pollTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pollTitleColKey, rowIndex, realmGet$pollTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pollTitleColKey, rowIndex, false);
                }

                PhotoStoredObject pollImageObj = object.realmGet$pollImage();
                if (pollImageObj != null) {
                    Long cachepollImage = cache.get(pollImageObj);
                    if (cachepollImage == null) {
                        cachepollImage = ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.insertOrUpdate(realm, pollImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollImageColKey, rowIndex, cachepollImage, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pollImageColKey, rowIndex);
                }

                OsList answerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.answerListColKey);
                RealmList<PollAnswerStoredObject> answerListList = object.realmGet$answerList();
                if (answerListList != null && answerListList.size() == answerListOsList.size()) {
                    // Lists of equal length are overwritten element by element
                    int objectsCount = answerListList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        PollAnswerStoredObject answerListItem = answerListList.get(i);
                        Long cacheItemIndexanswerList = cache.get(answerListItem);
                        if (cacheItemIndexanswerList == null) {
                            cacheItemIndexanswerList = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, answerListItem, cache);
                        }
                        answerListOsList.setRow(i, cacheItemIndexanswerList);
                    }
                } else {
                    answerListOsList.removeAll();
                    if (answerListList != null) {
                        for (PollAnswerStoredObject answerListItem : answerListList) {
                            Long cacheItemIndexanswerList = cache.get(answerListItem);
                            if (cacheItemIndexanswerList == null) {
                                cacheItemIndexanswerList = ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.insertOrUpdate(realm, answerListItem, cache);
                            }
                            answerListOsList.addRow(cacheItemIndexanswerList);
                        }
                    }
                }

                String realmGet$targetUrl = object.realmGet$targetUrl();
                if (realmGet$targetUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.targetUrlColKey, rowIndex, realmGet$targetUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.targetUrlColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pollPositionColKey, rowIndex, object.realmGet$pollPosition(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing, then
     * clearing the context so it does not carry over into a later construction on this thread.
     */
    static ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PollStoredObject.class), false, Collections.<String> emptyList());
        ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with the values of newObject through one OsObjectBuilder and
     * returns the already wrapped realmObject. Links and list items resolve through the cache or
     * through copyOrUpdate with update forced to true, so nested objects with existing keys are
     * also updated in place.
     */
    static PollStoredObject update(Realm realm, PollStoredObjectColumnInfo columnInfo,
        PollStoredObject realmObject, PollStoredObject newObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PollStoredObject.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included with the other values; on the copyOrUpdate path it equals the row's
        // own key, because the row was found by this same pollId.
        builder.addString(columnInfo.pollIdColKey, newObject.realmGet$pollId());
        builder.addInteger(columnInfo.newsIdColKey, newObject.realmGet$newsId());
        builder.addBoolean(columnInfo.isMultipleChoiceColKey, newObject.realmGet$isMultipleChoice());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addString(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addBoolean(columnInfo.totalAsNumberColKey, newObject.realmGet$totalAsNumber());
        builder.addBoolean(columnInfo.isForAuthorizedColKey, newObject.realmGet$isForAuthorized());
        builder.addString(columnInfo.pollTitleColKey, newObject.realmGet$pollTitle());

        PhotoStoredObject pollImageObj = newObject.realmGet$pollImage();
        // A missing photo clears the link.
        if (pollImageObj == null) {
            builder.addNull(columnInfo.pollImageColKey);
        } else {
            PhotoStoredObject cachepollImage = (PhotoStoredObject) cache.get(pollImageObj);
            if (cachepollImage != null) {
                builder.addObject(columnInfo.pollImageColKey, cachepollImage);
            } else {
                builder.addObject(columnInfo.pollImageColKey, ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.copyOrUpdate(realm, (ru_fenroria_news_lib_news_data_storage_entities_details_PhotoStoredObjectRealmProxy.PhotoStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PhotoStoredObject.class), pollImageObj, true, cache, flags));
            }
        }

        RealmList<PollAnswerStoredObject> answerListList = newObject.realmGet$answerList();
        if (answerListList != null) {
            // Items are gathered in a new unmanaged list and passed to the builder, which replaces
            // the stored list as a whole.
            RealmList<PollAnswerStoredObject> answerListRealmList = new RealmList<PollAnswerStoredObject>();
            for (int i = 0; i < answerListList.size(); i++) {
                PollAnswerStoredObject answerListItem = answerListList.get(i);
                PollAnswerStoredObject cacheanswerList = (PollAnswerStoredObject) cache.get(answerListItem);
                if (cacheanswerList != null) {
                    answerListRealmList.add(cacheanswerList);
                } else {
                    answerListRealmList.add(ru_fenroria_news_lib_news_data_storage_entities_details_PollAnswerStoredObjectRealmProxy.copyOrUpdate(realm, (io.realm.PollAnswerStoredObjectColumnInfo) realm.getSchema().getColumnInfo(PollAnswerStoredObject.class), answerListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.answerListColKey, answerListRealmList);
        } else {
            // A null source list is written as an empty list, clearing any stored items.
            builder.addObjectList(columnInfo.answerListColKey, new RealmList<PollAnswerStoredObject>());
        }
        builder.addString(columnInfo.targetUrlColKey, newObject.realmGet$targetUrl());
        builder.addInteger(columnInfo.pollPositionColKey, newObject.realmGet$pollPosition());
        // Applies all values gathered above to the existing row identified by the key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats every property on one line, showing the photo only as present or null and the list
     * only by size. Example: pollId p1, newsId 7 and two answers start as PollStoredObject =
     * proxy[{pollId:p1},{newsId:7}, and include {answerList:RealmList<PollAnswerStoredObject>[2]}.
     */
    @Override
    public String toString() {
        // Checked first because the reads below need a valid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollStoredObject = proxy[");
        stringBuilder.append("{pollId:");
        stringBuilder.append(realmGet$pollId() != null ? realmGet$pollId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsId:");
        stringBuilder.append(realmGet$newsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMultipleChoice:");
        stringBuilder.append(realmGet$isMultipleChoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalAsNumber:");
        stringBuilder.append(realmGet$totalAsNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isForAuthorized:");
        stringBuilder.append(realmGet$isForAuthorized());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollTitle:");
        stringBuilder.append(realmGet$pollTitle() != null ? realmGet$pollTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollImage:");
        // Only the class name is printed for the photo, so its own fields are not read.
        stringBuilder.append(realmGet$pollImage() != null ? "PhotoStoredObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answerList:");
        stringBuilder.append("RealmList<PollAnswerStoredObject>[").append(realmGet$answerList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetUrl:");
        stringBuilder.append(realmGet$targetUrl() != null ? realmGet$targetUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollPosition:");
        stringBuilder.append(realmGet$pollPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and the row so other code can read this object's key and owning Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity hash built from the Realm path, table name and object key, so two proxies on the
     * same row hash alike whatever their field values, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the key into the low half before truncating: key 5 contributes 5,
        // while key 4294967297 (2^32 + 1) becomes 4294967296 after the xor and contributes 0 once
        // cast to int.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both proxies refer to the same row: same class, Realm path, frozen state,
     * version, table name and object key; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes means a plain unmanaged PollStoredObject is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy aPollStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_PollStoredObjectRealmProxy)o;

        BaseRealm otherRealm = aPollStoredObject.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different Realm versions are unequal even on the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPollStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test; reaching the end means every identity component
        // matched.
        if (proxyState.getRow$realm().getObjectKey() != aPollStoredObject.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Holds the internal class name as a constant, with the same text as getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PollStoredObject";
    }
}
