/*
 * Builds a fallback catalogue of services from the static Config maps and returns it as an
 * Observable. The Callable runs only when the Observable is subscribed, so the maps are read at
 * subscription time, and any exception thrown inside reaches the subscriber as onError. A section
 * enters the mobile list only when both URLS_BY_SECTION and PACKAGES_BY_SECTION hold its key,
 * while the web list needs only the URL key. Each entry is made by one of the two static helpers,
 * and list order follows the order of the checks.
 */
package ru.weltelor.android.news.domain.mcc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.app.Config;
import ru.weltelor.android.utils.library.domain.mcc.BackupServicesProvider;
import ru.weltelor.android.utils.library.domain.mcc.MobileService;
import ru.weltelor.android.utils.library.domain.mcc.Services;
import ru.weltelor.android.utils.library.domain.mcc.WebService;

import rx.Observable;

/**
 * Holds no state, so each subscription builds fresh lists from whatever Config holds at that
 * moment.
 */
public class NewsServicesProvider implements BackupServicesProvider {

    @Override
    public final Observable<Services> getBackupServices() {
        return Observable.fromCallable(new Callable<Services>() {
            @Override
            public Services call() throws Exception {

                Services services = new Services();

                // Six candidate sections are checked for this list; if none is configured,
                // setMobileServices still receives an empty list rather than being skipped.
                List<MobileService> mobileServices = new ArrayList<>();

                // Example: a JOBS key in URLS_BY_SECTION without one in PACKAGES_BY_SECTION adds
                // no mobile item here, but still adds a web item further down.
                if (Config.URLS_BY_SECTION.containsKey(Config.JOBS) && Config.PACKAGES_BY_SECTION.containsKey(Config.JOBS)) {
                    mobileServices.add(createMobileService(Config.JOBS, "Работа", "job"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.AUTO) && Config.PACKAGES_BY_SECTION.containsKey(Config.AUTO)) {
                    mobileServices.add(createMobileService(Config.AUTO, "Авто", "auto"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.REALTY) && Config.PACKAGES_BY_SECTION.containsKey(Config.REALTY)) {
                    mobileServices.add(createMobileService(Config.REALTY, "Недвижимость", "realty"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.MARKETPLACE) && Config.PACKAGES_BY_SECTION.containsKey(Config.MARKETPLACE)) {
                    mobileServices.add(createMobileService(Config.MARKETPLACE, "Объявления", "board"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.AFISHA) && Config.PACKAGES_BY_SECTION.containsKey(Config.AFISHA)) {
                    mobileServices.add(createMobileService(Config.AFISHA, "Афиша", "afisha"));
                }

                // SCHEDULE appears only in the mobile list, because the web checks below have no
                // SCHEDULE entry.
                if (Config.URLS_BY_SECTION.containsKey(Config.SCHEDULE) && Config.PACKAGES_BY_SECTION.containsKey(Config.SCHEDULE)) {
                    mobileServices.add(createMobileService(Config.SCHEDULE, "Расписание поездов", "schedule"));
                }

                services.setMobileServices(mobileServices);

                // Nine sections are checked here, each needing only a URL. NEWS, NEWSLINE, WEATHER
                // and EXCHANGE have no mobile check, so they can appear only in this list.
                List<WebService> webServices = new ArrayList<>();

                if (Config.URLS_BY_SECTION.containsKey(Config.NEWS)) {
                    webServices.add(createWebService(Config.NEWS, "portal.example", "title"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.NEWSLINE)) {
                    webServices.add(createWebService(Config.NEWSLINE, "Новости", "news"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.WEATHER)) {
                    webServices.add(createWebService(Config.WEATHER, "Погода", "weather"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.EXCHANGE)) {
                    webServices.add(createWebService(Config.EXCHANGE, "Курсы валют", "exchange"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.JOBS)) {
                    webServices.add(createWebService(Config.JOBS, "Работа", "job"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.AUTO)) {
                    webServices.add(createWebService(Config.AUTO, "Авто", "auto"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.REALTY)) {
                    webServices.add(createWebService(Config.REALTY, "Недвижимость", "realty"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.MARKETPLACE)) {
                    webServices.add(createWebService(Config.MARKETPLACE, "Объявления", "board"));
                }

                if (Config.URLS_BY_SECTION.containsKey(Config.AFISHA)) {
                    webServices.add(createWebService(Config.AFISHA, "Афиша", "afisha"));
                }

                services.setWebServices(webServices);

                return services;
            }
        });
    }

    /**
     * Fills a mobile entry from a title and an icon key and stores the section's
     * PACKAGES_BY_SECTION value through setPhoneNumber. The callers invoke it only after checking
     * that the key exists.
     */
    static MobileService createMobileService(int sectionId, String title, String iconKey) {
        MobileService service = new MobileService();
        service.setTitle(title);
        service.setIconKey(iconKey);
        service.setPhoneNumber(Config.PACKAGES_BY_SECTION.get(sectionId));
        return service;
    }

    /**
     * Fills a web entry and puts the section's URL, passed through App.prepareUrl, into the
     * description field. The callers check the URL key first, so the map lookup finds an entry.
     */
    static WebService createWebService(int sectionId, String title, String iconKey) {
        WebService service = new WebService();
        service.setTitle(title);
        service.setIconKey(iconKey);
        service.setDescription(App.prepareUrl(Config.URLS_BY_SECTION.get(sectionId)));
        return service;
    }

}
