package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo and video lists attached to an item.
 */
public class Media {
    /**
     * Both lists start empty; replacing them through the setters with null brings back null
     * checks.
     */
    private List<Photo> Photos = new ArrayList<>();
    private List<Video> Videos = new ArrayList<>();

    public List<Photo> getPhotos() {
        return Photos;
    }

    public void setPhotos(List<Photo> photos) {
        Photos = photos;
    }

    public List<Video> getVideos() {
        return Videos;
    }

    public void setVideos(List<Video> videos) {
        Videos = videos;
    }
}
