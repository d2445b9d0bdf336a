package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.bean;

/**
 * The member's own info answer, the same as the entrance's ChildInfoResp.
 */
public class ChildInfoResp extends com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp {
}
