/*
 * Shows a payment QR code in a dialog that back press and outside taps cannot close, using one of
 * two layouts chosen by type. Type 0 shows the amount to pay, a retry panel with a spinning
 * refresh icon and a payment-brand icon. Any other type shows a member number and moves the title
 * and code area. Views are created in onCreate, so the dialog must be shown before refreshQrCode,
 * showErrLayout, hideErrLayout or setTitleTV is called. Closing a type 0 dialog also asks PayUtils
 * to cancel the payment, using the data passed to setCancelPayData.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.payment.R;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.PayUtils;

public class EppQRCodeDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private ImageView qrImageView;
    private TextView amountTv;
    private TextView titleTV;
    private TextView prompt_codeTV;
    private TextView title_ErrMsgTV;
    private ImageView refreshImg;
    private ImageView foregroundIcon;
    private RelativeLayout qrRL;
    private RelativeLayout rl_fail_retry;
    /**
     * Holds the amount to pay for type 0, or the member number for other types; the constructor
     * overwrites this default.
     */
    private String amount="0.00";

    private ImageButton iv_close_bottom;


    /**
     * The handler, merge id and listener are passed unchanged to PayUtils.cancelPay when a type 0
     * dialog is closed; they stay null unless setCancelPayData was called first.
     */
    private Handler mHandler;
    //取消支付的流水号
    private String mPosMergeId;

    private CancelPayDialog.CancelDialogListener mCancelDialogListener;

    private RequestQRCodeData requestQRCodeData;
    private RotateAnimation rotateAnimation;
    /**
     * True while a retry request is in flight and the icon spins; it blocks further retry taps
     * until cancelAnim clears it.
     */
    private boolean isStarted;

    /**
     * 二维码类型：0-显示金额并可重试，其他-显示会员号
     */
    private int type = 0;

    public EppQRCodeDialog(Context context, String amount,int type) {
        super(context, R.style.Dialog2);
        this.context = context;
        this.amount = amount;
        this.type = type;

    }

    /**
     * Inflates the layout and binds the views; views looked up only in the type 0 branch stay null
     * for other types.
     */
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.epp_scan, null);
        this.setContentView(view);

        qrImageView = view.findViewById(R.id.iv_qr_code);
        amountTv = view.findViewById(R.id.tv_amt);
        titleTV = view.findViewById(R.id.titleTV);
        prompt_codeTV = view.findViewById(R.id.prompt_codeTV);
        iv_close_bottom = view.findViewById(R.id.iv_close_bottom);
        iv_close_bottom.setOnClickListener(this);

        if (type == 0) {
            title_ErrMsgTV = view.findViewById(R.id.title_ErrMsgTV);
            rl_fail_retry = view.findViewById(R.id.rl_fail_retry);
            refreshImg = view.findViewById(R.id.refreshImg);
            foregroundIcon = view.findViewById(R.id.foregroundIcon);
            foregroundIcon.setVisibility(View.VISIBLE);
            rl_fail_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the animation once and reuses it: 359 to 0 degrees around the view
                    // centre, one turn every 800 ms, repeating without end.
                    if (rotateAnimation == null) {
                        rotateAnimation = new RotateAnimation(359, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setDuration(800);
                        rotateAnimation.setRepeatCount(Animation.INFINITE);//无限循环
                        //匀速
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setRepeatMode(Animation.RESTART);
                        refreshImg.setAnimation(rotateAnimation);
                    }
                    //刷新接口
                    if (!isStarted) {
                        refreshImg.startAnimation(rotateAnimation);
                        isStarted = true;
                        requestQRCodeData.getData();
                    }
                }
            });
            // An empty amount is shown as 0.00.
            String amountStr = context.getString(R.string.actual_money) + (TextUtils.isEmpty(amount) ? "0.00":amount);

            SpannableString spannableString = new SpannableString(amountStr);
            // The first six characters are drawn at 14dp and the rest at 16dp, while the price
            // colour starts one character earlier, at index 5; amountStr must be at least six
            // characters long or setSpan throws.
            spannableString.setSpan(new AbsoluteSizeSpan(14, true),0,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true),6,amountStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.price)),5,amountStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            amountTv.setText(spannableString);
        } else {

            qrRL = view.findViewById(R.id.qrRL);
            amountTv.setVisibility(View.GONE);
            titleTV.setText(context.getString(R.string.memberNo) + amount);
            //调整位置
            RelativeLayout.LayoutParams rll = (RelativeLayout.LayoutParams) titleTV.getLayoutParams();
            // Margins are given in dp and converted with the screen density, so at a density of
            // 2.0 the title gets 40 px and the code area 30 px.
            rll.topMargin = (int) (context.getResources().getDisplayMetrics().density * 20);
            titleTV.setLayoutParams(rll);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) qrRL.getLayoutParams();
            layoutParams.topMargin = (int) (context.getResources().getDisplayMetrics().density *15);
            qrRL.setLayoutParams(layoutParams);
            prompt_codeTV.setText(R.string.counterpay_tip);
        }
    }

    /**
     * Clears the in-flight flag and stops the spin, which lets the retry panel take a tap again.
     */
    public void cancelAnim(){
        isStarted = false;
        if (rotateAnimation != null)
            rotateAnimation.cancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close_bottom) {
            //关闭二维码界面
            dismiss();
            // Only type 0 dialogs cancel the payment; the "01" argument and the stored cancel data
            // go to PayUtils as they are.
            if (type == 0)
            //调撤销
            PayUtils.getInstance().cancelPay("01",mHandler, context, mPosMergeId, mCancelDialogListener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs here rather than in the constructor, so no view exists until the dialog is
        // first shown.
        init();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Each call needs a new task because an AsyncTask instance can execute only once.
     */
    public void refreshQrCode(String code_url) {
        RefreshQrCodeTask refreshQRCodeTask = new RefreshQrCodeTask();
        refreshQRCodeTask.execute(code_url);
    }

    public void setCancelPayData(Handler handler,String posMergeId, CancelPayDialog.CancelDialogListener mCancelDialogListener){
        this.mHandler = handler;
        this.mPosMergeId = posMergeId;
        this.mCancelDialogListener = mCancelDialogListener;
    }

    private class RefreshQrCodeTask extends AsyncTask<String, Integer, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... strings) {
            Bitmap bitmap = null;
            // The QR bitmap is built on a background thread, and onPostExecute then runs on the
            // main thread, where the image view can be touched.
            bitmap = FunctionUtils.createQRImage(context, strings[0]);//生成二维码
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap leaves the code already on screen in place.
            if (bitmap != null) {
                qrImageView.setImageBitmap(bitmap);
            }
        }
    }

    public void setRequestQRCodeData(RequestQRCodeData requestQRCodeData) {
        this.requestQRCodeData = requestQRCodeData;
    }

    /**
     * Uses views bound only for type 0, so it works only on a type 0 dialog that has been shown.
     */
    public void showErrLayout(String errMsg) {
        rl_fail_retry.setVisibility(View.VISIBLE);
        title_ErrMsgTV.setText(errMsg);
        prompt_codeTV.setText(context.getString(R.string.create_qrcode));

    }

    public void hideErrLayout() {
        rl_fail_retry.setVisibility(View.GONE);
        prompt_codeTV.setText(context.getString(R.string.scan_code_tip));
    }


    /**
     * Picks the brand icon by comparing the whole title with the yifubao_pay string, and any other
     * title gets the second icon; like showErrLayout, this needs a shown type 0 dialog.
     */
    public void setTitleTV(String titleTV) {
        this.titleTV.setText(titleTV);
        if(titleTV.equals(context.getString(R.string.yifubao_pay))){
            foregroundIcon.setImageResource(R.mipmap.code_yifubao_ico);
        }else {
            foregroundIcon.setImageResource(R.mipmap.code_zhifubao_ico);
        }
    }

    /**
     * The retry panel only triggers this callback; showing the new code or the error panel and
     * stopping the spin are left to the owner through refreshQrCode, showErrLayout and cancelAnim.
     */
    @FunctionalInterface
    public interface RequestQRCodeData {
        void getData();
    }
}
