/*
 * Extends Base with a list of Digest groups and one separate Main Item.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

public class DigestsList extends Base {

    /**
     * Empty by default; Main has no default and stays null until set.
     */
    private List<Digest> Digests = new ArrayList<>();
    private Item Main;

    public List<Digest> getDigests() {
        return Digests;
    }

    public void setDigests(List<Digest> digests) {
        Digests = digests;
    }

    public Item getMain() {
        return Main;
    }

    public void setMain(Item main) {
        Main = main;
    }
}
