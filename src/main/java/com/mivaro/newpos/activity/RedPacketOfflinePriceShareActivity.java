/*
 * Runs the red-packet share-to-earn screen, passing work between a presenter, a view binding and
 * the RedPacketOfflinePriceShareUtil helper. onCreate builds the presenter and binding, attaches
 * listeners, binds data and asks for the share count. Whether that call succeeds or fails, the
 * screen then searches the try-price for the current commodity code. Try-price results are stored
 * on the binding, and a dialog opens when the try-price button has set the binding's isManual
 * flag. The share button asks the presenter for share data, which comes back through
 * onGetShareInfo; the confirm dialog's callback then opens the commodity share screen.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.RedPacketOfflinePriceShareBinding;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.CommodityPriceResult;
import com.mivaro.newpos.entity.CommodityShareNum;
import com.mivaro.newpos.entity.TryPriceBean;
import com.mivaro.newpos.presenter.RedPacketOfflinePriceSharePresenter;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OfflinePriceShareUtil;
import com.mivaro.newpos.utils.RedPacketOfflinePriceShareUtil;
import com.mivaro.newpos.view.RedPacketTryDialog;
import com.mivaro.newpos.view.dialog.ConfirmRedPacketDialog;
import com.mivaro.newpos.views.OfflinePriceShareView;

/**
 * 商详-分享赚钱 页面
 */
public class RedPacketOfflinePriceShareActivity extends BaseActivity
        implements OfflinePriceShareView, View.OnClickListener, OfflineShareController.OnCommodityShareNumCallBack,
        ConfirmRedPacketDialog.ConfirmRedPacketListener, RedPacketTryDialog.TryPriceDialogListener {


    /**
     * 页面参数
     */
    public static final String INTENT_PARAM = "intent_param";

    private RedPacketOfflinePriceSharePresenter mPresenter;
    /**
     * Holds the views plus the state that callbacks share (isManual, the try-price bean and the
     * share count); it is created in onCreate and released with unBind in onDestroy.
     */
    private RedPacketOfflinePriceShareBinding mBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_red_packet_activity_offline_price_share;
    }

    @Override
    protected void bindViews() {
        // nothing
    }

    @Override
    public void onClick(View v) {
        // Each tracked branch reports the same page and module ids, with element id 1, 2 or 3
        // telling the share, back and try-price buttons apart.
        if (v.getId() == R.id.iv_back) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "2"});
            finish();

        } else if (v.getId() == R.id.tv_share) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "1"});
            // The presenter answers through onGetShareInfo, which runs the discount check.
            mPresenter.getShareData(mBinding);

        } else if (v.getId() == R.id.tv_try_price) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"aL15FhaaAA", "0tvsjg3", "3"});
            // Set before the request so that onGetTryPrice, which reads this flag, opens the
            // try-price dialog for this click.
            mBinding.isManual = true;
            RedPacketOfflinePriceShareUtil.getInstance().manualTryPrice(this, mPresenter, mBinding, this);

        } else if (v.getId() == R.id.iv_close_tip) {
            mBinding.mLlTip.setVisibility(View.GONE);

        } else if (v.getId() == R.id.rl_share_description) {
            OfflinePriceShareUtil.showShareDesc(this);
        }
    }

    @Override
    protected void setEventListener() {
        // nothing
    }

    @Override
    protected void loadData() {
        // nothing
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is made here; onCreate builds its own and assigns it to the base class's
        // presenter field instead.
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // nothing
    }

    @Override
    public void onGetShareInfo(CommodityPriceResult commodityPrice) {
        // Passing this as the confirm listener sends the user's confirmation back to
        // confirmRedPacket.
        RedPacketOfflinePriceShareUtil.getInstance().checkUseDiscount(this, mBinding, commodityPrice, this);
    }

    @Override
    public void onGetTryPrice(TryPriceBean tryPriceBean) {
        mBinding.setTryPriceBean(tryPriceBean);
        // Limits are applied to every result, but the dialog opens only when the flag marks the
        // request as manual.
        RedPacketOfflinePriceShareUtil.setLimit(mBinding, this);
        if (mBinding.isManual) {
            RedPacketOfflinePriceShareUtil.getInstance().showTryPriceDialog(this, tryPriceBean, mBinding, this);
        }
    }

    @Override
    public void onGetTryPriceFail(String error) {
        // nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before the listeners are attached, because the click handlers
        // call mPresenter.
        mPresenter = new RedPacketOfflinePriceSharePresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;

        mBinding = new RedPacketOfflinePriceShareBinding(this);
        RedPacketOfflinePriceShareUtil.setListener(this, mBinding, this);
        RedPacketOfflinePriceShareUtil.bindData(this, mBinding);

        // The answer comes back through onGetShareNum or onGetShareNumFail, and both go on to the
        // try-price search.
        RedPacketOfflinePriceShareUtil.getInstance().getShareNum(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the binding and the singleton helper's state when the screen goes away.
        mBinding.unBind();
        RedPacketOfflinePriceShareUtil.getInstance().onDestroy();
    }

    @Override
    public void onGetShareNum(CommodityShareNum commodityShareNum) {
        // 获取试抢价格
        mPresenter.searchTryPrice(OfflinePriceShareUtil.getCommodityCode(this));
        mBinding.mCommodityShareNum = commodityShareNum;
        // Keeps the raw count for later steps and shows the maximum that OfflineShareController
        // derives from it.
        mBinding.mCommodityShareNumView.setData(OfflineShareController.getInstance().getMaxNum(commodityShareNum));
    }

    @Override
    public void onGetShareNumFail(String error) {
        // 获取试抢价格
        mPresenter.searchTryPrice(OfflinePriceShareUtil.getCommodityCode(this));
    }

    @Override
    public void confirmRedPacket(CommodityPriceResult commodityPrice) {
        RedPacketOfflinePriceShareUtil.getInstance().goToCommodityShareActivity(this, mBinding, commodityPrice);
    }

    @Override
    public void onOkBtnClick() {
        // Called by the OK button of the try-price dialog.
        RedPacketOfflinePriceShareUtil.tryRedPacket(this, mBinding);
    }

}
