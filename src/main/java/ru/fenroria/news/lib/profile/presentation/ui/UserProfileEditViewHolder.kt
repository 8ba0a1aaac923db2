/*
 * Binds a user profile into an edit form and reports each edit back through constructor callbacks.
 * The form has username and about text fields, a sex spinner, a birthday date picker, and an
 * avatar with edit and remove buttons. The constructor looks up views and installs listeners once.
 * bind then pushes a UserProfile and an optional locally picked avatar path into those views, with
 * isBinding muting the listeners meanwhile. Photo picking runs through MediaProvider, whose
 * callbacks and saved state are wired by initMediaProvider and onSaveInstanceState; the host
 * forwards permission and camera results through the pass-through methods.
 */
package ru.fenroria.news.lib.profile.presentation.ui

import android.app.DatePickerDialog
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.StringRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.util.Calendar

import ru.fenroria.news.lib.authorization.domain.entity.Sex
import ru.fenroria.news.lib.authorization.domain.entity.UserProfile
import ru.fenroria.news.lib.authorization.presentation.utils.getAvatarDrawable
import ru.fenroria.news.lib.core.mediaprovider.IErrorHandler
import ru.fenroria.news.lib.core.mediaprovider.IPhotoReceiver
import ru.fenroria.news.lib.core.mediaprovider.MediaProvider
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.getCalendarFrom
import ru.fenroria.news.lib.core.utils.dateFormat
import ru.fenroria.news.lib.core.utils.detailsDateFormatShort
import ru.fenroria.news.lib.profile.R

/**
 * Callback values are raw: sexListener gets the spinner position, birthdayListener gets a
 * yyyy-MM-dd string, and showError gets a string resource id coming from MediaProvider.
 */
