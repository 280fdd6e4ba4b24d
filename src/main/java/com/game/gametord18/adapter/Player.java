package com.game.gametord18.adapter;

/**
 * One player of the list. MainActivity saves the list with Gson under "keyP" and every game screen
 * reads it back. Role 2 is a man, any other role a woman.
 */
public class Player {

    /**
     * Gson writes these field names as the keys under "keyP". Renaming one drops that value from
     * lists saved earlier.
     */
    public int id;
    public String name;
    public int role;

    public Player(int id, String name, int role) {
        this.id = id;
        this.name = name;
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }
}
