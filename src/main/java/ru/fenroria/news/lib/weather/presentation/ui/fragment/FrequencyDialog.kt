package ru.fenroria.news.lib.weather.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import ru.fenroria.news.lib.weather.R

/**
 * Dialog that lists refresh frequencies and passes the chosen integer to the parent fragment. It
 * must be shown from a fragment's child fragment manager, since onAttach reads parentFragment.
 */
class FrequencyDialog : DialogFragment() {

    private var listener: FrequencyDialogListener? = null
    /**
     * Read in onAttach, so it is set before onCreateDialog builds the list; indexed by the clicked
     * item's position.
     */
    private lateinit var values: IntArray

    /* The parent fragment of this dialog must implement this interface
 * in order to receive the selected frequency value. */
    interface FrequencyDialogListener {
        fun onFrequencyClicked(frequency: Int)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the parent fragment implements the callback interface
        try {
            // Keep the parent fragment as the listener so we can send events to it
            listener = parentFragment as FrequencyDialogListener
        } catch (e: ClassCastException) {
            // The fragment doesn't implement the interface, throw exception
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
        // The refresh_value array must have at least as many entries as refresh_frequency, in the
        // same order, or a click can go out of bounds.
        values = context.resources.getIntArray(R.array.refresh_value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(R.string.update)
                .setItems(R.array.refresh_frequency) { dialog, which ->
                    listener?.onFrequencyClicked(values[which])
                }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val TAG = "Frequency Dialog"
    }
}
