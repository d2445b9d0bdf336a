/*
 * Sends the store code and position id to the employee-check service and stores the returned check
 * result through CacheData, where other code can read it. A loading indicator covers the call and
 * is cancelled in both callbacks.
 */
package com.mivaro.newpos.control;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.SrvCheckEmployeeResult;
import com.mivaro.newpos.processor.SrvCheckEmployeeRequest;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;

import okhttp3.Call;
import okhttp3.Response;

public class PosHomeController {
    private static PosHomeController instance;

    public PosHomeController() {
    }

    /**
     * Synchronized as a whole, which guards lazy creation; the public constructor still allows
     * instances outside this accessor.
     */
    public static synchronized PosHomeController getInstance() {
        if (instance == null) {
            instance = new PosHomeController();
        }
        return instance;
    }

    /**
     * 检验收银员权限
     */
    public void checkSrvEmployee(final BaseActivity baseActivity) {
        baseActivity.displayLoading("");
        SrvCheckEmployeeRequest request = new SrvCheckEmployeeRequest();
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        request.setPostionId(ParamUtil.getPositionID(baseActivity));
        // The cached flag is reset to "N" before the call, so it stays "N" if the request fails or
        // ResultUtil rejects the reply. Only an accepted reply overwrites it with the server's
        // check result.
        CacheData.setCheckEmployee(baseActivity, "N");
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<SrvCheckEmployeeResult>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<SrvCheckEmployeeResult> response, Call call, Response response1) {
                baseActivity.cancelLoading();
                if (ResultUtil.isSuccess(response)) {
                    CacheData.setCheckEmployee(baseActivity, response.data.getCheckResult());
                }
            }
        });
    }
}
