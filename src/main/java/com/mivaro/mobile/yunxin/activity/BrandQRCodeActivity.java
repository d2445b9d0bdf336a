package com.mivaro.mobile.yunxin.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.utils.biz.PushUtils;

import org.json.JSONObject;

/**
 * The QR code of a feed account ("feedId", "feedName", "feedLogo", "feedType"). The code holds
 * {"feedId", "feedType"} with every "_" of the id written as "X", which the subscription details
 * page reads back when the code is scanned.
 */
public class BrandQRCodeActivity extends SuningBaseActivity {

    private static final String TAG = "BrandQRCodeActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_brand_qr_code, true);
        setBackBtnOnClickListener(null);
        setPageTitle(getString(R.string.yx_brand_qr_code_title));
        String feedId = PushUtils.unprefixPushChannelId(getIntent().getStringExtra("feedId"));
        int feedType = getIntent().getIntExtra("feedType", 0);
        Meteor.with(this).loadImage(getIntent().getStringExtra("feedLogo"), findViewById(R.id.iv_qr_logo), R.drawable.manyi_n);
        ((TextView) findViewById(R.id.tv_qr_name)).setText(getIntent().getStringExtra("feedName"));
        if (TextUtils.isEmpty(feedId)) {
            return;
        }
        try {
            JSONObject content = new JSONObject();
            content.put("feedId", feedId.replace("_", "X"));
            content.put("feedType", String.valueOf(feedType));
            int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            BitMatrix matrix = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(bitmap);
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#onCreate:qr code " + e);
        }
    }
}
