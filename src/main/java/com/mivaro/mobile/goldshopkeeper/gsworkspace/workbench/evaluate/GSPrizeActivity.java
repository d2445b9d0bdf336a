/*
 * Shows a store's single lottery prize, a storewide coupon, and lets the user add, edit or delete
 * it. Each onResume re-reads the store code from the intent and asks CouponPresenter for the
 * coupon, so the screen reloads whenever it comes back into view. The presenter replies through
 * showCouponData, showMessage, showLoading or hideLoading; the last two report the outcome of a
 * delete. couponTemplateId and couponValue hold the coupon currently shown and are shared by the
 * delete dialog and the editor launch. Which action buttons appear depends on the user's role
 * level for each action.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.goldshopkeeper.PageNavigator;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.PSCCart1ErrorView;
import com.mivaro.mobile.goldshopkeeper.common.mvp.presenter.BasePresenter;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.presenter.CouponPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.view.CouponView;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;

/**
 * 奖项设置
 */
public class GSPrizeActivity extends SuningActivity implements View.OnClickListener, CouponView {
    private Context context;
    private TextView prizeNumView;
    private TextView prizeNameView;
    private TextView editPrizeView;
    private TextView deletePrizeView;
    private TextView addPrizeView;
    private TextView prizeChanceView;
    private RelativeLayout prizeLayout;
    private LinearLayout headBackLayout;
    private LinearLayout prizeItemLayout;
    private LinearLayout noPrizeLayout;
    private PSCCart1ErrorView errorView;
    private String storeCode;
    /**
     * Starts empty so the delete confirmation refuses to act until a coupon with a template id has
     * been loaded; it is reset to empty after a successful delete.
     */
    private String couponTemplateId = "";
    private String couponValue = "";

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    public CouponPresenter buildPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize);
        context = this;
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPrize();
    }

    private void loadPrize() {
        // Read here rather than in onCreate, so each resume and each retry checks it again; an
        // empty store code closes the screen.
        storeCode = getIntent().getStringExtra("storeCode");
        if (TextUtils.isEmpty(storeCode)) {
            SuningLog.e("系统异常，请稍候再试!");
            finish();
        } else {
            SuningLog.e("GSPrizeActivity--------------------店铺ID:" + storeCode);
            if (isNetworkAvailable()){
                //请求优惠券数据
                ((CouponPresenter)presenter).queryCoupons(storeCode);
            }else {
                showLoadError();
            }
        }
    }

    private void initViews() {
        errorView=(PSCCart1ErrorView) findViewById(R.id.error_view);
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        prizeItemLayout = (LinearLayout) findViewById(R.id.lin_prize_item);
        noPrizeLayout = (LinearLayout) findViewById(R.id.lin_no_prize);
        addPrizeView = (TextView) findViewById(R.id.tv_add_prize);
        // An action is shown only when the lowest role level for its authority key is 2 or less;
        // the same rule is applied to add, edit and delete.
        if (AuthorityDbHelper.getMinRoleLevel(this, "SCORES_AWARDS_ADD") <= 2) {
            addPrizeView.setVisibility(View.VISIBLE);
        } else {
            addPrizeView.setVisibility(View.GONE);
        }
        prizeLayout = (RelativeLayout) findViewById(R.id.rl_prize);
        editPrizeView = (TextView) findViewById(R.id.tv_prize_edit);
        if (AuthorityDbHelper.getMinRoleLevel(this, "SCORES_AWARDS_CHANGE") <= 2) {
            editPrizeView.setVisibility(View.VISIBLE);
        } else {
            editPrizeView.setVisibility(View.GONE);
        }
        deletePrizeView = (TextView) findViewById(R.id.tv_prize_delete);
        if (AuthorityDbHelper.getMinRoleLevel(this, "SCORES_AWARDS_DELECT") <= 2) {
            deletePrizeView.setVisibility(View.VISIBLE);
        } else {
            deletePrizeView.setVisibility(View.GONE);
        }

        // The row holding edit and delete is hidden only when both are hidden, so one allowed
        // action keeps it on screen.
        if ( editPrizeView.getVisibility() == View.GONE && deletePrizeView.getVisibility() == View.GONE) {
            prizeLayout.setVisibility(View.GONE);
        }

        prizeNumView = (TextView) findViewById(R.id.tv_prize_num);
        prizeChanceView = (TextView) findViewById(R.id.tv_prize_num_1);
        prizeNameView = (TextView) findViewById(R.id.tv_prize_name);
        headBackLayout.setOnClickListener(this);
        addPrizeView.setOnClickListener(this);
        deletePrizeView.setOnClickListener(this);
        editPrizeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head_back:
                finish();
                // The click event is recorded after finish(); finish only schedules the close, so
                // this call still runs.
                StatisticsTools.setClickEvent("13501001");
                break;
            case R.id.tv_add_prize:
                this.openPrizeEditor("add");
                break;
            case R.id.tv_prize_edit:
                this.openPrizeEditor("edit");
                StatisticsTools.setClickEvent("13502004");
                break;
            case R.id.tv_prize_delete:
                this.showDeleteDialog();
                StatisticsTools.setClickEvent("13502003");
                break;
            default:
                break;
        }
    }

    private void showDeleteDialog() {
        // The listener checks couponTemplateId when it is pressed, not when the dialog is built,
        // so it uses whatever coupon is loaded at that moment.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(couponTemplateId)){
                    //此处调用删除
                    ((CouponPresenter)presenter).useCoupon(couponTemplateId);
                }else {
                    ToastUtil.showMessage("请稍候再试");
                }
            }
        };
        // l is handed over together with the "确定" text, and null goes with the cancel text.
        this.displayDialog(null, context.getString(R.string.dialog_delete_prize), getString(R.string.pub_cancel), null, "确定", l);
    }

    private void openPrizeEditor(String optionType) {
        // For "add", the id and value are whatever is currently loaded, or empty strings if no
        // coupon exists yet.
        new PageNavigator(context).openPrizeEdit(storeCode, couponTemplateId, couponValue, optionType);
    }

    @Override
    public void showError() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showCouponData(GSCouponBean.DataBean dataBean) {
        errorView.setVisibility(View.GONE);
        // A coupon counts as present only when its value is non-empty; for a value of 5 the name
        // reads 5元全场通用券 and the amount reads 5元, and the chance is shown with a percent sign.
        if (dataBean != null && ! TextUtils.isEmpty(dataBean.getCouponValue())){
            prizeItemLayout.setVisibility(View.VISIBLE);
            noPrizeLayout.setVisibility(View.GONE);
            couponValue=dataBean.getCouponValue();
            prizeNameView.setText(couponValue+"元全场通用券");
            prizeNumView.setText(couponValue+"元");
            prizeChanceView.setText(dataBean.getCouponChance()+"%");
            // A missing template id leaves the previous one in place instead of clearing it.
            if (!TextUtils.isEmpty(dataBean.getCouponTemplateId())){
                couponTemplateId=dataBean.getCouponTemplateId();
            }

        }else{
            prizeItemLayout.setVisibility(View.GONE);
            noPrizeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message argument is not shown; a fixed toast is used, and the load-error panel
        // replaces both prize layouts.
        ToastUtil.showMessage("店铺暂无抽奖券");
        showLoadError();
    }

    private void showLoadError() {
        prizeItemLayout.setVisibility(View.GONE);
        noPrizeLayout.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        errorView.setErrorType(3);
        errorView.setErrorMessage("数据获取失败");
        errorView.setButtonText("立即刷新");
        // The retry listener is set each time the panel is shown; it re-runs loadPrize, which
        // checks the store code and network again.
        errorView.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPrize();
            }
        });
    }

    @Override
    public void showLoading() {
        //删除奖项成功
        errorView.setVisibility(View.GONE);
        prizeItemLayout.setVisibility(View.GONE);
        noPrizeLayout.setVisibility(View.VISIBLE);
        // Clearing both fields makes a later delete press show the retry toast and makes an edit
        // launch pass empty strings.
        couponTemplateId="";
        couponValue="";
        ToastUtil.showMessage("删除成功");
    }

    @Override
    public void hideLoading() {
        //删除奖项失败
        ToastUtil.showMessage("删除失败");
    }

    @Override
    public String getPagerStatistics() {
        // Page name handed to the statistics layer for this screen.
        return "奖项设置_135";
    }
}
