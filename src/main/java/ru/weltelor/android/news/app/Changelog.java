/*
 * Parses the changelog resource once into two parallel lists, one version code and one change text
 * per release element, kept in resource order; getChanges then joins the texts of versions newer
 * than a given code. If parsing fails, the releases read up to that point are kept and the error
 * is only printed.
 */
package ru.weltelor.android.news.app;

import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * What changed in each version of the app, read from the "release" elements of an XML resource
 * (attribute "version", the version code; text, the changes).
 */
public class Changelog {

    /**
     * versions and changes share indices: entry i of one belongs to entry i of the other.
     */
    private final List<Integer> versions = new ArrayList<>();
    private final List<String> changes = new ArrayList<>();

    public Changelog(XmlResourceParser parser) {
        try {
            int version = 0;
            StringBuilder text = null;
            int eventType;
            // Steps through the pull parser one event at a time; text is non-null only inside a
            // release element, so text outside any release is ignored.
            while ((eventType = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "release".equals(parser.getName())) {
                    // A missing version attribute falls back to 0, so getChanges never reports
                    // that release for a non-negative previous version.
                    version = parser.getAttributeIntValue(null, "version", 0);
                    text = new StringBuilder();
                } else if (eventType == XmlPullParser.TEXT && text != null) {
                    text.append(parser.getText());
                } else if (eventType == XmlPullParser.END_TAG && "release".equals(parser.getName()) && text != null) {
                    versions.add(version);
                    changes.add(text.toString().trim());
                    text = null;
                }
                parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The changes of the versions newer than the given version code, in the order of the resource,
     * each separated from the next by an empty line.
     */
    public final String getChanges(int previousVersion) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < versions.size(); i++) {
            // The comparison is strict: with previousVersion 12, releases 13 and 14 are included
            // and release 12 is not.
            if (versions.get(i) > previousVersion) {
                if (result.length() > 0) {
                    result.append("\n\n");
                }
                result.append(changes.get(i));
            }
        }
        return result.toString();
    }
}
