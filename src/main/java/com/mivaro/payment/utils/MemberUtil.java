/*
 * Fetches a store's public member code and caches it on a lazily created singleton.
 * queryPublicMember answers from the cache when it holds text. Otherwise it shows a loading
 * indicator and requests the code for the store from ParamUtil.getStoreCode, then stores it and
 * passes it to the listener on success. ondestroy clears the cache so the next query goes back to
 * the network.
 */
package com.mivaro.payment.utils;

import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.processor.BaseResultT;
import com.mivaro.newpos.processor.PublicMemberReq;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 获取公共会员码处理
 *
 */
public class MemberUtil {
    /**
     * 公共会员码处理
     */
    private static volatile MemberUtil memberUtil;
    /**
     * Cached code, public and read on every query without synchronization.
     */
    public String publicMember;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static MemberUtil getInstance() {
        if (memberUtil == null) {
            synchronized (MemberUtil.class) {
                if (memberUtil == null) {
                    memberUtil = new MemberUtil();
                }
            }
        }
        return memberUtil;
    }

    private MemberUtil() {

    }


    public void ondestroy() {
        publicMember = null;
    }

    /**
     * 获取公共会员码
     *
     * @param publicMemberListener （公共会员码回调结果）
     */
    public void queryPublicMember(final BaseActivity baseActivity, PublicMemberListener publicMemberListener) {
        // A cached value is returned at once even with a null activity. An empty code from the
        // server is stored but does not count as cached, so the next call asks again.
        if (!TextUtils.isEmpty(publicMember)) {
            if (publicMemberListener != null) {
                publicMemberListener.backPublicMember(publicMember);
            }
            return;
        }
        // No request is made without an activity, which supplies the store code, the loading view
        // and the callback host.
        if (baseActivity == null) {
            return;
        }
        baseActivity.displayLoading("");
        PublicMemberReq request = new PublicMemberReq();
        request.setStoreCode(ParamUtil.getStoreCode(baseActivity));
        // Two calls made before the first response each send a request, and the later success
        // overwrites the cache.
        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<String>>(baseActivity) {
            @Override
            public void onError(Call call, Response response, Exception e, String exception) {
                super.onError(call, response, e, exception);
                baseActivity.cancelLoading();
            }

            @Override
            public void onSuccess(BaseResultT<String> baseResultT, Call call, Response response) {
                super.onSuccess(baseResultT, call, response);
                baseActivity.cancelLoading();
                // Loading is cancelled on every path before the result is checked; a null result,
                // or a failure without an error object, ends without a listener call or toast.
                if (baseResultT == null) {
                    return;
                }
                if (baseResultT.isOK) {
                    String userNum = baseResultT.data;
                    publicMember = userNum;
                    if (publicMemberListener != null) {
                        publicMemberListener.backPublicMember(userNum);
                    }
                } else {
                    BaseResultT.Error error = baseResultT.error;
                    if (error != null) {
                        baseActivity.displayErrorToast(error.message);
                    }
                }
            }
        });
    }

    /**
     * 公共会员码
     */
    @FunctionalInterface
    public interface PublicMemberListener {
        /**
         * @param publicMember 公共会员码
         */
        void backPublicMember(String publicMember);
    }
}
