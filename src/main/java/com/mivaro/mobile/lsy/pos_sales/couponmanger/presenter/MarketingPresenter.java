/*
 * Sends the marketing-service requests for a store and turns each reply into a call on the view.
 * The four request methods only pass their parameter lists to the MarketingRepository built in the
 * constructor. Replies come back through onNetResult. It lets the base class handle each reply
 * first, then picks a branch by task id. Each branch casts the result data to the bean type it
 * expects and calls a success or failure method on mvpView. Nothing is dispatched while mvpView is
 * null.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsMarketingWhiteStatusBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GsQueryStoreSignBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.MarketingOpenStatusBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.model.MarketingRepository;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.MarketingView;

import java.util.List;

public class MarketingPresenter extends PSCBaseActivityPresenter<MarketingView> {
    /**
     * Created once per presenter and never replaced. It is the only object the request methods
     * delegate to.
     */
    private MarketingRepository repository;

    public MarketingPresenter(SuningLsyBaseActivity activity) {
        // The repository is given both this presenter and the activity.
        this.repository = new MarketingRepository(this, activity);
    }

    /**
     * 查询门店开关状态
     *
     * @param params 参数列表
     */
    public void queryWhiteStatus(List<NameValuePair> params) {
        repository.queryWhiteStatus(params);
    }

    /**
     * 查询营销服务开通状态
     *
     * @param params 参数列表
     */
    public void queryOpenStatus(List<NameValuePair> params) {
        repository.queryOpenStatus(params);
    }

    /**
     * 开通营销服务
     *
     * @param params 参数列表
     */
    public void toOpenMarketing(List<NameValuePair> params) {
        repository.toOpenMarketing(params);
    }

    /**
     * 查询门店签名
     *
     * @param params 参数列表
     */
    public void queryStoreSign(List<NameValuePair> params) {
        repository.queryStoreSign(params);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        // The base handler runs before the null checks, so it sees every reply, including ones
        // this method then drops.
        super.onNetResult(task, result);
        // A null result or a missing view ends handling here, so no view method is called.
        if (result == null || mvpView == null) {
            return;
        }
        // The id decides the cast below, so each id has to match the bean type its task produces.
        // A mismatch would throw ClassCastException.
        switch (task.getId()) {
            case 18:
                // 查询门店开关状态
                if (result != null && result.isSuccess() && result.getData() != null) {
                    // Id 18 carries the white status reply. Its data is read as a
                    // GsMarketingWhiteStatusBean.
                    GsMarketingWhiteStatusBean bean = (GsMarketingWhiteStatusBean) result.getData();
                    if (bean.isSuccess()) {
                        if (GeneralUtils.isNotNull(bean.getData())) {
                            List<GsMarketingWhiteStatusBean.DataBean> whiteBeans = bean.getData();
                            // Marketing counts as on only when some entry has both switchCode "1"
                            // and switchValue "1". For example, entries (1,0) and (1,1) give on,
                            // while a single (2,1) gives not on.
                            boolean hasMarketing = false;
                            for (int i = 0; i < whiteBeans.size(); i++) {
                                if (TextUtils.equals("1", whiteBeans.get(i).getSwitchCode())
                                        && TextUtils.equals("1", whiteBeans.get(i).getSwitchValue())) {
                                    hasMarketing = true;
                                    break;
                                }
                            }
                            if (hasMarketing) {
                                // 存在营销服务开关
                                mvpView.getWhiteStatusSuccessAndOn();
                            } else {
                                // 不存在营销服务开关
                                mvpView.getWhiteStatusSuccessAndNot();
                            }
                        } else {
                            // When isNotNull rejects the entry list, getStatusFail receives the
                            // bean's message instead of the switch being reported as off.
                            mvpView.getStatusFail(bean.getMsg());
                        }

                    } else {
                        mvpView.getStatusFail(bean.getMsg());
                    }
                } else {
                    // A failed request or missing data calls getStatusFail with an empty message.
                    // Bean-level failures pass the bean's own message instead.
                    mvpView.getStatusFail("");
                }
                break;
            case 19:
                // 查询营销服务开通状态
                if (result != null && result.isSuccess() && result.getData() != null) {
                    MarketingOpenStatusBean bean = (MarketingOpenStatusBean) result.getData();
                    // Open status needs a successful bean and data accepted by isNotNull. If
                    // either check fails, getStatusFail is called.
                    if (bean.isSuccess() && GeneralUtils.isNotNull(bean.getData())) {
                        mvpView.getOpenStatusSuccess(bean.getData());
                    } else {
                        mvpView.getStatusFail(bean.getMsg());
                    }
                } else {
                    mvpView.getStatusFail("");
                }
                break;
            case 20:
                // 开通营销服务
                if (result != null && result.isSuccess() && result.getData() != null) {
                    BaseRespBean bean = (BaseRespBean) result.getData();
                    if (bean.isSuccess()) {
                        mvpView.toOpenSuccess();
                    } else {
                        // Failures of the open action go to MSTNetBackUtils instead of the view,
                        // so the view gets no failure callback for this id.
                        MSTNetBackUtils.showFailedMessage(bean);
                    }
                } else {
                    // Null is passed when there is no bean to take a message from.
                    MSTNetBackUtils.showFailedMessage(null);
                }
                break;
            case 21:
                // 查询门店签名
                if (result != null && result.isSuccess() && result.getData() != null) {
                    GsQueryStoreSignBean bean = (GsQueryStoreSignBean) result.getData();
                    if (bean.isSuccess()) {
                        // 有签名 / 无签名
                        if (bean.getData() != null && GeneralUtils.isNotNullOrZeroLenght(bean.getData().getSmsSign())) {
                            mvpView.hasStoreSign();
                        } else {
                            mvpView.noStoreSign();
                        }

                    } else {
                        // 其他错误
                        mvpView.getStatusFail(bean.getMsg());
                    }
                } else {
                    mvpView.getStatusFail("");
                }
                break;
            // Any other id is ignored once the base class has seen it.
            default:
                break;
        }
    }
}
