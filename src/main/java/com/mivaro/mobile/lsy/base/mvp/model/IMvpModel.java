package com.mivaro.mobile.lsy.base.mvp.model;

/**
 * Model of an MVP screen.
 */
public interface IMvpModel {
}
