package ru.weltelor.android.utils.library.mcc.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import ru.weltelor.android.utils.library.R;
import ru.weltelor.android.utils.library.domain.mcc.MobileService;
import ru.weltelor.android.utils.library.domain.mcc.WebService;

/**
 * Фрагмент, отображающий сетку сервисов.<br/><br/>
 * Для добавления списка сервисов используйте метод {@link #setServices(List) setServices(List<? extends WebService>)}.<br/><br/>
 * Для уведомления о том, как был открыт сервис (через веб или мобильный интент), используется интерфейс {@link IServicesOpenListener}.
 * Слушатель вызывается после успешного вызова {@link #startActivity(android.content.Intent) startActivity(Intent)}.<br/><br/>
 * Для выбора иконки сервиса, предоставляется {@link IServiceIconResolver}.
 * По умолчанию используется {@link DefaultServiceIconResolver}.
 */
public class ServicesFragment extends Fragment implements AdapterView.OnItemClickListener {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {ServiceType.FROM, ServiceType.TO})
    public @interface ServiceType {
        /**
         * Тип работы со списком: мобильные сервисы ({@link MobileService}).
         * Создание через {@link ServicesFragment#newInstanceFrom(String) newInstanceFrom(String)}.<br/><br/>
         * Установленное приложение запускается с экстра {@code "from"}, иначе открывается его страница в магазине приложений.
         */
        int FROM = 0;

        /**
         * Тип работы со списком: веб-сервисы, открываемые по адресу.
         * Создание через {@link ServicesFragment#newInstance() newInstance()}.
         */
        int TO = 1;
    }

    /**
     * Слушатель запуска сервисов изнутри фрагмента.
     */
    public interface IServicesOpenListener {

        /**
         * Вызывается, когда открыт мобильный сервис. Это значит, что сервис запущен, ошибок не возникло.
         *
         * @param service сервис, переданный через {@link ServicesFragment#setServices(List)}.
         */
        public void onMobileServiceOpened(final MobileService service);

        /**
         * Вызывается, когда открыт веб сервис. Это значит, что сервис запущен, ошибок не возникло.
         *
         * @param service сервис, переданный через {@link ServicesFragment#setServices(List)}.
         */
        public void onWebServiceOpened(final WebService service);
    }

    /**
     * Задает слушатель открытия сервисов.
     *
     * @param listener слушатель открытия сервисов.
     */
    public final void setOpenListener(final IServicesOpenListener listener) {
        openListener = listener;
    }

    /**
     * Простой интерфейс для переопределения иконки сервиса.
     */
    public interface IServiceIconResolver {
        /**
         * Возвращает ресурс иконки сервиса.
         *
         * @param context   текущий контекст.
         * @param service   текущий сервис.
         *
         * @return ресурс иконки для заданного элемента.
         */
        @DrawableRes
        public int resolveIcon(Context context, WebService service);
    }

    /**
     * Резолвер иконки для обычной работы: используется иконка самого сервиса.
     */
    public static class DefaultServiceIconResolver implements IServiceIconResolver {
        @Override
        public final int resolveIcon(final Context context, final WebService service) {
            return service.getIconResource(context);
        }
    }

    /**
     * Создает экземпляр ServicesFragment в режиме {@link ServiceType#FROM}.
     * Сервисы, заданные через {@link #setServices(List)}, должны быть {@link MobileService}
     *
     * @param from строка, которая будет добавлена к интенту запуска приложения.
     *
     * @return экземпляр фрагмента, готовый к добавлению.
     */
    public static ServicesFragment newInstanceFrom(final String from) {
        return createInstance(ServiceType.FROM, from);
    }

    /**
     * Создает экземпляр ServicesFragment в режиме {@link ServiceType#TO}.
     * Сервисы, заданные через {@link #setServices(List)}, должны быть {@link WebService}
     *
     * @return экземпляр фрагмента, готовый к добавлению.
     */
    public static ServicesFragment newInstance() {
        return createInstance(ServiceType.TO, null);
    }

    /**
     * Общая точка конструирования.
     *
     * @param type тип работы со списком.
     * @param from строка, которая будет добавлена к интенту запуска приложения.
     *
     * @return экземпляр фрагмента, готовый к добавлению.
     */
    private static ServicesFragment createInstance(@ServiceType final int type, final String from) {
        final ServicesFragment result = new ServicesFragment();
        final Bundle arguments = new Bundle();
        // The type and from values go through the arguments bundle so they survive fragment
        // recreation; from is left out when null.
        arguments.putInt("type", type);
        if (from != null) {
            arguments.putString("from", from);
        }
        result.setArguments(arguments);

        return result;
    }

    /**
     * Значение экстра по ключу {@code "from"}, передаваемое запускаемому приложению.
     */
    protected String from = "";
    /**
     * Тип работы со списком.
     */
    @ServiceType
    protected int type = ServiceType.TO;
    /**
     * Список сервисов.
     */
    protected List<? extends WebService> services = new ArrayList<WebService>();

    /**
     * Адаптер сервисов.
     */
    protected ServicesAdapter adapter;
    /**
     * Слушатель запуска сервисов.
     */
    protected IServicesOpenListener openListener;
    /**
     * Выборщик иконки по умолчанию.
     */
    protected IServiceIconResolver iconResolver = new DefaultServiceIconResolver();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            //noinspection ResourceType
            type = bundle.getInt("type", ServiceType.TO);
            // Reads null when no "from" was stored, replacing the default empty string;
            // onItemClick checks for null before adding the extra.
            from = bundle.getString("from");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.services_content, container, false);
        // The adapter is created per view, so setServices before this point only stores the list
        // and the adapter picks it up when built.
        adapter = new ServicesAdapter(getContext());
        final GridView grid = (GridView) view.findViewById(android.R.id.list);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);

        return view;
    }

    /**
     * Вызывается при нажатии на элемент списка.<br/><br/>
     * В режиме {@link ServiceType#FROM} элемент должен быть {@link MobileService}.
     * <b>При отсутствии приложения будет открыта его страница в магазине приложений.</b>
     * <b>При наличии приложения оно будет запущено с экстра {@code "from"} и {@code "activity"}.</b><br/><br/>
     * В режиме {@link ServiceType#TO} открывается адрес веб-сервиса.
     */
    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // In FROM mode every item must be a MobileService, or the cast below throws
        // ClassCastException.
        if (type == ServiceType.FROM) {
            // мобильный сервис
            final MobileService service = (MobileService) parent.getAdapter().getItem(position);
            // The phone number field is used as the package name here; an empty one is treated as
            // a configuration error.
            if (TextUtils.isEmpty(service.getPhoneNumber())) {
                throw new IllegalStateException("Specified service \"" + service.getTitle() + "\" has empty package name.");
            }
            // проверка наличия приложения в android.
            if (getInstalledPackage(service.getPhoneNumber()) == null) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + service.getPhoneNumber()));
                try {
                    startActivity(intent);
                    // The listener is told only after startActivity returns without
                    // ActivityNotFoundException.
                    if (openListener != null) {
                        openListener.onMobileServiceOpened(service);
                    }
                } catch (final ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    Toast.makeText(getActivity(), R.string.start_market_for_another_app_error, Toast.LENGTH_LONG).show();
                }
            } else {
                final PackageManager manager = getActivity().getPackageManager();
                // getLaunchIntentForPackage returns null for an installed package with no launcher
                // activity; that case is reported like a failed start.
                final Intent intent = manager.getLaunchIntentForPackage(service.getPhoneNumber());
                if (intent == null) {
                    Toast.makeText(getActivity(), R.string.start_another_app_error, Toast.LENGTH_LONG).show();
                    return;
                }
                if (from != null) {
                    intent.putExtra("from", from);
                }
                // The second description is passed to the launched app under the "activity" extra.
                intent.putExtra("activity", service.getDescription2());
                try {
                    startActivity(intent);
                    if (openListener != null) {
                        openListener.onMobileServiceOpened(service);
                    }
                } catch (final ActivityNotFoundException ex) {
                    ex.printStackTrace();
                    Toast.makeText(getActivity(), R.string.start_another_app_error, Toast.LENGTH_LONG).show();
                }
            }
        } else if (type == ServiceType.TO) {
            // веб-сервис
            final WebService service = (WebService) parent.getAdapter().getItem(position);
            // In TO mode the description holds the URL to open; an empty one is rejected.
            if (TextUtils.isEmpty(service.getDescription())) {
                throw new IllegalStateException("Specified service \"" + service.getTitle() + "\" has empty url.");
            }
            final Uri uri = Uri.parse(service.getDescription());
            final Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(webIntent);
                if (openListener != null) {
                    openListener.onWebServiceOpened(service);
                }
            } catch (final ActivityNotFoundException ex) {
                ex.printStackTrace();
                Toast.makeText(getActivity(), R.string.start_web_app_error, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Возвращает информацию об установленном приложении.
     *
     * @param packageName имя пакета.
     *
     * @return PackageInfo установленного приложения если приложение установлено, иначе null.
     */
    private PackageInfo getInstalledPackage(final String packageName) {
        final PackageManager pm = getActivity().getPackageManager();
        PackageInfo pi = null;
        try {
            // NameNotFoundException means the package is not installed, which maps to a null
            // result.
            pi = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
        } catch (final PackageManager.NameNotFoundException e) {
            /* ignored */
        }
        return pi;
    }

    /**
     * Задает список сервисов и обновляет адаптер, если он уже создан.
     *
     * @param newServices список сервисов.
     */
    public final void setServices(final List<? extends WebService> newServices) {
        // The list is kept by reference, not copied; later changes to it show only after another
        // notifyDataSetChanged.
        services = newServices;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Адаптер сервисов.
     */
    public class ServicesAdapter extends BaseAdapter {

        protected LayoutInflater inflater;

        @Override
        public Object getItem(final int position) {
            return getService(position);
        }

        public ServicesAdapter(final Context context) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return services.size();
        }

        private WebService getService(final int position) {
            return services.get(position);
        }

        @Override
        public long getItemId(final int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            ViewHolder holder;
            View v = convertView;
            // Views are recycled; the holder is made only for a new view and reused through the
            // tag after that.
            if (v == null) {
                v = inflater.inflate(R.layout.services_item, parent, false);
                holder = new ViewHolder();
                holder.text = (TextView) v.findViewById(R.id.text);
                holder.icon = (ImageView) v.findViewById(R.id.icon);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }

            final WebService service = getService(position);

            holder.text.setText(service.getTitle());
            // The icon comes from the resolver, so subclasses can swap iconResolver to change
            // every item's icon.
            holder.icon.setImageResource(iconResolver.resolveIcon(v.getContext(), service));

            return v;
        }

        /**
         * Внутренний вспомогательный класс для хранения представлений элемента.
         */
        private class ViewHolder {

            public TextView text;
            public ImageView icon;

        }
    }

}
