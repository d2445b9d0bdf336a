/*
 * Shows a store card (name, hours, address, phone, business scope and a mini-program code image)
 * and shares a snapshot of that card to WeChat friends or Moments. onCreate sets the layout,
 * prepares the WeChat API and binds the views, then initData requests the details through the
 * presenter. The reply comes back in getWeiShopShareDetailsSuccess, which fills the text views.
 * The code image is fetched separately into shareBean, whose property-change callback loads it.
 * Each share click renders shareLayout to a bitmap, so the shared image is whatever the card shows
 * at that moment.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.share.util.WxShare;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean.GSWeiShopShareBean;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.bean.GSWeiShopShareBeanReq;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.presenter.GSWeiShopSharePresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.weishop.share.view.GSWeiShopShareDetailsView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.base.util.wxshare.WechatPlatformHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * desc 微店分享
 */
public class GSWeiShopShareActivity extends SuningLsyBaseActivity<GSWeiShopSharePresenter, GSWeiShopShareDetailsView>
        implements GSWeiShopShareDetailsView, View.OnClickListener {
    /**
     * 门店二维码
     */
    private ImageView wxCodeImageView;
    /**
     * 门店名称
     */
    private TextView shopNameView;
    /**
     * 营业时间
     */
    private TextView businessTimeView;
    /**
     * 地址
     */
    private TextView addressView;
    /**
     * 电话
     */
    private TextView phoneView;
    /**
     * 经营范围
     */
    private TextView scopeView;
    /**
     * 门店编号
     */
    private String storeCode;
    /**
     * 分享到微信好友按钮
     */
    private ImageView wxFriendsIconView;
    /**
     * 分享朋友圈按钮
     */
    private ImageView wxMomentsIconView;
    /**
     * 整个分享布局
     */
    private LinearLayout shareLayout;
    /**
     * 缓存分享到图片
     */
    private Bitmap cacheBitmap = null;
    /**
     * title背景
     * 需要根据门店类型加载对应的背景图片
     */
    private View titleBgView;
    /**
     * 分享小程序信息Bean
     */
    private PlatFormShareBean shareBean = new PlatFormShareBean();

    /**
     * 初始化数据
     */
    private void initData() {

        // storeCode stays null when there is no intent; loadShareDetails below reads it, so this
        // must come first.
        if (getIntent() != null) {
            storeCode = getIntent().getStringExtra("storeCode");
        }
        loadShareDetails();

        // Reads the service type of the currently selected store, not of the storeCode from the
        // intent, to pick the header background.
        String storeServiceType = BridgeFactory.getInstance()
                .getServiceManager()
                .getPSCUserService()
                .getCurrentStoreInfo().getStoreServiceType();

        /**
         * 需要根据门店类型加载对应的背景图片
         */
        if ("ST1".equals(storeServiceType)) {
            // Store type ST1 gets its own header image; every other value, including null, gets
            // the default one.
            titleBgView.setBackgroundResource(R.mipmap.weishop_share_top_bg2_quick_fix);
        } else {
            titleBgView.setBackgroundResource(R.mipmap.weishop_share_top_bg2);

        }
        //小程序二维码
        WechatPlatformHelper.getInstance().onPlatFormShareParamOrWxCode(this, "1", WechatPlatformHelper.getBaseId(), "storeCode="
                + AddressUtil.getCurrentStoreInfo().getStoreCode(), shareBean);
        // Every property change on shareBean reloads the code image from getWxCodeImg, with
        // default_backgroud as the placeholder image.
        shareBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ImageLoaderUtil.getInstance().displayImage(GSWeiShopShareActivity.this,
                        shareBean.getWxCodeImg(), wxCodeImageView, R.mipmap.default_backgroud);
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // shareLayout is the area captured as the shared image, so anything placed inside it
        // appears in the share.
        shareLayout = findViewById(R.id.ll_share);

        wxCodeImageView = findViewById(R.id.img_weishop_code);
        shopNameView = findViewById(R.id.tv_shop_name);
        businessTimeView = findViewById(R.id.tv_business_time);
        addressView = findViewById(R.id.tv_add);
        phoneView = findViewById(R.id.tv_phone);
        scopeView = findViewById(R.id.tv_scope_operation);
        wxFriendsIconView = findViewById(R.id.share_to_wx_friends_icon);
        // Both share icons use this activity's onClick, which tells them apart by view id.
        wxFriendsIconView.setOnClickListener(this);
        wxMomentsIconView = findViewById(R.id.share_wx_moments_icon);
        wxMomentsIconView.setOnClickListener(this);
        titleBgView = findViewById(R.id.view_title_bg);
    }

    /**
     * 网络请求获取分享的详情
     */
    private void loadShareDetails() {
        List<NameValuePair> params = new ArrayList<>();
        // The request is sent even when no storeCode extra was passed; the value goes through
        // returnShowString first.
        params.add(new BasicNameValuePair("storeCode", GSCommonUtil.returnShowString(storeCode)));
        presenter.getWeiShopShareDetails(params);
    }

    /**
     * 门店详情展示
     *
     * @param shareBean 门店详情
     */
    private void showStoreDetails(GSWeiShopShareBean shareBean) {
        // Each value goes through returnShowString; hours, phone and scope are also prefixed with
        // a Chinese label.
        shopNameView.setText(GSCommonUtil.returnShowString(shareBean.getStoreName()));
        String businessTime = "营业时间：" + GSCommonUtil.returnShowString(shareBean.getBusinessTime());
        businessTimeView.setText(businessTime);
        // Address is assembled from city, district, town and detail parts, with an empty string as
        // the first part.
        String address = GSCommonUtil.getStoreAddDetail("", shareBean.getCityName(), shareBean.getDistrictName(), shareBean.getTownName(), shareBean.getDetailAddress());
        addressView.setText(address);

        String phone = "电话：" + GSCommonUtil.returnShowString(shareBean.getBusinessPhone());
        phoneView.setText(phone);
        String businessScopeDesc = "经营范围：" + GSCommonUtil.returnShowString(shareBean.getBusinessScopeDesc());
        scopeView.setText(businessScopeDesc);

    }

    @Override
    public void getWeiShopShareDetailsSuccess(GSWeiShopShareBeanReq data) {
        // Only a non-null data payload fills the views; otherwise the card keeps its layout
        // defaults.
        if (GeneralUtils.isNotNull(data.getData())) {
            showStoreDetails(data.getData());
        }
    }

    /**
     * The failure, load-error and no-data callbacks leave the screen unchanged.
     */
    @Override
    public void getWeiShopShareDetailsFail() {
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before initView, whose findViewById calls look up views in
        // it.
        setContentView(R.layout.activity_gs_weishop_share, true);
        setHeaderTitle(R.string.wei_shop_share);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        /**
         * 初始化分享到微信
         */
        WxShare.getWxApi(this);
        // initView must run before initData, which sets titleBgView's background and loads into
        // wxCodeImageView.
        initView();
        initData();
    }

    @Override
    public GSWeiShopSharePresenter createPresenter() {
        // The presenter receives this activity, which its repository attaches to the network
        // executor.
        return new GSWeiShopSharePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj120_pgcate:10005_pgtitle:店铺分享页面_lsyshopid_roleid_companyid";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.share_to_wx_friends_icon) {
            // A fresh snapshot of shareLayout is taken on every click, so the image reflects
            // whatever has loaded so far; if capture yields null, nothing is shared and no click
            // event is logged.
            cacheBitmap = GSCommonUtil.getCacheBitmapFromView(this, shareLayout);
            if (GeneralUtils.isNotNull(cacheBitmap)) {
                WxShare.wxShareImgToFriend(cacheBitmap);
                StatisticsToolsUtil.setClickEvent(GSCfg.SHARE_TO_WX_FRIENDS_NAME);
            }
        } else if (id == R.id.share_wx_moments_icon) {
            // Same capture as above, but sent to Moments instead of a single friend.
            cacheBitmap = GSCommonUtil.getCacheBitmapFromView(this, shareLayout);
            if (GeneralUtils.isNotNull(cacheBitmap)) {
                WxShare.wxShareImgToMoments(cacheBitmap);
                StatisticsToolsUtil.setClickEvent(GSCfg.SHARE_TO_WX_MOMENTS_NAME);
            }
        }

    }
}
