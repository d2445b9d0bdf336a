/*
 * Payment-success screen with two optional extras: a button that opens a QR-code dialog, and a
 * receipt QR code with a description. The newInstance factories set the customer number and sale
 * text before the view is bound, and bindViews reads them. A non-empty customer number starts a
 * network query whose reply decides whether the button appears. The receipt QR code is filled in
 * separately, when a NoticeReceiptResultEvent is delivered on the main thread. Both callbacks
 * write to view fields assigned in bindViews.
 */
package com.mivaro.payment.activity.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.payment.BaseFragment;
import com.mivaro.payment.R;
import com.mivaro.payment.dialog.WorkWxQRCodeDialog;
import com.mivaro.payment.entity.BaseResultYMG;
import com.mivaro.payment.entity.GetQrCodeForPayParam;
import com.mivaro.payment.entity.NoticeReceiptResultEvent;
import com.mivaro.payment.entity.OrderHeadInfoBean;
import com.mivaro.payment.entity.QrCodeForPayResult;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaySuccessFragment extends BaseFragment {

    private RelativeLayout rlReceiptCode;
    private ImageView receiptCode;
    private TextView receiptCodeDes;
    private TextView btWrokWx;
    /**
     * Customer number set by newInstance; if it is null or empty, the QR-code query is skipped
     * entirely.
     */
    private String mCustNo;
    /**
     * Optional text shown in tvHotSaleDes; only the two-argument factory sets it.
     */
    private String mHotsaleDes;
    private TextView tvHotSaleDes;

    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews(View view) {
        rlReceiptCode = (RelativeLayout) view.findViewById(R.id.rl_receipt_code);
        receiptCode = (ImageView) view.findViewById(R.id.receipt_code);
        receiptCodeDes = (TextView) view.findViewById(R.id.receipt_code_des);
        btWrokWx = (TextView) view.findViewById(R.id.btWrokWx);
        // Runs after btWrokWx is bound on the line above, because the success callback shows and
        // wires that view.
        if (!TextUtils.isEmpty(mCustNo)) {
            qryQrcodeFopPay();
        }
        // tvHotSaleDes is looked up only when there is text to show, so the field stays null
        // otherwise.
        if (!TextUtils.isEmpty(mHotsaleDes)) {
            tvHotSaleDes = (TextView) view.findViewById(R.id.tvHotSaleDes);
            tvHotSaleDes.setVisibility(View.VISIBLE);
            tvHotSaleDes.setText(mHotsaleDes);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_success;
    }

    /**
     * Sets only the customer number on the new instance, so no hot-sale text is shown.
     */
    public static PaySuccessFragment newInstance(String custNo) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.mCustNo = custNo;
        return fragment;
    }

    public static PaySuccessFragment newInstance(String custNo, String hotsaleDes) {
        PaySuccessFragment fragment = new PaySuccessFragment();
        fragment.mCustNo = custNo;
        fragment.mHotsaleDes = hotsaleDes;
        return fragment;
    }
    /**
     * Sends the customer number to the server. The button is revealed only for a non-null,
     * successful reply whose data has hasRelation false. Tapping it opens WorkWxQRCodeDialog built
     * from that same reply data. In every other case the button keeps whatever visibility the
     * layout gave it.
     */
    private void qryQrcodeFopPay() {
        GetQrCodeForPayParam param = new GetQrCodeForPayParam();
        param.custNo = mCustNo;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultYMG<QrCodeForPayResult>>(getActivity()) {
            @Override
            public void onSuccess(BaseResultYMG<QrCodeForPayResult> baseResult, Call call, Response response) {
                if (baseResult != null && baseResult.isSuccess() && !baseResult.getData().hasRelation) {
                    btWrokWx.setVisibility(View.VISIBLE);
                    btWrokWx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WorkWxQRCodeDialog dialog = new WorkWxQRCodeDialog(PaySuccessFragment.this.getActivity(), baseResult.getData());
                            dialog.show();
                        }
                    });
                }
            }
            // Errors are ignored, so nothing on screen changes when the query fails.
            @Override
            public void onError(Call call, Response response, Exception e, String s) {
            }
        });
    }

    /**
     * 接受通知获取购物小票信息
     *
     * @param resultEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NoticeReceiptResultEvent(NoticeReceiptResultEvent resultEvent) {
        // Returns early for a null event, a null receipt or a receipt without head info, leaving
        // the receipt code area untouched.
        if (resultEvent == null) {
            return;
        }
        ReceiptOrderBean receiptOrderBean = resultEvent.getReceiptOrderBean();
        if (receiptOrderBean == null || receiptOrderBean.getOrderHeadInfo() == null) {
            return;
        }
        OrderHeadInfoBean orderHeadInfo = receiptOrderBean.getOrderHeadInfo();
        if (orderHeadInfo != null) {
            // Builds a square QR bitmap from getQrCodeYi, 95 dp on each side, converted to pixels
            // for this screen by ScreenUtil.
            Bitmap codeBitmap = QrUtils.createQRImage(orderHeadInfo.getQrCodeYi(), ScreenUtil.dp2px(getActivity(), 95), ScreenUtil.dp2px(getActivity(), 95), 0);
            // If no bitmap comes back, the whole receipt code block stays hidden, description
            // included.
            if (codeBitmap != null) {
                receiptCode.setImageBitmap(codeBitmap);
                receiptCode.setVisibility(View.VISIBLE);
                rlReceiptCode.setVisibility(View.VISIBLE);
                // nullToString turns a null description into a string, and the text view is shown
                // only when that string is non-empty.
                String description = StringUtil.nullToString(orderHeadInfo.getQrCodeYiDescription());
                if (!TextUtils.isEmpty(description)) {
                    receiptCodeDes.setText(description);
                    receiptCodeDes.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
