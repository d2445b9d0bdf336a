/*
 * Plain response holder carrying posMergeNO and a boolean flag.
 */
package com.mivaro.newpos.entity;

/**
 * 返回参数
 */
public class SampleOrderResult {

    /**
     * 小票号
     */
    public String posMergeNO;

    public boolean flag;
}
