/*
 * Shows a coupon's value, count and dynamic time beside a QR code that the back end issues for the
 * coupon activity, with a hint line that carries an inline image. loadData reads an
 * AddShopCarModel from the arguments, fills the coupon view and calls reqQrcode. reqQrcode asks
 * LanACouponController for the code, and the controller answers through onGetQrCode or
 * onGetQrCodeFail on this fragment. A returned URL is encoded into a bitmap on a worker thread and
 * posted back to the UI thread, while a failure shows an error image that retries on tap. The
 * open-order button hands the model's order result and member info to ShopCarActivity.
 */
package com.mivaro.newpos.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ShopCarActivity;
import com.mivaro.newpos.control.LanACouponController;
import com.mivaro.newpos.entity.AddShopCarModel;
import com.mivaro.newpos.entity.LanAProvideCouponData;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.view.ShowCouponInfoView;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.QrUtils;
import com.mivaro.payment.utils.StringUtil;

/**
 *  后台扫码领红包支付界面的布局
 */
public class ScanGetCouponFragment extends BaseFragment implements View.OnClickListener, LanACouponController.OnLanAQueryQrCodeCallBack {
    /**
     * Created on each loadData and given this fragment as the callback in reqQrcode.
     */
    private LanACouponController lanACouponController;
    /**
     * Copied from the model in loadData; while it is null, reqQrcode returns at once, so no code
     * is requested and a tap on the error image cannot succeed.
     */
    private LanAProvideCouponData lanAProvideCouponData;
    private ShowCouponInfoView showCouponInfoView;
    private Button kaidanBtn;
    private ImageView qrCodeImageView;
    /**
     * Read from the arguments under the class's simple name; when null, no coupon info is shown,
     * no code is requested and the order button does nothing.
     */
    private AddShopCarModel addShopCarModel;
    private TextView supportDesTv;//展示支持支付方式的提示


    /**
     * The img src is the integer resource id, which is the form getImageGetterInstance turns back
     * into a drawable with Integer.parseInt; a non-numeric src would throw NumberFormatException
     * there.
     */
    private String descString() {
        return getString(R.string.pos_scan_support_way_part1) + "<img src='" + R.drawable.pos_hongbao + "'/>" +
                getString(R.string.pos_scan_support_way_part2);
    }
    @Override
    protected void bindViews(View view) {
        showCouponInfoView = (ShowCouponInfoView) view.findViewById(R.id.coupon_info);
        qrCodeImageView = (ImageView) view.findViewById(R.id.imageview_qrcode);

        supportDesTv = (TextView) view.findViewById(R.id.textview_support_des);
        kaidanBtn = (Button) view.findViewById(R.id.btn_kaidan);
    }


