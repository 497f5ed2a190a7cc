package com.selvador.soundtable.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Mutable state the connected table reports: volume, EQ, bass, treble, LED level, mode, TWS state,
 * a text buffer and status flags.
 */
public final class DeviceState {
    private BluetoothDevice device;
    private int mode;
    /**
     * Defaults until set: volume 10, twsState -1, bassVolume 50, trebleVolume 50. The other
     * numbers start at 0 and flags at false.
     */
    private int volume = 10;
    /**
     * eqMode and ledLevel are only stored; nothing here checks their range.
     */
    private int eqMode;
    private int ledLevel;
    private int twsState = -1;
    private int bassVolume = 50;
    private int trebleVolume = 50;
    /**
     * Never replaced. getBuffer hands out this same builder, so appends by callers change this
     * state directly.
     */
    private StringBuilder buffer = new StringBuilder();
    private boolean autoPlay;
    private boolean online;
    private boolean poweredOn;
    private boolean muted;

    public final void setTwsState(int twsState) {
        this.twsState = twsState;
    }

    /**
     * Any value is accepted, including 0 or negative; there is no range check here.
     */
    public final void setVolume(int volume) {
        this.volume = volume;
    }

    public final boolean getOnline() {
        return this.online;
    }

    public final int getBassVolume() {
        return this.bassVolume;
    }

    public final BluetoothDevice getDevice() {
        return this.device;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getEqMode() {
        return this.eqMode;
    }

    public final int getLedLevel() {
        return this.ledLevel;
    }

    public final StringBuilder getBuffer() {
        return this.buffer;
    }

    public final boolean getPoweredOn() {
        return this.poweredOn;
    }

    public final int getTrebleVolume() {
        return this.trebleVolume;
    }

    public final int getTwsState() {
        return this.twsState;
    }

    public final int getVolume() {
        return this.volume;
    }

    public final boolean getAutoPlay() {
        return this.autoPlay;
    }

    public final boolean getMuted() {
        return this.muted;
    }

    // the value is not stored
    public final void setGattConnected(boolean ignored) {
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final void setOnline(boolean online) {
        this.online = online;
    }

    public final void setBassVolume(int bassVolume) {
        this.bassVolume = bassVolume;
    }

    // the value is not stored
    public final void setPlayState(boolean ignored) {
    }

    public final void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    // the value is not stored
    public final void setAcknowledgeFrame(boolean ignored) {

    }

    public final void setEqMode(int eqMode) {
        this.eqMode = eqMode;
    }

    public final void setLedLevel(int ledLevel) {
        this.ledLevel = ledLevel;
    }

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    public final void setPoweredOn(boolean poweredOn) {
        this.poweredOn = poweredOn;
    }

    public final void setTrebleVolume(int trebleVolume) {
        this.trebleVolume = trebleVolume;
    }

}
