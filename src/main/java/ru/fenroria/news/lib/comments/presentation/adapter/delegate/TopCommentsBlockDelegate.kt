/*
 * Renders the top comments block of a comment list as one RecyclerView row: a toggle group of up
 * to four list buttons above a nested list of comments. When a TopCommentsBlockItem is bound, the
 * view holder shows a button for each non-empty list in the item's topComments. It then selects
 * the list id saved by the outer listener, or the first shown button if none is saved, and loads
 * that list into a nested TopCommentsAdapter. Each selection, whether on bind or on click, reports
 * the chosen button id back through onTopCommentsListIdChanged, so a recycled or rebound block
 * reopens on the same list. Most clicks inside the nested list are forwarded to the delegate's
 * listener.
 */
package ru.fenroria.news.lib.comments.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.CommentItem
import ru.fenroria.news.lib.comments.domain.entity.CommentsBlockTitleItem
import ru.fenroria.news.lib.comments.domain.entity.Sorting
import ru.fenroria.news.lib.comments.domain.entity.TopCommentsBlockItem
import ru.fenroria.news.lib.comments.presentation.adapter.TopCommentsAdapter
import ru.fenroria.news.lib.comments.presentation.model.CommentListController
import ru.fenroria.news.lib.comments.presentation.model.OnCommentItemClickListener
import ru.fenroria.news.lib.comments.presentation.model.TopCommentsType
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible

/**
 * One listener, list controller and font controller are shared by every block this delegate
 * creates; the nested adapters receive them too.
 */
