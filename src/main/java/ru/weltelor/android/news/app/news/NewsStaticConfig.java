/*
 * Reads theme entries from an XML resource once and caches them, with the first theme as default.
 * The constructor runs getThemes at once, walking the parser forward to END_DOCUMENT and
 * collecting each theme tag's key and value attributes. The parser is then exhausted, so later
 * calls return the cached map.
 */
package ru.weltelor.android.news.app.news;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NewsStaticConfig {
	private XmlResourceParser parser;
	public NewsStaticConfig(XmlResourceParser parser) throws IOException, XmlPullParserException {
		this.parser = parser;
		getThemes();
	}

	private Map<String, String> themes;
	public String defaultTheme;

	public final Map<String, String> getThemes() throws IOException,
			XmlPullParserException {
		if (themes == null) {
			XmlResourceParser parser = this.parser;
			// LinkedHashMap keeps document order, so the first theme tag's key becomes
			// defaultTheme; a repeated key keeps its first position but takes the later value.
			Map<String, String> themes = new LinkedHashMap<String, String>();
			int eventType;
			while ((eventType = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG && parser.getName().equals("theme")) {
					String key = parser.getAttributeValue(null, "key");
					String val = parser.getAttributeValue(null, "value");
					themes.put(key, val);
				}
				parser.next();
			}

			this.themes = themes;
			defaultTheme = this.themes.keySet().iterator().next();
		}
		
		return themes;
	}

	public final String getDefaultTheme() {
		if (defaultTheme == null) {
			try {
				getThemes();
			} catch (Exception e) {
            // Used only when reading themes throws.
            defaultTheme = "Favorites";
			}
		}
		return defaultTheme;
	}
}
