/*
 * Callbacks MemberInfoActivity implements to receive profile data, a modify success, and request
 * failure or completion.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.personalinfo.view;

import com.mivaro.mobile.goldshopkeeper.common.mvp.view.BaseView;
import com.mivaro.mobile.goldshopkeeper.base.entrance.bean.ChildInfoResp;

public interface MemberInfoView extends BaseView {
    //修改成功
    void onModifySuccess();
    void showUserInfo(ChildInfoResp response);

    void onRequestFailed();

    void onRequestComplete();
}
