/*
 * Event whose public mutable RefrehMsg defaults to 2, while RefreshMyShareEvent uses 1.
 */
package com.mivaro.newpos.entity;

/**
 * 刷新自己全部分享
 */

public class RefreshFullShareEvent {
    public int RefrehMsg=2;
}
