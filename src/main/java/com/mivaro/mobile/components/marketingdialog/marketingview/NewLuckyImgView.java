package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.components.marketingdialog.bean.ApscoreDTOBean;
import com.mivaro.mobile.components.marketingdialog.bean.ImgBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.components.marketingdialog.task.ApsClickTask;

/**
 * Picture dialog of an ImgBasicInfoBean or ApscoreDTOBean: a tap on the picture is a go-use tap
 * (an advertising picture also reports the click to its apsClickUrl).
 */
public class NewLuckyImgView extends PictureMarketingView {

    public NewLuckyImgView(Context context, NewLuckyListener listener, MarketingDialogBaseBean bean) {
        super(context, listener, bean, imageOf(bean), 600, 800, false);
    }

    private static String imageOf(MarketingDialogBaseBean bean) {
        if (bean instanceof ApscoreDTOBean) {
            return ((ApscoreDTOBean) bean).getImgUrl();
        }
        if (bean instanceof ImgBasicInfoBean) {
            return ((ImgBasicInfoBean) bean).getImgUrl();
        }
        return null;
    }

    @Override
    protected void onPoint(String eleId) {
        if ("04".equals(eleId) && mBaseBean instanceof ApscoreDTOBean) {
            String apsClickUrl = ((ApscoreDTOBean) mBaseBean).getApsClickUrl();
            if (!TextUtils.isEmpty(apsClickUrl)) {
                new ApsClickTask(apsClickUrl).execute();
            }
        }
    }
}
