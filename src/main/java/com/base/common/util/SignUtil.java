/*
 * Scrambles a string: its UTF-8 bytes are Base64-encoded without line wrapping, and characters are
 * then swapped between the two halves of that text at positions chosen by the step sizes 6, 2, 8
 * and 3.
 */
package com.base.common.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class SignUtil {

    public static String encrpy(String val) {
        int arr[] = { 6,2,8,3 };
        String xx = "";
        try {
            xx =  Base64.encodeToString(val.getBytes("UTF-8") ,Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        char[] cstr = xx.toCharArray();
        char[] chars = convertASEToChar(cstr, arr);
        return new String(chars);
    }

    // 以各步长遍历前半段，把每个位置的字符与后半段对应位置的字符交换
    public static char[] convertASEToChar(char[] characters, int... numbers) {
        // Works on the array in place and returns it. Each step walks the first half and swaps
        // every visited index with the one range places later, so an index visited an even number
        // of times ends up unchanged. For 8 characters range is 4: index 0 is visited by all four
        // steps and returns to itself, while indexes 2 and 3 are swapped once each. With an odd
        // length the last character never moves.
        int range = characters.length / 2;
        for (int item : numbers) {
            for (int i = 0; i < range; i = i + item) {
                char temp = characters[i];
                characters[i] = characters[i + range];
                characters[i + range] = temp;
            }
        }
        return characters;
    }

}
