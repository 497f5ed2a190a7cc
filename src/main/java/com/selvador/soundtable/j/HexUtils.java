/*
 * Formats a byte array as bracketed, space-separated, two-digit uppercase hex for logging.
 */
package com.selvador.soundtable.j;

public class HexUtils {

    /**
     * 字节数组转16进制字符串
     *
     * @param bytes 需要转换的byte数组
     * @return 转换后的Hex字符串
     */
    public static String
    toHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        for (int i = 0; i < bytes.length; i++) {
            // The 0xFF mask turns the signed byte into 0..255, so -1 becomes "ff" and not a
            // sign-extended value. Single digits get a leading zero.
            String hexString = Integer.toHexString(0xFF & bytes[i]);
            if (hexString.length() == 1) {
                hexString = '0' + hexString;
            }
            stringBuilder.append(hexString);
            stringBuilder.append(" ");
        }
        stringBuilder.append("]");
        // trim does not remove the space before the closing bracket, so {10,-1} gives "[0A FF ]"
        // and an empty array gives "[]".
        return stringBuilder.toString().toUpperCase().trim();
    }
}
