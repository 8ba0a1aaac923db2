/*
 * Builds the app-wide Dagger component in onCreate and exposes what it holds through static
 * accessors that read the single instance stored there. The static getters assume onCreate has
 * already run; before that the instance is null and they would fail. The site-to-region table and
 * the changelog are parsed once from XML resources at start-up and then handed out as they are.
 * prepareUrl and getShareUrl both depend on the config in use, which is the backup config until a
 * real one is loaded, to rewrite or complete addresses.
 */
package ru.weltelor.android.news.app;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import ru.weltelor.android.comments.library.presentation.injection.module.CommentModule;
import ru.weltelor.android.news.R;
import ru.weltelor.android.news.presentation.injection.component.DaggerNewsAppComponent;
import ru.weltelor.android.news.presentation.injection.component.NewsAppComponent;
import ru.weltelor.android.news.presentation.injection.module.NewsDataModule;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.app.EventBus;
import ru.weltelor.android.utils.library.domain.mcc.AppConfig;
import ru.weltelor.android.utils.library.presentation.injection.module.AppModule;
import ru.weltelor.android.utils.library.presentation.injection.module.AuthAppModule;
import ru.weltelor.android.utils.library.presentation.injection.module.DataModule;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;
import ru.weltelor.android.utils.library.presentation.injection.module.MccAppModule;
import ru.weltelor.android.utils.library.presentation.injection.module.MccBackupModule;

/**
 * The application of the older version: it builds the app-wide object graph and gives the screens
 * what the whole app shares (the config, the event bus, the region of a site, the changelog).
 */
public class App extends Application {

    /** The domain the static section URLs ({@link Config}) and the backup config are written for. */
    private static final String BACKUP_DOMAIN = "city.example";

    /**
     * Set in onCreate and read by every static accessor; null until then.
     */
    private static App instance;

    public NewsAppComponent appComponent;

    private Site2RegionResolver regionHelper;
    private Changelog changelog;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph is built, so anything that reaches the static accessors during
        // construction already finds the instance.
        instance = this;

        // Each module is assigned straight onto the builder's fields, and the component is then
        // created from that builder.
        DaggerNewsAppComponent.Builder builder = DaggerNewsAppComponent.builder();
        builder.appModule = new AppModule(this);
        builder.authAppModule = new AuthAppModule();
        builder.dataModule = new DataModule();
        builder.mccAppModule = new MccAppModule();
        builder.mccBackupModule = new MccBackupModule();
        builder.domainModule = new DomainModule();
        builder.commentModule = new CommentModule();
        builder.newsDataModule = new NewsDataModule();
        builder.newsDomainModule = new NewsDomainModule();
        appComponent = new DaggerNewsAppComponent(builder, (byte) 0);

        // Both resources are parsed eagerly during start-up, so their accessors later return ready
        // objects without further reading.
        regionHelper = new Site2RegionResolver(getResources().getXml(R.xml.sites));
        changelog = new Changelog(getResources().getXml(R.xml.changelog));
    }

    public static App getInstance() {
        return instance;
    }

    /** The Google Analytics tracker of the app, made on first use. */
    public synchronized Tracker getTracker() {
        // Created on first use under the method's lock, so concurrent first calls still share one
        // tracker.
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_tracking_id));
        }
        return tracker;
    }

    public static EventBus getEventBus() {
        return instance.appComponent.getEventBus();
    }

    /** The config in use: the loaded one, or the backup config until one is loaded. */
    public static AppConfig getConfig() {
        return instance.appComponent.appConfigHolder().getConfig();
    }

    /** Whether a config was loaded in this run of the app. */
    public static boolean isConfigLoaded() {
        return instance.appComponent.appConfigHolder().hasConfig();
    }

    public static boolean isLargeScreen() {
        return instance.getResources().getBoolean(R.bool.large_screen);
    }

    /** The region of each of the portal's sites, by host. */
    public static Site2RegionResolver getRegionHelper() {
        return instance.regionHelper;
    }

    public static Changelog getChangelog() {
        return instance.changelog;
    }

    /**
     * A URL written for the backup domain, pointed at the domain of the config in use.
     */
    public static String prepareUrl(String url) {
        String domain = getConfig().getRegionDomain();
        // A null URL, or a config with no region domain, comes back unchanged.
        if (url == null || TextUtils.isEmpty(domain)) {
            return url;
        }
        // Replaces every occurrence, not just the host: with region domain D, a URL like
        // city.example/news becomes D/news, and a backup domain inside the path or query is
        // swapped too.
        return url.replace(BACKUP_DOMAIN, domain);
    }

    /**
     * The address an item is shared by: its share data as it is when it is a full URL, otherwise
     * its path on the site of the config in use.
     */
    public static String getShareUrl(String shareData) {
        // Anything with a parsable scheme counts as a full URL and is shared unchanged; null
        // passes through too.
        if (shareData == null || Uri.parse(shareData).getScheme() != null) {
            return shareData;
        }
        String siteUrl = getConfig().getRegionDomainUrl();
        // Only a doubled slash is collapsed: a site URL ending in "/" and share data "/item/5"
        // join with one slash. Other combinations are concatenated as they are.
        if (siteUrl.endsWith("/") && shareData.startsWith("/")) {
            return siteUrl + shareData.substring(1);
        }
        return siteUrl + shareData;
    }
}
