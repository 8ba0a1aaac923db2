/*
 * Builds the profile settings screen from an XML preference resource, ties each preference to a
 * stored setting or a navigation target, and writes user changes back. onCreate injects
 * dependencies, loads the XML and runs init steps. These read current values from
 * PreferencesFacade, PushManager or AppThemeController into the widgets and register this fragment
 * as change listener. savePreferenceToStorage then maps each changed key back to the matching
 * store, while navigation entries go through CustomRouter. Profile, font size, theme and
 * cache-size items are set up in onViewCreated, and the toolbar badge follows a notification-count
 * stream from onCreateOptionsMenu until onDestroyView disposes it.
 */
package ru.fenroria.news.lib.profile.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import javax.inject.Inject
import ru.fenroria.news.lib.authorization.presentation.facade.ProfileFacade
import ru.fenroria.news.lib.comments.di.CommentsComponent
import ru.fenroria.news.lib.comments.presentation.model.OnCommentsChangedEvent
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.config.presentation.model.StartScreen
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.PushManager
import ru.fenroria.news.lib.core.billing.Billing
import ru.fenroria.news.lib.core.entity.AppTheme
import ru.fenroria.news.lib.core.entity.AppThemeController
import ru.fenroria.news.lib.core.entity.FontSize
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.utils.CustomRouter
import ru.fenroria.news.lib.core.utils.createFragmentAnimation
import ru.fenroria.news.lib.core.utils.getFolderSize
import ru.fenroria.news.lib.profile.R
import ru.fenroria.news.lib.profile.di.getComponent
import ru.fenroria.news.lib.profile.otherAppsList
import ru.fenroria.news.lib.profile.presentation.facade.screen.AboutCompanyScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.AboutTheAppScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.NewsWidgetsSettingsScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade
import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.SendNewsScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.SendSupportFeedbackScreen
import ru.fenroria.news.lib.profile.presentation.facade.screen.WeatherWidgetsSettingsScreen
import ru.fenroria.news.lib.profile.presentation.ui.widget.ProfileInfoView

