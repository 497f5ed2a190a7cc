/*
 * Builds speaker command frames and sends them over BLE through a companion object. Every public
 * method builds a small payload, with a command byte first and optional argument bytes after it.
 * sendPacket frames the payload and writes it to the characteristic mapped for GattUuid.FF1, then
 * logs the unframed payload. Query methods send the command byte alone, while setters add the
 * value bytes after it.
 */
package com.selvador.soundtable.j;

import android.graphics.Color;
import android.util.Log;

import com.selvador.soundtable.base.AppContent;
import com.selvador.soundtable.ble.GattUuid;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 音箱命令工具类
 *
 * <p>提供音箱指令数组发送到蓝牙设备通道的封装
 */
public final class SoundCommands {

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A frame is two fixed header bytes, then the payload length as one byte, then the
         * payload. For example, sendVolume(30) sends {-1,-86,2,23,30}.
         */
        private final byte[] buildFrame(byte[] data) {

            byte[] header = new byte[]{-1, -86, (byte) data.length};
            return ByteArrayUtils.companion.concat(header, data);
        }

        public final void setLedMode(int zone, int color) {
            // Colour channels are 0..255 and are cast to bytes, so 200 is stored as -56 with the
            // same bit pattern. The LED methods here, turnOnAuto, setColor, setScene, turnOff and
            // queryLedState all use first byte 68 (0x44). The second byte picks the zone: 10 in
            // turnOnAuto, 0x20 in setColor and 0 in turnOff.
            sendPacket(new byte[]{68,(byte) zone,(byte) Color.red(color),(byte) Color.green(color),(byte) Color.blue(color)});
        }

        /**
         * The connection comes from AppContent each time, so commands go through whatever BLE
         * manager is current when the call is made.
         */
        private final void sendPacket(byte[] command) {
            AppContent.getInstance().getBleManager().sendData(GattUuid.Companion.getUuidMap().get(GattUuid.FF1), buildFrame(command));
            // The log shows the payload without the three header bytes.
            String arrays = Arrays.toString(command);
            Intrinsics.checkExpressionValueIsNotNull(arrays, "java.util.Arrays.toString(this)");
            Log.e("TAG", "sendValue: "+arrays);
        }

        public final void sendFlagged(boolean value) {
            sendPacket(new byte[]{});
        }

        public final void setAutoPlay(boolean value) {
            sendPacket(new byte[]{0x36, (byte) (value ? 1 : 0)});
        }

        /**
         * The int is cast to one byte, so only the low 8 bits are sent. For example, 300 goes out
         * as 44.
         */
        public final void sendBassVolume(int value) {
            sendPacket(new byte[]{44,(byte) value});
        }

        public final void setMode(int mode) {
            sendPacket(new byte[]{22,(byte) mode,0});
        }

        public final void sendTrebleVolume(int value) {
            sendPacket(new byte[]{42,(byte) value});
        }

        public final void sendVolume(int value) {
            sendPacket(new byte[]{23,(byte) value});
        }

        public final void sendEqMode(int value) {
            sendPacket(new byte[]{34,(byte) value});
        }

        /**
         * Shared sender for commands with first byte 25 plus one parameter byte. previousTrack,
         * powerOff, powerOn, resetDevice and factoryReset differ only in that parameter.
         */
        private final void sendParam(int param) {
            sendPacket(new byte[]{(byte)25,(byte) param});
        }

        /**
         * The same first byte as sendBassVolume without a value byte serves as the query. The
         * treble, volume, EQ, LED and TWS queries follow the same pattern.
         */
        public final void queryBassVolume() {

            sendPacket(new byte[]{44});
        }
        public final void queryDeviceMode() {
            sendPacket(new byte[]{(byte) 22,});
        }
        public final void queryMuteState() {
            sendPacket(new byte[]{(byte) 24,});
        }
        public final void queryOnlineState() {
            sendPacket(new byte[]{(byte) 21});
        }

        public final void previousTrack() {
            sendParam(8);
        }

        public final void powerOff() {
            // 147 does not fit a signed byte, so it is sent as -109. 145 in powerOn becomes -111
            // the same way, and the bit patterns stay unchanged.
            sendParam(147);
            // A TWS state query follows immediately after power-off, so two frames go out one
            // after the other.
            queryTwsState();
        }

        public final void powerOn() {
            sendParam(145);
        }

        public final void resetDevice() {
            sendParam(16);
        }

        public final void factoryReset() {
            sendParam(10);
        }

        public final void queryStandState() {
            sendPacket(new byte[]{(byte) 71});
        }

        public final void queryTrebleVolume() {
            sendPacket(new byte[]{(byte) 42});
        }

        public final void queryVolume() {
            sendPacket(new byte[]{(byte) 23});
        }

        public final void queryEqMode() {
            sendPacket(new byte[]{(byte) 34});
        }

        public final void queryLedLevel() {
            sendPacket(new byte[]{(byte) 19});
        }

        public final void queryLedState() {
            sendPacket(new byte[]{(byte) 68});
        }

        public final void queryTwsState() {
            sendPacket(new byte[]{(byte) 53});
        }

        public final void queryPlayState() {
            sendPacket(new byte[]{0x21});
        }

        public final void connectTws() {
            // connectTws and disconnectTws share first byte 0x35 (53, the same as queryTwsState).
            // Only the second byte differs, 0xA5 versus 0.
            sendPacket(new byte[]{0x35, (byte) 0xA5});
        }

        public final void disconnectTws() {
            sendPacket(new byte[]{0x35, 0});
        }

        public final void turnOnAuto(int color) {
            sendPacket(new byte[]{(byte) 68,10,(byte) Color.red(color),(byte) Color.green(color),(byte) Color.blue(color)});
        }

        public final void setBrightness(int level) {
            sendPacket(new byte[]{0x13, (byte) level});
        }

        public final void setColor(int color) {
            // 0x44 equals 68, the same first byte as setLedMode. setScene(zone, color) sends the
            // same bytes as setLedMode(zone, color).
            sendPacket(new byte[]{0x44, 0x20, (byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color)});
        }

        public final void setScene(int zone, int color) {
            sendPacket(new byte[]{0x44, (byte) zone, (byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color)});
        }

        public final void turnOff(int color) {
            sendPacket(new byte[]{0x44, 0, (byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color)});
        }

    }
}
