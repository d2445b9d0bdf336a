/*
 * Shows a list of red-baby goods whose offline prices will be shared, and lets the user add,
 * delete and share them. initData seeds the adapter with the goods passed in the launching Intent,
 * then asks OfflineShareController for share limits. Those limits arrive asynchronously in
 * onGetShareNum or onGetShareNumFail. Until then the limits stay at 1, so the add button remains
 * disabled. Adding goes through another screen whose result returns in onActivityResult. Sharing
 * goes through the presenter, which calls back onGetShareInfo to open the share screen. When the
 * Intent lacks the parameter, the adapter stays null and every list action returns early.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.RedBabyCmmdtyShareAdapter;
import com.mivaro.newpos.bindings.RedBabyOfflinePriceShareBinding;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.presenter.RedBabyOfflinePriceSharePresenter;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.RedBabylOfflinePriceShareUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.views.RedBabyOfflinePriceShareView;

/**
 * desc:红孩子多商品线下定价分享界面
 */

public class RedBabayOfflinePriceShareActivity extends BaseActivity
        implements RedBabyOfflinePriceShareView, View.OnClickListener, OfflineShareController.OnCommodityShareNumCallBack, RedBabyCmmdtyShareAdapter.OnRedBabyCmmdtyShareCallBack {

    public static final String INTENT_PARAM = "intent_param";
    private RedBabyOfflinePriceShareBinding mBinding;
    private RedBabyOfflinePriceSharePresenter mPresenter;
    private RedBabyCmmdtyShareAdapter redBabyCmmdtyShareAdapter;
    /**
     * Stays 1 until onGetShareNum replaces it, and it caps how many different goods the list may
     * hold.
     */
    private int maxShareTypeCount = 1;//最大商品种类数
    /**
     * Passed to the adapter once the limits arrive; it stays 1 when the limit request fails.
     */
    private int maxShareCount = 1;//单一商品最大分享次数
    /**
     * Stays null until onGetShareNum runs, so a share tap made earlier, or after a failed request,
     * passes null to the presenter.
     */
    private CommodityShareNum commodityShareNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redbaby_price_share;
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("实物（红孩子）多商品线下商品定价分享", "aL15FhaaAA");
        // The presenter is built here and also stored in the base class field, because
        // createPresenter returns null.
        mPresenter = new RedBabyOfflinePriceSharePresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;
        // The binding must exist before initData, which sets the adapter on its list view and
        // updates its views.
        mBinding = new RedBabyOfflinePriceShareBinding(this);
        RedBabylOfflinePriceShareUtil.setListener(mBinding, this);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes must both be 100, matching the add screen that returns the new
        // goods under "addedCmmdty".
        if (requestCode == 100 && resultCode == 100 && data != null) {//红孩子商品添加商品
            OfflinePriceShareIntentParam param = data.getParcelableExtra("addedCmmdty");
            if (param == null || redBabyCmmdtyShareAdapter == null) {
                return;
            }
            // Newly added goods always start with a share count of 1.
            param.setShareNum(1);
            redBabyCmmdtyShareAdapter.addData(param);
            // Both refreshes run after the add, so the count label and the add button's enabled
            // state take the new size into account.
            refreshTypeCountView();
            refreshGoAddStatus();
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            doBack();
        } else if (v.getId() == R.id.textview_go_share) {//分享按钮
            if (redBabyCmmdtyShareAdapter == null) {
                return;
            }
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "1"});
            // Sends the current limits, which may still be null, and the adapter's goods; the
            // presenter answers through onGetShareInfo.
            mPresenter.getShareData(commodityShareNum, redBabyCmmdtyShareAdapter.getProductList());
        } else if (v.getId() == R.id.iv_close_tip) {
            mBinding.mLlTip.setVisibility(View.GONE);
        } else if (v.getId() == R.id.rl_share_description) {
            OfflinePriceShareUtil.showShareDesc(this);
        } else if (v.getId() == R.id.textview_go_add) {
            if (redBabyCmmdtyShareAdapter == null) {
                return;
            }
            // Passes the current list to the add screen; its result comes back through
            // onActivityResult.
            RedBabylOfflinePriceShareUtil.goActualAddShareActivity(this, redBabyCmmdtyShareAdapter.getProductList());
        }
    }

    private void doBack() {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "2"});
        // Leaving always goes through a confirmation dialog; the back key is routed here as well.
        showBackConfirmDialog();
    }

    private void initData() {
        OfflinePriceShareIntentParam param = getIntent().getParcelableExtra(INTENT_PARAM);
        if (param == null) {
            return;
        }

        // A local adapter is fully set up and seeded before it is stored in the field, so handlers
        // that check the field never see a half-built adapter.
        RedBabyCmmdtyShareAdapter redBabyCmmdtyShareAdapter = new RedBabyCmmdtyShareAdapter(this);
        mBinding.cmmdtyListView.setAdapter(redBabyCmmdtyShareAdapter);
        redBabyCmmdtyShareAdapter.setItemCmmdtyShareCallBack(this);
        redBabyCmmdtyShareAdapter.addData(param);
        this.redBabyCmmdtyShareAdapter = redBabyCmmdtyShareAdapter;
        refreshTypeCountView();
        refreshGoAddStatus();
        // Asynchronous; it answers through onGetShareNum or onGetShareNumFail, and both of them
        // re-enable the share button.
        OfflineShareController.getInstance().getShareNum(this, this);
    }


    public void refreshGoAddStatus() {
        int count = 1;
        if (redBabyCmmdtyShareAdapter != null) {
            count = redBabyCmmdtyShareAdapter.getCount();
        }
        // Enabled only when more than one kind is allowed and the list is below the cap. For
        // example, a cap of 3 with 2 goods enables it, while a cap of 1 never does.
        boolean isShowTip = 1 < maxShareTypeCount && count < maxShareTypeCount;
        mBinding.mGoAddCmmdty.setEnabled(isShowTip);
        if (isShowTip) {
            mBinding.mGoAddCmmdty.setBackgroundResource(R.drawable.bg_999999_5_line);
            mBinding.mGoAddCmmdty.setTextColor(getResources().getColor(R.color.common_dark_grey));
        } else {
            mBinding.mGoAddCmmdty.setBackgroundResource(R.drawable.bg_cccccc_5_line);
            mBinding.mGoAddCmmdty.setTextColor(getResources().getColor(R.color.common_green_dis));
        }
    }


    public void refreshTypeCountView() {
        // Fills the format string with the current count and the cap, for example 2 and 5.
        if (redBabyCmmdtyShareAdapter != null)
            mBinding.showCmmdtyTypeCount.setText(String.format(getString(R.string.pos_cmmdty_type_count), redBabyCmmdtyShareAdapter.getCount(), maxShareTypeCount));
    }

    @Override
    public void onGetShareNum(CommodityShareNum o) {
        commodityShareNum = o;
        // The per-goods limit goes to the adapter before the views refresh.
        maxShareCount = OfflineShareController.getInstance().getMaxNum(o);
        if (redBabyCmmdtyShareAdapter != null) {
            redBabyCmmdtyShareAdapter.setMaxShareCount(maxShareCount);
        }
        maxShareTypeCount = OfflineShareController.getInstance().getMaxTypeCount(o);
        refreshGoAddStatus();
        refreshTypeCountView();
        mBinding.mTvShare.setEnabled(true);
    }

    @Override
    public void onGetShareNumFail(String msg) {
        // On failure the default limits of 1 remain, yet sharing is still enabled.
        refreshGoAddStatus();
        refreshTypeCountView();
        mBinding.mTvShare.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    private void showBackConfirmDialog() {
        CommonDialog dialog = new CommonDialog(this
                , getString(R.string.is_back)
                , getString(R.string.is_back_des)
                , getString(R.string.cancel)
                , getString(R.string.sure));
        dialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK button closes the screen; cancel leaves it open.
                finish();
            }
        });
        dialog.show();
    }


    @Override
    public void onClickDel(final OfflinePriceShareIntentParam item) {
        final CommonDialog dialog = new CommonDialog(this
                , getString(R.string.pos_del_cmmdty_title)
                , getString(R.string.pos_del_cmmdty_des)
                , getString(R.string.cancel)
                , getString(R.string.sure));
        dialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods are removed only after the user confirms. The refreshes then re-enable
                // adding if the list has dropped below the cap.
                dialog.dismiss();
                if (redBabyCmmdtyShareAdapter != null) {
                    redBabyCmmdtyShareAdapter.removeData(item);
                }
                displaySuccessToast(getString(R.string.pos_del_cmmdty_success));
                refreshGoAddStatus();
                refreshTypeCountView();
            }
        });
        dialog.show();
    }


    @Override
    public void onGetShareInfo(CommodityPriceResult data) {
        if (redBabyCmmdtyShareAdapter == null) {
            return;
        }
        // Opens the share screen with the current goods and the price result returned by the
        // presenter.
        RedBabylOfflinePriceShareUtil.goToCommodityShareActivity(this, redBabyCmmdtyShareAdapter.getProductList(), data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.unBind();
    }

}
