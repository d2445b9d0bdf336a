/*
 * View base that adds loadError, whose mark names the failed request's id.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.modpassword.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IMyinfoMvpView extends PSCIMvpView{
    void loadError(int mark);
}
