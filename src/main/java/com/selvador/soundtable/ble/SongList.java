/*
 * Wraps one ArrayList of Mp3Info; getSongs returns that list itself, not a copy.
 */
package com.selvador.soundtable.ble;

import com.selvador.soundtable.model.Mp3Info;

import java.util.ArrayList;

public final class SongList {
    private  ArrayList<Mp3Info> songs = new ArrayList<>();

    public final ArrayList<Mp3Info> getSongs() {
        return this.songs;
    }
}
