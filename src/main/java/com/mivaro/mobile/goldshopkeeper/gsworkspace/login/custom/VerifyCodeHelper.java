package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;

import java.util.UUID;

/**
 * Picture verification code of the login and register screens: loads the code image for one uuid,
 * reloads it on tap, and checks the typed code before it is sent with that uuid.
 */
public class VerifyCodeHelper {

    private final SuningActivity activity;
    private final ImageView codeImage;
    private final EditText codeInput;
    private final ImageLoader imageLoader;
    private final String uuid = UUID.randomUUID().toString();
    private String sceneId;

    public VerifyCodeHelper(SuningActivity activity, ImageView codeImage, EditText codeInput, ImageLoader imageLoader) {
        this.activity = activity;
        this.codeImage = codeImage;
        this.codeInput = codeInput;
        this.imageLoader = imageLoader;
        codeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCode();
            }
        });
    }

    /**
     * Sets the scene the code is requested for and loads the first image.
     */
    public void init(String sceneId) {
        this.sceneId = sceneId;
        refreshCode();
    }

    public void refreshCode() {
        // The timestamp gives every refresh a distinct URL for the same uuid.
        String url = SuningUrl.PSC_VCS_SUNING_COM + "vcs/imageCode.htm?uuid=" + uuid + "&yys=" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(sceneId)) {
            url = url + "&sceneId=" + sceneId;
        }
        codeInput.setText("");
        imageLoader.loadImage(url, codeImage, R.drawable.lsy_login_load_error3);
    }

    /**
     * Accepts 4 to 8 characters after trimming; a wrong length also loads a new image.
     */
    public boolean isCodeValid() {
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            activity.displayToast(R.string.lsy_login_pic_code_no_null);
            return false;
        }
        if (code.length() < 4 || code.length() > 8) {
            activity.displayToast(R.string.lsy_login_verificationcode_is_illegal);
            refreshCode();
            return false;
        }
        return true;
    }

    public String getUuid() {
        return uuid;
    }
}
