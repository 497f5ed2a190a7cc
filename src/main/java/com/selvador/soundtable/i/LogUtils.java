package com.selvador.soundtable.i;

public final class LogUtils {

    /**
     * The call site of the method that calls this, as "class.method(File.java:line)".
     */
    public static String getCallerInfo() {
        return new Throwable().getStackTrace()[2].toString();
    }
}
