package com.mivaro.newpos.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.ChangeModelResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.processor.shopcar.ChangeModelRequest;
import com.mivaro.newpos.utils.ShopCartUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Asks to change the model (换型) of the cart's commodity and sends the change (operate type "1");
 * the listener hears of success. The context must be a BaseActivity.
 */
public class ChangeModelDialog {

    private final Context mContext;
    private final QryMemberResult.MemberInfo mMemberInfo;
    private final OrderResult mResult;
    private ShopCartUtil.PopMenuListener mListener;

    public ChangeModelDialog(Context context, QryMemberResult.MemberInfo memberInfo, OrderResult result) {
        mContext = context;
        mMemberInfo = memberInfo;
        mResult = result;
    }

    public void setPopMenuListener(ShopCartUtil.PopMenuListener listener) {
        mListener = listener;
    }

    public void show() {
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.change_model_confirm)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        changeModel();
                    }
                })
                .show();
    }

    private String firstItemNo() {
        if (mResult.data != null && mResult.data.shopInfos != null) {
            for (OrderResult.ShopInfo shop : mResult.data.shopInfos) {
                if (shop != null && shop.showCartCommdtyInfos != null && !shop.showCartCommdtyInfos.isEmpty()) {
                    return shop.showCartCommdtyInfos.get(0).itemNo;
                }
            }
        }
        return "";
    }

    private void changeModel() {
        final BaseActivity baseActivity = (BaseActivity) mContext;
        baseActivity.displayLoading("");
        ChangeModelRequest req = new ChangeModelRequest();
        req.setCustomerNo(mMemberInfo.custNum);
        req.setCart1No(ShopCartUtil.getCart1No(mResult));
        req.setItemNo(firstItemNo());
        req.setOperateType("1");
        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<ChangeModelResult>>(mContext) {
            @Override
            public void onError(Call call, Response response, Exception e, String errorStr) {
                baseActivity.cancelLoading();
                if (!TextUtils.isEmpty(errorStr)) {
                    baseActivity.displayErrorToast(errorStr);
                }
            }

            @Override
            public void onSuccess(BaseResultT<ChangeModelResult> parseResult, Call call, Response response) {
                baseActivity.cancelLoading();
                if (parseResult != null && parseResult.isOK && parseResult.data != null && parseResult.data.isSuccess()) {
                    if (mListener != null) {
                        mListener.onChangeModelSuccess();
                    }
                } else if (parseResult != null && parseResult.error != null && !TextUtils.isEmpty(parseResult.error.message)) {
                    baseActivity.displayErrorToast(parseResult.error.message);
                }
            }
        });
    }
}
