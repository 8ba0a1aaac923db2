/*
 * Current wind as a Direction plus one float speed, unlike the MinMax speed range in ForecastWind.
 */
package ru.weltelor.android.news.api.weather.pojo;

/**
 * Current wind: direction and speed.
 */
public class Wind {
    private Direction direction;
    private float speed;

    public Direction getDirection() {
        return direction;
    }

    public float getSpeed() {
        return speed;
    }
}
