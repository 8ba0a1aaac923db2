/*
 * Read-only Gson holder of three ints; a missing key reads as 0, so a real zero cannot be told
 * from an absent value.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * A value given as its minimum, maximum and average.
 */
public class MinMax {
    private int min;
    private int max;
    private int avg;

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getAvg() {
        return avg;
    }
}
