/*
 * Carries the inputs of article formatting as one immutable object: a Builder collects values
 * through chained setters, and build passes the builder to the private constructor, which copies
 * each value into a final field. Values never set keep Java defaults, so html, source and photos
 * stay null, textSize and newsId stay 0, and hasPoll stays false.
 */
package ru.weltelor.android.news.format;

import java.util.List;

import ru.weltelor.android.news.domain.news.Photo;

/**
 * What an article is formatted from: its HTML text, the text size and the site address
 * links are resolved against (source), its gallery photos, and whether it has a poll, with the
 * news id the poll is loaded by.
 */
public class FormatHtmlParams {
    public final String html;
    public final int textSize;
    public final String source;
    public final List<Photo> photos;
    public final boolean hasPoll;
    public final long newsId;

    /**
     * Only the Builder can call this. The photos list is stored as the same reference the builder
     * holds, so later changes to that list show through.
     */
    private FormatHtmlParams(Builder builder) {
        html = builder.html;
        textSize = builder.textSize;
        source = builder.source;
        photos = builder.photos;
        hasPoll = builder.hasPoll;
        newsId = builder.newsId;
    }

    public static class Builder {
        private String html;
        private int textSize;
        private String source;
        private List<Photo> photos;
        private boolean hasPoll;
        private long newsId;

        /** The article's text, as HTML. */
        public Builder html(String html) {
            this.html = html;
            return this;
        }

        public Builder source(String source) {
            this.source = source;
            return this;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** Whether the article has a poll, shown after its text. */
        public Builder hasPoll(boolean hasPoll) {
            this.hasPoll = hasPoll;
            return this;
        }

        public Builder newsId(long newsId) {
            this.newsId = newsId;
            return this;
        }

        public Builder photos(List<Photo> photos) {
            this.photos = photos;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several params that differ only in what changed between calls.
         */
        public FormatHtmlParams build() {
            return new FormatHtmlParams(this);
        }
    }
}
