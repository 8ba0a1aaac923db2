/*
 * Extends Base with a Result list of Count entries.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.List;

public class IncrementViews extends Base {
    /**
     * Unlike the other lists here, Result has no initial value, so getResult returns null until
     * set.
     */
    private List<Count> Result;

    public List<Count> getResult() {
        return Result;
    }

    public void setResult(List<Count> result) {
        Result = result;
    }
}
