/*
 * Turns a millisecond duration into an "MM:SS" string.
 */
package com.selvador.soundtable.j;

public class TimeFormatter {

    public static String formatDuration(long durationMillis) {
        // Integer division drops the partial second. Minutes are not wrapped into hours, so
        // 3,725,000 ms becomes 3725 s, which is 62 min 5 s, shown as "62:05".
        long seconds = durationMillis / 1000;
        long minutes = seconds / 60;
        long remSeconds = seconds % 60;

        String timeString = (minutes < 10 ? "0" : "") + minutes + ":";
        timeString += (remSeconds < 10 ? "0" : "") + remSeconds;

        return timeString;
    }


}
