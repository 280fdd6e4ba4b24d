/*
 * Robolectric tests that play the couple mode from the player list. They cover the intro and its
 * don't-show-again box, the order and buttons of the level pages, turns passing between two
 * players, timed dares, unlocking the next level, the review prompt, locked paid levels and the
 * own-texts screens. Most tests reach Couple_Select through levels with the names Ann and Bob, and
 * they move on by following the intents the screens start.
 */
package com.game.gametord18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.game.gametord18.LVLFragment.Couple1;
import com.game.gametord18.LVLFragment.Couple2;
import com.game.gametord18.LVLFragment.Couple3;
import com.game.gametord18.LVLFragment.Couple4;
import com.game.gametord18.LVLFragment.CoupleAdd;
import com.game.gametord18.actCouple.Couple_LVL1;
import com.game.gametord18.actCouple.Couple_LVL2;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class CoupleTest extends AppTest {

    @Test
    public void coupleIntroShowsUntilTicked() {
        MainActivity list = playerList();
        // One removal from the default list is enough here for the start button to open the couple
        // intro.
        click(row(list, 0).findViewById(R.id.remove));
        click(list, R.id.startButton);
        Start_Activity_Couple intro = next(list);
        click(intro, R.id.butStart);
        assertTrue(next(intro) instanceof Couple_Select);

        click(list, R.id.startButton);
        intro = next(list);
        // While the box is unticked, the intro stays open and waits for its start button.
        assertFalse(intro.isFinishing());
        ((CheckBox) intro.findViewById(R.id.checkBox)).setChecked(true);
        click(intro, R.id.butStart);
        // Ticking the box stores 2 under "Prefc". After that the intro finishes itself on open and
        // still starts Couple_Select.
        assertEquals(2, prefs("Prefc").getInt("Prefc", 0));
        assertTrue(next(intro) instanceof Couple_Select);

        click(list, R.id.startButton);
        Start_Activity_Couple again = next(list);
        assertTrue(again.isFinishing());
        assertTrue(next(again) instanceof Couple_Select);
    }

    @Test
    public void levelPagesInOrderTheirButtonsAndTheOrderChoice() {
        Activity select = levels("Ann", "Bob");
        assertEquals(0, ((ViewPager) select.findViewById(R.id.pager)).getCurrentItem());
        Class[] pages = {Couple1.class, Couple2.class, Couple3.class, Couple4.class, CoupleAdd.class};
        for (int i = 0; i < pages.length; i++) {
            assertEquals(pages[i], page(select, i).getClass());
        }
        Class[] screens = {Couple_LVL1.class, Couple_LVL2.class};
        for (int i = 0; i < 2; i++) {
            View view = page(select, i).getView();
            click(view.findViewById(R.id.but_reader));
            Intent truth = started(select);
            assertEquals(screens[i].getName(), truth.getComponent().getClassName());
            // Truth sends "tod" 1 and dare sends "tod" 2, the codes TextArr uses.
            assertEquals(1, truth.getIntExtra("tod", 0));
            click(view.findViewById(R.id.but_dare));
            assertEquals(2, started(select).getIntExtra("tod", 0));
        }
        // The order choice on page 1 is stored under "Pref2" and shows on page 0 of a new
        // Couple_Select, so both free pages share it.
        click(page(select, 1).getView().findViewById(R.id.radioButton2));
        assertEquals(R.id.radioButton2, prefs("Pref2").getInt("Pref2", 0));
        Activity again = open(new Intent(select, Couple_Select.class));
        assertTrue(((RadioButton) page(again, 0).getView().findViewById(R.id.radioButton2)).isChecked());
    }

    @Test
    public void aTurnPassesToTheOtherPlayer() {
        Activity select = levels("Ann", "Bob");
        for (int level = 0; level < 2; level++) {
            Activity game = play(select, level);
            assertTrue(text(game, R.id.text).startsWith("Ann, Question "));
            nextTurn(game);
            // Between turns textNext names the next player, and the shown text starts with that
            // player's name.
            assertEquals("Bob" + game.getString(R.string.choice), text(game, R.id.textNext));
            click(game, R.id.but_dare);
            assertTrue(text(game, R.id.text).startsWith("Bob, Task "));
            nextTurn(game);
            click(game, R.id.but_reader);
            assertTrue(text(game, R.id.text).startsWith("Ann, Question "));
            click(game, R.id.backbut);
            select = next(game);
            // Back from a level screen returns to that level's own page index.
            assertEquals(level, ((ViewPager) select.findViewById(R.id.pager)).getCurrentItem());
        }
    }

    @Test
    public void timedDareLocksNextUntilTheTimerRuns() {
        Activity game = play(levels("Ann", "Bob"), 0);
        // Plays up to 500 rounds of dares and stops at the first one that disables next. Such a
        // timed dare offers 0:30 or 1:00.
        for (int i = 0; i < 500 && game.findViewById(R.id.next).isEnabled(); i++) {
            click(game, R.id.next);
            click(game, R.id.but_dare);
        }
        assertTrue(game.findViewById(R.id.timer_start).isEnabled());
        String label = text(game, R.id.timer);
        assertTrue(label, Arrays.asList("0:30", "1:00").contains(label));
        click(game, R.id.timer_start);
        assertTrue(game.findViewById(R.id.next).isEnabled());
        // After five seconds of the main looper, the label has switched to a count in seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(text(game, R.id.timer).endsWith(" " + game.getString(R.string.second)));
    }

    @Test
    public void nextLevelOpensAfterTwentyTurns() {
        Activity select = levels("Ann", "Bob");
        for (int level = 0; level < 2; level++) {
            Activity game = play(select, level);
            truths(game, 19);
            // 19 more rounds after the opening truth leave next_lvl off. One more round turns it
            // on, and it opens the following page.
            assertFalse(game.findViewById(R.id.next_lvl).isEnabled());
            truths(game, 1);
            click(game, R.id.next_lvl);
            select = next(game);
            assertEquals(level + 1, ((ViewPager) select.findViewById(R.id.pager)).getCurrentItem());
        }
    }

    @Test
    public void reviewPromptOnLevelTwo() {
        MainActivity list = playerList();
        click(row(list, 0).findViewById(R.id.remove));
        // The start button is pressed three times before level 2 is played.
        for (int i = 0; i < 3; i++) {
            click(list, R.id.startButton);
        }
        Activity intro = next(list);
        click(intro, R.id.butStart);
        Activity game = play(next(intro), 1);
        truths(game, 14);
        dare(game);
        // After 14 truths, the first dare leaves review2 off and the second one shows revBut.
        assertFalse(game.findViewById(R.id.review2).isEnabled());
        dare(game);
        assertEquals(game.getString(R.string.revBut), text(game, R.id.review2));
        click(game, R.id.review2);
        assertEquals(Intent.ACTION_VIEW, started(game).getAction());
    }

    @Test
    public void paidLevelsStayLockedAndOpenThePurchases() {
        Activity select = levels("Ann", "Bob");
        for (int level = 2; level < 4; level++) {
            View view = page(select, level).getView();
            // Pages 2 and 3 stay locked because AppTest's @Before marks nothing as bought; their
            // open button starts Purchases.
            assertFalse(view.findViewById(R.id.but_reader).isEnabled());
            assertFalse(view.findViewById(R.id.but_dare).isEnabled());
            click(view.findViewById(R.id.button_open));
            assertEquals(Purchases.class.getName(), started(select).getComponent().getClassName());
        }
    }

    @Test
    public void ownTextsAreAddedEditedAndDeleted() {
        // Level 4 is the highest level the couple add screen offers.
        addEditAndDelete(levels("Ann", "Bob"), R.id.radioButtonlvl4);
    }

    @Test
    public void ownTextsOnlyPlaysOnlyThem() {
        Activity select = levels("Ann", "Bob");
        Activity list = ownTexts(select, R.id.radioButton3add);
        list = addText(list, "Q him.", R.id.radioButtonM, R.id.radioButtonT);
        list = addText(list, "Q her.", R.id.radioButtonW, R.id.radioButtonT);
        list = addText(list, "T him.", R.id.radioButtonM, R.id.radioButtonD);
        list = addText(list, "T her.", R.id.radioButtonW, R.id.radioButtonD);
        Activity game = play(select, 0);
        // With radioButton3add only the four own texts play. The test expects Ann to draw the
        // woman's texts and Bob the man's, and Ann's next truth to repeat hers.
        assertEquals("Ann, Q her.", text(game, R.id.text));
        dare(game);
        assertEquals("Bob, T him.", text(game, R.id.text));
        nextTurn(game);
        click(game, R.id.but_reader);
        assertEquals("Ann, Q her.", text(game, R.id.text));
    }

    @Test
    public void ownTextsOnlyWithNoneLeadsToTheOwnTextsPage() {
        Activity select = levels("Ann", "Bob");
        ownTexts(select, R.id.radioButton3add);
        for (int level = 0; level < 2; level++) {
            Activity game = play(select, level);
            // With nothing saved, each free level shows add_null_sise and locks truth, and next
            // returns to page 4, the own-texts page.
            assertEquals(game.getString(R.string.add_null_sise), text(game, R.id.text));
            assertFalse(game.findViewById(R.id.but_reader).isEnabled());
            click(game, R.id.next);
            assertEquals(4, ((ViewPager) next(game).findViewById(R.id.pager)).getCurrentItem());
        }
    }
}
