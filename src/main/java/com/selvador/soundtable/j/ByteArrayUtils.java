/*
 * Joins two byte arrays into a new array, through a companion object. Frame building for speaker
 * commands uses it.
 */
package com.selvador.soundtable.j;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 字节处理工具类
 *
 * <p>目前提供连接两个字节数组的功能
 */
public final class ByteArrayUtils {

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 连接两个数组
         *
         * @param headArray 第一个数组
         * @param data 第二个数组
         *
         * @return 合并的数组
         */
        public final byte[] concat(byte[] headArray, byte[] data) {
            Intrinsics.checkParameterIsNotNull(headArray, "headArray");
            Intrinsics.checkParameterIsNotNull(data, "data");
            // The new array holds headArray followed by data. For example, {1,2} and {3} give
            // {1,2,3}, and two empty arrays give an empty array. Null arguments are rejected by
            // the checks above.
            byte[] result = new byte[headArray.length + data.length];
            System.arraycopy(headArray, 0, result, 0, headArray.length);
            System.arraycopy(data, 0, result, headArray.length, data.length);
            return result;
        }
    }
}
