package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into pinyin (without tones) for sorting and index letters.
 */
public class CharacterParser {

    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * "顺丰" gives "shun feng"; text that is no Chinese stays as it is. Null gives "".
     */
    public String getSelling(String chs) {
        return chs == null ? "" : transliterator.transliterate(chs);
    }
}
