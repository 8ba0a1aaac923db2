/*
 * Rx step for flatMap that splits responses by their error code, so server errors reach a
 * subscriber's onError as ApiException instead of onNext.
 */
package ru.weltelor.android.utils.library.api;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes a response with no error on, and turns a response with an error code into an
 * {@link ApiException}.
 */
public class HandleResponseStatus<T extends BaseResponse> implements Func1<T, Observable<T>> {

    @Override
    public Observable<T> call(T response) {
        // Any nonzero code, negative ones included, counts as an error; the error text may be
        // null.
        if (response.getError() != 0) {
            return Observable.error(new ApiException(response.getError(), response.getErrorText()));
        }
        return Observable.just(response);
    }
}