class ProfileFragment : BasePreferencesFragment() {
    companion object {
        /**
         * Stored values for the start-screen list; createStartScreenFrom and
         * createStartScreenValueFrom map them to StartScreen, and findIndexOfValue in
         * initStartScreenPreference only finds a row if the list's entry values use these same
         * strings.
         */
        const val DIGEST_VALUE = "digest"
        const val WEATHER_VALUE = "weather"
        const val PROFILE_VALUE = "profile"

        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    @Inject
    lateinit var appThemeController: AppThemeController

    @Inject
    lateinit var billing: Billing

    /**
     * Subscription to the new-notifications count; replaced on every onCreateOptionsMenu and
     * disposed in onDestroyView.
     */
    private var disposable: Disposable? = null

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var notificationsFacade: NotificationsFacade

    @Inject
    lateinit var profileFacade: ProfileFacade

    /**
     * Not injected: taken from the CoreApp application object in onCreate, before any init step or
     * change handler that uses it.
     */
    private lateinit var pushManager: PushManager

    @Inject
    lateinit var router: CustomRouter

    /**
     * Badge text view inside the notifications action view; null before the menu is built and
     * after onDestroyView, so every update through it uses safe calls.
     */
    private var textNotificationsItemCount: TextView? = null

    @Inject
    lateinit var userPreferencesStorage: PreferencesFacade

    /**
     * Delegates to the shared helper with the requested animation resource, for both enter and
     * exit.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return createFragmentAnimation(nextAnim, getContext(), getView())
    }

    /**
     * Left empty; the XML is added in onCreate after injection, because the init steps that follow
     * read the injected fields.
     */
    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {}

    override fun onStart() {
        super.onStart()
        // Runs on each start, in addition to the call made from onCreate, so the sort list is
        // re-read from storage whenever the screen starts again.
        initCommentSortPreference()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: the init steps below read injected fields such as
        // userPreferencesStorage and router.
        getActivity()?.let { activity ->
            activity.getComponent()?.inject(this)
        }
        pushManager = requireContext().applicationContext.let { context ->
            (context as CoreApp)
        }.pushManager
        // Must precede all init calls, since each finds its preference by key in this hierarchy; a
        // key absent from the XML makes findPreference return null and that step does nothing.
        addPreferencesFromResource(R.xml.preferences_main)
        initAboutAppPreference()
        initSendFeedbackPreference()
        // Either sets up the test entries or removes the whole test category, depending on the
        // stored test-mode flag.
        initTestCategory()
        initSendNewsPreference()
        initAboutCompanyPreference()

        initEnablePushPreference()
        initWeatherWidgetPreference()
        initNewsWidgetPreference()
        initStartScreenPreference()
        initCommentsCategory()
        initOtherAppsCategory()
    }

    /**
     * Dispatches on the preference key by comparing it with string resources, and casts newValue
     * to the type each widget gives: String for list and text entries, Boolean for switches. Keys
     * not listed are ignored.
     */
    override fun savePreferenceToStorage(preference: Preference, newValue: Any) {
        preference.key.let { key ->
            when (key) {
                getString(R.string.start_screen_preference_key) -> {
                    userPreferencesStorage.saveCurrentScreen(createStartScreenFrom(newValue as String))
                }
                getString(R.string.font_size_preference_key) -> {
                    // The list stores the ratio as text, e.g. "1.0" parses to 1.0f, which FontSize
                    // maps to a size.
                    val ratio = (newValue as String).toFloat()
                    val fontSize = FontSize.getFontSizeForRatio(ratio)
                    userPreferencesStorage.fontConroller.saveCurrentFontSize(fontSize)
                }
                getString(R.string.app_theme_preference_key) -> {
                    appThemeController.setCurrentAppTheme(parseToAppTheme(newValue as String))
                }
                getString(R.string.region_key) -> {
                    (newValue as String).let { newRegionString ->
                        if (newRegionString.isNotEmpty()) {
                            try {
                                userPreferencesStorage.testRegion = newRegionString.toInt()
                                // Push tags are refreshed only after the new region is stored,
                                // then the widget is refilled so its summary shows the saved
                                // number.
                                pushManager.updateTags()
                                initTestRegionPreference()
                            } catch (e: NumberFormatException) {
                            }
                        }
                    }
                }
                getString(R.string.entrypoint_key) -> {
                    userPreferencesStorage.testEntryPoint = newValue as String
                    // Refills text and summary from storage so the summary shows the new entry
                    // point.
                    initTestEntryPointPreference()
                }
                getString(R.string.comments_disabled_preference_key) -> {
                    val isCommentsDisabled = newValue as Boolean
                    userPreferencesStorage.isCommentDisabled = isCommentsDisabled
                    // Saved first, then announced on the event bus so subscribers see the flag
                    // already stored.
                    eventBus.postEvent(OnCommentsChangedEvent(isCommentsDisabled))
                }
                getString(R.string.push_switcher_preference_key) -> {
                    pushManager.enablePushes(newValue as Boolean)
                }
                getString(R.string.comments_sort_preference_key) -> {
                    userPreferencesStorage.saveCommentSort(newValue as String)
                }
            }
        }
    }

    /**
     * Each navigation entry returns true from its click listener, marking the click as handled.
     */
    private fun initAboutAppPreference() {
        findPreference<Preference>(getString(R.string.about_preference_key))
                ?.setOnPreferenceClickListener {
                    router.navigateTo(AboutTheAppScreen())
                    true
                }
    }

    private fun initAboutCompanyPreference() {
        findPreference<Preference>(getString(R.string.about_company_key))
                ?.setOnPreferenceClickListener {
                    router.navigateTo(AboutCompanyScreen())
                    true
                }
    }

    /**
     * Unknown values fall back to DIGEST, the same result as the explicit digest value.
     */
    private fun createStartScreenFrom(screenVaule: String): StartScreen {
        return when (screenVaule) {
            WEATHER_VALUE -> StartScreen.WEATHER
            PROFILE_VALUE -> StartScreen.PROFILE
            DIGEST_VALUE -> StartScreen.DIGEST
            else -> StartScreen.DIGEST
        }
    }

    /**
     * Exhaustive over StartScreen, so adding an enum constant fails compilation until it gets a
     * value here and a case in createStartScreenFrom.
     */
    private fun createStartScreenValueFrom(screen: StartScreen): String {
        return when (screen) {
            StartScreen.DIGEST -> DIGEST_VALUE
            StartScreen.WEATHER -> WEATHER_VALUE
            StartScreen.PROFILE -> PROFILE_VALUE
        }
    }

    private fun initAppThemePreference() {
        val appThemePreference = findPreference<ListPreference>(
                getString(R.string.app_theme_preference_key))?.also {
            it.onPreferenceChangeListener = this
        }
        val themeValue = parseToString(appThemeController.currentAppTheme)
        // findIndexOfValue returns -1 when the theme string is not an entry value; that case and a
        // missing preference both select index 0.
        val appThemeIndex = appThemePreference?.findIndexOfValue(themeValue)
        appThemePreference?.setValueIndex(
                if (appThemeIndex == -1 || appThemeIndex == null) 0 else appThemeIndex
        )
    }

    private fun initCommentSortPreference() {
        val commentSortPreference = findPreference<ListPreference>(
                getString(R.string.comments_sort_preference_key)
        )?.also {
            it.onPreferenceChangeListener = this
        }
        // The stored sort string is looked up among the list's entry values; if absent (-1) the
        // first entry is shown, without writing it back to storage.
        val commentSortValue = userPreferencesStorage.getCommentSort()
        val commentSortIndex = commentSortPreference?.findIndexOfValue(commentSortValue)
        commentSortPreference?.setValueIndex(
                if (commentSortIndex == -1 || commentSortIndex == null) 0 else commentSortIndex
        )
    }

    private fun initClearCachePreference() {
        val preference = findPreference<Preference>(
                getString(R.string.clear_cache_key))
        // At most two fraction digits and at least one integer digit, e.g. 0.004 formats as "0"
        // and 3.5 as "3.5".
        val df = DecimalFormat("#0.##")
        preference?.setOnPreferenceClickListener {
            (requireContext().applicationContext as CoreApp).dbSizeHandler.run {
                // On each click the old database data is cleared and the database compressed
                // before the cache directory is deleted.
                clearOldData()
                compressDB()
            }
            // The summary is recomputed only when the recursive delete reports full success; if
            // any file could not be removed, the earlier size stays shown.
            if (context?.cacheDir?.deleteRecursively() == true) {
                preference.setSummary(
                        df.format(getFolderSize(requireContext().cacheDir).toFloat() / (1024 * 1024))
                                .plus(" Мб")
                )
            }
            true
        }
        // Bytes to megabytes: 3,670,016 / 1,048,576 = 3.5, shown as "3.5" followed by the unit
        // suffix.
        val res = getFolderSize(requireContext().cacheDir).toFloat() / (1024 * 1024)
        preference?.setSummary(df.format(res).plus(" Мб"))
    }

    private fun initCommentsCategory() {
        // The sort list is set up here once and again on every onStart.
        initDisableCommentsPreference()
        initCommentSortPreference()
    }

    private fun initDisableCommentsPreference() {
        val commentSwitcher = findPreference<SwitchPreference>(
                getString(R.string.comments_disabled_preference_key))?.also {
            it.onPreferenceChangeListener = this
        }
        val isCommentsDisabled = userPreferencesStorage.isCommentDisabled
        // The switch shows the stored flag; setting isChecked from code does not call the change
        // listener, so nothing is written back.
        commentSwitcher?.isChecked = isCommentsDisabled
    }

    private fun initEnablePushPreference() {
        val pushPreference = findPreference<SwitchPreference>(
                getString(R.string.push_switcher_preference_key))?.also {
            it.onPreferenceChangeListener = this
        }
        // Read from PushManager rather than from PreferencesFacade, so the switch reflects the
        // push manager's own state.
        val isPushesEnabled = pushManager.isPushesEnabled
        pushPreference?.isChecked = isPushesEnabled
    }

    private fun initFontSizePreference() {
        val fontSizePreference = findPreference<ListPreference>(
                getString(R.string.font_size_preference_key))?.also {
            it.onPreferenceChangeListener = this
        }
        // The ratio becomes text through Float.toString, so entry values must match that form,
        // e.g. "1.0" and not "1".
        val fontSizeValue = userPreferencesStorage.fontConroller.getCurrentFontSizeRatio().toString()
        val fontSizeIndex = fontSizePreference?.findIndexOfValue(fontSizeValue)
        // Unlike the other lists, a ratio not found among entries selects index 1, not 0; the
        // elvis 0 only applies when the preference is absent, where setValueIndex is skipped
        // anyway.
        fontSizePreference?.setValueIndex(
                if (fontSizeIndex != -1) {
                    fontSizeIndex ?: 0
                } else {
                    1
                }
        )
    }

    private fun initNewsWidgetPreference() {
        val newsWidgetPreference = findPreference<Preference>(getString(R.string.news_widget_preference_key))
        newsWidgetPreference?.setOnPreferenceClickListener {
            router.navigateTo(NewsWidgetsSettingsScreen())
            true
        }
    }

    private fun initOtherAppsCategory() {
        // With no other apps to list, the whole category is removed from the screen instead of
        // being shown empty.
        if (otherAppsList.isEmpty()) {
            val category = findPreference<Preference>(getString(R.string.other_app_category_key))
            category?.let {
                preferenceScreen.removePreference(it)
            }
        }
    }

    private fun initProfilePreference() {
        val profileInfo = findPreference<ProfileInfoView>(getString(R.string.profile_view_key))
        // Passes the MVP delegate, router, profile facade and the comments facade from the app's
        // comments feature component; the cast to CommentsComponent throws ClassCastException if
        // that component is of another type.
        profileInfo?.init(mvpDelegate, router, profileFacade,
                ((activity?.applicationContext as CoreApp)
                        .commentsFeatureComponent() as CommentsComponent).commentsFacade())
    }

    private fun parseToAppTheme(value: String): AppTheme {
        // Inverse of parseToString; any other string, including an empty one, maps to LIGHT.
        return when (value) {
            "light" -> AppTheme.LIGHT
            "dark" -> AppTheme.DARK
            "default" -> AppTheme.DEFAULT
            else -> AppTheme.LIGHT
        }
    }

    private fun parseToString(theme: AppTheme): String {
        return when (theme) {
            AppTheme.LIGHT -> "light"
            AppTheme.DARK -> "dark"
            AppTheme.DEFAULT -> "default"
        }
    }

    private fun initSendFeedbackPreference() {
        findPreference<Preference>(getString(R.string.send_feedback_key))
                ?.setOnPreferenceClickListener {
                    router.navigateTo(SendSupportFeedbackScreen())
                    true
                }
    }

    private fun initSendNewsPreference() {
        findPreference<Preference>(getString(R.string.send_news_key))
                ?.setOnPreferenceClickListener {
                    router.navigateTo(SendNewsScreen())
                    true
                }
    }

    private fun initStartScreenPreference() {
        val startScreenPreference = findPreference<ListPreference>(
                getString(R.string.start_screen_preference_key))?.also {
            it.onPreferenceChangeListener = this
        }
        val digestVersion = userPreferencesStorage.currentScreen
        val startScreenValue = createStartScreenValueFrom(digestVersion)
        val digestVersionIndex = startScreenPreference?.findIndexOfValue(startScreenValue)
        startScreenPreference?.setValueIndex(
                if (digestVersionIndex == -1 || digestVersionIndex == null) 0 else digestVersionIndex
        )
    }

    private fun initTestCategory() {
        // Only the stored test-mode flag decides whether the test entries are configured or the
        // category is removed.
        if (userPreferencesStorage.isInTestMode) {
            initTestRegionPreference()
            initTestEntryPointPreference()
            initTestCrashlyticsPreference()
        } else {
            removeTestCategory()
        }
    }

    private fun initTestCrashlyticsPreference() {
        val crashlyticsPreference = findPreference<Preference>(getString(R.string.crashlytics_key))
        // Clicking throws from the listener, so the exception goes uncaught and ends the process;
        // the listener never returns a Boolean.
        crashlyticsPreference?.setOnPreferenceClickListener {
            throw RuntimeException("Test Crash")
        }
    }

    private fun initTestEntryPointPreference() {
        val entrypointPref = findPreference<EditTextPreference>(
                getString(R.string.entrypoint_key))?.also {
            it.onPreferenceChangeListener = this
        }
        val currentEntryPoint = userPreferencesStorage.testEntryPoint
        entrypointPref?.text = currentEntryPoint
        entrypointPref?.summary = currentEntryPoint
    }

    private fun initTestRegionPreference() {
        val regionPreference = findPreference<EditTextPreference>(getString(R.string.region_key))?.also {
            it.onPreferenceChangeListener = this
        }
        val currentRegionId = userPreferencesStorage.testRegion
        // The integer is shown as text in both the edit field and the summary, e.g. 42 becomes
        // "42".
        regionPreference?.text = currentRegionId.toString()
        regionPreference?.summary = currentRegionId.toString()
    }

    private fun initToolbar(view: View?) {
        view?.apply {
            // Sets the title and makes this toolbar the activity's action bar, which is where
            // onCreateOptionsMenu places the notifications item.
            findViewById<Toolbar>(R.id.toolbar).let { toolbar ->
                toolbar.setTitle(R.string.profile_title)
                (activity as AppCompatActivity).setSupportActionBar(toolbar)
            }
        }
    }

    private fun initWeatherWidgetPreference() {
        val weatherWidgetPreference = findPreference<Preference>(getString(R.string.weather_widget_preference_key))
        weatherWidgetPreference?.setOnPreferenceClickListener {
            router.navigateTo(WeatherWidgetsSettingsScreen())
            true
        }
    }

    private fun removeTestCategory() {
        // Removing the category from the root screen also hides every entry inside it.
        val category = preferenceManager.findPreference<Preference>(getString(R.string.test_category_key))
        category?.let {
            preferenceScreen.removePreference(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // The list root gets a white background and the toolbar is installed before the view
            // is returned.
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            initToolbar(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment gets no onCreateOptionsMenu calls and the notifications badge
        // never appears.
        setHasOptionsMenu(true)
        // These four run on each view creation, so a recreated view re-reads profile, font size,
        // theme and cache size.
        initProfilePreference()
        initFontSizePreference()
        initAppThemePreference()
        initClearCachePreference()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_screen_menu, menu)
        val notificationsItem = menu.findItem(R.id.notifications)
        // The menu item must define an action view; the !! throws if the menu resource lacks one.
        val view = notificationsItem.actionView!!
        textNotificationsItemCount = view.findViewById<View>(R.id.notification_badge) as TextView
        // onCreateOptionsMenu can run more than once for one view, so the old subscription is
        // disposed to keep only one stream writing the badge.
        disposable?.dispose()
        disposable = notificationsFacade.getNewNotificationsCount()
                .subscribe { t -> this.updateNotificationCount(t) }
        // Clicks on a custom action view are not delivered as item selections, so they are
        // forwarded to onOptionsItemSelected directly.
        view.setOnClickListener { onOptionsItemSelected(notificationsItem) }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.notifications -> navigateToNotifications()
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Disposed before the view goes away so no count arrives after the badge is released; the
        // badge reference is dropped too.
        disposable?.dispose()
        disposable = null
        textNotificationsItemCount = null
        super.onDestroyView()
    }

    private fun navigateToNotifications(): Boolean {
        router.navigateTo(NotificationsScreen())
        return true
    }

    private fun updateNotificationCount(count: Int) {
        // Zero hides the badge; any positive count shows it, e.g. 150 is shown as "99".
        if (count == 0) {
            if (textNotificationsItemCount?.visibility == View.GONE) return
            textNotificationsItemCount?.visibility = View.GONE
            return
        }

        // the badge shows at most 99
        textNotificationsItemCount?.text = count.coerceAtMost(99).toString()
        // Visibility is written only when it changes, as in the zero branch.
        if (textNotificationsItemCount?.visibility == View.VISIBLE) return
        textNotificationsItemCount?.visibility = View.VISIBLE
    }
}
