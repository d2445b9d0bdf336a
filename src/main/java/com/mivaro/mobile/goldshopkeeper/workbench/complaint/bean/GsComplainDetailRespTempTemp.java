/*
 * Maps a JSON response onto plain holder objects for Gson: the top-level "data" object becomes
 * DataBean, whose "dealSteps" array becomes a list of DealStepsBean and whose "orderInfo",
 * "taskInfo" and "userInfo" objects become the three other nested beans. Data flows one way, from
 * the parsed JSON into fields that callers then read through getters, and no method here computes,
 * validates or converts a value. Each setter just stores its argument, so objects can also be
 * built or patched by hand. The instances share no state, and the only ordering is that parsing
 * fills the fields before callers read them.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean;

import com.google.gson.annotations.SerializedName;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;

import java.util.List;

/**
 * Because it extends BaseRespBean, Gson also fills any fields that superclass declares from the
 * same JSON object. JSON keys with no matching field are skipped rather than rejected. A missing
 * "data" key leaves data null, so callers should check it for null before reaching any nested
 * value.
 */
public class GsComplainDetailRespTempTemp extends BaseRespBean{

    /**
     * The annotation pins the JSON key to "data", so the Java field can be renamed without
     * breaking parsing as long as this annotation stays.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the stored object itself rather than a copy, so changes made through it are seen by
     * every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given, null included, with no check.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so Gson can create it without an enclosing GsComplainDetailRespTempTemp
     * instance, using the implicit no-argument constructor. The four sections are independent: any
     * of them can be absent from the JSON and come back null while the others are filled.
     */
    public static class DataBean {
        /**
         * A JSON array under this key becomes an ArrayList of DealStepsBean in array order. An
         * empty array gives an empty list, while a missing key or a JSON null leaves the field
         * null.
         */
        @SerializedName("dealSteps")
        private List<DealStepsBean> dealSteps;
        /**
         * orderInfo, taskInfo and userInfo are single objects, not arrays; a JSON array under any
         * of these keys makes Gson fail the whole parse instead of skipping the section.
         */
        @SerializedName("orderInfo")
        private OrderInfoBean orderInfo;
        @SerializedName("taskInfo")
        private TaskInfoBean taskInfo;
        @SerializedName("userInfo")
        private UserInfoBean userInfo;

        /**
         * Passes the field through unchanged, so callers must tell null (key absent) from an empty
         * list (key present as []). It also returns the live list, so adding or removing elements
         * alters the parsed data itself.
         */
        public List<DealStepsBean> getDealSteps() {
            return dealSteps;
        }

