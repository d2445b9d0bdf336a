/*
 * Maps a configuration response: a type string, an integer status and a list of Limit entries.
 * Each entry is a key, value and memo string, which callers look up by key.
 */
package com.mivaro.newpos.entity;

import java.util.List;

/**
 * 分享朋友圈次送实物
 */
public class CommodityShareNum {


    /**
     * type : share_max_time
     * status : 0
     * constantValueDtoList : [{"key":"minTime","value":"01","memo":""},{"key":"maxTime","value":"03","memo":""},{"key":"maxTips","value":"今日已拿满{%s}，咱们明天再领哦！","memo":""},{"key":"cCode","value":"23","memo":""},{"key":"couponCode","value":"yyt_voucher","memo":"23套码，享一元购券"}]
     */

    public String type;
    public int status;
    public List<Limit> constantValueDtoList;


    /**
     * key : minTime
     * value : 01
     * memo :
     */

    public static class Limit {
        public String key;
        public String value;
        public String memo;
    }
}
