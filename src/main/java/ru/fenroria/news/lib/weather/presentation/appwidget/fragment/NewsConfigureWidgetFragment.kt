package ru.fenroria.news.lib.weather.presentation.appwidget.fragment

import android.Manifest
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RemoteViews
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.fenroria.news.lib.core.exception.NoInternetConnectionException
import ru.fenroria.news.lib.core.ui.BaseFragment
import ru.fenroria.news.lib.core.ui.getDisplaySize
import ru.fenroria.news.lib.core.utils.hideView
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.interactor.GetNewsWidgetsInteractor
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsDetailsWidget
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetConfig
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.appwidget.updateStrategy.NewsWidgetUpdateStrategy
import ru.fenroria.news.lib.weather.presentation.di.getComponent
import ru.fenroria.news.lib.weather.presentation.ui.fragment.FrequencyDialog

/**
 * Screen for configuring a home-screen news widget: it shows a preview over the cropped wallpaper,
 * passes config edits and button clicks to the presenter, and carries out the presenter's calls by
 * updating the preview or pushing RemoteViews to AppWidgetManager.
 */
class NewsConfigureWidgetFragment : BaseFragment(), NewsConfigureWidgetFragmentView,
    NewsWidgetConfigViewHolder.Listener, FrequencyDialog.FrequencyDialogListener {

    /**
     * View references start null and are filled in onViewCreated, so every use goes through a safe
     * call and does nothing before the view exists.
     */
    private var widgetPreview: FrameLayout? = null
    private var previewProgress: ProgressBar? = null
    private var configBody: ConstraintLayout? = null
    private var createButton: Button? = null
    private var errorText: TextView? = null

    private lateinit var configViewHolder: NewsWidgetConfigViewHolder
    /**
     * Stays 0 until onCreate reads the widget ID from the arguments.
     */
    private var widgetID: Int = 0
    /**
     * When true, the screen edits an existing widget, so the create button is hidden and gets no
     * click handler.
     */
    private var isUpdate: Boolean = false
    /**
     * Set only in onAttach, and only when the host context implements ConfigurationListener.
     */
    private var configurationListener: ConfigurationListener? = null

    @InjectPresenter
    lateinit var presenter: NewsConfigureWidgetFragmentPresenter
    @Inject
    lateinit var getNewsListInteractor: GetNewsWidgetsInteractor

    /**
     * Chosen in onCreate from widgetType and widgetID, and then used by every preview and widget
     * update method.
     */
    private lateinit var updateStrategy: NewsWidgetUpdateStrategy
    private lateinit var widgetType: NewsWidgetType

    override val layoutRes: Int
        get() = R.layout.fragment_news_widget_config

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createButton = view.findViewById(R.id.createButton)
        configBody = view.findViewById(R.id.configBody)
        widgetPreview = view.findViewById(R.id.widgetPreview)
        previewProgress = view.findViewById(R.id.previewProgress)
        errorText = view.findViewById(R.id.errorText)
        // Only a new widget needs the create button, since an update has no final confirm step
        // here.
        if (isUpdate) {
            createButton?.hideView()
        } else {
            createButton?.setOnClickListener {
                presenter.onCreateButtonClicked()
            }
            createButton?.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.bg_config_button)
        }
        // The wallpaper preview is set up before the config holder is built, so the preview
        // background shows even if configBody is missing.
        initDemoContainer()
        // configViewHolder is assigned only when configBody is found; showWidgetConfig and
        // onFrequencyClicked depend on it.
        configBody?.let {
            configViewHolder =
                NewsWidgetConfigViewHolder(viewGroup = it, listener = this, fm = childFragmentManager)
        }
    }

    private fun initDemoContainer() {
        try {
            val wallpaperManager = WallpaperManager.getInstance(context)
            val wallpaperDrawable = wallpaperManager.drawable
            if (wallpaperDrawable != null) {
                val bitmap = drawableToBitmap(wallpaperDrawable)
                // Preview width over height in pixels: the full display width divided by the
                // preview container's height dimension, so the wallpaper is cropped to the
                // container's shape.
                val aspectRatio: Float =
                    1f * getDisplaySize(requireContext()).x / resources.getDimension(R.dimen.widget_preview_container_height)
                val croppedBitmap = cropBitmap(bitmap, aspectRatio)
                widgetPreview?.background = BitmapDrawable(resources, croppedBitmap)
            } else {
                widgetPreview?.setBackgroundColor(ContextCompat.getColor(requireContext(),
                    R.color.colorPrimary))
            }
        } catch (ex: SecurityException) {
            widgetPreview?.setBackgroundColor(ContextCompat.getColor(requireContext(),
                R.color.colorPrimary))
            setupPermissions()
        }
    }

    private fun setupPermissions() {
        val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE
        // Requests permission only when it is not already granted, so a granted permission never
        // triggers another request from here.
        if (ContextCompat.checkSelfPermission(requireContext(),
                storagePermission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(storagePermission), REQUEST_CODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE -> {
                // Only one permission is requested, so only the first result is checked; an empty
                // result (a cancelled request) leaves the colour fallback in place.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initDemoContainer()
                }
            }
        }
    }

    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable hands back its own bitmap rather than a copy.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        // Drawables with no intrinsic size report a value of 0 or less, so each side falls back to
        // 1 pixel to keep createBitmap from failing.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth.takeUnless { it <= 0 } ?: 1,
            drawable.intrinsicHeight.takeUnless { it <= 0 } ?: 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Center-crops input to the given width/height ratio, keeping the full width or the full
     * height. Example with ratio 2.0: a 1080x1920 image has ratio 0.5625 ≤ 2, so height becomes
     * 540 and the crop starts at y=(1920−540)/2=690. A 2000x500 image has ratio 4 > 2, so width
     * becomes 1000 and the crop starts at x=500.
     */
    fun cropBitmap(input: Bitmap, aspectRation: Float): Bitmap {
        val imageHeight = input.height
        val imageWidth = input.width
        var newWidth = imageWidth
        var newHeight = imageHeight

        val inputRatio = (1f * imageWidth / imageHeight)
        // An image taller than the target ratio keeps its width and loses height; a wider one
        // keeps its height and loses width.
        if (inputRatio <= aspectRation) {
            newHeight = (imageWidth / aspectRation).toInt()
        } else {
            newWidth = (aspectRation * imageHeight).toInt()
        }
        return Bitmap.createBitmap(input, (imageWidth - newWidth) / 2,
            (imageHeight - newHeight) / 2, newWidth, newHeight)
    }

    override fun createWidgetPreview(widgetType: NewsWidgetType) {
        widgetPreview?.let {
            updateStrategy.attachWidgetPreview(it, widgetType)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        previewProgress?.visible(isLoading)
    }

    /**
     * Any error relabels the create button as finish; a NoInternetConnectionException gets the
     * network message, and every other error gets the general loading message.
     */
    override fun showError(error: Throwable) {
        errorText?.visible(true)
        createButton?.text = resources.getString(R.string.finish)
        if (error is NoInternetConnectionException) {
            errorText?.text = resources.getString(R.string.network_error)
        } else {
            errorText?.text = resources.getString(R.string.weather_loading_error)
        }
    }

    override fun showWidgetConfig(config: NewsWidgetConfig) {
        configViewHolder.bind(config)
    }

    override fun updateListWidgetUI(widgetId: Int, list: List<NewsDetailsWidget>,
                                    currentConfig: NewsWidgetConfig) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val packageName = requireContext().packageName
        // The layout comes from the widget type, and the strategy fills in the list rows before
        // the views are pushed to the widget with this ID.
        val views = RemoteViews(packageName, widgetType.viewRes)
        views.let {
            // If the fragment is no longer attached to an activity, the widget is left unchanged.
            val activity = activity ?: return
            updateStrategy.updateListWidgetUI(list, currentConfig, it, activity)
            appWidgetManager.updateAppWidget(widgetId, it)
        }
    }

    override fun updateWidgetUI(widgetId: Int, data: NewsDetailsWidget,
                                config: NewsWidgetConfig) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val packageName = requireContext().packageName
        val views = RemoteViews(packageName, widgetType.viewRes)
        // Unlike the list version, this uses requireContext, which throws if the fragment is
        // detached.
        updateStrategy.updateWidgetUI(data, config, views, requireContext())
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    override fun showListWidgetPreview(data: List<NewsDetailsWidget>,
                                       config: NewsWidgetConfig) {
        widgetPreview?.let {
            updateStrategy.updateListWidgetPreview(list = data, config = config, view = it)
        }
    }

    override fun showWidgetPreview(data: NewsDetailsWidget, config: NewsWidgetConfig) {
        widgetPreview?.let {
            updateStrategy.updateWidgetPreview(data = data, config = config, view = it)
        }
    }

    /**
     * Success passes control to the host's listener, and nothing happens if the host did not
     * implement it; failure closes the hosting activity.
     */
    override fun finish(isSuccess: Boolean) {
        if (isSuccess) {
            configurationListener?.onConfigFinished()
        } else {
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ConfigurationListener) {
            configurationListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and argument reading happen before super.onCreate, so providePresenter finds
        // getNewsListInteractor, widgetType, widgetID and isUpdate already set.
        this.activity?.getComponent()?.inject(this)
        widgetID = requireArguments().getInt(EXTRA_ID)
        // Throws if the type argument is missing or does not match a NewsWidgetType constant name.
        widgetType = NewsWidgetType.valueOf(requireArguments().getString(EXTRA_TYPE)!!)
        isUpdate = requireArguments().getBoolean(EXTRA_IS_UPDATE)
        super.onCreate(savedInstanceState)
        // Needs widgetType and widgetID from the lines above.
        updateStrategy = widgetType.getUpdateStrategy(widgetID)
    }

    override fun onConfigStateChanged(newConfig: NewsWidgetConfig) {
        presenter.onConfigStateChanged(newConfig)
    }

    @ProvidePresenter
    fun providePresenter(): NewsConfigureWidgetFragmentPresenter {
        return NewsConfigureWidgetFragmentPresenter(widgetType = widgetType,
            widgetId = widgetID, isUpdate = isUpdate,
            appContext = requireContext().applicationContext,
            getNewsListInteractor = getNewsListInteractor)
    }

    /**
     * Forwards the frequency chosen in the child FrequencyDialog to the config holder, which the
     * holder created with childFragmentManager.
     */
    override fun onFrequencyClicked(frequency: Int) {
        configViewHolder.onFrequencyClicked(frequency)
    }

    /**
     * Implemented by the host context to learn that a successful configuration has finished.
     */
    interface ConfigurationListener {
        fun onConfigFinished()
    }

    companion object {
        private const val EXTRA_ID = "widgetID"
        private const val EXTRA_TYPE = "widgetType"
        private const val EXTRA_IS_UPDATE = "extraUpdateFlag"
        /**
         * Matched in onRequestPermissionsResult to recognise the storage permission reply.
         */
        private const val REQUEST_CODE = 101

        /**
         * All three values go into the arguments bundle, which onCreate reads back; isUpdate
         * defaults to false, meaning a new widget.
         */
        fun newInstance(widgetType: NewsWidgetType, widgetId: Int,
                        isUpdate: Boolean = false): NewsConfigureWidgetFragment {
            val bundle = Bundle().apply {
                putString(EXTRA_TYPE, widgetType.toString())
                putInt(EXTRA_ID, widgetId)
                putBoolean(EXTRA_IS_UPDATE, isUpdate)
            }
            return NewsConfigureWidgetFragment().apply {
                arguments = bundle
            }
        }
    }
}
