package com.game.gametord18;

import android.support.v4.app.Fragment;

import com.game.gametord18.LVLFragment.Party1;
import com.game.gametord18.LVLFragment.Party2;
import com.game.gametord18.LVLFragment.Party3;
import com.game.gametord18.LVLFragment.PartyAdd;

/**
 * The party's level pages; "lv" picks the page as in Couple_Select.
 */
public class Party_Select extends Couple_Select {

    @Override
    protected Fragment[] pages() {
        // Four pages, so here the own-texts page PartyAdd is index 3, not 4.
        return new Fragment[]{new Party1(), new Party2(), new Party3(), new PartyAdd()};
    }
}
