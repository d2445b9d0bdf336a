/*
 * Helpers for a home fragment: sizing an image to fill its width, fetching a promotion activity's
 * status, and deciding gray mode per key from the current store. The store is read once at
 * construction and is used by both the request and the gray-mode check, so this instance does not
 * see a later store change. getActivityInfo runs through RxHttp with the fragment showing a
 * loading state. It writes its result into the caller's object rather than returning it.
 */
package com.mivaro.mobile.home.ui.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.mivaro.mobile.home.bean.PromotionActivityInfoBean;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.network.rxhttp.LoadType;
import com.mivaro.mobile.lsy.base.network.rxhttp.RxHttp;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class PSCHomeFragmentController {

    private int scrollFrom;
    private int scrollTo;
    /**
     * Current store at construction time; may be null, which isGrayscale handles.
     */
    private final StoreInfo storeInfo;
    private Map<String, Boolean> grayscaleStatusMap;
    private Activity activity;
    private SuningLsyBaseFragment fragment;

    public PSCHomeFragmentController(Activity activity, SuningLsyBaseFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        storeInfo = AddressUtil.getCurrentStoreInfo();
    }

    /**
     * Scales the height to keep the bitmap's aspect ratio at the view's full width. It returns at
     * once when the view has no drawable or its bitmap is null, and it expects the drawable to be
     * a BitmapDrawable.
     */
    public static void setImageMatchScreenWidth(AppCompatImageView imageView) {
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawable.getBitmap();
        if (bitmap == null) {
            return;
        }
        // 宽度撑满控件，高度自适应
        imageView.post(() -> {
            int width = imageView.getWidth();
            float imageScale = (float) width / bitmap.getWidth();
            int height = Math.round(imageScale * bitmap.getHeight());
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
        });
    }

    public void dealScrollEvent(int startIndex, int endIndex) {
        if (endIndex - startIndex > 0 && endIndex == -1) {
            scrollFrom = startIndex;
            scrollTo = endIndex;
            for (int i = startIndex; i < scrollTo + 1; i++) {
            }
        }
    }

    public void getActivityInfo(String activityCode, PromotionActivityInfoBean.PromotionActivityInfoVO promotionActivityInfoVO) {
        // The base URL is set before the builder so that this request goes to the search host.
        RxHttp.initRxHttp(SuningUrl.PSC_BASE_SEARCH_URL);
        new RxHttp.Builder<PromotionActivityInfoBean>() {
        }.post("srcsf/b2b/promotionActivity/getActivityInfo.tk")
                .add("storeCode", storeInfo.getStoreCode())
                .add("activityCode", activityCode)
                .setShowLoading(fragment, LoadType.SHOW_LOAD)
                .subscribe(new RxHttp.Builder.Consumers<PromotionActivityInfoBean>() {
                    @Override
                    public void accept(PromotionActivityInfoBean promotionActivityInfoBean) {
                        if (GeneralUtils.isNotNull(promotionActivityInfoBean)) {
                            PromotionActivityInfoBean.PromotionActivityInfoVO promotionActivityInfoVO1 = promotionActivityInfoBean.getData();
                            // On success the status is copied into the caller's object. A missing
                            // caller object, a failed response or a null body each show a toast
                            // instead.
                            if (promotionActivityInfoBean.isSuccess()) {
                                String activityStatus = promotionActivityInfoVO1.getActivityStatus();
                                if (GeneralUtils.isNotNull(promotionActivityInfoVO)) {
                                    promotionActivityInfoVO.setActivityStatus(activityStatus);
                                } else {
                                    ToastUtil.showMessage("服务器开小差~");
                                }
                            } else {
                                ToastUtil.showMessage(promotionActivityInfoBean.getMsg());
                            }
                        } else {
                            ToastUtil.showMessage("服务器开小差~");
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        ToastUtil.showMessage(msg);
                    }
                });
    }

    /**
     * Key "1" is true only when the store's gray status is "1" and its gray URL is non-empty, so
     * it is false with no store. Key "2" is always true, and any other key gives false. The map is
     * rebuilt on every call.
     */
    public Boolean isGrayscale(String key) {
        String grayIndexStatus = GeneralUtils.isNull(storeInfo) ? "" : storeInfo.getGrayIndexStatus();
        String grayIndexUrl = GeneralUtils.isNull(storeInfo) ? "" : storeInfo.getGrayIndexUrl();
        grayscaleStatusMap = new HashMap<>();
        grayscaleStatusMap.put("1", TextUtils.equals("1", grayIndexStatus) && GeneralUtils.isNotNullOrZeroLenght(grayIndexUrl));
        grayscaleStatusMap.put("2", true);
        return GeneralUtils.isNotNull(grayscaleStatusMap.get(key)) ? grayscaleStatusMap.get(key) : Boolean.FALSE;
    }
}
