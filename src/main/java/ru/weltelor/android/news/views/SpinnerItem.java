package ru.weltelor.android.news.views;

/**
 * Элемент выпадающего списка.
 */
public class SpinnerItem<K> {

    public K value;
    String label;

    /**
     * name becomes the label that toString returns for adapters to display.
     */
    public SpinnerItem(K value, String name) {
        this.value = value;
        this.label = name;
    }

    @Override
    public String toString() {
        // Display it in text field
        return label;
    }
}
