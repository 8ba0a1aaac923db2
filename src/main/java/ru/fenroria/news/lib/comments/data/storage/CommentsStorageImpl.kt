/*
 * Implements the comments cache on Realm, taking instances from a RealmWrapper. Every public
 * method opens its own instance. One-shot reads and writes close it when they are done, while
 * methods that return a Flowable leave the instance they query open so the live results keep
 * emitting. Writes run either synchronously, through begin/commit blocks or executeTransaction, or
 * asynchronously through executeTransactionAsync, which returns before anything is written. The
 * answers holder and the answer count are kept under the fixed id 0, so each write overwrites the
 * previous one. The extension functions at the top convert between domain types and their Realm
 * counterparts.
 */
package ru.fenroria.news.lib.comments.data.storage

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import kotlin.math.max
import ru.fenroria.news.lib.comments.data.response.AnswersObject
import ru.fenroria.news.lib.comments.data.response.DataObjectAnswersObject
import ru.fenroria.news.lib.comments.data.response.LinksObject
import ru.fenroria.news.lib.comments.data.response.NewAnswersObject
import ru.fenroria.news.lib.comments.data.storage.entities.CommentAnswerStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.CommentStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.CountAnswerStoredObject
import ru.fenroria.news.lib.comments.data.storage.entities.mapToComment
import ru.fenroria.news.lib.comments.data.storage.entities.mapToStoredObject
import ru.fenroria.news.lib.comments.domain.CommentsContainer
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.User
import ru.fenroria.news.lib.comments.domain.entity.UserComment
import ru.fenroria.news.lib.core.interfaces.RealmWrapper
import ru.fenroria.news.lib.core.utils.getPage

/** 10 days in millis */
internal const val CACHE_DATE = 10 * 24 * 60 * 60 * 1000

/**
 * Opens an instance and runs block in a synchronous transaction, which Realm rolls back and
 * rethrows if block throws. The instance is closed either way.
 */
inline fun RealmWrapper.withTransaction(crossinline block: Realm.() -> Unit) {
    this.realmInstance.use {
        it.executeTransaction {_it -> block.invoke(_it) }
    }
}

/**
 * executeTransactionAsync returns at once, so use closes this instance as soon as the block is
 * queued, not once it has run.
 */
inline fun RealmWrapper.withAsyncTransaction(crossinline block: Realm.() -> Unit) {
    this.realmInstance.use {
        it.executeTransactionAsync { _it -> block.invoke(_it) }
    }
}

/**
 * The arguments are positional, so their order has to match the UserComment constructor field for
 * field.
 */
internal fun RealmUserComment.toUserComment() = UserComment(
        date,
        id,
        isPublished,
        parentId,
        recordId,
        recordTitle,
        recordUrl,
        text,
        votesMinus,
        votesPlus)

/**
 * The this@toRealmComment qualifier is needed because inside apply the new RealmUserComment has
 * properties with the same names.
 */
internal fun UserComment.toRealmComment() = RealmUserComment().apply {
    id = this@toRealmComment.id
    date = this@toRealmComment.date
    isPublished = this@toRealmComment.isPublished
    parentId = this@toRealmComment.parentId
    recordId = this@toRealmComment.recordId
    recordTitle = this@toRealmComment.recordTitle
    recordUrl = this@toRealmComment.recordUrl
    text = this@toRealmComment.text
    votesMinus = this@toRealmComment.votesMinus
    votesPlus = this@toRealmComment.votesPlus
}

/**
 * A null receiver gives null; otherwise both links are copied over.
 */
internal fun RealmLinksObject?.toLinksObject() = this?.let { LinksObject(comment, thread) }

/**
 * Unlike the reverse mapping, this never returns null: a null LinksObject yields a
 * RealmLinksObject whose fields are both null.
 */
internal fun LinksObject?.toRealmLinksObject() = RealmLinksObject().apply {
    comment = this@toRealmLinksObject?.comment
    thread = this@toRealmLinksObject?.thread
}

