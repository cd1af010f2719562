/*
 * Tests whether text is all ASCII, which ReadContent uses to choose an English voice.
 */
package com.mirevio.voice.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LanguageUtils {

    private static Pattern pattern = Pattern.compile("\\p{ASCII}*");

    public static boolean isEnglish(String content) {
        if (content == null || content.equals(""))
            return false;
        Matcher matcher = pattern.matcher(content);
        // matches tests the whole string, so one character such as é gives false; null or empty
        // text already returned false.
        if (matcher.matches())
            return true;
        return false;
    }
}
