package com.game.gametord18.adapter;

/**
 * One row of the "textpl" table: an own text with its role (1 man, 2 woman, 3 anyone), tod
 * (1 truth, 2 dare) and level.
 */
public class TextArr {

    /**
     * Boxed, so callers unbox with intValue() for the "id" extra.
     */
    private Integer id;
    private String text;
    private int role;
    private int tod;
    private int lvl;

    /**
     * Values are kept as read from the cursor; nothing checks them against the ranges above.
     */
    public TextArr(int id, String text, int role, int tod, int lvl) {
        this.id = id;
        this.text = text;
        this.role = role;
        this.tod = tod;
        this.lvl = lvl;
    }

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getRole() {
        return role;
    }

    public int getTod() {
        return tod;
    }

    public int getLvl() {
        return lvl;
    }
}
