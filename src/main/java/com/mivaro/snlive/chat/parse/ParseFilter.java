package com.mivaro.snlive.chat.parse;

/** Decides whether a parsed message is dropped before it reaches the callbacks. */
public interface ParseFilter {
    /** True to drop the result. */
    boolean filter(Result result);
}
