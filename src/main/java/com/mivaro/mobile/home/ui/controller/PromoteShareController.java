/*
 * Renders QR code bitmaps and loads the data shown on an activity poster. The constructor captures
 * the host activity and the current store once; the poster request sends that store's code and
 * hands a successful result to the caller's ActivityPosterCmmdtysVo through setData, otherwise it
 * shows a toast. The QR helper is static and uses none of this state.
 */
package com.mivaro.mobile.home.ui.controller;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mivaro.mobile.home.bean.ActivityPosterCmmdtysBean;
import com.mivaro.mobile.home.bean.ActivityPosterCmmdtysVo;
import com.mivaro.mobile.home.bean.PromotionActivityVO;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PromoteShareController {
    private SuningLsyBaseActivity activity;
    /**
     * Read once at construction, so a later store change is not seen by this instance.
     */
    private final StoreInfo storeInfo;

    public PromoteShareController(SuningLsyBaseActivity activity) {
        this.activity = activity;
        storeInfo = AddressUtil.getCurrentStoreInfo();
    }


    /**
     * 生成二维码Bitmap图
     *
     * @param content   内容
     * @param w         宽
     * @param h         高
     * @param marginPix 间距
     * @return 二维码图片，失败时为null
     */
    public static Bitmap createQRCodeBitmap(String content, int w, int h, int marginPix) {
        // Null or empty content returns null without encoding.
        if (GeneralUtils.isNullOrZeroLenght(content)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hst = new HashMap<EncodeHintType, Object>();
            // A margin of zero or less leaves the library's default quiet zone in place.
            if (marginPix > 0) {
                hst.put(EncodeHintType.MARGIN, marginPix); //边框距
            }
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encode = writer.encode(content, BarcodeFormat.QR_CODE, w, h, hst);
            // Row-major pixel buffer; e.g. 200x200 gives 40000 entries, indexed as j * w + i.
            int[] pixels = new int[w * h];
            for (int j = 0; j < h; j++) {
                for (int i = 0; i < w; i++) {
                    // BitMatrix is read as (x, y), so i is the column and j the row; set cells
                    // become black, others white.
                    if (encode.get(i, j)) {
                        pixels[j * w + i] = Color.parseColor("#000000");
                    } else {
                        pixels[j * w + i] = Color.parseColor("#FFFFFF");
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            // Stride w matches the row-major layout of the buffer.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 活动海报中商品及其他数据
     *
     * @param activityCode 活动编码
     */
    public void onActivityPosterCmmdtysApi(String activityCode, final ActivityPosterCmmdtysVo posterVo) {
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SEARCH_URL);
        new RxHttp.Builder<ActivityPosterCmmdtysBean>() {

        }.post("srcsf/b2b/promotionActivity/getActivityPosterCmmdtys.tk")
                .add("storeCode", storeInfo.getStoreCode())
                .add("activityCode", activityCode)
                .setShowLoading(activity, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<ActivityPosterCmmdtysBean>() {
                    @Override
                    public void accept(ActivityPosterCmmdtysBean baseBean) {
                        if (GeneralUtils.isNotNull(baseBean)) {
                            if (baseBean.isSuccess()) {
                                PromotionActivityVO data = baseBean.getData();
                                if (GeneralUtils.isNotNull(data)) {
                                    // The only path that delivers data; posterVo must not be null
                                    // here.
                                    posterVo.setData(data);
                                } else {
                                    ToastUtil.showMessage("服务器开小差~");
                                }
                            } else {
                                ToastUtil.showMessage(baseBean.getMsg());
                            }
                        } else {
                            ToastUtil.showMessage("服务器开小差~");
                        }
                    }

                    @Override
                    public void error(String errorCode, String localizedMessage) {
                        // Only the localized message is shown; the error code is dropped.
                        ToastUtil.showMessage(localizedMessage);
                    }
                });
    }

}
