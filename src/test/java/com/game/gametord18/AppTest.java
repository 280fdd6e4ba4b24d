package com.game.gametord18;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the app as a user would: each screen is opened from the intent that the screen before it
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Opens the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The intent that the activity started last, or null. */
    protected static Intent started(Activity from) {
        idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = started(from);
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return open(intent);
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        if (!view.isEnabled()) {
            throw new AssertionError("disabled: " + view);
        }
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows page i of Couple_Select or Party_Select and returns that page. */
    protected static Fragment page(Activity select, int i) {
        ViewPager pager = select.findViewById(R.id.pager);
        pager.setCurrentItem(i, false);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }
}
