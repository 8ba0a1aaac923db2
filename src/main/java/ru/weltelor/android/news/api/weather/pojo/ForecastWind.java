/*
 * Forecast counterpart of Wind: the same Direction, but speed is a MinMax range instead of one
 * float.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * Forecast wind: direction and the speed range.
 */
public class ForecastWind {
    private Direction direction;
    private MinMax speed;

    public Direction getDirection() {
        return direction;
    }

    public MinMax getSpeed() {
        return speed;
    }
}
