/*
 * Presenter for an activity that handles order sign-off, re-signing, returns and settlement
 * queries. Each public request method forwards its arguments unchanged to a ReturnsRepository that
 * was built with this presenter. Results are handled in onNetResult, where the task id picks the
 * view callbacks to run. Each branch turns the network result into a success callback carrying
 * parsed data, or into a failure or empty-state callback. Nothing is handled when the result or
 * the attached view is null, so results that arrive after the view detaches are dropped.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.presenter;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderBean;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.QueryReturnPayAmountBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ResponseReturnBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnsBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.PlatformReturnsQureyBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnMealQureyBean;
import com.mivaro.mobile.pscassistant.order.storeorder.model.ReturnsRepository;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestReturnsView;

/**
 * 签收记录
 */

public class MSTReturnsPresenter extends PSCBaseActivityPresenter<IRequestReturnsView> {

    /**
     * Created once in the constructor and never replaced; every request method delegates to it.
     */
    private ReturnsRepository returnsRepository;

    /**
     * Tag for the log line written when reading the platform settlement result throws.
     */
    private static final String logTag = "MSTReturnsPresenter";

    public MSTReturnsPresenter(SuningLsyBaseActivity activity) {
        // The repository receives this presenter and the activity; the constructor sends no
        // request.
        returnsRepository = new ReturnsRepository(this, activity);
    }

    /**
     * 获取签收记录详情
     */
    public void queryReturnRecordDetail(String bd, String sysId, String gsOrderNo) {
        returnsRepository.queryReturnRecordDetail(bd, sysId, gsOrderNo);
    }

    /**
     * 订单签收入库
     *
     * @param returnsBean
     */
    public void allAeturnProduct(ReturnsBean returnsBean) {
        returnsRepository.allAeturnProduct(returnsBean);
    }

    /**
     * 补签
     *
     * @param returnsBean
     */
    public void replayProduct(ReturnsBean returnsBean) {
        returnsRepository.replayProduct(returnsBean);
    }

    /**
     * 退货
     *
     * @param returnsBean
     */
    public void returnProduct(ReturnsBean returnsBean) {
        returnsRepository.returnProduct(returnsBean);
    }


    /**
     * 查询售后餐结算分成
     *
     * @param buCode 门店编号
     */
    public void qureyMealInfo(String buCode, String numPages, String pageNums) {
        // The paging arguments reach the repository unchanged, and this presenter does not track
        // pages.
        returnsRepository.qureyMealInfo(buCode, numPages, pageNums);
    }

    /**
     * 查询平台业务结算分成
     *
     * @param buCode 门店编号
     */
    public void qureyPlatformInfo(String buCode, String numPages, String pageNums) {
        returnsRepository.qureyPlatformInfo(buCode, numPages, pageNums);
    }

    /**
     * 查询业务结算分成
     *
     * @param buCode 门店编号
     */
    public void qureyInfo(String buCode, String numPages, String pageNums) {
        returnsRepository.qureyInfo(buCode, numPages, pageNums);
    }

