/*
 * Statistics keys for the achievement pages. The PAGE_ strings are single underscore-joined lists
 * of key:value fields. The arrays are per-element templates, and each one opens with the pageid of
 * the matching PAGE_ string, which must be kept identical, including letter case.
 */
package com.mivaro.mobile.lsy.sales.achievements.constant;

public interface StatisticsConfig {
    /**
     * Fields are joined with "_" and key and value are split by ":"; the last two segments are
     * bare keys with no colon.
     */
    String PAGE_MAJOR_REWARD = "pageid:BC0RlRAaAA" + "_" + "pgcate:OrN" + "_"
            + "pgtitle:主推奖励首页" + "_" + "lsysitetp:dy" + "_" + "lsyshopid" + "_"
            + "roleid";

    String PAGE_PAYABLE_DETAILS = "pageid:bc05MFAaAA" + "_" + "pgcate:OrN" + "_"
            + "pgtitle:应发明细页" + "_" + "lsysitetp:dy" + "_" + "lsyshopid" + "_"
            + "roleid";

    String PAYABLE_DETAILS_MOD = "009oxss";

    /**
     * %1$s and %2$s are positional format specifiers, filled with a module id and an element id in
     * that order; the keys ending in ":" are left with empty values.
     */
    String[] PAYABLE_DETAILS = new String[]{
            "pageid:bc05MFAaAA",
            "modid:%1$s",
            "eleid:%2$s",
            "lsyshopid:",
            "companyid:",
            "roleid:",
            "lsysitetp:dy"
    };
    String PAGE_ACTUAL_DETAIL = "pageid:Bc07mtaAAA" + "_" + "pgcate:OrN" + "_"
            + "pgtitle:实发明细页" + "_" + "lsysitetp:dy" + "_" + "lsyshopid" + "_"
            + "roleid";

    String[] MAJOR_REWARD = new String[]{
            "pageid:BC0RlRAaAA",
            "modid:%1$s",
            "eleid:%2$s",
            "lsyshopid:",
            "companyid:",
            "roleid:",
            "lsysitetp:dy"
    };
    String[] ACTUAL_DETAIL = new String[]{
            "pageid:Bc07mtaAAA",
            "modid:%1$s",
            "eleid:%2$s",
            "lsyshopid:",
            "companyid:",
            "roleid:",
            "lsysitetp:dy"
    };

    String MOD_ACTUAL_DETAIL_HEAD = "0t0ngr4";

    String PAGE_REWARD_DETAILS = "pageid:bc02msaaaa" + "_" + "pgcate:OrN" + "_"
            + "pgtitle:奖金池明细" + "_" + "lsysitetp:dy" + "_" + "lsyshopid" + "_"
            + "roleid";

    /**
     * Module id kept beside the REWARD_DETAILS template, whose %1$s slot takes a module id.
     */
    String REWARD_DETAILS_MOD = "0pjskmx";
    String[] REWARD_DETAILS = new String[]{
            "pageid:bc02msaaaa",
            "modid:%1$s",
            "eleid:%2$s",
            "lsyshopid:",
            "companyid:",
            "roleid:",
            "lsysitetp:dy"
    };

    String MOD_MAJOR_REWARD_WHOLE = "0uj0gq7";

}
