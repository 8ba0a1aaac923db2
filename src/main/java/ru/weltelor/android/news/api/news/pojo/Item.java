/*
 * Holds one item with numeric ids and counters, comment flags, text fields, nested Above entries,
 * passage strings, Files and Media; Digest lists these and DigestsList keeps one as Main. It has
 * no behaviour beyond getters and setters, and nested data is reached through Files, Media and the
 * Above list.
 */
package ru.weltelor.android.news.api.news.pojo;

import java.util.ArrayList;
import java.util.List;

public class Item {
    /**
     * Long fields start at 0 and boolean flags at false when never set, so a missing value reads
     * the same as a real zero or false.
     */
    private long Id;
    private long CCount;
    private long Views;
    private long Region;
    private long Subject;
    private long Created;
    private boolean HasPoll;
    private boolean CEnabled;
    private boolean CRating;
    private boolean CLoginRequired;
    /**
     * String fields start null; callers reading Title, Text or the others must handle that.
     */
    private String ObjectID;
    private String Anon;
    private String Author;
    private String ShareData;
    private String Title;
    private String Text;
    /**
     * Above and Passages start as empty lists, so their getters return a non-null list until a
     * setter stores null.
     */
    private List<Above> Above = new ArrayList<>();
    private List<String> Passages = new ArrayList<>();
    /**
     * Files and Media have no default and read as null until set.
     */
    private Files Files;
    private ru.weltelor.android.news.api.news.pojo.Media Media;
    private String FilesSource;
    private boolean IsMain;

    public long getId() {
        return Id;
    }

    public void setId(long id) {
        Id = id;
    }

    public long getSubject() {
        return Subject;
    }

    public void setSubject(long subject) {
        Subject = subject;
    }

    public long getCreated() {
        return Created;
    }

    public void setCreated(long created) {
        Created = created;
    }

    public long getViews() {
        return Views;
    }

    public void setViews(long views) {
        Views = views;
    }

    public long getRegion() {
        return Region;
    }

    public void setRegion(long region) {
        Region = region;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public boolean isCLoginRequired() {
        return CLoginRequired;
    }

    public void setCLoginRequired(boolean CLoginRequired) {
        this.CLoginRequired = CLoginRequired;
    }

    public boolean isCRating() {
        return CRating;
    }

    public void setCRating(boolean CRating) {
        this.CRating = CRating;
    }

    public boolean isCEnabled() {
        return CEnabled;
    }

    public void setCEnabled(boolean CEnabled) {
        this.CEnabled = CEnabled;
    }

    public long getCCount() {
        return CCount;
    }

    public void setCCount(long CCount) {
        this.CCount = CCount;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAnon() {
        return Anon;
    }

    public void setAnon(String anon) {
        Anon = anon;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    public String getShareData() {
        return ShareData;
    }

    public void setShareData(String shareData) {
        ShareData = shareData;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Item.
     */
    public List<Above> getAbove() {
        return Above;
    }

    public void setAbove(List<Above> above) {
        Above = above;
    }

    public Files getFiles() {
        return Files;
    }

    public void setFiles(Files files) {
        Files = files;
    }

    public String getFilesSource() {
        return FilesSource;
    }

    public void setFilesSource(String filesSource) {
        FilesSource = filesSource;
    }

    public ru.weltelor.android.news.api.news.pojo.Media getMedia() {
        return Media;
    }

    public void setMedia(ru.weltelor.android.news.api.news.pojo.Media media) {
        Media = media;
    }

    /**
     * Item stores only this flag; no Poll object is held here, while a Poll arrives wrapped in
     * ItemsPoll.
     */
    public boolean isHasPoll() {
        return HasPoll;
    }

    public void setHasPoll(boolean hasPoll) {
        HasPoll = hasPoll;
    }

    /**
     * The accessor pair is named isMain and setMain while the field is IsMain, so the bean
     * property they form is main, not isMain.
     */
    public boolean isMain() {
        return IsMain;
    }

    public void setMain(boolean main) {
        IsMain = main;
    }

    /**
     * Returns the live list; adding to it changes the item directly.
     */
    public List<String> getPassages() {
        return Passages;
    }

    public void setPassages(List<String> passages) {
        Passages = passages;
    }
}
