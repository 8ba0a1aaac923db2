/*
 * Backs a list widget with City objects, showing each city's name in a single text row. setCities
 * replaces the adapter's contents and asks the widget to redraw; getView then reads the city at
 * each position and tags the row's TextView with a Bundle holding that City, so code handling the
 * row can recover it.
 */
package ru.weltelor.android.news.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.City;

/**
 * {@link BaseAdapter} for displaying a list of cities.
 */
public class CitiesAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<City> cities = new ArrayList<>();

    public CitiesAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen until setCities is called again.
     */
    public final void setCities(List<City> cities) {
        this.cities.clear();
        this.cities.addAll(cities);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    public final City getCity(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across setCities calls.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return getCity(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.select_dialog_item_material, parent, false);
        }

        City city = getCity(position);

        TextView cityView = (TextView) convertView.findViewById(android.R.id.text1);
        cityView.setText(city.getName());

        Bundle cityBundle = new Bundle();
        cityBundle.putParcelable("city", city);
        cityView.setTag(cityBundle);

        return convertView;
    }
}
