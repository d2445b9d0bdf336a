package com.mivaro.newpos.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as upper case (the text itself is unchanged); with allCap false
 * nothing is replaced.
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private final boolean allCap;

    public AllCapTransformationMethod(boolean allCap) {
        this.allCap = allCap;
    }

    @Override
    protected char[] getOriginal() {
        return allCap ? LOWER : new char[0];
    }

    @Override
    protected char[] getReplacement() {
        return allCap ? UPPER : new char[0];
    }
}
