/*
 * Event whose public mutable RefrehMsg defaults to 1, while RefreshFullShareEvent uses 2.
 */
package com.mivaro.newpos.entity;

/**
 * 刷新我的分享
 */

public class RefreshMyShareEvent {
    public int RefrehMsg = 1;
}
