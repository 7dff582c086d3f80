package com.beldelia.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.beldelia.mobile.mc.AlertListenerService;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// Test helper: runs stubs/ApiServer.java in its own process on a data file, and launches the app.
public class ApiStub implements Closeable {

    /**
     * The key is 84 characters: "test" is 4 and the repeated digits are 80.
     */
    public static final String KEY = "test" + "0123456789".repeat(8);

    private final Process process;

    public ApiStub(Path dataFile) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Runs the source file with the same Java as the tests. Server errors go to the test
        // output, and its standard output is piped so the ready line can be read.
        process = new ProcessBuilder(java, "stubs/ApiServer.java", dataFile.toString())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its first line, which comes only after it has started
        // listening. If the process exits first, readLine gives null and the constructor throws.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("ApiServer ready"))
            throw new IllegalStateException("ApiServer did not start: " + line);
    }

    // the key first, then the records of the data file
    public static ApiStub serve(String... records) throws Exception {
        Path data = Files.createTempFile("apistub", ".txt");
        // The key record comes first. The final newline ends the last record.
        Files.writeString(data, "key|" + KEY + "\n" + String.join("\n", records) + "\n");
        return new ApiStub(data);
    }

    // the app as the user left it, the API key saved in Settings, started from its launcher
    public static MainActivity launch(String apiKey) {
        // commit, not apply, so the key is written before the activity starts and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.beldelia.mobile", 0)
                .edit().putString("apikey", apiKey).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // runs the monitor service from the intent that MainActivity started
    public static AlertListenerService startMonitor() {
        // getNextStartedService takes the pending intent off the queue. It must be called once per
        // launch, and a second call finds none.
        return Robolectric.buildService(AlertListenerService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
    }

    // the text of the posted notification with this id, "" when there is none
    public static String notificationText(int id) {
        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        // A notification without text gives "null" here, not "".
        return notification == null ? "" : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    // the text of the TextView with this id inside view
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    // taps a tab of the bottom navigation
    public static void tab(MainActivity activity, int id) {
        activity.findViewById(R.id.nav_view).findViewById(id).performClick();
        // Runs the pending main-thread work so the fragment switch completes before the caller
        // looks at the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // runs the main looper, its clock included, until the condition holds
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 s of real time. Each pass advances the looper clock by 100 ms and then
        // sleeps 50 ms, so background calls to the server can finish.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Override
    public void close() {
        process.destroy();
        try {
            // Waits for the exit so that port 443 is free for the next server.
            process.waitFor();
        } catch (InterruptedException e) {
            // Keeps the interrupt visible to the caller.
            Thread.currentThread().interrupt();
        }
    }
}
