/*
 * Extension and top-level helpers for the news screens' views. They attach a report-an-error
 * action to text selection, set comment counter, icon and discussion label visibility from region
 * and config flags, and load images into ImageViews with Glide. They also scroll a ViewPager2 with
 * fake drags, tell a first install from an update by package timestamps, and save a view's drawing
 * cache to a JPEG in the cache directory. The functions share no state, apart from the
 * application's CoreApp config container that the comment helpers read.
 */
package ru.fenroria.news.lib.news.presentation.utils

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.FONTANKA
import ru.fenroria.news.lib.core.utils.getScreenWidth
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.invisibleView
import ru.fenroria.news.lib.core.utils.showView
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.presentation.ui.adapter.listener.OnDetailsItemClickListener

/**
 * Replaces the selection action mode so that the selection menu offers an item that reports the
 * selected text to the listener.
 */
fun TextView.addSendMistakeAction(listener: OnDetailsItemClickListener) {
    val textView = this
    textView.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.selection_menu, menu)
            return true
        }

        // Returning false tells the framework the menu was not changed, so it stays as inflated in
        // onCreateActionMode.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                R.id.errorInText -> {
                    // Selection start can be after end when the user drags backwards, so the
                    // bounds are ordered. For selectionStart 12 and selectionEnd 5, the listener
                    // gets the text at 5 to 12, the text before 5 and the text after 12.
                    val start = minOf(textView.selectionStart, textView.selectionEnd)
                    val end = maxOf(textView.selectionStart, textView.selectionEnd)
                    val text = textView.text.toString()
                    listener.onTextErrorSend(
                            text.substring(start, end),
                        text.substring(0, start),
                        text.substring(end, text.length)
                    )
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }
}

fun Context.getHorizontalItemWidth(): Int {
    val context = this
    // Screen width minus three standard margins. With a 1080 px screen and a 48 px margin, the
    // width is 1080 - 144 = 936 px.
    return getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.standard_margin) * 3
}

fun handleComments(
    commentsCountTextView: TextView,
    commentsIcon: View,
    commentsCount: Long,
    context: Context,
    discuss: TextView? = null,
    isInvisibleView: Boolean = true,
    isCommentsAllowed: Boolean = false,
) {
    // True only when the count is positive and the app config enables comments. A count of 0
    // therefore never shows a counter, whatever the config says.
    val hasComments: Boolean =
        if (commentsCount > 0) (context.applicationContext as CoreApp).configContainer.hasComments
        else false

    // In this region the second if below runs after the first and always decides the icon's final
    // state. The icon is shown only when comments are allowed and the count is 0, and hidden
    // otherwise.
    if ((context.applicationContext as CoreApp).configContainer.appRegion == FONTANKA) {
        if (isInvisibleView) {
            commentsCountTextView.invisibleView()
            commentsIcon.invisibleView()
        } else if (hasComments) {
            //if item has comments - show comments count
            commentsCountTextView.showCommentsCount(commentsCount)
            commentsIcon.showView()
        } else {
            hideCommentsCount(commentsCountTextView, commentsIcon)
        }
        // show "Обсуждения" text and icon only if comments are allowed and there are none yet
        if (isCommentsAllowed && commentsCount == 0L) {
            discuss?.showView()
            commentsIcon.showView()
        } else {
            discuss?.hideView()
            commentsIcon.hideView()
        }
    } else {
        // Without a discussion label, the counter and icon appear together only when comments
        // exist and are allowed.
        if (discuss == null) {
            // если комменты разрешены - покажем счетчик и иконку
            if (hasComments && isCommentsAllowed) {
                commentsCountTextView.showCommentsCount(commentsCount)
                commentsIcon.showView()
            } else {
                hideCommentsCount(commentsCountTextView, commentsIcon)
            }
        } else {

            // if item has comments - show comments count
            if (hasComments && isCommentsAllowed) {
                commentsCountTextView.showCommentsCount(commentsCount)
                discuss.hideView()
                commentsIcon.showView()
            } else {
                // Count 0 with comments allowed lands here: the counter is hidden, while the label
                // and icon are shown. When comments are not allowed, the label is hidden and the
                // icon is made invisible.
                commentsCountTextView.hideView()

                // show "Обсуждение" title only if comments are allowed
                showDiscussTitleIfCommentsAllowed(isCommentsAllowed, discuss)

                // if comments closed hide comments icon
                showCommentIconIfCommentsAllowed(isCommentsAllowed, commentsIcon)
            }
        }
    }
}

private fun showCommentIconIfCommentsAllowed(
    isCommentsAllowed: Boolean,
    commentsIcon: View
) {
    if (isCommentsAllowed) {
        commentsIcon.showView()
    } else {
        commentsIcon.invisibleView()
    }
}

private fun showDiscussTitleIfCommentsAllowed(
    isCommentsAllowed: Boolean,
    discuss: TextView
) {
    if (isCommentsAllowed) {
        discuss.showView()
    } else {
        discuss.hideView()
    }
}

private fun hideCommentsCount(
    commentsCountTextView: TextView,
    commentsIcon: View
) {
    commentsCountTextView.hideView()
    commentsIcon.invisibleView()
}

