/*
 * Plain mutable holder for a video: the stream list starts empty, while Image and the text fields
 * stay null until set.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * A video of an item: its title, preview image, streams, and for an external video its type and
 * id.
 */
public class Video {
    private String Title;
    private Photo Image;
    private List<Stream> Stream = new ArrayList<>();
    private String Type;
    private String ExternalId;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Photo getImage() {
        return Image;
    }

    public void setImage(Photo image) {
        Image = image;
    }

    /**
     * Inside this class the field named Stream hides the Stream class, so the element type must be
     * written fully qualified here and in the setter.
     */
    public List<ru.weltelor.android.news.api.news.pojo.Stream> getStream() {
        return Stream;
    }

    public void setStream(List<ru.weltelor.android.news.api.news.pojo.Stream> stream) {
        Stream = stream;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getExternalId() {
        return ExternalId;
    }

    public void setExternalId(String externalId) {
        ExternalId = externalId;
    }
}
