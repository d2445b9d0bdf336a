/*
 * Lets the user mark up a screenshot and then share it or send it as feedback. The path, and the
 * FROM_TYPE chosen on ChooseFeedbackTypeActivity, come from the intent. Once the first layout pass
 * gives the PaintableImageView a height, the screenshot is decoded and the view is resized to the
 * bitmap and centred. The revoke button follows the view's undo state through its
 * RevokeStateListener. The confirm button builds a bitmap from the view, then either opens a share
 * dialog or saves the bitmap and opens the feedback web page. A hint is shown on the first visit
 * only.
 */
package com.mivaro.screenshot.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.config.EnvConfig;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.bean.ShareChannel;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.BitmapUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.ShareChannelProvider;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.ShareDialogs;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.WeixinShare;
import com.mivaro.screenshot.capture.ScreenShotStore;
import com.mivaro.screenshot.customView.PaintableImageView;

/**
 * Description:截屏编辑页面
 */
public class SnapShotEditActivity extends SuningActivity implements View.OnClickListener{

    private String snapShotPath;
    private String fromType;
    private PaintableImageView imageView;
    private ImageView closeButton;
    private TextView revokeButton;
    private TextView confirmButton;
    private ImageView iKnowButton;
    private RelativeLayout problemHint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_snap_shot_layout);
        initViews();
        // Running this after initViews is fine. The layout callback that reads snapShotPath fires
        // only after a layout pass, which happens after onCreate returns.
        readIntentExtras();
    }

    private void initViews(){
        closeButton = (ImageView) findViewById(R.id.head_iv_close);
        closeButton.setOnClickListener(this);
        revokeButton = (TextView) findViewById(R.id.tv_revoke);
        revokeButton.setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        iKnowButton = (ImageView) findViewById(R.id.img_iknow);
        iKnowButton.setOnClickListener(this);
        problemHint = (RelativeLayout) findViewById(R.id.rl_delineate_the_problem);
        imageView = (PaintableImageView) findViewById(R.id.image_view);
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Loading waits for layout because the view's height is needed for decoding. The
                // listener removes itself after one run; otherwise the requestLayout in
                // loadSnapShot would trigger it again and reload the image. API 16 renamed the
                // removal method, hence the version check.
                loadSnapShot();
                ViewTreeObserver obs = imageView.getViewTreeObserver();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obs.removeOnGlobalLayoutListener(this);
                } else {
                    obs.removeGlobalOnLayoutListener(this);
                }
            }
        });

        // The flag is written as soon as the hint is shown, so the hint appears only on the first
        // visit, whether or not the user taps the dismiss image.
        if(SuningSP.getInstance().getPreferencesVal("is_not_first_snap_shot", false)){
            problemHint.setVisibility(View.GONE);
        }else {
            SuningSP.getInstance().putPreferencesVal("is_not_first_snap_shot", true);
            problemHint.setVisibility(View.VISIBLE);
        }


        // PaintableImageView calls this after every onDraw, so it must be set before the view
        // first draws. true switches to the white icon and text and enables the button; false
        // greys it out and disables it.
        imageView.setRevokeStateListener(new PaintableImageView.RevokeStateListener() {
            @Override
            public void onRevokeStateChanged(boolean canRevoke) {
                if(canRevoke){
                    Drawable drawable= getResources().getDrawable(R.mipmap.revoke_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    revokeButton.setCompoundDrawables(drawable,null,null,null);
                    revokeButton.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.public_space_10px));
                    revokeButton.setTextColor(getResources().getColor(com.mivaro.mobile.R.color.white));
                    revokeButton.setEnabled(true);
                }else {
                    Drawable drawable= getResources().getDrawable(R.mipmap.revoke);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    revokeButton.setCompoundDrawables(drawable,null,null,null);
                    revokeButton.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.public_space_10px));
                    revokeButton.setTextColor(getResources().getColor(R.color.pub_color_999999));
                    revokeButton.setEnabled(false);
                }

            }
        });
    }

    private void readIntentExtras() {
        if(getIntent() != null){
            snapShotPath = getIntent().getStringExtra("snap_shot_path_key");
            fromType = getIntent().getStringExtra("FROM_TYPE");
        }
    }

    private void loadSnapShot() {
        // maxHeight is the height the view got on its first layout pass. Sizing the view to the
        // decoded bitmap makes touch coordinates equal bitmap pixels, which the mosaic sampling in
        // PaintableImageView relies on. A null decode leaves the view as laid out and empty.
        int maxHeight = imageView.getHeight();
        Bitmap origin = ScreenShotStore.decodeSnapShot(snapShotPath, maxHeight);
        if(origin != null){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(origin.getWidth(), origin.getHeight());
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.requestLayout();
            imageView.setImageBitmap(origin);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_confirm:
                // If BitmapUtils.getViewBitmap returns null, nothing is submitted and the screen
                // stays open.
                Bitmap submitBitmap = BitmapUtils.getViewBitmap(imageView);
                if(submitBitmap != null){
                    submitSnapShot(fromType, submitBitmap);
                }
                break;
            case R.id.head_iv_close:
                finish();
                break;
            case R.id.tv_revoke:
                // undo redraws the view, and the onDraw that follows updates this button through
                // the revoke listener.
                imageView.undo();
                break;
            case R.id.img_iknow:
                problemHint.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }

    private void submitSnapShot(String fromType , final Bitmap submitBitmap) {
        StatisticsToolsUtil.setClickEvent("点击确定", "31401003");
        // fromType must not be null, because switching on a null String throws
        // NullPointerException. It comes from the FROM_TYPE extra, and any value other than the
        // two cases does nothing beyond the click event already logged.
        switch (fromType){
            case "FROM_TYPE_BY_WX":
                ShareDialogs.showSingleColumnDialog(this, ShareChannelProvider.getFriendOnlyChannels(this), new ShareDialogs.ShareDialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onChannelSelected(ShareChannel shareChannel) {
                        // Only a non-null channel is shared. Cancelling the dialog does nothing.
                        if (GeneralUtils.isNotNull(shareChannel)) {
                            int channel = shareChannel.getChannelId();
                            dispatchShare(channel, submitBitmap);
                        }
                    }
                });
                break;
            case "FROM_TYPE_BY_FEEDBACK":
                // The bitmap is saved through ScreenShotStore, and the "from_snap_shot" preference
                // is set to true before the feedback web page opens.
                ScreenShotStore.saveBitmap(submitBitmap);
                SuningSP.getInstance().putPreferencesVal("from_snap_shot", true);
                new PageNavigator(this).openWebView(EnvConfig.feedbackUrl, "yes");
                break;
            default:
                break;
        }
    }

    private void dispatchShare(int channel , Bitmap shareBitmap){
        // Channel id 0 calls shareImage and 1 calls shareImageToTimeline. Any other id is ignored.
        switch (channel){
            case 0:
                WeixinShare.shareImage(shareBitmap);
                break;
            case 1:
                WeixinShare.shareImageToTimeline(shareBitmap);
                break;
            default:
                break;
        }
    }

    @Override
    public String getPagerStatistics() {
        return "圈出问题页面_314";
    }
}
