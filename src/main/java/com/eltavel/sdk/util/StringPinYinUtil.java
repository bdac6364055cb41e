/*
 * Builds an uppercase string of initials from Chinese text using pinyin4j.
 */
package com.eltavel.sdk.util;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音
 */
public class StringPinYinUtil {

    /**
     * 取每个汉字拼音的首字母（大写），其他字符原样保留
     */
    public static String toFirstChar(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            // pinyin4j returns null for non-Chinese characters, so they are kept as they are, and
            // a character with several readings uses the first; for example "张a1" becomes "Za1"
            // and then "ZA1".
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c);
        }
        return sb.toString().toUpperCase();
    }
}
