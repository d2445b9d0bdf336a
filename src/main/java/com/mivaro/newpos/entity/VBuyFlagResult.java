/*
 * Holds one bBuyFlag string, where "1" allows and "0" forbids the sale.
 */
package com.mivaro.newpos.entity;

public class VBuyFlagResult {
   public String bBuyFlag;  //1：允许 0-不允许正常销售V购
}
