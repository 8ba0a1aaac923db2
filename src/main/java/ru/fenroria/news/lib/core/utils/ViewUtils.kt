/*
 * Small Android view helpers covering text watching, dp and pixel conversion from system display
 * metrics, night-mode logos and button colors, and bitmap rendering. They also trim search views,
 * detect taps on a WebView, toggle visibility, hide the keyboard, show toasts and build fragment
 * animations. The functions share no state; each touch listener keeps only its own down
 * coordinates.
 */
package ru.fenroria.news.lib.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import kotlin.math.abs

import ru.fenroria.news.lib.core.R

const val PHOTO_TRANSITION = "photo_trasition"

/**
 * Only afterTextChanged forwards anything. The text is passed on as a String, so a null Editable
 * arrives as "null".
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Divides a pixel count by the system density and truncates, so 300 at density 3.0 gives 100.
 */
val Int.dp: Int get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts dp to pixels using the system display metrics, not any activity's, so 16 at density 2.0
 * gives 32f.
 */
val Int.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics)

val Float.px: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics)

/**
 * Night mode picks the light logo; day, undefined and any other value pick the dark one.
 */
fun getLogoNightModeCompliant(context: Context) =
    when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> R.drawable.app_small_logo_light
        Configuration.UI_MODE_NIGHT_NO -> R.drawable.app_small_logo_dark
        Configuration.UI_MODE_NIGHT_UNDEFINED -> R.drawable.app_small_logo_dark
        else -> R.drawable.app_small_logo_dark
    }

/**
 * Renders the drawable into a new size-by-size ARGB_8888 bitmap. The drawable's bounds are left
 * set to that square.
 */
fun makeBitmapFromDrawable(drawable: Drawable, size: Int): Bitmap {
    val newBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvasBitmap = Canvas(newBitmap)
    drawable.setBounds(0, 0, canvasBitmap.width, canvasBitmap.height)
    drawable.draw(canvasBitmap)
    return newBitmap
}

/**
 * Each part is looked up by id and skipped when absent. The edit frame's layout params must be
 * MarginLayoutParams or the cast throws.
 */
fun removeLeftMarginAndPadding(searchView: View) {
    val searchSrcText = searchView.findViewById<View>(R.id.search_src_text)
    if (searchSrcText != null) {
        searchSrcText.setPadding(0, searchSrcText.paddingTop, searchSrcText.paddingRight, searchSrcText.paddingBottom)
    }

    val hintFrame = searchView.findViewById<View>(R.id.search_edit_frame)
    if (hintFrame != null) {
        val layoutParam = hintFrame.layoutParams as ViewGroup.MarginLayoutParams
        layoutParam.leftMargin = 0
    }

    val searchIcon = searchView.findViewById<View>(R.id.search_mag_icon)
    if (searchIcon != null) {
        searchIcon.visibility = View.GONE
    }
}

@JvmName("removeLeftMarginAndPaddingOf")
fun View.removeLeftMarginAndPadding() = removeLeftMarginAndPadding(this)

fun MaterialButton.setButtonColor(buttonColor: Int, buttonColorDarkTheme: Int) {
    // When night mode is undefined neither branch runs, and the button keeps its current colors.
    when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> {
            strokeColor = ColorStateList.valueOf(buttonColorDarkTheme)
            setTextColor(buttonColorDarkTheme)
        }
        Configuration.UI_MODE_NIGHT_NO -> {
            strokeColor = ColorStateList.valueOf(buttonColor)
            setTextColor(buttonColor)
        }
    }
}

@SuppressLint("ClickableViewAccessibility")
@Suppress("DEPRECATION")
fun setOnTouchListener(webView: WebView, clickListener: () -> Unit) {
    // The threshold is in raw screen pixels on each axis. Down and up return true, so WebView's
    // own onTouchEvent skips them, while other actions return false and pass through. A down at
    // (100, 200) and an up at (130, 240) move 30 and 40, both under 50, so it counts as a tap.
    val MIN_DISTANCE = 50
    webView.setOnTouchListener(@SuppressLint("ClickableViewAccessibility")
    object : View.OnTouchListener {

        private var initialTouchX = 0f
        private var initialTouchY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    val endX = event.rawX
                    val endY = event.rawY
                    val distance = (endX - initialTouchX).toInt()
                    val distanceY = (endY - initialTouchY).toInt()
                    if (abs(distance) < MIN_DISTANCE && abs(distanceY) < MIN_DISTANCE) {
                        // barely moved between down and up: treat as a tap
                        clickListener()
                    }
                    return true
                }
                else -> {
                }
            }
            return false
        }
    })
}

/**
 * A positive width only sets the stroke. Zero or less also zeroes both minimum-size properties and
 * the padding, so the button can shrink to its content.
 */
fun MaterialButton.setStroke(stroke: Int) {
    strokeWidth = stroke
    if (stroke <= 0) {
        this.minimumHeight = 0
        this.minimumWidth = 0
        this.minWidth = 0
        this.minHeight = 0
        this.setPadding(0, 0, 0, 0)
    }
}

/**
 * With attachToRoot false, the group only supplies layout params and the caller adds the view.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Shown or gone (not invisible).
 */
infix fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.invisibleView() {
    visibility = View.INVISIBLE
}

fun Fragment.hideKeyboard() {
    // Uses the fragment's view, else the activity's focused view, and does nothing when neither
    // exists. requireContext needs the fragment attached.
    val view = view ?: activity?.currentFocus ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showToast(@StringRes message: Int) {
    // Nothing is shown when the fragment has no context.
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}

fun RecyclerView.ViewHolder.showToast(@StringRes message: Int) {
    Toast.makeText(itemView.context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The fragment's own transition animation (nextAnim, none when 0), drawn on a hardware layer while
 * it runs.
 */
fun createFragmentAnimation(nextAnim: Int, context: Context?, view: View?): Animation {
    // A zero nextAnim or a null context yields an identity alpha animation of zero duration. The
    // hardware layer is set only when there is a view and nextAnim is non-zero, and it is cleared
    // in onAnimationEnd.
    val animation = if (nextAnim != 0 && context != null) AnimationUtils.loadAnimation(context, nextAnim)
    else AlphaAnimation(1f, 1f).apply { duration = 0 }
    if (view != null && nextAnim != 0) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        })
    }
    return animation
}
