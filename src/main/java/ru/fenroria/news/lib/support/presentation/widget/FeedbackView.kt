/*
 * A feedback form view built from an inflated layout with a contact field, a description field and
 * an image gallery. Fields are checked when they lose focus. While the window is visible, text
 * watchers clear a field's error as the user types; they are detached again when the window
 * becomes GONE. postFeedback runs every check, then packs the trimmed texts into FormData for the
 * executor. Field errors survive instance-state save and restore.
 */
package ru.fenroria.news.lib.support.presentation.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.google.android.material.textfield.TextInputLayout
import ru.fenroria.news.lib.support.R
import ru.fenroria.news.lib.support.presentation.model.FormData

class FeedbackView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface GalleryValidator {
        fun validateGallery(): Boolean
        val invalidMessage: String
    }

    interface TextInputController {
        fun makeRequiredHint(field: TextInputLayout)
    }

    interface PostFeedbackExecutor {
        /**
         * Method for call feedback POST action with transmitted to it data.
         *
         * @param data Filled form data.
         */
        fun postFeedback(data: FormData)
    }

    interface ErrorHandler {
        fun showError(message: String)
    }

    /**
     * Parcels the three error strings in a fixed order, so the writes in writeToParcel and the
     * reads in the Parcel constructor must stay in the same sequence.
     */
    class SavedState : View.BaseSavedState {

        internal var nameError: String = ""
        internal var emailError: String = ""
        internal var descError: String = ""

        constructor(source: Parcelable) : super(source)

        constructor(`in`: Parcel) : super(`in`) {
            // A null string from the parcel becomes "", so the fields never hold null.
            nameError = `in`.readString() ?: ""
            emailError = `in`.readString() ?: ""
            descError = `in`.readString() ?: ""
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(nameError)
            out.writeString(emailError)
            out.writeString(descError)
        }

        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(`in`: Parcel): SavedState {
                        return SavedState(`in`)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    var errorHandler: ErrorHandler? = null
    var postFeedbackExecutor: PostFeedbackExecutor? = null
    /**
     * By default, required hints get " *" appended, for example "Contact" becomes "Contact *".
     */
    private var textInputController: TextInputController = SimpleTextInputController(" *")
    var galleryValidator: GalleryValidator? = null

    private lateinit var root: LinearLayout
    lateinit var fieldContact: EditText
    lateinit var fieldDescription: EditText
    private lateinit var inputContact: TextInputLayout
    private lateinit var inputDescription: TextInputLayout
    lateinit var gallery: LinearGalleryView
    lateinit var galleryMessage: TextView
    private val contactChangeListener: ErrorResetWatcher
    private val descChangeListener: ErrorResetWatcher

    /**
     * initViews must run first, because the watchers need inputContact and inputDescription, and
     * reading those lateinit fields earlier would throw.
     */
    init {
        initViews(context)
        contactChangeListener = ErrorResetWatcher(inputContact)
        descChangeListener = ErrorResetWatcher(inputDescription)
    }

    /**
     * Counts the characters that Character.isDigit accepts, for example "+7 (912) 345-67-89" gives
     * 11.
     */
    private fun countDigits(str: String): Int {
        var result = 0
        val size = str.length
        for (i in 0 until size) {
            if (Character.isDigit(str[i])) {
                result += 1
            }
        }
        return result
    }

    private fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_send_feedback, this)
        root = findViewById(R.id.root)
        fieldContact = findViewById(R.id.field_contact)
        fieldDescription = findViewById(R.id.field_description)
        inputContact = findViewById(R.id.field_contact_input)
        inputDescription = findViewById(R.id.field_description_input)
        gallery = findViewById(R.id.gallery)
        galleryMessage = findViewById(R.id.gallery_message)

        // On focus loss, the contact text is trimmed first and then validated. Empty text gets the
        // empty-field error, because validateContact accepts empty text and leaves that error
        // alone. Non-empty text that is malformed gets the format error.
        fieldContact.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (inputContact.editText != null) {
                    // setText fires the attached ErrorResetWatcher, which clears the old error
                    // before the checks below set a fresh one.
                    inputContact.editText!!.setText(inputContact.editText?.text?.trim())
                }
                validateNotEmpty(inputContact)
                validateContact(inputContact)
            }
        }
        fieldDescription.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateNotEmpty(inputDescription)
            }
        }
    }

    /**
     * Called when the window becomes GONE. Clears the errors and detaches the watchers added in
     * onViewVisible, keeping add and remove paired.
     */
    private fun onViewGone() {
        resetErrors()
        fieldContact.removeTextChangedListener(contactChangeListener)
        fieldDescription.removeTextChangedListener(descChangeListener)
    }

    /**
     * Called each time the window becomes VISIBLE. The hint suffix is not doubled, because the
     * controller keeps the plain hint in a view tag.
     */
    private fun onViewVisible() {
        textInputController.makeRequiredHint(inputContact)
        textInputController.makeRequiredHint(inputDescription)

        fieldContact.addTextChangedListener(contactChangeListener)
        fieldDescription.addTextChangedListener(descChangeListener)
    }

    /**
     * Disabling the error after clearing it also removes the space the layout kept for the error
     * text.
     */
    private fun resetError(input: TextInputLayout) {
        input.error = ""
        input.isErrorEnabled = false
    }

    private fun resetErrors() {
        resetError(inputDescription)
        resetError(inputContact)
    }

    private fun showMessage(msg: String) {
        // Nothing is shown when the message is empty or no handler is set.
        if (!TextUtils.isEmpty(msg) && errorHandler != null) {
            errorHandler!!.showError(msg)
        }
    }

    /**
     * Accepts empty text, an EMAIL_ADDRESS match, or a PHONE match with exactly FULL_NUMBER_LENGTH
     * digits. For example, "+7 912 345 67 89" has 11 digits and passes, while "912 345 67 89" has
     * 10 and gets the format error. Returns false when the layout has no EditText.
     */
    private fun validateContact(input: TextInputLayout): Boolean {
        val field = input.editText
        val txt: CharSequence = field?.text?.trim() ?: ""
        return if (field != null && (txt.isEmpty() || Patterns.EMAIL_ADDRESS.matcher(txt)
                .matches() || (Patterns.PHONE.matcher(txt).matches()
                    && countDigits(txt.toString()) == FULL_NUMBER_LENGTH))
        ) true else {
            input.error = context.getString(R.string.contact_incorrect_format)
            false
        }
    }

    /**
     * When no validator is set, the gallery counts as valid.
     */
    private fun validateGallery(): Boolean = galleryValidator?.validateGallery() ?: true

    /**
     * Validator by min length.
     * Trims start and end spaces (character less or equals ' ') before checking.
     * Shows error message if value invalid.
     *
     * @param input Input field for check data.
     * @return Valid or not validated.
     */
    private fun validateNotEmpty(input: TextInputLayout): Boolean {
        val field = input.editText
        if (field != null) {
            // The predicate trims every character up to ' ', so control characters are removed as
            // well as spaces.
            val txt = field.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(txt)) {
                input.error = context.getString(R.string.empty_field)
                return false
            }
        }
        return true
    }

    fun getFeedbackData(): FormData {
        return FormData(
            fieldContact.text.toString().trim { it <= ' ' },
            fieldDescription.text.toString().trim { it <= ' ' }
        )
    }

    /**
     * Any other state type goes straight to the superclass. Only non-empty errors are put back,
     * and emailError maps to the contact field.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        val ss = state
        super.onRestoreInstanceState(ss.superState)
        if (!TextUtils.isEmpty(ss.emailError)) {
            inputContact.error = ss.emailError
        }
        if (!TextUtils.isEmpty(ss.descError)) {
            inputDescription.error = ss.descError
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        // If the superclass saves nothing, no errors are saved either.
        val superState = super.onSaveInstanceState() ?: return null
        val ss = SavedState(superState)
        val error = inputContact.error
        if (!TextUtils.isEmpty(error)) {
            ss.emailError = error.toString()
        }
        val descError = inputDescription.error
        if (!TextUtils.isEmpty(descError)) {
            ss.descError = descError.toString()
        }
        return ss
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Other visibility values, such as INVISIBLE, change nothing.
        if (visibility == VISIBLE) {
            onViewVisible()
        } else if (visibility == GONE) {
            onViewGone()
        }
    }

    /**
     * Validates the form and, if it is valid, passes its data to the executor.
     *
     * @return Whether the data was passed, TRUE - passed, FALSE otherwise.
     */
    fun postFeedback(): Boolean {
        // Returns false when no executor is set, even if every field is valid. Validation runs
        // with showMsg true, so a gallery failure is reported through the error handler.
        if (validateFields(true) && postFeedbackExecutor != null) {
            val data = getFeedbackData()
            if (postFeedbackExecutor != null) {
                postFeedbackExecutor!!.postFeedback(data)
            }
            return true
        }
        return false
    }

    /**
     * Clear all user data from fields. Also validating error data reset.
     */
    fun reset() {
        // Also empties the gallery and hides its message, so the form returns to its blank state.
        resetErrors()
        fieldContact.setText("")
        fieldDescription.setText("")
        gallery.setItems(emptyList())
        galleryMessage.visibility = GONE
    }

    /** Fills only the fields still empty, so a draft that comes late keeps what the user typed. */
    fun setFeedbackData(formData: FormData) {
        if (fieldContact.text.isEmpty()) fieldContact.setText(formData.contact)
        if (fieldDescription.text.isEmpty()) fieldDescription.setText(formData.message)
    }

    /**
     * Each failed check ORs in its own bit. For example, an empty description plus a bad gallery
     * gives 2 or 16 = 18, which is not VALID, so the method returns false. The infix or evaluates
     * every operand, so each field gets its error shown and none is skipped.
     */
    fun validateFields(showMsg: Boolean): Boolean {
        val mask = ((if (validateNotEmpty(inputDescription)) VALID else DESC_EMPTY)
                or (if (validateNotEmpty(inputContact)) VALID else EMAIL_EMPTY)
                or (if (validateContact(inputContact)) VALID else EMAIL_INVALID)
                or (if (validateGallery()) VALID else GALLERY_INVALID))
        // The infix and binds tighter than ==, so this tests (mask and 16) == 16. Only the gallery
        // failure sends a message to the handler; field errors stay on their layouts.
        if (showMsg && mask != VALID && mask and GALLERY_INVALID == GALLERY_INVALID) {
            val msg = galleryValidator?.invalidMessage ?: ""
            showMessage(msg)
        }
        return mask == VALID
    }

    /**
     * Clears the layout's error on every text change but leaves isErrorEnabled unchanged, so only
     * resetError frees the error space.
     */
    private class ErrorResetWatcher(private val inputLayout: TextInputLayout) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            inputLayout.error = ""
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * With the default empty suffix, makeRequiredHint changes nothing.
     */
    class SimpleTextInputController(val suffix: String = "") : TextInputController {

        override fun makeRequiredHint(field: TextInputLayout) {
            // Returns early when either the suffix or the current hint is empty.
            if (TextUtils.isEmpty(suffix) || TextUtils.isEmpty(field.hint)) {
                return
            }
            // Stores the plain hint under DEFAULT_HINT_KEY and shows it with the suffix. For
            // example, "Contact" becomes "Contact *"; a second call reads "Contact" back from the
            // tag, so the hint stays "Contact *".
            val fieldHint = getNormalHint(field)
            field.setTag(DEFAULT_HINT_KEY, fieldHint)
            field.hint = fieldHint!!.toString() + suffix
        }

        /**
         * Prefers the hint kept in the tag and falls back to the current hint, which the first
         * call stores.
         */
        private fun getNormalHint(field: TextInputLayout): CharSequence? {
            return if (TextUtils.isEmpty(suffix)) {
                field.hint
            } else field.getTag(DEFAULT_HINT_KEY) as CharSequence? ?: field.hint
        }

        companion object {
            @IdRes
            val DEFAULT_HINT_KEY = R.id.normal_hint
        }
    }

    /**
     * The error flags are distinct powers of two, so OR-ing them in validateFields never mixes two
     * failures into one value.
     */
    companion object {

        private const val VALID = 0
        private const val DESC_EMPTY = 2
        private const val EMAIL_EMPTY = 4
        private const val EMAIL_INVALID = 8
        private const val GALLERY_INVALID = 16
        /**
         * The exact digit count a phone-pattern contact needs in validateContact.
         */
        private const val FULL_NUMBER_LENGTH = 11
    }
}
