/*
 * Shows two photos in one frame with a draggable slider. The right image spans the full container
 * width, and the left image's width tracks the slider's centre, so dragging changes how much of
 * each photo is visible. bind sizes both images from the left photo's proportions, loads them
 * through the shared Glide RequestManager at that size, and wires image and link clicks to
 * OnDetailsItemClickListener. It also fills the caption and two author lines. Touch handling
 * clamps the slider to the container, and changeFontSize scales all three text views from one base
 * size.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.annotation.SuppressLint
import android.net.Uri
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.math.roundToInt
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.FontController
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.ui.adapter.FontSizeChangeableVewHolder
import ru.fenroria.news.lib.core.utils.OnLinkClickListener
import ru.fenroria.news.lib.core.utils.calculateFrameSize
import ru.fenroria.news.lib.core.utils.clearImageView
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.DoublePhotoItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener
import ru.fenroria.news.lib.news.presentation.utils.addSendMistakeAction

internal class DoublePhotoDelegate(
    private val listener: OnDetailsItemClickListener,
    private val fontController: FontController,
    val glide: RequestManager
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean = items[position] is DoublePhotoItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(parent.inflate(R.layout.details_item_double_photo), fontController, parent.width)

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as ViewHolder
        val photoItem = items[position] as DoublePhotoItem
        viewHolder.bind(photoItem)
    }

    inner class ViewHolder(itemView: View, fontController: FontController, private val containerWidth: Int) :
        FontSizeChangeableVewHolder(itemView, fontController),
        View.OnTouchListener,
        Recycleable,
        ImageHolder {
        private val imageContainer: View = itemView.findViewById(R.id.imageContainer)
        private val leftImage: ImageView = itemView.findViewById(R.id.doubleImageLeft)
        private val rightImage: ImageView = itemView.findViewById(R.id.doubleImageRight)
        private val imageSlider: View = itemView.findViewById(R.id.imageSlider)
        private val description: TextView = itemView.findViewById(R.id.description)
        private val authorFirst: TextView = itemView.findViewById(R.id.authorFirst)
        private val authorSecond: TextView = itemView.findViewById(R.id.authorSecond)
        /**
         * The offset between the slider's x and the finger's x is recorded on ACTION_DOWN and
         * reused on each ACTION_MOVE.
         */
        private var touchOffset = 0f
        private val textSize: Float = description.textSize

        init {
            // Marking the holder as not recyclable keeps RecyclerView from reusing it for another
            // position.
            setIsRecyclable(false)
            imageSlider.setOnTouchListener(this)
        }

        fun bind(item: DoublePhotoItem) {
            startListeningFontChanges()
            // Only the second element of the pair returned by calculateFrameSize is used. It
            // becomes the shared height of both images and the slider, derived from the left
            // photo's width and height against the container width.
            val frameHeight = calculateFrameSize(
                UrlContainer(
                    "",
                    item.leftPhoto.width,
                    item.leftPhoto.height,
                    containerWidth
                )
            ).second

            // The left image starts at half the container width, which places the split in the
            // middle, while the right image covers the whole width underneath.
            leftImage.layoutParams.width = containerWidth / 2
            leftImage.layoutParams.height = frameHeight
            rightImage.layoutParams.width = containerWidth
            rightImage.layoutParams.height = frameHeight
            imageSlider.layoutParams.height = frameHeight
            // The slider is centred by subtracting half its own width from half the container's
            // width.
            imageSlider.x = ((imageContainer.right - imageContainer.left) / 2 - imageSlider.width / 2).toFloat()

            val leftUrl = parseImageUrl(
                    UrlContainer(
                            item.leftPhoto.imageUrl,
                            item.leftPhoto.width,
                            item.leftPhoto.height,
                            containerWidth
                    )
                )

            val rightUrl = parseImageUrl(
                    UrlContainer(
                            item.rightPhoto.imageUrl,
                            item.rightPhoto.width,
                            item.rightPhoto.height,
                            containerWidth
                    )
                )

            // Both loads use the container width and frame height as the target size, including
            // the left image, whose view starts out narrower.
            loadImage(leftUrl, leftImage, Pair(containerWidth, frameHeight))
            loadImage(rightUrl, rightImage, Pair(containerWidth, frameHeight))
            // Each click reports that photo's own position and the URL built by parseImageUrl. The
            // third argument is always null here.
            leftImage.setOnClickListener { notifyLeftImageClicked(item, leftUrl, it) }
            rightImage.setOnClickListener { notifyRightImageClicked(item, rightUrl, it) }
            setTitle(item.description)
            setAuthor(item.leftPhoto.author, authorFirst, R.string.photo_author_first)
            setAuthor(item.rightPhoto.author, authorSecond, R.string.photo_author_second)
        }

        private fun notifyLeftImageClicked(item: DoublePhotoItem, leftUrl: String, view: View) {
            listener.onImageClicked(item.leftPhoto.position, leftUrl, null)
        }

        private fun notifyRightImageClicked(item: DoublePhotoItem, rightUrl: String, view: View) {
            listener.onImageClicked(item.rightPhoto.position, rightUrl, null)
        }

        /**
         * Position 0 maps to the left image, and any other position maps to the right image.
         */
        override fun getImageView(position: Int): View = if (position == 0) leftImage else rightImage

        // Dragging the slider changes how much of the left image covers the right one
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The raw screen x, minus the item's left edge, keeps the finger position stable while
            // the slider itself moves.
            val x = event.rawX - itemView.left
            when (event.action) {
                // Keeping the offset stops the slider from jumping so its edge sits under the
                // finger. For example, with the slider at 480 and a touch at 500, the offset is
                // -20, and a move to 600 puts the slider at 580.
                MotionEvent.ACTION_DOWN -> touchOffset = imageSlider.x - x
                MotionEvent.ACTION_MOVE -> {
                    // Prevents the parent, such as the scrolling list, from taking over the
                    // gesture as a scroll while the slider is being dragged.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // The slider is clamped so its centre stays within the container. With left 0,
                    // right 1000 and a slider 40 wide, x ranges from -20 to 980.
                    val newX = Math.min(
                        Math.max(
                            (imageContainer.left - (imageSlider.width / 2)).toFloat(),
                            x + touchOffset
                        ).toInt(), imageContainer.right - imageSlider.width / 2
                    )
                    imageSlider.x = newX.toFloat()
                    // The left image's width reaches the slider's centre. In the example above, x
                    // = 500 gives 520, and the full range is 0 to 1000.
                    leftImage.layoutParams.width = newX - imageContainer.left + imageSlider.width / 2
                    leftImage.requestLayout()
                }
                else -> return false
            }
            return true
        }

        private fun loadImage(mainImageUrl: String, targetView: ImageView, size: Pair<Int, Int>) {
            // The request skips animation, uses automatic disk caching, forces the frame size,
            // centre-crops, and shows the background_middle colour until the image arrives.
            val options = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override(size.first, size.second)
                .placeholder(R.color.background_middle)
                .centerCrop()

            glide.load(Uri.parse(mainImageUrl)).apply(options).into(targetView)
        }

        private fun setAuthor(authorText: String?, view: TextView, @StringRes authorPrefixRes: Int) {
            if (authorText.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                // The author text is inserted as a format argument into the given prefix string.
                // It is then rendered as HTML, and links in it go to onNewsLinkClicked.
                val author = itemView.context.resources.getString(authorPrefixRes, authorText)
                setTextViewHTML(view, author, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                view.addSendMistakeAction(listener)
                view.visibility = View.VISIBLE
            }
        }

        private fun setTitle(title: String?) {
            if (title.isNullOrEmpty()) {
                description.visibility = View.GONE
            } else {
                setTextViewHTML(description, title, object : OnLinkClickListener {
                    override fun onLinkClicked(link: String) {
                        listener.onNewsLinkClicked(link)
                    }
                })
                description.addSendMistakeAction(listener)

                description.visibility = View.VISIBLE
            }
        }

        /**
         * Clears both image views when the holder is recycled.
         */
        override fun onRecycled() {
            clearImageView(leftImage, rightImage)
        }

        override fun changeFontSize(fontRatio: Float) {
            // All three text views share one size, scaled from the description's original pixel
            // size.
            val size = (textSize * fontRatio).roundToInt()
            description.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            authorFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            authorSecond.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
    }
}
