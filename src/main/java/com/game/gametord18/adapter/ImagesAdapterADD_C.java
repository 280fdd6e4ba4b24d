package com.game.gametord18.adapter;

import com.game.gametord18.actCouple.C_Change_Text;

/**
 * The rows of Couple_LVL_ADD: like ImagesAdapterADD_P, but a tap opens the couple's edit screen.
 */
public class ImagesAdapterADD_C extends ImagesAdapterADD_P {

    @Override
    protected Class changeScreen() {
        // Same rows and same "id" extra; only the edit screen differs.
        return C_Change_Text.class;
    }
}
