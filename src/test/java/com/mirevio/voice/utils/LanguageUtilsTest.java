/*
 * Checks that isEnglish accepts only non-empty, wholly ASCII text, punctuation and digits
 * included, and rejects empty and null input.
 */
package com.mirevio.voice.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LanguageUtilsTest {

    @Test
    public void onlyNonEmptyAllAsciiTextIsEnglish() {
        assertTrue(LanguageUtils.isEnglish("Hi! 1+1=2"));
        assertFalse(LanguageUtils.isEnglish("Hi你"));
        assertFalse(LanguageUtils.isEnglish(""));
        assertFalse(LanguageUtils.isEnglish(null));
    }
}
