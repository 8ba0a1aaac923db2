/*
 * Defines integer section identifiers and two lookups keyed by them. One maps sections to web
 * addresses; the other maps a few sections to Android package names. It also exposes one shared
 * AppRateStorage.Timeouts instance.
 */
package ru.weltelor.android.news.app;

import java.util.HashMap;
import java.util.Map;

import ru.weltelor.android.news.data.rate.AppRateStorage;

public final class Config
{
	public static final AppRateStorage.Timeouts timeouts = new AppRateStorage.Timeouts();

	/**
	 * Sections are numbered 1 to 10. The maps below box these values when the class initializes,
	 * so reassigning a field later leaves their keys unchanged.
	 */
	public static int NEWS = 1;
	public static int NEWSLINE = 2;
	public static int WEATHER = 3;
	public static int EXCHANGE = 4;
	public static int JOBS = 5;
	public static int AUTO = 6;
	public static int REALTY = 7;
	public static int MARKETPLACE = 8;
	public static int AFISHA = 9;
    public static int SCHEDULE = 10;

	/**
	 * SCHEDULE has no entry here, so a lookup for it returns null.
	 */
	public static final Map<Integer, String> URLS_BY_SECTION = new HashMap<Integer, String>()  {{
        put(NEWS, "http://city.example/");
        put(NEWSLINE, "http://city.example/text/newsline/");
        put(WEATHER, "http://city.example/weather/");
        put(EXCHANGE, "http://dengi.city.example/exchange/");
        put(JOBS, "http://city.example/job/");
        put(AUTO, "http://auto.city.example/car/");
        put(REALTY, "http://dom.city.example/realty/");
        put(MARKETPLACE, "http://city.example/baraholka/");
        put(AFISHA, "http://afisha.city.example/afisha/");
	}};

    /**
     * Only JOBS, AUTO, REALTY and AFISHA have entries; get for any other section returns null.
     */
    public static final Map<Integer, String> PACKAGES_BY_SECTION = new HashMap<Integer, String>()  {{
        put(JOBS, "ru.join");
        put(AUTO, "ru.weltelor.android.auto.r76");
        put(REALTY, "ru.weltelor.android.realty.r76");
        put(AFISHA, "ru.weltelor.android.afisha.r76");
    }};
}
