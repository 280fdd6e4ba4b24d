/*
 * Checks the paid couple levels 3 and 4, which are pager pages 2 and 3 when two players are set.
 * What counts as owned is whatever BillingProcessor.setOwnedForTest last listed. Owned levels
 * unlock their buttons and can be played. A purchase found after the pager has loaded is applied
 * by the open button. The purchase screen hides offers for owned levels and opens sample screens
 * for the saved players.
 */
package com.game.gametord18;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.game.gametord18.actCouple.Couple_LVL3;
import com.game.gametord18.actCouple.Couple_LVL4;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PurchasesTest extends AppTest {

    /**
     * A page counts as unlocked only when both truth and dare are enabled and the open button is
     * disabled; a partly enabled page gives false.
     */
    static boolean open(Activity select, int page) {
        View view = page(select, page).getView();
        return view.findViewById(R.id.but_reader).isEnabled() && view.findViewById(R.id.but_dare).isEnabled()
                && !view.findViewById(R.id.button_open).isEnabled();
    }

    @Test
    public void ownedLevelThreePlaysUpToTheNextLevel() {
        // Each call replaces the whole owned set, so here only level 3 is owned and page 3 stays
        // locked.
        BillingProcessor.setOwnedForTest("gametord18.open.lvl3");
        Activity select = levels("Ann", "Bob");
        assertTrue(open(select, 2));
        assertFalse(open(select, 3));
        Activity game = play(select, 2);
        assertTrue(game instanceof Couple_LVL3);
        assertTrue(text(game, R.id.text).startsWith("Ann, Question "));
        dare(game);
        assertTrue(text(game, R.id.text).startsWith("Bob, Task "));
        // After Ann's question and Bob's dare, 18 more truths leave next_lvl disabled and one more
        // enables it. That is far fewer turns than the 30 a party level needs.
        truths(game, 18);
        assertFalse(game.findViewById(R.id.next_lvl).isEnabled());
        truths(game, 1);
        click(game, R.id.next_lvl);
        assertEquals(3, ((ViewPager) next(game).findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void ownedLevelFourPlays() {
        BillingProcessor.setOwnedForTest("gametord18.open.lvl4");
        Activity select = levels("Ann", "Bob");
        assertFalse(open(select, 2));
        assertTrue(open(select, 3));
        Activity game = play(select, 3);
        assertTrue(game instanceof Couple_LVL4);
        assertTrue(text(game, R.id.text).startsWith("Ann, Question "));
        dare(game);
        assertTrue(text(game, R.id.text).startsWith("Bob, Task "));
    }

    /**
     * Here ownership is set after the pager has loaded, so page 2 is still locked at first. On
     * each page, the open button shows check_purchases, starts nothing and unlocks the page,
     * because "open.all" covers both levels.
     */
    @Test
    public void aPurchaseFoundLaterIsOpenedByTheOpenButton() {
        Activity select = levels("Ann", "Bob");
        assertFalse(open(select, 2));
        BillingProcessor.setOwnedForTest("gametord18.open.all");
        for (int page = 2; page < 4; page++) {
            click(page(select, page).getView().findViewById(R.id.button_open));
            assertEquals(select.getString(R.string.check_purchases), ShadowToast.getTextOfLatestToast());
            assertNull(started(select));
            assertTrue(open(select, page));
        }
    }

    /** The purchase screen, opened from the first locked paid level. */
    static Purchases purchases() {
        Activity select = levels("Ann", "Bob");
        // With nothing owned, page 2 is locked, so its open button is the one clicked.
        click(page(select, open(select, 2) ? 3 : 2).getView().findViewById(R.id.button_open));
        return next(select);
    }

    /**
     * None of the three buy buttons starts anything. Each stays enabled and keeps a non-empty
     * label, because purchase() never completes. Back leads to Couple_Select.
     */
    @Test
    public void buyingThroughTheStandInBuysNothingAndBackLeadsToTheLevels() {
        Purchases purchases = purchases();
        for (int buy : new int[]{R.id.buy3, R.id.buy4, R.id.buyAll}) {
            click(purchases, buy);
            assertNull(started(purchases));
            assertTrue(purchases.findViewById(buy).isEnabled());
            assertFalse(text(purchases, buy).isEmpty());
        }
        click(purchases, R.id.backbut);
        assertTrue(next(purchases) instanceof Couple_Select);
    }

    /**
     * Owning level 3 disables buy3 and buyAll and blanks their labels along with nameLVL3. buy4
     * stays available.
     */
    @Test
    public void ownedLevelThreeHidesItsOffers() {
        BillingProcessor.setOwnedForTest("gametord18.open.lvl3");
        Purchases purchases = purchases();
        for (int id : new int[]{R.id.buy3, R.id.buyAll}) {
            assertFalse(purchases.findViewById(id).isEnabled());
            assertEquals("", text(purchases, id));
        }
        assertEquals("", text(purchases, R.id.nameLVL3));
        assertTrue(purchases.findViewById(R.id.buy4).isEnabled());
    }

    /**
     * ex3 and ex4 open Tests with the level's name. The first sample is Bob's and, after next,
     * Ann's; Bob's text carries "m" and the level number and Ann's carries "w". A matching example
     * is "Bob, Question qm3o12.". Back returns to Purchases for the next loop.
     */
    @Test
    public void sampleQuestionsForTheSavedPlayers() {
        Purchases purchases = purchases();
        int[] samples = {R.id.ex3, R.id.ex4};
        int[] names = {R.string.couple_name_lvl3, R.string.couple_name_lvl4};
        for (int i = 0; i < 2; i++) {
            click(purchases, samples[i]);
            Tests tests = next(purchases);
            assertEquals(tests.getString(names[i]), text(tests, R.id.lvltext));
            assertTrue(text(tests, R.id.text).matches("Bob, (Question q|Task t)m" + (i + 3) + "[ou]\\d+\\."));
            click(tests, R.id.next);
            assertTrue(text(tests, R.id.text).matches("Ann, (Question q|Task t)w" + (i + 3) + "[ou]\\d+\\."));
            click(tests, R.id.backbut);
            purchases = next(tests);
        }
    }
}
