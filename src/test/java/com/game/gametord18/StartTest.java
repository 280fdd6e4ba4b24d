/*
 * Checks the app's entry screens. The launcher's Version screen opens the player list from both of
 * its buttons. The player list sends the user to the Start_Activity intro until it is ticked, and
 * after one pass when it is not. The list starts with default players and keeps edits between
 * visits. It allows at most 15 players, and the player count decides whether the start button
 * opens the party intro, the couple intro or refuses with a toast.
 */
package com.game.gametord18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.game.gametord18.adapter.Player;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTest {

    @Test
    public void launcherOpensThePlayerListFromBothButtons() {
        // The launch intent comes from the package manager, so the manifest decides which activity
        // opens; the test expects a Version.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.game.gametord18");
        Version version = open(launch);
        for (int button : new int[]{R.id.vercion_couple, R.id.version_party}) {
            click(version, button);
            assertEquals(MainActivity.class.getName(), started(version).getComponent().getClassName());
            // Version stays open after each button, so the second button can be tested on the same
            // instance.
            assertFalse(version.isFinishing());
        }
    }

    /**
     * On the first open, the list finishes and hands over to the intro. Once the checkbox is
     * ticked, later opens neither finish nor start another activity.
     */
    @Test
    public void tickedIntroIsSkippedForGood() {
        MainActivity first = open(MainActivity.class);
        assertTrue(first.isFinishing());
        Start_Activity intro = next(first);
        ((CheckBox) intro.findViewById(R.id.checkBox)).setChecked(true);
        click(intro, R.id.butStart);
        MainActivity list = next(intro);
        assertFalse(list.isFinishing());
        MainActivity later = open(MainActivity.class);
        assertFalse(later.isFinishing());
        assertNull(started(later));
    }

    /**
     * Returning from the unticked intro shows the list with no redirect. The next fresh open
     * redirects to Start_Activity again, so the skip lasts only one pass.
     */
    @Test
    public void untickedIntroIsSkippedOnce() {
        Start_Activity intro = next(open(MainActivity.class));
        click(intro, R.id.butStart);
        MainActivity list = next(intro);
        assertFalse(list.isFinishing());
        assertNull(started(list));
        MainActivity later = open(MainActivity.class);
        assertTrue(later.isFinishing());
        assertEquals(Start_Activity.class.getName(), started(later).getComponent().getClassName());
    }

    @Test
    public void defaultPlayersAreThreeAndThePartyStarts() {
        // The three default rows are named "Player". With three players the start button reads
        // app_name_party and opens the party intro.
        MainActivity list = playerList();
        assertEquals(3, list.players.size());
        assertEquals("Player", ((EditText) row(list, 2).findViewById(R.id.name)).getText().toString());
        Button start = list.findViewById(R.id.startButton);
        assertEquals(list.getString(R.string.app_name_party), start.getText().toString());
        click(start);
        assertEquals(Start_Activity_Party.class.getName(), started(list).getComponent().getClassName());
    }

    /**
     * Names are typed into rows 0 and 1 and roleW is clicked on row 2. Pressing start is the step
     * whose saved state the reopened list is checked against. The expected roles afterwards are 2,
     * 1 and 1, and row 2's roleW is still checked.
     */
    @Test
    public void editedPlayersAreSavedAndRestored() {
        MainActivity list = playerList();
        View row = row(list, 1);
        ((EditText) row.findViewById(R.id.name)).setText("Anna");
        View row0 = row(list, 0);
        ((EditText) row0.findViewById(R.id.name)).setText("Ben");
        click(row(list, 2).findViewById(R.id.roleW));
        click(list, R.id.startButton);

        MainActivity again = playerList();
        assertEquals(3, again.players.size());
        assertEquals("Ben", ((Player) again.players.get(0)).getName());
        assertEquals(2, ((Player) again.players.get(0)).getRole());
        assertEquals("Anna", ((Player) again.players.get(1)).getName());
        assertEquals(1, ((Player) again.players.get(1)).getRole());
        assertEquals(1, ((Player) again.players.get(2)).getRole());
        assertEquals("Anna", ((EditText) row(again, 1).findViewById(R.id.name)).getText().toString());
        assertTrue(((android.widget.RadioButton) row(again, 2).findViewById(R.id.roleW)).isChecked());
    }

    /**
     * Three default players plus 12 adds reach the cap of 15 with no toast. A 13th add leaves the
     * count at 15 and shows players_more.
     */
    @Test
    public void noMoreThanFifteenPlayers() {
        MainActivity list = playerList();
        for (int i = 0; i < 12; i++) {
            click(list, R.id.add);
        }
        assertEquals(15, list.players.size());
        assertEquals("Player", ((EditText) row(list, 14).findViewById(R.id.name)).getText().toString());
        assertNull(ShadowToast.getLatestToast());
        click(list, R.id.add);
        assertEquals(15, list.players.size());
        assertEquals(list.getString(R.string.players_more), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The same start button is reused after each removal, so its label and target follow the
     * current count. Two players switch it to app_name_couple and the couple intro. With one
     * player nothing starts and min_two_players is shown.
     */
    @Test
    public void removingPlayersChangesTheMode() {
        MainActivity list = playerList();
        click(row(list, 0).findViewById(R.id.remove));
        assertEquals(2, list.players.size());
        Button start = list.findViewById(R.id.startButton);
        assertEquals(list.getString(R.string.app_name_couple), start.getText().toString());
        click(start);
        assertEquals(Start_Activity_Couple.class.getName(), started(list).getComponent().getClassName());

        click(row(list, 1).findViewById(R.id.remove));
        assertEquals(1, list.players.size());
        click(start);
        assertNull(started(list));
        assertEquals(list.getString(R.string.min_two_players), ShadowToast.getTextOfLatestToast());
    }
}
