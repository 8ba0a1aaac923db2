/*
 * On task failure, passes the tracker and list stored at construction, plus the exception,
 * straight to the static b.a.
 */
package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;
import com.my.tracker.obfuscated.b;

import java.util.List;

// Слушатель ошибок задачи, передающий их трекеру
public final class TaskFailureListener implements OnFailureListener {
    public final b tracker;
    public final List items;

    /**
     * Only the references are stored, and the list is not copied.
     */
    public TaskFailureListener(b tracker, List items) {
        this.tracker = tracker;
        this.items = items;
    }

    @Override
    public final void onFailure(Exception e) {
        b.a(tracker, items, e);
    }
}
