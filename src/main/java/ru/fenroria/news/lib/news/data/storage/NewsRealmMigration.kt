/*
 * Upgrades the news Realm schema step by step through a DynamicRealm, working on class and field
 * names rather than model classes. Migration starts from the stored oldVersion and walks a chain
 * of blocks, each guarded by version == N. A block adds classes, fields, indexes or type changes,
 * then bumps a local counter so the next block runs in the same call; a database at version 3
 * therefore runs blocks 3 through 14 in order. Later blocks look up classes created by earlier
 * ones, so the blocks must stay in ascending order. regionId switches on a few region-specific
 * steps.
 */
package ru.fenroria.news.lib.news.data.storage

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

/**
 * regionId is fixed per instance and only selects the region-specific steps in the version 0 and
 * version 8 blocks; it plays no part in equality.
 */
class NewsRealmMigration(val regionId: Int) : RealmMigration {

    /**
     * Any two NewsRealmMigration instances compare equal whatever their regionId, so Realm treats
     * configurations built with separate instances of this class as having the same migration when
     * it compares them.
     */
    override fun equals(other: Any?): Boolean {
        return other is NewsRealmMigration
    }

    /**
     * Constant hash code, which keeps hashing consistent with equals treating every instance as
     * equal.
     */
    override fun hashCode(): Int {
        return 18
    }

