/*
 * Base for shop module views: a RelativeLayout that keeps the hosting CShopBaseActivity, shop and
 * statistics fields, and a common data table that callers push in through setters before the
 * subclass builds and fills itself. Subclasses supply createView and fillData from
 * CShopInterfaceBaseView. Here the three module lock methods all return false and
 * setRecycledViewPool does nothing, so a subclass overrides them when it needs that behaviour.
 * setShopInfo and setCommontData only store values, and subclasses read the fields later, for
 * example when a click opens another page.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.ui.fragment.GoodsPromotionFragment;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;

import java.util.Hashtable;

/**
 * @title：店铺基本控件
 */
public abstract class CShopBaseView<T extends CShopBaseModel> extends RelativeLayout implements CShopInterfaceBaseView<T> {
    /** 精编适配版本前的标准屏幕宽度*/
    public static final String RENOVATION_SCREEN_DEFAULT_WIDTH = "320";//精编使用的参照布局的屏幕像素宽度

    /**
     * Each constructor stores the same activity it passes to super, so getBaseContext returns that
     * activity; setmContext can replace it afterwards.
     */
    protected CShopBaseActivity mContext;
    public String mBoCode;
    public String mShopId;
    public String mShopName;
    public String mSupplierCode;
    /**
     * Assigned as-is by setCommontData, which takes a raw Hashtable, so key and value types are
     * not checked when it is stored.
     */
    public Hashtable<String, String> mCommonData; // 公共数据
    public String mCityCode;
    public int mPageSource;
    public GoodsPromotionFragment nativeHomeFragment;

    //    统计相关参数
    public String sourceFrom;
    public String platformCode;
    public String businessType;
    public String storeCode;
    public String purchaseMode;
    public String channelCode;

    /**
     * This class only stores the listener through setOnChangeListener and never invokes it itself.
     */
    public interface OnChangeListener {
        /***
         * 条目数据移除了，以需要移除当前view为依据
         * @param obj 控件的绑定的数据
         */
        void onDataRemove(Object obj);
    }

    /**
     * Both flags are written only by setOnShowingStatus and setOnRefreshingStatus; nothing in this
     * class reads them.
     */
    protected boolean onRefreshing = false;

    protected boolean onShowing = false;

    public String mThisContextKey;
    public OnChangeListener mOnChangeListener;

    public CShopBaseView(CShopBaseActivity context) {
        super(context);
        this.mContext = context;
    }

    public CShopBaseView(CShopBaseActivity context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    public CShopBaseView(CShopBaseActivity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CShopBaseView(CShopBaseActivity context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
    }

    public void setmContext(CShopBaseActivity mContext) {
        this.mContext = mContext;
    }

    public CShopBaseActivity getBaseContext() {
        return mContext;
    }

    /**
     * Defaults to false for every module; subclasses may override it.
     */
    public boolean isScrollLeftRightModule() {
        return false;
    }

    /**
     * @title：设置下边距（仅支持父布局为RelativeLayout，且子View只有一个）；可根据版面需求自行修改
     */
    public void setBotttomMargin(String bottomMargin) {
        // A null or empty string skips the parse and goes on to set the margin, "0" returns with
        // the layout untouched, and a non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(bottomMargin)) {
            int margin = Integer.parseInt(bottomMargin);
            if (margin == 0) {
                return;
            }
        }
        View childView = getChildAt(0);
        if (childView != null) {
            // The cast needs the first child to carry RelativeLayout.LayoutParams; the margin
            // written is 9dp converted to pixels through DimenUtils for this activity.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childView
                    .getLayoutParams();
            params.bottomMargin = DimenUtils.dip2px(mContext, 9.0F);
            childView.setLayoutParams(params);
        }
    }

    public void setCommontData(Hashtable commonData) {
        this.mCommonData = commonData;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

    public void setOnShowingStatus(boolean onShowingStatus) {
        this.onShowing = onShowingStatus;
    }

    public void setOnRefreshingStatus(boolean onRefreshingStatus) {
        this.onRefreshing = onRefreshingStatus;
    }

    /**
     * Copies all eleven values into the public fields with no null checks, and later clicks in
     * subclasses read whatever was stored last.
     */
    public void setShopInfo(String shopId, String shopName, String bocode, String cityCode, String supplierCode
            , String sourceFrom, String platformCode, String businessType, String purchaseMode, String channelCode, String storeCode) {
        this.mShopId = shopId;
        this.mShopName = shopName;
        this.mBoCode = bocode;
        this.mCityCode = cityCode;
        this.mSupplierCode = supplierCode;
        this.sourceFrom = sourceFrom;
        this.platformCode = platformCode;
        this.businessType = businessType;
        this.purchaseMode = purchaseMode;
        this.channelCode = channelCode;
        this.storeCode = storeCode;
    }

    /**
     * 给RecyclerView设置RecycledPool，默认不处理。
     */
    public void setRecycledViewPool(RecyclerView.RecycledViewPool pool) {
    }

    /**
     * 判断模块是否停止了刷新
     *
     * @return true代表已停止刷新了，false代表没有停止正在刷新
     */
    @Override
    public boolean moduleIsRun() {
        // By default no lock exists: this returns false, and moduleStart and moduleStop below also
        // return false, so a caller sees the lock as never taken.
        return false;
    }

    /**
     * 模块开始刷新，找数据对应的具体模块进行开启，开启后moduleIsRun的状态为true
     *
     * @return true代表模块上锁成功，数据加载完毕后需要手动开启moduleStop模块暂停刷新构建
     */
    @Override
    public boolean moduleStart() {
        return false;
    }

    /**
     * 暂停模块的刷新
     *
     * @return true代表模块上锁成功，false代表上锁失败
     */
    @Override
    public boolean moduleStop() {
        return false;
    }
}
