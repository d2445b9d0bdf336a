/*
 * Lets the user mark up a screenshot before sharing it or sending it as feedback. On the first
 * layout, the image view is resized to fit a compressed copy of the file at the path from the
 * intent. The view's line listener enables the revoke button only while strokes exist. Confirm
 * captures the marked view as a bitmap. Depending on the entry type from the intent, it then
 * either opens a share-channel dialog that routes to WeChat friend or moments sharing, or saves
 * the bitmap and opens the feedback web page.
 */
package com.mivaro.mobile.lsy.base.util.screenshot.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.BitmapUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.screenshot.constant.ScreenShotConstant;
import com.mivaro.mobile.lsy.base.util.screenshot.customView.LineInfo;
import com.mivaro.mobile.lsy.base.util.screenshot.customView.PaintableImageView;
import com.mivaro.mobile.lsy.base.util.screenshot.utils.ScreenShotBitmapUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.ShareChannel;
import com.mivaro.mobile.lsy.base.util.share.util.DialogUtil;
import com.mivaro.mobile.lsy.base.util.share.util.ShareUtils;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;

/**
 * 截图分享 或 领先云用户反馈，图片圈出问题编辑页面
 */
public class SnapShotEditActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private PaintableImageView imageView;
    private TextView tvRevoke;
    private TextView tvConfirm;
    private ImageView headIvClose;
    private ImageView imgIknow;
    private RelativeLayout rlDelineateTheProblem; //圈出问题提示
    private String snapShotPath;
    private String fromType;
    private Button withDrawBtn, normalLineBtn, mosaicLineBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_base_snap_shot_layout);
        initView();
        // initData runs after initView, but the layout callback that reads the path fires only
        // after onCreate returns, so the path is set by then.
        initData();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_revoke) {// 撤销绘图
            // This tap has an effect only while the button is enabled, and the line listener below
            // enables it only when a stroke exists.
            imageView.withDrawLastLine();
        } else if (viewId == R.id.tv_confirm) {// 确定圈出问题
            // Captures the image view, including its strokes, as a bitmap. If the capture yields
            // null, the tap does nothing.
            Bitmap drawViewToBitmap = BitmapUtils.getBitmapByImageView(imageView);
            if (drawViewToBitmap != null) {
                jumpByType(fromType, drawViewToBitmap);
            }
        } else if (viewId == R.id.head_iv_close) {
            finish();
        } else if (viewId == R.id.img_iknow) {// 我知道了
            // Dismisses the first-use hint overlay.
            rlDelineateTheProblem.setVisibility(View.GONE);
        }
    }

    private void autoFitImageView() {
        // Called from the layout callback, once the view has its laid-out height. Before layout,
        // this height would be 0.
        int height = imageView.getHeight();
        // The compressed bitmap is produced from the file and this height. If it is null, the view
        // keeps its laid-out size and shows no image.
        Bitmap bitmap = ScreenShotBitmapUtils.getCompressedBitmap(snapShotPath, height);
        if (bitmap != null) {
            // Resizes the view to the bitmap's exact pixel size and centres it in the parent, so
            // the view wraps the picture with no empty margin inside it.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);// 居中显示
            imageView.setLayoutParams(layoutParams);
            imageView.requestLayout();
            imageView.setImageBitmap(bitmap);
        }
    }

    private void initData() {
        if (getIntent() != null) {
            snapShotPath = getIntent().getStringExtra(ScreenShotConstant.SNAP_SHOT_PATH_KEY);
            fromType = getIntent().getStringExtra(ScreenShotConstant.FROM_TYPE);

        }
    }

    private void initView(){
        headIvClose = findViewById(R.id.head_iv_close);
        headIvClose.setOnClickListener(this);
        tvRevoke = findViewById(R.id.tv_revoke);
        tvRevoke.setOnClickListener(this);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        imgIknow = findViewById(R.id.img_iknow);
        imgIknow.setOnClickListener(this);
        rlDelineateTheProblem = findViewById(R.id.rl_delineate_the_problem);
        imageView = findViewById(R.id.image_view);
        // 自适应图片大小
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on the first global layout, when the view's height is known.
                autoFitImageView();
                ViewTreeObserver obs = imageView.getViewTreeObserver();
                // The listener removes itself so that the resize above, which triggers another
                // layout, does not call it again. The removal method was renamed in API 16, hence
                // the version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obs.removeOnGlobalLayoutListener(this);
                } else {
                    obs.removeGlobalOnLayoutListener(this);
                }
            }
        });
        // 判断是否是首次截屏
        boolean isNotFirstSnapShot = SuningSP.getInstance().getPreferencesVal("is_not_first_snap_shot",false);
        // The default of false means the hint shows on the first visit. The flag is saved as true
        // right away, so later visits hide the hint for as long as the preference stays stored.
        if (!isNotFirstSnapShot) {
            SuningSP.getInstance().putPreferencesVal("is_not_first_snap_shot",true);
            rlDelineateTheProblem.setVisibility(View.VISIBLE);
        } else {
            rlDelineateTheProblem.setVisibility(View.GONE);
        }
        // 添加撤销
        imageView.setOnLineChangeListener(new PaintableImageView.OnLineChangeListener() {
            @Override
            public void hasLine(boolean hasLine) {
                // The listener reports whether any stroke exists. The button switches between a
                // white icon and text with the button enabled, and grey with the button disabled.
                if (hasLine) {// 有线
                    Drawable leftIcon = getResources().getDrawable(R.mipmap.revoke_white);
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set to its minimum size first or the icon would not show.
                    leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
                    tvRevoke.setCompoundDrawables(leftIcon, null, null, null);
                    tvRevoke.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.public_space_10px));
                    tvRevoke.setTextColor(getResources().getColor(R.color.white));
                    tvRevoke.setEnabled(true);
                } else {// 无线
                    Drawable leftIcon = getResources().getDrawable(R.mipmap.revoke);
                    leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
                    tvRevoke.setCompoundDrawables(leftIcon, null, null, null);
                    tvRevoke.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.public_space_10px));
                    tvRevoke.setTextColor(getResources().getColor(R.color.pub_color_999999));
                    tvRevoke.setEnabled(false);
                }
            }
        });
    }

    //初始化其他
    private void initOther() {
        withDrawBtn = findViewById(R.id.withdraw_btn);
        normalLineBtn = findViewById(R.id.normal_line_btn);
        mosaicLineBtn = findViewById(R.id.mosai_btn);

        withDrawBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.withDrawLastLine();
            }
        });

        normalLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setLineType(LineInfo.LineType.NormalLine);
            }
        });

        mosaicLineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageView.setLineType(LineInfo.LineType.MosaicLine);
            }
        });
    }

    /**
     * 根据fromType值进行不同的跳转
     */
    private void jumpByType(String fromType, Bitmap drawViewToBitmap) {
        // A fromType other than the two known values leaves the confirmed image unused.
        switch (fromType) {
            case ScreenShotConstant.FROM_TYPE_BY_WX:// 分享到微信
                // The dialog lists the friend-share channels. The id of the picked channel is
                // passed with the captured bitmap to shareByShareId.
                DialogUtil.showChooseShareByScreenShotDialog(SnapShotEditActivity.this, ShareUtils.getShareFriends(SnapShotEditActivity.this), new DialogUtil.IShareChannelListener() {
                    @Override
                    public void onShareChannelClicked(ShareChannel shareChannel) {
                        if (GeneralUtils.isNotNull(shareChannel)) {
                            shareByShareId(shareChannel.getChannelId(), drawViewToBitmap);
                        }
                    }

                    @Override
                    public void onChooseShareDialogClosed() {

                    }
                });
                break;
            case ScreenShotConstant.FROM_TYPE_BY_FEEDBACK:// 用户反馈
                // Saves the marked image and sets the from_snap_shot flag before routing to the
                // feedback page.
                ScreenShotBitmapUtils.saveScreenshotBitmap(drawViewToBitmap, SnapShotEditActivity.this);
                SuningSP.getInstance().putPreferencesVal("from_snap_shot", true);
                Bundle bunder = new Bundle();
                // The URL adds the current store code, the store business type and Screenshots=1
                // to the feedback home route. For example, store code 123 and type A give
                // ...feedBack/#/home?storeCode=123&storeType=A&Screenshots=1.
                bunder.putString("url",SuningUrl.PSC_BASE_SRCFEWSH5 +"feedBack/#/home?"+"storeCode="+ AddressUtil.getCurrentStoreInfo().getStoreCode() + "&storeType=" + BridgeFactory.getInstance().getServiceManager().getPSCUserService().getStoreBusinessType() + "&Screenshots=1");
                bunder.putBoolean("isShowTitle",true);
                // Uses the same router page code, 1001, as the help centre link, with a title
                // shown.
                BridgeFactory.getInstance().getModuleManager().pageRouter(SnapShotEditActivity.this, "1001", bunder);
                break;
            default:
                break;
        }
    }

    private void shareByShareId(int shareId, Bitmap drawViewToBitmap) {
        // Ids come from the picked ShareChannel. Id 0 shares to a friend and id 1 to moments; any
        // other id shares nothing.
        switch (shareId) {
            /* 微信分享 */
            case 0:
                WxShare.wxShareImgToFriend(drawViewToBitmap);
                break;

            /* 微信朋友圈分享 */
            case 1:
                WxShare.wxShareImgToMoments(drawViewToBitmap);
                break;

            default:
                break;
        }
    }
}
