package com.renritro.tsdydemeiwork.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritro.tsdydemeiwork.AppLauncher;
import com.renritro.tsdydemeiwork.Backend;
import com.renritro.tsdydemeiwork.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Test-only activity hosting the named fragments one under the other, as a tab would; and small screen helpers. */
public class FragmentHost extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        for (String name : getIntent().getStringArrayExtra("fragments")) {
            FrameLayout box = new FrameLayout(this);
            box.setId(View.generateViewId());
            root.addView(box, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            getSupportFragmentManager().beginTransaction().add(box.getId(), Fragment.instantiate(this, name), name).commitNow();
        }
    }

    public static ActivityController<FragmentHost> start(Class<?>... fragments) {
        String[] names = new String[fragments.length];
        for (int i = 0; i < names.length; i++) names[i] = fragments[i].getName();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHost.class).putExtra("fragments", names);
        return Robolectric.buildActivity(FragmentHost.class, intent).setup();
    }

    /** Taps a view and lets the main looper run, as time passes between a user's taps (ButterKnife takes the next tap only then). */
    public static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view with that id as tap does; returns the screen it started, or null. */
    public static Intent started(Activity a, int id) {
        tap(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    /** Runs the main looper (and its clock) a little, so posted work, animations and layout happen. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The text of the TextView with that id under root (in the activity; in a list's row). */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(RecyclerView list, int row, int id) {
        return text(list.findViewHolderForAdapterPosition(row).itemView, id);
    }

    /** Taps the row showing text in the dialog on top (the city pickers). */
    public static void pickInDialog(final String text) {
        final View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Backend.await("dialog row " + text, () -> AppLauncher.find(root, text) != null);
        AppLauncher.find(root, text).performClick();
    }

    /** Scrolls a list to its end (dir 1) or top (dir -1), as a user's swipes do. */
    public static void scrollToEnd(View list, int dir) {
        for (int i = 0; i < 50 && list.canScrollVertically(dir); i++) {
            if (list instanceof AbsListView) ((AbsListView) list).scrollListBy(dir * list.getHeight());
            else list.scrollBy(0, dir * list.getHeight());
            ShadowLooper.idleMainLooper();
        }
    }

    /** A finger drag on v by dy pixels (down > 0 pulls to refresh, up < 0 loads more at the end). */
    public static void drag(View v, float dy) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T fragment(Class<T> type) {
        return (T) getSupportFragmentManager().findFragmentByTag(type.getName());
    }
}
