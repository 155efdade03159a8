package quadevel.adminstration;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Holds AsyncTasks' background work until a test lets it run, so what shows meanwhile can be seen. */
public class BackgroundTasks {
    private final List<Runnable> held = new ArrayList<>();

    public BackgroundTasks() {
        ShadowPausedAsyncTask.overrideExecutor(held::add);
    }

    /** Runs the held work, then what it posted to the main thread. */
    public void finish() {
        for (Runnable work : new ArrayList<>(held))
            work.run();
        held.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
