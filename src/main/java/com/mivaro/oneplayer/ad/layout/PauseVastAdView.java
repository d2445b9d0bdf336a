/*
 * Shows a pause ad, which can only be an image loaded from a downloaded local file. showAd posts
 * message 15, decodes the image, displays it and starts the display countdown; it returns true
 * only on that path. A missing ad, a non-image ad or an undecodable image sends a failure stats
 * event where relevant and posts message 10 to the process handler.
 */
package com.mivaro.oneplayer.ad.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.oneplayer.ad.R;
import com.mivaro.oneplayer.ad.common.AdUtils;
import com.mivaro.oneplayer.ad.common.vast.model.AdErrorEnum;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.ad.stats.AdStatsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

/**
 * 暂停广告, 比较简单, 只显示图片
 */
public class PauseVastAdView extends VastAdView {
    /**
     * Only this image is clickable, unlike the mid-roll view, where the whole view takes clicks.
     */
    private ImageView adImageView;

    public PauseVastAdView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Uses mContext from the superclass, so inflation relies on super(context) having set it.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ad_pause_layout, this);
        adImageView = (ImageView) findViewById(R.id.image_ad);

        adImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(11, adImpId, 0, null));
            }
        });
    }

    @Override
    public boolean showAd() {
        if (!super.showAd()) {
            return false;
        }

        VastAdInfo showAd = adInfoManager.getCurrentAd();
        if (null != showAd) {
            // Posted before the play-mode check, so non-image ads also receive message 15 before
            // failing.
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(15, adImpId, 0, null));

            if (showAd.playMode == VastAdInfo.PlayMode.IMAGE) {
                String localPath = showAd.localPath;
                Bitmap adBitmap = AdUtils.getBitmapByLocalPath(mContext,localPath);
                if (adBitmap != null) {
                    adImageView.setVisibility(View.VISIBLE);
                    adImageView.setImageBitmap(adBitmap);

                    // 设置并开始计时器
                    setAndStartCountDown(showAd);

                    // The only path that returns true; every failure path below falls through to
                    // return false.
                    return true;
                } else {
                    try {
                        SNStatsPlayParams statsParams = new SNStatsPlayParams();
                        statsParams.setStatsAdType(2);
                        statsParams.setNet_tp(NetworkUtils.getNetworkState(mContext));
                        statsParams.setCnt(1);
                        statsParams.setEt(AdErrorEnum.IMAGE_NOT_DOWNLOAD.val());
                        statsParams.setMul(showAd.currentMediaFile == null ? "" : showAd.currentMediaFile.getUrl());
                        statsParams.setMtp(showAd.currentMediaFile != null ? showAd.currentMediaFile.getType() : "");
                        // 1 means the file download succeeded but decoding failed, 2 means it was
                        // never downloaded.
                        statsParams.setLc(showAd.isFileDownSuc ? 1 : 2);
                        AdStatsManager.getInstance(mContext).sendAdStats(statsParams);
                    } catch (Exception e) {
                        LogUtils.error("adlog: pause showad error, message:" + e.getMessage());
                    }

                    vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, null));
                }
            } else {
                // Any play mode other than IMAGE is treated as a failure for pause ads.
                vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, null));
            }
        } else {
            LogUtils.error("adlog: never happen, show ad can not be null");
            vastProcessHandler.sendMessage(vastProcessHandler.obtainMessage(10, adImpId, 0, null));
        }
        return false;
    }

    @Override
    protected void onAdLoopFinish() {
        super.onAdLoopFinish();
    }

    @Override
    protected void onAdDownloadSuccess() {

    }

    @Override
    protected void onAdFinish() {

    }

    @Override
    protected void onAdError() {

    }

    @Override
    protected void onAdStoped() {

    }

    @Override
    protected void onAdClick() {
        if (null != adInfoManager && adInfoManager.adCanClick()) {
            adClickJump();
        }
    }

    @Override
    protected int getAdTotalLoop() {
        // Up to 20 loops, against the mid-roll's single loop.
        return 20;
    }
}
