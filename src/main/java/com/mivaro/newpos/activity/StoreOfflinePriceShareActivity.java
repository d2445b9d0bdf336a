/*
 * Edit screen where commodities passed in by intent are prepared for sharing before the share data
 * is requested. loadData loads them into the list held by StoreOfflinePriceShareUtil, shows the
 * first one, and asks OfflineShareController for the share limits; onGetShareNum then sets the
 * per-item quantity cap and the number of commodity types allowed. Only one of two edit views
 * exists at a time, chosen by the current item's price-control value. checkDataPass must run
 * before any action that leaves the current item, because it validates the inputs and writes them
 * back into curParam. Sharing goes through the presenter, and the send-coupon toggle is switched
 * on only after a successful promotion query.
 */
package com.mivaro.newpos.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.AddedCmmdtyAdapter;
import com.mivaro.newpos.bindings.StoreOfflinePriceShareBinding;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.ActualSelectePosterEvent;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionParams;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.newpos.entity.RefreshMyShareEvent;
import com.mivaro.newpos.presenter.StoreOfflinePriceSharePresenter;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StoreOfflinePriceShareUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.CommonTipDialog;
import com.mivaro.newpos.view.ControlPriceView;
import com.mivaro.newpos.view.NoControlPriceView;
import com.mivaro.newpos.views.StoreOfflinePriceShareView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 百货分享信息编辑页面
 */
