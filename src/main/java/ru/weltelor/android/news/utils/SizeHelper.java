package ru.weltelor.android.news.utils;

import android.graphics.Point;

/**
 * Класс для работы с размерами изображений
 */
public class SizeHelper {

    /**
     * Вычисляет размер изображения с заданным размером длинной стороны с соблюдением соотношения сторон
     *
     * @param srcWidth          размер исходного изображения, ширина
     * @param srcHeight         размер исходного изображения, высота
     * @param longSideSize      размер длинной стороны для полученного изображения
     * @return Point, содержащий размер изображения с обработанной длинной стороной
     */
    public static Point computeScaledSize(int srcWidth, int srcHeight, int longSideSize) {
        int width;
        int height;
        // Square images take the else branch, so both sides become longSideSize.
        if (srcWidth > srcHeight) {
            width = longSideSize;
            // Adding 0.5 before the int cast rounds to nearest; 1000x600 at 500 gives height 300.
            height = (int) (srcHeight * longSideSize * 1.0F / srcWidth + 0.5F);
        } else {
            // A zero srcHeight (and zero srcWidth) here gives a float division by zero, not an
            // exception.
            width = (int) (srcWidth * longSideSize * 1.0F / srcHeight + 0.5F);
            height = longSideSize;
        }

        return new Point(width, height);
    }
}
