/*
 * Shows a consent screen that the user must accept before a share goes ahead. onCreate binds the
 * views, attaches click handlers and reads the intent. When the checkbox is ticked, the authorize
 * button stores an agreement flag in SuningSP. It then either shares product details from intent
 * extras or starts a screen share, and closes. The privacy text opens
 * HuaweiChanglianShareScreenAgreementActivity, and the close icon finishes without saving.
 */
package com.mivaro.mobile.share.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.components.toast.ToasterUtil;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.HuaweiShareUtils;

public class HuaweiChanglianAuthorizeActivity extends Activity {
    private ImageView mClose;
    private TextView mPirvacy;
    private CheckBox mUserAgree;
    private Button mUseAndAuthorize;
    /**
     * These are intent extra keys: KEY_HAS_PARAMS selects product sharing. The KEY_SHARE_ keys
     * carry the title, content, bitmap bytes and page URL that toGoOn reads.
     */
    public static final String KEY_HAS_PARAMS = "isHasParam";
    private Intent mIntent;
    private boolean isHasParam = false;
    public static final String KEY_SHARE_CONTENT = "shareContent";
    public static final String KEY_SHARE_BITMAP = "bitmap";
    public static final String KEY_SHARE_TITLE = "shareTitle";
    public static final String KEY_SHARE_URL = "webpageUrl";
    public static final String KEY_HUAWEI_CHANGLIAN_PRIVACY_AGREEMENT = "changlian_privacy_agreement";
    public static final int HUAWEI_CHANGLIAN_PRIVACY_AGREEED = 1;
    public static final int HUAWEI_CHANGLIAN_PRIVACY_NOT_AGREE = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huawei_changlian_authorize);
        // initView must run before setUiClick, because the handlers are attached to the fields it
        // fills. initData can come last, since mIntent and isHasParam are read only on click.
        initView();
        setUiClick();
        initData();
    }

    private void initData() {
        mIntent = getIntent();
        // Defaults to false, so an intent without the extra leads to a screen share.
        isHasParam = mIntent.getBooleanExtra(KEY_HAS_PARAMS, isHasParam);
    }

    private void initView() {
        mUseAndAuthorize = (Button) findViewById(R.id.btn_authorize_and_go_on);
        mClose = (ImageView) findViewById(R.id.icon_huawei_changlian_close);
        mPirvacy = (TextView) findViewById(R.id.privacy_agreement);
        mUserAgree = (CheckBox) findViewById(R.id.checkbox_read_and_agree);
    }

    private void setUiClick() {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mPirvacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转隐私协议页面
                Intent intent = new Intent(HuaweiChanglianAuthorizeActivity.this, HuaweiChanglianShareScreenAgreementActivity.class);
                startActivity(intent);
            }
        });
        mUserAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        mUseAndAuthorize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unticked box only shows a warning toast; nothing is stored and the screen
                // stays open.
                if (mUserAgree.isChecked()) {
                    savePrivacyValue();
                    toGoOn();
                } else {
                    String warnLable = getResources().getString(R.string.huawei_changlian_agree_agreement);
                    ToasterUtil.showToast(HuaweiChanglianAuthorizeActivity.this, warnLable, 1);
                }
            }
        });
    }

    private void savePrivacyValue() {
        // Stores HUAWEI_CHANGLIAN_PRIVACY_AGREEED (1) under the agreement key. Nothing in this
        // class writes the not-agreed value.
        SuningSP.getInstance().putPreferencesVal(KEY_HUAWEI_CHANGLIAN_PRIVACY_AGREEMENT, HUAWEI_CHANGLIAN_PRIVACY_AGREEED);
    }

    private void toGoOn() {
        if (isHasParam) {//分享商品信息
            Bitmap bitmap = null;
            byte[] bytes = mIntent.getByteArrayExtra(KEY_SHARE_BITMAP);
            // Without bitmap bytes the product share gets a null bitmap. decodeByteArray also
            // returns null for bytes it cannot decode.
            if (bytes != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            HuaweiShareUtils.shareProductInfo(HuaweiChanglianAuthorizeActivity.this, mIntent.getStringExtra(KEY_SHARE_TITLE), mIntent.getStringExtra(KEY_SHARE_CONTENT),
                    bitmap, mIntent.getStringExtra(KEY_SHARE_URL));
        } else {//分享屏幕
            HuaweiShareUtils.shareHuaweiScreen();
        }
        // finish runs after either branch, so the screen closes once the share call returns.
        finish();
    }
}
