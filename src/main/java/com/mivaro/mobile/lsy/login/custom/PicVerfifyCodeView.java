/*
 * Binds an image verification code to an activity: an ImageView that shows the picture and reloads
 * it on tap, and an EditText for the typed answer. A random uuid is made once per instance and
 * sent with every image request, and getUuid returns that same id. checkImgCode and
 * checkImgCodeIsOk apply the same empty and length rules, and both store the trimmed answer for
 * getPicCode. Toasts and the loading view are delegated to the activity.
 */
package com.mivaro.mobile.lsy.login.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.login.R;
import com.mivaro.service.ebuy.service.switchs.util.SwitchManager;
import com.mivaro.service.ebuy.service.system.NetConnectService;

import java.util.Date;
import java.util.UUID;

/**
 * 图片验证码,load,图片,验证,刷新
 */

public class PicVerfifyCodeView {
    private SuningLsyBaseActivity mContext;
    private String uuid;
    private String swLoginCode;//空开关
    private ImageView mImgCheckShow;
    private EditText mEtCheckCode;
    private String imgCode;
    private String sceneId;
    public PicVerfifyCodeView(SuningLsyBaseActivity c, ImageView imgCheckshow
            , EditText edtCheckCode) {
        this.mContext = c;
        this.mImgCheckShow =imgCheckshow;
        this.mEtCheckCode = edtCheckCode;
        uuid = UUID.randomUUID().toString();
        mImgCheckShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCheckImg();
            }
        });

        // The switch is read once here, so a change takes effect only for new instances. sceneId
        // is added to image URLs only while this value is "0".
        swLoginCode = SwitchManager.getInstance(mContext).getSwitchValue("LoginCode", "0");
    }

    protected void displayToast(CharSequence text) {
        mContext.displayToast(text);
    }

    protected void displayToast(int id) {
        mContext.displayToast(id);
    }

    protected void displayInnerLoadView() {
        mContext.showLoadingView();
    }

    protected void hideInnerLoadView() {
        mContext.hideLoadingView();
    }

    public boolean checkImgCode() {
        // The answer is trimmed before checking and kept in imgCode whether or not it passes.
        imgCode = mEtCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(imgCode)) {
            displayToast(R.string.lsy_login_pic_code_no_null);
            return false;
        }else{
            int codeLen = imgCode.length();
            // Accepted length is 4 to 8 characters inclusive. "abc" (length 3) or a 9-character
            // entry gets the illegal-code toast and a new image, while an empty entry gets a
            // different toast and keeps the current image.
            if (codeLen<4 || codeLen>8){
                displayToast(R.string.lsy_login_verificationcode_is_illegal);
                this.refreshCheckImg();
                return false;
            }
        }
        return true;
    }



    /**
     * 返回验证结果是否OK
     * @return "" if OK; else the error text
     */
    public String checkImgCodeIsOk() {
        // Same rules as checkImgCode, including the image reload on a bad length, but the message
        // is returned rather than shown.
        String errorText = "";
        imgCode = mEtCheckCode.getText().toString().trim();
        if (TextUtils.isEmpty(imgCode)) {
            errorText = mContext.getString(R.string.lsy_login_pic_code_no_null);
            return errorText;
        }else{
            int codeLen = imgCode.length();
            if (codeLen<4 || codeLen>8){
                errorText = mContext.getString(R.string.lsy_login_verificationcode_is_illegal);
                this.refreshCheckImg();
                return errorText;
            }
        }
        return errorText;
    }
    
    public String getUuid() {
        return uuid;
    }

    public void setSceneId(String sceneId){
        this.sceneId = sceneId;
    }
    /**
     * Returns the answer from the most recent check call, and is null until one has run.
     */
    public String getPicCode() {
        return imgCode;
    }

    public void refreshCheckImg() {
        NetConnectService mDeviceService = (NetConnectService) mContext.getService("net_connect");
        if (mDeviceService.isNetworkAvailable()) {
            boolean onLine = mContext instanceof SuningLsyBaseActivity;
            String url_1 = SuningUrl.PSC_VCS_SUNING_COM;
            // The current time in milliseconds makes each reload URL distinct while the uuid stays
            // the same.
            String url = url_1 + "vcs/imageCode.htm?uuid=" + uuid + "&yys=" + new Date().getTime();
            if(!TextUtils.isEmpty(sceneId)&&swLoginCode.equals("0")){   //空开关测试判断
                url = url + "&sceneId="+sceneId;
            }
            // The loading view shown here is hidden in both image callbacks, so every started load
            // ends it.
            displayInnerLoadView();
            SuningLog.d(this, "pic_url = " + url);
            ImageLoaderUtil.getInstance().displayImage(mContext ,url, mImgCheckShow, R.drawable.lsy_login_load_error3, new IImageLoaderListener() {
                @Override
                public void onLoadingComplete(String imageUri, ImageView view) {
                    hideInnerLoadView();
                    if (mEtCheckCode != null) {
                        // A newly loaded image clears the typed answer.
                        mEtCheckCode.setText("");
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, ImageView view, Exception e) {
                    hideInnerLoadView();
                    displayToast(mContext.getString(R.string.lsy_login_req_pic_error));
                    // On failure the error drawable is set explicitly and the typed answer is
                    // kept.
                    mImgCheckShow.setImageResource(R.drawable.lsy_login_load_error3);
                }
            });
        } else {
            // Without a network nothing is requested and the current image stays.
            displayToast(R.string.lsy_login_act_logon_net_error);
        }
    }

}
