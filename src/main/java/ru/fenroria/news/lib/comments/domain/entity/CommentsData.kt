/*
 * Keeps the flat list of displayed comments alongside two indexes: positionsMap maps each
 * displayed id to its list index, and commentsMap records every loaded comment, nested childList
 * replies included, with its direct parent id. Insert and remove calls rebuild positionsMap from
 * the list so both stay in step, letting lookups tell shown, loaded-but-hidden and unknown
 * comments apart.
 */
package ru.fenroria.news.lib.comments.domain.entity

import ru.fenroria.news.lib.comments.domain.TopCommentItem
import ru.fenroria.news.lib.comments.domain.TopComments

class CommentsData {

    companion object {
        /**
         * findComment returns NOT_FOUND for ids missing from commentsMap and NOT_SHOWN for known
         * ids without a position; FIRST_COMMENT is the parent id of top-level comments.
         */
        const val NOT_FOUND = -1
        const val NOT_SHOWN = -2
        const val FIRST_COMMENT: Long = -1
    }

    var topComments: TopComments? = null
    var commentList: MutableList<Comment> = mutableListOf()
    var commentsHeader: MutableList<Any> = mutableListOf()
    var oldCommentList: MutableList<Comment> = mutableListOf()

    private val positionsMap: LinkedHashMap<Long, Int> = LinkedHashMap()
    private val commentsMap: HashMap<Long, CommentsWithDirectParent> = HashMap()
    var defferredRefresh: Boolean = false
    var allCommentsPosition: Int? = null

    /**
     * Walks up parent links until an ancestor has a position, then returns the chain from that
     * ancestor down. Example: C under hidden B under shown A gives [A, B]. If the walk reaches
     * FIRST_COMMENT or an unknown id first, the result is empty.
     */
    fun getHiddenParents(commentId: Long): List<Long> {
        val mutableList = mutableListOf<Long>()
        var parentId = commentsMap[commentId]?.directParentId ?: return emptyList()
        while (positionsMap[parentId] == null) {
            mutableList.add(parentId)
            parentId = commentsMap[parentId]?.directParentId ?: return emptyList()
        }
        mutableList.add(parentId)
        return mutableList.reversed()
    }

    /**
     * True only when the next row is deeper than this one; unshown ids and the last row give
     * false.
     */
    fun isChildCommentsExpanded(commentId: Long): Boolean {
        val position = getCommentPosition(commentId)
        position?.let {
            if (it + 1 >= commentList.size)
                return false
            val parent = commentList[it]
            val next = commentList[1 + it]
            return next.level > parent.level
        }
        return false
    }

    /**
     * Clears the size rows just after position, then renumbers every row; position + 1 + size must
     * not exceed the list size, or subList throws. commentsMap keeps the removed comments, so
     * findComment reports them as NOT_SHOWN.
     */
    fun removeComments(position: Int, size: Int) {
        commentList.subList(position + 1, position + 1 + size).clear()
        positionsMap.clear()
        var pos = 0
        for (comment in commentList)
            positionsMap[comment.commentData.id] = pos++
    }

    /**
     * Each inserted comment is re-registered under its already recorded parent, or FIRST_COMMENT
     * if it is unknown, which also indexes its child tree.
     */
    fun addComments(position: Int, comments: List<Comment>) {
        commentList.addAll(position, comments)
        positionsMap.clear()
        var pos = 0
        for (comment in commentList)
            positionsMap[comment.commentData.id] = pos++
        for (comment in comments)
            addCommentsToMap(
                listOf(comment),
                commentsMap[comment.commentData.id]?.directParentId ?: FIRST_COMMENT
            )
    }

    fun isEmpty(): Boolean {
        return commentList.isEmpty()
    }

    /**
     * Unlike clear, keeps commentsMap; while the flag is set, isLoaded reports false.
     */
    fun refresh(defferedRefresh: Boolean) {
        positionsMap.clear()
        commentList.clear()
        this.defferredRefresh = defferedRefresh
    }

    /**
     * Numbers the new rows from the current size, so positions match once they are appended.
     */
    fun addComments(comments: List<Comment>) {
        var pos = commentList.size
        for (comment in comments)
            positionsMap[comment.commentData.id] = pos++
        commentList.addAll(comments)
        addCommentsToMap(comments, FIRST_COMMENT)
    }

    /**
     * Recurses depth first, so hidden nested replies are indexed too; a duplicate id overwrites
     * the earlier entry.
     */
    private fun addCommentsToMap(comments: List<Comment>, parentId: Long) {
        if (comments.isEmpty())
            return
        for (comment in comments) {
            commentsMap[comment.commentData.id] =
                CommentsWithDirectParent(comment, parentId)
            addCommentsToMap(comment.childList, comment.commentData.id)
        }
    }

    fun getCommentPosition(id: Long): Int? {
        return positionsMap[id]
    }

    /**
     * The size check covers commentList being a public list that can shrink without positionsMap
     * changing.
     */
    fun getCommentById(id: Long): Comment? {
        val pos = positionsMap[id] ?: return null
        return if (pos < commentList.size)
            commentList[pos]
        else null
    }

    /**
     * Also forgets commentsMap and resets the flag; topComments, commentsHeader and oldCommentList
     * are left untouched.
     */
    fun clear() {
        commentList.clear()
        positionsMap.clear()
        commentsMap.clear()
        defferredRefresh = false
    }

    fun findComment(commentId: Long): Int {
        return if (commentsMap.containsKey(commentId))
            getCommentPosition(commentId) ?: NOT_SHOWN
        else NOT_FOUND
    }

    data class CommentsWithDirectParent(val comment: Comment, val directParentId: Long)

    /**
     * Counts consecutive deeper rows after position. Example: levels 0,1,2,1,0 at position 0 give
     * 3.
     */
    fun findOpenChildrenSize(position: Int): Int {
        var res = 0
        val level = commentList[position].level
        val size = commentList.size
        for (i in (position + 1) until size) {
            if (commentList[i].level > level) res++ else break
        }
        return res
    }

    fun isLoaded(): Boolean {
        return !defferredRefresh && commentList.isNotEmpty()
    }

    /**
     * Checks votes, negative, positive and popular in that order, so one id can match several
     * times.
     */
    fun getTopCommentById(id: Long): List<TopCommentItem> {
        val tls = topComments ?: return emptyList()
        val res = ArrayList<TopCommentItem>()

        for (t in tls.votes) {
            if (t.id == id)
                res.add(t)
        }
        for (t in tls.negative) {
            if (t.id == id)
                res.add(t)
        }
        for (t in tls.positive) {
            if (t.id == id)
                res.add(t)
        }
        for (t in tls.popular) {
            if (t.id == id)
                res.add(t)
        }
        return res
    }

}
