package ru.weltelor.android.news.api.exchange;

import ru.weltelor.android.utils.library.api.HandleResponseStatus;
import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

/**
 * Checks the status of an exchange response; the codes are those of {@link ExchangeError}.
 */
public class HandleExchangeStatus<T extends BaseResponse> extends HandleResponseStatus<T> {
}
