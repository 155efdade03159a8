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
        // Every AsyncTask started after this is queued in held instead of running. The object must
        // therefore exist before the activity under test starts its load.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
    }

    /**
     * Runs the held work on a thread of its own, as the platform does, then what it posted to the
     * main thread. What the work throws would end the app, so it fails the test.
     */
    public void finish() {
        List<Throwable> crashes = new ArrayList<>();
        for (Runnable work : new ArrayList<>(held)) {
            // The tasks run one at a time, and each is joined before the next begins, so they run
            // in the order they were queued.
            Thread thread = new Thread(work);
            // A throw on another thread never reaches the test thread by itself, so it is caught
            // here and rethrown below.
            thread.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
            thread.start();
            try {
                thread.join();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!crashes.isEmpty())
            throw new AssertionError("background work crashed", crashes.get(0));
        held.clear();
        // This runs only after all the work has ended, so onPostExecute and anything else the work
        // posted see its finished results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