public class StoreOfflinePriceShareActivity extends BaseActivity implements View.OnClickListener, AddedCmmdtyAdapter.OnAddedCmmdtyAdapterCallBack,
        OfflineShareController.OnCommodityShareNumCallBack, StoreOfflinePriceShareView, OfflineShareController.OnQueryOfflineSalesPromotionCallBack {
    /**
     * Extra key under which the caller must supply a parcelable ArrayList of
     * OfflinePriceShareIntentParam.
     */
    public static final String INTENT_PARAMS = "intent_params";
    /**
     * Set from StoreOfflinePriceShareUtil.checkDQFXSwitch in loadData, and decides whether the
     * send-coupon row and its separator are visible.
     */
    private boolean isNeedQueryCoupon = false;
    private CommonDialog backConfirmDialog;
    private CommonDialog confirmOpenFullStaffShareDialog;
    private CommonDialog confirmDelCmmdtyDialog;
    private StoreOfflinePriceShareBinding binding;
    private ControlPriceView controlPriceView;
    private NoControlPriceView noControlPriceView;
    private List<OfflinePriceShareIntentParam> params; // 通过 intent 传入的商品列表
    private OfflinePriceShareIntentParam curParam; // 当前对应的商品
    private StoreOfflinePriceSharePresenter mPresenter;
    /**
     * Both limits stay at 1 until onGetShareNum replaces them. Until then, tapping "add" with one
     * item already listed only shows the limit toast.
     */
    private int maxTypeCount = 1;// 最大商品种类数
    private int maxCount = 1;// 最大每个商品数量
    private boolean isSnSport = false;

    /**
     * Creates the presenter here and stores it in the inherited presenter field, which is why
     * createPresenter returns null. Tapping the full-share guide stores false through
     * CacheData.setFullShareGuide and hides the guide. loadData reads CacheData.showFullShareGuide
     * to decide whether to show it.
     */
    protected void bindViews() {
        setStatisticsTitle("百货分享商品编辑页", "aL15FhaaAA");
        mPresenter = new StoreOfflinePriceSharePresenter();
        mPresenter.setActivity(this);
        this.presenter = mPresenter;
        binding = new StoreOfflinePriceShareBinding(this);
        binding.backView.setOnClickListener(this);
        binding.mRlShareDescription.setOnClickListener(this);
        binding.addedCmmdtyView.setOnClickAddListener(onAddCmmdtyClick);
        binding.addedCmmdtyView.setAddedCmmdtyAdapterCallBack(this);
        binding.fullShareLayout.setOnClickListener(this);
        binding.sendCouponLayout.setOnClickListener(this);
        binding.shareTextView.setOnClickListener(this);
        binding.couponDetailTv.setOnClickListener(this);
        binding.fullShareGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CacheData.setFullShareGuide(StoreOfflinePriceShareActivity.this, false);
                binding.fullShareGuideView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_price_share;
    }

    protected void loadData() {
        isNeedQueryCoupon = StoreOfflinePriceShareUtil.checkDQFXSwitch(this);
        params = getIntent().getParcelableArrayListExtra(INTENT_PARAMS);
        isSnSport = ParamUtil.isSnSport(this);

        // With no items, the method returns before any edit view is built or limits are requested.
        // curParam stays null, so checkDataPass fails for every later action.
        if (CommonUtil.isEmpty(params)) {
            return;
        }

        // In the sport mode the share-description row replaces the extra-selection options. In
        // both modes the commodity strip starts hidden, and only onGetShareNum can show it.
        if (isSnSport) {
            binding.mRlShareDescription.setVisibility(View.VISIBLE);
            binding.addedCmmdtyView.setVisibility(View.GONE);
            binding.otherSelParentView.setVisibility(View.GONE);
            binding.fullShareGuideView.setVisibility(View.GONE);
        } else {
            binding.mRlShareDescription.setVisibility(View.GONE);
            binding.addedCmmdtyView.setVisibility(View.GONE);
            binding.otherSelParentView.setVisibility(View.VISIBLE);
            boolean isFullShareGuide = CacheData.showFullShareGuide(this);
            binding.fullShareGuideView.setVisibility(isFullShareGuide ? View.VISIBLE : View.GONE);
        }

        // The list lives in StoreOfflinePriceShareUtil rather than in this activity, so it is
        // cleared first to make it hold exactly the items from this intent.
        StoreOfflinePriceShareUtil.clearAddCmmdtyList();
        for (OfflinePriceShareIntentParam param : params) {
            StoreOfflinePriceShareUtil.addData(param);
        }
        switchCmmdty(params.get(0));

        /**
         * 获取分享数量限制
         */
        OfflineShareController.getInstance().getShareNum(this, this);

        // INVISIBLE, unlike GONE, keeps the row's space in the layout when coupons are switched
        // off.
        binding.sendCouponLayout.setVisibility(isNeedQueryCoupon ? View.VISIBLE : View.INVISIBLE);
        binding.selSpLine.setVisibility(isNeedQueryCoupon ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Builds the fixed-price editor, where only the quantity is editable. With no picture URL, it
     * queries image URLs and, on a non-empty reply, writes the first URL into the captured param,
     * loads it, and refreshes the strip. An empty reply leaves the item without a picture. The
     * callback updates the param and view it captured, not whatever curParam is by then.
     */
    private ControlPriceView buildControlPriceView(final OfflinePriceShareIntentParam param) {
        final ControlPriceView controlPriceView = new ControlPriceView(this);
        controlPriceView.setMaxCount(maxCount);
        controlPriceView.setData(param);
        // 判断是否上传,并加载图片
        if (TextUtils.isEmpty(param.getCommodityPicUrl())) {
            BatchQryImageUrlParams imageUrlParams = ProductController.getInstance().buildImageUrlParams(param.getCommodityCode(), param.getSupplierCode(), "1");
            ProductController.getInstance().batchQueryImageUrl(imageUrlParams, this, new ProductController.BatchQryImageListener() {
                @Override
                public void callback(List<String> imageList) {
                    if (!CommUtil.isEmpty(imageList)) {
                        String imageUrl = imageList.get(0);
                        param.setCommodityPicUrl(imageUrl);
                        controlPriceView.loadImage(imageUrl);
                        binding.addedCmmdtyView.notifyDataSetChanged();
                    }
                }
            });
        } else {
            controlPriceView.loadImage(param.getCommodityPicUrl());
        }
        return controlPriceView;
    }

    /**
     * Builds the editable variant, from which checkDataPass reads the name, price and quantity. It
     * receives the activity so it can work with this screen.
     */
    private NoControlPriceView buildNoControlView(final OfflinePriceShareIntentParam param) {
        final NoControlPriceView noControlPriceView = new NoControlPriceView(this);
        noControlPriceView.setActivity(this);
        noControlPriceView.setMaxCount(maxCount);
        noControlPriceView.setData(param);
        return noControlPriceView;
    }

    /**
     * A price-control value of "02" selects the editable view; any other value, null included,
     * selects the fixed-price view. Both fields are nulled first so that exactly one is non-null
     * afterwards, and the other methods rely on that. Inputs on the previous view are not saved
     * here, so callers that keep edits must run checkDataPass before calling this.
     */
    private void switchCmmdty(final OfflinePriceShareIntentParam param) {
        this.curParam = param;
        binding.editLayout.removeAllViewsInLayout();
        controlPriceView = null;
        noControlPriceView = null;
        if ("02".equals(param.getPriceControl())) {
            noControlPriceView = buildNoControlView(param);
            noControlPriceView.setCallBack(new NoControlPriceView.OnNoControlPriceViewCallBack() {
                @Override
                public void onClickUpload() {
                    onClickSharePoster();
                }

                @Override
                public void onPriceChanged() {
                    // The coupon query used the prices already written to the items. Any typed
                    // price that differs from the saved sharePrice therefore drops the coupon
                    // selection and hides the coupon details.
                    if (curParam == null || noControlPriceView == null || !TextUtils.equals(curParam.getSharePrice(), noControlPriceView.getInputPrice())) {
                        binding.sendCouponSelImg.setSelected(false);
                        binding.couponDetailTv.setVisibility(View.GONE);
                    }
                }
            });
            binding.editLayout.addView(noControlPriceView);
        } else {
            controlPriceView = buildControlPriceView(param);
            binding.editLayout.addView(controlPriceView);
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            doBack();
        } else if (v.getId() == R.id.tv_share) {
            // Analytics click event for this page. Element "1" marks share here and element "2"
            // marks back in doBack.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "1"});
            toShare();
        } else if (v.getId() == R.id.layout_fullshare) { // 点击全员分享
            onClickFullStaffShare();
        } else if (v.getId() == R.id.layout_send_coupon) { // 是否要发优惠券
            onClickSendCoupon();
        } else if (v.getId() == R.id.textview_detail_coupon) { //查看优惠券详情
            DynamicCouponDetailActivity.goCouponDetailPage(this, binding.dynamicActivityDataList);
        } else if (v.getId() == R.id.rl_share_description) {//查看分享说明
            OfflinePriceShareUtil.showShareDesc(this);
        }
    }

    /**
     * 点击发送优惠券
     */
    public void onClickSendCoupon() {
        // Validation also writes the current inputs, so the promotion query sees them. An
        // unselected toggle is not switched on here; onQueryOfflineSalesPromotionSuccess does that
        // when coupons exist. A selected toggle is switched off at once.
        if (!checkDataPass()) {
            return;
        }
        if (!binding.sendCouponSelImg.isSelected()) {
            List<QueryOfflineSalesPromotionParams.MainProductData> dataList = OfflineShareController.getInstance().buildMainProductData(StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList());
            OfflineShareController.getInstance().queryOfflineSalesPromotion(this, dataList, this);
        } else {
            binding.sendCouponSelImg.setSelected(false);
            binding.couponDetailTv.setVisibility(View.GONE);
        }
    }


    /**
     * 添加商品的点击监听
     */
    private View.OnClickListener onAddCmmdtyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The type limit is checked before validation. For example, with maxTypeCount 3 and
            // three items already added, the toast shows 3 and nothing opens.
            if (maxTypeCount <= (StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList().size())) {
                showToast(String.format(getString(R.string.pos_max_add_cmmdtytype), maxTypeCount));
                return;
            }
            if (!checkDataPass()) {
                return;
            }
            // There is no onActivityResult here; onNewIntent handles an intent carrying the
            // "addedCmmdty" extra.
            StoreOfflinePriceShareUtil.toStoreShopHomeActivityForResult(StoreOfflinePriceShareActivity.this, 101);
        }
    };


    /**
     * 检查数据是否填完整，并写回当前商品
     */
    private boolean checkDataPass() {
        // Fails when no item is current or the shared list is empty. On the editable view it
        // requires a picture URL and a price, keeps the old name when the name input is empty, and
        // stores price and quantity. On the fixed-price view only the quantity is stored.
        if (curParam == null || CommonUtil.isEmpty(StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList())) {
            return false;
        }
        if (noControlPriceView != null) {
            if (TextUtils.isEmpty(curParam.getCommodityPicUrl())) {
                showToast(R.string.pos_edit_cmmdty_tip);
                return false;
            }
            if (TextUtils.isEmpty(noControlPriceView.getInputPrice())) {
                showToast(R.string.pos_edit_cmmdty_tip);
                return false;
            }
            String str = noControlPriceView.getInputCmmdtyName();
            curParam.setCommodityName(TextUtils.isEmpty(str) ? curParam.getCommodityName() : str);
            curParam.setSharePrice(noControlPriceView.getInputPrice());
            curParam.setShareNum(noControlPriceView.getInputNum());
        } else if (controlPriceView != null) {
            curParam.setShareNum(controlPriceView.getInputNum());
        }
        return true;
    }

    private void toShare() {
        if (!checkDataPass()) {
            return;
        }
        // onGetShareInfo is the view callback that receives the resulting share data.
        mPresenter.getShareData(binding, StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList());
    }

    /**
     * 处理关闭页面事件
     */
    private void doBack() {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "2"});

        // Leaving always needs confirmation; onBackPressed comes here too.
        showBackConfirmDialog();
    }

    private void onClickFullStaffShare() {
        // Turning full-staff share on needs confirmation in a dialog; turning it off happens at
        // once.
        if (!binding.fullShareSelImg.isSelected()) {
            showConfirmOpenFullStaffShareDialog();
        } else {
            binding.fullShareSelImg.setSelected(false);
        }
    }

    /**
     * 点击重传海报
     */
    private void onClickSharePoster() {
        if (curParam == null) {
            return;
        }
        // With no picture yet it opens the album picker; otherwise it previews the uploaded poster
        // for re-upload. onSelectedBitmap applies the URL of a chosen poster.
        if (TextUtils.isEmpty(curParam.getCommodityPicUrl())) {
            // 进入相册
            AblumRecentActivity.toAblumRecentActivity(this, true, 1);
        } else {
            // 预览已上传的海报
            PicPreViewForUpLoadActivity.toPreViewActivity(this, "reUpload", curParam.getCommodityPicUrl(), false);

        }
    }

    /**
     * 显示返回的弹出框
     */
    private void showBackConfirmDialog() {
        // A new dialog is built each time, and it is kept in the field so onDestroy can dismiss it
        // if it is still showing.
        backConfirmDialog = new CommonDialog(this, getString(R.string.pos_store_is_back), getString(R.string.pos_store_is_back_des),
                getString(R.string.let_me_see_see), getString(R.string.payment_back));
        backConfirmDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backConfirmDialog.dismiss();
                finish();
            }
        });

        backConfirmDialog.show();
    }

    private void showConfirmOpenFullStaffShareDialog() {
        confirmOpenFullStaffShareDialog = new CommonDialog(this, getString(R.string.pos_confirm_open_title),
                getString(R.string.pos_confirm_open_des), getString(R.string.let_me_see_see), getString(R.string.pos_open));
        confirmOpenFullStaffShareDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "1gv4ifu", "1"});
                confirmOpenFullStaffShareDialog.dismiss();
                binding.fullShareSelImg.setSelected(true);
            }
        });
        confirmOpenFullStaffShareDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "1gv4ifu", "2"});
                confirmOpenFullStaffShareDialog.dismiss();
            }
        });

        confirmOpenFullStaffShareDialog.show();
    }

    /**
     * Only the first successful coupon query shows the explanation dialog; later ones select the
     * coupon option directly.
     */
    private boolean isShowCouponHint = true;

    private void showConfirmSendCouponDialog() {
        CommonTipDialog dialog = new CommonTipDialog(this);
        dialog.setTipTitle(getString(R.string.pos_send_dynamic_coupon));
        dialog.setTipContent(getString(R.string.pos_confirm_send_coupon_des));
        // The selection is applied on dismiss, so it takes effect however the tip dialog is
        // closed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.sendCouponSelImg.setSelected(true);
                binding.couponDetailTv.setVisibility(View.VISIBLE);
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    @Override
    public void onSwitchCmmdty(OfflinePriceShareIntentParam addData, int pos) {
        if (!checkDataPass()) {
            return;
        }
        binding.addedCmmdtyView.setSelectPos(pos);
        switchCmmdty(addData);
    }

    @Override
    public void onClickDel(final OfflinePriceShareIntentParam addData) {
        // Deleting the current item skips validation, since its edits are about to be thrown away.
        // Deleting another item first needs the current item's inputs to pass and be saved.
        if (curParam.equals(addData) || checkDataPass()) {
            showConfirmDelCmmdtyDialog(addData);
        }

    }

    public void showConfirmDelCmmdtyDialog(final OfflinePriceShareIntentParam addData) {
        confirmDelCmmdtyDialog = new CommonDialog(this, getString(R.string.pos_del_cmmdty_title), getString(R.string.pos_del_cmmdty_des),
                getString(R.string.let_me_see_see), getString(R.string.pos_del));
        confirmDelCmmdtyDialog.setOnOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDelCmmdtyDialog.dismiss();
                StoreOfflinePriceShareUtil.removeData(addData);
                // After removal the strip is reset to position 0 and the first remaining item is
                // shown. The coupon selection is cleared because it was based on the old list.
                binding.addedCmmdtyView.refreshData(StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList(), 0);
                if (StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList().size() > 0) {
                    switchCmmdty(StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList().get(0));
                }
                binding.sendCouponSelImg.setSelected(false);
                binding.couponDetailTv.setVisibility(View.GONE);
                showToast(R.string.pos_del_storecmmdty_success);

            }
        });
        confirmDelCmmdtyDialog.show();
    }


    @Override
    protected void setEventListener() {

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared list is emptied so the next visit starts fresh. Dialogs still showing are
        // dismissed so no window outlives the activity.
        StoreOfflinePriceShareUtil.clearAddCmmdtyList();
        if (null != backConfirmDialog && backConfirmDialog.isShowing()) {
            backConfirmDialog.dismiss();
            backConfirmDialog = null;
        }
        if (null != confirmOpenFullStaffShareDialog && confirmOpenFullStaffShareDialog.isShowing()) {
            confirmOpenFullStaffShareDialog.dismiss();
            confirmOpenFullStaffShareDialog = null;
        }
        if (null != confirmDelCmmdtyDialog && confirmDelCmmdtyDialog.isShowing()) {
            confirmDelCmmdtyDialog.dismiss();
            confirmDelCmmdtyDialog = null;
        }
    }


    // 获取分享数量限制的回调
    @Override
    public void onGetShareNum(CommodityShareNum commodityShareNum) {
        // The limits are stored on the binding for the sharing step. The edit view that already
        // exists was built with the default cap of 1, so it gets the real cap here.
        binding.mCommodityShareNum = commodityShareNum;
        maxCount = OfflineShareController.getInstance().getMaxNum(commodityShareNum);
        if (controlPriceView != null) {
            controlPriceView.setMaxCount(maxCount);
        }
        if (noControlPriceView != null) {
            noControlPriceView.setMaxCount(maxCount);
        }
        // 最大商品种类数
        maxTypeCount = OfflineShareController.getInstance().getMaxTypeCount(commodityShareNum);
        // For example, a maxTypeCount of 1, or sport mode, keeps the strip hidden, and with it the
        // option to add more commodities.
        if (!isSnSport && 1 < maxTypeCount) {
            binding.addedCmmdtyView.setVisibility(View.VISIBLE);
            binding.addedCmmdtyView.refreshData(StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList(), 0);
        } else {
            binding.addedCmmdtyView.setVisibility(View.GONE);
        }


    }

    /**
     * On failure both limits stay at their defaults of 1.
     */
    @Override
    public void onGetShareNumFail(String errorMsg) {

    }

    @Override
    public void onGetShareInfo(CommodityPriceResult commodityPriceResult) {
        // Posts a RefreshMyShareEvent before moving on to the commodity share page.
        EventBus.getDefault().post(new RefreshMyShareEvent());
        StoreOfflinePriceShareUtil.goToCommodityShareActivity(this, commodityPriceResult, binding);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new item is shown without validation, because the add click already ran
        // checkDataPass. The size taken before adding becomes the new item's strip position: with
        // two items listed, preSize is 2 and index 2 is selected. The coupon selection is reset
        // since the list changed.
        if (intent.hasExtra("addedCmmdty")) {
            OfflinePriceShareIntentParam addData = intent.getParcelableExtra("addedCmmdty");
            if (addData != null) {
                this.switchCmmdty(addData);
                int preSize = StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList().size();
                StoreOfflinePriceShareUtil.addData(addData);
                binding.addedCmmdtyView.refreshData(StoreOfflinePriceShareUtil.getAddedStoreCmmdtyList(), preSize);
                binding.sendCouponSelImg.setSelected(false);
                binding.couponDetailTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Delivered on the main thread. It sets the picture URL on the current item, and only the
     * editable view reloads it, because that is the only view that can start an upload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedBitmap(ActualSelectePosterEvent event) {
        if (event != null) {
            if (!TextUtils.isEmpty(event.getImageUrl())) {
                this.curParam.setCommodityPicUrl(event.getImageUrl());
                if (noControlPriceView != null) {
                    noControlPriceView.loadImageUrl(event.getImageUrl());
                }
                binding.addedCmmdtyView.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onQueryOfflineSalesPromotionFail(String message) {
        showToast(message);
    }

    @Override
    public void onQueryOfflineSalesPromotionSuccess(QueryOfflineSalesPromotionResult result) {
        // The list is stored on the binding before the emptiness check. With no activities a toast
        // appears, and the toggle stays off, since a query is only made while it is off.
        binding.dynamicActivityDataList = result.getDynamicActivityList();
        if (result == null || CommonUtil.isEmpty(result.getDynamicActivityList())) {
            showToast(R.string.pos_no_coupon);
            return;
        }
        if (isShowCouponHint) {
            isShowCouponHint = false;
            showConfirmSendCouponDialog();
        } else {
            binding.sendCouponSelImg.setSelected(true);
            binding.couponDetailTv.setVisibility(View.VISIBLE);
        }
    }
}