private fun TextView.showCommentsCount(commentsCount: Long) {
    // Writes the count as a plain decimal string, for example 42 becomes "42".
    text = "$commentsCount"
    showView()
}

fun Activity.hideSystemUI() {
    // OR sets the low-profile flag and leaves the other visibility flags as they are. Calling it
    // again changes nothing.
    window.decorView.systemUiVisibility =
            (window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LOW_PROFILE)
}

fun Activity.toggleSystemUI() {
    // XOR flips only the low-profile flag, so consecutive calls alternate between dimmed and
    // normal system bars.
    window.decorView.systemUiVisibility =
        (window.decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LOW_PROFILE)
}

/**
 * The callback runs once the request ends, whether it succeeded or failed. This lets callers stop
 * a progress indicator.
 */
fun ImageView.load(url: String, onLoadingFinished: () -> Unit = {}) {
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            // Returning false lets Glide carry on with its normal handling, such as setting the
            // drawable or the error placeholder, instead of treating the event as consumed.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onLoadingFinished()
            return false
        }
    }
    Glide.with(this)
        .load(url)
        .apply { RequestOptions().dontTransform() }
        .listener(listener)
        .into(this)
}


fun isFirstInstall(context: Context): Boolean {
    return try {
        val firstInstallTime =
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        val lastUpdateTime =
            context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        // Equal timestamps mean the package has not been updated since it was installed. If the
        // package info cannot be found, the call counts as a first install.
        firstInstallTime == lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }
}

fun isInstallFromUpdate(context: Context): Boolean {
    return try {
        val firstInstallTime =
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        val lastUpdateTime =
            context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        // The opposite of isFirstInstall. If the lookup fails, both functions agree that this is a
        // first install and not an update.
        firstInstallTime != lastUpdateTime
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun ViewPager2.setCurrentItemViewPager2(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width // Default value taken from getWidth() from ViewPager
) {
    var previousValue = 0
    // Animates the pixel distance to the target page. From page 2 to page 4 with 1000 px pages,
    // the value runs from 0 to 2000. A negative page difference gives a negative range, which
    // drags backwards. currentItem is read once, when this call starts.
    ValueAnimator.ofInt(0, pagePxWidth * (item - currentItem)).apply {
        addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Only the change since the last frame is dragged. For frame values 300 then 750, the
            // drags are 300 and then 450. previousValue lives in the closure for the whole
            // animation.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            // The delta is negated because dragging content left, a negative offset, moves towards
            // later pages.
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // A fake drag must be started before fakeDragBy has any effect, and it is closed
                // at the end so the pager settles on a page.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) { /* Ignored */
            }

            override fun onAnimationRepeat(animation: Animator) { /* Ignored */
            }
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}

fun ActionBar.setRemoveLogo() {
    // Only the exact remote config value "NavBarVaccine" selects the alternate logo. Any other
    // value falls back to the light logo.
    val navBarLogo = when(FirebaseRemoteConfig.getInstance().getString("navbar_logo")) {
        "NavBarVaccine" -> R.drawable.app_small_logo_vaccine
        else -> R.drawable.app_small_logo_light
    }

    setLogo(navBarLogo)
}

fun TextView.setTitleColor(newsDetails: NewsDetails, texColor: Int, textReadColor: Int) {
    val textView = this
    // A positive last-visited timestamp marks the news item as already read, so the read colour is
    // used.
    if (newsDetails.lastVisitedTimeStamp > 0) {
        textView.setTextColor(textReadColor)
    } else {
        textView.setTextColor(texColor)
    }
}

fun View.viewToJpgFile(): File? {
    val view = this
    // Turns on and builds the drawing cache so that drawingCache returns a bitmap of the view's
    // current content.
    view.isDrawingCacheEnabled = true
    view.buildDrawingCache()

    val cacheBitmap: Bitmap? = view.drawingCache
    var file: File? = null
    if (cacheBitmap != null) {
        var outputStream: FileOutputStream? = null
        var outStream: BufferedOutputStream? = null
        try {
            // The name is fixed, so each call overwrites the same file in the app cache directory.
            file = File(view.context.cacheDir, "testResult.JPEG")
            outputStream = FileOutputStream(file)
            outStream = BufferedOutputStream(outputStream)

            // Quality 100 is the highest JPEG quality that compress accepts.
            cacheBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
        } catch (e: Exception) {
        } finally {
            outputStream?.close()
            outStream?.close()
        }
    }
    view.isDrawingCacheEnabled = false
    // Null when the view produced no cache bitmap.
    return file
}

/**
 * Same Glide chain as the other load overload, but with no completion callback.
 */
fun ImageView.load(url: String) {
    Glide.with(this)
        .load(url)
        .apply { RequestOptions().dontTransform() }
        .into(this)
}

fun updateFavoriteIcon(isFavorite: Boolean, favoriteMenuItem: MenuItem?) {
    // A null menu item, for example before the menu is inflated, is skipped through the safe
    // calls.
    if (isFavorite) {
        favoriteMenuItem?.setIcon(R.drawable.ic_star_white_24dp)
    } else {
        favoriteMenuItem?.setIcon(R.drawable.ic_star_border_white_24dp)
    }
}
