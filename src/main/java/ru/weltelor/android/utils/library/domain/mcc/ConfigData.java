/*
 * Carries the caller's app version plus a fixed app id for ConfigInteractor's fetch.
 */
package ru.weltelor.android.utils.library.domain.mcc;

/**
 * Данные для запроса конфигурации.
 *
 */
public class ConfigData {

    int appVersion;
    int appId;

    public ConfigData(int appVersion) {
        this.appVersion = appVersion;
        this.appId = 2010002;
    }

}
