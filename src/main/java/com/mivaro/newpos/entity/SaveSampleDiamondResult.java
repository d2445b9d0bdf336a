/*
 * Holds three amounts returned after saving a diamond use, as plain public doubles that default to
 * 0.0.
 */
package com.mivaro.newpos.entity;

public class SaveSampleDiamondResult {
    public double totalAmount;
    public double diamondCash;
    public double payAmount;
}
