/*
 * Remote operations returned as Observables: domain lookup, config JSON, file upload and deletion,
 * feedback and service lists. The Void-typed calls report their outcome by completing or failing.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Интерфейс провайдеров данных для Миддлварь Миддлвари.
 *
 */
public interface MccProvider {

    Observable<String> fetchDomainName(int appId);

    Observable<JsonObject> fetchConfig(int appVersion, int appId);

    Observable<FileInfo> uploadFile(MultipartBody file);

    Observable<Void> deleteFile(String bucketId, String fileName);

    Observable<Void> sendFeedback(RequestBody feedback);

    Observable<Services> fetchServices(int appId);

}