    /**
     * oldVersion is the schema version stored in the file; newVersion is never read, so the steps
     * taken depend only on where the file starts.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema

        // Local counter advanced by each block so that the next block's guard matches; for
        // example, oldVersion 12 runs block 12, becomes 13, then runs block 13, and so on.
        var version = oldVersion

        //version 0
        if (version == 0L) {

            // Each schema.get(...)?. step is skipped without error when the class is not in the
            // file, while lookups ending in !! throw and abort the migration if the referenced
            // class is missing.
            schema.get("DoublePhotoStoredObject")
                ?.addField("description", String::class.java)

            schema.get("LogoStoredObject")
                ?.addRealmObjectField("image", schema.get("PhotoStoredObject")!!)

            // Runs only when regionId is YEKATERINBURG (66). Because ?: binds looser than the call
            // chain, the three fields are added only on the branch that creates
            // TrafficStoredObject; an existing class is left unchanged.
            if (regionId == YEKATERINBURG)
                schema.get("TrafficStoredObject") ?: schema.create("TrafficStoredObject")
                    .addField("color", String::class.java)
                    .addField("score", String::class.java)
                    .addField("link", String::class.java)

            version++
        }

        //version 1
        if (version == 1L) {

            // GifStoredObject must be created before BlockElement gets its gif link below, because
            // that lookup uses !!.
            schema.create("GifStoredObject")
                .addField("author", String::class.java)
                .addField("description", String::class.java)
                .addField("source", String::class.java)
                .addField("height", Int::class.javaPrimitiveType)
                .addField("width", Int::class.javaPrimitiveType)

            // Indexes on rubricName, path and type speed up equality queries on those fields at
            // the cost of extra storage.
            schema.get("DigestMetaStoredObject")
                ?.addIndex("rubricName")

            schema.get("PathStoredObject")
                ?.addIndex("rubricName")
                ?.addIndex("path")
                ?.addIndex("type")

            schema.get("PhotoOfTheDayStoredObject")
                ?.addIndex("rubricName")

            schema.get("VideoOfTheDayStoredObject")
                ?.addIndex("rubricName")

            schema.get("BlockElement")
                ?.addRealmObjectField("gif", schema.get("GifStoredObject")!!)

            version++
        }

        //version 2
        if (version == 2L) {

            // Versions 2 to 4 follow one pattern: create a new content class, then attach it to
            // BlockElement as a single link field.
            schema.create("TableStoredObject")
                .addField("tableHtml", String::class.java)

            schema.get("BlockElement")
                ?.addRealmObjectField("table", schema.get("TableStoredObject")!!)

            version++
        }

        //version 3
        if (version == 3L) {

            schema.create("DocumentStoredObject")
                .addField("type", String::class.java)
                .addField("description", String::class.java)
                .addField("url", String::class.java)

            schema.get("BlockElement")
                ?.addRealmObjectField("document", schema.get("DocumentStoredObject")!!)

            version++
        }

        // version 4
        if (version == 4L) {

            schema.create("OpinionDisclaimerStoredObject")
                .addField("text", String::class.java)

            schema.get("BlockElement")
                ?.addRealmObjectField("opinionDisclaimer", schema.get("OpinionDisclaimerStoredObject")!!)

            version++
        }

        // version 5
        if (version == 5L) {

            // Fields declared with javaPrimitiveType are required (non-null), whereas String
            // fields are nullable by default.
            schema.create("AutoStoredObject")
                .addField("imageUrl", String::class.java)
                .addField("smallImageUrl", String::class.java)
                .addField("mark", String::class.java)
                .addField("mileage", Int::class.javaPrimitiveType)
                .addField("model", String::class.java)
                .addField("price", Int::class.javaPrimitiveType)
                .addField("transmission", String::class.java)
                .addField("url", String::class.java)
                .addField("year", Int::class.javaPrimitiveType)
                .addField("timeStamp", Long::class.javaPrimitiveType)


            schema.create("VoteStoredObject")
                .addField("count", Int::class.javaPrimitiveType)
                .addField("name", String::class.java)
                .addField("title", String::class.java)

            // votes becomes a list of VoteStoredObject, so existing news details rows start with
            // an empty list; userVote is added separately and is likewise skipped if
            // NewsDetailsStoredObject is absent.
            schema.get("NewsDetailsStoredObject")?.let {
                it.addRealmListField("votes", schema.get("VoteStoredObject")!!)
            }
            schema.get("NewsDetailsStoredObject")?.addField("userVote", String::class.java)

            // AudioStoredObject links to PhotoStoredObject, which must already exist in the file,
            // or the !! throws.
            schema.create("AudioStoredObject")
                .addField("author", String::class.java)
                .addField("description", String::class.java)
                .addField("url", String::class.java)
                .addRealmObjectField("photo", schema.get("PhotoStoredObject")!!)

            schema.get("BlockElement")?.let {
                it.addRealmObjectField("audio", schema.get("AudioStoredObject")!!)
            }

            version++
        }

        // version 6
        if (version == 6L) {

            // FeedbackStoredObject is a flat record of contact fields, then attached to
            // BlockElement as feedback.
            schema.create("FeedbackStoredObject")
                .addField("id", Long::class.javaPrimitiveType)
                .addField("text", String::class.java)
                .addField("title", String::class.java)
                .addField("phone", String::class.java)
                .addField("email", String::class.java)
                .addField("instagram", String::class.java)
                .addField("telegram", String::class.java)
                .addField("viber", String::class.java)
                .addField("vk", String::class.java)
                .addField("whatsApp", String::class.java)
                .addField("youtube", String::class.java)


            schema.get("BlockElement")?.let {
                it.addRealmObjectField("feedback", schema.get("FeedbackStoredObject")!!)
            }

            version++
        }

        // version 7
        if (version == 7L) {

            // String fields are added as nullable, so existing list parameters and news details
            // rows get null for the new themeAlias, metaThemeName and alias fields.
            schema.get("ListNewsParamsStoredObject")
                ?.addField("themeAlias", String::class.java)
                ?.addField("metaThemeName", String::class.java)

            schema.create("OpinionStoredObject")
                .addField("id", Long::class.javaPrimitiveType)
                .addField("commentsCount", Int::class.javaPrimitiveType)
                .addField("header", String::class.java)
                .addField("isCommentsAllowed", Boolean::class.javaPrimitiveType)
                .addField("mainPhoto", String::class.java)
                .addField("publishAt", String::class.java)
                .addField("updatedAt", String::class.java)
                .addField("viewsCount", Int::class.javaPrimitiveType)
                .addField("viewType", String::class.java)
                .addField("subheader", String::class.java)
                .addField("url", String::class.java)
                .addField("authorAvatar", String::class.java)
                .addField("authorName", String::class.java)

            schema.get("NewsDetailsStoredObject")
                ?.addField("alias", String::class.java)
                ?.addField("metaThemeName", String::class.java)

            version++
        }

        // version 8
        if (version == 8L) {

            // Runs only when regionId is FONTANKA (478): it changes the nullability of version 7
            // fields in this region's files before the card and poll classes are created.
            if (regionId == FONTANKA) {
                schema.get("ListNewsParamsStoredObject")
                    ?.setNullable("themeAlias", true)
                    ?.setNullable("metaThemeName", true)

                schema.get("OpinionStoredObject")
                    ?.setRequired("commentsCount", true)
                    ?.setRequired("isCommentsAllowed", true)
                    ?.setRequired("viewsCount", true)
            }

            // CardItemStoredObject holds a list of BlockElement, so cards reuse the same block
            // content model as article bodies.
            schema.create("CardItemStoredObject")
                .addField("id", Int::class.javaPrimitiveType)
                .addField("header", String::class.java)
                .addRealmListField("data", schema["BlockElement"]!!)

            // Each primitive field here is made nullable right after it is added, so it stores
            // null like a boxed Int, Long or Boolean; the name passed to setNullable must match
            // the field just added.
            schema.create("SettingsStoredObject")
                .addField("id", Long::class.javaPrimitiveType).setNullable("id", true)
                .addField("dateEnd", String::class.java)
                .addField("hideResults", Boolean::class.javaPrimitiveType).setNullable("hideResults", true)
                .addField("isActive", Boolean::class.javaPrimitiveType).setNullable("isActive", true)
                .addField("isNumber", Boolean::class.javaPrimitiveType).setNullable("isNumber", true)
                .addField("multipleChoice", Boolean::class.javaPrimitiveType).setNullable("multipleChoice", true)
                .addField("onlyAuthorized", Boolean::class.javaPrimitiveType).setNullable("onlyAuthorized", true)
                .addField("showResultsBlock", Boolean::class.javaPrimitiveType).setNullable("showResultsBlock", true)
                .addField("ratioX", Int::class.javaPrimitiveType).setNullable("ratioX", true)
                .addField("ratioY", Int::class.javaPrimitiveType).setNullable("ratioY", true)

            schema.create("AnswerPollStoredObject")
                .addField("id", Long::class.javaPrimitiveType)
                .addField("description", String::class.java)
                .addField("link", String::class.java)
                .addField("position", Int::class.javaPrimitiveType).setNullable("position", true)
                .addField("resultHeader", String::class.java)
                .addField("imageAuthor", String::class.java)
                .addField("imageDescription", String::class.java)
                .addField("imageFileMask", String::class.java)
                .addField("imageHeight", Int::class.javaPrimitiveType).setNullable("imageHeight", true)
                .addField("imageSourceName", String::class.java)
                .addField("imageUrl", String::class.java)
                .addField("imageWidth", Int::class.javaPrimitiveType).setNullable("imageWidth", true)
                .addField("isVoted", Boolean::class.javaPrimitiveType).setNullable("isVoted", true)
                .addField("votesCount", Int::class.javaPrimitiveType).setNullable("votesCount", true)

            // Created after SettingsStoredObject and AnswerPollStoredObject, which it links to
            // through settingsPoll and the answers list.
            schema.create("ImagesPollStoredObject")
                .addField("id", Long::class.javaPrimitiveType)
                .addField("header", String::class.java)
                .addField("votedUsersCount", Int::class.javaPrimitiveType).setNullable("votedUsersCount", true)
                .addRealmObjectField("settingsPoll", schema["SettingsStoredObject"]!!)
                .addRealmListField("answers", schema["AnswerPollStoredObject"]!!)

            // cards and lead are list fields, so existing news details rows start with empty
            // lists, while isBaa and isContraindications are required booleans.
            schema.get("NewsDetailsStoredObject")
                ?.addField("isBaa", Boolean::class.javaPrimitiveType)
                ?.addField("isContraindications", Boolean::class.javaPrimitiveType)
                ?.addRealmListField("cards", schema["CardItemStoredObject"]!!)
                ?.addRealmListField("lead", schema["BlockElement"]!!)

            schema.get("BlockElement")
                ?.addRealmObjectField("imagesPoll", schema["ImagesPollStoredObject"]!!)

            version++
        }

        // version 9
        if (version == 9L) {

            schema.create("HotNewStoreObject")
                .addField("type", String::class.java)
                .addField("text", String::class.java)
                .addField("url", String::class.java)
                .addField("absoluteUrl", String::class.java)

            // MenuStoredObject gets an optional hotNew link, which is null on existing menus.
            schema.get("MenuStoredObject")
                ?.addRealmObjectField("hotNew", schema["HotNewStoreObject"]!!)

            version++
        }

        // version 10
        if (version == 10L) {

            schema.get("PhotoStoredObject")
                ?.addField("imageType", String::class.java)

            schema.get("IFrameStoredObject")
                ?.addField("author", String::class.java)

            // Changes answerId from Int to String while keeping the data: add id_tmp, copy each
            // row's int as text (answerId 42 becomes "42"), drop the old field, then rename id_tmp
            // to answerId. The order matters because a field cannot be renamed onto a name that is
            // still in use.
            schema.get("PollAnswerStoredObject")
                ?.addField("id_tmp", String::class.java)
                ?.transform { pollAnswer ->
                    pollAnswer.setString("id_tmp", pollAnswer.getInt("answerId").toString())
                }
                ?.removeField("answerId")
                ?.renameField("id_tmp", "answerId")

            // Replaces id with a required String field of the same name using the same add, remove
            // and rename sequence; unlike the step above, no transform copies the old id values.
            schema.get("AnswerStoredObject")
                ?.addField("temp_id", String::class.java, FieldAttribute.REQUIRED)
                ?.removeField("id")
                ?.renameField("temp_id", "id")

            // votedAnswers becomes a list of Strings by the same add, remove and rename sequence,
            // with no values carried across.
            schema.get("PollResultStoredObject")
                ?.addRealmListField("temp_votedAnswers", String::class.java)
                ?.removeField("votedAnswers")
                ?.renameField("temp_votedAnswers", "votedAnswers")

            version++
        }

        // version 11
        if (version == 11L) {

            // Adds an optional url to existing post items; existing rows get null.
            schema.get("PostItemStoredObject")
                ?.addField("url", String::class.java)

            version++
        }

        // version 12
        if (version == 12L) {

            // ReferenceStoriesStoredObject is created first because SlideStoredObject links to it.
            schema.create("ReferenceStoriesStoredObject")
                ?.addField("text", String::class.java)
                ?.addField("url", String::class.java)

            // PRIMARY_KEY makes id unique and indexed within SlideStoredObject.
            schema.create("SlideStoredObject")
                .addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("imageLink", String::class.java)
                .addRealmObjectField("reference", schema["ReferenceStoriesStoredObject"]!!)
                .addField("position", Int::class.javaPrimitiveType)
                .addField("status", String::class.java)

            // StoriesStoredObject needs SlideStoredObject for its slides list; its regionId is a
            // stored field and is unrelated to the migration's regionId.
            schema.create("StoriesStoredObject")
                .addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("title", String::class.java)
                .addRealmListField("slides", schema["SlideStoredObject"]!!)
                .addField("isViewed", Boolean::class.javaPrimitiveType)
                .addField("timeStamp", Long::class.javaPrimitiveType)
                .addField("imageLink", String::class.java)
                .addField("regionId", Int::class.javaPrimitiveType)
                .addField("slidePosition", Int::class.javaPrimitiveType)

            version++
        }

        // version 13
        if (version == 13L) {
            // Adds an optional url to existing rubrics; existing rows get null.
            schema.get("RubricStoredObject")
                ?.addField("url", String::class.java)
            version++
        }

        // version 14
        if (version == 14L) {
            // Depends on classes that must already exist in the file: CategoryStoredObject,
            // BlockElement and PhotoStoredObject, or the !! lookups throw.
            schema.create("SupercoverRecordStoredObject")
                .addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("commentsCount", Int::class.javaPrimitiveType)
                .addField("customUrl", String::class.java)
                .addRealmListField("formats", schema["CategoryStoredObject"]!!)
                .addField("header", String::class.java)
                .addRealmListField("lead", schema["BlockElement"]!!)
                .addRealmObjectField("mainPhoto", schema["PhotoStoredObject"]!!)
                .addField("publishAt", String::class.java)
                .addRealmListField("rubrics", schema["CategoryStoredObject"]!!)
                .addField("subheader", String::class.java)
                .addRealmListField("themes", schema["CategoryStoredObject"]!!)
                .addField("type", String::class.java)
                .addField("url", String::class.java)
                .addField("urlComment", String::class.java)
                .addField("viewsCount", Long::class.javaPrimitiveType)
                .addField("updateTimeStamp", Long::class.javaPrimitiveType)
                .addField("lastVisitedTimeStamp", Long::class.javaPrimitiveType)

            // Theme and then cover are created after the record class, because each one links to
            // the class created before it.
            schema.create("SupercoverThemeStoredObject")
                .addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("link", String::class.java)
                .addField("title", String::class.java)
                .addRealmListField("records", schema["SupercoverRecordStoredObject"]!!)

            // SupercoverStoredObject also needs LinkedNewsStoredObject for its links list.
            schema.create("SupercoverStoredObject")
                .addField("id", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("image", schema["PhotoStoredObject"]!!)
                .addField("labelTitle", String::class.java)
                .addRealmListField("links", schema["LinkedNewsStoredObject"]!!)
                .addRealmObjectField("record", schema["SupercoverRecordStoredObject"]!!)
                .addRealmObjectField("theme", schema["SupercoverThemeStoredObject"]!!)
        }
    }

    /**
     * Region ids compared against regionId; only YEKATERINBURG and FONTANKA trigger
     * region-specific steps.
     */
    companion object {
        private const val FONTANKA = 478
        private const val YEKATERINBURG = 66
    }
}
