/*
 * Reports a category list item as a click or an exposure through StsUtils, always with
 * CAET_FRAGMENT_THIRD and the item's category name as the sole format argument. A null item
 * reports nothing, and so do config types "1" and "2".
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

/**
 * 分类统计工具
 *
 */

public class CategoryStsUtils {


    /**
     * Calls StsUtils.stsClickEvent when isClick is true and stsExposureEvent otherwise, passing
     * the array and arguments on unchanged.
     */
    private static void stsClickEvent(boolean isClick, String[] pageList, Object... elementTypeParams) {
        if (isClick) {
            StsUtils.stsClickEvent(pageList, elementTypeParams);
        } else {
            StsUtils.stsExposureEvent(pageList, elementTypeParams);
        }
    }


    public static void stsExposureOrClickEvent(PSCCategoryModel.DataBean.DownCategoryListBean categoryModel,boolean isClick){
        if (null==categoryModel){
            return;
        }
        String configType = categoryModel.getConfigType();
        // TextUtils.isEmpty treats null and "" alike, so either one goes to the else branch and is
        // reported like type 3, type 4 or any unrecognised value.
        if (!TextUtils.isEmpty(configType)){
            switch (configType){
                //Banner
                case "1":

                    break;
                case "2":

                    break;
                case "3":
                    //分类模块
                    stsClickEvent(isClick,BaseSearchStsCfg.CAET_FRAGMENT_THIRD,categoryModel.getCategoryName());
                    break;
                case "4":
                    //热销模块
                    stsClickEvent(isClick,BaseSearchStsCfg.CAET_FRAGMENT_THIRD,categoryModel.getCategoryName());
                    break;
                default:
                    stsClickEvent(isClick,BaseSearchStsCfg.CAET_FRAGMENT_THIRD,categoryModel.getCategoryName());
                    break;
            }
        }else {
            stsClickEvent(isClick,BaseSearchStsCfg.CAET_FRAGMENT_THIRD,categoryModel.getCategoryName());
        }
    }


}
