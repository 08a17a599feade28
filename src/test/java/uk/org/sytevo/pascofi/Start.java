/*
 * Drives the app from its launch activity against a local StubServer seeded from
 * stubs/server/seed.json. It follows each activity launch until the app stops starting screens,
 * then writes out the last screen. start() sets up preferences, networking and WorkManager, and
 * hands activities to follow(), which builds every started activity in turn. It passes the final
 * one to report(), whose texts() walk gathers the visible text. The sign-in step runs only when
 * follow() stops on LoginActivity and a user is given.
 */
package uk.org.sytevo.pascofi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import stubserver.StubServer;
import uk.org.sytevo.pascofi.common.network.RetrofitBuilder;
import uk.org.sytevo.pascofi.common.utils.Utils;

/**
 * The start command (README): runs the app as its host does, from StartupActivity, against the
 * stand-in server, and reports the screen it reaches in target/start/screen.txt and screen.png.
 * With -Dpascofi.user and -Dpascofi.password it signs in on the login screen first.
 * Not a test: it runs only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // The port comes from pascofi.port and defaults to 0; everything after this reads the port
        // back from server.port() rather than from the property.
        StubServer server = StubServer.start(Integer.getInteger("pascofi.port", 0), "stubs/server/seed.json");
        try {
            MainApplication app = ApplicationProvider.getApplicationContext();
            // The base URL is stored with commit, which writes synchronously, and before
            // RetrofitBuilder is initialised, so the value is in place by the time initialize
            // runs.
            Utils.getEncSharedPrefs(app).edit()
                    .putString(RetrofitBuilder.BASE_URL_PREF, "http://localhost:" + server.port() + "/").commit();
            RetrofitBuilder.INSTANCE.initialize(app);
            ShellTest.initWorkManager(app);

            Activity activity = follow(Robolectric.buildActivity(StartupActivity.class).setup().get());
            String user = System.getProperty("pascofi.user");
            // The password falls back to an empty string; with no user given, the login screen
            // itself is what gets reported.
            if (activity instanceof LoginActivity && user != null) {
                ((EditText) activity.findViewById(R.id.etUsername)).setText(user);
                ((EditText) activity.findViewById(R.id.etPassword)).setText(System.getProperty("pascofi.password", ""));
                activity.findViewById(R.id.btn_signIn).performClick();
                // Waits at most 200 rounds and stops as soon as sign-in queues an activity. Each
                // round idles the main looper for 50 ms and sleeps 20 ms of real time for
                // background work. Peeking leaves the queued intent in place for follow() to
                // consume.
                for (int i = 0; i < 200 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(20);
                }
                activity = follow(activity);
            }
            // One more second of looper time lets work posted by the last screen finish before it
            // is captured.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            report(activity);
        } finally {
            // The server stops even when a step above throws.
            server.stop();
        }
    }

    /** Starts each activity the current one launches, as the system would. */
    private static Activity follow(Activity activity) {
        Intent next;
        // getNextStartedActivity removes each intent as it is read, and after each setup the loop
        // reads the new activity's queue. A chain of launches therefore ends on the last screen
        // started.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                continue; // a system screen, such as the permission request
            }
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        // Returns the argument unchanged when it started nothing.
        return activity;
    }

    private static void report(Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        try (PrintWriter out = new PrintWriter(new File(dir, "screen.txt"), "UTF-8")) {
            out.println("Activity: " + activity.getClass().getName());
            texts(root, out);
        }
        // The bitmap takes the decor view's laid-out size, which the @Config screen qualifiers
        // set, and NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    private static void texts(View view, PrintWriter out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden container
        // skips its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // EditText extends TextView, so typed field contents are listed too; lines follow
        // depth-first view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
