/*
 * Shows weather as a list of typed items: an update date, the current weather in a city, and one
 * card per forecast day. Each Item subclass returns a view type of 0, 1 or 2. onCreateViewHolder
 * builds the matching holder for that type, and onBindViewHolder dispatches on the holder class
 * and casts the item to the same kind. Forecast cards store their expanded state in the adapter's
 * expandedItems set, keyed by position. A tap toggles that set and rebinds the card, so the state
 * survives when views are recycled.
 */
package ru.weltelor.android.news.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ru.weltelor.android.news.R;
import ru.weltelor.android.news.domain.weather.City;
import ru.weltelor.android.news.domain.weather.WeatherItemAdvanced;
import ru.weltelor.android.news.domain.weather.WeatherItemCurrent;
import ru.weltelor.android.news.domain.weather.WeatherItemDay;
import ru.weltelor.android.news.utils.WeatherHelper;
import ru.weltelor.android.news.views.DateUpdateView;
import ru.weltelor.android.news.views.WeatherAdvancedCardView;
import ru.weltelor.android.news.views.WeatherAdvancedItemView;
import ru.weltelor.android.news.views.WeatherShortItemView;

/**
 * Карточки погоды: дата обновления, текущая погода в городе и прогнозы по дням.
 */
public class WeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Нажатие на город в карточке текущей погоды. */
    public View.OnClickListener cityClickListener;
    /** Позиции развёрнутых карточек прогноза. */
    public Set<Integer> expandedItems = new HashSet<>();
    /**
     * Public; callers replace or change it and then notify the adapter themselves.
     */
    public List<Item> items = new ArrayList<>();

    /**
     * Shared by all holders for wind arrows and for binding the day-part views; weather icons come
     * from its static lookup instead.
     */
    private final WeatherHelper weatherHelper;

    public WeatherAdapter(Context context) {
        weatherHelper = new WeatherHelper(context);
    }

    /**
     * Inner items whose getViewType must match the cases in onCreateViewHolder; a new subclass
     * needs a new case there.
     */
    public abstract class Item {
        abstract int getViewType();
    }

    public class DateItem extends Item {
        final GregorianCalendar updateTime;

        public DateItem(GregorianCalendar updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        int getViewType() {
            return 0;
        }
    }

    public class CurrentWeatherItem extends Item {
        final WeatherItemCurrent current;
        final City city;

        public CurrentWeatherItem(WeatherItemCurrent current, City city) {
            this.current = current;
            this.city = city;
        }

        @Override
        int getViewType() {
            return 1;
        }
    }

    public class ForecastWeatherItem extends Item {
        final WeatherItemDay day;

        public ForecastWeatherItem(WeatherItemDay day) {
            this.day = day;
        }

        @Override
        int getViewType() {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Types 0 and 1 are inflated from layouts. Type 2 is built in code, so its list layout
        // params are set here: full width and content height.
        switch (viewType) {
            case 0:
                return new DateViewHolder(LayoutInflater.from(context).inflate(R.layout.date_update_view, parent, false));
            case 1:
                return new CurrentViewHolder(LayoutInflater.from(context).inflate(R.layout.weather_current_view, parent, false));
            case 2:
                WeatherAdvancedCardView cardView = new WeatherAdvancedCardView(context);
                cardView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ForecastViewHolder(cardView);
            default:
                // A type with no case fails at once instead of producing a blank row.
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = items.get(position);
        // Dispatches on the holder class and casts the item to the kind that type was created for;
        // a mismatch throws ClassCastException.
        if (holder instanceof DateViewHolder) {
            ((DateUpdateView) holder.itemView).setCalendar(((DateItem) item).updateTime);
        } else if (holder instanceof CurrentViewHolder) {
            ((CurrentViewHolder) holder).bind((CurrentWeatherItem) item);
        } else {
            ((ForecastViewHolder) holder).bind((ForecastWeatherItem) item, position);
        }
    }

    private static class DateViewHolder extends RecyclerView.ViewHolder {
        DateViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class CurrentViewHolder extends RecyclerView.ViewHolder {
        final TextView cityView;
        final View contentView;
        final ImageView iconView;
        final TextView tempView;
        final ImageView windIconView;
        final TextView windSpeedView;
        final TextView pressureView;
        final TextView humidityView;

        CurrentViewHolder(View itemView) {
            super(itemView);
            cityView = (TextView) itemView.findViewById(R.id.city);
            contentView = itemView.findViewById(R.id.content_weather);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            tempView = (TextView) itemView.findViewById(R.id.temp);
            windIconView = (ImageView) itemView.findViewById(R.id.icon_wind);
            windSpeedView = (TextView) itemView.findViewById(R.id.wind_speed);
            pressureView = (TextView) itemView.findViewById(R.id.pressure);
            humidityView = (TextView) itemView.findViewById(R.id.humidity);
            // The field is read at tap time, so a listener set after the holders are created still
            // works.
            cityView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cityClickListener != null)
                        cityClickListener.onClick(v);
                }
            });
        }

        /** Без текущей погоды (null) показывается только город, чтобы его можно было сменить. */
        void bind(CurrentWeatherItem item) {
            Context context = itemView.getContext();
            // A null city shows an empty name instead of keeping the text of a recycled row.
            cityView.setText(item.city == null ? "" : item.city.getName());
            WeatherItemCurrent current = item.current;
            if (current == null) {
                contentView.setVisibility(View.GONE);
                return;
            }
            contentView.setVisibility(View.VISIBLE);
            iconView.setImageResource(WeatherHelper.getWeatherIconRes(current.getIconKey()));
            // Only positive values get a plus sign; 5 shows as +5, 0 as 0, and negative values
            // keep their own minus.
            String sign = current.getTemperature() > 0 ? "+" : "";
            tempView.setText(context.getString(R.string.weather_advanced_temp, sign + current.getTemperature()));
            // A zero wind speed hides the arrow and shows the no-wind text instead of a speed.
            if (current.getWindSpeed() > 0) {
                windIconView.setVisibility(View.VISIBLE);
                windIconView.setImageBitmap(weatherHelper.getWindBitmap(current.getWindWard()));
                windSpeedView.setText(current.getWindSpeed() + " " + context.getString(R.string.weather_wind_speed_suf));
            } else {
                windIconView.setVisibility(View.GONE);
                windSpeedView.setText(R.string.weather_wind_no);
            }
            pressureView.setText(context.getString(R.string.weather_current_preasure, current.getBarometer()));
            humidityView.setText(context.getString(R.string.weather_advanced_percent_value, current.getHumidity()));
        }
    }

    private class ForecastViewHolder extends RecyclerView.ViewHolder implements WeatherAdvancedCardView.OnExpandClickListener {
        final WeatherAdvancedCardView cardView;
        /**
         * Saved on each bind so that onExpandClick toggles the position this card currently shows.
         */
        int position;

        ForecastViewHolder(WeatherAdvancedCardView cardView) {
            super(cardView);
            this.cardView = cardView;
            cardView.setOnExpandClickListener(this);
        }

        void bind(ForecastWeatherItem item, int position) {
            this.position = position;
            WeatherItemDay day = item.day;
            cardView.dayOfWeekView.setText(cardView.dayOfWeekFormat.format(day.getDate()));
            cardView.dateView.setText(cardView.dateFormat.format(day.getDate()));
            cardView.sunriseView.setText(day.getSunrise());
            cardView.sunsetView.setText(day.getSunset());
            cardView.dayLengthView.setText(day.getDayLength());
            // фазы 0..9 по десяткам процентов освещённости, убывающая луна зеркально
            cardView.moonView.setImageResource(WeatherHelper.getMoonPhaseIcon(day.getMoonIlluminated() / 10));
            // Mirrors the moon image horizontally for a waning moon, so the same icons serve both
            // halves of the cycle.
            cardView.moonView.setScaleX(day.isMoonWaning() ? -1f : 1f);

            // Day parts run from night to evening; the index checks let a card with fewer part
            // views skip the extra parts instead of throwing.
            List<WeatherItemAdvanced> parts = Arrays.asList(day.getNight(), day.getMorning(), day.getDay(), day.getEvening());
            List<WeatherShortItemView> shortViews = cardView.getShortItemsViews();
            List<WeatherAdvancedItemView> advancedViews = cardView.getAdvancedItemsViews();
            for (int index = 0; index < parts.size(); index++) {
                if (index < shortViews.size())
                    shortViews.get(index).bind(weatherHelper, parts.get(index));
                if (index < advancedViews.size())
                    advancedViews.get(index).bind(weatherHelper, parts.get(index));
            }

            // Read from expandedItems on every bind, because a recycled card may still carry
            // another day's state.
            cardView.expanded = expandedItems.contains(position);
            cardView.setExpandedState(cardView.expanded);
        }

        @Override
        public void onExpandClick() {
            // remove returns false when the position was absent, and then it is added, so each tap
            // flips the state. The rebind then applies it.
            if (!expandedItems.remove(position))
                expandedItems.add(position);
            notifyItemChanged(position);
        }
    }
}
