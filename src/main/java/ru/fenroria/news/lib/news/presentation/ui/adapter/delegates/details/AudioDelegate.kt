/*
 * Supplies an audio player row for AudioItem entries and links each row to a shared
 * AudioController by the item's url. bind fills the static fields, resets the time text and
 * registers the holder as the controller's listener for that url. The controller then drives the
 * row through setDuration and showButton, and user taps and seeks go back to it as url-keyed
 * calls. onRecycled drops the registration, so bind must run before it for the right url to be
 * removed.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.delegates.details

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.util.concurrent.TimeUnit
import ru.fenroria.news.lib.core.entity.UrlContainer
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.core.utils.parseImageUrl
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.details.AudioItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.presentation.model.audio.AudioController
import ru.fenroria.news.lib.news.presentation.model.audio.ButtonState

class AudioDelegate(
    private val audioController: AudioController,
    private val glide: RequestManager
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return AudioViewHolder(parent.inflate(R.layout.details_audio_item))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is AudioItem
    }

    override fun onBindViewHolder(
        items: List<Any>, position: Int,
        holder: RecyclerView.ViewHolder, payloads: MutableList<Any>
    ) {
        (holder as AudioViewHolder).bind(items[position] as AudioItem)
    }

    /**
     * Declared inner so the holder can reach the delegate's audioController and glide.
     */
    inner class AudioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        AudioController.Listener, Recycleable {

        /**
         * Kept so onRecycled knows which url to unregister.
         */
        private var audioItem: AudioItem? = null

        private val description: TextView? = itemView.findViewById(R.id.description)
        private val author: TextView? = itemView.findViewById(R.id.author)
        private val duration: TextView? = itemView.findViewById(R.id.duration)
        private val audioButton: ImageView? = itemView.findViewById(R.id.audioButton)
        private val audioPhoto: ImageView? = itemView.findViewById(R.id.audioPhoto)
        private val seekBar: SeekBar? = itemView.findViewById(R.id.seekBar)

        /**
         * The null check uses audioItem.photoItem while the non-null assertion uses the parameter;
         * bind passes the same value for both.
         */
        private fun bindAudioPhoto(audioItem: AudioItem, photoItem: DetailsPhotoItem?) {
            if (audioItem.photoItem != null) {
                val urls = photoItem!!
                val url = urls.imageUrl
                val width = urls.width
                val height = urls.height
                // The view's layout width goes to parseImageUrl along with the photo's own size,
                // or 0 when no layout params are set.
                loadImage(
                    parseImageUrl(
                        UrlContainer(
                            url,
                            width,
                            height,
                            audioPhoto?.layoutParams?.width ?: 0
                        )
                    )
                )
            } else if (itemView.context.isTablet()) {
                // Without a photo, tablets get the 48 icon and other devices the 24 icon.
                audioPhoto?.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_audio_player_none_48
                    )
                )
            } else {
                audioPhoto?.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_audio_player_none_24
                    )
                )
            }
        }

        private fun initSeekBar(audioItem: AudioItem) {
            // Stays disabled until the controller's first setDuration call.
            seekBar?.isEnabled = false
            seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // Only the end of a drag is forwarded, so the controller gets one seek per gesture
                // rather than one per progress step. The position is in the units setDuration uses
                // for max.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    audioController.seekTo(audioItem.url, seekBar.progress)
                }
            })
        }

        private fun loadImage(mainImageUrl: String?) {
            val requestOptions = RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .dontTransform()

            audioPhoto?.let {
                glide
                    .load(Uri.parse(mainImageUrl))
                    .apply(requestOptions)
                    .into(it)
            }
        }

        /**
         * The seek listener and click listener capture this item, so each rebind replaces them
         * with ones for the new url.
         */
        fun bind(audioItem: AudioItem) {
            this.audioItem = audioItem
            bindAudioPhoto(audioItem, audioItem.photoItem)
            description?.text = audioItem.description
            author?.let {
                it.text = audioItem.author
            }
            // Resets any time text left from an earlier item until the controller reports a
            // duration.
            duration?.let { d ->
                val recordingTextPlaceholder = d.context?.resources?.getString(R.string.zero_hours) ?: ""
                d.text = recordingTextPlaceholder
            }
            audioButton?.setOnClickListener {
                audioController.onPlaybackButtonClicked(audioItem.url)
            }
            initSeekBar(audioItem)
            // Registered last, after the views are set up, so callbacks land on a fully bound row.
            audioController.setListener(audioItem.url, this)
        }

        override fun onRecycled() {
            // If bind never ran, an empty string is passed as the key.
            audioController.removeListener(audioItem?.url ?: "")
        }

        /**
         * Times are treated as milliseconds. For example, totalTime 125000 and currentTime 20000
         * give 105000 ms remaining. That is 1 minute, and 105 minus 60 leaves 45 seconds.
         */
        override fun setDuration(currentTime: Int, totalTime: Int) {
            seekBar?.isEnabled = true
            seekBar?.max = totalTime
            seekBar?.progress = currentTime

            // Converting to Long first makes the subtraction and the TimeUnit calls work in Long.
            val remaining = totalTime.toLong() - currentTime
            val droppedMinutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
            val droppedSeconds = TimeUnit.MILLISECONDS.toSeconds(remaining) - 60 * droppedMinutes


            duration?.let { d ->
                val recordingTextPlaceholder = itemView.context.getString(
                    R.string.audio_duration,
                    droppedMinutes, String.format("%02d", droppedSeconds)
                )
                d.text = recordingTextPlaceholder
            }
        }

        override fun showButton(state: ButtonState) {
            audioButton?.let {
                // The drawable comes from the state's buttonRes, so the controller alone decides
                // which icon shows.
                it.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        state.buttonRes
                    )
                )
            }
        }
    }
}
