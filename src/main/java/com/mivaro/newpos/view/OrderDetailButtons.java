/*
 * Bottom button bar of an order detail screen whose only action is cancelling a return. setData
 * stores the host activity, order body and listener, then showButtons sets visibility from the
 * order's cancelRefund flag. A tap opens a confirm dialog, and its positive button posts a
 * CancelReturnRequest through OkHttpManager. The host activity owns the dialog, the loading
 * indicator and the toasts, so setData must run before any tap. On a successful response the
 * listener is notified and the dialog closes; on any failure the dialog stays open so the user can
 * try again.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OrderDetailResult;
import com.mivaro.newpos.processor.CancelReturnRequest;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * <p/>
 * Description: 订单详情底部的各种按钮
 * <p/>
 */
public class OrderDetailButtons extends LinearLayout implements View.OnClickListener {

    TextView mTvCancelReturn;
    LinearLayout mLlButtons;

    private Context mContext;

    /**
     * Host activity that supplies strings, owns the dialog and shows loading and toasts; it is
     * null until setData, and showCancelDialog does nothing while it is null.
     */
    BaseActivity mBaseActivity;
    /**
     * Order whose orderItemId goes into the cancel request; cancelReturn returns early while this
     * is null.
     */
    OrderDetailResult.OMSOrderBody mOrderBody;
    private CancelReturnListener mListener;

    public OrderDetailButtons(Context context) {
        this(context, null);
    }

    public OrderDetailButtons(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDetailButtons(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        View root = View.inflate(mContext, R.layout.order_detail_buttons, this);
        mTvCancelReturn = (TextView) root.findViewById(R.id.tv_cancel_return);
        mLlButtons = (LinearLayout) root.findViewById(R.id.ll_buttons);
    }

    /**
     * 算上父控件，最终是否显示按钮，取决于其是否只有显示的按钮
     */
    private boolean isShowParent() {
        // The parent row should show only when at least one child button is visible, and with the
        // single cancel-return button that is just its visibility.
        return mTvCancelReturn.getVisibility() == View.VISIBLE;
    }

    private void showButtons(OrderDetailResult.OMSOrderBody entity) {
        // Both are hidden first so that a refreshed order without cancelRefund, or a null order,
        // leaves no stale button from an earlier setData call.
        mLlButtons.setVisibility(GONE);
        mTvCancelReturn.setVisibility(GONE);

        if (entity == null) {
            return;
        }

        if (entity.cancelRefund) {
            mTvCancelReturn.setVisibility(VISIBLE);
            mTvCancelReturn.setOnClickListener(this);
        }

        // This runs after the child has been set, so when cancelRefund is false the child stays
        // GONE and the whole row collapses to GONE as well.
        mLlButtons.setVisibility(isShowParent() ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel_return) {
            showCancelDialog();
        }
    }

    /**
     * Can be called again to refresh the bar, because showButtons recomputes visibility from
     * scratch each time.
     */
    public void setData(BaseActivity baseActivity, OrderDetailResult.OMSOrderBody entity, CancelReturnListener listener) {
        this.mOrderBody = entity;
        this.mBaseActivity = baseActivity;
        this.mListener = listener;
        showButtons(entity);
    }

    public void showCancelDialog() {
        if (mBaseActivity == null) {
            return;
        }

        // Built with a title, a message and two button labels, all read from string resources
        // through the host activity.
        final CommonDialog dialog = new CommonDialog(mBaseActivity, mBaseActivity.getString(R.string.dialog_tip),
                mBaseActivity.getString(R.string.sure_cancel_return),
                mBaseActivity.getString(R.string.cancel),
                mBaseActivity.getString(R.string.sure));

        dialog.getNegativeButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getPositiveButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is passed on rather than dismissed here, so it stays open while the
                // request runs and closes only after a successful result.
                cancelReturn(dialog);
            }
        });

        dialog.show();
    }

    private void cancelReturn(final CommonDialog dialog) {
        if (mOrderBody == null) {
            return;
        }

        // The request carries a fixed operation type code plus the order item, cashier and store
        // identifiers.
        CancelReturnRequest request = new CancelReturnRequest();
        request.operationType = "C";
        request.orderItemId = mOrderBody.orderItemId;

        //操作人员
        request.operatorId = ParamUtil.getCashierId(mContext);
        //门店编码
        request.storeCode = ParamUtil.getStoreCode(mContext);

        // The loading indicator is shown before the asynchronous call, and both onSuccess and
        // onError cancel it, so every completion path hides it.
        mBaseActivity.displayLoading("");

        OkHttpManager.getInstance().httpCall(request, new JsonCallBack<BaseResultT<Object>>(mContext) {
            @Override
            public void onSuccess(BaseResultT<Object> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                mBaseActivity.cancelLoading();

                // A null result or isOK false counts as failure; StringUtil.getErrorMsg picks the
                // message, with cancel_return_error as the fallback.
                if (result != null && result.isOK) {
                    mBaseActivity.displaySuccessToast(mBaseActivity.getString(R.string.cancel_return_success));

                    if (mListener != null) {
                        mListener.onCancelReturnSuccess();
                    }
                    dialog.dismiss();
                } else {
                    mBaseActivity.displayErrorToast(StringUtil.getErrorMsg(result,
                            mBaseActivity.getString(R.string.cancel_return_error)));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String message) {
                super.onError(call, response, e, message);
                mBaseActivity.cancelLoading();
                // Uses the generic cancel_return_error text when the callback supplies a null or
                // empty message.
                mBaseActivity.displayErrorToast(TextUtils.isEmpty(message) ?
                        mBaseActivity.getString(R.string.cancel_return_error) :
                        message);
            }
        });
    }

    /**
     * Callback for the hosting screen, fired once per successful cancel before the dialog is
     * dismissed.
     */
    public interface CancelReturnListener {
        /**
         * 整单退货的取消成功回调
         */
        void onCancelReturnSuccess();
    }
}
