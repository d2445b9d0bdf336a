/*
 * Callback interface with one method receiving a text string.
 */
package com.mivaro.snlive.chat;

public interface TextCallback {

    void onText(String text);
}
