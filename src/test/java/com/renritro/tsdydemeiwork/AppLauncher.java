package com.renritro.tsdydemeiwork;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.ui.ui_label.view.SelectLabelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does, with Robolectric as the host: `mvn -q test -Dtest=AppLauncher`
 * (optionally -Duri=tsdydemeiwork://app/showDetail?play_id=101). Starts the backend replacement when
 * nothing answers on the app's configured port, opens the manifest's launcher activity (or the
 * activity the link resolves to), follows the screens the app opens, prints the texts on screen and
 * writes a screenshot of each shown screen to target/screen-N-Name.png. On a first run the label
 * choice comes first: it is shown, its first label is chosen and confirmed as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri host = Uri.parse(app.getString(R.string.api_host));
        if (!answers(host.getPort())) StubServer.start(host.getPort());
        String uri = System.getProperty("uri", "");
        Intent intent = uri.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.getComponent() == null) {
            intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        Activity shown = start(intent);
        for (int step = 0, n = 1; step < 10; step++) {
            Intent next = lastStarted(shown);
            if (next != null) {
                shown = start(next);
                continue;
            }
            show(shown, n++);
            View label = shown instanceof SelectLabelActivity ? find(shown.getWindow().getDecorView(), CheckBox.class) : null;
            if (label == null) break;
            System.out.println("(first run: choosing \"" + ((TextView) label).getText() + "\" and confirming)");
            label.performClick();
            settle(shown);
            shown.findViewById(R.id.tv_label_select).performClick();
        }
    }

    private static boolean answers(int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(a);
        return a;
    }

    /** The last app screen this one started (a screen that finishes at once hands over to it); system requests (permissions) are skipped. */
    private static Intent lastStarted(Activity a) {
        Intent last = null;
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) if (last == null && i.getComponent() != null) last = i; // most recent first
        return last;
    }

    /** Runs the main looper until the texts on screen stay the same for 1.5 s (at most 15 s). */
    private static void settle(Activity a) throws InterruptedException {
        List<String> before = null;
        long stable = System.currentTimeMillis(), end = stable + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stable < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            List<String> now = texts(a.getWindow().getDecorView(), true);
            if (!now.equals(before)) {
                before = now;
                stable = System.currentTimeMillis();
            }
            Thread.sleep(50);
        }
    }

    private static void show(Activity a, int n) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("==== " + a.getClass().getSimpleName() + " ====");
        for (String t : texts(root, true)) System.out.println(t);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + n + "-" + a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot " + png.getAbsolutePath() + ")");
    }

    /** The non-empty texts of the shown TextViews under root, in layout order (onScreen: only those inside the window). */
    public static List<String> texts(View root, boolean onScreen) {
        List<String> out = new ArrayList<>();
        if (!root.isShown() || onScreen && !root.getGlobalVisibleRect(new Rect())) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), onScreen));
        }
        return out;
    }

    /** The first shown view of that class under root whose text is the given one (any text when null), or null. */
    public static <T extends View> T find(View root, Class<T> cls, String text) {
        if (!root.isShown()) return null;
        if (cls.isInstance(root) && (text == null || root instanceof TextView && text.equals(((TextView) root).getText().toString()))) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public static <T extends View> T find(View root, Class<T> cls) {
        return find(root, cls, null);
    }

    public static TextView find(View root, String text) {
        return find(root, TextView.class, text);
    }
}
