/*
 * The list starts empty, so an instance whose Items was never set returns an empty list rather
 * than null.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

/**
 * Response holding a list of news items.
 */
public class ItemsList extends Base {
    private List<Item> Items = new ArrayList<>();

    public List<Item> getItems() {
        return Items;
    }

    public void setItems(List<Item> items) {
        Items = items;
    }
}
