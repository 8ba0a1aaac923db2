/*
 * Builds a short address line from street, house number and town, skipping empty parts and joining
 * the rest with ", ". For example street "Main", number "5" and town "Lake" give "Main, 5, Lake";
 * town alone gives "Lake", and no parts give "".
 */
package ru.weltelor.android.news.utils;

import android.location.Address;
import android.text.TextUtils;

import ru.weltelor.android.utils.library.location.app.GetAddressTaskParams;

/**
 * city level formatter, returns street with number and town
 */
public class CityLevelFormatter implements GetAddressTaskParams.AddressFormatter {

    @Override
    public final String format(Address source) {
        StringBuilder result = new StringBuilder();
        String street = source.getThoroughfare();
        if (!TextUtils.isEmpty(street)) {
            result.append(street);
            // The number is only added after a street.
            String streetNumber = source.getSubThoroughfare();
            if (!TextUtils.isEmpty(streetNumber)) {
                result.append(", ").append(streetNumber);
            }
        }

        String town = source.getLocality();
        if (!TextUtils.isEmpty(town)) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(town);
        }

        return result.toString();
    }
}
