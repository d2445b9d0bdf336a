package com.mivaro.mobile.user.withhold.view;

import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;
import com.mivaro.mobile.user.withhold.bean.WithHoldResDetailBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSettingResponseBean;
import com.mivaro.mobile.user.withhold.bean.WithHoldSignInfoResponseBean;

import java.util.List;

/**
 * Callbacks of WithHoldPresenter, one pair per withholding request.
 */
public interface IWithHoldView extends PSCIMvpView {
    void getWithHoldSettingSuccess(WithHoldSettingResponseBean.DataBean dataBean);

    void getWithHoldSelectListSuccess(List<WithHoldResDetailBean> beans);

    void commitWithHoldSettingSuccess();

    void commitWithHoldSettingFail(String errorMessage);

    void getWithHoldSignInfoSuccess(WithHoldSignInfoResponseBean.DataBean dataBean);

    /** The whole response when the server refused, null when the request failed. */
    void getWithHoldSignInfoFail(BaseRespBean dataBean);

    void unbindWithHoldSettingSuccess();

    void unbindWithHoldSettingFail(String errorMessage);

    void getEnterpriseRescissionInfoSuccess(BaseRespBean baseResp);

    void getEnterpriseRescissionInfoFailure(BaseRespBean baseResp);
}
