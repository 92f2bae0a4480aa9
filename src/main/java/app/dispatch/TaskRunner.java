/*
 * Runs one of three fixed static calls picked by type; the shared constants cover each branch, so
 * no state is passed in.
 */
package app.dispatch;

import com.inmobi.media.bb_2;
import com.inmobi.media.n3_2;
import com.tapjoy.TapjoyPluginAPI;

/**
 * Runs one of a few fixed static tasks, chosen by {@code type}.
 */
public final class TaskRunner implements Runnable {
    /**
     * The field names give creation order only; each constant selects the branch for its type, 0
     * to 2.
     */
    public static final TaskRunner firstTask = new TaskRunner(0);
    public static final TaskRunner secondTask = new TaskRunner(1);
    public static final TaskRunner thirdTask = new TaskRunner(2);
    public final int type;

    public TaskRunner(final int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0 -> bb_2.c();
            case 1 -> n3_2.A();
            default -> TapjoyPluginAPI.a();
        }
    }
}