class UserProfileEditViewHolder(
    private val view: View,
    private val mediaProvider: MediaProvider,
    private val birthdayListener: (String) -> Unit,
    private val sexListener: (Int) -> Unit,
    private val avatarDeleteListener: () -> Unit,
    private val avatarChangeListener: (String) -> Unit,
    private val onUsernameChangeListener: (String) -> Unit,
    private val onAboutChangeListener: (String) -> Unit,
    private val showError: (Int) -> Unit
) {

    private var removeButton: ImageView? = null
    private var editButton: ImageView? = null
    private var avatar: ImageView? = null
    private var fieldUsername: TextInputEditText? = null
    private var username: TextInputLayout? = null
    private var aboutText: TextInputLayout? = null
    private var fieldAboutText: TextInputEditText? = null
    private var ageContainer: LinearLayout? = null
    private var sexSpinner: Spinner? = null
    private var ageText: TextView? = null
    /**
     * True only while bind runs; the text watchers and the spinner listener check it so values
     * written by bind are not reported back as user edits.
     */
    private var isBinding = false

    companion object {
        /**
         * Key for the nested MediaProvider bundle; onSaveInstanceState writes it and
         * initMediaProvider reads it back.
         */
        const val MEDIA_PROVIDER_STATE = "mediaProviderState"
    }

    init {
        avatar = view.findViewById(R.id.avatar)
        ageText = view.findViewById(R.id.ageText)
        initUsername()
        initAvatar()
        initSex()
        initAboutInfo()
    }

    private fun initUsername() {
        fieldUsername = view.findViewById(R.id.field_username)
        username = view.findViewById(R.id.username)
        // Leaving the field sets the layout's error to an empty string, replacing any message from
        // showUserNameError.
        fieldUsername?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            hasFocus.takeIf { !it }?.run {
                username?.error = ""
            }
        }
        fieldUsername?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke and sends the whole current text, not the change, then
            // clears the error the same way losing focus does.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isBinding) {
                    onUsernameChangeListener.invoke(s.toString())
                    username?.error = ""
                }
            }
        })
    }

    private fun initAboutInfo() {
        fieldAboutText = view.findViewById(R.id.field_aboutText)
        aboutText = view.findViewById(R.id.aboutText)
        // Same focus handling as the username field, applied to the error from showAboutError.
        fieldAboutText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            hasFocus.takeIf { !it }?.run {
                aboutText?.error = ""
            }
        }
        fieldAboutText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!isBinding) {
                    onAboutChangeListener.invoke(s.toString())
                    aboutText?.error = ""
                }
            }
        })
    }

    private fun initSex() {
        sexSpinner = view.findViewById(R.id.sexSpinner)
        // Entries come from R.array.sex, and bindSex maps MALE to 0, FEMALE to 1 and anything else
        // to 2, so the array order must match that mapping.
        ArrayAdapter.createFromResource(
            view.context,
            R.array.sex,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            sexSpinner?.adapter = adapter
        }
        sexSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                if (!isBinding) {
                    // Forwards the selected position unchanged; turning it back into a Sex value
                    // is left to the listener.
                    sexListener(position)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * The flag is set before and cleared after all binders, so listeners that fire synchronously
     * from setText or setSelection are ignored. bind can be called again after every model change.
     */
    fun bind(userProfile: UserProfile, newAvatar: String?) {
        isBinding = true
        bindUsername(userProfile.name)
        bindAvatar(userProfile, newAvatar)
        bindSex(userProfile.sex)
        bindBirthDay(userProfile.birthday)
        bindAboutInfo(userProfile.about)
        isBinding = false

    }

    private fun bindAboutInfo(about: String) {
        // An empty about never overwrites the field, so the text already in the field stays. The
        // equality check skips setText when the text already matches.
        if (about.isNotEmpty() && about != fieldAboutText?.text.toString()) {
            fieldAboutText?.setText(about)
        }
    }

    private fun bindSex(sexState: Sex) {
        sexSpinner?.setSelection(
            when (sexState) {
                Sex.MALE -> 0
                Sex.FEMALE -> 1
                else -> 2
            }, false
        )
    }

    private fun bindUsername(name: String) {
        // Comparing first avoids calling setText with the text the user just typed, which would
        // move the cursor.
        if (name != fieldUsername?.text.toString()) {
            fieldUsername?.setText(name)
        }
    }

    private fun initAvatar() {
        removeButton = view.findViewById(R.id.removeButton)
        editButton = view.findViewById(R.id.editButton)
        removeButton?.setOnClickListener { avatarDeleteListener() }
        editButton?.setOnClickListener { mediaProvider.pickPhoto() }
    }

    private fun bindAvatar(userProfile: UserProfile, newAvatar: String?) {
        // The remove button shows when either a server avatar URL or a newly picked file path
        // exists.
        removeButton?.visible(userProfile.avatarUrl.isNotEmpty() || newAvatar != null)

        // Priority is the picked file, then avatarUrl, then the default drawable for the profile's
        // sex. An exception while loading the file falls back to that drawable.
        newAvatar?.let {
            try {
                loadImage(File(newAvatar))
            } catch (e: Exception) {
                loadImage(getAvatarDrawable(userProfile.sex))
            }
        } ?: kotlin.run {
            if (userProfile.avatarUrl.isEmpty()) {
                loadImage(getAvatarDrawable(userProfile.sex))
            } else {
                loadImage(userProfile.avatarUrl)
            }
        }
        // Sets the same click handlers as initAvatar again on each bind.
        removeButton?.setOnClickListener { avatarDeleteListener() }
        editButton?.setOnClickListener { mediaProvider.pickPhoto() }
    }

    private fun bindBirthDay(bithDay: String) {
        // The container is looked up again and its click handler replaced on each bind, so the
        // picker always opens at the latest bound birthday.
        ageContainer = view.findViewById(R.id.ageContainer)
        // An empty birthday shows the "unknown" string; otherwise formatDate renders it in the
        // short details format.
        ageText?.text =
            when {
                bithDay.isEmpty() -> {
                    view.resources.getString(R.string.unknown)
                }
                else -> {
                    formatDate(
                        bithDay,
                        detailsDateFormatShort,
                        false,
                        dateFormat
                    )
                }
            }
        // The picker starts at the parsed birthday, or at the current date when none is set.
        val initDate = when {
            bithDay.isNotEmpty() -> {
                getCalendarFrom(
                    bithDay,
                    dateFormat
                )
            }
            else ->
                Calendar.getInstance()
        }
        ageContainer?.setOnClickListener {
            showDatePickerDialog(initDate)
        }
    }

    /**
     * Three overloads take a URI string, a drawable resource id or a local file. All share
     * getOptions and do nothing when the avatar view is missing.
     */
    private fun loadImage(avatarUrl: String) {
        avatar?.let {
            Glide.with(view)
                .load(Uri.parse(avatarUrl))
                .apply(getOptions())
                .into(it)
        }
    }

    private fun loadImage(imageId: Int) {
        avatar?.let {
            Glide.with(view)
                .load(imageId)
                .apply(getOptions())
                .into(it)
        }
    }

    private fun loadImage(file: File) {
        avatar?.let {
            Glide.with(view)
                .load(file)
                .apply(getOptions())
                .into(it)
        }
    }

    /**
     * Circle-cropped, with no transition animation, and with Glide choosing the disk cache
     * strategy automatically.
     */
    private fun getOptions() =
        RequestOptions()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .circleCrop()


    private fun showDatePickerDialog(initTime: Calendar) {
        val datePickerDialog: DatePickerDialog =
            DatePickerDialog(view.context, R.style.DatePickerStyle, { _, y, m, d ->
                val month = (m + 1).takeIf { it >= 10 } ?: kotlin.run { "0${m + 1}" }
                val day = d.takeIf { it >= 10 } ?: kotlin.run { "0$d" }
                birthdayListener("$y-$month-$day")
            }, initTime.get(Calendar.YEAR), initTime.get(Calendar.MONTH), initTime.get(Calendar.DATE))
        datePickerDialog.datePicker.touchables[0].performClick()
        val calendar = Calendar.getInstance()
        // The latest selectable date is now. The same Calendar is then moved to 1 January a
        // hundred years back, so in year Y the earliest date is 1 January of Y-100.
        datePickerDialog.datePicker.maxDate = calendar.time.time
        calendar.set(calendar.get(Calendar.YEAR) - 100, 0, 1)
        datePickerDialog.datePicker.minDate = calendar.time.time
        datePickerDialog.show()
    }

    /**
     * Returns false for a null path and for a path with no file on disk.
     */
    private fun isPathExist(path: String?) : Boolean {
        if (path == null) return false
        val file = File(path)
        return file.exists()
    }

    /**
     * Forwards camera results so MediaProvider can finish a capture it started.
     */
    fun notifyCameraPhotoReceived(completed: Boolean) {
        mediaProvider.notifyCameraPhotoReceived(completed)
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        mediaProvider.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Must run before a picked photo or an error arrives, since the receiver and handler set here
     * are the only route to avatarChangeListener and showError.
     */
    fun initMediaProvider(savedInstanceState: Bundle?) {
        mediaProvider.setPhotoReceiver(object : IPhotoReceiver {
            override fun onGetImage(path: String?) {
                if (isPathExist(path)) {
                    // The non-null assertion holds because isPathExist returns false for null.
                    avatarChangeListener(path!!)
                }
            }
        })
        mediaProvider.setErrorHandler(object : IErrorHandler {
            override fun onCatchError(@StringRes stringRes: Int) {
                showError(stringRes)
            }
        })
        mediaProvider.setDialogItemLayout(R.layout.dialog_item_material)
        savedInstanceState?.let {
            // When the key is absent, getBundle yields null, which is passed on as is.
            mediaProvider.setState(it.getBundle(MEDIA_PROVIDER_STATE))
        }
    }

    fun setPhotoObject(uri: Uri) =
        mediaProvider.setPhotoObject(uri)

    /**
     * The message stays until the user types in the field or it loses focus.
     */
    fun showUserNameError() {
        username?.let {
            it.error = view.resources.getString(R.string.enter_more_symbols)
        }
    }

    fun showAboutError() {
        aboutText?.let {
            it.error = view.resources.getString(R.string.about_limit_exceeded)
        }
    }

    /**
     * Any exception while reading MediaProvider's state is swallowed, so the rest of the instance
     * state is still saved without this bundle.
     */
    fun onSaveInstanceState(outState: Bundle) {
        try {
            outState.putBundle(MEDIA_PROVIDER_STATE, mediaProvider.state)
        } catch (e: Exception) {

        }
    }
}
