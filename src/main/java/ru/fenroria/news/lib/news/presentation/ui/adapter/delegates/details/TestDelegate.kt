/*
 * Shows a quiz question (TestItem) in the details list. Each row has question text with link
 * clicks passed to the listener, an optional image sized from the parent width and loaded with
 * Glide, and a nested list of answers. The chosen answer is kept in the shared TestController
 * under the testId. On bind, the holder reads that answer, marks each answer's status and shows
 * the list, and every pick is written back through setTestResult. Each bind registers the holder
 * as a controller event listener, and onRecycled removes it. A refresh event marks every answer as
 * shown.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.widget.LinkTextView
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.calculateFrameSize
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.hobrTags
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AnswerStatus
import ru.fenroria.news.lib.news.domain.entities.details.TestAnswer
import ru.fenroria.news.lib.news.domain.entities.details.TestItem
import ru.fenroria.news.lib.news.presentation.model.details.TestController
import ru.fenroria.news.lib.news.presentation.ui.adapter.TestAnswerAdapter
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

class TestDelegate(
    private val listener: OnDetailsItemClickListener,
    private val testController: TestController,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    /**
     * This one pool is shared by every holder's answer list, so answer row views can be reused
     * across questions.
     */
    private val pool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = parent.inflate(R.layout.details_item_test)
        // The parent's width is read once, when the holder is created, and serves as the available
        // width for image sizing on every later bind.
        return ViewHolder(itemView, parent.width, pool)
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is TestItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position] as TestItem)
    }

    inner class ViewHolder(itemView: View, private val width: Int, pool: RecyclerView.RecycledViewPool) :
        RecyclerView.ViewHolder(itemView), Recycleable, TestController.EventListener {

        private val questionView: LinkTextView = itemView.findViewById(R.id.testQuestion)
        private val photoView: ImageView = itemView.findViewById(R.id.photo)
        private val answerRecycler: RecyclerView = itemView.findViewById(R.id.answerList)

        private var testItem : TestItem? = null

        private var answerAdapter: TestAnswerAdapter? = null

        init {
            answerRecycler.layoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            answerRecycler.setRecycledViewPool(pool)
        }

        fun bind(testItem: TestItem) {
            this.testItem = testItem

            // The question HTML goes through hobrTags before it is set, and each tapped link goes
            // to listener.onNewsLinkClicked.
            setTextViewHTML(questionView, hobrTags(testItem.testQuestion), object :

                OnLinkClickListener {
                override fun onLinkClicked(link: String) {
                    listener.onNewsLinkClicked(link)
                }

            })

            val pollImage = testItem.pollImage
            if (pollImage != null) {
                photoView.visibility = View.VISIBLE

                val urlContainer = UrlContainer(
                    pollImage.imageUrl,
                    pollImage.width,
                    pollImage.height,
                    width
                )

                // The returned pair gives the width as first and the height as second, and both
                // are written straight into the photo's layout params.
                val videoFrameLayout = calculateFrameSize(urlContainer)
                photoView.layoutParams.width = videoFrameLayout.first

                photoView.layoutParams.height = videoFrameLayout.second

                val mainImageUrl = parseImageUrl(urlContainer)
                loadImage(mainImageUrl)

            } else {
                photoView.visibility = View.GONE
            }

            // A new adapter is made on every bind. Its callback restyles the answers locally first
            // and then stores the pick together with this holder's adapterPosition and the
            // fromUser flag.
            val adapter = TestAnswerAdapter { answerId, answerList, fromUser ->
                showAnswers(answerId, answerList)
                testController.setTestResult(testItem.testId, answerId, adapterPosition, fromUser)
            }
            this.answerAdapter = adapter
            answerRecycler.adapter = adapter
            // The stored result is used as answerId. A value of -1 marks every answer as shown,
            // and an id matching no answer leaves all of them unanswered.
            showAnswers(testController.getTestResult(testItem.testId), testItem.answerList)
            // The listener is registered again on each bind, and onRecycled is the only place
            // shown that removes it.
            testController.addEventListener(this)
        }

        override
        fun onRecycled() {
            testController.removeEventListener(this)
            // This also clears the photo through clearImageView.
            clearImageView(photoView)
        }

        override fun onTestRefreshed() {
            // Before any bind there is no item, so the fallback is an empty answer list.
            val answers = testItem?.answerList ?: listOf()
            showAnswers(-1, answers)
        }

        // An answerId of -1 marks every answer as shown
        private fun markAnswerStatuses(answerId: Int, answerList: List<TestAnswer>): List<TestAnswer> {
            // The status of each passed TestAnswer is changed in place, and the same objects come
            // back in a new list in the same order. For example, answerId 3 with answers 1, 2 and
            // 3 gives UNANSWERED, UNANSWERED, ANSWERED.
            val newAnswerList = ArrayList<TestAnswer>()
            for (testAnswer in answerList) {
                when {
                    answerId == -1 -> testAnswer.answerStatus = AnswerStatus.SHOWED
                    answerId == testAnswer.answerId -> testAnswer.answerStatus = AnswerStatus.ANSWERED
                    else -> testAnswer.answerStatus = AnswerStatus.UNANSWERED
                }

                newAnswerList.add(testAnswer)
            }
            return newAnswerList
        }

        private fun showAnswers(answerId: Int, testAnswers: List<TestAnswer>) {
            val answerList = markAnswerStatuses(answerId, testAnswers)
            // The whole list is refreshed because any answer's status may have changed.
            answerAdapter?.setItems(answerList)
            answerAdapter?.notifyDataSetChanged()
        }

        private fun loadImage(mainImageUrl: String) {
            // There is no crossfade animation and no transformation, so the image goes into the
            // view as loaded, and the disk cache uses Glide's automatic strategy.
            val requestOptions = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontTransform()
            glide.load(Uri.parse(mainImageUrl)).apply(requestOptions).into(photoView)
        }
    }

}
