/*
 * Declares the callbacks a view receives when a share succeeds, or fails with a message.
 */
package com.mivaro.mobile.study.talent.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface TalentShareView  extends PSCIMvpView {

    /**
     * 分享成功后调用
     */
    void shareSuccess();
    /**
     * 分享失败后调用
     */
    void shareFail(String msg);
}
