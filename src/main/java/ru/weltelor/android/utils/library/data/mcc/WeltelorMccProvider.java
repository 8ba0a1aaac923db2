/*
 * Turns MccApiService responses into domain values for the mcc feature as RxJava Observables. Most
 * calls pass the response through HandleResponseStatus and then map the typed response to a domain
 * object, while fetchConfig and deleteFile check the error code themselves. Errors reach
 * subscribers as onError, and the local checks raise ApiException with the code and errorText. No
 * state is kept besides the injected service, and no scheduler is applied here.
 */
package ru.weltelor.android.utils.library.data.mcc;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.api.ApiException;
import ru.weltelor.android.utils.library.api.HandleResponseStatus;
import ru.weltelor.android.utils.library.api.mcc.MccApiService;
import ru.weltelor.android.utils.library.api.mcc.MccError;
import ru.weltelor.android.utils.library.api.pojo.BaseResponse;
import ru.weltelor.android.utils.library.api.pojo.ServiceItem;
import ru.weltelor.android.utils.library.api.pojo.ServicesResponse;
import ru.weltelor.android.utils.library.api.pojo.TermsOfUseResponse;
import ru.weltelor.android.utils.library.api.pojo.UploadResponse;
import ru.weltelor.android.utils.library.domain.mcc.FileInfo;
import ru.weltelor.android.utils.library.domain.mcc.MccProvider;
import ru.weltelor.android.utils.library.domain.mcc.MobileService;
import ru.weltelor.android.utils.library.domain.mcc.Services;
import ru.weltelor.android.utils.library.domain.mcc.WebService;

import rx.Observable;
import rx.functions.Func1;

public class WeltelorMccProvider implements MccProvider {
    private final MccApiService apiService;

    @Inject
    public WeltelorMccProvider(MccApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Observable<Void> sendFeedback(RequestBody requestBody) {
        return apiService.postFeedback(requestBody)
                .flatMap(new HandleResponseStatus())
                .map(new Func1<BaseResponse, Void>() {
                    @Override
                    public Void call(BaseResponse response) {
                        // The response payload is discarded; subscribers get a single null per
                        // response, useful only as a completion signal.
                        return null;
                    }
                });
    }

    @Override
    public final Observable<String> fetchDomainName(int pairId) {
        return apiService.loadTermsOfUse(pairId)
                .flatMap(new HandleResponseStatus())
                .map(new Func1<TermsOfUseResponse, String>() {
                    @Override
                    public String call(TermsOfUseResponse termsOfUse) {
                        // The text of the terms-of-use entry chosen by pairId is emitted as the
                        // domain name.
                        return termsOfUse.getText();
                    }
                });
    }

    @Override
    public final Observable<Services> fetchServices(int version) {
        return apiService.loadServices(version)
                .flatMap(new HandleResponseStatus())
                .map(new Func1<ServicesResponse, Services>() {

                    @Override
                    public Services call(ServicesResponse servicesResponse) {
                        Services services = new Services();

                        // Web services with an empty title are dropped.
                        for (ServiceItem serviceItem : servicesResponse.getServices()) {
                            WebService webService = new WebService();
                            webService.setIconKey(serviceItem.getKey());
                            webService.setTitle(serviceItem.getTitle());
                            // The item url is used as the description, so a web entry keeps only
                            // key, title and url.
                            webService.setDescription(serviceItem.getUrl());

                            if (!StringUtils.isEmpty(webService.getTitle())) {
                                services.getWebServices().add(webService);
                            }
                        }

                        // Applications with an empty package name, which the URL holds, are dropped.
                        for (ServiceItem serviceItem : servicesResponse.getApplications()) {
                            MobileService mobileService = new MobileService();
                            mobileService.setIconKey(serviceItem.getKey());
                            mobileService.setTitle(serviceItem.getTitle());
                            // Fields are shifted for applications: shop URL into description, url
                            // into phoneNumber and reference into description2, so the filter
                            // below tests the item url.
                            mobileService.setDescription(serviceItem.getShopUrl());
                            mobileService.setPhoneNumber(serviceItem.getUrl());
                            mobileService.setDescription2(serviceItem.getReference());

                            if (!StringUtils.isEmpty(mobileService.getPhoneNumber())) {
                                services.getMobileServices().add(mobileService);
                            }
                        }

                        return services;
                    }
                });
    }

    @Override
    public final Observable<JsonObject> fetchConfig(int cfgId, int pairId) {
        return apiService.loadConfig(cfgId, pairId)
                .flatMap(new Func1<JsonObject, Observable<JsonObject>>() {
                    @Override
                    public Observable<JsonObject> call(JsonObject jsonObject) {
                        // A response {"error":5,"errorText":"x"} ends in ApiException(5, "x");
                        // with error 0 the whole object, error fields included, goes downstream
                        // unchanged.
                        long error = jsonObject.get("error").getAsLong();
                        if (error != 0) {
                            return Observable.error(new ApiException(error, jsonObject.get("errorText").getAsString()));
                        } else {
                            return Observable.just(jsonObject);
                        }
                    }
                });
    }

    @Override
    public final Observable<FileInfo> uploadFile(MultipartBody files) {
        return apiService.upload(files)
                .flatMap(new HandleResponseStatus())
                .map(new Func1<UploadResponse, FileInfo>() {
                    @Override
                    public FileInfo call(UploadResponse response) {
                        FileInfo fileInfo = new FileInfo();
                        // The response url goes to url and urlThumb to thumbUrl.
                        fileInfo.url = response.getUrl();
                        // The server key is kept as uploadId and the uuid as fileName.
                        fileInfo.uploadId = response.getKey();
                        fileInfo.fileName = response.getUuid();
                        fileInfo.thumbUrl = response.getUrlThumb();
                        return fileInfo;
                    }
                });
    }

    @Override
    public final Observable<Void> deleteFile(String key, String uuid) {
        return apiService.delete(key, uuid)
                .flatMap(new Func1<BaseResponse, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(BaseResponse response) {
                        // A FILE_NOT_FOUND code counts as success, so deleting a file that is
                        // already gone completes normally; any other non-zero code becomes an
                        // ApiException.
                        if (response.getError() != 0 && response.getError() != MccError.FILE_NOT_FOUND.code) {
                            return Observable.error(new ApiException(response.getError(), response.getErrorText()));
                        } else {
                            // just(null) emits one null item, matching the Void type, and then
                            // completes.
                            return Observable.just(null);
                        }
                    }
                });
    }
}
