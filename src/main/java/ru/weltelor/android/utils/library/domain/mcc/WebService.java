/*
 * Holds a service entry's title, description and icon key, and turns the key into a drawable
 * resource id.
 */
package ru.weltelor.android.utils.library.domain.mcc;

import android.content.Context;

public class WebService {
	protected String iconKey = "";

	protected String title = "";

	protected String description = "";

	public final void setIconKey(String iconKey) {
		this.iconKey = iconKey;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final int getIconResource(Context context) {
		// Looks up the drawable by name in the app's own package; for example, key "mail" looks up
		// "services_ic_mail". Resources.getIdentifier returns 0 when no such drawable exists.
		return context.getResources().getIdentifier("services_ic_" + iconKey, "drawable", context.getPackageName());
	}

}
