/*
 * Holds the mobile and web service lists. Both start as empty ArrayLists, so a new Services has no
 * null list. Setters keep the given list itself and accept null.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import java.util.ArrayList;
import java.util.List;

/**
 * Данные сервисов приложения.
 *
 */
public class Services {

    protected List<MobileService> mobileServices = new ArrayList<>();
    protected List<WebService> webServices = new ArrayList<>();

    public final List<MobileService> getMobileServices() {
        return mobileServices;
    }

    public final void setMobileServices(List<MobileService> mobileServices) {
        this.mobileServices = mobileServices;
    }

    public final List<WebService> getWebServices() {
        return webServices;
    }

    public final void setWebServices(List<WebService> webServices) {
        this.webServices = webServices;
    }

}
