/*
 * Lets a drawer item be asked to refresh itself.
 */
package ru.weltelor.android.news.views;

public interface DrawerAuthItem {
	void refresh();
}
