/*
 * Picks which pair of image URL lists a viewer shows for a review: the follow-up review's lists
 * when isAgain is true, otherwise the original review's lists. The lists are referenced from the
 * source object, not copied, so a change made through either side is visible in both.
 * eachImageList is set only by the three-argument constructor and is null otherwise.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageSwitcherInfo implements Serializable {

    public ArrayList<EvaEachImageInfo> eachImageList;
    //大图URL
    public final ArrayList<String> urlBig;
    //缩略图URL
    public final ArrayList<String> urlSmall;

    public ImageSwitcherInfo(WaitHasDetailEvaInfo info, boolean isAgain) {
        if (isAgain) {
            urlBig = info.againUrlBig;
            urlSmall = info.againUrlSmall;
        } else {
            urlBig = info.imageUrlBig;
            urlSmall = info.imageUrlSmall;
        }
    }

    public ImageSwitcherInfo(EvaListItemInfo info, boolean isAgain) {
        if (isAgain) {
            urlBig = info.againUrlBig;
            urlSmall = info.againUrlSmall;
        } else {
            urlBig = info.imageUrlBig;
            urlSmall = info.imageUrlSmall;
        }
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
