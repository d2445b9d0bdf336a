package com.mivaro.mobile.ebuy.member.myebuy.entrance.model;

import com.mivaro.mobile.ebuy.member.myebuy.base.model.TagItem;

import org.json.JSONObject;

/**
 * An entry of the cms module in the middle of the head area ("mhd"); a cms tag.
 */
public class HeadMiddleModule extends TagItem {

    public HeadMiddleModule(JSONObject json) {
        super(json);
    }
}
