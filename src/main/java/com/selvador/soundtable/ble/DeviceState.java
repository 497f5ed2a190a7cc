package com.selvador.soundtable.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Mutable per-device transfer state: progress counters, a text buffer, a command and status flags.
 */
public final class DeviceState {
    private BluetoothDevice device;
    private int index;
    /**
     * Defaults until set: packetSize 10, command -1, sendDelay 50, retryLimit 50. Counters start
     * at 0 and flags at false.
     */
    private int packetSize = 10;
    /**
     * sentLength and totalLength are only stored; nothing here keeps one within the other.
     */
    private int sentLength;
    private int totalLength;
    private int command = -1;
    private int sendDelay = 50;
    private int retryLimit = 50;
    /**
     * Never replaced. getBuffer hands out this same builder, so appends by callers change this
     * state directly.
     */
    private StringBuilder buffer = new StringBuilder();
    private boolean finished;
    private boolean connected;
    private boolean ready;
    private boolean sending;

    public final void setCommand(int command) {
        this.command = command;
    }

    /**
     * Any value is accepted, including 0 or negative; there is no range check here.
     */
    public final void setPacketSize(int packetSize) {
        this.packetSize = packetSize;
    }

    public final boolean getConnected() {
        return this.connected;
    }

    public final int getSendDelay() {
        return this.sendDelay;
    }

    public final BluetoothDevice getDevice() {
        return this.device;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSentLength() {
        return this.sentLength;
    }

    public final int getTotalLength() {
        return this.totalLength;
    }

    public final StringBuilder getBuffer() {
        return this.buffer;
    }

    public final boolean getReady() {
        return this.ready;
    }

    public final int getRetryLimit() {
        return this.retryLimit;
    }

    public final int getCommand() {
        return this.command;
    }

    public final int getPacketSize() {
        return this.packetSize;
    }

    public final boolean getFinished() {
        return this.finished;
    }

    public final boolean getSending() {
        return this.sending;
    }

    // the value is not stored
    public final void setUnusedFlagB(boolean ignored) {
    }

    public final void setFinished(boolean finished) {
        this.finished = finished;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    public final void setSendDelay(int sendDelay) {
        this.sendDelay = sendDelay;
    }

    // the value is not stored
    public final void setUnusedFlagC(boolean ignored) {
    }

    public final void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    // the value is not stored
    public final void setAcknowledgeFrame(boolean ignored) {

    }

    public final void setSentLength(int sentLength) {
        this.sentLength = sentLength;
    }

    public final void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public final void setSending(boolean sending) {
        this.sending = sending;
    }

    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

}
