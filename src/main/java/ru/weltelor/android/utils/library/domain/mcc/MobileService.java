/*
 * A WebService with a phone number and a second description, both starting as empty strings. Their
 * accessors are final, so subclasses cannot change how these two values are read or stored.
 */
package ru.weltelor.android.utils.library.domain.mcc;

/**
 * Сервис списка сервисов приложения.
 *
 */
public class MobileService extends WebService {

    protected String phoneNumber = "";
    protected String description2 = "";

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final String getDescription2() {
        return this.description2;
    }

    public final void setDescription2(String description2) {
        this.description2 = description2;
    }

}
