/*
 * On task success, passes the tracker and list stored at construction, plus the result object,
 * straight to the static b.b.
 */
package unnamed;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.my.tracker.obfuscated.b;

import java.util.List;

// Слушатель успешного завершения задачи, передающий результат трекеру
public final class TaskSuccessListener implements OnSuccessListener {
    public final b tracker;
    public final List items;

    /**
     * Only the references are stored, and the list is not copied.
     */
    public TaskSuccessListener(b tracker, List items) {
        this.tracker = tracker;
        this.items = items;
    }

    @Override
    public final void onSuccess(Object result) {
        b.b(tracker, items, result);
    }
}
