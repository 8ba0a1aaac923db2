/*
 * Binds the form for reporting a mistake in a text: a quoted fragment, a radio group for the
 * mistake type and a description field with an error slot. It finds these views once, inside
 * viewSendMistake in the given group. User edits flow out through the two callbacks.
 * showMistakeData pushes stored state back into the views, and showEmptyDescriptionMistake shows
 * the empty-description error. Each view is held as nullable, and every use goes through a safe
 * call.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.MistakeType
import ru.fenroria.news.lib.news.presentation.model.MistakeData

class SendMistakeViewHolder(
        private val viewGroup: ViewGroup,
        private val mistakeTypeListener: (MistakeType) -> Unit,
        private val descriptionTextListener: (String) -> Unit
) {

    var fieldDescriptionText: TextInputEditText? = null
    var mistakeDescriptionText: TextInputLayout? = null
    var mistakeRadioGroup: RadioGroup? = null
    var mistakeText: TextView? = null

    init {
        val view = viewGroup.findViewById<View>(R.id.viewSendMistake)

        fieldDescriptionText = view.findViewById(R.id.fieldDescriptionText)
        mistakeDescriptionText = view.findViewById(R.id.mistakeDescriptionText)
        mistakeRadioGroup = view.findViewById(R.id.mistakeRadioGroup)
        mistakeText = view.findViewById(R.id.mistakeText)

        initDescription()
        initRadioGroup()
    }

    private fun initDescription() {
        // Clears the error, by setting it to an empty string, when the field loses focus.
        fieldDescriptionText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) mistakeDescriptionText?.error = ""
        }

        fieldDescriptionText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Reports every edit and clears any error shown. A setText from bindDescription also
            // passes through here and is reported too.
            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                descriptionTextListener(s.toString())
                mistakeDescriptionText?.error = ""
            }
        })
    }

    /**
     * Empty text never overwrites the field. Text equal to what is already shown is skipped, which
     * avoids a setText that would fire the watcher again.
     */
    private fun bindDescription(text: String) {
        if (text.isNotEmpty()) {
            if (text == fieldDescriptionText?.text.toString()) {
                return
            } else {
                fieldDescriptionText?.setText(text)
            }
        }
    }

    private fun initRadioGroup() {
        // Maps the checked button id to a type. Any other id, such as -1 when the check is
        // cleared, reports nothing.
        mistakeRadioGroup?.setOnCheckedChangeListener { _, position ->
            if (position == R.id.typoButton)
                mistakeTypeListener(MistakeType.TYPO)
            else if (position == R.id.factualButton)
                mistakeTypeListener(MistakeType.FACT)
        }
    }

    /**
     * Any type other than TYPO checks the factual button. Checking fires the listener above, so
     * the type is reported back to the owner.
     */
    private fun bindRadioGroup(mistakeData: MistakeData) {
        if (mistakeData.mistakeType == MistakeType.TYPO) {
            mistakeRadioGroup?.check(R.id.typoButton)
        } else {
            mistakeRadioGroup?.check(R.id.factualButton)
        }
    }

    fun showEmptyDescriptionMistake() {
        // Sets the error text on the layout. The focus and text listeners above clear it.
        mistakeDescriptionText?.error = viewGroup.resources.getString(R.string.enter_description)
    }

    /**
     * Sets the quoted text first, then the type, then the description.
     */
    fun showMistakeData(mistakeData: MistakeData) {
        mistakeText?.text = mistakeData.text
        bindRadioGroup(mistakeData)
        bindDescription(mistakeData.description)
    }
}
