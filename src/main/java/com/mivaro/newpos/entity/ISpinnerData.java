/*
 * Single-method interface returning a name string; a lambda can implement it.
 */
package com.mivaro.newpos.entity;

/**
 * Spinner数据接口
 */
@FunctionalInterface
public interface ISpinnerData {
    String getSpinnerName();
}
