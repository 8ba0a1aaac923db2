/*
 * Shows a list of refresh-frequency labels and reports the integer value of the tapped label to
 * the parent fragment. The parent must implement FrequencyDialogListener, which is checked in
 * onAttach.
 */
package ru.fenroria.news.lib.news.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import ru.fenroria.news.lib.news.R

class FrequencyDialog : DialogFragment() {

    /**
     * Filled in onAttach from refresh_value; entries must line up by index with the
     * refresh_frequency labels.
     */
    private lateinit var values: IntArray

    private var listener: FrequencyDialogListener? = null

    interface FrequencyDialogListener {
        fun onFrequencyClicked(frequency: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A parent of the wrong type is reported as a ClassCastException that names the
            // context.
            listener = parentFragment as FrequencyDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NoticeDialogListener")
        }

        values = context.resources.getIntArray(R.array.refresh_value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building the dialog needs the host activity; without one it throws
        // IllegalStateException.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setTitle(R.string.update)
                    .setItems(R.array.refresh_frequency, DialogInterface.OnClickListener { _, position ->
                        listener?.onFrequencyClicked(values[position])
                    })
            return builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    companion object {
        const val TAG = "Frequency Dialog"
    }
}
