/*
 * Entry of the services list filled by Gson: key, title and address, plus a store address and a
 * reference, each null when the JSON omits it.
 */
package ru.weltelor.android.utils.library.api.pojo;

/**
 * A web service or an application of the company, as the services list gives it.
 */
public class ServiceItem {
    private String key;
    private String title;
    private String url;
    private String shopUrl;
    private String reference;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public String getReference() {
        return reference;
    }
}
