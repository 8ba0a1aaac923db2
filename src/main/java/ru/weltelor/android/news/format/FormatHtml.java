/*
 * format walks the blocks in order and sends each one down one of three paths: footnote blocks
 * become FootnoteElements, table tags become TableElements of per-cell text, and anything else
 * becomes a ParagraphElement followed by PhotoElements for its images. Link and image addresses
 * are made absolute first, so the photo lookup can match either the raw or the absolute address.
 * The caller's blocks are changed in place: links are rewritten and images and figcaptions
 * removed. Empty footnotes and empty paragraphs are dropped.
 */
package ru.weltelor.android.news.format;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.weltelor.android.news.domain.news.Photo;

/**
 * Turns the top-level HTML blocks of an article into the parts the details list shows: styled
 * paragraphs in the chosen text size with links made absolute against the site address, footnotes
 * (blocks of class "footnote"), tables, and the article's gallery photos at their place in the
 * text.
 */
public class FormatHtml {

    /**
     * A gallery photo and its index in the gallery, which the gallery is opened at.
     */
    public class PhotoInfo {
        public final int index;
        public final Photo photo;

        public PhotoInfo(int index, Photo photo) {
            this.index = index;
            this.photo = photo;
        }
    }

    /**
     * @param elements   the top-level blocks of the article's body
     * @param textSize   the text size, in sp
     * @param source     the site address relative links point into
     * @param photoInfos the gallery photos by their address; images of the text that are not in the
     *                   gallery are left out
     */
    public List<ArticleElement> format(Elements elements, int textSize, String source, Map<String, PhotoInfo> photoInfos) {
        List<ArticleElement> result = new ArrayList<>();
        for (Element element : elements) {
            // Runs first so every later step sees absolute addresses; it changes the caller's
            // elements.
            resolveLinks(element, source);
            // The footnote class is tested before the tag, so a table with that class is shown as
            // footnote text.
            if (element.hasClass("footnote")) {
                CharSequence text = toText(element, textSize);
                if (text.length() > 0) {
                    result.add(new FootnoteElement(text));
                }
            } else if ("table".equals(element.tagName())) {
                result.add(toTable(element, textSize));
            } else {
                List<PhotoElement> photos = new ArrayList<>();
                // A bare img block counts as its own single image; otherwise every image nested in
                // the block is collected.
                Elements images = "img".equals(element.tagName()) ? new Elements(element) : element.select("img");
                for (Element image : images) {
                    // The raw src is tried first and its absolute form second, so the gallery map
                    // can be keyed either way.
                    PhotoInfo info = photoInfos.get(image.attr("src"));
                    if (info == null) {
                        info = photoInfos.get(image.absUrl("src"));
                    }
                    if (info != null) {
                        photos.add(new PhotoElement(info, captionOf(element, image, info)));
                    }
                    // Every image is removed, matched or not, so no image markup reaches the
                    // paragraph text.
                    image.remove();
                }
                // Captions are removed only after captionOf has read them, so they show under the
                // photo and not again in the paragraph.
                element.select("figcaption").remove();
                // An img block has no text of its own once its image is handled, so it yields only
                // photos.
                CharSequence text = "img".equals(element.tagName()) ? "" : toText(element, textSize);
                if (text.length() > 0) {
                    result.add(new ParagraphElement(text));
                }
                // A block's photos follow its paragraph, in document order.
                result.addAll(photos);
            }
        }
        return result;
    }

    private static void resolveLinks(Element element, String source) {
        // Without a site address, links and image sources stay as written.
        if (TextUtils.isEmpty(source)) {
            return;
        }
        // With the base URI set, absUrl resolves relative addresses such as /news/5 against
        // source; one that cannot be resolved becomes an empty string.
        element.setBaseUri(source);
        for (Element link : element.select("a[href]")) {
            link.attr("href", link.absUrl("href"));
        }
        for (Element image : element.select("img[src]")) {
            image.attr("src", image.absUrl("src"));
        }
    }

    private static CharSequence captionOf(Element block, Element image, PhotoInfo info) {
        // Caption order: the block's first non-empty figcaption, then the image's alt text, then
        // the gallery caption. All images in one block get the same figcaption.
        Element figcaption = block.selectFirst("figcaption");
        if (figcaption != null && figcaption.hasText()) {
            return figcaption.text();
        }
        if (!TextUtils.isEmpty(image.attr("alt"))) {
            return image.attr("alt");
        }
        return info.photo.getCaption();
    }

    /**
     * The block as styled text in the given size, without the blank lines around it.
     */
    private static CharSequence toText(Element element, int textSize) {
        // Compact mode separates blocks with single newlines; any whitespace left around the text
        // is trimmed below.
        Spanned spanned = Html.fromHtml(element.outerHtml(), Html.FROM_HTML_MODE_COMPACT);
        int start = 0;
        int end = spanned.length();
        // Trimming by index keeps the spans of the remaining text, which turning it into a plain
        // String and trimming it would lose.
        while (start < end && Character.isWhitespace(spanned.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(spanned, start, end);
        // A size of 0 or less keeps the default size. The true flag makes the size
        // density-independent rather than raw pixels, and the inclusive flags extend it to text
        // later inserted at either end.
        if (textSize > 0 && text.length() > 0) {
            text.setSpan(new AbsoluteSizeSpan(textSize, true), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return text;
    }

    private static TableElement toTable(Element table, int textSize) {
        List<List<CharSequence>> rows = new ArrayList<>();
        // select reaches every descendant row, including rows in header, body and nested tables,
        // all flattened into one list; each row keeps its th and td cells in document order.
        for (Element row : table.select("tr")) {
            List<CharSequence> cells = new ArrayList<>();
            for (Element cell : row.select("th, td")) {
                // Each cell goes through toText, so an empty cell becomes empty text but still
                // holds its place in the row, keeping columns aligned.
                cells.add(toText(cell, textSize));
            }
            rows.add(cells);
        }
        return new TableElement(rows);
    }
}
