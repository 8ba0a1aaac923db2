/*
 * Drives a comment-reply form: the init block looks up every view once and attaches listeners, and
 * showAnswerData later refreshes those views from a CommentAnswer. Edits to the username and reply
 * fields, switch toggles and info/auth clicks are forwarded to the constructor lambdas without
 * being stored here, so the caller keeps the state and pushes it back through showAnswerData. The
 * show*Error methods put messages on the input layouts, and typing or losing focus sets an empty
 * error on them. A remote config flag decides whether the anonymous switch and the auth button are
 * shown.
 */
package ru.fenroria.news.lib.comments.presentation.fragment

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import ru.fenroria.news.lib.authorization.presentation.utils.loadUserAvatar
import ru.fenroria.news.lib.authorization.presentation.utils.showVerifiedProfile
import ru.fenroria.news.lib.comments.R
import ru.fenroria.news.lib.comments.domain.entity.Comment
import ru.fenroria.news.lib.comments.domain.entity.CommentAnswer
import ru.fenroria.news.lib.core.utils.detailsDateFormat
import ru.fenroria.news.lib.core.utils.formatDate
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.setTextViewHTML
import ru.fenroria.news.lib.core.utils.visible

// Remote config flag that enables anonymous comments
private const val ADD_COMMENT_ANONYMOUSLY = "comments_anonymous"

/**
 * Each lambda receives a raw UI event (field text, switch state or a click), and the holder keeps
 * no model of its own between binds.
 */
