/*
 * Meant as a flatMap step over news responses: any nonzero error code ends the stream with an
 * ApiException carrying that code and text, so later steps only see successful responses.
 */
package ru.weltelor.android.news.api.news;

import ru.weltelor.android.news.api.news.pojo.Base;
import ru.weltelor.android.utils.library.api.ApiException;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes a news response with no error on, and turns a response with an error code into an
 * {@link ApiException} with that code (see {@link NewsError}).
 */
public class HandleNewsStatus<T extends Base> implements Func1<T, Observable<T>> {

    @Override
    public Observable<T> call(T response) {
        // Only zero passes (it matches NewsError.OK); every other value fails, including codes
        // NewsError does not list.
        if (response.getError() != 0) {
            return Observable.error(new ApiException(response.getError(), response.getErrorText()));
        }
        return Observable.just(response);
    }
}
