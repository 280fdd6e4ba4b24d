package com.game.gametord18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would: each screen is opened from the intent that the screen before it
 * started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Nothing is bought unless a test says so. */
    @Before
    public void nothingOwned() {
        // Runs before each test, so the paid levels start locked.
        BillingProcessor.setOwnedForTest();
    }

    /** Opens the activity that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            // The class named by the intent's component is built, so a wrong target fails here.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // The intent is passed on, so its extras reach the activity. setup() runs the activity
            // through to resumed.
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
        // Runs pending main-looper tasks first, so starts posted from clicks are recorded.
        idle();
        // Takes the intent off the recorded list. A second call gives the next one, or null.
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
        // performClick fires even on a disabled view, so this check makes the test refuse what a
        // user could not tap.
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
        // No smooth scroll, so after idle the page's fragment has a view.
        pager.setCurrentItem(i, false);
        idle();
        // For these screens getItem returns the same fragment that is shown, so its view can be
        // searched.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
    }

    /** The player list, past the intro. */
    protected static MainActivity playerList() {
        // "SRAM" 1 skips the intro.
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("SRAM", 1));
    }

    protected static View row(Activity list, int i) {
        RecyclerView rv = list.findViewById(R.id.rvPlayers);
        // A fixed size makes RecyclerView build holders. 4000 pixels is tall enough for every row
        // used here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        // Null, and so a NullPointerException, if row i is not laid out or does not exist.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Couple_Select or Party_Select, reached from the player list with players of these names. */
    protected static Activity levels(String... names) {
        MainActivity list = playerList();
        // Removes the first row until the counts match. names may not outnumber the players the
        // list starts with.
        while (list.players.size() > names.length) {
            click(row(list, 0).findViewById(R.id.remove));
        }
        for (int i = 0; i < names.length; i++) {
            ((EditText) row(list, i).findViewById(R.id.name)).setText(names[i]);
        }
        // Start, then the intro's start button, then the level pages.
        click(list, R.id.startButton);
        Activity intro = next(list);
        click(intro, R.id.butStart);
        return next(intro);
    }

    protected static SharedPreferences prefs(String name) {
        // 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The level screen that page i's truth button opens. */
    protected static Activity play(Activity select, int i) {
        click(page(select, i).getView().findViewById(R.id.but_reader));
        return next(select);
    }

    /** Next, then truth, n times. */
    protected static void truths(Activity game, int n) {
        for (int i = 0; i < n; i++) {
            click(game, R.id.next);
            click(game, R.id.but_reader);
        }
    }

    /** Next; a timed dare that locks it is started first. */
    protected static void nextTurn(Activity game) {
        // A timed dare locks next until its timer starts.
        if (!game.findViewById(R.id.next).isEnabled()) {
            click(game, R.id.timer_start);
        }
        click(game, R.id.next);
    }

    /** Next, then dare. */
    protected static void dare(Activity game) {
        nextTurn(game);
        click(game, R.id.but_dare);
    }

    /** Saves a level-1 text on the add screen of the own-texts list, and returns the new list. */
    protected static Activity addText(Activity list, String text, int role, int tod) {
        // The level stays 1 because the add screen saves level 1 when its level group is never
        // touched.
        click(list, R.id.add);
        Activity add = next(list);
        ((EditText) add.findViewById(R.id.editText)).setText(text);
        // role and tod are radio button ids.
        click(add, role);
        click(add, tod);
        click(add, R.id.butAdd);
        return next(add);
    }

    /** The own-texts list, opened from the own-texts page (the last page) with this content choice. */
    protected static Activity ownTexts(Activity select, int choice) {
        ViewPager pager = select.findViewById(R.id.pager);
        // The last page is index 4 for the couple and 3 for the party.
        View addPage = page(select, pager.getAdapter().getCount() - 1).getView();
        click(addPage.findViewById(choice));
        click(addPage.findViewById(R.id.but_reader));
        return next(select);
    }

    protected static boolean checked(Activity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    /**
     * On the own-texts screens: an empty text is refused, a text is added, changed and deleted,
     * and Back leads to the own-texts page. level is the highest level the add screen offers.
     */
    protected static void addEditAndDelete(Activity select, int level) {
        Activity list = ownTexts(select, R.id.radioButton2add);
        // The content choice is saved as the button id under "Pref" in "Pref".
        assertEquals(R.id.radioButton2add, prefs("Pref").getInt("Pref", 0));
        click(list, R.id.add);
        Activity add = next(list);
        // Empty text: only the toast shows, and no screen starts.
        click(add, R.id.butAdd);
        assertEquals(add.getString(R.string.take_text), ShadowToast.getTextOfLatestToast());
        assertNull(started(add));
        ((EditText) add.findViewById(R.id.editText)).setText("My dare.");
        // The level argument is the id of that level's radio button.
        for (int id : new int[]{R.id.radioButtonW, R.id.radioButtonD, level, R.id.butAdd}) {
            click(add, id);
        }
        list = next(add);
        assertEquals("My dare.", text(row(list, 0), R.id.text));

        click(row(list, 0));
        Activity change = next(list);
        assertEquals("My dare.", text(change, R.id.editText));
        // The edit screen shows the values that were saved.
        assertTrue(checked(change, R.id.radioButtonW) && checked(change, R.id.radioButtonD) && checked(change, level));
        ((EditText) change.findViewById(R.id.editText)).setText("Our truth.");
        for (int id : new int[]{R.id.radioButtonAll, R.id.radioButtonT, R.id.radioButtonlvl1, R.id.butAdd}) {
            click(change, id);
        }
        list = next(change);
        assertEquals("Our truth.", text(row(list, 0), R.id.text));

        click(row(list, 0));
        change = next(list);
        assertTrue(checked(change, R.id.radioButtonAll) && checked(change, R.id.radioButtonT)
                && checked(change, R.id.radioButtonlvl1));
        click(change, R.id.buttonDel);
        list = next(change);
        // Zero rows: every test gets a new database, so the list starts empty.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rvPlayers)).getAdapter().getItemCount());
        list.onBackPressed();
        ViewPager pager = next(list).findViewById(R.id.pager);
        // Back from the list opens the own-texts page, the last one.
        assertEquals(pager.getAdapter().getCount() - 1, pager.getCurrentItem());
    }
}
