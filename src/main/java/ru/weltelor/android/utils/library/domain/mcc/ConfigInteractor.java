/*
 * Produces the app config by trying sources in turn. It uses a stored copy when the storage
 * reports its cache valid, then a server fetch that is saved on success, then the stored copy
 * again when the fetch fails. The first JSON found is parsed into the subclass's class, and its
 * blank string fields are filled from getDefaultConfig. Any error, including finding no JSON at
 * all, yields getDefaultConfig instead.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.Primitives;
import com.google.gson.internal.bind.JsonTreeReader;

import java.util.concurrent.Callable;

import ru.weltelor.android.utils.library.StringUtils;
import ru.weltelor.android.utils.library.domain.common.Interactor;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;

/**
 * Интерактор конфига.
 * Логика:
 * 1) Проверка на использоване старого кеша;
 * 2) Если кеша нет, то пытаемся получить свежие данные с настроек с сервера;
 * 3) Если не получилось, то берем сохраненные настройки из хранилища;
 * 4) Если все равно не получилось (например, какие-то ошибки с парсингом настроек), то получаем дефолтный конфиг.
 *
 */
public abstract class ConfigInteractor<T extends AppConfig> extends Interactor<T, ConfigData> {

    private final MccProvider mccProvider;
    private final MccDataStorage mccDataStorage;

    public ConfigInteractor(Scheduler ioScheduler,
                            Scheduler mainThreadScheduler,
                            MccProvider mccProvider,
                            MccDataStorage mccDataStorage) {
        super(ioScheduler, mainThreadScheduler);
        this.mccProvider = mccProvider;
        this.mccDataStorage = mccDataStorage;
    }

    @Override
    protected Observable<T> createObservable(ConfigData data) {
        // concat subscribes to the second source only after the first completes, and first()
        // unsubscribes once an item arrives, so a valid cache keeps the fetch from being
        // subscribed. The fetchConfig call itself still happens when this Observable is built.
        return Observable.concat(
                Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return mccDataStorage.isConfigCacheValid();
                    }
                })
                        .filter(UtilityFunctions.<Boolean>identity())
                        .map(new Func1<Boolean, JsonObject>() {
                            @Override
                            public JsonObject call(Boolean cacheValid) {
                                return mccDataStorage.getConfig();
                            }
                        }),
                mccProvider.fetchConfig(data.appVersion, data.appId)
                        .doOnNext(new Action1<JsonObject>() {
                            @Override
                            public void call(JsonObject jsonObject) {
                                mccDataStorage.saveConfig(jsonObject);
                            }
                        })
                        .onErrorResumeNext(Observable.fromCallable(new Callable<JsonObject>() {
                            @Override
                            public JsonObject call() throws Exception {
                                return mccDataStorage.getConfig();
                            }
                        }))
                        .filter(new Func1<JsonObject, Boolean>() {
                            @Override
                            public Boolean call(JsonObject jsonObject) {
                                return jsonObject != null;
                            }
                        })
        )
        .first()
        .flatMap(new Func1<JsonObject, Observable<T>>() {
            @Override
            public Observable<T> call(JsonObject json) {
                Gson gson = new Gson();
                Class<T> type = getConfigClass();
                // Reads the JsonObject tree directly, and a shape that does not fit the class
                // throws, which leads to the default config.
                Object parsed = json == null ? null : gson.fromJson(new JsonTreeReader(json), type);
                // wrap leaves a non-primitive class as it is, so this is a checked cast to T that
                // lets null through.
                return Observable.just(Primitives.wrap(type).cast(parsed));
            }
        })
        .doOnNext(new Action1<T>() {
            @Override
            public void call(T appConfig) {
                mergeConfigs(appConfig, getDefaultConfig());
            }
        })
        .onErrorResumeNext(Observable.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return getDefaultConfig();
            }
        }));
    }

    protected abstract Class<T> getConfigClass();

    protected abstract T getDefaultConfig();

    /**
     * For each of the thirteen string fields, an empty value is replaced by the default's value.
     * For example, a parsed domain of "" and a default of "d" leave "d", while a non-empty parsed
     * value stays. Overrides can add the fields this skips.
     */
    protected void mergeConfigs(T config, T defaultConfig) {
        if (StringUtils.isEmpty(config.getDomain())) {
            config.setDomain(defaultConfig.getDomain());
        }
        if (StringUtils.isEmpty(config.getDomainUrl())) {
            config.setDomainUrl(defaultConfig.getDomainUrl());
        }
        if (StringUtils.isEmpty(config.getRegionDomain())) {
            config.setRegionDomain(defaultConfig.getRegionDomain());
        }
        if (StringUtils.isEmpty(config.getRegionDomainUrl())) {
            config.setRegionDomainUrl(defaultConfig.getRegionDomainUrl());
        }
        if (StringUtils.isEmpty(config.getCityCode())) {
            config.setCityCode(defaultConfig.getCityCode());
        }
        if (StringUtils.isEmpty(config.getCityName())) {
            config.setCityName(defaultConfig.getCityName());
        }
        if (StringUtils.isEmpty(config.getRegionName())) {
            config.setRegionName(defaultConfig.getRegionName());
        }
        if (StringUtils.isEmpty(config.getSupportPhoneFriendly())) {
            config.setSupportPhoneFriendly(defaultConfig.getSupportPhoneFriendly());
        }
        if (StringUtils.isEmpty(config.getSupportPhone())) {
            config.setSupportPhone(defaultConfig.getSupportPhone());
        }
        if (StringUtils.isEmpty(config.getSupportEmail())) {
            config.setSupportEmail(defaultConfig.getSupportEmail());
        }
        if (StringUtils.isEmpty(config.getRegisterUrl())) {
            config.setRegisterUrl(defaultConfig.getRegisterUrl());
        }
        if (StringUtils.isEmpty(config.getForgotUrl())) {
            config.setForgotUrl(defaultConfig.getForgotUrl());
        }
        if (StringUtils.isEmpty(config.getShareApplicationUrl())) {
            config.setShareApplicationUrl(defaultConfig.getShareApplicationUrl());
        }
    }

}
