package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model;

import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Big and small image URL lists of one review (the original or its follow-up), handed to the
 * picture grid and to EvaImageSwitcherActivity.
 */
public class ImageSwitcherInfo implements Serializable {

    public ArrayList<EvaEachImageInfo> eachImageList;
    //大图URL
    public final ArrayList<String> urlBig;
    //缩略图URL
    public final ArrayList<String> urlSmall;

    public ImageSwitcherInfo(EvaListItemInfo info, boolean isAgain) {
        this(info, isAgain, null);
    }

    public ImageSwitcherInfo(EvaListItemInfo info, boolean isAgain, ArrayList<EvaEachImageInfo> eachImageList) {
        if (isAgain) {
            urlBig = info.againUrlBig;
            urlSmall = info.againUrlSmall;
        } else {
            urlBig = info.imageUrlBig;
            urlSmall = info.imageUrlSmall;
        }
        this.eachImageList = eachImageList;
    }
}
