package ru.weltelor.android.news.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.SparseArray;

import ru.weltelor.android.news.R;

/**
 * Определяет состояние фильтра сортировки. <br/>
 * Задается правило сортировки по ключу (порядковому номеру {@link #AscDescFilter}) в списке фильтров.
 */
public class SortController<T> {

    public SortController(Context context, SparseArray<T> filtersData) {
        this.context = context;
        filters = new SparseArray<>();
        for (int i = 0; i < filtersData.size(); i++) {
            int key = filtersData.keyAt(i);

            // Keeps the keys from filtersData; each filter starts as descending.
            filters.put(key, new AscDescFilter(filtersData.valueAt(i)));
        }
    }

    /**
     * Текущее состояние фильтра.
     */
    public int selectedKey = 0;

    /**
     * Коллекция фильтров по индексу.
     */
    public SparseArray<AscDescFilter> filters;

    Context context;

    /**
     * Иконка направления сортировки для фильтра с заданным ключом,
     * либо null, если этот фильтр не выбран.
     * @param index индекс фильтра по ключу
     */
    public final Drawable getSortIcon(int index) {

        // фильтр не выбран, иконки нет
        if (index != selectedKey) {
            return null;
        }

        // Throws if index equals selectedKey but no filter has that key.
        return ContextCompat.getDrawable(context,
                filters.get(index).ascending ? R.drawable.ic_filter_ascend : R.drawable.ic_filter_descend);
    }

    /**
     * Получить значение текущего фильтра сортировки.
     */
    public final T getSelectedValue() {
        return filters.get(selectedKey).value;
    }

    /**
     * Проверяет направление сортировки.
     */
    public final boolean isAscending() {
        return filters.get(selectedKey).ascending;
    }

    /**
     * Задает новый фильтр сортировки по индексу.
     */
    public final void setSelection(int key, boolean ascending) {
        // The key is not checked; an unknown key makes the next line throw NullPointerException.
        selectedKey = key;
        // задаем направление сортировки выбранного фильтра
        filters.get(selectedKey).ascending = ascending;

    }

    /**
     * Выбирает фильтр по ключу; повторный выбор того же фильтра меняет направление.
     */
    public final void setSelection(int key) {
        setSelection(key, key == selectedKey ? !filters.get(key).ascending : filters.get(key).ascending);
    }

    /**
     * Хранит выбранное для сортировки значение и его направление.
     */
    public class AscDescFilter {
        T value;
        public boolean ascending = false;

        public AscDescFilter(T value) {
            this.value = value;
        }
    }
}
