/*
 * Fetches YanBaoTicheng entries for many items in one batched request, and lets callers pick the
 * entry for one commodity from the returned list. batchQueryYanBaoTicheng shows loading and sends
 * all item parameters together. After cancelling loading, it passes either the list or an error
 * message to an optional callback. getYanBaoTicheng then matches a commodity code against that
 * list by normalized code.
 */
package com.mivaro.newpos.control;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.YanBaoTichengBean;
import com.mivaro.newpos.processor.BatchQryYbTichengParams;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.ResultUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 延伸销售商品列表业务逻辑处理对象
 */

public class ExtendListController {
    /**
     * Created lazily with double-checked locking. The first check skips the lock once an instance
     * exists. The second check, inside the lock, keeps two threads from both creating one.
     */
    private static ExtendListController extendListController;

    public static ExtendListController getInstance() {
        if (null == extendListController) {
            synchronized (ExtendListController.class) {
                if (null == extendListController) {
                    extendListController = new ExtendListController();
                }
            }
        }
        return extendListController;
    }

    /**
     * 查询延保提成，统一批量查询
     * @param orderInfo
     * @param qryItemParams
     * @param onBatchQueryYanBaoTichengCallBack
     */
    public void batchQueryYanBaoTicheng(final BaseActivity orderInfo, List<BatchQryYbTichengParams.QryItemParam> qryItemParams, final OnBatchQueryYanBaoTichengCallBack onBatchQueryYanBaoTichengCallBack) {
        // The activity serves as the loading host, as the context for JsonCallBack, and as the
        // source of the fallback error string.
        orderInfo.displayLoading("");
        BatchQryYbTichengParams params = new BatchQryYbTichengParams();
        params.setParams(qryItemParams);
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<BaseResultT<List<YanBaoTichengBean>>>(orderInfo) {
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
                orderInfo.cancelLoading();
                // The callback is optional on every path. With null, the request still runs and
                // loading is still shown and cancelled.
                if(onBatchQueryYanBaoTichengCallBack != null){
                    onBatchQueryYanBaoTichengCallBack.onQryFail(s);
                }
            }

            @Override
            public void onSuccess(BaseResultT<List<YanBaoTichengBean>> listBaseResultT, Call call, Response response) {
                orderInfo.cancelLoading();
                // ResultUtil decides success. On failure its message is used, with the localized
                // system error as the fallback.
                if (ResultUtil.isSuccess(listBaseResultT)) {
                    if (onBatchQueryYanBaoTichengCallBack != null) {
                        onBatchQueryYanBaoTichengCallBack.onQrySuccess(listBaseResultT.data);
                    }
                } else {
                    if (onBatchQueryYanBaoTichengCallBack != null) {
                        onBatchQueryYanBaoTichengCallBack.onQryFail(ResultUtil.getErrorMsg(listBaseResultT, orderInfo.getString(R.string.system_error)));
                    }
                }
            }
        });
    }

    /**
     * 根据商品编码获取提成
     *
     * @param cmmdtyCode
     * @param yanBaoTichengBeans
     * @return
     */
    public YanBaoTichengBean getYanBaoTicheng(String cmmdtyCode, List<YanBaoTichengBean> yanBaoTichengBeans) {
        // Returns the first bean whose code, normalized by ProductController, equals the
        // normalized argument. It returns null when the list is empty or nothing matches.
        if (!CommonUtil.isEmpty(yanBaoTichengBeans)) {
            for (YanBaoTichengBean bean : yanBaoTichengBeans) {
                if (TextUtils.equals(ProductController.getInstance().getNormalCode(bean.getCmmdtyCode()),
                        ProductController.getInstance().getNormalCode(cmmdtyCode))) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Gets the batch list on success, or an error message for a network error or a failed result.
     */
    public interface OnBatchQueryYanBaoTichengCallBack {
        void onQrySuccess(List<YanBaoTichengBean> data);

        void onQryFail(String error);
    }
}
