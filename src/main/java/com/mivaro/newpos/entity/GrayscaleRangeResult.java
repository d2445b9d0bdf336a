/*
 * Grayscale response holder that pairs a Fxhdmd value with an Hdym module record through plain
 * getters and setters. Either may be null until set.
 */
package com.mivaro.newpos.entity;

/**
 * 灰度转化响应实体
 */
public class GrayscaleRangeResult {

    /**
     * 返回AB案信息
     */
    private Fxhdmd fxhdmd;
    /**
     * 获取模块信息
     */
    private Hdym hdym;

    public Fxhdmd getFxhdmd() {
        return fxhdmd;
    }

    public Hdym getHdym() {
        return hdym;
    }

    public void setFxhdmd(Fxhdmd fxhdmd) {
        this.fxhdmd = fxhdmd;
    }

    public void setHdym(Hdym hdym) {
        this.hdym = hdym;
    }

}
