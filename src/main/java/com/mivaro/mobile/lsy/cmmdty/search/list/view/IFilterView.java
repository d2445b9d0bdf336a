/*
 * Single MVP callback through which a presenter delivers the filter label groups and their
 * attributes.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;

import java.util.ArrayList;

/**
 * @Description: 获取标签属性
 */

public interface IFilterView extends PSCIMvpView {
    void getLabelListSuccess(ArrayList<LabelListResp.LabelResultVo> data);
}
