/*
 * Handles partial returns: checking edited return quantities, fetching refundable amounts, and
 * creating refund orders before opening a refund screen. It is a lazily created singleton.
 * partReturnNumRequest sends each selected item's edited quantity and hands the server result to
 * an EditNumListener. putDataToSelectedList can then copy amounts onto the selected items by
 * matching omsOrderItemId. queryAndCreateRefundOrder covers a list of items and opens the
 * multi-item refund activity. queryAndCreateRefundOrderInfo covers one item and opens the
 * single-item refund activity. Both pass the order, the last-item flag and the server result in
 * one parameter object. Loading and error toasts appear only when the given context is a
 * BaseActivity.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CarrefourMoreRefundActivity;
import com.mivaro.newpos.activity.CarrefourSingleRefundActivity;
import com.mivaro.newpos.entity.ActualReturnBean;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.CarrefourRefoundParam;
import com.mivaro.newpos.entity.OrderListResult;
import com.mivaro.newpos.entity.PartReturnNumResult;
import com.mivaro.newpos.entity.QryCreateRefundOrderResult;
import com.mivaro.newpos.entity.RefundOrderBean;
import com.mivaro.newpos.processor.PartReturnNumRequest;
import com.mivaro.newpos.processor.QryCreateMoreRefundOrderReq;
import com.mivaro.newpos.processor.QryCreateRefundOrderReq;
import com.mivaro.newpos.view.ActualReturnRecyclerview;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.PluginManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ActualReturnDialogUtil {


    /**
     * 创建实例
     */
    private static volatile ActualReturnDialogUtil returnDialogUtil = null;

    /**
     * 私有的构造函数，防止实例化
     */
    private ActualReturnDialogUtil() {

    }

    /**
     * 获取实例
     *
     * @return 返回单例类
     */
    public static ActualReturnDialogUtil getInstance() {
        // This is double-checked locking. The field is volatile so a thread that skips the lock
        // still sees a fully built instance.
        if (returnDialogUtil == null) {
            synchronized (ActualReturnDialogUtil.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (returnDialogUtil == null) {
                    returnDialogUtil = new ActualReturnDialogUtil();
                }
            }
        }
        return returnDialogUtil;
    }


    /**
     * Scans the server's entries in order and returns the amount of the first one whose
     * omsOrderItemId matches the item. For example, item "A2" against entries A1:"5.00" and
     * A2:"3.50" gives "3.50". A null or empty result, a null item or no match gives "".
     */
    private static String getRefundAmount(ActualReturnBean data, PartReturnNumResult res) {
        if (res != null && !CommonUtil.isEmpty(res.getRespBaseInfos())) {
            for (PartReturnNumResult.PartReturnInfo info : res.getRespBaseInfos()) {
                if (data != null && info != null && TextUtils.equals(data.omsOrderItemId, info.getOmsOrderItemId())) {
                    return info.getRefundAmount();
                }
            }
        }
        return "";
    }

    /**
     * Builds one entry per non-null bean, pairing the edited quantity with posOrderId. Null beans
     * are skipped, so the list can be shorter than the input. Empty input gives a new empty list.
     */
    private static List<PartReturnNumRequest.RefundNum> getRefundNum(List<ActualReturnBean> data) {
        if (CommonUtil.isEmpty(data)) {
            return new ArrayList<>();
        }
        List<PartReturnNumRequest.RefundNum> list = new ArrayList<>();
        for (ActualReturnBean bean : data) {
            if (bean == null) {
                continue;
            }
            PartReturnNumRequest.RefundNum refundNum = new PartReturnNumRequest.RefundNum();
            refundNum.setRetNum(bean.partReturnEditNum);
            refundNum.setPosOrderId(bean.posOrderId);
            list.add(refundNum);
        }
        return list;
    }

    /**
     * 是否有退货数量为空的
     */
    private static boolean hasNumEmpty(List<ActualReturnBean> selected) {
        // An empty selection counts as nothing missing. Otherwise this returns true at the first
        // non-null item whose edited quantity is null or empty.
        if (CommonUtil.isEmpty(selected)) {
            return false;
        }
        for (ActualReturnBean actualReturnBean : selected) {
            if (actualReturnBean == null) {
                continue;
            }
            if (TextUtils.isEmpty(actualReturnBean.partReturnEditNum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares quantities as text, so "2" against "2.0" counts as edited. Null items are skipped,
     * and an empty list is never edited.
     */
    public boolean hasEdited(List<ActualReturnBean> selected) {
        if (CommonUtil.isEmpty(selected)) {
            return false;
        }
        for (ActualReturnBean actualReturnBean : selected) {
            if (actualReturnBean == null) {
                continue;
            }
            if (!TextUtils.equals(actualReturnBean.saleAmount, actualReturnBean.partReturnEditNum)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites refundAmount on every selected item. Items missing from the result get "", so a
     * partial response clears the amounts of the items it omits.
     */
    public static void putDataToSelectedList(PartReturnNumResult res, ActualReturnRecyclerview activeComit) {
        if (activeComit == null || CommonUtil.isEmpty(activeComit.getSelected())) {
            return;
        }
        for (ActualReturnBean data : activeComit.getSelected()) {
            data.refundAmount = getRefundAmount(data, res);
        }
    }

    /**
     * 获取可退数量接口/编辑部分退货数量
     */
    public void partReturnNumRequest(BaseActivity context, OrderListResult.Order mOrder, EditNumListener editNumListener, ActualReturnRecyclerview activeComit) {
        // Any null argument ends the call silently, without a toast and without notifying the
        // listener.
        if (context == null || mOrder == null || editNumListener == null || activeComit == null) {
            return;
        }
        // This check runs before the loading indicator, so a blank quantity stops the request and
        // the listener is not called.
        if (hasNumEmpty(activeComit.getSelected())) {
            context.displayErrorToast(context.getString(R.string.pos_return_num_cannot_empty));
            return;
        }
        context.displayLoading("");
        PartReturnNumRequest request = new PartReturnNumRequest();
        request.setMemberNum(mOrder.memInCardNo);
        request.setStoreCode(ParamUtil.getStoreCode(context));
        request.setRefundNumberBaseInfos(getRefundNum(activeComit.getSelected()));
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<PartReturnNumResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                // Once the activity has finished, the callback does nothing further. Loading is
                // not cancelled and the listener is not told of the error.
                if (LifeCycleUtil.isFinish(context)) {
                    return;
                }
                context.cancelLoading();
                String string = TextUtils.isEmpty(errMsg) ? context.getString(R.string.pos_num_edit_fail) : errMsg;
                context.displayErrorToast(string);
                editNumListener.onEditNumError();
            }

            @Override
            public void onSuccess(BaseResultT<PartReturnNumResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (LifeCycleUtil.isFinish(context)) {
                    return;
                }
                context.cancelLoading();
                // ResultUtil decides success. On failure, its message is shown, falling back to
                // pos_num_edit_fail, and onEditNumError is called.
                if (!ResultUtil.isSuccess(result)) {
                    context.displayErrorToast(ResultUtil.getErrorMsg(result, context.getString(R.string.pos_num_edit_fail)));
                    editNumListener.onEditNumError();
                    return;
                }
                editNumListener.onEditNumSuccess(result.data);
            }
        });
    }

    /**
     * Asks the server to look up and create a refund order for several items at once. On success
     * it opens the multi-item refund activity. Errors and loading are shown only when the context
     * is a BaseActivity.
     */
    public void queryAndCreateRefundOrder(Context context, OrderListResult.Order omsOrder, List<ActualReturnBean> returnCmmdtyList,
                                          boolean lastReturnCmmdty,
                                          QCRefundOrderListener qcRefundOrderListener) {
        // A null context returns before any loading indicator is shown.
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).displayLoading("");
        }
        QryCreateMoreRefundOrderReq qryCreateMoreRefundOrderReq = new QryCreateMoreRefundOrderReq();
        qryCreateMoreRefundOrderReq.setCashierId(ParamUtil.getCashierId(context));
        qryCreateMoreRefundOrderReq.setStoreCode(ParamUtil.getStoreCode(context));
        qryCreateMoreRefundOrderReq.setSystemSource(ParamUtil.getSystemSource(context));
        qryCreateMoreRefundOrderReq.setMemberNum(omsOrder == null ? "" : omsOrder.memInCardNo);
        // With an empty or null list, originalOrderInfos is never set and the request goes out
        // without items.
        if (!CommUtil.isEmpty(returnCmmdtyList)) {
            ArrayList<RefundOrderBean> originalOrderInfos = new ArrayList<>();
            for (ActualReturnBean actualReturnBean : returnCmmdtyList) {
                RefundOrderBean refundOrderBean = new RefundOrderBean();
                refundOrderBean.setBusinessType("0");
                // The quantity sent is saleAmount, not the edited partReturnEditNum. A null item
                // is still added, with quantity "0" and an empty order id.
                refundOrderBean.setRetNum(actualReturnBean == null ? "0" : actualReturnBean.saleAmount);
                refundOrderBean.setOrderId(actualReturnBean == null ? "" : actualReturnBean.omsOrderItemId);
                originalOrderInfos.add(refundOrderBean);
            }
            qryCreateMoreRefundOrderReq.setOriginalOrderInfos(originalOrderInfos);
        }
        OkHttpManager.getInstance().httpCall(qryCreateMoreRefundOrderReq, new JsonCallBack<BaseResultT<QryCreateRefundOrderResult>>(context) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                // The raw errMsg is shown as-is, even when it is empty.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                    ((BaseActivity) context).displayErrorToast(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<QryCreateRefundOrderResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).cancelLoading();
                }
                // A null result only cancels loading. There is no toast, no listener call and no
                // navigation.
                if (result != null) {
                    if (result.isOK) {
                        // The listener is notified before the refund screen is started.
                        if (qcRefundOrderListener != null) {
                            qcRefundOrderListener.queryAndCreateRefundSuccess();
                        }
                        QryCreateRefundOrderResult refundOrderResult = result.data;
                        // 跳转到退款界面
                        PluginIntent intent = new PluginIntent(context, CarrefourMoreRefundActivity.class);
                        CarrefourRefoundParam carrefourRefoundParam = new CarrefourRefoundParam();
                        carrefourRefoundParam.setOrder(omsOrder);
                        carrefourRefoundParam.setLastReturnCmmdty(lastReturnCmmdty);
                        carrefourRefoundParam.setRefundOrderResult(refundOrderResult);
                        // Both refund methods use this same extra key for the parameter object.
                        intent.putExtra("pos_carrefour_refound_param", carrefourRefoundParam);
                        PluginManger.startActivity(context, intent);
                    } else {
                        // A missing error object produces an empty toast.
                        BaseResultT.Error error = result.error;
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).displayErrorToast(error == null ? "" : error.message);
                        }
                    }
                }
            }
        });
    }

    /**
     * The single-item version sends one omsOrderItemId with business type "0" and no quantity. On
     * success it opens the single-item refund activity. The rest of the flow matches
     * queryAndCreateRefundOrder.
     */
    public void queryAndCreateRefundOrderInfo(Context mContext, OrderListResult.Order omsOrder, ActualReturnBean bean,
                                              boolean lastReturnCmmdty,
                                              QCRefundOrderListener qcRefundOrderListener) {
        if (mContext == null) {
            return;
        }
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).displayLoading("");
        }
        QryCreateRefundOrderReq req = new QryCreateRefundOrderReq();
        req.setSystemSource(ParamUtil.getSystemSource(mContext));
        req.setCashierId(ParamUtil.getCashierId(mContext));
        req.setStoreCode(ParamUtil.getStoreCode(mContext));
        // A null bean sends an empty order id rather than skipping the request.
        req.setOrderId(bean == null ? "" : bean.omsOrderItemId);
        req.setMemberNum(omsOrder == null ? "" : omsOrder.memInCardNo);
        req.setBusinessType("0");
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<QryCreateRefundOrderResult>>(mContext) {
            @Override
            public void onError(Call call, Response response, Exception e, String errMsg) {
                super.onError(call, response, e, errMsg);
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).cancelLoading();
                    ((BaseActivity) mContext).displayErrorToast(errMsg);
                }
            }

            @Override
            public void onSuccess(BaseResultT<QryCreateRefundOrderResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).cancelLoading();
                }
                if (result != null) {
                    if (result.isOK) {
                        if (qcRefundOrderListener != null) {
                            qcRefundOrderListener.queryAndCreateRefundSuccess();
                        }
                        QryCreateRefundOrderResult refundOrderResult = result.data;
                        // 跳转到退款界面
                        PluginIntent intent = new PluginIntent(mContext, CarrefourSingleRefundActivity.class);
                        CarrefourRefoundParam carrefourRefoundParam = new CarrefourRefoundParam();
                        carrefourRefoundParam.setOrder(omsOrder);
                        carrefourRefoundParam.setLastReturnCmmdty(lastReturnCmmdty);
                        carrefourRefoundParam.setRefundOrderResult(refundOrderResult);
                        intent.putExtra("pos_carrefour_refound_param", carrefourRefoundParam);
                        PluginManger.startActivity(mContext, intent);
                    } else {
                        BaseResultT.Error error = result.error;
                        if (mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).displayErrorToast(error == null ? "" : error.message);
                        }
                    }
                }
            }
        });
    }

    /**
     * onEditNumSuccess receives the server data after a successful check. onEditNumError follows
     * the error toast, for both network failures and rejected results.
     */
    public interface EditNumListener {
        void onEditNumSuccess(PartReturnNumResult res);

        void onEditNumError();
    }

    /**
     * Called only when the create result is OK, just before the refund screen starts.
     */
    @FunctionalInterface
    public interface QCRefundOrderListener {
        void queryAndCreateRefundSuccess();
    }
}
