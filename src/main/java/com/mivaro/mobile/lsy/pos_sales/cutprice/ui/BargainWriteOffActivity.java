/*
 * Shows the details of one bargain write-off bill and lets staff confirm it. The bill id comes
 * from the launching intent and is passed to the presenter. The presenter answers through the view
 * callbacks, which fill the views and store the product code, start user, merchant code and type
 * that the click handlers later read. Pressing confirm either routes to another module page with
 * those values or sends a direct confirmation request. A successful confirmation shows a toast and
 * closes the screen.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.VerificationDetail;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.WriteOffDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.BargainWriteOffPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.IVerificationView;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityBargainWriteOffBinding;
import com.mivaro.mobile.util.TimesUtils;

import java.util.ArrayList;
import java.util.List;

public class BargainWriteOffActivity extends SuningLsyBaseActivity<BargainWriteOffPresenter, IVerificationView> implements IVerificationView, View.OnClickListener {

    /**
     * Created in onCreate before any other method touches it, so every view access depends on
     * setContentView having run first.
     */
    private LsyPosSalesActivityBargainWriteOffBinding binding;
    /**
     * Product code shown on screen; it stays null until a detail callback fills it, and the copy
     * button refuses to copy until then.
     */
    private String code;
    private String billId;
    private String startUser;
    private String merchantCode;
    /**
     * Set from the detail's commodity type in onNotifyCutPriceWriteOffDetailResp and compared with
     * FROM_PLATFORM to choose the confirm path.
     */
    private String from;
    private final String FROM_PLATFORM = "1";

    /**
     * The response arrives later through one of the detail callbacks, not as a return value.
     */
    private void getData() {
        presenter.queryWriteOffDetail(billId);
    }

    private void initData() {
        // A missing extra becomes an empty string so the query and the confirm request never
        // receive a null bill id.
        billId = getIntent().getStringExtra("billId");
        if (billId == null) {
            billId = "";
        }
    }

    private void initView() {
        // ORs in the strike-through flag and keeps any existing paint flags, so the original price
        // shows crossed out.
        binding.tvOriginPrice.setPaintFlags(
                binding.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.ivBack.setOnClickListener(this);
        binding.viewCopy.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    /**
     * Sends the current store's code together with the bill id; the outcome comes back through
     * verificationConfirmSuccess or verificationConfirmFail.
     */
    private void verificationConfirm() {
        List<NameValuePair> parameters = new ArrayList<>();
        parameters.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        parameters.add(new BasicNameValuePair("billId", billId));
        presenter.verificationConfirm(parameters);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();

        } else if (v.getId() == R.id.view_copy) {
            // Ignores rapid repeat taps so the clipboard write and the click statistic happen once
            // per burst.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            // An empty code means no detail has loaded yet, so a failure toast is shown instead of
            // copying.
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showMessage("商品编码复制失败");
                return;
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_BARGAIN_WRITE_OFF_COPY);
            if (FunctionUtil.setClipboard(this, "snCmmdtyCode", code)) {
                ToastUtil.showMessage("复制成功");
            } else {
                ToastUtil.showMessage("复制失败");
            }

        } else if (v.getId() == R.id.btn_confirm) {
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CUT_PRICE_BARGAIN_WRITE_OFF_CONFIRM);
            // When the detail's type equals "1", the bill id, start user and merchant code are
            // handed to the module router page "21024". Any other type, including a null one
            // before a detail has loaded, takes the direct confirm request instead.
            if (TextUtils.equals(FROM_PLATFORM, from)) {
                Bundle bundle = new Bundle();
                bundle.putString("ARGS_BILL_ID", billId);
                bundle.putString("ARGS_START_USER", startUser);
                bundle.putString("ARGS_MERCHANT_CODE", merchantCode);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "21024", bundle);
            } else {
                verificationConfirm();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and creates the binding first, because initView and the callbacks
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.lsy_pos_sales_activity_bargain_write_off);
        initView();
        // initData must run before getData so the query uses the intent's bill id instead of null.
        initData();
        getData();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void queryVerificationDetailSuccess(VerificationDetail.DataBean data) {
        if (data == null) {
            return;
        }
        // A charge-off status of "2" shows an already-written-off toast and closes the screen
        // before any view is filled.
        if ("2".equals(data.getChargeOffStatus())) {
            ToastUtil.showMessage("已核销");
            finish();
            return;
        }
        binding.tvTime.setText(data.getSuccessTime());
        ImageLoaderUtil.getInstance().displayRoundImage(this, data.getImageUrl(), binding.iv, R.mipmap.default_backgroud
                , getResources().getDimensionPixelSize(R.dimen.public_space_6px));
        binding.tvName.setText(data.getCmmdtyName());
        binding.tvCode.setText(String.format("商品编码 %s", data.getSnCmmdtyCode()));
        binding.tvFloorPrice.setText(String.format("¥%s", StringUtil.formatPrice(data.getFloorPrice())));
        binding.tvOriginPrice.setText(String.format("¥%s", StringUtil.formatPrice(data.getOriginalPrice())));
        code = data.getSnCmmdtyCode();
        // A commodity type of "2" hides the views in group, and any other value shows them.
        if ("2".equals(data.getCmmdtyType())) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryVerificationDetailFail() {

    }

    @Override
    public void verificationConfirmSuccess() {
        ToastUtil.showMessage("核销成功");
        finish();
    }

    @Override
    public void verificationConfirmFail() {

    }

    @Override
    public void onNotifyCutPriceWriteOffDetailResp(WriteOffDetailResp response) {
        // A null response and a response without data both take the disabled branch; msg falls
        // back to an empty string when there is no response.
        WriteOffDetailResp.WriteOffDetail detail = response == null ? null : response.getData();
        String msg = response == null ? "" : response.getMsg();
        if (detail == null) {
            ToastUtil.showMessage(msg);
            binding.btnConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_pos_sales_shap_radiu_36px_993377ff));
            // Clearing the listener disables confirm even though initView attached one. The faded
            // background signals that the button is off.
            binding.btnConfirm.setOnClickListener(null);
        } else {
            // An available bill re-enables the button by attaching this listener again, so an
            // earlier disabled state can be reversed by a later response.
            if (detail.isAvailable()) {
                binding.btnConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_pos_sales_shap_radiu_36px_3377ff));
                binding.btnConfirm.setOnClickListener(this);
            } else {
                ToastUtil.showMessage("该单已核销");
                binding.btnConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.lsy_pos_sales_shap_radiu_36px_993377ff));
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.tvTime.setText(detail.getSuccessTime());
            ImageLoaderUtil.getInstance().displayRoundImage(this, detail.getImageUrl(), binding.iv, R.mipmap.default_backgroud
                    , getResources().getDimensionPixelSize(R.dimen.public_space_6px));
            binding.tvName.setText(detail.getCmmdtyName());
            binding.tvCode.setText(String.format("商品编码 %s", detail.getSnCmmdtyCode()));
            binding.tvFloorPrice.setText(String.format("¥%s", StringUtil.formatPrice(detail.getFloorPrice())));
            binding.tvOriginPrice.setText(String.format("¥%s", StringUtil.formatPrice(detail.getOriginalPrice())));
            code = detail.getSnCmmdtyCode();
            startUser = detail.getStartUser();
            merchantCode = detail.getMerchantCode();
            // The commodity type is stored as from, so the same value drives both the group
            // visibility and the confirm routing.
            from = detail.getCmmdtyType();
            if ("2".equals(detail.getCmmdtyType())) {
                binding.group.setVisibility(View.GONE);
            } else {
                binding.group.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BargainWriteOffPresenter createPresenter() {
        return new BargainWriteOffPresenter(this);
    }
}
