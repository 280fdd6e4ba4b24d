/*
 * Drives the party flow, played with three players, under Robolectric. It starts at the player
 * list's start button and goes through the intro screen, the level pager and the game screen of
 * each level. It also covers own texts, which page 3 of the pager leads to. Each test reads its
 * results from saved preferences, the intents that were started and the text shown on screen,
 * using the helpers inherited from AppTest. The turn checks rely on the order of NAMES, which is
 * the order in which players take turns.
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

import com.game.gametord18.LVLFragment.Party1;
import com.game.gametord18.LVLFragment.Party2;
import com.game.gametord18.LVLFragment.Party3;
import com.game.gametord18.LVLFragment.PartyAdd;
import com.game.gametord18.actParty.Party_LVL1;
import com.game.gametord18.actParty.Party_LVL2;
import com.game.gametord18.actParty.Party_LVL3;

import org.junit.Test;

import java.time.Duration;

public class PartyTest extends AppTest {

    /**
     * Turns follow this order and wrap around, so after Cid the next turn goes back to Ann.
     */
    static final String[] NAMES = {"Ann", "Bob", "Cid"};

    /**
     * Ticking the intro checkbox saves the value 3 under "Prefp". On the next start from the list,
     * the intro finishes itself at once and goes on to Party_Select.
     */
    @Test
    public void tickedPartyIntroIsSkippedLater() {
        MainActivity list = playerList();
        click(list, R.id.startButton);
        Start_Activity_Party intro = next(list);
        ((CheckBox) intro.findViewById(R.id.checkBox)).setChecked(true);
        click(intro, R.id.butStart);
        assertEquals(3, prefs("Prefp").getInt("Prefp", 0));
        assertTrue(next(intro) instanceof Party_Select);

        click(list, R.id.startButton);
        Start_Activity_Party again = next(list);
        // isFinishing being true shows that the intro closed itself instead of waiting for
        // butStart.
        assertTrue(again.isFinishing());
        assertTrue(next(again) instanceof Party_Select);
    }

    @Test
    public void untickedPartyIntroShowsAgain() {
        MainActivity list = playerList();
        click(list, R.id.startButton);
        Start_Activity_Party intro = next(list);
        click(intro, R.id.butStart);
        assertTrue(next(intro) instanceof Party_Select);
        click(list, R.id.startButton);
        // Without the tick, the intro opened by the second start is expected to stay up.
        assertFalse(((Activity) next(list)).isFinishing());
    }

    /**
     * Pages 0 to 2 hold the three level fragments and page 3 holds the own-texts page. On each
     * level page, the truth button starts that level's screen with "tod" 1, and the dare button
     * starts it with "tod" 2.
     */
    @Test
    public void levelPagesInOrderAndTheirButtons() {
        Activity select = levels(NAMES);
        assertEquals(0, ((ViewPager) select.findViewById(R.id.pager)).getCurrentItem());
        assertTrue(page(select, 0) instanceof Party1);
        assertTrue(page(select, 1) instanceof Party2);
        assertTrue(page(select, 2) instanceof Party3);
        assertTrue(page(select, 3) instanceof PartyAdd);
        Class[] screens = {Party_LVL1.class, Party_LVL2.class, Party_LVL3.class};
        for (int i = 0; i < 3; i++) {
            View view = page(select, i).getView();
            click(view.findViewById(R.id.but_reader));
            Intent truth = started(select);
            assertEquals(screens[i].getName(), truth.getComponent().getClassName());
            assertEquals(1, truth.getIntExtra("tod", 0));
            click(view.findViewById(R.id.but_dare));
            assertEquals(2, started(select).getIntExtra("tod", 0));
        }
    }

    /**
     * Only page 0's radioButton2 is clicked, and its view id is saved under "Pref2". A freshly
     * opened Party_Select then shows that option checked on all three level pages, so one saved
     * choice serves every level.
     */
    @Test
    public void orderChoiceIsSavedForEveryPage() {
        Activity select = levels(NAMES);
        click(page(select, 0).getView().findViewById(R.id.radioButton2));
        assertEquals(R.id.radioButton2, prefs("Pref2").getInt("Pref2", 0));
        Activity again = open(new Intent(select, Party_Select.class));
        for (int i = 0; i < 3; i++) {
            assertTrue(((RadioButton) page(again, i).getView().findViewById(R.id.radioButton2)).isChecked());
        }
    }

    /**
     * On every level, the first turn is Ann's question while dare is disabled. Next then prompts
     * Bob, whose dare shows a task, and after that Cid gets a question. The back button returns to
     * the pager on the same page as the level just played.
     */
    @Test
    public void aTurnPassesFromPlayerToPlayerAndBackLeadsToTheLevel() {
        Activity select = levels(NAMES);
        for (int level = 0; level < 3; level++) {
            Activity game = play(select, level);
            assertTrue(text(game, R.id.text).startsWith("Ann, Question "));
            assertFalse(game.findViewById(R.id.but_dare).isEnabled());
            click(game, R.id.next);
            assertEquals("Bob" + game.getString(R.string.choice), text(game, R.id.textNext));
            click(game, R.id.but_dare);
            assertTrue(text(game, R.id.text).startsWith("Bob, Task "));
            nextTurn(game);
            click(game, R.id.but_reader);
            assertTrue(text(game, R.id.text).startsWith("Cid, Question "));
            assertEquals(View.GONE, game.findViewById(R.id.banner_view).getVisibility());
            click(game, R.id.backbut);
            // Reassigning select makes the next level start from the pager that the back button
            // reopened.
            select = next(game);
            assertEquals(level, ((ViewPager) select.findViewById(R.id.pager)).getCurrentItem());
        }
    }

    @Test
    public void timedDareLocksNextUntilTheTimerRuns() {
        Activity game = play(levels(NAMES), 0);
        String timed = game.getString(R.string.zt1o1);
        for (int i = 0; i < 1000 && !text(game, R.id.text).contains(timed); i++) {
            dare(game);
        }
        assertTrue(text(game, R.id.text).contains(timed));
        assertFalse(game.findViewById(R.id.next).isEnabled());
        assertEquals("0:30", text(game, R.id.timer));
        click(game, R.id.timer_start);
        assertTrue(game.findViewById(R.id.next).isEnabled());
        // Robolectric's main looper runs timer callbacks only when its clock is moved. Moving it 3
        // seconds should take the 30-second count to a value in the twenties, for example 27
        // followed by the seconds string.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(text(game, R.id.timer).matches("2\\d " + game.getString(R.string.second)));
        click(game, R.id.next);
        assertEquals("", text(game, R.id.timer));
        assertFalse(game.findViewById(R.id.timer_start).isEnabled());
    }

    /**
     * After 29 truths next_lvl is still disabled, and the 30th truth enables it. Pressing it opens
     * the pager on the following page, for example page 1 after level 0. Only levels 0 and 1 are
     * checked.
     */
    @Test
    public void nextLevelOpensAfterThirtyTurns() {
        Activity select = levels(NAMES);
        for (int level = 0; level < 2; level++) {
            Activity game = play(select, level);
            truths(game, 29);
            assertFalse(game.findViewById(R.id.next_lvl).isEnabled());
            truths(game, 1);
            click(game, R.id.next_lvl);
            select = next(game);
            assertEquals(level + 1, ((ViewPager) select.findViewById(R.id.pager)).getCurrentItem());
        }
    }

    /**
     * This covers levels 2 and 3 (pager pages 1 and 2). After 14 truths and one dare, review2 is
     * still disabled. The next dare ends its text with revievtext, and review2 then starts an
     * ACTION_VIEW intent.
     */
    @Test
    public void reviewPromptOnLevelsTwoAndThree() {
        MainActivity list = playerList();
        for (int i = 0; i < 3; i++) {
            click(list, R.id.startButton);
        }
        Activity intro = next(list);
        click(intro, R.id.butStart);
        Activity select = next(intro);
        for (int level = 1; level < 3; level++) {
            Activity game = play(select, level);
            truths(game, 14);
            dare(game);
            assertFalse(game.findViewById(R.id.review2).isEnabled());
            dare(game);
            assertTrue(text(game, R.id.text).endsWith(game.getString(R.string.revievtext)));
            click(game, R.id.review2);
            assertEquals(Intent.ACTION_VIEW, started(game).getAction());
        }
    }

    /**
     * Runs the shared add, edit and delete helper with the level-3 option radioButtonlvl3 as the
     * choice.
     */
    @Test
    public void ownTextsAreAddedEditedAndDeleted() {
        addEditAndDelete(levels(NAMES), R.id.radioButtonlvl3);
    }

    /**
     * Four own texts are added, one for each pairing of the M/W radio with the T/D radio. Every
     * turn shows the player's name, a comma and one of those texts, with no text from the built-in
     * set. Ann and Cid both get "Q him." for a question, while Bob's dare gives "T her.".
     */
    @Test
    public void ownTextsOnlyPlaysOnlyThem() {
        Activity select = levels(NAMES);
        Activity list = ownTexts(select, R.id.radioButton3add);
        list = addText(list, "Q him.", R.id.radioButtonM, R.id.radioButtonT);
        list = addText(list, "Q her.", R.id.radioButtonW, R.id.radioButtonT);
        list = addText(list, "T him.", R.id.radioButtonM, R.id.radioButtonD);
        list = addText(list, "T her.", R.id.radioButtonW, R.id.radioButtonD);
        Activity game = play(select, 0);
        assertEquals("Ann, Q him.", text(game, R.id.text));
        dare(game);
        assertEquals("Bob, T her.", text(game, R.id.text));
        nextTurn(game);
        click(game, R.id.but_reader);
        assertEquals("Cid, Q him.", text(game, R.id.text));
        dare(game);
        assertEquals("Ann, T him.", text(game, R.id.text));
    }

    /**
     * In own-texts-only mode with no texts added, every level shows add_null_sise, disables truth
     * and labels next add_go_fragment. Pressing next opens the pager on page 3, the own-texts
     * page.
     */
    @Test
    public void ownTextsOnlyWithNoneLeadsToTheOwnTextsPage() {
        Activity select = levels(NAMES);
        ownTexts(select, R.id.radioButton3add);
        for (int level = 0; level < 3; level++) {
            Activity game = play(select, level);
            assertEquals(game.getString(R.string.add_null_sise), text(game, R.id.text));
            assertEquals(game.getString(R.string.add_go_fragment), text(game, R.id.next));
            assertFalse(game.findViewById(R.id.but_reader).isEnabled());
            click(game, R.id.next);
            assertEquals(3, ((ViewPager) next(game).findViewById(R.id.pager)).getCurrentItem());
        }
    }
}
