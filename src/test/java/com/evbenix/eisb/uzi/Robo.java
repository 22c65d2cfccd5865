/*
 * Shared base for the screen tests, run by Robolectric. launcher stores the privacy agreement,
 * starts the start screen and follows it to the tab screen; started and next take the intent a
 * screen last started and build its target; tap, tapItem and texts search the view tree breadth
 * first. idle drains the main looper, and most helpers call it so posted work has run. Glide is
 * torn down after every test.
 */
package com.evbenix.eisb.uzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evbenix.eisb.uzi.activity.LauncherActivity;
import com.evbenix.eisb.uzi.activity.StartActivity;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pocket.wallpaper.theme.R;

/** Base of the tests: the app's start with the privacy choice made, taps, started screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class Robo {
    @After
    public void tearDownGlide() {
        // Glide holds a process-wide instance; tearing it down keeps one test's instance from
        // reaching the next.
        Glide.tearDown();
    }

    static LauncherActivity launcher(String tab) {
        // commit writes synchronously, so the agreement is stored before the start screen reads
        // it, and that screen goes on to the tab screen without asking.
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("privacy_agreed", true).commit();
        LauncherActivity launcher = next(Robolectric.buildActivity(StartActivity.class).setup().get(), LauncherActivity.class);
        tap(launcher.findViewById(R.id.tab_bar), tab);
        return launcher;
    }

    /**
     * setup runs the new activity through create, start and resume.
     */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    /** The screen that from started last, which must be cls. */
    static Intent started(Activity from, Class<?> cls) {
        // Idling first lets starts posted to the main looper be recorded. Each call takes one
        // start off the shadow's queue, so a given start can be checked only once.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, String text) {
        for (View view : views(root)) {
            // isShown skips views under a hidden parent, such as the hidden fragments of other
            // tabs; the first match in breadth-first order is clicked, and buttons match too
            // because they extend TextView.
            if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no visible " + text);
    }

    static void tapItem(RecyclerView rv, int position) {
        // Scrolling and idling lay the item out, since findViewHolderForAdapterPosition only finds
        // bound holders; unlike tap, no idle follows the click.
        rv.scrollToPosition(position);
        idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    private static List<View> views(View root) {
        // The list grows while it is walked, so the index loop also visits children appended along
        // the way, which gives breadth-first order.
        List<View> views = new ArrayList<>(List.of(root));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(j));
                }
            }
        }
        return views;
    }
}