class TopCommentsBlockDelegate(
    private val onCommentItemClickListener: OnCommentItemClickListener,
    private val listController: CommentListController,
    private val fontController: FontController,
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is TopCommentsBlockItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TopCommentsBlockViewHolder(
            parent.inflate(
                R.layout.details_comments_top_block
            ), fontController
        )
    }

    /**
     * Payloads are ignored, so every bind rebuilds the buttons and the nested list. The casts rely
     * on isForViewType having matched a TopCommentsBlockItem at this position.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as TopCommentsBlockViewHolder).bind(items[position] as TopCommentsBlockItem)
    }


    /**
     * Declared inner so the wrapper listener and the button logic can reach the delegate's
     * onCommentItemClickListener. The fontController parameter is used only by the nested adapter.
     */
    inner class TopCommentsBlockViewHolder(itemView: View,fontController: FontController) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * Assigned in bind before initButtons reads it. Button click listeners are attached only
         * inside initButtons, so onClick cannot run before this is set.
         */
        private lateinit var topCommentsBlockItem: TopCommentsBlockItem
        private var recyclerView: RecyclerView? = itemView.findViewById(R.id.recyclerView)
        val toggleButtonGroup: MaterialButtonToggleGroup =
            itemView.findViewById(R.id.toggleButtonGroup)
        private var adapter: TopCommentsAdapter? = null

        /**
         * The nested adapter and its layout manager are created once per holder and reused across
         * binds; only its items change.
         */
        init {
            adapter = TopCommentsAdapter(object : OnCommentItemClickListener {
                override fun onVoteClicked(id: Long, isUpvote: Boolean) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onVoteClicked(
                        id,
                        isUpvote
                    )
                }

                override fun onAnswerClicked(id: Long) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onAnswerClicked(id)
                }

                override fun onUserClicked(id: Long) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onUserClicked(id)
                }

                override fun onMenuClicked(commentItem: CommentItem) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onMenuClicked(
                        commentItem
                    )
                }

                override fun refreshComments() {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.refreshComments()
                }

                // The nested list always reports ascending sorting, whatever sorting the outer
                // list uses.
                override fun getActualSort(): Sorting {
                    return Sorting.ASCENDING
                }

                // This callback, together with onForumLinkClicked and onSortingChange, has an
                // empty body, so these events from the nested list never reach the outer listener.
                override fun updateItem(
                    item: Any,
                    commentsBlockTitleItem: CommentsBlockTitleItem
                ) {

                }

                override fun onCommentClicked(id: Long) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onCommentClicked(id)
                }

                // The argument is dropped. The outer listener gets this block's position in the
                // outer list, not a position inside the nested list.
                override fun scrollToHeader(position: Int) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.scrollToHeader(
                        this@TopCommentsBlockViewHolder.adapterPosition
                    )
                }

                override fun onForumLinkClicked(url: String) {

                }

                override fun onTopCommentsListIdChanged(id: Int) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onTopCommentsListIdChanged(
                        id
                    )
                }

                // Unqualified, this name resolves to the delegate's property, so the saved id
                // comes from the outer listener.
                override fun getTopCommentsListId(): Int {
                    return onCommentItemClickListener.getTopCommentsListId()
                }

                override fun onSortingChange() {

                }

                // Showing children is routed to the outer onCommentClicked rather than to a
                // children-specific callback.
                override fun onShowChildrenClicked(id: Long) {
                    this@TopCommentsBlockDelegate.onCommentItemClickListener.onCommentClicked(id)
                }

            }, listController, fontController)
            recyclerView?.layoutManager = LinearLayoutManager(itemView.context)
            recyclerView?.adapter = adapter
        }

        /**
         * Checks the four lists in the order votes, positive, negative, popular. That order also
         * decides the default selection when no list id has been saved.
         */
        private fun initButtons() {
            // show a button for every non-empty list of top comments
            val buttonIds = mutableListOf<Int>()
            var buttonsCount = 0;
            if (topCommentsBlockItem.topComments.votes.isNotEmpty()) {
                buttonIds.add(R.id.materialButtonVotes)
                buttonsCount++
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonVotes).visibility =
                    View.VISIBLE
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonVotes)
                    .setOnClickListener(this)
            }
            if (topCommentsBlockItem.topComments.positive.isNotEmpty()) {
                buttonIds.add(R.id.materialButtonPositive)
                buttonsCount++
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonPositive).visibility =
                    View.VISIBLE
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonPositive)
                    .setOnClickListener(this)
            }
            if (topCommentsBlockItem.topComments.negative.isNotEmpty()) {
                buttonIds.add(R.id.materialButtonNegative)
                buttonsCount++
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonNegative).visibility =
                    View.VISIBLE
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonNegative)
                    .setOnClickListener(this)
            }
            if (topCommentsBlockItem.topComments.popular.isNotEmpty()) {
                buttonIds.add(R.id.materialButtonPopular)
                buttonsCount++
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonPopular).visibility =
                    View.VISIBLE
                toggleButtonGroup.findViewById<MaterialButton>(R.id.materialButtonPopular)
                    .setOnClickListener(this)
            }


            // The group is first passed true so that the branch below always sets its final state
            // on this bind.
            toggleButtonGroup.visible(true)
            if (buttonsCount == 0) {
                // hide the whole toggleButtonGroup group
                toggleButtonGroup.visible(false)
            } else {
                // set the visibility of the toggleButtonGroup group depending on how many button
                // are visible and select the saved button or else the first visible one
                toggleButtonGroup.visible(buttonsCount != 1)

                // Example: if only positive and popular are non-empty and the saved id is 0,
                // buttonIds is [positive, popular], so the positive list is loaded. With a single
                // non-empty list the group is hidden, but that list is still selected and shown.
                val topCommentsListId = onCommentItemClickListener.getTopCommentsListId()
                selectToggleButton(
                    if (topCommentsListId == 0) {
                        buttonIds.firstOrNull() ?: 0
                    } else topCommentsListId
                )
            }
        }

        /**
         * Each matching branch loads the list for that TopCommentsType, saves the id through the
         * outer listener and marks the button as checked. An id that matches no button, such as 0,
         * changes nothing.
         */
        private fun selectToggleButton(checkedId: Int) {
            when (checkedId) {
                R.id.materialButtonPopular -> {
                    adapter?.setItems(TopCommentsType.POPULAR.getCommentsList(topCommentsBlockItem.topComments))
                    onCommentItemClickListener.onTopCommentsListIdChanged(checkedId)
                    toggleButtonGroup.check(checkedId)
                }
                R.id.materialButtonPositive -> {
                    adapter?.setItems(TopCommentsType.POSITIVE.getCommentsList(topCommentsBlockItem.topComments))
                    onCommentItemClickListener.onTopCommentsListIdChanged(checkedId)
                    toggleButtonGroup.check(checkedId)
                }
                R.id.materialButtonNegative -> {
                    adapter?.setItems(TopCommentsType.NEGATIVE.getCommentsList(topCommentsBlockItem.topComments))
                    onCommentItemClickListener.onTopCommentsListIdChanged(checkedId)
                    toggleButtonGroup.check(checkedId)
                }
                R.id.materialButtonVotes -> {
                    adapter?.setItems(TopCommentsType.VOTES.getCommentsList(topCommentsBlockItem.topComments))
                    onCommentItemClickListener.onTopCommentsListIdChanged(checkedId)
                    toggleButtonGroup.check(checkedId)
                }
            }
        }

        fun bind(topCommentsBlockItem: TopCommentsBlockItem) {
            this.topCommentsBlockItem = topCommentsBlockItem
            initButtons()
        }

        /**
         * A null view becomes 0, which selectToggleButton ignores.
         */
        override fun onClick(v: View?) {
            selectToggleButton(v?.id ?: 0)
        }


    }


}
