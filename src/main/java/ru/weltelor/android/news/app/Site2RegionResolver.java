/*
 * Builds a host-to-region table from an XML resource by walking every parser event and storing the
 * host and region attributes of each site element; getRegion then looks hosts up in it.
 */
package ru.weltelor.android.news.app;

import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Site2RegionResolver
{
	private Map<String, String> hostRegions;
	
	public Site2RegionResolver(XmlResourceParser parser)
	{
		hostRegions = new HashMap<String, String>();
		int eventType;
		try {
			// A parse or read error ends the walk and keeps the sites read so far; a repeated host
			// keeps its last region.
			while ((eventType = parser.getEventType()) != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("site")) {
						hostRegions.put(parser.getAttributeValue(null, "host"), parser.getAttributeValue(null, "region"));
					}
				}
				parser.next();
			}
		} catch (XmlPullParserException e) {
			e.getMessage();
		} catch (IOException e) {
			e.getMessage();
		}
	}
	
	public final String getRegion(String host)
	{
		// A leading "m." is dropped, so "m.example.org" finds the same region as "example.org";
		// unknown hosts give null.
		if (host.startsWith("m.")) {
			host = host.substring(2);
		}
		return hostRegions.get(host);
	}
}