/**
 * A null receiver gives null; otherwise the fields are passed positionally in User's constructor
 * order.
 */
internal fun RealmUser?.toUser() = this?.let {
    User(avatar,
            email,
            id,
            link,
            nick,
            sex,
            trusted)
}

/**
 * A null receiver gives null; a null trusted flag is stored as false.
 */
internal fun User?.toRealmUser() = this?.let {
    RealmUser().apply {
        id = this@toRealmUser!!.id
        avatar = this@toRealmUser.avatar
        email = this@toRealmUser.email
        link = this@toRealmUser.link
        nick = this@toRealmUser.nick
        sex = this@toRealmUser?.sex
        trusted = this@toRealmUser?.trusted ?: false
    }
}

class CommentsStorageImpl(private val realmWrapper: RealmWrapper) : CommentsStorage {

    /**
     * The instance is not closed because the returned Flowable keeps observing its results.
     * Emissions are delivered on the Android main thread.
     */
    override fun getUserAnswers(): Flowable<NewAnswersObject> {
        val realm = realmWrapper.realmInstance
        try {
            return realm
                .where(RealmAnswersHolder::class.java)
                .findAll()
                .asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // With no holder stored, firstOrNull gives null, so items counts as empty and
                    // an empty NewAnswersObject is emitted.
                    if (!it.firstOrNull()?.items.isNullOrEmpty()) {
                        val copy = if (it.first()?.items != null)
                            // copyFromRealm detaches the items into plain objects before they are
                            // converted.
                            realm.copyFromRealm(it.first()?.items)
                        else
                            emptyList()

                        val listItems: MutableList<AnswersObject> = mutableListOf()
                        // Items whose conversion returns null are skipped.
                        copy.forEach { it?.toAnswerObject()?.let { answer -> listItems.add(answer) } }
                        return@map NewAnswersObject(DataObjectAnswersObject(listItems, null))
                    } else {
                        return@map NewAnswersObject()
                    }
                }
        } catch (e: Exception) {
            // A failure while building the query yields Flowable.empty, which completes without
            // emitting anything.
            e.printStackTrace()
            return Flowable.empty()
        }
    }

    /**
     * Takes the caller's open instance and leaves closing it to the caller. Only top-level
     * comments, those with LEVEL 0, for the given record and region are returned, one page at a
     * time by date.
     */
    private fun getCommentData(
        realm: Realm,
        recordId: Long,
        page: Int,
        pageSize: Int,
        sorting: Sorting,
        regionId: Int
    ): List<Comment>
    {
        // Any Sorting value other than ASCENDING sorts newest first.
        val sort = if (sorting == Sorting.ASCENDING)
            Sort.ASCENDING
        else
            Sort.DESCENDING

        // The mapping to Comment runs eagerly here, so the returned list stays usable after the
        // caller closes the instance.
        realm.where(CommentStoredObject::class.java)
                .equalTo(CommentStoredObject.RECORD_ID, recordId).and()
                .equalTo(CommentStoredObject.REGION_ID,regionId).and()
                .equalTo(CommentStoredObject.LEVEL, 0L)
                .findAll()
                .sort(CommentStoredObject.DATE, sort)
                .getPage(page, pageSize)
                .map { it!! }
                .map { it.mapToComment() }
                .toList()
                .let { commentArray ->
                    return commentArray
                }
    }

    /**
     * Builds the blank draft returned when no stored draft is found. It reuses the anonymous name
     * of the last draft in the unsorted results, whichever record that draft belongs to.
     */
    private fun getEmptyComment(): CommentAnswer {
        val storedObject =  realmWrapper.realmInstance.use { realm ->
            realm
                .where(CommentAnswerStoredObject::class.java)
                .findAll()
                .lastOrNull()
                ?.let { realm.copyFromRealm(it) }
        }

        // When no draft is stored at all, CommentAnswer.empty() is returned unchanged.
        val result =  CommentAnswer.empty()
        storedObject?.let {
            // A stored draft whose name is null falls back to the fixed default name.
            result.anonymousName = it.anonymousName ?: "Гость"
        }
        return result
    }

    override fun getComments(
            recordId: Long,
            page: Int,
            pageSize: Int,
            sorting: Sorting,
            regionId: Int
    ): CommentsContainer {

        val realm = realmWrapper.realmInstance
        try {
            // getCommentData has already converted the results, so closing the instance in finally
            // does not affect the returned comments.
            val comments = getCommentData(realm, recordId, page, pageSize, sorting, regionId)
            return CommentsContainer(comments)
        } catch (e: Exception) {
            // Any query or mapping failure is reported as an empty page, not as an error.
            return  CommentsContainer(emptyList())
        } finally {
            realm.close()
        }

    }

    // Runs inside the caller's write transaction
    private fun updateComments(
            realm: Realm,
            commentList: List<Comment>,
            recordId: Long,
            regionId: Int,
            page: Int) {

        // Page 1 acts as a refresh: the record's top-level comments for this region are removed
        // first. For example, storing page 1 and then page 2 leaves the fresh page 1 plus page 2.
        if (page == 1) {
            val pageObjects = realm
                .where(CommentStoredObject::class.java)
                .equalTo(CommentStoredObject.RECORD_ID, recordId).and()
                .equalTo(CommentStoredObject.REGION_ID, regionId).and()
                .equalTo(CommentStoredObject.LEVEL, 0L).findAll()

            pageObjects.forEach {
                // Each stored comment is removed through its own cascadeDelete.
                it.cascadeDelete()
            }
        }

        // Later pages only add objects; nothing already stored for the record is removed.
        commentList.forEach { comment ->
            realm.copyToRealm(comment.mapToStoredObject(recordId, regionId))
        }
    }

    override fun getComments(): List<CommentStoredObject> {
        val realm = realmWrapper.realmInstance
        try {
            // The results are copied out of Realm before the instance is closed in finally.
            return realm.copyFromRealm(realm
                    .where(CommentStoredObject::class.java)
                    .findAll())
        } catch (e: Exception) {
            // Any failure is logged and reported as an empty list.
            e.printStackTrace()
            return emptyList()
        } finally {
            realm.close()
        }
    }



    /**
     * The holder's comments are converted while the instance is still open. With no holder stored,
     * an empty list is returned.
     */
    override fun getMyComments(): List<UserComment> {
        return realmWrapper.realmInstance.use { realm ->
        val allComments = realm
                .where(UserCommentsHolder::class.java)
                .findFirst()

        allComments?.comments?.map { it.toUserComment() } ?: emptyList()
        }
    }

    /**
     * Appends the given comments to the existing holder's list, creating a holder with an empty
     * list if none exists yet. The call returns before the async transaction writes anything.
     */
    override fun addMyComments(comments: Collection<UserComment>) {
        return realmWrapper.realmInstance.use {
            it.executeTransactionAsync { realm ->
                val allComments = realm
                        .where(UserCommentsHolder::class.java)
                        .findFirst()
                        ?: UserCommentsHolder().apply {
                            this.comments = RealmList()
                        }
                allComments.comments!!.addAll(comments.map { it.toRealmComment() })
                realm.insertOrUpdate(allComments)
            }
        }
    }

    /**
     * Unlike addMyComments, this writes a fresh holder whose list holds only the given comments.
     * It is also asynchronous.
     */
    override fun saveMyComments(comments: Collection<UserComment>) {
        return realmWrapper.realmInstance.use {
            it.executeTransactionAsync { realm ->
                realm.insertOrUpdate(UserCommentsHolder().apply {
                    this.comments = RealmList<RealmUserComment>().apply {
                        this.addAll(comments.map { it.toRealmComment() })
                    }
                })
            }
        }
    }
    /**
     * Reads the stored total, subtracts onValue and clamps at zero. For example, a total of 7
     * minus 2 stores 5, and a total of 3 minus 5 stores 0.
     */
    override fun decrementAnswersCount(onValue: Int): Boolean {
        realmWrapper.realmInstance.use { realm ->
            try {
                realm.beginTransaction()
                // With no count object stored, the total is taken as 0.
                val count = realm.where(CountAnswerStoredObject::class.java)
                    .findAll()
                    .firstOrNull()?.total ?: 0
                val newValue = max(0, count - onValue)

                // Writing under id 0 replaces the single count object instead of adding another.
                realm.copyToRealmOrUpdate(
                    CountAnswerStoredObject(
                        0,
                        total = newValue
                    ))
                realm.commitTransaction()

            } catch (e: Exception) {
                e.printStackTrace()
                // Failures are logged and reported as false.
                return false
            }
        }
        return true
    }

    /**
     * The instance stays open for the life of the returned Flowable, which emits again whenever
     * the count object changes.
     */
    override fun getNewAnswersCountListener(): Flowable<Int> {
        val realm = realmWrapper.realmInstance
        try {
            return realm
                .where(CountAnswerStoredObject::class.java)
                .findAll()
                .asFlowable()
                .map(AnswersTotalMapper.instance)
        } catch (e: Exception) {
            e.printStackTrace()
            return Flowable.empty()
        }
    }

    /**
     * The cleanup runs on a new thread that opens, uses and closes its own instance, because a
     * Realm instance may only be used on the thread that opened it. The method returns before the
     * cleanup has run.
     */
    override fun deleteOldData() {
        val thread = Thread {
            val realm = realmWrapper.realmInstance
            try {
                // Both deletions run in one transaction, so either both apply or, on any failure,
                // neither does.
                realm.beginTransaction()
                // Cached entries older than ten days
                val cacheTimeStampLimit = System.currentTimeMillis() - 864_000_000

                // Only top-level comments older than the limit are queried. 864_000_000 ms is 10 ×
                // 24 × 60 × 60 × 1000, the same ten days as CACHE_DATE.
                realm.where(CommentStoredObject::class.java)
                        .equalTo(CommentStoredObject.LEVEL, 0L).and()
                        .lessThan(CommentStoredObject.TIMESTAMP, cacheTimeStampLimit)
                        .findAll()
                        .forEach {
                            it?.cascadeDelete()
                        }

                // Reply drafts are aged out by the timestamp that storeCommentAnswer sets on each
                // write.
                realm.where(CommentAnswerStoredObject::class.java)
                        .lessThan(CommentAnswerStoredObject.TIMESTAMP, cacheTimeStampLimit)
                        .findAll()
                        .deleteAllFromRealm()

                realm.commitTransaction()
            } catch (e: Exception) {
                // The transaction is cancelled only if it is still open, then the error is
                // dropped.
                if (realm.isInTransaction) {
                    realm.cancelTransaction()
                }
            } finally {
                realm.close()
            }
        }
        thread.start()
    }

    /**
     * Stores, in one transaction, the incoming top-level comments that are not yet cached for the
     * record, and returns just those. For example, with ids 1 and 2 stored and incoming 2, 3
     * (parentId 0) and 4 (parentId 3), only 3 is stored and returned.
     */
    override fun storeNewComments(commentList: List<Comment>, recordId: Long): List<Comment> {
        val realm = realmWrapper.realmInstance
        val newComments = mutableListOf<Comment>()
        try {
            realm.beginTransaction()

            // The existing ids are taken from every region of the record, not from one region.
            val allComments = realm
                    .where(CommentStoredObject::class.java)
                    .equalTo(CommentStoredObject.RECORD_ID, recordId).and()
                    .equalTo(CommentStoredObject.LEVEL, 0L)
                    .findAll()

            commentList.forEach { comment ->
                if (allComments.firstOrNull { it.id == comment.commentData.id } == null &&
                        comment.commentData.parentId == 0L) {
                    // New comments are stored with regionId 0.
                    realm.copyToRealm(comment.mapToStoredObject(recordId, 0))
                    newComments.add(comment)
                }
            }

            realm.commitTransaction()
            return newComments
        } catch (ex: Exception) {
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
            // On failure nothing from this call is kept, and the empty result means no new
            // comments.
            return mutableListOf()
        } finally {
            realm.close()
        }
    }

    /**
     * Unlike the paged overload, this one does not filter by region and emits the whole sorted
     * top-level list each time it changes.
     */
    override fun getComments(recordId: Long, sorting: Sorting): Flowable<List<Comment>> {
        val realm = realmWrapper.realmInstance
        try {
            val sort = if (sorting == Sorting.ASCENDING)
                Sort.ASCENDING
            else
                Sort.DESCENDING

            // The query runs on a second instance taken from the wrapper, which is left open for
            // the Flowable. The instance opened at the start is the one closed in finally.
            return realmWrapper.realmInstance
                    .where(CommentStoredObject::class.java)
                    .equalTo(CommentStoredObject.RECORD_ID, recordId).and()
                    .equalTo(CommentStoredObject.LEVEL, 0L)
                    .findAll()
                    .sort(CommentStoredObject.DATE, sort)
                    .asFlowable()
                    .map(CommentListMapper.instance)
        } catch (e: Exception) {
            e.printStackTrace()
            return Flowable.empty<List<Comment>>()
        } finally {
            realm.close()
        }
    }

    /**
     * The deletion for page 1 and the inserts run in one synchronous transaction, so a failure
     * leaves the stored comments as they were and returns false.
     */
    override fun storeComments(commentList: List<Comment>, recordId: Long, regionId: Int, page: Int): Boolean {
        try {
            realmWrapper.realmInstance.use {
                it.executeTransaction {
                    updateComments(it, commentList, recordId, regionId, page)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun storeUserAnswers(answers: NewAnswersObject): Boolean {
        try {
            // Each answer is paired with its parent, looked up in the parents map by parentId as a
            // string; for example, parentId 42 is looked up under the key "42".
            val preparedItems = (answers.data?.answers ?: emptyList()).map {
                val parent = answers.data?.parents?.get("${it.parentId}")
                // fromAnswerObject may return null, in which case no parent is attached and the
                // entry stays null.
                RealmAnswersObject.fromAnswerObject(it)?.apply {
                    parentAnswersObject = RealmAnswersObject.fromAnswerObject(parent)
                }
            }

            realmWrapper.realmInstance.use {
                it.executeTransaction {
                    // The answer objects are written on their own first, then the holder that
                    // references them.
                    it.insertOrUpdate(RealmList<RealmAnswersObject?>().apply {
                        this.addAll(preparedItems) }
                    )
                    // The holder keeps its default id 0, so each call replaces the previously
                    // stored holder and its list.
                    it.insertOrUpdate(RealmAnswersHolder().apply { items = RealmList<RealmAnswersObject>().apply {
                        this.addAll(preparedItems.filterNotNull()) } }
                    )
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun storeNewAnswersCount(count: Int): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            realm.where(CountAnswerStoredObject::class.java).findAll()
            // Writing under id 0 overwrites the single count object with the new total.
            realm.copyToRealmOrUpdate(CountAnswerStoredObject(0, total = count))
            realm.commitTransaction()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            realm.close()
        }
    }

    /**
     * Deletes every answers holder asynchronously. It returns false on every call, before the
     * delete has run.
     */
    override fun cleanAnswers(): Boolean {
        realmWrapper.realmInstance.use {
            it.executeTransactionAsync {
                // Only holders are deleted; the answer objects they referenced remain stored.
                it.delete(RealmAnswersHolder::class.java)
            }
        }
        return false
    }

    override fun getCommentAnswer(recordId: Long, parentId: Long): CommentAnswer {
        val realm = realmWrapper.realmInstance
        // refresh brings this instance up to the latest version, so drafts written by other
        // threads or async transactions are visible.
        realm.refresh()

        return try {
            realm
                .where(CommentAnswerStoredObject::class.java)
                .equalTo(CommentAnswerStoredObject.RECORD_ID, recordId).and()
                .equalTo(CommentAnswerStoredObject.PARENT_ID, parentId)
                .findFirst()
                ?.let {
                    // Null stored fields are replaced with an empty name, false and empty text.
                    CommentAnswer(
                        null,
                        null,
                        anonymousName = it.anonymousName ?: "",
                        isAnonymous = it.isAnonymous ?: false,
                        answerText = it.answerText ?: "",
                        recordId = recordId,
                        parentId = parentId
                    )
                } ?: getEmptyComment()
        } catch (e: Exception) {
            e.printStackTrace()
            getEmptyComment()
        } finally {
            realm.close()
        }
    }

    /**
     * One draft per record and parent comment: the key joins both ids, so a new draft replaces the
     * stored one.
     */
    override fun storeCommentAnswer(commentAnswer: CommentAnswer): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            // For recordId 15 and parentId 0 the key is "15_0". The timestamp written here is what
            // deleteOldData compares against its ten-day limit.
            realm.insertOrUpdate(
                CommentAnswerStoredObject(
                    "${commentAnswer.recordId}_${commentAnswer.parentId}",
                    commentAnswer.anonymousName,
                    commentAnswer.isAnonymous,
                    commentAnswer.answerText,
                    commentAnswer.recordId,
                    commentAnswer.parentId,
                    System.currentTimeMillis()
                )
            )
            realm.commitTransaction()
            return true
        } catch (e: Exception) {
            e.printStackTrace()

            // The transaction is cancelled only if the failure happened after it began.
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            return false
        } finally {
            realm.close()
        }
    }

    override fun deleteCommentAnswer(recordId: Long, parentId: Long): Boolean {
        val realm = realmWrapper.realmInstance
        try {
            realm.beginTransaction()
            val answers = realm.where(CommentAnswerStoredObject::class.java)
                .equalTo(CommentAnswerStoredObject.RECORD_ID, recordId).and()
                .equalTo(CommentAnswerStoredObject.PARENT_ID, parentId)
                .findAll()
            when {
                // With exactly one matching draft, only its text is cleared, so its anonymous name
                // and flag stay available to getEmptyComment.
                answers != null && answers.size == 1 ->
                    answers.first()?.apply { this.answerText = "" }
                else ->
                    answers?.first()?.deleteFromRealm()
            }
            realm.commitTransaction()
            return true
        } catch (e: Exception) {
            e.printStackTrace()

            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }

            return false
        } finally {
            realm.close()
        }
    }

    /**
     * Deletes, asynchronously, every answer object whose id was marked through
     * markAnswersToDelete, then clears the marks. The ids are read before the marks are deleted.
     */
    override fun cleanPendingAnswers() {
        realmWrapper.realmInstance.use { realmInstance ->
            realmInstance.executeTransactionAsync {
                val idsToDelete = it.where(SeenAnswer::class.java).findAll().map { it.answerId }
                // Deleted objects are also dropped from the holder's items list, so getUserAnswers
                // emits without them.
                it.where(RealmAnswersObject::class.java)
                    .`in`("id", idsToDelete.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
                it.delete(SeenAnswer::class.java)
            }
        }
    }

    /**
     * The ids are copied into a plain list before use closes the instance.
     */
    override fun getPendingIds(): Collection<Long> {
        return realmWrapper.realmInstance.use {
            return@use it
                .where(SeenAnswer::class.java)
                .findAll()
                .map { it.answerId }
        }
    }

    /**
     * Records each id as a SeenAnswer in an async transaction. The answers themselves stay stored
     * until cleanPendingAnswers runs.
     */
    override fun markAnswersToDelete(ids: Collection<Long>) {
        return realmWrapper.realmInstance.use {
            it.executeTransactionAsync { realm ->
                val elements = ids.map { item -> SeenAnswer().apply { this.answerId = item } }
                realm.insertOrUpdate(elements)
            }
        }
    }
}
