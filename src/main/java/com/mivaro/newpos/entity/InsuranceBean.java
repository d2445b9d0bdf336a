package com.mivaro.newpos.entity;

/**
 * 保险实体类
 */
public class InsuranceBean {
    public String name; //保险名称
    /**
     * A double, so sums of many amounts can carry binary rounding error.
     */
    public double warrantyTotalAmount;  //保险金额
}
