/*
 * Binds RealmAnswersObject to rows of the "RealmAnswersObject" table. A proxy instance reads and
 * writes each property straight through its Row, using column keys held in
 * RealmAnswersObjectColumnInfo, while static helpers move whole object graphs into a Realm.
 * copyOrUpdate picks between copy, which builds a new row, and update, which overwrites the row
 * whose id matches; insert and insertOrUpdate write columns through native Table calls instead,
 * and the JSON helpers feed either path. Each helper threads an identity map through its
 * recursion, so an object reached twice, including through the self-referencing
 * parentAnswersObject link, is written once. Every proxy this class constructs is built while
 * BaseRealm.objectContext holds the realm, row and column info.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.fenroria.news.lib.comments.data.storage.RealmAnswersObject;
import ru.fenroria.news.lib.comments.data.storage.RealmLinksObject;
import ru.fenroria.news.lib.comments.data.storage.RealmUser;

public class ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy extends RealmAnswersObject
        implements RealmObjectProxy {

    // Column keys of the RealmAnswersObject table, resolved from the schema.
    static final class RealmAnswersObjectColumnInfo extends ColumnInfo {
        /**
         * Each field holds the native key of one column, filled by the schema constructor or
         * copied by copy(). The getters, setters and static writers pass these keys to Row and
         * Table calls rather than column names, so a key that is never filled keeps the Java
         * default of 0.
         */
        long idColKey;
        long dateColKey;
        long directParentIdColKey;
        long inTopColKey;
        long linksColKey;
        long parentIdColKey;
        long parentPositionColKey;
        long textColKey;
        long userColKey;
        long votesMinusColKey;
        long votesPlusColKey;
        long parentAnswersObjectColKey;
        long recordIdColKey;

        /**
         * Resolves every key from the live schema. The count given to super, the thirteen
         * addColumnDetails calls and the property count in createExpectedObjectSchemaInfo all
         * describe the same thirteen columns. A property added to the model therefore needs an
         * entry in each of these places and in copy below.
         */
        RealmAnswersObjectColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // Looked up by the internal table name, which is the same string as
            // ClassNameHelper.INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmAnswersObject");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.directParentIdColKey = addColumnDetails("directParentId", "directParentId", objectSchemaInfo);
            this.inTopColKey = addColumnDetails("inTop", "inTop", objectSchemaInfo);
            this.linksColKey = addColumnDetails("links", "links", objectSchemaInfo);
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.parentPositionColKey = addColumnDetails("parentPosition", "parentPosition", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
            this.votesMinusColKey = addColumnDetails("votesMinus", "votesMinus", objectSchemaInfo);
            this.votesPlusColKey = addColumnDetails("votesPlus", "votesPlus", objectSchemaInfo);
            this.parentAnswersObjectColKey = addColumnDetails("parentAnswersObject", "parentAnswersObject", objectSchemaInfo);
            this.recordIdColKey = addColumnDetails("recordId", "recordId", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability: the base constructor
         * records mutability, and copy(source, this) then transfers each key.
         */
        RealmAnswersObjectColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Lets the base class produce a copy with a chosen mutability without knowing the concrete
         * type.
         */
        @Override 
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmAnswersObjectColumnInfo(this, mutable);
        }

        @Override 
        protected final void copy(ColumnInfo source, ColumnInfo destination) {
            RealmAnswersObjectColumnInfo sourceInfo = (RealmAnswersObjectColumnInfo) source;
            RealmAnswersObjectColumnInfo destinationInfo = (RealmAnswersObjectColumnInfo) destination;
            destinationInfo.idColKey = sourceInfo.idColKey;
            destinationInfo.dateColKey = sourceInfo.dateColKey;
            destinationInfo.directParentIdColKey = sourceInfo.directParentIdColKey;
            destinationInfo.inTopColKey = sourceInfo.inTopColKey;
            destinationInfo.linksColKey = sourceInfo.linksColKey;
            destinationInfo.parentIdColKey = sourceInfo.parentIdColKey;
            destinationInfo.parentPositionColKey = sourceInfo.parentPositionColKey;
            destinationInfo.textColKey = sourceInfo.textColKey;
            destinationInfo.userColKey = sourceInfo.userColKey;
            destinationInfo.votesMinusColKey = sourceInfo.votesMinusColKey;
            destinationInfo.votesPlusColKey = sourceInfo.votesPlusColKey;
            destinationInfo.parentAnswersObjectColKey = sourceInfo.parentAnswersObjectColKey;
            destinationInfo.recordIdColKey = sourceInfo.recordIdColKey;
        }
    }

    /**
     * Holds the internal table name. The schema builder uses it as the target of the self-link,
     * and toString uses it to describe a non-null parent.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmAnswersObject";
    }

    /**
     * Passed as the alias argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs. Every getter and setter dereferences
     * them, so a proxy whose context was never injected fails on its first property access.
     */
    private RealmAnswersObjectColumnInfo columnInfo;
    private ProxyState<RealmAnswersObject> proxyState;

    /**
     * Marks construction finished, which switches every setter from the construction branch
     * (default-value writes) to the direct-write branch. proxyState is dereferenced here, so it
     * must already have been set when this body runs.
     */
    ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row holding a copy of realmAnswersObject and returns its proxy. The id and
     * scalar columns go into one OsObjectBuilder, so the row is created with all of them at once.
     * Links are set afterwards on the returned proxy, because the linked objects may still need
     * copying. If the source is already in map, the earlier result is returned and nothing is
     * written.
     */
    public static RealmAnswersObject copy(Realm realm, RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo, RealmAnswersObject realmAnswersObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy cachedProxy = map.get(realmAnswersObject);
        if (cachedProxy != null) {
            return (RealmAnswersObject) cachedProxy;
        }
        Table table = realm.getTable(RealmAnswersObject.class);
        // The import flags travel with the builder and are passed on to each nested copyOrUpdate
        // call.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.idColKey, Long.valueOf(realmAnswersObject.realmGet$id()));
        osObjectBuilder.addString(realmAnswersObjectColumnInfo.dateColKey, realmAnswersObject.realmGet$date());
        // Nullable columns are passed as they come from the getter, null included, while
        // votesMinus and votesPlus are primitive ints and always carry a value.
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.directParentIdColKey, realmAnswersObject.realmGet$directParentId());
        osObjectBuilder.addBoolean(realmAnswersObjectColumnInfo.inTopColKey, realmAnswersObject.realmGet$inTop());
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.parentIdColKey, realmAnswersObject.realmGet$parentId());
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.parentPositionColKey, realmAnswersObject.realmGet$parentPosition());
        osObjectBuilder.addString(realmAnswersObjectColumnInfo.textColKey, realmAnswersObject.realmGet$text());
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.votesMinusColKey, Integer.valueOf(realmAnswersObject.realmGet$votesMinus()));
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.votesPlusColKey, Integer.valueOf(realmAnswersObject.realmGet$votesPlus()));
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.recordIdColKey, realmAnswersObject.realmGet$recordId());
        // createNewObject inserts the row, and newProxyInstance then wraps it in a proxy bound to
        // that row.
        ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy proxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recorded before any link is followed. A link chain that leads back to this source, such
        // as a parent pointing at its own child, therefore resolves to this proxy instead of
        // recursing forever.
        map.put(realmAnswersObject, proxy);
        // Each link is resolved in three steps. A null link clears it; a source already copied in
        // this call reuses the earlier result; anything else is copied or updated by the linked
        // class's proxy with the same update flag, map and flags.
        RealmLinksObject links = realmAnswersObject.realmGet$links();
        if (links == null) {
            proxy.realmSet$links(null);
        } else {
            RealmLinksObject cachedLinks = (RealmLinksObject) map.get(links);
            if (cachedLinks != null) {
                proxy.realmSet$links(cachedLinks);
            } else {
                proxy.realmSet$links(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.copyOrUpdate(realm, (io.realm.RealmLinksObjectColumnInfo) realm.getSchema().getColumnInfo(RealmLinksObject.class), links, update, map, set));
            }
        }
        RealmUser user = realmAnswersObject.realmGet$user();
        if (user == null) {
            proxy.realmSet$user(null);
        } else {
            RealmUser cachedUser = (RealmUser) map.get(user);
            if (cachedUser != null) {
                proxy.realmSet$user(cachedUser);
            } else {
                proxy.realmSet$user(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.copyOrUpdate(realm, (io.realm.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), user, update, map, set));
            }
        }
        // The parent goes back through this class's own copyOrUpdate. A chain of N parents causes
        // N nested calls, each adding its result to map before following its own parent.
        RealmAnswersObject parentAnswersObject = realmAnswersObject.realmGet$parentAnswersObject();
        if (parentAnswersObject == null) {
            proxy.realmSet$parentAnswersObject(null);
        } else {
            RealmAnswersObject cachedParent = (RealmAnswersObject) map.get(parentAnswersObject);
            if (cachedParent != null) {
                proxy.realmSet$parentAnswersObject(cachedParent);
            } else {
                proxy.realmSet$parentAnswersObject(copyOrUpdate(realm, (RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class), parentAnswersObject, update, map, set));
            }
        }
        return proxy;
    }

    /**
     * Entry point for bringing one RealmAnswersObject into realm. A live object already managed by
     * a Realm at the same path on the same thread comes back unchanged, and one from another
     * thread is rejected. When update is set and a row with the same id exists, that row is
     * overwritten by update; in every other case copy creates a new row. Example: with update true
     * and id 42 absent from the table, findFirstLong gives -1, canUpdate turns false, and copy
     * inserts a row with id 42.
     */
    public static RealmAnswersObject copyOrUpdate(Realm realm, RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo, RealmAnswersObject realmAnswersObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy proxy;
        // Frozen objects and unmanaged ones skip this check and are treated as data to copy.
        if ((realmAnswersObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmAnswersObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmAnswersObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes first, so an object from another thread is rejected even
                // if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmAnswersObject;
                }
            }
        }
        // Thread-local context that the proxy constructor reads while it is set below.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = map.get(realmAnswersObject);
        if (cachedProxy != null) {
            return (RealmAnswersObject) cachedProxy;
        }
        // Starts as the caller's choice and is cleared when no row carries the id, so update is
        // only reached with an existing row.
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(RealmAnswersObject.class);
            long findFirstLong = table.findFirstLong(realmAnswersObjectColumnInfo.idColKey, realmAnswersObject.realmGet$id());
            // -1 means no row with this primary key exists yet
            if (findFirstLong == -1) {
                canUpdate = false;
                proxy = null;
            } else {
                try {
                    // The context is set just for the constructor call and cleared in finally. The
                    // next proxy built on this thread therefore cannot pick up this row, even if
                    // construction throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realmAnswersObjectColumnInfo, false, Collections.emptyList());
                    proxy = 
                            new ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy();
                    // Registered before update runs, so a link inside the source graph that points
                    // back to this object reuses the proxy instead of updating the object again.
                    map.put(realmAnswersObject, proxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
        } else {
            proxy = null;
        }
        // update writes the source's values into the existing row through proxy, while copy builds
        // a fresh row.
        return canUpdate ? update(realm, realmAnswersObjectColumnInfo, proxy, realmAnswersObject, map, set) : copy(realm, realmAnswersObjectColumnInfo, realmAnswersObject, update, map, set);
    }

    /**
     * Called with the current schema; the keys in the result are valid only for that schema.
     */
    public static RealmAnswersObjectColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RealmAnswersObjectColumnInfo(osSchemaInfo);
    }

    /**
     * Produces an unmanaged copy that follows links at most maxDepth hops from the starting
     * object; links beyond that come back null. map remembers, per source, the copy made and the
     * shallowest depth it was filled from. A source already filled at the same or a shallower
     * depth is returned as is. One filled only from deeper is refilled into the same object, so
     * its links are followed further.
     */
    public static RealmAnswersObject createDetachedCopy(RealmAnswersObject realmAnswersObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> map) {
        RealmAnswersObject unmanagedObject;
        // Both a null source and an over-depth call yield null, which is what the link setters
        // below receive past the limit.
        if (currentDepth > maxDepth || realmAnswersObject == null) {
            return null;
        }
        CacheData cacheData = map.get(realmAnswersObject);
        // First visit: a new unmanaged object is registered at this depth before any link is
        // followed, so cycles through parentAnswersObject end at the cached copy.
        if (cacheData == null) {
            unmanagedObject = new RealmAnswersObject();
            map.put(realmAnswersObject, new CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (RealmAnswersObject) cacheData.object;
        } else {
            unmanagedObject = (RealmAnswersObject) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmAnswersObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmAnswersObject.realmGet$id());
        unmanagedObject.realmSet$date(realmAnswersObject.realmGet$date());
        unmanagedObject.realmSet$directParentId(realmAnswersObject.realmGet$directParentId());
        unmanagedObject.realmSet$inTop(realmAnswersObject.realmGet$inTop());
        // Linked objects are copied one level deeper through their own proxy's createDetachedCopy,
        // sharing this map.
        unmanagedObject.realmSet$links(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.createDetachedCopy(realmAnswersObject.realmGet$links(), currentDepth + 1, maxDepth, map));
        unmanagedObject.realmSet$parentId(realmAnswersObject.realmGet$parentId());
        unmanagedObject.realmSet$parentPosition(realmAnswersObject.realmGet$parentPosition());
        unmanagedObject.realmSet$text(realmAnswersObject.realmGet$text());
        unmanagedObject.realmSet$user(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.createDetachedCopy(realmAnswersObject.realmGet$user(), currentDepth + 1, maxDepth, map));
        unmanagedObject.realmSet$votesMinus(realmAnswersObject.realmGet$votesMinus());
        unmanagedObject.realmSet$votesPlus(realmAnswersObject.realmGet$votesPlus());
        // The parent chain is copied recursively at increasing depth until maxDepth or a null
        // parent ends it.
        unmanagedObject.realmSet$parentAnswersObject(createDetachedCopy(realmAnswersObject.realmGet$parentAnswersObject(), currentDepth + 1, maxDepth, map));
        unmanagedObject.realmSet$recordId(realmAnswersObject.realmGet$recordId());
        return unmanagedObject;
    }

    /**
     * Describes the thirteen persisted columns with their types, nullability and links, and the
     * capacity argument 13 matches the number of properties added. For each addPersistedProperty
     * call, the three booleans mark primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmAnswersObject", false, 13, 0);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // id is the primary key and required. This is why its getter returns a primitive long and
        // why the stream reader rejects a null id.
        builder.addPersistedProperty(NO_ALIAS, "id", integerType, true, false, true);
        RealmFieldType stringType = RealmFieldType.STRING;
        builder.addPersistedProperty(NO_ALIAS, "date", stringType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "directParentId", integerType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "inTop", RealmFieldType.BOOLEAN, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Link columns carry the target table name instead of flags. A link column can hold no
        // target, which the getters report as null.
        builder.addPersistedLinkProperty(NO_ALIAS, "links", objectType, "RealmLinksObject");
        builder.addPersistedProperty(NO_ALIAS, "parentId", integerType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "parentPosition", integerType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "text", stringType, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "user", objectType, "RealmUser");
        // votesMinus and votesPlus are required, matching their primitive int accessors and the
        // JSON readers that throw on null for them.
        builder.addPersistedProperty(NO_ALIAS, "votesMinus", integerType, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "votesPlus", integerType, false, false, true);
        // A link back to this same table. It makes parent chains and cycles possible, which is why
        // every writer here tracks the objects it has visited.
        builder.addPersistedLinkProperty(NO_ALIAS, "parentAnswersObject", objectType, ClassNameHelper.INTERNAL_CLASS_NAME);
        builder.addPersistedProperty(NO_ALIAS, "recordId", integerType, false, false, false);
        return builder.build();
    }

    /**
     * Applies a JSONObject to the row with the same id, or to a new row when update is false or no
     * such row exists. Only keys present in the JSON are written: a key with JSON null clears a
     * nullable column, and an absent key leaves the column untouched. Nested objects under links,
     * user and parentAnswersObject are processed recursively with the same update flag.
     */
    public static RealmAnswersObject createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // Sized for the three link fields that can be excluded from default-value writes.
        ArrayList<String> excludeFields = new ArrayList<>(3);
        ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy proxy = null;
        if (update) {
            Table table = realm.getTable(RealmAnswersObject.class);
            long pkColumnKey = ((RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class)).idColKey;
            long findFirstLong = -1;
            // org.json's isNull is true for a missing key as well as for JSON null. Either case
            // leaves findFirstLong at -1 and falls through to creation.
            if (!jsonObject.isNull("id")) {
                findFirstLong = table.findFirstLong(pkColumnKey, jsonObject.getLong("id"));
            }
            if (findFirstLong != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.getSchema().getColumnInfo(RealmAnswersObject.class), false, Collections.emptyList());
                    // The proxy is bound to the existing row, so the creation branch below is
                    // skipped.
                    proxy = new ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has the id.
        if (proxy == null) {
            // Link keys present in the JSON are excluded from the default-value writes made during
            // row creation. The link setters skip excluded fields while under construction, and
            // the JSON values are applied below.
            if (jsonObject.has("links")) {
                excludeFields.add("links");
            }
            if (jsonObject.has("user")) {
                excludeFields.add("user");
            }
            if (jsonObject.has("parentAnswersObject")) {
                excludeFields.add("parentAnswersObject");
            }
            // Creation needs the primary key up front: a JSON null id is passed as a null key, and
            // a missing id throws.
            if (jsonObject.has("id")) {
                if (jsonObject.isNull("id")) {
                    proxy = (ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy) realm.createObjectInternal(RealmAnswersObject.class, (Object) null, true, excludeFields);
                } else {
                    proxy = (ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy) realm.createObjectInternal(RealmAnswersObject.class, Long.valueOf(jsonObject.getLong("id")), true, excludeFields);
                }
            } else {
                // Also reached in update mode when the id key is missing, since the lookup above
                // then found nothing.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each scalar key follows the same rule: an absent key leaves the column as is, JSON null
        // stores null, and otherwise the typed value is read. getLong, getInt and getBoolean throw
        // JSONException when the value cannot be converted.
        if (jsonObject.has("date")) {
            if (jsonObject.isNull("date")) {
                proxy.realmSet$date(null);
            } else {
                proxy.realmSet$date(jsonObject.getString("date"));
            }
        }
        if (jsonObject.has("directParentId")) {
            if (jsonObject.isNull("directParentId")) {
                proxy.realmSet$directParentId(null);
            } else {
                proxy.realmSet$directParentId(Long.valueOf(jsonObject.getLong("directParentId")));
            }
        }
        if (jsonObject.has("inTop")) {
            if (jsonObject.isNull("inTop")) {
                proxy.realmSet$inTop(null);
            } else {
                proxy.realmSet$inTop(Boolean.valueOf(jsonObject.getBoolean("inTop")));
            }
        }
        // The nested JSONObject goes through the linked class's own JSON import with the same
        // update flag, and the resulting object is linked.
        if (jsonObject.has("links")) {
            if (jsonObject.isNull("links")) {
                proxy.realmSet$links(null);
            } else {
                proxy.realmSet$links(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("links"), update));
            }
        }
        if (jsonObject.has("parentId")) {
            if (jsonObject.isNull("parentId")) {
                proxy.realmSet$parentId(null);
            } else {
                proxy.realmSet$parentId(Long.valueOf(jsonObject.getLong("parentId")));
            }
        }
        if (jsonObject.has("parentPosition")) {
            if (jsonObject.isNull("parentPosition")) {
                proxy.realmSet$parentPosition(null);
            } else {
                proxy.realmSet$parentPosition(Integer.valueOf(jsonObject.getInt("parentPosition")));
            }
        }
        if (jsonObject.has("text")) {
            if (jsonObject.isNull("text")) {
                proxy.realmSet$text(null);
            } else {
                proxy.realmSet$text(jsonObject.getString("text"));
            }
        }
        if (jsonObject.has("user")) {
            if (jsonObject.isNull("user")) {
                proxy.realmSet$user(null);
            } else {
                proxy.realmSet$user(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("user"), update));
            }
        }
        // Required columns: a JSON null throws IllegalArgumentException before this column is
        // written, while an absent key leaves the current value.
        if (jsonObject.has("votesMinus")) {
            if (jsonObject.isNull("votesMinus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'votesMinus' to null.");
            }
            proxy.realmSet$votesMinus(jsonObject.getInt("votesMinus"));
        }
        if (jsonObject.has("votesPlus")) {
            if (jsonObject.isNull("votesPlus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'votesPlus' to null.");
            }
            proxy.realmSet$votesPlus(jsonObject.getInt("votesPlus"));
        }
        if (jsonObject.has("parentAnswersObject")) {
            if (jsonObject.isNull("parentAnswersObject")) {
                proxy.realmSet$parentAnswersObject(null);
            } else {
                // Recurses into this method, so a nested parent becomes or updates its own row,
                // keyed by its own id, before it is linked. A nested parent without an id throws.
                proxy.realmSet$parentAnswersObject(createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("parentAnswersObject"), update));
            }
        }
        if (jsonObject.has("recordId")) {
            if (jsonObject.isNull("recordId")) {
                proxy.realmSet$recordId(null);
            } else {
                proxy.realmSet$recordId(Long.valueOf(jsonObject.getLong("recordId")));
            }
        }
        return proxy;
    }

    @TargetApi(11)
    public static RealmAnswersObject createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        RealmAnswersObject realmAnswersObject = new RealmAnswersObject();
        jsonReader.beginObject();
        // Set only when a non-null id is read; without it the whole object is rejected after the
        // closing brace.
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("id")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader past the
                    // value.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                realmAnswersObject.realmSet$id(jsonReader.nextLong());
                hasPrimaryKey = true;
            } else if (nextName.equals("date")) {
                // Nullable fields read the typed value when the next token is not null; otherwise
                // they skip the null and store null explicitly.
                if (jsonReader.peek() != JsonToken.NULL) {
                    realmAnswersObject.realmSet$date(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$date(null);
                }
            } else if (nextName.equals("directParentId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    realmAnswersObject.realmSet$directParentId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$directParentId(null);
                }
            } else if (nextName.equals("inTop")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    realmAnswersObject.realmSet$inTop(Boolean.valueOf(jsonReader.nextBoolean()));
                } else {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$inTop(null);
                }
            } else if (nextName.equals("links")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$links(null);
                } else {
                    // The nested object is consumed from this reader by the linked class's stream
                    // reader, and its result becomes the link target.
                    realmAnswersObject.realmSet$links(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("parentId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    realmAnswersObject.realmSet$parentId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$parentId(null);
                }
            } else if (nextName.equals("parentPosition")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    realmAnswersObject.realmSet$parentPosition(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$parentPosition(null);
                }
            } else if (nextName.equals("text")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    realmAnswersObject.realmSet$text(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$text(null);
                }
            } else if (nextName.equals("user")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$user(null);
                } else {
                    realmAnswersObject.realmSet$user(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("votesMinus")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'votesMinus' to null.");
                }
                realmAnswersObject.realmSet$votesMinus(jsonReader.nextInt());
            } else if (nextName.equals("votesPlus")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'votesPlus' to null.");
                }
                realmAnswersObject.realmSet$votesPlus(jsonReader.nextInt());
            } else if (nextName.equals("parentAnswersObject")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    realmAnswersObject.realmSet$parentAnswersObject(null);
                } else {
                    // Recurses into this method, which ends by calling copyToRealmOrUpdate, so the
                    // parent is already managed when it is set on this unmanaged object.
                    realmAnswersObject.realmSet$parentAnswersObject(createUsingJsonStream(realm, jsonReader));
                }
            } else if (!nextName.equals("recordId")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                realmAnswersObject.realmSet$recordId(Long.valueOf(jsonReader.nextLong()));
            } else {
                jsonReader.skipValue();
                realmAnswersObject.realmSet$recordId(null);
            }
        }
        // endObject consumes the closing brace, so the reader is left after this object for a
        // caller reading a larger document.
        jsonReader.endObject();
        // Example: a stream holding {"text":"x"} reads text, finds no id, and throws after
        // endObject instead of storing anything.
        if (hasPrimaryKey) {
            return realm.copyToRealmOrUpdate(realmAnswersObject);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "RealmAnswersObject";
    }

    /**
     * Writes one object into realm without creating a proxy and returns the row key. An object
     * already managed by a live Realm at the same path returns its key and writes nothing. A new
     * row is created with the id; if a row with the id exists, throwDuplicatePrimaryKeyException
     * is called instead, so insert never overwrites. Null Java values are skipped, leaving the
     * fresh row's column at its default.
     */
    public static long insert(Realm realm, RealmAnswersObject realmAnswersObject, Map<RealmModel, Long> map) {
        if ((realmAnswersObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmAnswersObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmAnswersObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAnswersObject.class);
        long nativePtr = table.getNativePtr();
        RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo = (RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class);
        long pkColumnKey = realmAnswersObjectColumnInfo.idColKey;
        Long primaryKey = Long.valueOf(realmAnswersObject.realmGet$id());
        // nativeFindFirstInt gives -1 when no row holds the id.
        long nativeFindFirstInt = primaryKey != null ? Table.nativeFindFirstInt(nativePtr, pkColumnKey, realmAnswersObject.realmGet$id()) : -1;
        long objectKey = nativeFindFirstInt;
        if (objectKey == -1) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(realmAnswersObject.realmGet$id()));
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
        }
        // Recorded before links are followed, so a parent chain that returns to this object links
        // to the key created here.
        map.put(realmAnswersObject, Long.valueOf(objectKey));
        String date = realmAnswersObject.realmGet$date();
        if (date != null) {
            Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.dateColKey, objectKey, date, false);
        }
        Long directParentId = realmAnswersObject.realmGet$directParentId();
        if (directParentId != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.directParentIdColKey, objectKey, directParentId.longValue(), false);
        }
        Boolean inTop = realmAnswersObject.realmGet$inTop();
        if (inTop != null) {
            Table.nativeSetBoolean(nativePtr, realmAnswersObjectColumnInfo.inTopColKey, objectKey, inTop.booleanValue(), false);
        }
        RealmLinksObject links = realmAnswersObject.realmGet$links();
        if (links != null) {
            // A linked object already written during this call reuses its key from map; otherwise
            // it is inserted now and its new key is used.
            Long cacheLinks = map.get(links);
            if (cacheLinks == null) {
                cacheLinks = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.insert(realm, links, map));
            }
            Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.linksColKey, objectKey, cacheLinks.longValue(), false);
        }
        Long parentId = realmAnswersObject.realmGet$parentId();
        if (parentId != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentIdColKey, objectKey, parentId.longValue(), false);
        }
        Integer parentPosition = realmAnswersObject.realmGet$parentPosition();
        if (parentPosition != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentPositionColKey, objectKey, parentPosition.longValue(), false);
        }
        String text = realmAnswersObject.realmGet$text();
        if (text != null) {
            Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.textColKey, objectKey, text, false);
        }
        RealmUser user = realmAnswersObject.realmGet$user();
        if (user != null) {
            Long cacheUser = map.get(user);
            if (cacheUser == null) {
                cacheUser = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.insert(realm, user, map));
            }
            Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.userColKey, objectKey, cacheUser.longValue(), false);
        }
        // The two int columns are written unconditionally, since their values cannot be null.
        Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesMinusColKey, objectKey, realmAnswersObject.realmGet$votesMinus(), false);
        Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesPlusColKey, objectKey, realmAnswersObject.realmGet$votesPlus(), false);
        // Parents are inserted recursively through this method, so each one in the chain must also
        // have an id not yet in the table.
        RealmAnswersObject parentAnswersObject = realmAnswersObject.realmGet$parentAnswersObject();
        if (parentAnswersObject != null) {
            Long cacheParent = map.get(parentAnswersObject);
            if (cacheParent == null) {
                cacheParent = Long.valueOf(insert(realm, parentAnswersObject, map));
            }
            Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.parentAnswersObjectColKey, objectKey, cacheParent.longValue(), false);
        }
        Long recordId = realmAnswersObject.realmGet$recordId();
        if (recordId != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.recordIdColKey, objectKey, recordId.longValue(), false);
        }
        return objectKey;
    }

    /**
     * Same traversal as insert, but a row with a matching id is reused and overwritten. Every
     * column is written: a null Java value stores null and a null link is nullified, so values
     * left over on the existing row are cleared. Example: a row with id 7 and text "a", written
     * from an object with id 7 and null text, ends with null text.
     */
    public static long insertOrUpdate(Realm realm, RealmAnswersObject realmAnswersObject, Map<RealmModel, Long> map) {
        if ((realmAnswersObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmAnswersObject)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmAnswersObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RealmAnswersObject.class);
        long nativePtr = table.getNativePtr();
        RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo = (RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class);
        long pkColumnKey = realmAnswersObjectColumnInfo.idColKey;
        long nativeFindFirstInt = Long.valueOf(realmAnswersObject.realmGet$id()) != null ? Table.nativeFindFirstInt(nativePtr, pkColumnKey, realmAnswersObject.realmGet$id()) : -1;
        // -1 means no row holds the id, so one is created; any other key is the row to overwrite.
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(realmAnswersObject.realmGet$id()));
        }
        // Recorded before links so that parents or links pointing back here reuse this key.
        map.put(realmAnswersObject, Long.valueOf(nativeFindFirstInt));
        String date = realmAnswersObject.realmGet$date();
        if (date != null) {
            Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.dateColKey, nativeFindFirstInt, date, false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.dateColKey, nativeFindFirstInt, false);
        }
        Long directParentId = realmAnswersObject.realmGet$directParentId();
        if (directParentId != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.directParentIdColKey, nativeFindFirstInt, directParentId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.directParentIdColKey, nativeFindFirstInt, false);
        }
        Boolean inTop = realmAnswersObject.realmGet$inTop();
        if (inTop != null) {
            Table.nativeSetBoolean(nativePtr, realmAnswersObjectColumnInfo.inTopColKey, nativeFindFirstInt, inTop.booleanValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.inTopColKey, nativeFindFirstInt, false);
        }
        RealmLinksObject links = realmAnswersObject.realmGet$links();
        if (links != null) {
            Long cacheLinks = map.get(links);
            if (cacheLinks == null) {
                cacheLinks = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.insertOrUpdate(realm, links, map));
            }
            Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.linksColKey, nativeFindFirstInt, cacheLinks.longValue(), false);
        } else {
            // Nullifying rather than skipping keeps an older link from surviving the overwrite.
            Table.nativeNullifyLink(nativePtr, realmAnswersObjectColumnInfo.linksColKey, nativeFindFirstInt);
        }
        Long parentId = realmAnswersObject.realmGet$parentId();
        if (parentId != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentIdColKey, nativeFindFirstInt, parentId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.parentIdColKey, nativeFindFirstInt, false);
        }
        Integer parentPosition = realmAnswersObject.realmGet$parentPosition();
        if (parentPosition != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentPositionColKey, nativeFindFirstInt, parentPosition.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.parentPositionColKey, nativeFindFirstInt, false);
        }
        String text = realmAnswersObject.realmGet$text();
        if (text != null) {
            Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.textColKey, nativeFindFirstInt, text, false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.textColKey, nativeFindFirstInt, false);
        }
        RealmUser user = realmAnswersObject.realmGet$user();
        if (user != null) {
            Long cacheUser = map.get(user);
            if (cacheUser == null) {
                cacheUser = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.insertOrUpdate(realm, user, map));
            }
            Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.userColKey, nativeFindFirstInt, cacheUser.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, realmAnswersObjectColumnInfo.userColKey, nativeFindFirstInt);
        }
        Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesMinusColKey, nativeFindFirstInt, realmAnswersObject.realmGet$votesMinus(), false);
        Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesPlusColKey, nativeFindFirstInt, realmAnswersObject.realmGet$votesPlus(), false);
        RealmAnswersObject parentAnswersObject = realmAnswersObject.realmGet$parentAnswersObject();
        if (parentAnswersObject != null) {
            Long cacheParent = map.get(parentAnswersObject);
            if (cacheParent == null) {
                // Parents are upserted the same way, so each parent row is also overwritten with
                // its object's values.
                cacheParent = Long.valueOf(insertOrUpdate(realm, parentAnswersObject, map));
            }
            Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.parentAnswersObjectColKey, nativeFindFirstInt, cacheParent.longValue(), false);
        } else {
            Table.nativeNullifyLink(nativePtr, realmAnswersObjectColumnInfo.parentAnswersObjectColKey, nativeFindFirstInt);
        }
        Long recordId = realmAnswersObject.realmGet$recordId();
        if (recordId != null) {
            Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.recordIdColKey, nativeFindFirstInt, recordId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.recordIdColKey, nativeFindFirstInt, false);
        }
        return nativeFindFirstInt;
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context must hold the realm, row and
     * column info while the constructor runs, and is cleared afterwards so later constructions do
     * not reuse it.
     */
    static ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(RealmAnswersObject.class), false, Collections.emptyList());
        ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy proxy = new ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy();
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Overwrites the existing row behind realmAnswersObject with newObject's values and returns
     * realmAnswersObject. All thirteen columns, links included, go into one builder and are
     * applied in a single updateExistingTopLevelObject call. Linked objects are brought in with
     * copyOrUpdate and update set to true, so their existing rows are overwritten too.
     */
    static RealmAnswersObject update(Realm realm, RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo, RealmAnswersObject realmAnswersObject, RealmAnswersObject newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.getTable(RealmAnswersObject.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.idColKey, Long.valueOf(newObject.realmGet$id()));
        osObjectBuilder.addString(realmAnswersObjectColumnInfo.dateColKey, newObject.realmGet$date());
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.directParentIdColKey, newObject.realmGet$directParentId());
        osObjectBuilder.addBoolean(realmAnswersObjectColumnInfo.inTopColKey, newObject.realmGet$inTop());
        // A null link is written as an explicit null so an older link on the row is removed. A
        // linked source already handled in this call reuses its result from map.
        RealmLinksObject links = newObject.realmGet$links();
        if (links == null) {
            osObjectBuilder.addNull(realmAnswersObjectColumnInfo.linksColKey);
        } else {
            RealmLinksObject cachedLinks = (RealmLinksObject) map.get(links);
            if (cachedLinks != null) {
                osObjectBuilder.addObject(realmAnswersObjectColumnInfo.linksColKey, cachedLinks);
            } else {
                osObjectBuilder.addObject(realmAnswersObjectColumnInfo.linksColKey, ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.copyOrUpdate(realm, (io.realm.RealmLinksObjectColumnInfo) realm.getSchema().getColumnInfo(RealmLinksObject.class), links, true, map, set));
            }
        }
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.parentIdColKey, newObject.realmGet$parentId());
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.parentPositionColKey, newObject.realmGet$parentPosition());
        osObjectBuilder.addString(realmAnswersObjectColumnInfo.textColKey, newObject.realmGet$text());
        RealmUser user = newObject.realmGet$user();
        if (user == null) {
            osObjectBuilder.addNull(realmAnswersObjectColumnInfo.userColKey);
        } else {
            RealmUser cachedUser = (RealmUser) map.get(user);
            if (cachedUser != null) {
                osObjectBuilder.addObject(realmAnswersObjectColumnInfo.userColKey, cachedUser);
            } else {
                osObjectBuilder.addObject(realmAnswersObjectColumnInfo.userColKey, ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.copyOrUpdate(realm, (io.realm.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), user, true, map, set));
            }
        }
        // The int columns are boxed for the builder and are never null.
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.votesMinusColKey, Integer.valueOf(newObject.realmGet$votesMinus()));
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.votesPlusColKey, Integer.valueOf(newObject.realmGet$votesPlus()));
        // The parent goes back through copyOrUpdate with update true. Because copyOrUpdate put
        // this object into map before calling update, a parent chain that cycles back here reuses
        // the existing proxy.
        RealmAnswersObject parentAnswersObject = newObject.realmGet$parentAnswersObject();
        if (parentAnswersObject == null) {
            osObjectBuilder.addNull(realmAnswersObjectColumnInfo.parentAnswersObjectColKey);
        } else {
            RealmAnswersObject cachedParent = (RealmAnswersObject) map.get(parentAnswersObject);
            if (cachedParent != null) {
                osObjectBuilder.addObject(realmAnswersObjectColumnInfo.parentAnswersObjectColKey, cachedParent);
            } else {
                osObjectBuilder.addObject(realmAnswersObjectColumnInfo.parentAnswersObjectColKey, copyOrUpdate(realm, (RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class), parentAnswersObject, true, map, set));
            }
        }
        osObjectBuilder.addInteger(realmAnswersObjectColumnInfo.recordIdColKey, newObject.realmGet$recordId());
        osObjectBuilder.updateExistingTopLevelObject();
        return realmAnswersObject;
    }

    /**
     * Two proxies are equal only when they share a Realm path, frozen state and version, table
     * name and object key. The same row seen through a frozen Realm and a live one, or through two
     * versions, therefore compares unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy other = (ru_fenroria_news_lib_comments_data_storage_RealmAnswersObjectRealmProxy) obj;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // The version comparison keeps proxies from different snapshots of the same file apart.
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String otherName = other.proxyState.getRow$realm().getTable().getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key with the 31-multiplier pattern, starting from 527,
     * which is 17 times 31. The version and frozen state used by equals are left out; this only
     * makes more unequal objects share a hash, while equal objects still hash alike.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The 64-bit key is folded into an int by XORing its high and low halves; for key 5 the
        // high half is 0, giving 5.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (name != null ? name.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey)));
    }

    /**
     * Acts only on the first call for a proxy. That call copies the column info, realm, row,
     * default-value flag and excluded fields from the thread-local context, and later calls leave
     * the state alone.
     */
    @Override 
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (RealmAnswersObjectColumnInfo) realmObjectContext.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    /**
     * Each getter checks the realm is still valid before touching the row, then reads the column
     * by its key.
     */
    @Override 
    public String realmGet$date() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.dateColKey);
    }

    @Override 
    public Long realmGet$directParentId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Nullable numeric and boolean columns test isNull first, so an empty cell comes back as
        // Java null instead of a number.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.directParentIdColKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.directParentIdColKey));
    }

    @Override 
    public long realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
    }

    @Override 
    public Boolean realmGet$inTop() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.inTopColKey)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.getRow$realm().getBoolean(this.columnInfo.inTopColKey));
    }

    @Override 
    public RealmLinksObject realmGet$links() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Link getters return null for an empty link; otherwise realm.get builds a managed object
        // for the linked row key.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.linksColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(RealmLinksObject.class, this.proxyState.getRow$realm().getLink(this.columnInfo.linksColKey), false, Collections.emptyList());
    }

    @Override 
    public RealmAnswersObject realmGet$parentAnswersObject() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.parentAnswersObjectColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(RealmAnswersObject.class, this.proxyState.getRow$realm().getLink(this.columnInfo.parentAnswersObjectColKey), false, Collections.emptyList());
    }

    @Override 
    public Long realmGet$parentId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.parentIdColKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.parentIdColKey));
    }

    @Override 
    public Integer realmGet$parentPosition() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.parentPositionColKey)) {
            return null;
        }
        // Stored as a 64-bit integer and narrowed to int on read.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.parentPositionColKey));
    }

    /**
     * Returns the state set by realm$injectObjectContext, which is null before that call.
     */
    @Override 
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override 
    public Long realmGet$recordId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.recordIdColKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.recordIdColKey));
    }

    @Override 
    public String realmGet$text() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.textColKey);
    }

    @Override 
    public RealmUser realmGet$user() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.userColKey)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(RealmUser.class, this.proxyState.getRow$realm().getLink(this.columnInfo.userColKey), false, Collections.emptyList());
    }

    @Override 
    public int realmGet$votesMinus() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The required int columns are read as long and narrowed, with no null check because the
        // schema marks them required.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.votesMinusColKey);
    }

    @Override 
    public int realmGet$votesPlus() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.votesPlusColKey);
    }

    /**
     * Setters have two modes. After construction, the realm is checked and the value is written
     * directly to the row. While the proxy is still under construction, the value is written only
     * if acceptDefaultValue is true, through the Table with its last flag set to true, unlike the
     * native writes in insert, which pass false; otherwise the assignment is dropped. The other
     * scalar setters below follow the same pattern.
     */
    @Override 
    public void realmSet$date(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.dateColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.dateColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.dateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.dateColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override 
    public void realmSet$directParentId(Long l) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.directParentIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.directParentIdColKey, l.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (l == null) {
                row.getTable().setNull(this.columnInfo.directParentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.directParentIdColKey, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    /**
     * The id is fixed once the row exists. Any change after construction throws RealmException,
     * while calls during construction are ignored because the key was already supplied when the
     * row was created.
     */
    @Override 
    public void realmSet$id(long id) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public void realmSet$inTop(Boolean bool) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (bool == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.inTopColKey);
            } else {
                this.proxyState.getRow$realm().setBoolean(this.columnInfo.inTopColKey, bool.booleanValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (bool == null) {
                row.getTable().setNull(this.columnInfo.inTopColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setBoolean(this.columnInfo.inTopColKey, row.getObjectKey(), bool.booleanValue(), true);
            }
        }
    }

    /**
     * Link setters add two steps to the construction branch. A field listed in excludeFields is
     * skipped, and an unmanaged target is first copied into realm with copyToRealm, since only a
     * managed proxy has a row key to store. After construction, the target must pass
     * checkValidObject before its row key is stored.
     */
    @Override 
    public void realmSet$links(RealmLinksObject realmLinksObject) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmLinksObject == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.linksColKey);
                return;
            }
            this.proxyState.checkValidObject(realmLinksObject);
            this.proxyState.getRow$realm().setLink(this.columnInfo.linksColKey, ((RealmObjectProxy) realmLinksObject).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Skipped when the JSON import supplies links itself, so the default write does not
            // precede the JSON value.
            if (!this.proxyState.getExcludeFields$realm().contains("links")) {
                if (realmLinksObject != null && !RealmObject.isManaged(realmLinksObject)) {
                    realmLinksObject = realm.copyToRealm(realmLinksObject);
                }
                Row row = this.proxyState.getRow$realm();
                if (realmLinksObject == null) {
                    row.nullifyLink(this.columnInfo.linksColKey);
                    return;
                }
                this.proxyState.checkValidObject(realmLinksObject);
                row.getTable().setLink(this.columnInfo.linksColKey, row.getObjectKey(), ((RealmObjectProxy) realmLinksObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    /**
     * Follows the same steps as the other link setters, except that an unmanaged parent goes
     * through copyToRealmOrUpdate. A parent whose id already has a row is therefore written over
     * that row rather than added.
     */
    @Override 
    public void realmSet$parentAnswersObject(RealmAnswersObject realmAnswersObject) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmAnswersObject == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.parentAnswersObjectColKey);
                return;
            }
            this.proxyState.checkValidObject(realmAnswersObject);
            this.proxyState.getRow$realm().setLink(this.columnInfo.parentAnswersObjectColKey, ((RealmObjectProxy) realmAnswersObject).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            if (!this.proxyState.getExcludeFields$realm().contains("parentAnswersObject")) {
                if (realmAnswersObject != null && !RealmObject.isManaged(realmAnswersObject)) {
                    realmAnswersObject = realm.copyToRealmOrUpdate(realmAnswersObject);
                }
                Row row = this.proxyState.getRow$realm();
                if (realmAnswersObject == null) {
                    row.nullifyLink(this.columnInfo.parentAnswersObjectColKey);
                    return;
                }
                this.proxyState.checkValidObject(realmAnswersObject);
                row.getTable().setLink(this.columnInfo.parentAnswersObjectColKey, row.getObjectKey(), ((RealmObjectProxy) realmAnswersObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    @Override 
    public void realmSet$parentId(Long l) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.parentIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.parentIdColKey, l.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (l == null) {
                row.getTable().setNull(this.columnInfo.parentIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.parentIdColKey, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    @Override 
    public void realmSet$parentPosition(Integer num) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.parentPositionColKey);
            } else {
                // The Integer is widened to long for storage, and the getter narrows it back.
                this.proxyState.getRow$realm().setLong(this.columnInfo.parentPositionColKey, num.intValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (num == null) {
                row.getTable().setNull(this.columnInfo.parentPositionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.parentPositionColKey, row.getObjectKey(), num.intValue(), true);
            }
        }
    }

    @Override 
    public void realmSet$recordId(Long l) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.recordIdColKey);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.recordIdColKey, l.longValue());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (l == null) {
                row.getTable().setNull(this.columnInfo.recordIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(this.columnInfo.recordIdColKey, row.getObjectKey(), l.longValue(), true);
            }
        }
    }

    @Override 
    public void realmSet$text(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.textColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.textColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.textColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.textColKey, row.getObjectKey(), value, true);
            }
        }
    }

    @Override 
    public void realmSet$user(RealmUser realmUser) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (realmUser == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.userColKey);
                return;
            }
            this.proxyState.checkValidObject(realmUser);
            this.proxyState.getRow$realm().setLink(this.columnInfo.userColKey, ((RealmObjectProxy) realmUser).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // Skipped when the JSON import supplies user itself.
            if (!this.proxyState.getExcludeFields$realm().contains("user")) {
                if (realmUser != null && !RealmObject.isManaged(realmUser)) {
                    realmUser = realm.copyToRealm(realmUser);
                }
                Row row = this.proxyState.getRow$realm();
                if (realmUser == null) {
                    row.nullifyLink(this.columnInfo.userColKey);
                    return;
                }
                this.proxyState.checkValidObject(realmUser);
                row.getTable().setLink(this.columnInfo.userColKey, row.getObjectKey(), ((RealmObjectProxy) realmUser).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        }
    }

    @Override 
    public void realmSet$votesMinus(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.votesMinusColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Unlike the nullable setters there is no null branch, as the parameter is a primitive
            // int.
            row.getTable().setLong(this.columnInfo.votesMinusColKey, row.getObjectKey(), i, true);
        }
    }

    @Override 
    public void realmSet$votesPlus(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.votesPlusColKey, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.votesPlusColKey, row.getObjectKey(), i, true);
        }
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid instead of reading from it.
     * Linked objects appear only by class name, so printing an answer with a long parent chain
     * does not recurse through it.
     */
    @Override 
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("RealmAnswersObject = proxy[").append("{id:").append(realmGet$id()).append("}").append(",").append("{date:").append(realmGet$date() != null ? realmGet$date() : "null").append("}").append(",").append("{directParentId:").append(realmGet$directParentId() != null ? (Object) realmGet$directParentId() : "null").append("}").append(",").append("{inTop:").append(realmGet$inTop() != null ? (Object) realmGet$inTop() : "null").append("}").append(",").append("{links:").append(realmGet$links() != null ? "RealmLinksObject" : "null").append("}").append(",").append("{parentId:").append(realmGet$parentId() != null ? (Object) realmGet$parentId() : "null").append("}").append(",").append("{parentPosition:").append(realmGet$parentPosition() != null ? (Object) realmGet$parentPosition() : "null").append("}").append(",").append("{text:").append(realmGet$text() != null ? realmGet$text() : "null").append("}").append(",").append("{user:").append(realmGet$user() != null ? "RealmUser" : "null").append("}").append(",").append("{votesMinus:").append(realmGet$votesMinus()).append("}").append(",").append("{votesPlus:").append(realmGet$votesPlus()).append("}").append(",").append("{parentAnswersObject:").append(realmGet$parentAnswersObject() != null ? ClassNameHelper.INTERNAL_CLASS_NAME : "null").append("}").append(",").append("{recordId:").append(realmGet$recordId() != null ? (Object) realmGet$recordId() : "null").append("}").append("]").toString();
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once, then each object
     * from the iterator is written the same way. Objects already in map are skipped, and one
     * already managed in this Realm only has its key recorded. A duplicate id throws partway
     * through, after earlier objects in the iteration have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(RealmAnswersObject.class);
        long nativePtr = table.getNativePtr();
        RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo = (RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class);
        long pkColumnKey = realmAnswersObjectColumnInfo.idColKey;
        while (it.hasNext()) {
            RealmAnswersObject realmAnswersObject = (RealmAnswersObject) it.next();
            // map holds objects written earlier in this batch, including ones reached as links or
            // parents of earlier items.
            if (!map.containsKey(realmAnswersObject)) {
                if ((realmAnswersObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmAnswersObject)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmAnswersObject;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmAnswersObject, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        // continue moves to the next item without writing anything for this one.
                        continue;
                    }
                }
                Long primaryKey = Long.valueOf(realmAnswersObject.realmGet$id());
                long objectKey = primaryKey != null ? Table.nativeFindFirstInt(nativePtr, pkColumnKey, realmAnswersObject.realmGet$id()) : -1;
                if (objectKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(realmAnswersObject.realmGet$id()));
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKey);
                }
                map.put(realmAnswersObject, Long.valueOf(objectKey));
                String date = realmAnswersObject.realmGet$date();
                if (date != null) {
                    Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.dateColKey, objectKey, date, false);
                }
                Long directParentId = realmAnswersObject.realmGet$directParentId();
                if (directParentId != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.directParentIdColKey, objectKey, directParentId.longValue(), false);
                }
                Boolean inTop = realmAnswersObject.realmGet$inTop();
                if (inTop != null) {
                    Table.nativeSetBoolean(nativePtr, realmAnswersObjectColumnInfo.inTopColKey, objectKey, inTop.booleanValue(), false);
                }
                RealmLinksObject links = realmAnswersObject.realmGet$links();
                if (links != null) {
                    Long cacheLinks = map.get(links);
                    if (cacheLinks == null) {
                        cacheLinks = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.insert(realm, links, map));
                    }
                    Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.linksColKey, objectKey, cacheLinks.longValue(), false);
                }
                Long parentId = realmAnswersObject.realmGet$parentId();
                if (parentId != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentIdColKey, objectKey, parentId.longValue(), false);
                }
                Integer parentPosition = realmAnswersObject.realmGet$parentPosition();
                if (parentPosition != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentPositionColKey, objectKey, parentPosition.longValue(), false);
                }
                String text = realmAnswersObject.realmGet$text();
                if (text != null) {
                    Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.textColKey, objectKey, text, false);
                }
                RealmUser user = realmAnswersObject.realmGet$user();
                if (user != null) {
                    Long cacheUser = map.get(user);
                    if (cacheUser == null) {
                        cacheUser = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.insert(realm, user, map));
                    }
                    Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.userColKey, objectKey, cacheUser.longValue(), false);
                }
                Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesMinusColKey, objectKey, realmAnswersObject.realmGet$votesMinus(), false);
                Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesPlusColKey, objectKey, realmAnswersObject.realmGet$votesPlus(), false);
                RealmAnswersObject parentAnswersObject = realmAnswersObject.realmGet$parentAnswersObject();
                if (parentAnswersObject != null) {
                    Long cacheParent = map.get(parentAnswersObject);
                    if (cacheParent == null) {
                        // Parents go through the single-object insert with the same map, so a
                        // parent that also appears later in the iterator is skipped there.
                        cacheParent = Long.valueOf(insert(realm, parentAnswersObject, map));
                    }
                    Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.parentAnswersObjectColKey, objectKey, cacheParent.longValue(), false);
                }
                Long recordId = realmAnswersObject.realmGet$recordId();
                if (recordId != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.recordIdColKey, objectKey, recordId.longValue(), false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. An existing row with the id is
     * overwritten, null values and links are cleared, and objects already in map or already
     * managed in this Realm are not written again.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(RealmAnswersObject.class);
        long nativePtr = table.getNativePtr();
        RealmAnswersObjectColumnInfo realmAnswersObjectColumnInfo = (RealmAnswersObjectColumnInfo) realm.getSchema().getColumnInfo(RealmAnswersObject.class);
        long pkColumnKey = realmAnswersObjectColumnInfo.idColKey;
        while (it.hasNext()) {
            RealmAnswersObject realmAnswersObject = (RealmAnswersObject) it.next();
            if (!map.containsKey(realmAnswersObject)) {
                if ((realmAnswersObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(realmAnswersObject)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmAnswersObject;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmAnswersObject, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                // -1 from the lookup means a new row is created for this id; otherwise the found
                // row is overwritten.
                long objectKey = Long.valueOf(realmAnswersObject.realmGet$id()) != null ? Table.nativeFindFirstInt(nativePtr, pkColumnKey, realmAnswersObject.realmGet$id()) : -1;
                if (objectKey == -1) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(realmAnswersObject.realmGet$id()));
                }
                map.put(realmAnswersObject, Long.valueOf(objectKey));
                String date = realmAnswersObject.realmGet$date();
                if (date != null) {
                    Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.dateColKey, objectKey, date, false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.dateColKey, objectKey, false);
                }
                Long directParentId = realmAnswersObject.realmGet$directParentId();
                if (directParentId != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.directParentIdColKey, objectKey, directParentId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.directParentIdColKey, objectKey, false);
                }
                Boolean inTop = realmAnswersObject.realmGet$inTop();
                if (inTop != null) {
                    Table.nativeSetBoolean(nativePtr, realmAnswersObjectColumnInfo.inTopColKey, objectKey, inTop.booleanValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.inTopColKey, objectKey, false);
                }
                RealmLinksObject links = realmAnswersObject.realmGet$links();
                if (links != null) {
                    Long cacheLinks = map.get(links);
                    if (cacheLinks == null) {
                        cacheLinks = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmLinksObjectRealmProxy.insertOrUpdate(realm, links, map));
                    }
                    Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.linksColKey, objectKey, cacheLinks.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, realmAnswersObjectColumnInfo.linksColKey, objectKey);
                }
                Long parentId = realmAnswersObject.realmGet$parentId();
                if (parentId != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentIdColKey, objectKey, parentId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.parentIdColKey, objectKey, false);
                }
                Integer parentPosition = realmAnswersObject.realmGet$parentPosition();
                if (parentPosition != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.parentPositionColKey, objectKey, parentPosition.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.parentPositionColKey, objectKey, false);
                }
                String text = realmAnswersObject.realmGet$text();
                if (text != null) {
                    Table.nativeSetString(nativePtr, realmAnswersObjectColumnInfo.textColKey, objectKey, text, false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.textColKey, objectKey, false);
                }
                RealmUser user = realmAnswersObject.realmGet$user();
                if (user != null) {
                    Long cacheUser = map.get(user);
                    if (cacheUser == null) {
                        cacheUser = Long.valueOf(ru_fenroria_news_lib_comments_data_storage_RealmUserRealmProxy.insertOrUpdate(realm, user, map));
                    }
                    Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.userColKey, objectKey, cacheUser.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, realmAnswersObjectColumnInfo.userColKey, objectKey);
                }
                Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesMinusColKey, objectKey, realmAnswersObject.realmGet$votesMinus(), false);
                Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.votesPlusColKey, objectKey, realmAnswersObject.realmGet$votesPlus(), false);
                RealmAnswersObject parentAnswersObject = realmAnswersObject.realmGet$parentAnswersObject();
                if (parentAnswersObject != null) {
                    Long cacheParent = map.get(parentAnswersObject);
                    if (cacheParent == null) {
                        // Parents are upserted with the shared map, so one that also appears later
                        // in the iterator is skipped when reached there.
                        cacheParent = Long.valueOf(insertOrUpdate(realm, parentAnswersObject, map));
                    }
                    Table.nativeSetLink(nativePtr, realmAnswersObjectColumnInfo.parentAnswersObjectColKey, objectKey, cacheParent.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, realmAnswersObjectColumnInfo.parentAnswersObjectColKey, objectKey);
                }
                Long recordId = realmAnswersObject.realmGet$recordId();
                if (recordId != null) {
                    Table.nativeSetLong(nativePtr, realmAnswersObjectColumnInfo.recordIdColKey, objectKey, recordId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, realmAnswersObjectColumnInfo.recordIdColKey, objectKey, false);
                }
            }
        }
    }
}
