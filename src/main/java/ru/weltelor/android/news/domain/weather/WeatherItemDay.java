/*
 * One forecast day: sunrise, sunset, day length and moon data. It also holds at most one
 * WeatherItemAdvanced per hour, kept in a TreeMap keyed by the item's hour, so both lookups by
 * hour and ordered listing work.
 */
package ru.weltelor.android.news.domain.weather;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WeatherItemDay {
    private Date mDate;
    private String mSunrise;
    private String mSunset;
    private String mDayLength;
    private int mMoonIlluminated;
    private boolean mMoonWaning;
    private Map<Integer, WeatherItemAdvanced> mItems = new TreeMap<>();  // сортированная мапа

    public WeatherItemDay() {
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public String getSunrise() {
        return mSunrise;
    }

    public void setSunrise(String sunrise) {
        mSunrise = sunrise;
    }

    public String getSunset() {
        return mSunset;
    }

    public void setSunset(String sunset) {
        mSunset = sunset;
    }

    public String getDayLength() {
        return mDayLength;
    }

    public void setDayLength(String dayLength) {
        mDayLength = dayLength;
    }

    public int getMoonIlluminated() {
        return mMoonIlluminated;
    }

    public void setMoonIlluminated(int moonIlluminated) {
        mMoonIlluminated = moonIlluminated;
    }

    public boolean isMoonWaning() {
        return mMoonWaning;
    }

    public void setMoonWaning(boolean moonWaning) {
        mMoonWaning = moonWaning;
    }

    /**
     * A second item with the same hour replaces the first; a null item throws NullPointerException
     * at getHour.
     */
    public void addItem(@NonNull WeatherItemAdvanced item){
        mItems.put(item.getHour(), item);
    }

    @Nullable
    public WeatherItemAdvanced getNight() {
        // Returns null when no item for hour 0 was added; the same holds for hours 6, 12 and 18
        // below.
        return mItems.get(0);
    }

    @Nullable
    public WeatherItemAdvanced getMorning() {
        return mItems.get(6);
    }

    @Nullable
    public WeatherItemAdvanced getDay() {
        return mItems.get(12);
    }

    @Nullable
    public WeatherItemAdvanced getEvening() {
        return mItems.get(18);
    }

    /**
     * Returns a copy in ascending hour order, and editing the list leaves the map untouched.
     * Example: adding hours 18, 0 and 12 lists them as 0, 12, 18.
     */
    public List<WeatherItemAdvanced> getItems() {
        return new ArrayList<>(mItems.values());
    }
}
