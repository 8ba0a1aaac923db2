/*
 * Adapts a TextView to IFormField. Reads return the trimmed text, so leading and trailing spaces
 * are never collected.
 */
package ru.weltelor.android.utils.library.forms;

import android.widget.TextView;

public class TextField implements IFormField {

	protected TextView textView;

	public TextField(TextView textView) {
		this.textView = textView;
	}

	@Override
	public final String getValue() {
		return textView.getText().toString().trim();
	}

	@Override
	public final void setValue(String value) {
		textView.setText(value);
	}

	@Override
	public final void clearValue() {
		textView.setText("");
	}
}
