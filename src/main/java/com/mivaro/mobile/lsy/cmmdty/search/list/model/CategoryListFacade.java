/*
 * Wraps a mixed list of category objects and reads code, name, config type and config value by
 * position. Each getter returns an empty string when the position is past the end or the element's
 * type is not handled. DownCategoryListBean is read by all four getters, while
 * GSCategoryBeanResp.CategoryVo is read only by the name and value getters.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.model;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类搜索结果页品类
 */

public class CategoryListFacade {

    /**
     * Package-private and typed as Object, so any element can sit here; the instanceof checks in
     * each getter decide what is readable.
     */
    List<Object> mCateGoryList;

    /**
     * Copies the elements into a fresh list, so later changes to the caller's list do not reach
     * this facade. A list that GeneralUtils.isNotNullOrZeroSize rejects leaves the facade empty.
     */
    public CategoryListFacade(List list) {
        mCateGoryList = new ArrayList<>();
        mCateGoryList.clear();
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            mCateGoryList.addAll(list);
        }

    }

    public int catSize() {
        return mCateGoryList.size();
    }

    /**
     * Only DownCategoryListBean yields a code; a GSCategoryBeanResp.CategoryVo element returns "".
     * For example, with two elements, position 2 fails the size check and returns "".
     */
    public String getCategoryCode(int position) {
        if (mCateGoryList.size() > position) {
            if (mCateGoryList.get(position) instanceof PSCCategoryModel.DataBean.DownCategoryListBean) {
                return ((PSCCategoryModel.DataBean.DownCategoryListBean) mCateGoryList.get(position)).getCategoryCode();
            }

            return "";
        }
        return "";
    }

    public String getCategoryName(int position) {
        if (mCateGoryList.size() > position) {
            if (mCateGoryList.get(position) instanceof PSCCategoryModel.DataBean.DownCategoryListBean) {
                return ((PSCCategoryModel.DataBean.DownCategoryListBean) mCateGoryList.get(position)).getCategoryName();
            } else if (mCateGoryList.get(position) instanceof GSCategoryBeanResp.CategoryVo) {
                return ((GSCategoryBeanResp.CategoryVo) mCateGoryList.get(position)).getCategoryName();
            }
            return "";
        }
        return "";
    }

    /**
     * 跳转类型, 0-不能跳转;1-跳转到品带馆频道楼层;2-跳转品牌列表页(专区);3-跳转商品列表页;4-跳转到H5专区(含直播);5-跳转到内容频道楼层;6:跳转到单品；
     */
    public String getConfigType(int position) {
        // As in getCategoryCode, only DownCategoryListBean is read, and any other element type
        // gives "".
        if (mCateGoryList.size() > position) {
            if (mCateGoryList.get(position) instanceof PSCCategoryModel.DataBean.DownCategoryListBean) {
                return ((PSCCategoryModel.DataBean.DownCategoryListBean) mCateGoryList.get(position)).getConfigType();
            }
            return "";
        }
        return "";
    }

    /**
     * Unlike getConfigType, this also reads GSCategoryBeanResp.CategoryVo, so such an element can
     * have a value but an empty type.
     */
    public String getConfigValue(int position) {
        if (mCateGoryList.size() > position) {
            if (mCateGoryList.get(position) instanceof PSCCategoryModel.DataBean.DownCategoryListBean) {
                return ((PSCCategoryModel.DataBean.DownCategoryListBean) mCateGoryList.get(position)).getConfigValue();
            } else if (mCateGoryList.get(position) instanceof GSCategoryBeanResp.CategoryVo) {
                return ((GSCategoryBeanResp.CategoryVo) mCateGoryList.get(position)).getConfigValue();
            }
            return "";
        }
        return "";
    }

    /**
     * After this, catSize returns 0 and every getter returns "".
     */
    public void clear() {
        mCateGoryList.clear();
    }
}
