/*
 * Groups Item objects under one long id; DigestsList holds a list of these.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

public class Digest {
    private long Id;
    /**
     * Starts as an empty list, so getItems is non-null until setItems stores null.
     */
    private List<Item> Items = new ArrayList<>();

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public List<Item> getItems() {
        return Items;
    }

    public void setItems(List<Item> items) {
        Items = items;
    }
}
