/*
 * Displays an authorization image chosen by the "type" extra and saves the matching drawable to
 * the photo gallery when the save button is tapped. For type 1 the union-pay variant replaces the
 * image set by the layout. Any other type keeps the layout image on screen, and getWxImageResId
 * decides which drawable is saved.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class WXAuthorizeActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    // 类型为1时显示银联收款授权图片，否则显示微信授权图片
    private int authType = 0;

    private ImageView backIcon;
    private TextView titleView;
    private TextView saveView;
    private ImageView wxImage;

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            authType = intent.getIntExtra("type", 0);
        }

        // Only type 1 changes the image shown. initView must have run first, since this writes to
        // wxImage.
        if (authType == 1) {
            wxImage.setImageResource(getWxImageResId());
        }
    }


    private void initView() {
        backIcon = findViewById(R.id.iv_item_tool_bar_back);
        titleView = findViewById(R.id.tv_item_tool_bar_title);
        wxImage = findViewById(R.id.img_wx);
        saveView = findViewById(R.id.tv_save);

        titleView.setText("微信授权认证");

        backIcon.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }


    /**
     * Type 1 maps to the union-pay drawable; every other value, including the default 0, maps to
     * ic_wx_authorize.
     */
    private int getWxImageResId() {
        if (authType == 1) {
            return R.drawable.ic_wx_authorize_union_pay;
        }

        return R.drawable.ic_wx_authorize;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                finish();
                break;
            case R.id.tv_save:

                // Decoding the bitmap and writing it to the gallery happen on a new background
                // thread, so the tap handler returns at once. Each tap starts another thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getWxImageResId());
                        DownloadSaveImgUtils.saveImageToPhotos(WXAuthorizeActivity.this, bitmap);
                    }
                }).start();


                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_authorize, R.color.pub_color_FFFFFF);
        initView();
        // Called after initView, because initData reads the image view that initView looks up.
        initData();
    }
}
