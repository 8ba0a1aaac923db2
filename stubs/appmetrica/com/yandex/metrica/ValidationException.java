/*
 * Stand-in for the AppMetrica SDK 5.x API (the served versions lack AdRevenue and reportAdRevenue).
 * Only the members the app calls; nothing leaves the device: reports are kept in memory.
 */
package com.yandex.metrica;

public class ValidationException extends IllegalArgumentException {
    public ValidationException(String message) {
        super(message);
    }
}
