/*
 * Local store for the config JSON, domain, last version and services. ConfigInteractor and
 * ServicesInteractor check the cache-valid flags before reading the stored config or services.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import com.google.gson.JsonObject;

/**
 * Провайдер данных для Миддлварь Миддлвари.
 *
 */
public interface MccDataStorage {

    boolean isConfigCacheValid();

    boolean isConfigExpired();

    JsonObject getConfig();

    void saveConfig(JsonObject configJson);

    String getStoredDomain();

    void saveStoredDomain(String domain);

    long getLastVersion();

    void saveLastVersion(long version);

    boolean isServicesCacheValid();

    Services getServices();

    void saveServices(Services services);

}
