/*
 * Hosts the screen that configures a home-screen weather widget of a given type and id, either for
 * a new widget or, with isUpdate set, for an existing one. onCreate reads the arguments written by
 * newInstance, injects the interactors and picks a WidgetUpdateStrategy for the type;
 * providePresenter builds the Moxy presenter from those same values. The overridden view methods
 * render what they are given: the config goes to WidgetConfigViewHolder, while the preview and the
 * real widget are drawn through the update strategy. User edits come back through the view holder
 * and the frequency dialog to the presenter, and a city search round trip through
 * WeatherSettingsActivity ends in presenter.updateCity. The preview background is taken from the
 * device wallpaper, and a storage permission is requested when that read is refused.
 */
package ru.fenroria.news.lib.weather.presentation.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import ru.fenroria.news.lib.weather.domain.interactor.GetWidgetDataInteractor
import ru.fenroria.news.lib.weather.domain.interactor.SaveWidgetDataInteractor
import ru.fenroria.news.lib.weather.presentation.common.cropBitmap
import ru.fenroria.news.lib.weather.presentation.common.drawableToBitmap
import ru.fenroria.news.lib.weather.presentation.di.getComponent
import ru.fenroria.news.lib.weather.presentation.presenter.ConfigureWidgetFragmentPresenter
import ru.fenroria.news.lib.weather.presentation.ui.activity.WeatherSettingsActivity
import ru.fenroria.news.lib.weather.presentation.view.ConfigureWidgetFragmentView
import ru.fenroria.news.lib.weather.presentation.widget.WidgetConfigViewHolder
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetConfig
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetData
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType
import ru.fenroria.news.lib.weather.presentation.widget.updateStrategy.WidgetUpdateStrategy

