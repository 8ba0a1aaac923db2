/*
 * A single form input that can be read, set and cleared as text.
 */
package ru.weltelor.android.utils.library.forms;

public interface IFormField {

	 String getValue();

	 void setValue(String value);

    void clearValue();

}
