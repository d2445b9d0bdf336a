/*
 * Holds three public string fields, cmmdtyCode, sceneId and sharePrice, with no behaviour of its
 * own.
 */
package com.mivaro.newpos.community;

public class CommunityBean {
    public String cmmdtyCode;
    public String sceneId;
    public String sharePrice;
}
