/*
 * Services list answer, split into web services and applications.
 */
package ru.weltelor.android.utils.library.api.pojo;

import java.util.ArrayList;
import java.util.List;

public class ServicesResponse extends BaseResponse {
    /**
     * Gson builds the object through the no-argument constructor, so a missing key leaves an empty
     * list rather than null.
     */
    private List<ServiceItem> services = new ArrayList<>();
    private List<ServiceItem> applications = new ArrayList<>();

    public List<ServiceItem> getServices() {
        return services;
    }

    public List<ServiceItem> getApplications() {
        return applications;
    }
}