class AnswerCommentViewHolder constructor(
    private val view: View,
    private val anonymousNameListener: (String) -> Unit,
    private val switchListener: (Boolean) -> Unit,
    private val commentAnswerListener: (String) -> Unit,
    private val commentInfoClickListener: () -> Unit,
    private val authClickListener: () -> Unit,
) {

    /**
     * Every view reference is nullable and filled by findViewById in init, so each access goes
     * through ?. and a missing id only skips that view.
     */
    var avatar: ImageView? = null
    var nickText: TextView? = null

    var date: TextView? = null

    var commentContainer: ConstraintLayout? = null

    var commentAvatar: ImageView? = null
    var commentNickText: TextView? = null
    var commentText: TextView? = null

    var anonymousSwitch: Switch? = null
    var fieldCommentAnswerText: TextInputEditText? = null
    var aboutText: TextInputLayout? = null

    var infoButton: ImageView? = null
    var authButton: ImageView? = null

    var fieldUsername: TextInputEditText? = null
    var username: TextInputLayout? = null

    /**
     * The lookups must run before the init* calls because those calls attach listeners to the
     * fields just assigned.
     */
    init {
        authButton = view.findViewById(R.id.authButton)
        infoButton = view.findViewById(R.id.infoButton)

        fieldUsername = view.findViewById(R.id.field_username)
        username = view.findViewById(R.id.username)

        fieldCommentAnswerText = view.findViewById(R.id.field_commentAnswerText)
        aboutText = view.findViewById(R.id.aboutText)
        anonymousSwitch = view.findViewById(R.id.anonymousSwitch)

        commentContainer = view.findViewById(R.id.commentContainer)

        commentAvatar = view.findViewById(R.id.commentAvatar)
        commentNickText = view.findViewById(R.id.commentNickText)
        commentText = view.findViewById(R.id.commentText)

        date = view.findViewById(R.id.date)

        avatar = view.findViewById(R.id.avatar)
        nickText = view.findViewById(R.id.nickText)

        initUsername()
        initAnswer()
        initSwitch()
        initCommentInfo()
        initAuthButton()
        initIcons()
    }

    @SuppressLint("SetTextI18n")
    private fun bindCommentAnswer(answer: String, nick: String?) {
        when {
            // Text is replaced only when it differs, because setText fires the TextWatcher, which
            // calls commentAnswerListener; without the check, a caller that re-binds on every
            // change would loop and reset the cursor.
            answer.isNotEmpty() && answer != fieldCommentAnswerText?.text.toString() -> {
                fieldCommentAnswerText?.setText(answer)
            }
            // With an empty answer and a known parent author, the field is prefilled with the nick
            // and a comma, e.g. nick "ivan" gives "ivan, "; that setText reaches the listener, so
            // the next bind sees a non-empty answer and skips the prefill.
            nick != null && answer.isEmpty() -> {
                fieldCommentAnswerText?.setText("$nick, ")
            }
        }
    }

    private fun bindNick(answerData: CommentAnswer) {
        nickText?.text = answerData.user?.name
        // The nick shows only for a signed-in user who is not posting anonymously; a null trusted
        // flag counts as false.
        nickText?.visible(answerData.isAnonymous.not() && answerData.user != null)
        nickText?.let { showVerifiedProfile(answerData.user?.trusted ?: false, it) }
    }

    private fun bindSwitch(answerData: CommentAnswer) {
        anonymousSwitch?.visible(answerData.user != null)
        anonymousSwitch?.isChecked = answerData.isAnonymous
        // This check runs after the visibility call, so with the flag off the switch stays hidden
        // even when a user is present.
        if (!FirebaseRemoteConfig.getInstance().getBoolean(ADD_COMMENT_ANONYMOUSLY)) {
            anonymousSwitch?.hideView()
        }
    }

    private fun bindUsername(name: String, isShown: Boolean) {
        // Same guard as the reply field, so re-binding the caller's own value does not fire
        // anonymousNameListener again.
        if (name != fieldUsername?.text.toString()) {
            fieldUsername?.setText(name)
        }
        // The name field is shown when the answer is anonymous or nobody is signed in.
        username?.visible(isShown)
    }

    private fun initAnswer() {
        fieldCommentAnswerText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Losing focus sets an empty error on the reply layout.
                aboutText?.error = ""
            }
        }
        fieldCommentAnswerText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every change forwards the whole current text, not just the edited range, and
                // then sets an empty error.
                commentAnswerListener.invoke(s.toString())
                aboutText?.error = ""
            }
        })
    }

    private fun initAuthButton() {
        // This runs both from init and at the end of each showAnswerData, so the flag is applied
        // again after every bind.
        if (!FirebaseRemoteConfig.getInstance().getBoolean(ADD_COMMENT_ANONYMOUSLY)) {
            authButton?.hideView()
        } else {
            authButton?.showContextMenu()
            authButton?.setOnClickListener { authClickListener.invoke() }
        }
    }

    private fun initCommentInfo() {
        infoButton?.setOnClickListener { commentInfoClickListener.invoke() }
    }

    /**
     * SRC_IN tinting replaces the icons' own colours with the accent colour; only the auth and
     * info buttons are tinted.
     */
    private fun initIcons() {
        authButton?.setColorFilter(
            ContextCompat.getColor(this.view.context, R.color.colorAccent),
            PorterDuff.Mode.SRC_IN
        )
        infoButton?.setColorFilter(
            ContextCompat.getColor(this.view.context, R.color.colorAccent),
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun initSwitch() {
        // The checked-change listener is attached only when the flag is on, so switchListener is
        // never called while the switch is hidden.
        if (!FirebaseRemoteConfig.getInstance().getBoolean(ADD_COMMENT_ANONYMOUSLY)) {
            anonymousSwitch?.hideView()
        } else {
            anonymousSwitch?.setOnCheckedChangeListener { _, isChecked ->
                switchListener.invoke(isChecked)
            }
        }
    }

    private fun initUsername() {
        fieldUsername?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                username?.error = ""
            }
        }
        fieldUsername?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                anonymousNameListener.invoke(s.toString())
                username?.error = ""
            }
        })
    }

    private fun showAnswerSection(answerData: CommentAnswer) {
        // A missing avatar URL is passed as an empty string.
        avatar?.let {
            loadUserAvatar(
                answerData.user?.avatarUrl.orEmpty(),
                answerData.user?.sex.toString(),
                it,
            )
        }
        bindNick(answerData)
        bindSwitch(answerData)
        bindUsername(
            answerData.anonymousName,
            answerData.isAnonymous || answerData.user == null,
        )
        bindCommentAnswer(answerData.answerText, answerData.comment?.commentData?.user?.nick)

        // With no user the auth button shows the login icon, otherwise the logout icon; the click
        // still goes to authClickListener either way.
        if (answerData.user == null) {
            authButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    this.view.context,
                    R.drawable.ic_login
                )
            )
        } else {
            authButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    this.view.context,
                    R.drawable.ic_logout_comment
                )
            )
        }
    }

    private fun showComment(comment: Comment?) {
        when (comment) {
            // A null comment hides the quoted-comment block, and its avatar, nick, text and date
            // keep their old values.
            null -> commentContainer?.visible(false)
            else -> {
                commentContainer?.visible(true)
                commentAvatar?.let {
                    loadUserAvatar(
                        comment.commentData.user.avatar,
                        comment.commentData.user.sex ?: "",
                        it
                    )
                }
                commentNickText?.let {
                    it.text = comment.commentData.user.nick
                    showVerifiedProfile(comment.commentData.user.trusted ?: false, it)
                }
                // A user id of exactly 0L gets the plain text colour, and any other id gets the
                // accent colour.
                if (comment.commentData.user.id == 0L) {
                    commentNickText?.setTextColor(
                        ContextCompat.getColor(
                            this.view.context,
                            R.color.text_color
                        )
                    )
                } else {
                    commentNickText?.setTextColor(
                        ContextCompat.getColor(
                            this.view.context,
                            R.color.colorAccent
                        )
                    )
                }
                // The comment body is rendered as HTML rather than plain text.
                commentText?.let { setTextViewHTML(it, comment.commentData.text, null) }
                date?.text =
                    formatDate(comment.commentData.date, detailsDateFormat, true)
            }
        }
    }

    /**
     * The quoted comment is bound first, then the answer fields, and then initAuthButton applies
     * the remote config flag again.
     */
    fun showAnswerData(answerData: CommentAnswer) {
        showComment(answerData.comment)
        showAnswerSection(answerData)
        initAuthButton()
    }

    fun showEmptyAnswerTextError() {
        // The message stays on aboutText until the next text change or loss of focus sets an empty
        // error.
        aboutText?.error = view.resources.getString(R.string.comment_answer_limit_exceeded)
    }

    fun showExceededLengthAnswerTextError() {
        aboutText?.error =
            view.resources.getString(R.string.comment_answer_limit_exceeded)
    }

    /**
     * Shown on the username layout and cleared by the same edit and focus listeners set up in
     * initUsername.
     */
    fun showUserNameError() {
        username?.error =
            view.resources.getString(R.string.enter_more_symbols_username)
    }
}