    /**
     * 补签和签收查询是否有优惠券实付押金金额
     *
     * @param state 查询类型
     * @param orderNo 订单号
     * @param sysId 售后编号
     */
    public void queryReturnPayAmount(String state, String orderNo, String sysId){
        // All three strings are forwarded as given, and no check on state is made here.
        returnsRepository.queryReturnPayAmount(state, orderNo, sysId);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult netResult) {
        // The base handling runs first, before the null guard below.
        super.onNetResult(task, netResult);
        // This guard lets every branch below dereference both values.
        if (netResult == null || mvpView == null) {
            return;
        }
        int id = task.getId();
        switch (id) {
            // Three checks run in order: transport success, a non-null ReturnRecorderBean, then
            // the bean's own success flag. Each failure sends a different text: the transport
            // error, a fixed cast message, or the server's msg. Only the case of a successful bean
            // without data is reported to statistics.
            case 3:
                if (netResult.isSuccess()) {
                    ReturnRecorderBean returnRecorderBean = (ReturnRecorderBean) netResult.getData();
                    if (returnRecorderBean != null) {
                        if (returnRecorderBean.isSuccess()) {
                            ReturnRecorderData data = returnRecorderBean.getData();
                            if (data != null) {
                                mvpView.getReturnRecorderDataSuccess(data);
                            } else {
                                mvpView.getReturnRecorderDataFail("接口返回bean中无data！");
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.getReturnRecorderDataFail(returnRecorderBean.getMsg());
                        }
                    } else {
                        mvpView.getReturnRecorderDataFail("类型转换异常，请检查接口返回bean！");
                    }
                } else {
                    mvpView.getReturnRecorderDataFail(netResult.getErrorMessage());
                }
                break;
            case 1018:
                // A successful result with a null payload goes to the outer else branch. So every
                // outcome without data ends in loadError plus a statistics record. The one
                // exception is a successful bean with null data, which shows the empty state
                // instead.
                if (netResult != null && netResult.isSuccess() && netResult.getData() != null) {
                    ReturnMealQureyBean bean = (ReturnMealQureyBean) netResult.getData();
                    if (bean != null) {
                        if (bean.isSuccess()) {
                            if (bean.getData() != null) {
                                mvpView.showMealQureyInfo(bean);
                            } else {
                                mvpView.noData();
                                StatisticsToolsUtil.bizCustomData(task);
                            }
                        } else {
                            mvpView.loadError();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } else {
                        mvpView.loadError();
                        StatisticsToolsUtil.bizCustomData(task);
                    }
                } else {
                    mvpView.loadError();
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // On success the view is told only when result data is null, and then it shows the
            // empty state. An exception while reading the bean is logged and shown as a load error.
            case 1008:
                if (netResult.isSuccess()) {
                    try {
                        PlatformReturnsQureyBean platformBean = (PlatformReturnsQureyBean) netResult.getData();
                        if (null == platformBean.getResultData()) {
                            mvpView.noData();
                            StatisticsToolsUtil.bizCustomData(task);
                        }
                    } catch (Exception e) {
                        SuningLog.e(logTag, "onNetResult: " + e);
                        mvpView.loadError();
                    }
                } else {
                    // Error code 24 gets its own callback with the server message and returns at
                    // once. Any other failure shows the generic load error and is not reported to
                    // statistics.
                    if (netResult.getErrorCode() == 24) {
                        mvpView.showPlatformQureyInfoFail(netResult.getErrorMessage());
                        return;
                    }
                    mvpView.loadError();
                }
                break;
            // Success passes no payload. On failure the payload is cast to BaseRespBean so the
            // view can show the server's reason.
            case 1005:
                if (netResult != null && netResult.isSuccess()) {
                    mvpView.confirmReplays(true, null);
                } else {
                    mvpView.confirmReplays(false, (BaseRespBean) netResult.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // Success passes the ResponseReturnBean as it is, and it may be null. Failure goes to
            // the separate confirmRetrunsError callback with the payload as a BaseRespBean.
            case 1019:
                if (netResult != null && netResult.isSuccess()) {
                    ResponseReturnBean responseReturnBean = (ResponseReturnBean) netResult.getData();
                    mvpView.confirmRetruns(true, responseReturnBean);
                } else {
                    mvpView.confirmRetrunsError(false, (BaseRespBean) netResult.getData());
                    StatisticsToolsUtil.bizCustomData(task);
                }
                break;
            // This branch uses the same layered checks as the record-detail branch, but its data
            // is a plain String. A null bean falls back to the transport error message, not a
            // fixed text. No path in this branch reports to statistics.
            case 1036:{
                if(netResult.isSuccess()){
                    QueryReturnPayAmountBean queryReturnPayAmountBean = (QueryReturnPayAmountBean)netResult.getData();
                    if(queryReturnPayAmountBean != null){
                        if(queryReturnPayAmountBean.isSuccess()){
                            String info = queryReturnPayAmountBean.getData();
                            if(info != null){
                                mvpView.queryReturnPayAmountSuccess(info);
                            }else{
                                mvpView.queryReturnPayAmountFail("接口返回bean中无data！");
                            }
                        }else{
                            mvpView.queryReturnPayAmountFail(queryReturnPayAmountBean.getMsg());
                        }
                    }else{
                        mvpView.queryReturnPayAmountFail(netResult.getErrorMessage());
                    }
                }else{
                    mvpView.queryReturnPayAmountFail(netResult.getErrorMessage());
                }
                break;
            }
        }
    }
}
