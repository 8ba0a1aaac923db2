/*
 * Response holding a list of central bank rates, used for both currencies and metals.
 */
package ru.weltelor.android.news.api.exchange.pojo;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.utils.library.api.pojo.BaseResponse;

/**
 * Central bank rates of currencies or metals.
 */
public class ExchangeResponse extends BaseResponse {
    /**
     * Starts as an empty list, so a response without the list gives an empty result, not null.
     */
    private List<Exchange> Exchanges = new ArrayList<>();

    public List<Exchange> getExchanges() {
        return Exchanges;
    }
}
