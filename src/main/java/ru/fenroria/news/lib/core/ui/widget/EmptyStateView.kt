/*
 * Placeholder view that inflates its own layout once and shows either a message state or loading.
 * setViewData shows or hides the image, text and button according to whether each resource id is
 * zero, and first turns loading off. showLoading(true) hides all three and shows the progress bar.
 * showLoading(false) hides only the bar.
 */
package ru.fenroria.news.lib.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.fenroria.news.lib.core.databinding.ViewEmptyStateBinding

/**
 * Shows a state in place of content: an optional image, a message and an optional button, or a
 * progress bar while loading. A zero resource id leaves that part hidden.
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface ButtonClickListener {
        fun onButtonClicked()
    }

    /**
     * Inflated into this FrameLayout at construction, so the child views exist before any setter
     * runs.
     */
    private val binding = ViewEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewData(message: Int) {
        // Message only: no image, no button, no listener.
        setViewData(0, message)
    }

    fun setViewData(imageRes: Int, message: Int, buttonText: Int = 0, clickListener: ButtonClickListener? = null) {
        // Turning loading off first means the state shown next is never covered by the progress
        // bar.
        showLoading(false)
        with(binding) {
            // The image is only replaced for a non-zero id; a zero id just hides it and keeps
            // whatever it held.
            if (imageRes != 0) emptyStateImage.setImageResource(imageRes)
            emptyStateImage.visibility = if (imageRes != 0) View.VISIBLE else View.GONE
            // A zero message also clears the text, so old text is not left behind the hidden view.
            if (message != 0) emptyStateText.setText(message) else emptyStateText.text = ""
            emptyStateText.visibility = if (message != 0) View.VISIBLE else View.GONE
            if (buttonText != 0) emptyStateButton.setText(buttonText)
            emptyStateButton.visibility = if (buttonText != 0) View.VISIBLE else View.GONE
            // Set every time, so the listener from an earlier call is replaced; a null listener
            // makes the button do nothing.
            emptyStateButton.setOnClickListener { clickListener?.onButtonClicked() }
        }
    }

    /**
     * While loading only the progress bar is shown.
     */
    fun showLoading(isLoading: Boolean) {
        // Turning loading off does not bring the other parts back; that takes a new setViewData
        // call.
        with(binding) {
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                emptyStateImage.visibility = View.GONE
                emptyStateText.visibility = View.GONE
                emptyStateButton.visibility = View.GONE
            }
        }
    }
}