    /**
     * 获取ImageGetter值
     * 由于html默认情况是不解析标签的，当图片不可用时，我们需要手动编写getDrawable()的代码
     * 让Html解析图片
     */
    public Html.ImageGetter getImageGetterInstance() {
        Html.ImageGetter imageGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // The image is scaled to 1.5 times the 12-size text dimension and keeps its aspect
                // ratio; e.g. a 24px dimension gives height 36, and a 40x20 drawable gets width
                // 2.0 × 36 = 72, so its bounds are 72 by 36.
                int height = (int) (getResources().getDimension(R.dimen.text_size_12) * 1.5);

                int resId = Integer.parseInt(source);
                // 根据id从资源文件中获取图片对象
                Drawable d = getResources().getDrawable(resId);
                // 按照图片的固定宽高
                int newWidth = (int) ( ((float)d.getIntrinsicWidth() / (float)d.getIntrinsicHeight()) * height);

                // When the scaled width truncates to 0, the intrinsic width is used instead so the
                // image still gets a width.
                newWidth = newWidth == 0 ? d.getIntrinsicWidth() : newWidth;
                // Html.fromHtml draws the drawable at these bounds, so they are set before it is
                // returned.
                d.setBounds(0, 0, newWidth, height);
                return d;
            }
        };

        return imageGetter;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan_get_coupon;
    }

    @Override
    protected void loadData() {

        //支持支付方式提示
        supportDesTv.append(Html.fromHtml(descString(), getImageGetterInstance(), null));

        Bundle bundle = getArguments();
        // The controller is built before the model check, so it exists by the time reqQrcode can
        // pass its null check.
        lanACouponController = new LanACouponController((BaseActivity)getActivity());
        if(bundle!=null){
            addShopCarModel = bundle.getParcelable(AddShopCarModel.class.getSimpleName());
        }
        if(addShopCarModel!=null){
            // Stays empty when the model has no coupon data, so the coupon view still gets a
            // non-null time.
            String dynamicTime = "";
            if (addShopCarModel.getLanAProvideCouponData() != null) {
                dynamicTime = addShopCarModel.getLanAProvideCouponData().getDynamicTime();
            }

            showCouponInfoView.setData(addShopCarModel.getCouponValue(),addShopCarModel.getCouponNum(), dynamicTime);
            lanAProvideCouponData =  addShopCarModel.getLanAProvideCouponData();
            // Requested only when a model exists; reqQrcode still returns early if the model
            // carries no coupon data.
            reqQrcode();
        }
    }

    @Override
    protected void setEventListener() {
        kaidanBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_kaidan:
                // Without a model there is no order or member to pass on, so the tap is ignored.
                if(addShopCarModel==null){
                    return;
                }
                // The extras are keyed by the simple class names of OrderResult and
                // QryMemberResult.MemberInfo.
                Intent intent = new PluginIntent(getActivity(),ShopCarActivity.class.getName());
                intent.putExtra(OrderResult.class.getSimpleName(),addShopCarModel.getmOrderResult());
                intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(),addShopCarModel.getmMemberInfo());
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onGetQrCode(final String qrcodeUrl) {
        final Activity activity = getActivity();
        // Skips the update when the view is gone, the URL is empty or the fragment has no
        // activity; the activity is captured here so the worker thread does not call getActivity
        // later.
        if(qrCodeImageView==null||TextUtils.isEmpty(qrcodeUrl)||activity==null){
            return;
        }
        // QR encoding runs on a background thread to keep it off the UI thread; only the view
        // update is posted back through runOnUiThread, because views are touched only on the UI
        // thread.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                // The bitmap is a square of 150dp converted to pixels for this screen.
                int qrcodeSize = ScreenUtil.dp2px(activity, 150);
                final Bitmap bitmap = QrUtils.createQRImage(qrcodeUrl, qrcodeSize ,qrcodeSize, 0);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        qrCodeImageView.setImageBitmap(bitmap);
                        // Removes the retry listener that onGetQrCodeFail may have set, so a tap
                        // on a valid code does not request it again.
                        qrCodeImageView.setOnClickListener(null);

                    }
                });
            }
        } ,"\u200bcom.suning.newpos.fragment.ScanGetCouponFragment"),"\u200bcom.suning.newpos.fragment.ScanGetCouponFragment").start();

    }

    @Override
    public void onGetQrCodeFail(String msg) {
        if(qrCodeImageView!=null){
            qrCodeImageView.setImageResource(R.drawable.pos_ic_qrcode_fail);
            // A tap requests the code once more, and the listener removes itself right after so
            // repeated taps do not send duplicate requests before the result arrives.
            qrCodeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //再请求一次
                    reqQrcode();
                    qrCodeImageView.setOnClickListener(null);
                }
            });
        }
    }

    /**
     * Both getters return an empty string instead of failing when the model or its member info is
     * missing.
     */
    private String getCustNum(){
        if(addShopCarModel!=null&&addShopCarModel.getmMemberInfo()!=null){
            return addShopCarModel.getmMemberInfo().custNum;
        }
        return "";
    }
    private String getPhoneNum(){
        if(addShopCarModel!=null&&addShopCarModel.getmMemberInfo()!=null){
            return addShopCarModel.getmMemberInfo().mobileNum;
        }
        return "";
    }

    /**
     * 请求二维码
     */
    public void reqQrcode(){
        if(lanAProvideCouponData==null){
            return;
        }
        // Sends the activity id and secret key from the coupon data with the customer number and
        // the desensitized phone number; the result comes back through onGetQrCode or
        // onGetQrCodeFail.
        lanACouponController.getQrCode(this, lanAProvideCouponData.getActivityId(), lanAProvideCouponData.getActivitySecretKey(),
                getCustNum(), StringUtil.desensitizePhone(getPhoneNum()));

    }

}