        /**
         * Like the other section getters, this returns null whenever the JSON lacked the matching
         * object, so each must be checked separately.
         */
        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public TaskInfoBean getTaskInfo() {
            return taskInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        /**
         * Keeps the caller's list by reference; if the caller later mutates that list,
         * getDealSteps reflects the change.
         */
        public void setDealSteps(List<DealStepsBean> dealSteps) {
            this.dealSteps = dealSteps;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setTaskInfo(TaskInfoBean taskInfo) {
            this.taskInfo = taskInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Holds one element of the "dealSteps" array. It declares no no-argument constructor, so
         * Gson cannot use the one below. Gson instead allocates the object without running any
         * constructor, then sets each field whose key appears in the JSON and leaves the rest
         * null. Nothing is lost that way here, because no field has an initializer.
         */
        public static class DealStepsBean {
            private String acd1;
            private String acd10;
            private String acd11;
            private String acd111;
            private String acd1111;
            private String acd11111;
            private String acd2;
            private String acd3;
            private String acd4;
            private String acd5;
            private String acd6;
            private String acd7;
            private String acd8;
            private String acd9;
            /**
             * Like every prefix group except d, these fields are filled only by Gson or by their
             * setters, never by the constructor. A hand-built instance therefore reports null for
             * all of them until they are set.
             */
            private String ad1;
            private String ad10;
            private String ad11;
            private String ad111;
            private String ad1111;
            private String ad11111;
            private String ad2;
            private String ad3;
            private String ad4;
            private String ad5;
            private String ad6;
            private String ad7;
            private String ad8;
            private String ad9;
            private String aecd1;
            private String aecd10;
            private String aecd11;
            private String aecd111;
            private String aecd1111;
            private String aecd11111;
            private String aecd2;
            private String aecd3;
            private String aecd4;
            private String aecd5;
            private String aecd6;
            private String aecd7;
            private String aecd8;
            private String aecd9;
            /**
             * These and the following dad, daecd and dd groups are left out of toString, as are
             * acd, ad and aecd. Logging an instance therefore shows none of their values, even
             * when the JSON filled them.
             */
            private String dacd1;
            private String dacd10;
            private String dacd11;
            private String dacd111;
            private String dacd1111;
            private String dacd11111;
            private String dacd2;
            private String dacd3;
            private String dacd4;
            private String dacd5;
            private String dacd6;
            private String dacd7;
            private String dacd8;
            private String dacd9;
            /**
             * Gson matches keys by name, not by position, so reordering these declarations changes
             * nothing at parse time. A key with any other suffix, such as "dad12", has no field
             * and is skipped.
             */
            private String dad1;
            private String dad10;
            private String dad11;
            private String dad111;
            private String dad1111;
            private String dad11111;
            private String dad2;
            private String dad3;
            private String dad4;
            private String dad5;
            private String dad6;
            private String dad7;
            private String dad8;
            private String dad9;
            /**
             * Values arrive as text. Gson's string adapter accepts a JSON number such as 5 under
             * one of these keys and stores it as "5". A nested object or array under such a key
             * makes parsing fail.
             */
            private String daecd1;
            private String daecd10;
            private String daecd11;
            private String daecd111;
            private String daecd1111;
            private String daecd11111;
            private String daecd2;
            private String daecd3;
            private String daecd4;
            private String daecd5;
            private String daecd6;
            private String daecd7;
            private String daecd8;
            private String daecd9;
            /**
             * With dd, the seven groups from acd to dd add up to 7 × 14 = 98 fields. This class
             * receives them from JSON and changes them only through their setters.
             */
            private String dd1;
            private String dd10;
            private String dd11;
            private String dd111;
            private String dd1111;
            private String dd11111;
            private String dd2;
            private String dd3;
            private String dd4;
            private String dd5;
            private String dd6;
            private String dd7;
            private String dd8;
            private String dd9;
            @SerializedName("dealUser")
            private String dealUser;
            @SerializedName("dealTime")
            private String dealTime;
            @SerializedName("dealRemark")
            private String dealRemark;
            /**
             * The d group is declared in numeric suffix order after the three deal fields. Unlike
             * the other prefix groups, it is set by the constructor and printed by toString.
             */
            private String d1;
            private String d2;
            private String d3;
            private String d4;
            private String d5;
            private String d6;
            private String d7;
            private String d8;
            private String d9;
            private String d10;
            private String d11;
            private String d111;
            private String d1111;
            private String d11111;

            /**
             * Takes seventeen String arguments by position, in the same order as dealUser,
             * dealTime, dealRemark and then d1 to d11, d111, d1111 and d11111. Because all of them
             * are Strings, the compiler cannot catch two swapped arguments. Nulls are stored as
             * given, and every field outside these seventeen stays null. For example, new
             * DealStepsBean("u", "t", "r", "x", null, ...) makes getD1() return "x" and getD2()
             * return null.
             */
            public DealStepsBean(String dealUser, String dealTime, String dealRemark, String d1, String d2, String d3, String d4, String d5, String d6, String d7, String d8, String d9, String d10, String d11, String d111, String d1111, String d11111) {
                this.dealUser = dealUser;
                this.dealTime = dealTime;
                this.dealRemark = dealRemark;
                this.d1 = d1;
                this.d2 = d2;
                this.d3 = d3;
                this.d4 = d4;
                this.d5 = d5;
                this.d6 = d6;
                this.d7 = d7;
                this.d8 = d8;
                this.d9 = d9;
                this.d10 = d10;
                this.d11 = d11;
                this.d111 = d111;
                this.d1111 = d1111;
                this.d11111 = d11111;
            }

            /**
             * Every getter from here on returns its field exactly as stored, null included. None
             * supplies a default, so a caller that shows these values decides how to render a
             * missing one.
             */
            public String getAcd1() {
                return acd1;
            }

            public String getAcd10() {
                return acd10;
            }

            public String getAcd11() {
                return acd11;
            }

            public String getAcd111() {
                return acd111;
            }

            public String getAcd1111() {
                return acd1111;
            }

            public String getAcd11111() {
                return acd11111;
            }

            public String getAcd2() {
                return acd2;
            }

            public String getAcd3() {
                return acd3;
            }

            public String getAcd4() {
                return acd4;
            }

            public String getAcd5() {
                return acd5;
            }

            public String getAcd6() {
                return acd6;
            }

            public String getAcd7() {
                return acd7;
            }

            public String getAcd8() {
                return acd8;
            }

            public String getAcd9() {
                return acd9;
            }

            public String getAd1() {
                return ad1;
            }

            public String getAd10() {
                return ad10;
            }

            public String getAd11() {
                return ad11;
            }

            public String getAd111() {
                return ad111;
            }

            public String getAd1111() {
                return ad1111;
            }

            public String getAd11111() {
                return ad11111;
            }

            public String getAd2() {
                return ad2;
            }

            public String getAd3() {
                return ad3;
            }

            public String getAd4() {
                return ad4;
            }

            public String getAd5() {
                return ad5;
            }

            public String getAd6() {
                return ad6;
            }

            public String getAd7() {
                return ad7;
            }

            public String getAd8() {
                return ad8;
            }

            public String getAd9() {
                return ad9;
            }

            public String getAecd1() {
                return aecd1;
            }

            public String getAecd10() {
                return aecd10;
            }

            public String getAecd11() {
                return aecd11;
            }

            public String getAecd111() {
                return aecd111;
            }

            public String getAecd1111() {
                return aecd1111;
            }

            public String getAecd11111() {
                return aecd11111;
            }

            public String getAecd2() {
                return aecd2;
            }

            public String getAecd3() {
                return aecd3;
            }

            public String getAecd4() {
                return aecd4;
            }

            public String getAecd5() {
                return aecd5;
            }

            public String getAecd6() {
                return aecd6;
            }

            public String getAecd7() {
                return aecd7;
            }

            public String getAecd8() {
                return aecd8;
            }

            public String getAecd9() {
                return aecd9;
            }

            /**
             * The d getters sit between the aecd and dacd getters and follow string order of their
             * names, so getD10 through getD11111 come before getD2.
             */
            public String getD1() {
                return d1;
            }

            public String getD10() {
                return d10;
            }

            public String getD11() {
                return d11;
            }

            public String getD111() {
                return d111;
            }

            public String getD1111() {
                return d1111;
            }

            public String getD11111() {
                return d11111;
            }

            public String getD2() {
                return d2;
            }

            public String getD3() {
                return d3;
            }

            public String getD4() {
                return d4;
            }

            public String getD5() {
                return d5;
            }

            public String getD6() {
                return d6;
            }

            public String getD7() {
                return d7;
            }

            public String getD8() {
                return d8;
            }

            public String getD9() {
                return d9;
            }

            public String getDacd1() {
                return dacd1;
            }

            public String getDacd10() {
                return dacd10;
            }

            public String getDacd11() {
                return dacd11;
            }

            public String getDacd111() {
                return dacd111;
            }

            public String getDacd1111() {
                return dacd1111;
            }

            public String getDacd11111() {
                return dacd11111;
            }

            public String getDacd2() {
                return dacd2;
            }

            public String getDacd3() {
                return dacd3;
            }

            public String getDacd4() {
                return dacd4;
            }

            public String getDacd5() {
                return dacd5;
            }

            public String getDacd6() {
                return dacd6;
            }

            public String getDacd7() {
                return dacd7;
            }

            public String getDacd8() {
                return dacd8;
            }

            public String getDacd9() {
                return dacd9;
            }

            public String getDad1() {
                return dad1;
            }

            public String getDad10() {
                return dad10;
            }

            public String getDad11() {
                return dad11;
            }

            public String getDad111() {
                return dad111;
            }

            public String getDad1111() {
                return dad1111;
            }

            public String getDad11111() {
                return dad11111;
            }

            public String getDad2() {
                return dad2;
            }

            public String getDad3() {
                return dad3;
            }

            public String getDad4() {
                return dad4;
            }

            public String getDad5() {
                return dad5;
            }

            public String getDad6() {
                return dad6;
            }

            public String getDad7() {
                return dad7;
            }

            public String getDad8() {
                return dad8;
            }

            public String getDad9() {
                return dad9;
            }

            public String getDaecd1() {
                return daecd1;
            }

            public String getDaecd10() {
                return daecd10;
            }

            public String getDaecd11() {
                return daecd11;
            }

            public String getDaecd111() {
                return daecd111;
            }

            public String getDaecd1111() {
                return daecd1111;
            }

            public String getDaecd11111() {
                return daecd11111;
            }

            public String getDaecd2() {
                return daecd2;
            }

            public String getDaecd3() {
                return daecd3;
            }

            public String getDaecd4() {
                return daecd4;
            }

            public String getDaecd5() {
                return daecd5;
            }

            public String getDaecd6() {
                return daecd6;
            }

            public String getDaecd7() {
                return daecd7;
            }

            public String getDaecd8() {
                return daecd8;
            }

            public String getDaecd9() {
                return daecd9;
            }

            public String getDd1() {
                return dd1;
            }

            public String getDd10() {
                return dd10;
            }

            public String getDd11() {
                return dd11;
            }

            public String getDd111() {
                return dd111;
            }

            public String getDd1111() {
                return dd1111;
            }

            public String getDd11111() {
                return dd11111;
            }

            public String getDd2() {
                return dd2;
            }

            public String getDd3() {
                return dd3;
            }

            public String getDd4() {
                return dd4;
            }

            public String getDd5() {
                return dd5;
            }

            public String getDd6() {
                return dd6;
            }

            public String getDd7() {
                return dd7;
            }

            public String getDd8() {
                return dd8;
            }

            public String getDd9() {
                return dd9;
            }

            /**
             * These three read back the fields that toString prints first.
             */
            public String getDealRemark() {
                return dealRemark;
            }

            public String getDealTime() {
                return dealTime;
            }

            public String getDealUser() {
                return dealUser;
            }

            /**
             * Every setter from here on is a plain assignment with no check. A setter can
             * overwrite a value Gson filled, and passing null clears it.
             */
            public void setAcd1(String acd1) {
                this.acd1 = acd1;
            }

            public void setAcd10(String acd10) {
                this.acd10 = acd10;
            }

            public void setAcd11(String acd11) {
                this.acd11 = acd11;
            }

            public void setAcd111(String acd111) {
                this.acd111 = acd111;
            }

            public void setAcd1111(String acd1111) {
                this.acd1111 = acd1111;
            }

            public void setAcd11111(String acd11111) {
                this.acd11111 = acd11111;
            }

            public void setAcd2(String acd2) {
                this.acd2 = acd2;
            }

            public void setAcd3(String acd3) {
                this.acd3 = acd3;
            }

            public void setAcd4(String acd4) {
                this.acd4 = acd4;
            }

            public void setAcd5(String acd5) {
                this.acd5 = acd5;
            }

            public void setAcd6(String acd6) {
                this.acd6 = acd6;
            }

            public void setAcd7(String acd7) {
                this.acd7 = acd7;
            }

            public void setAcd8(String acd8) {
                this.acd8 = acd8;
            }

            public void setAcd9(String acd9) {
                this.acd9 = acd9;
            }

            public void setAd1(String ad1) {
                this.ad1 = ad1;
            }

            public void setAd10(String ad10) {
                this.ad10 = ad10;
            }

            public void setAd11(String ad11) {
                this.ad11 = ad11;
            }

            public void setAd111(String ad111) {
                this.ad111 = ad111;
            }

            public void setAd1111(String ad1111) {
                this.ad1111 = ad1111;
            }

            public void setAd11111(String ad11111) {
                this.ad11111 = ad11111;
            }

            public void setAd2(String ad2) {
                this.ad2 = ad2;
            }

            public void setAd3(String ad3) {
                this.ad3 = ad3;
            }

            public void setAd4(String ad4) {
                this.ad4 = ad4;
            }

            public void setAd5(String ad5) {
                this.ad5 = ad5;
            }

            public void setAd6(String ad6) {
                this.ad6 = ad6;
            }

            public void setAd7(String ad7) {
                this.ad7 = ad7;
            }

            public void setAd8(String ad8) {
                this.ad8 = ad8;
            }

            public void setAd9(String ad9) {
                this.ad9 = ad9;
            }

            public void setAecd1(String aecd1) {
                this.aecd1 = aecd1;
            }

            public void setAecd10(String aecd10) {
                this.aecd10 = aecd10;
            }

            public void setAecd11(String aecd11) {
                this.aecd11 = aecd11;
            }

            public void setAecd111(String aecd111) {
                this.aecd111 = aecd111;
            }

            public void setAecd1111(String aecd1111) {
                this.aecd1111 = aecd1111;
            }

            public void setAecd11111(String aecd11111) {
                this.aecd11111 = aecd11111;
            }

            public void setAecd2(String aecd2) {
                this.aecd2 = aecd2;
            }

            public void setAecd3(String aecd3) {
                this.aecd3 = aecd3;
            }

            public void setAecd4(String aecd4) {
                this.aecd4 = aecd4;
            }

            public void setAecd5(String aecd5) {
                this.aecd5 = aecd5;
            }

            public void setAecd6(String aecd6) {
                this.aecd6 = aecd6;
            }

            public void setAecd7(String aecd7) {
                this.aecd7 = aecd7;
            }

            public void setAecd8(String aecd8) {
                this.aecd8 = aecd8;
            }

            public void setAecd9(String aecd9) {
                this.aecd9 = aecd9;
            }

            /**
             * The d setters change values that toString reports. Setters for the other prefix
             * groups change nothing it prints.
             */
            public void setD1(String d1) {
                this.d1 = d1;
            }

            public void setD10(String d10) {
                this.d10 = d10;
            }

            public void setD11(String d11) {
                this.d11 = d11;
            }

            public void setD111(String d111) {
                this.d111 = d111;
            }

            public void setD1111(String d1111) {
                this.d1111 = d1111;
            }

            public void setD11111(String d11111) {
                this.d11111 = d11111;
            }

            public void setD2(String d2) {
                this.d2 = d2;
            }

            public void setD3(String d3) {
                this.d3 = d3;
            }

            public void setD4(String d4) {
                this.d4 = d4;
            }

            public void setD5(String d5) {
                this.d5 = d5;
            }

            public void setD6(String d6) {
                this.d6 = d6;
            }

            public void setD7(String d7) {
                this.d7 = d7;
            }

            public void setD8(String d8) {
                this.d8 = d8;
            }

            public void setD9(String d9) {
                this.d9 = d9;
            }

            public void setDacd1(String dacd1) {
                this.dacd1 = dacd1;
            }

            public void setDacd10(String dacd10) {
                this.dacd10 = dacd10;
            }

            public void setDacd11(String dacd11) {
                this.dacd11 = dacd11;
            }

            public void setDacd111(String dacd111) {
                this.dacd111 = dacd111;
            }

            public void setDacd1111(String dacd1111) {
                this.dacd1111 = dacd1111;
            }

            public void setDacd11111(String dacd11111) {
                this.dacd11111 = dacd11111;
            }

            public void setDacd2(String dacd2) {
                this.dacd2 = dacd2;
            }

            public void setDacd3(String dacd3) {
                this.dacd3 = dacd3;
            }

            public void setDacd4(String dacd4) {
                this.dacd4 = dacd4;
            }

            public void setDacd5(String dacd5) {
                this.dacd5 = dacd5;
            }

            public void setDacd6(String dacd6) {
                this.dacd6 = dacd6;
            }

            public void setDacd7(String dacd7) {
                this.dacd7 = dacd7;
            }

            public void setDacd8(String dacd8) {
                this.dacd8 = dacd8;
            }

            public void setDacd9(String dacd9) {
                this.dacd9 = dacd9;
            }

            public void setDad1(String dad1) {
                this.dad1 = dad1;
            }

            public void setDad10(String dad10) {
                this.dad10 = dad10;
            }

            public void setDad11(String dad11) {
                this.dad11 = dad11;
            }

            public void setDad111(String dad111) {
                this.dad111 = dad111;
            }

            public void setDad1111(String dad1111) {
                this.dad1111 = dad1111;
            }

            public void setDad11111(String dad11111) {
                this.dad11111 = dad11111;
            }

            public void setDad2(String dad2) {
                this.dad2 = dad2;
            }

            public void setDad3(String dad3) {
                this.dad3 = dad3;
            }

            public void setDad4(String dad4) {
                this.dad4 = dad4;
            }

            public void setDad5(String dad5) {
                this.dad5 = dad5;
            }

            public void setDad6(String dad6) {
                this.dad6 = dad6;
            }

            public void setDad7(String dad7) {
                this.dad7 = dad7;
            }

            public void setDad8(String dad8) {
                this.dad8 = dad8;
            }

            public void setDad9(String dad9) {
                this.dad9 = dad9;
            }

            public void setDaecd1(String daecd1) {
                this.daecd1 = daecd1;
            }

            public void setDaecd10(String daecd10) {
                this.daecd10 = daecd10;
            }

            public void setDaecd11(String daecd11) {
                this.daecd11 = daecd11;
            }

            public void setDaecd111(String daecd111) {
                this.daecd111 = daecd111;
            }

            public void setDaecd1111(String daecd1111) {
                this.daecd1111 = daecd1111;
            }

            public void setDaecd11111(String daecd11111) {
                this.daecd11111 = daecd11111;
            }

            public void setDaecd2(String daecd2) {
                this.daecd2 = daecd2;
            }

            public void setDaecd3(String daecd3) {
                this.daecd3 = daecd3;
            }

            public void setDaecd4(String daecd4) {
                this.daecd4 = daecd4;
            }

            public void setDaecd5(String daecd5) {
                this.daecd5 = daecd5;
            }

            public void setDaecd6(String daecd6) {
                this.daecd6 = daecd6;
            }

            public void setDaecd7(String daecd7) {
                this.daecd7 = daecd7;
            }

            public void setDaecd8(String daecd8) {
                this.daecd8 = daecd8;
            }

            public void setDaecd9(String daecd9) {
                this.daecd9 = daecd9;
            }

            public void setDd1(String dd1) {
                this.dd1 = dd1;
            }

            public void setDd10(String dd10) {
                this.dd10 = dd10;
            }

            public void setDd11(String dd11) {
                this.dd11 = dd11;
            }

            public void setDd111(String dd111) {
                this.dd111 = dd111;
            }

            public void setDd1111(String dd1111) {
                this.dd1111 = dd1111;
            }

            public void setDd11111(String dd11111) {
                this.dd11111 = dd11111;
            }

            public void setDd2(String dd2) {
                this.dd2 = dd2;
            }

            public void setDd3(String dd3) {
                this.dd3 = dd3;
            }

            public void setDd4(String dd4) {
                this.dd4 = dd4;
            }

            public void setDd5(String dd5) {
                this.dd5 = dd5;
            }

            public void setDd6(String dd6) {
                this.dd6 = dd6;
            }

            public void setDd7(String dd7) {
                this.dd7 = dd7;
            }

            public void setDd8(String dd8) {
                this.dd8 = dd8;
            }

            public void setDd9(String dd9) {
                this.dd9 = dd9;
            }

            public void setDealRemark(String dealRemark) {
                this.dealRemark = dealRemark;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public void setDealUser(String dealUser) {
                this.dealUser = dealUser;
            }

            /**
             * Builds one line from the three deal fields and the fourteen d fields, in declaration
             * order. A null field appears as the text null inside its quotes, because string
             * concatenation turns a null reference into "null".
             */
            @Override
            public String toString() {
                // For example, an instance with dealUser "u", dealTime "t", dealRemark null and d1
                // "x" yields text starting DealStepsBean{dealUser='u', dealTime='t',
                // dealRemark='null', d1='x'. The remaining d fields follow, then the closing
                // brace.
                return "DealStepsBean{" +
                        "dealUser='" + dealUser + '\'' +
                        ", dealTime='" + dealTime + '\'' +
                        ", dealRemark='" + dealRemark + '\'' +
                        ", d1='" + d1 + '\'' +
                        ", d2='" + d2 + '\'' +
                        ", d3='" + d3 + '\'' +
                        ", d4='" + d4 + '\'' +
                        ", d5='" + d5 + '\'' +
                        ", d6='" + d6 + '\'' +
                        ", d7='" + d7 + '\'' +
                        ", d8='" + d8 + '\'' +
                        ", d9='" + d9 + '\'' +
                        ", d10='" + d10 + '\'' +
                        ", d11='" + d11 + '\'' +
                        ", d111='" + d111 + '\'' +
                        ", d1111='" + d1111 + '\'' +
                        ", d11111='" + d11111 + '\'' +
                        '}';
            }
        }

        public static class OrderInfoBean {
            @SerializedName("buyChannel")
            private String buyChannel;
            @SerializedName("city")
            private String city;
            @SerializedName("commodityName")
            private String commodityName;
            @SerializedName("commodityType")
            private String commodityType;
            /**
             * omsOrderId is kept as a String. A text value such as "007" keeps its leading zeros,
             * and an identifier longer than a long can hold survives unchanged. A JSON number here
             * is still accepted and stored as its text.
             */
            @SerializedName("omsOrderId")
            private String omsOrderId;

            public String getBuyChannel() {
                return buyChannel;
            }

            public String getCity() {
                return city;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityType() {
                return commodityType;
            }

            public String getOmsOrderId() {
                return omsOrderId;
            }

            public void setBuyChannel(String buyChannel) {
                this.buyChannel = buyChannel;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public void setCommodityType(String commodityType) {
                this.commodityType = commodityType;
            }

            public void setOmsOrderId(String omsOrderId) {
                this.omsOrderId = omsOrderId;
            }
        }

        /**
         * Holds the "userInfo" object with three String keys. If the JSON lacks that object,
         * getUserInfo() returns null.
         */
        public static class UserInfoBean {
            @SerializedName("custNum")
            private String custNum;
            @SerializedName("replyName")
            private String replyName;
            /**
             * replyPhone is stored as raw text with no formatting or validation, so any
             * normalising is left to the caller.
             */
            @SerializedName("replyPhone")
            private String replyPhone;

            public String getCustNum() {
                return custNum;
            }

            public String getReplyName() {
                return replyName;
            }

            public String getReplyPhone() {
                return replyPhone;
            }

            /**
             * Each setter keeps a reference to the given String. Since String is immutable, no
             * later change elsewhere can alter the stored value.
             */
            public void setCustNum(String custNum) {
                this.custNum = custNum;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public void setReplyPhone(String replyPhone) {
                this.replyPhone = replyPhone;
            }
        }

        /**
         * Holds the "taskInfo" object. Like the other section beans, it relies on the implicit
         * no-argument constructor, and every field starts null until Gson or a setter fills it.
         */
        public static class TaskInfoBean {
            @SerializedName("majorLevel")
            private String majorLevel;
            @SerializedName("serviceTypeDesc")
            private String serviceTypeDesc;
            /**
             * showDealButton is a String, not a boolean. Gson's string adapter reads a JSON true
             * under this key as the text "true", so a caller testing it compares text, for example
             * "true".equals(getShowDealButton()). That test also treats an absent key, which reads
             * as null, as false.
             */
            @SerializedName("showDealButton")
            private String showDealButton;
            @SerializedName("taskId")
            private String taskId;

            /**
             * majorLevel is also text. Comparing it as a string puts "10" before "9", so ordering
             * levels numerically means parsing the value first.
             */
            public String getMajorLevel() {
                return majorLevel;
            }

            public String getServiceTypeDesc() {
                return serviceTypeDesc;
            }

            public String getShowDealButton() {
                return showDealButton;
            }

            /**
             * Returns taskId exactly as received, with no trimming or check.
             */
            public String getTaskId() {
                return taskId;
            }

            public void setMajorLevel(String majorLevel) {
                this.majorLevel = majorLevel;
            }

            public void setServiceTypeDesc(String serviceTypeDesc) {
                this.serviceTypeDesc = serviceTypeDesc;
            }

            public void setShowDealButton(String showDealButton) {
                this.showDealButton = showDealButton;
            }

            /**
             * Replacing taskId affects only this TaskInfoBean; no other bean in this response
             * holds or mirrors that value.
             */
            public void setTaskId(String taskId) {
                this.taskId = taskId;
            }
        }
    }
}
