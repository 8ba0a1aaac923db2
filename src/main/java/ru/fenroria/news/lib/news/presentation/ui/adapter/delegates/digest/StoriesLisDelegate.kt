/*
 * Renders each StoriesItem as a round image with a title, and turns touches on the item into a
 * shrink-and-restore animation plus a stories click callback. The delegate claims only StoriesItem
 * positions, builds a ViewHolder from the stories_item layout, and passes each item to
 * ViewHolder.bind. bind sets the title color, image, transition name and border from the item's
 * isViewed and id. It then installs a touch listener that shrinks the view on press and restores
 * it on release or cancel. On release it reports a click to OnSectionClickListener only when the
 * press lasted under 200 ms.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.digest

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import java.util.Calendar

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnSectionClickListener

class StoriesLisDelegate(
    private val onSectionClickListener: OnSectionClickListener
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            parent.inflate(R.layout.stories_item),
            onSectionClickListener
        )
    }

    override fun isForViewType(
        items: List<Any>,
        position: Int
    ): Boolean {
        // onBindViewHolder relies on this check when it casts without testing the type first.
        return items[position] is StoriesItem
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val stories = items[position] as StoriesItem
        val vh = holder as ViewHolder
        vh.bind(stories)
    }

    class ViewHolder(
        view: View,
        val onSectionClickListener: OnSectionClickListener
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Both borders and both colors are resolved once per holder, so each bind only chooses
         * between them; getDrawable can return null, and the frame then gets no background.
         */
        private val borderNotViewed: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.border_stories_blue)
        private val borderViewed: Drawable? =
            ContextCompat.getDrawable(itemView.context, R.drawable.border_stories_grey)
        /**
         * bind paints the title with colorNoViewed (text_color) when the item is viewed and with
         * colorViewed (the accent color) when it is not.
         */
        private val colorViewed = ContextCompat.getColor(itemView.context, R.color.colorAccent)
        private val colorNoViewed =
            ContextCompat.getColor(itemView.context, R.color.text_color)

        private var imageSmall: ImageView? = itemView.findViewById(R.id.imageSmall)
        private var imageStories: ImageView? = itemView.findViewById(R.id.imageStories)
        var frameImage: FrameLayout? = itemView.findViewById(R.id.frameImage)
        private var textViewTitle: TextView? = itemView.findViewById(R.id.textViewTitle)

        /**
         * With a single target value, each animator starts from the view's current scale, so this
         * also reverses a smallAnimation that has not finished.
         */
        private fun bigAnimation() {
            val cardViewX = ObjectAnimator.ofFloat(itemView, "scaleX", 1f)
            val cardViewY = ObjectAnimator.ofFloat(itemView, "scaleY", 1f)

            cardViewX.duration = 700
            cardViewY.duration = 700

            val animatorSet = AnimatorSet()
            animatorSet.play(cardViewX).with(cardViewY)
            animatorSet.start()
        }

        /**
         * Shrinks the item to 80% on both axes over 700 ms; bigAnimation restores it on release or
         * cancel.
         */
        private fun smallAnimation() {
            val cardViewX = ObjectAnimator.ofFloat(itemView, "scaleX", 0.8f)
            val cardViewY = ObjectAnimator.ofFloat(itemView, "scaleY", 0.8f)

            cardViewX.duration = 700
            cardViewY.duration = 700

            val animatorSet = AnimatorSet()
            animatorSet.play(cardViewX).with(cardViewY)
            animatorSet.start()
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bind(storiesItem: StoriesItem) {
            textViewTitle?.text = storiesItem.title
            textViewTitle?.setTextColor(
                if (storiesItem.isViewed) colorNoViewed else colorViewed
            )
            imageStories?.let {
                Glide.with(itemView.context)
                    .load(storiesItem.imageLink)
                    .circleCrop()
                    .into(it)
            }

            // The same string is passed to onStoriesClicked together with this ImageView, so the
            // receiver gets a name unique per story id.
            imageStories?.transitionName = "image_${storiesItem.id}"

            frameImage?.background =
                if (storiesItem.isViewed) borderViewed else borderNotViewed

            // Each bind replaces the previous listener, so the captured storiesItem always matches
            // the holder's current data. Returning true consumes every event, so performClick and
            // any ordinary click listener on itemView never run, which is why the accessibility
            // lint is suppressed.
            itemView.setOnTouchListener(object : View.OnTouchListener {
                // This field belongs to the listener object, so every bind starts from 0 and the
                // value is set on each ACTION_DOWN.
                private var startClickTime: Long = 0
                private val MAX_CLICK_DURATION: Int = 200
                override fun onTouch(
                    v: View?,
                    event: MotionEvent
                ): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            startClickTime = Calendar.getInstance().timeInMillis
                            smallAnimation()
                        }
                        MotionEvent.ACTION_UP -> {
                            bigAnimation()
                            // Example: a press at 1000 ms and a release at 1150 ms give 150, which
                            // is under 200 and fires the callback. A 250 ms hold only plays the
                            // restore animation.
                            val clickDuration: Long =
                                Calendar.getInstance().timeInMillis - startClickTime

                            if (clickDuration < MAX_CLICK_DURATION) {
                                // absoluteAdapterPosition is read at release time rather than at
                                // bind. It can be RecyclerView.NO_POSITION if the holder is no
                                // longer attached to adapter data.
                                onSectionClickListener.onStoriesClicked(
                                    absoluteAdapterPosition,
                                    imageStories,
                                    storiesItem.imageLink,
                                    "image_${storiesItem.id}"
                                )
                            }
                        }
                        // A cancelled gesture, such as when a parent intercepts the touch, only
                        // restores the size and never reports a click.
                        MotionEvent.ACTION_CANCEL -> {
                            bigAnimation()
                        }
                    }
                    return true
                }
            })
        }
    }
}
