/*
 * Wraps one MinMax under the key value; Water uses it for wave height.
 */
package ru.weltelor.android.news.api.weather.pojo;

public class Value {
    private MinMax value;

    public MinMax getValue() {
        return value;
    }

    public void setValue(MinMax value) {
        this.value = value;
    }
}
