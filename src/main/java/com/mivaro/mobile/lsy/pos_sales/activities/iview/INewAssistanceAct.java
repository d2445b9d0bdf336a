/*
 * View callbacks for creating an assistance activity: createActivity receives a String named
 * errorMsg, getDataFail reports a failure, and getHelpGoodsRange delivers the goods range list.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.iview;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeBean;

import java.util.List;

public interface INewAssistanceAct extends PSCIMvpView {
    void createActivity(String errorMsg);
    void getDataFail(String msg);
    void getHelpGoodsRange(List<HelpGoodsRangeBean.HelpGoodsRangeVO> body);

}
