/*
 * Holds two Photo references named Small and Medium for an Item; both are null until set.
 */
package ru.weltelor.android.news.api.news.pojo;

public class Files {
    private Photo Small, Medium;

    public Photo getSmall() {
        return Small;
    }

    public void setSmall(Photo small) {
        Small = small;
    }

    public Photo getMedium() {
        return Medium;
    }

    public void setMedium(Photo medium) {
        Medium = medium;
    }
}
