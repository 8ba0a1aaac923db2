/*
 * Maps AnswerPollStoredObject onto a Realm table of fourteen columns, so the model can be stored,
 * read back and rebuilt from JSON. Each proxy instance forwards field access to one database row,
 * using the column keys in its column info object and the realm and row held in proxyState. Both
 * are filled by realm$injectObjectContext from a thread-local context, which newProxyInstance sets
 * just before building a proxy and clears right after. The static helpers move data in other
 * directions: JSON into the realm, unmanaged objects into new rows, whether copied through a
 * builder or written cell by cell with native table calls, and managed rows back out as detached
 * plain objects.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject;

/**
 * The proxy subclasses the model so it can be handed out wherever an AnswerPollStoredObject is
 * expected. Every realmGet$ and realmSet$ override sends the value to or from the bound row, not
 * to the object itself, so a proxy holds no field data of its own.
 */
@SuppressWarnings("all")
public class ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy
        extends AnswerPollStoredObject
        implements RealmObjectProxy {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller sees the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the column keys used by every accessor; it stays null until realm$injectObjectContext
     * runs, so no getter or setter can work before injection.
     */
    private AnswerPollStoredObjectColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row; realm$injectObjectContext treats a non-null value as
     * proof that injection already happened and returns early.
     */
    private ProxyState<AnswerPollStoredObject> proxyState;

    /**
     * Resolves each persisted property name to the column key the realm assigned it, so accessors
     * and insert helpers can address cells by key. Adding or removing a property means changing a
     * field here, the schema lookup in the constructor, the field-by-field copy, and
     * createExpectedObjectSchemaInfo together.
     */
    static final class AnswerPollStoredObjectColumnInfo extends ColumnInfo {
        /**
         * Each key field starts at the Java default of 0 until the schema constructor or the copy
         * method assigns it.
         */
        long idColumnIndex;
        long descriptionColumnIndex;
        long linkColumnIndex;
        long positionColumnIndex;
        long resultHeaderColumnIndex;
        long imageAuthorColumnIndex;
        long imageDescriptionColumnIndex;
        long imageFileMaskColumnIndex;
        long imageHeightColumnIndex;
        long imageSourceNameColumnIndex;
        long imageUrlColumnIndex;
        long imageWidthColumnIndex;
        long isVotedColumnIndex;
        long votesCountColumnIndex;

        /**
         * Takes the live schema and asks it for the key of every property by name; the result is
         * only as good as the schema passed in.
         */
        AnswerPollStoredObjectColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is told to expect fourteen columns, which matches the fourteen
            // addColumnDetails calls below and the count given to the schema builder.
            super(14);
            // The class name passed here must match the name used by the schema builder and by
            // getSimpleClassName, or the lookup finds no object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AnswerPollStoredObject");
            // Java field name and internal column name are the same string for every property
            // here, so no column is renamed in storage.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.descriptionColumnIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.linkColumnIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.positionColumnIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.resultHeaderColumnIndex = addColumnDetails("resultHeader", "resultHeader", objectSchemaInfo);
            this.imageAuthorColumnIndex = addColumnDetails("imageAuthor", "imageAuthor", objectSchemaInfo);
            this.imageDescriptionColumnIndex = addColumnDetails("imageDescription", "imageDescription", objectSchemaInfo);
            this.imageFileMaskColumnIndex = addColumnDetails("imageFileMask", "imageFileMask", objectSchemaInfo);
            this.imageHeightColumnIndex = addColumnDetails("imageHeight", "imageHeight", objectSchemaInfo);
            this.imageSourceNameColumnIndex = addColumnDetails("imageSourceName", "imageSourceName", objectSchemaInfo);
            this.imageUrlColumnIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.imageWidthColumnIndex = addColumnDetails("imageWidth", "imageWidth", objectSchemaInfo);
            this.isVotedColumnIndex = addColumnDetails("isVoted", "isVoted", objectSchemaInfo);
            this.votesCountColumnIndex = addColumnDetails("votesCount", "votesCount", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own bookkeeping, then the column keys are
         * copied field by field.
         */
        AnswerPollStoredObjectColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every key at 0, because the base
            // constructor does not know about the fields declared in this subclass.
            copy(src, this);
        }

        /**
         * Returns an independent instance whose mutability flag is the one requested, leaving this
         * instance unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AnswerPollStoredObjectColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing a ColumnInfo of another model type
         * throws ClassCastException before any key is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AnswerPollStoredObjectColumnInfo src = (AnswerPollStoredObjectColumnInfo) rawSrc;
            final AnswerPollStoredObjectColumnInfo dst = (AnswerPollStoredObjectColumnInfo) rawDst;
            // Every key field must appear in this list; a field left out would keep its old value
            // in the destination.
            dst.idColumnIndex = src.idColumnIndex;
            dst.descriptionColumnIndex = src.descriptionColumnIndex;
            dst.linkColumnIndex = src.linkColumnIndex;
            dst.positionColumnIndex = src.positionColumnIndex;
            dst.resultHeaderColumnIndex = src.resultHeaderColumnIndex;
            dst.imageAuthorColumnIndex = src.imageAuthorColumnIndex;
            dst.imageDescriptionColumnIndex = src.imageDescriptionColumnIndex;
            dst.imageFileMaskColumnIndex = src.imageFileMaskColumnIndex;
            dst.imageHeightColumnIndex = src.imageHeightColumnIndex;
            dst.imageSourceNameColumnIndex = src.imageSourceNameColumnIndex;
            dst.imageUrlColumnIndex = src.imageUrlColumnIndex;
            dst.imageWidthColumnIndex = src.imageWidthColumnIndex;
            dst.isVotedColumnIndex = src.isVotedColumnIndex;
            dst.votesCountColumnIndex = src.votesCountColumnIndex;
        }
    }

    /**
     * Runs after realm$injectObjectContext has already created proxyState; until this body ends,
     * setters take their under-construction branch, which is how field initializers of the model
     * are kept away from an existing row.
     */
    ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy() {
        // From here on every setter takes the validity-checked path and writes to the row
        // normally.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row and column info staged in the thread-local context;
     * calling it again is harmless because of the null check.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call would otherwise replace proxyState and columnInfo with whatever the
        // context holds at that moment, which after clear may be nothing.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and only filled between objectContext.set and
        // objectContext.clear in newProxyInstance, so injection must happen on that thread inside
        // that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is assumed to belong to this model; newProxyInstance
        // guarantees that by fetching it for AnswerPollStoredObject.
        this.columnInfo = (AnswerPollStoredObjectColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AnswerPollStoredObject>(this);
        // The realm stored here is what every accessor later checks for validity before touching
        // the row.
        proxyState.setRealm$realm(context.getRealm());
        // The row set here fixes which database object this proxy reads and writes for its whole
        // life.
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction write their value or drop
        // it; newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names any fields to leave alone; newProxyInstance passes an empty list, so none are
        // excluded on that path.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required id column; no null check is needed because the schema marks id as
     * required.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast to long does nothing for getLong's result and leaves the value as stored.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    /**
     * Every setter in this class follows this shape: one branch while the proxy is still being
     * constructed, and one for a finished proxy that first checks the realm.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // With default values rejected, a write during construction is dropped silently; for
            // example a model initializer that sets id while newProxyInstance builds the proxy
            // leaves the stored id untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // During construction the write goes through the row's table and object key, not
            // through the row's own setter used after construction.
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // Validity is checked before writing so a closed or otherwise unusable realm fails here
        // rather than inside the native write.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
    }

    /**
     * Returns null when the description cell holds null, which the schema allows because the
     * column is not required.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColumnIndex);
    }

    /**
     * A null string is written with setNull, never passed to setString, in both the construction
     * branch and the normal branch.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The null check comes first so the string write below only ever receives a non-null
            // value.
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction, writes require a usable realm; the row setters write to the
        // underlying database object.
        proxyState.getRealm$realm().checkIfValid();
        // Clearing a value means storing an explicit null, so a later read returns null rather
        // than an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColumnIndex, value);
    }

    /**
     * Same pattern as description: a null cell reads back as a null reference.
     */
    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColumnIndex);
    }

    /**
     * Mirrors the description setter; only the column key differs.
     */
    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColumnIndex, value);
    }

    /**
     * The position column is an optional integer, so a null cell is returned as a null Integer
     * instead of 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must precede getLong, because reading a null integer cell this way would
        // not yield null.
        if (proxyState.getRow$realm().isNull(columnInfo.positionColumnIndex)) {
            return null;
        }
        // The stored value is a long narrowed to int; a stored 3000000000 would read back as
        // -1294967296, while values written through the Integer setters always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColumnIndex);
    }

    /**
     * Accepts a boxed Integer so that null can clear the column; non-null values are unboxed and
     * widened to long on write.
     */
    @Override
    public void realmSet$position(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.positionColumnIndex, row.getObjectKey(), true);
                return;
            }
            // The Integer is unboxed and widened to long for the table call; for example 7 is
            // stored as 7L.
            row.getTable().setLong(columnInfo.positionColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.positionColumnIndex);
            return;
        }
        // Same unboxing and widening as in the construction branch, applied through the row after
        // the validity check.
        proxyState.getRow$realm().setLong(columnInfo.positionColumnIndex, value);
    }

    /**
     * Reads resultHeader, returning null for an empty cell.
     */
    @Override
    public String realmGet$resultHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.resultHeaderColumnIndex);
    }

    /**
     * Same two-branch setter as the other strings, targeting the resultHeader column.
     */
    @Override
    public void realmSet$resultHeader(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resultHeaderColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resultHeaderColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resultHeaderColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resultHeaderColumnIndex, value);
    }

    /**
     * Reads imageAuthor through its own column key from columnInfo.
     */
    @Override
    public String realmGet$imageAuthor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageAuthorColumnIndex);
    }

    /**
     * Null clears imageAuthor; any other string replaces it, with the construction branch
     * honouring the accept-default flag.
     */
    @Override
    public void realmSet$imageAuthor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageAuthorColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageAuthorColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageAuthorColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageAuthorColumnIndex, value);
    }

    /**
     * Reads imageDescription; as with the other strings, the validity check runs before the row is
     * touched.
     */
    @Override
    public String realmGet$imageDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageDescriptionColumnIndex);
    }

    /**
     * Writes imageDescription with the shared pattern: drop during construction if defaults are
     * rejected, otherwise store the value or null.
     */
    @Override
    public void realmSet$imageDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageDescriptionColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageDescriptionColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageDescriptionColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageDescriptionColumnIndex, value);
    }

    /**
     * Reads imageFileMask as stored, with no conversion.
     */
    @Override
    public String realmGet$imageFileMask() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageFileMaskColumnIndex);
    }

    /**
     * Writes imageFileMask; null goes through setNull, others through setString.
     */
    @Override
    public void realmSet$imageFileMask(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageFileMaskColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageFileMaskColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageFileMaskColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageFileMaskColumnIndex, value);
    }

    /**
     * imageHeight is an optional integer read the same way as position, null first, then narrowed
     * from long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$imageHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.imageHeightColumnIndex)) {
            return null;
        }
        // Narrowing to int follows the same rule as position: the low 32 bits of the stored long
        // are kept.
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageHeightColumnIndex);
    }

    /**
     * Null clears imageHeight; a number is widened to long before storage.
     */
    @Override
    public void realmSet$imageHeight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageHeightColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.imageHeightColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageHeightColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.imageHeightColumnIndex, value);
    }

    /**
     * Reads imageSourceName, null when the cell is empty.
     */
    @Override
    public String realmGet$imageSourceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageSourceNameColumnIndex);
    }

    /**
     * Writes imageSourceName with the same construction and validity rules as the other string
     * setters.
     */
    @Override
    public void realmSet$imageSourceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageSourceNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageSourceNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageSourceNameColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageSourceNameColumnIndex, value);
    }

    /**
     * Reads imageUrl exactly as stored.
     */
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlColumnIndex);
    }

    /**
     * Writes imageUrl; as everywhere here, null is stored as an explicit null.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColumnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColumnIndex, value);
    }

    /**
     * imageWidth follows the imageHeight pattern: null check, then long narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$imageWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.imageWidthColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageWidthColumnIndex);
    }

    /**
     * Null clears imageWidth; an Integer is widened to long on write.
     */
    @Override
    public void realmSet$imageWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageWidthColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.imageWidthColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageWidthColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.imageWidthColumnIndex, value);
    }

    /**
     * isVoted has three states: null when unset, otherwise true or false.
     */
    @Override
    public Boolean realmGet$isVoted() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getBoolean so an unset cell reads as null rather than as false.
        if (proxyState.getRow$realm().isNull(columnInfo.isVotedColumnIndex)) {
            return null;
        }
        // The boolean is autoboxed into the Boolean return value.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVotedColumnIndex);
    }

    /**
     * A null argument stores null, keeping the three-state meaning; a non-null Boolean is unboxed
     * for setBoolean.
     */
    @Override
    public void realmSet$isVoted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isVotedColumnIndex, row.getObjectKey(), true);
                return;
            }
            // The Boolean is unboxed here; this line is only reached after the null case has
            // returned.
            row.getTable().setBoolean(columnInfo.isVotedColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isVotedColumnIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isVotedColumnIndex, value);
    }

    /**
     * votesCount is another optional integer, null first, then narrowed from long.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$votesCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.votesCountColumnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.votesCountColumnIndex);
    }

    /**
     * Null clears votesCount; a number is widened to long and stored through the branch that
     * matches the construction state.
     */
    @Override
    public void realmSet$votesCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.votesCountColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.votesCountColumnIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.votesCountColumnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.votesCountColumnIndex, value);
    }

    /**
     * Describes the fourteen columns this proxy expects, in the same order and with the same names
     * as the column info lookups.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count of fourteen persisted properties must equal the number of addPersistedProperty
        // calls below; the model declares zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AnswerPollStoredObject", false, 14, 0);
        // Only id passes true as its last flag, matching the primitive long field and the null
        // rejection in both JSON readers; every other property passes false and may hold null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // Each string property is declared with type STRING and all three flags false.
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "resultHeader", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageAuthor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageFileMask", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageHeight", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "imageSourceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "isVoted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "votesCount", RealmFieldType.INTEGER, false, false, false);
        // Builds the immutable description that expectedObjectSchemaInfo holds for the lifetime of
        // the class.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves keys afresh from the schema passed in, so two different schemas yield two
     * independent column info objects.
     */
    public static AnswerPollStoredObjectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AnswerPollStoredObjectColumnInfo(schemaInfo);
    }

    /**
     * This name must stay identical to the one used by the schema builder and the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "AnswerPollStoredObject";
    }

    /**
     * Exposes the same internal table name as a constant for code that needs it at compile time.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AnswerPollStoredObject";
    }

    /**
     * Creates a managed object first, then copies each key present in the JSON into it through the
     * setters; keys absent from the JSON leave that column as the new row holds it. The update
     * argument is not read here.
     */
    public static AnswerPollStoredObject createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is skipped when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object returned is managed, so every setter below writes straight to the row through
        // the finished-object path.
        AnswerPollStoredObject obj = realm.createObjectInternal(AnswerPollStoredObject.class, true, excludeFields);
        // Presence and null are tested separately: a missing key leaves the field alone, while an
        // explicit null clears it.
        if (json.has("id")) {
            // id is required, so a JSON null for it throws IllegalArgumentException instead of
            // being stored.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong also accepts numeric strings, so "42" and 42 both give id 42.
                obj.realmSet$id((long) json.getLong("id"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                // getString turns a non-string value into its text, so a JSON number 5 becomes
                // "5".
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                obj.realmSet$position(null);
            } else {
                // getInt truncates fractional numbers, so 2.9 becomes 2, and parses numeric
                // strings the same way.
                obj.realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("resultHeader")) {
            if (json.isNull("resultHeader")) {
                obj.realmSet$resultHeader(null);
            } else {
                obj.realmSet$resultHeader((String) json.getString("resultHeader"));
            }
        }
        if (json.has("imageAuthor")) {
            if (json.isNull("imageAuthor")) {
                obj.realmSet$imageAuthor(null);
            } else {
                obj.realmSet$imageAuthor((String) json.getString("imageAuthor"));
            }
        }
        if (json.has("imageDescription")) {
            if (json.isNull("imageDescription")) {
                obj.realmSet$imageDescription(null);
            } else {
                obj.realmSet$imageDescription((String) json.getString("imageDescription"));
            }
        }
        if (json.has("imageFileMask")) {
            if (json.isNull("imageFileMask")) {
                obj.realmSet$imageFileMask(null);
            } else {
                obj.realmSet$imageFileMask((String) json.getString("imageFileMask"));
            }
        }
        if (json.has("imageHeight")) {
            if (json.isNull("imageHeight")) {
                obj.realmSet$imageHeight(null);
            } else {
                obj.realmSet$imageHeight((int) json.getInt("imageHeight"));
            }
        }
        if (json.has("imageSourceName")) {
            if (json.isNull("imageSourceName")) {
                obj.realmSet$imageSourceName(null);
            } else {
                obj.realmSet$imageSourceName((String) json.getString("imageSourceName"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                obj.realmSet$imageUrl(null);
            } else {
                obj.realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("imageWidth")) {
            if (json.isNull("imageWidth")) {
                obj.realmSet$imageWidth(null);
            } else {
                obj.realmSet$imageWidth((int) json.getInt("imageWidth"));
            }
        }
        if (json.has("isVoted")) {
            if (json.isNull("isVoted")) {
                obj.realmSet$isVoted(null);
            } else {
                // getBoolean accepts JSON true or false and also the strings "true" and "false" in
                // any letter case.
                obj.realmSet$isVoted((boolean) json.getBoolean("isVoted"));
            }
        }
        if (json.has("votesCount")) {
            if (json.isNull("votesCount")) {
                obj.realmSet$votesCount(null);
            } else {
                obj.realmSet$votesCount((int) json.getInt("votesCount"));
            }
        }
        // The same managed object created at the start is returned, already holding the JSON
        // values.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged object, then copies it into the realm
     * in one step. The reader must be positioned at the start of an object; unknown keys are
     * skipped, and if a key repeats the last value wins.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AnswerPollStoredObject createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model object holds the values while parsing, so nothing reaches the realm until
        // the whole object has been read.
        final AnswerPollStoredObject obj = new AnswerPollStoredObject();
        // Consumes the opening brace; the loop below then runs once per name and value pair.
        reader.beginObject();
        // hasNext turns false at the closing brace of this object, ending the loop.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek checks for a JSON null without consuming it, so the branch can choose
                // between skipValue and a typed read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong also parses a numeric string but throws NumberFormatException when
                    // the value is not an exact long, for example 1.5.
                    obj.realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    // nextString also returns numbers as their text, so 12 arrives as "12".
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$link(null);
                } else {
                    obj.realmSet$link((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$position(null);
                } else {
                    // nextInt accepts 2.0 as 2 but throws NumberFormatException for 2.5, since
                    // only exact int values are allowed.
                    obj.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("resultHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$resultHeader(null);
                } else {
                    obj.realmSet$resultHeader((String) reader.nextString());
                }
            } else if (name.equals("imageAuthor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageAuthor(null);
                } else {
                    obj.realmSet$imageAuthor((String) reader.nextString());
                }
            } else if (name.equals("imageDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageDescription(null);
                } else {
                    obj.realmSet$imageDescription((String) reader.nextString());
                }
            } else if (name.equals("imageFileMask")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageFileMask(null);
                } else {
                    obj.realmSet$imageFileMask((String) reader.nextString());
                }
            } else if (name.equals("imageHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageHeight(null);
                } else {
                    obj.realmSet$imageHeight((int) reader.nextInt());
                }
            } else if (name.equals("imageSourceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageSourceName(null);
                } else {
                    obj.realmSet$imageSourceName((String) reader.nextString());
                }
            } else if (name.equals("imageUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageUrl(null);
                } else {
                    obj.realmSet$imageUrl((String) reader.nextString());
                }
            } else if (name.equals("imageWidth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageWidth(null);
                } else {
                    obj.realmSet$imageWidth((int) reader.nextInt());
                }
            } else if (name.equals("isVoted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isVoted(null);
                } else {
                    // nextBoolean requires a real boolean token; a quoted "true" throws
                    // IllegalStateException.
                    obj.realmSet$isVoted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("votesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$votesCount(null);
                } else {
                    obj.realmSet$votesCount((int) reader.nextInt());
                }
            } else {
                // skipValue drops a whole value, including any nested object or array, so unknown
                // keys cannot upset the reader.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object.
        reader.endObject();
        // copyToRealm writes the parsed object as a new row and returns the managed copy; it must
        // run inside a write transaction.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the input unchanged if it is already managed by a realm with the same path on this
     * thread; otherwise returns the copy made earlier in this operation or makes a new one through
     * copy. Frozen objects skip the first check and are always copied or taken from the cache.
     */
    public static AnswerPollStoredObject copyOrUpdate(Realm realm, AnswerPollStoredObjectColumnInfo columnInfo, AnswerPollStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live proxies can be reused directly; plain model objects go straight to the cache
        // check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            // A proxy with no realm is treated like an unmanaged object and falls through to
            // copying.
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Proxies from a realm instance on another thread are rejected, since their row
                // cannot be read from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in the target realm, so it is returned
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made during the current operation, so the same
        // source copied twice yields one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (AnswerPollStoredObject) cachedRealmObject;
        }

        // Reached only for objects that are unmanaged, frozen, from another realm file, or not yet
        // copied.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all fourteen field values of the source into a new row and returns a proxy bound to
     * it. A cache hit returns the earlier copy instead, so no second row is created.
     */
    public static AnswerPollStoredObject copy(Realm realm, AnswerPollStoredObjectColumnInfo columnInfo, AnswerPollStoredObject object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The check is repeated because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (AnswerPollStoredObject) cachedRealmObject;
        }

        // The builder collects values for the AnswerPollStoredObject table and applies the import
        // flags when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AnswerPollStoredObject.class), flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColumnIndex, object.realmGet$id());
        builder.addString(columnInfo.descriptionColumnIndex, object.realmGet$description());
        builder.addString(columnInfo.linkColumnIndex, object.realmGet$link());
        builder.addInteger(columnInfo.positionColumnIndex, object.realmGet$position());
        builder.addString(columnInfo.resultHeaderColumnIndex, object.realmGet$resultHeader());
        builder.addString(columnInfo.imageAuthorColumnIndex, object.realmGet$imageAuthor());
        builder.addString(columnInfo.imageDescriptionColumnIndex, object.realmGet$imageDescription());
        builder.addString(columnInfo.imageFileMaskColumnIndex, object.realmGet$imageFileMask());
        builder.addInteger(columnInfo.imageHeightColumnIndex, object.realmGet$imageHeight());
        builder.addString(columnInfo.imageSourceNameColumnIndex, object.realmGet$imageSourceName());
        builder.addString(columnInfo.imageUrlColumnIndex, object.realmGet$imageUrl());
        builder.addInteger(columnInfo.imageWidthColumnIndex, object.realmGet$imageWidth());
        builder.addBoolean(columnInfo.isVotedColumnIndex, object.realmGet$isVoted());
        builder.addInteger(columnInfo.votesCountColumnIndex, object.realmGet$votesCount());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance stages the realm and new row in the thread-local context and builds a
        // proxy bound to that row.
        ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets later lookups of the same source object return this proxy.
        cache.put(object, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row using native table calls and returns its object key; a live
     * proxy already in a realm with the same path is not written and its existing key is returned.
     */
    public static long insert(Realm realm, AnswerPollStoredObject object, Map<RealmModel,Long> cache) {
        // Frozen proxies are always inserted as new rows, even when they come from the same realm
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            // Both conditions must hold: the proxy must have a realm and that realm's path must
            // equal the target's.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are fetched once per call and reused for every
        // cell written below.
        Table table = realm.getTable(AnswerPollStoredObject.class);
        // The pointer lets each nativeSet call address the table directly without going through
        // Table instance methods.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, not from a proxy, so the input may be a plain
        // object.
        AnswerPollStoredObjectColumnInfo columnInfo = (AnswerPollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AnswerPollStoredObject.class);
        // A fresh row is created for every object reaching this line; the returned key is what the
        // cache stores and the method returns.
        long rowIndex = OsObject.createRow(table);
        // The cache records the new key before any cell is written, tying the source object to
        // this row.
        cache.put(object, rowIndex);
        // id is a primitive long and is always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        // Each nullable value is read once into a local and only written when non-null; a null
        // value is simply not written, leaving the new row's initial content for that column.
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
        }
        // Integers are read as Number so longValue can widen them for nativeSetLong; for example
        // 15 is written as 15L.
        Number realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, realmGet$position.longValue(), false);
        }
        String realmGet$resultHeader = object.realmGet$resultHeader();
        if (realmGet$resultHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultHeaderColumnIndex, rowIndex, realmGet$resultHeader, false);
        }
        String realmGet$imageAuthor = object.realmGet$imageAuthor();
        if (realmGet$imageAuthor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageAuthorColumnIndex, rowIndex, realmGet$imageAuthor, false);
        }
        String realmGet$imageDescription = object.realmGet$imageDescription();
        if (realmGet$imageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageDescriptionColumnIndex, rowIndex, realmGet$imageDescription, false);
        }
        String realmGet$imageFileMask = object.realmGet$imageFileMask();
        if (realmGet$imageFileMask != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileMaskColumnIndex, rowIndex, realmGet$imageFileMask, false);
        }
        Number realmGet$imageHeight = object.realmGet$imageHeight();
        if (realmGet$imageHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightColumnIndex, rowIndex, realmGet$imageHeight.longValue(), false);
        }
        String realmGet$imageSourceName = object.realmGet$imageSourceName();
        if (realmGet$imageSourceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageSourceNameColumnIndex, rowIndex, realmGet$imageSourceName, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
        }
        Number realmGet$imageWidth = object.realmGet$imageWidth();
        if (realmGet$imageWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthColumnIndex, rowIndex, realmGet$imageWidth.longValue(), false);
        }
        // The Boolean is unboxed only inside the non-null branch, so a null isVoted never causes
        // an unboxing error.
        Boolean realmGet$isVoted = object.realmGet$isVoted();
        if (realmGet$isVoted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotedColumnIndex, rowIndex, realmGet$isVoted, false);
        }
        Number realmGet$votesCount = object.realmGet$votesCount();
        if (realmGet$votesCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.votesCountColumnIndex, rowIndex, realmGet$votesCount.longValue(), false);
        }
        // The value named rowIndex is the object key returned by createRow, matching what the
        // cache holds for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert: objects already in the cache are skipped, live proxies in a realm with
     * the same path are only recorded, and all others get a new row. Table, pointer and column
     * info are looked up once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnswerPollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        AnswerPollStoredObjectColumnInfo columnInfo = (AnswerPollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AnswerPollStoredObject.class);
        // Declared outside the loop and reassigned on each pass; no value carries from one object
        // to the next.
        AnswerPollStoredObject object = null;
        // An empty iterator writes nothing and leaves the cache unchanged.
        while (objects.hasNext()) {
            // The cast requires every element to be an AnswerPollStoredObject; any other model
            // type throws ClassCastException.
            object = (AnswerPollStoredObject) objects.next();
            // Skipping cached objects means a duplicate in the iterator, or one handled earlier in
            // the operation, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    // Same-path live proxies already own a row, so only their existing key is
                    // stored in the cache.
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue moves to the next element without creating a row for this one.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the per-object writes match the single-object insert, including
                // skipping null values.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // id is written unconditionally, as in the single-object form.
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
                }
                Number realmGet$position = object.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, realmGet$position.longValue(), false);
                }
                String realmGet$resultHeader = object.realmGet$resultHeader();
                if (realmGet$resultHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultHeaderColumnIndex, rowIndex, realmGet$resultHeader, false);
                }
                String realmGet$imageAuthor = object.realmGet$imageAuthor();
                if (realmGet$imageAuthor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageAuthorColumnIndex, rowIndex, realmGet$imageAuthor, false);
                }
                String realmGet$imageDescription = object.realmGet$imageDescription();
                if (realmGet$imageDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageDescriptionColumnIndex, rowIndex, realmGet$imageDescription, false);
                }
                String realmGet$imageFileMask = object.realmGet$imageFileMask();
                if (realmGet$imageFileMask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFileMaskColumnIndex, rowIndex, realmGet$imageFileMask, false);
                }
                Number realmGet$imageHeight = object.realmGet$imageHeight();
                if (realmGet$imageHeight != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightColumnIndex, rowIndex, realmGet$imageHeight.longValue(), false);
                }
                String realmGet$imageSourceName = object.realmGet$imageSourceName();
                if (realmGet$imageSourceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageSourceNameColumnIndex, rowIndex, realmGet$imageSourceName, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
                }
                Number realmGet$imageWidth = object.realmGet$imageWidth();
                if (realmGet$imageWidth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthColumnIndex, rowIndex, realmGet$imageWidth.longValue(), false);
                }
                Boolean realmGet$isVoted = object.realmGet$isVoted();
                if (realmGet$isVoted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotedColumnIndex, rowIndex, realmGet$isVoted, false);
                }
                Number realmGet$votesCount = object.realmGet$votesCount();
                if (realmGet$votesCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.votesCountColumnIndex, rowIndex, realmGet$votesCount.longValue(), false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that every nullable column is written
     * explicitly: a value when present, or null through nativeSetNull when absent. The object key
     * of the new row, or of the existing same-path proxy, is returned.
     */
    public static long insertOrUpdate(Realm realm, AnswerPollStoredObject object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AnswerPollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        AnswerPollStoredObjectColumnInfo columnInfo = (AnswerPollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AnswerPollStoredObject.class);
        // A new row is created here as well; nothing in this method looks up an existing row by
        // id.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // id is again written without a null check because it is a primitive long.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
        } else {
            // Where insert would leave the cell untouched, this branch stores an explicit null, so
            // each of the thirteen nullable columns is set on every call.
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
        }
        String realmGet$link = object.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, false);
        }
        // Null integers are stored as null rather than 0, keeping the getter's null result
        // meaningful.
        Number realmGet$position = object.realmGet$position();
        if (realmGet$position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, realmGet$position.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, false);
        }
        String realmGet$resultHeader = object.realmGet$resultHeader();
        if (realmGet$resultHeader != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.resultHeaderColumnIndex, rowIndex, realmGet$resultHeader, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.resultHeaderColumnIndex, rowIndex, false);
        }
        String realmGet$imageAuthor = object.realmGet$imageAuthor();
        if (realmGet$imageAuthor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageAuthorColumnIndex, rowIndex, realmGet$imageAuthor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageAuthorColumnIndex, rowIndex, false);
        }
        String realmGet$imageDescription = object.realmGet$imageDescription();
        if (realmGet$imageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageDescriptionColumnIndex, rowIndex, realmGet$imageDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageDescriptionColumnIndex, rowIndex, false);
        }
        String realmGet$imageFileMask = object.realmGet$imageFileMask();
        if (realmGet$imageFileMask != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageFileMaskColumnIndex, rowIndex, realmGet$imageFileMask, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageFileMaskColumnIndex, rowIndex, false);
        }
        Number realmGet$imageHeight = object.realmGet$imageHeight();
        if (realmGet$imageHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightColumnIndex, rowIndex, realmGet$imageHeight.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageHeightColumnIndex, rowIndex, false);
        }
        String realmGet$imageSourceName = object.realmGet$imageSourceName();
        if (realmGet$imageSourceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageSourceNameColumnIndex, rowIndex, realmGet$imageSourceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageSourceNameColumnIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
        }
        Number realmGet$imageWidth = object.realmGet$imageWidth();
        if (realmGet$imageWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthColumnIndex, rowIndex, realmGet$imageWidth.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageWidthColumnIndex, rowIndex, false);
        }
        Boolean realmGet$isVoted = object.realmGet$isVoted();
        if (realmGet$isVoted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotedColumnIndex, rowIndex, realmGet$isVoted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isVotedColumnIndex, rowIndex, false);
        }
        Number realmGet$votesCount = object.realmGet$votesCount();
        if (realmGet$votesCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.votesCountColumnIndex, rowIndex, realmGet$votesCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.votesCountColumnIndex, rowIndex, false);
        }
        // Returns the key of the row just written, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache, same-path and cast rules as the batch
     * insert, but writing explicit nulls for absent values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AnswerPollStoredObject.class);
        long tableNativePtr = table.getNativePtr();
        AnswerPollStoredObjectColumnInfo columnInfo = (AnswerPollStoredObjectColumnInfo) realm.getSchema().getColumnInfo(AnswerPollStoredObject.class);
        AnswerPollStoredObject object = null;
        while (objects.hasNext()) {
            object = (AnswerPollStoredObject) objects.next();
            // A key already in the cache is skipped entirely, so repeated objects are written at
            // most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Same-path live proxies are recorded with their existing key and get no
                        // new row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets its own new row before its cells are written.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.realmGet$id(), false);
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColumnIndex, rowIndex, false);
                }
                String realmGet$link = object.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkColumnIndex, rowIndex, false);
                }
                Number realmGet$position = object.realmGet$position();
                if (realmGet$position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, realmGet$position.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.positionColumnIndex, rowIndex, false);
                }
                String realmGet$resultHeader = object.realmGet$resultHeader();
                if (realmGet$resultHeader != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resultHeaderColumnIndex, rowIndex, realmGet$resultHeader, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resultHeaderColumnIndex, rowIndex, false);
                }
                String realmGet$imageAuthor = object.realmGet$imageAuthor();
                if (realmGet$imageAuthor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageAuthorColumnIndex, rowIndex, realmGet$imageAuthor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageAuthorColumnIndex, rowIndex, false);
                }
                String realmGet$imageDescription = object.realmGet$imageDescription();
                if (realmGet$imageDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageDescriptionColumnIndex, rowIndex, realmGet$imageDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageDescriptionColumnIndex, rowIndex, false);
                }
                String realmGet$imageFileMask = object.realmGet$imageFileMask();
                if (realmGet$imageFileMask != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageFileMaskColumnIndex, rowIndex, realmGet$imageFileMask, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageFileMaskColumnIndex, rowIndex, false);
                }
                Number realmGet$imageHeight = object.realmGet$imageHeight();
                if (realmGet$imageHeight != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.imageHeightColumnIndex, rowIndex, realmGet$imageHeight.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageHeightColumnIndex, rowIndex, false);
                }
                String realmGet$imageSourceName = object.realmGet$imageSourceName();
                if (realmGet$imageSourceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageSourceNameColumnIndex, rowIndex, realmGet$imageSourceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageSourceNameColumnIndex, rowIndex, false);
                }
                String realmGet$imageUrl = object.realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColumnIndex, rowIndex, false);
                }
                Number realmGet$imageWidth = object.realmGet$imageWidth();
                if (realmGet$imageWidth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.imageWidthColumnIndex, rowIndex, realmGet$imageWidth.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageWidthColumnIndex, rowIndex, false);
                }
                Boolean realmGet$isVoted = object.realmGet$isVoted();
                if (realmGet$isVoted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isVotedColumnIndex, rowIndex, realmGet$isVoted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isVotedColumnIndex, rowIndex, false);
                }
                Number realmGet$votesCount = object.realmGet$votesCount();
                if (realmGet$votesCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.votesCountColumnIndex, rowIndex, realmGet$votesCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.votesCountColumnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain, unmanaged AnswerPollStoredObject holding the row's current values. The cache
     * tracks, per source, the shallowest depth at which a copy was made, so one source yields one
     * copy.
     */
    public static AnswerPollStoredObject createDetachedCopy(AnswerPollStoredObject realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth past the limit or a null source yields null; for example currentDepth 1 with
        // maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks for a copy of this same managed object made earlier in the current detach
        // operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AnswerPollStoredObject unmanagedObject;
        // First visit: a new plain object is cached with the current depth before its fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new AnswerPollStoredObject();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth
            if (currentDepth >= cachedObject.minDepth) {
                return (AnswerPollStoredObject) cachedObject.object;
            }
            // Reached when the object now sits shallower than when first copied, for example first
            // met at depth 2 and now at depth 1; the same copy is refilled and its depth lowered
            // to 1.
            unmanagedObject = (AnswerPollStoredObject) cachedObject.object;
            // Lowering minDepth means a later visit at depth 1 or deeper, such as 3, returns this
            // copy without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row and stored on the plain object; the model has no
        // link fields, so depth never grows below this level.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$link(realmObject.realmGet$link());
        unmanagedObject.realmSet$position(realmObject.realmGet$position());
        unmanagedObject.realmSet$resultHeader(realmObject.realmGet$resultHeader());
        unmanagedObject.realmSet$imageAuthor(realmObject.realmGet$imageAuthor());
        unmanagedObject.realmSet$imageDescription(realmObject.realmGet$imageDescription());
        unmanagedObject.realmSet$imageFileMask(realmObject.realmGet$imageFileMask());
        unmanagedObject.realmSet$imageHeight(realmObject.realmGet$imageHeight());
        unmanagedObject.realmSet$imageSourceName(realmObject.realmGet$imageSourceName());
        unmanagedObject.realmSet$imageUrl(realmObject.realmGet$imageUrl());
        unmanagedObject.realmSet$imageWidth(realmObject.realmGet$imageWidth());
        unmanagedObject.realmSet$isVoted(realmObject.realmGet$isVoted());
        unmanagedObject.realmSet$votesCount(realmObject.realmGet$votesCount());
        // The returned object is unmanaged and has no tie to the realm or row it came from.
        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to the given row. The constructor reads the thread-local context during
     * construction, so the context is set first and cleared right after.
     */
    static ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false makes every setter called during construction drop its value, so the
        // model's initializers cannot overwrite the row; the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AnswerPollStoredObject.class), false, Collections.<String>emptyList());
        // Creating the instance is what consumes the staged context; there must be no other proxy
        // construction on this thread between set and clear.
        ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy obj = new ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy();
        // Clearing afterwards stops a later construction on this thread from binding to this realm
        // and row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the live state, which is null on an instance that was never injected.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in realms with
     * the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; a proxy always equals itself.
        if (this == o) return true;
        // Exact class comparison means a plain AnswerPollStoredObject is never equal to a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy aAnswerPollStoredObject = (ru_fenroria_news_lib_news_data_storage_entities_details_AnswerPollStoredObjectRealmProxy)o;

        // Both realms are read from proxyState, so both proxies must have been injected.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAnswerPollStoredObject.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths match, a null path and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions make the proxies unequal even for the same row; for example
        // one proxy read before a commit and one after.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared null-safely, like the paths above.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAnswerPollStoredObject.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so equal keys in the same table mean the
        // same database object.
        if (proxyState.getRow$realm().getObjectKey() != aAnswerPollStoredObject.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Hashes the realm path, table name and object key, all of which equal proxies share; version
     * and frozen state are left out, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds each part with a factor of 31, so the order of path, table name
        // and key affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; for key 4294967296 that is
        // 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns a fixed message for an invalid object; otherwise lists every field in schema order,
     * for example AnswerPollStoredObject = proxy[{id:7},{description:null},...].
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on an object whose row or realm can
        // no longer be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The text opens with the class name and a bracket that the last append closes.
        StringBuilder stringBuilder = new StringBuilder("AnswerPollStoredObject = proxy[");
        stringBuilder.append("{id:");
        // id is a primitive and never null, so it is appended without a null test.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // Each nullable getter is called twice, once to test for null and once to append, so the
        // row is read twice per field.
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position() != null ? realmGet$position() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resultHeader:");
        stringBuilder.append(realmGet$resultHeader() != null ? realmGet$resultHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageAuthor:");
        stringBuilder.append(realmGet$imageAuthor() != null ? realmGet$imageAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageDescription:");
        stringBuilder.append(realmGet$imageDescription() != null ? realmGet$imageDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageFileMask:");
        stringBuilder.append(realmGet$imageFileMask() != null ? realmGet$imageFileMask() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageHeight:");
        stringBuilder.append(realmGet$imageHeight() != null ? realmGet$imageHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageSourceName:");
        stringBuilder.append(realmGet$imageSourceName() != null ? realmGet$imageSourceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageWidth:");
        stringBuilder.append(realmGet$imageWidth() != null ? realmGet$imageWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVoted:");
        stringBuilder.append(realmGet$isVoted() != null ? realmGet$isVoted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{votesCount:");
        stringBuilder.append(realmGet$votesCount() != null ? realmGet$votesCount() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the StringBuilder's starting text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