class ConfigureWidgetFragment : BaseFragment(),
    ConfigureWidgetFragmentView,
    WidgetConfigViewHolder.Listener,
    FrequencyDialog.FrequencyDialogListener {

    /**
     * Implemented by the host activity; onAttach picks it up, and finish(true) calls it.
     */
    interface ConfigurationListener {
        fun onConfigFinished()
    }

    companion object {
        private const val EXTRA_TYPE = "widgetType"
        private const val EXTRA_ID = "widgetID"
        private const val EXTRA_IS_UPDATE = "extraUpdateFlag"
        private const val REQUEST_CODE = 101

        /**
         * Packs the type, id and update flag into the arguments that onCreate reads back. The type
         * is stored with toString and restored with WidgetType.valueOf, so the round trip relies
         * on toString returning the constant's name.
         */
        fun newInstance(widgetType: WidgetType, widgetId: Int, isUpdate: Boolean = false) = ConfigureWidgetFragment()
            .apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TYPE, widgetType.toString())
                    putInt(EXTRA_ID, widgetId)
                    putBoolean(EXTRA_IS_UPDATE, isUpdate)
                }
            }
    }

    /**
     * Both interactors are filled by the component injection in onCreate and are passed on to the
     * presenter in providePresenter.
     */
    @Inject
    lateinit var getWidgetDataInteractor: GetWidgetDataInteractor
    @Inject
    lateinit var saveWidgetDataInteractor: SaveWidgetDataInteractor

    override val layoutRes = R.layout.fragment_widget_config

    private var configurationListener: ConfigurationListener? = null

    @InjectPresenter
    lateinit var presenter: ConfigureWidgetFragmentPresenter

    private var configBody: ConstraintLayout? = null

    private var widgetPreview: FrameLayout? = null
    private var errorText: TextView? = null
    private var previewProgress: ProgressBar? = null
    private var createButton: Button? = null

    private lateinit var configViewHolder: WidgetConfigViewHolder

    private lateinit var widgetType: WidgetType
    /**
     * Bundle.getInt yields 0 when the key is absent, so 0 remains if the arguments lack an id.
     */
    private var widgetID: Int = 0

    private lateinit var updateStrategy: WidgetUpdateStrategy

    private var isUpdate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and argument parsing come before super.onCreate because providePresenter reads
        // all of these fields; if the presenter is created during super.onCreate, they must
        // already be set. If activity is null, injection is skipped and the lateinit interactors
        // stay unset.
        activity?.getComponent()?.inject(this)
        widgetID = requireArguments().getInt(EXTRA_ID)
        // The !! throws when the type is missing, and valueOf throws IllegalArgumentException for
        // a name that matches no constant.
        widgetType = requireArguments().getString(EXTRA_TYPE)!!.let { WidgetType.valueOf(it) }
        isUpdate = requireArguments().getBoolean(EXTRA_IS_UPDATE)
        super.onCreate(savedInstanceState)
        updateStrategy = widgetType.getUpdateStrategy(widgetID)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createButton = view.findViewById(R.id.createButton)
        configBody = view.findViewById(R.id.configBody)
        widgetPreview = view.findViewById(R.id.widgetPreview)
        previewProgress = view.findViewById(R.id.previewProgress)
        errorText = view.findViewById(R.id.errorText)

        // In update mode the create button is hidden and gets no click listener, so
        // onCreateButtonClicked can only be reached when a new widget is being created.
        if (isUpdate) {
            createButton?.hideView()
        } else {
            createButton?.apply {
                setOnClickListener { presenter.onCreateButtonClicked() }
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_config_button)
            }
        }

        initDemoContainer()

        // configViewHolder is assigned only when configBody is found; otherwise showWidgetConfig
        // and onFrequencyClicked would throw on the uninitialized lateinit.
        configBody?.let {
            configViewHolder = WidgetConfigViewHolder(
                viewGroup = it,
                listener = this,
                fm = childFragmentManager
            )
        }
    }

    @ProvidePresenter
    fun providePresenter(): ConfigureWidgetFragmentPresenter =
        ConfigureWidgetFragmentPresenter(
            widgetType,
            widgetID,
            isUpdate,
            getWidgetDataInteractor,
            saveWidgetDataInteractor,
            requireContext().applicationContext
        )

    // Uses the device wallpaper as the preview background, falling back to the primary color
    private fun initDemoContainer() {
        try {
            val wallpaperManager = WallpaperManager.getInstance(context)
            val demoBackground: Drawable? = wallpaperManager.drawable
            if (demoBackground != null) {
                val viewWidth = requireContext().getDisplaySize().x.toFloat()
                val viewHeight = resources.getDimension(R.dimen.widget_preview_container_height)
                // This is the screen width divided by the preview container height; for example,
                // 1080 px and 270 dp resolved to 270 px give 4.0. The multiplication by 1 does not
                // change the value.
                val ratio = viewWidth * 1 / viewHeight
                val croppedBitmap = cropBitmap(drawableToBitmap(demoBackground), ratio)
                widgetPreview?.background = BitmapDrawable(resources, croppedBitmap)
            } else {
                widgetPreview?.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
            }
        } catch (se: SecurityException) {
            widgetPreview?.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            setupPermissions()
        }
    }

    private fun setupPermissions() {
        // A request is made only while the permission is not yet granted. If it is already granted
        // and the exception still occurred, the color background stays.
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {

            // Using the fragment's own requestPermissions sends the result to this fragment's
            // onRequestPermissionsResult with REQUEST_CODE.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE)
        }
    }

    override fun showError(error: Throwable) {
        // errorText is looked up in onViewCreated and shows the message chosen below.
        errorText?.visible(true)
        // The button label switches to the finish string; in update mode the button is still
        // hidden.
        createButton?.text = this.resources.getString(R.string.finish)
        // NoInternetConnectionException gets the network message, and any other throwable gets the
        // generic loading message.
        if (error is NoInternetConnectionException) {
            errorText?.text = resources.getString(R.string.network_error)
        } else
            errorText?.text = resources.getString(R.string.weather_loading_error)
    }

    override fun showLoading(isLoading: Boolean) {
        previewProgress?.visible(isLoading)
    }

    override fun showWidgetConfig(config: WidgetConfig) {
        configViewHolder.bind(config)
    }

    /**
     * The drawing into the preview container is delegated to the strategy chosen in onCreate from
     * widgetType and widgetID.
     */
    override fun showWidgetPreview(data: WidgetData, config: WidgetConfig) {
        widgetPreview?.apply {
            updateStrategy.updateWidgetPreview(data, config, this)
        }
    }

    /**
     * Builds RemoteViews from the type's layout, has the strategy fill it, and then pushes it to
     * AppWidgetManager for appWidgetId. That id is passed in rather than taken from the widgetID
     * field.
     */
    override fun updateWidgetUI(appWidgetId: Int, data: WidgetData, config: WidgetConfig) {
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        val remoteViews: RemoteViews =
            RemoteViews(requireContext().packageName, widgetType.getViewRes())
        updateStrategy.updateWidgetUI(data, config, remoteViews, requireContext())

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    override fun finish(isSuccess: Boolean) {
        // On success, nothing happens unless the host implements ConfigurationListener; on
        // failure, the host activity is closed.
        if (isSuccess) configurationListener?.onConfigFinished()
        else activity?.finish()
    }

    override fun createWidgetPreview() {
        widgetPreview?.also {
            updateStrategy.attachWidgetPreview(it)
        }
    }

    /**
     * Request code for the city search activity, which onActivityResult compares against.
     */
    private val searchCityRequestCode = 101

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, because setupPermissions requests a single permission.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            initDemoContainer()
        }
    }

    override fun onSearchCityClicked() {
        startActivityForResult(
            WeatherSettingsActivity.newIntent(requireContext(), true),
            searchCityRequestCode
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the city search reaches the presenter; a cancelled search does
        // nothing, and the returned Intent is not read.
        if (requestCode == searchCityRequestCode && resultCode == Activity.RESULT_OK)
            presenter.updateCity()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // configurationListener stays null when the host does not implement the interface.
        if (context is ConfigurationListener) configurationListener = context
    }

    /**
     * Config changes reported by WidgetConfigViewHolder are forwarded unchanged to the presenter.
     */
    override fun onConfigStateChanged(newConfig: WidgetConfig) {
        presenter.onConfigStateChanged(newConfig)
    }

    /**
     * The frequency chosen in FrequencyDialog goes to the view holder, not straight to the
     * presenter.
     */
    override fun onFrequencyClicked(frequency: Int) {
        configViewHolder.onFrequencyClicked(frequency)
    }
}
