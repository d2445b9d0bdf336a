package com.mivaro.newpos.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ScanShopCarAdapter;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.ShopCarController;
import com.mivaro.newpos.entity.AddCmmdtyResult;
import com.mivaro.newpos.entity.BaseResult;
import com.mivaro.newpos.entity.CmmdtyBean;
import com.mivaro.newpos.entity.DeleteCmdtyParam;
import com.mivaro.newpos.entity.ModifyQtyParam;
import com.mivaro.newpos.entity.ModifyQtyResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.RedBayShopCartResult;
import com.mivaro.newpos.entity.commmodity.AddCmmdtyResultModel;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ActualUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ModifyQtyDialog;
import com.mivaro.payment.PluginIntent;

import java.util.Collections;

/**
 * 购物车 of the scan sale: lists the cart model handed in by the scan, manual-input or
 * member-input page, changes quantities (1 to 99) and deletes lines, and goes on to the balance.
 * Leaving hands the member and the current cart back to the page it came from. A red-baby cart
 * is only shown as its totals and handed on.
 */
public class ActualShopCartActivity extends BaseActivity implements View.OnClickListener,
        ActualShopCartHandler.ActualShopCartListener, ModifyQtyDialog.ModifyQtyListener {

    private static final int MAX_QTY = 99;

    private final ActualShopCartHandler mHandler = new ActualShopCartHandler();
    private QryMemberResult.MemberInfo memberInfo;
    private AddCmmdtyResultModel cmmdtyResultModel;
    private RedBayShopCartResult redBayShopCartResult;
    private boolean redBaby;
    private ScanShopCarAdapter shopCarAdapter;
    private ModifyQtyDialog modifyQtyDialog;
    private CmmdtyListBean editQtyCmmdty;
    private TextView tvTotalNum;
    private TextView tvTotalAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_actual_shop_cart;
    }

    @Override
    protected void bindViews() {
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.go_balance).setOnClickListener(this);
        tvTotalNum = findViewById(R.id.total_num);
        tvTotalAmount = findViewById(R.id.total_sum);
        Intent intent = getIntent();
        memberInfo = intent.getParcelableExtra(Common.MEMBER_INFO);
        ((TextView) findViewById(R.id.member_name)).setText(memberInfo == null
                ? getString(R.string.input_member_buy) : StringUtil.nullToString(memberInfo.partyName));
        redBaby = intent.getBooleanExtra(Common.RED_BABY_SCAN_TO_SHOP_CART, false)
                || intent.getBooleanExtra(Common.RED_BABY_HANDLE_INPUT_TO_SHOP_CART, false);
        if (redBaby) {
            redBayShopCartResult = intent.getParcelableExtra(Common.RED_BABY_SHOP_CART_RESULT);
        } else if (intent.hasExtra(Common.INPUT_MEMBER_ORDER_RESULT)) {
            AddCmmdtyResult addResult = intent.getParcelableExtra(Common.INPUT_MEMBER_ORDER_RESULT);
            cmmdtyResultModel = addResult == null ? null : addResult.getData();
        } else {
            cmmdtyResultModel = intent.getParcelableExtra(Common.ORDER_RESULT);
        }
        ListView listView = findViewById(R.id.shop_cart_list);
        listView.setEmptyView(findViewById(R.id.rl_no_result));
        shopCarAdapter = new ScanShopCarAdapter(this, this, cmmdtyResultModel);
        listView.setAdapter(shopCarAdapter);
        mHandler.setScanShopCartListener(this);
        showTotal();
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    private void showTotal() {
        if (redBaby) {
            RedBabyDeliveryUtil.getInstance().showShopCart(redBayShopCartResult, tvTotalNum, tvTotalAmount, this);
            return;
        }
        tvTotalNum.setText(String.valueOf(ActualUtil.getInstance().getTotalSize(cmmdtyResultModel)));
        tvTotalAmount.setText(cmmdtyResultModel == null ? getString(R.string.zero_rmb)
                : StringUtil.getDecimalMoney(cmmdtyResultModel.getTotalAmount(), this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ic_back) {
            onBackPressed();
        } else if (id == R.id.go_balance) {
            goBalance();
        } else if (id == R.id.addProIv) {
            CmmdtyListBean bean = (CmmdtyListBean) v.getTag();
            if (bean.getQty() < MAX_QTY) {
                modifyQty(bean, bean.getQty() + 1);
            }
        } else if (id == R.id.subProIv) {
            CmmdtyListBean bean = (CmmdtyListBean) v.getTag();
            if (bean.getQty() > 1) {
                modifyQty(bean, bean.getQty() - 1);
            }
        } else if (id == R.id.right_delete) {
            deleteCmmdty((CmmdtyListBean) v.getTag());
        } else if (id == R.id.proNum) {
            editQtyCmmdty = (CmmdtyListBean) v.getTag();
            if (modifyQtyDialog == null) {
                modifyQtyDialog = new ModifyQtyDialog(this);
                modifyQtyDialog.setModifyQtyListener(this);
                modifyQtyDialog.setLimitQty(MAX_QTY);
            }
            modifyQtyDialog.setQty(String.valueOf(editQtyCmmdty.getQty()));
            modifyQtyDialog.show();
        }
    }

    private void goBalance() {
        if (redBaby ? redBayShopCartResult == null : ActualUtil.getInstance().getTotalSize(cmmdtyResultModel) <= 0) {
            return;
        }
        PluginIntent intent = new PluginIntent(this, ActualBalanceActivity.class.getName());
        intent.putExtra(Common.INPUT2SCAN, memberInfo);
        if (redBaby) {
            intent.putExtra(Common.RED_BABY_SHOP_CART_TO_BALANCE, true);
            intent.putExtra(Common.RED_BABY_SHOP_CART_RESULT, redBayShopCartResult);
        } else {
            intent.putExtra(Common.SCAN_SHOP_CART2BALANCE_RESULT, cmmdtyResultModel);
        }
        openActivity(intent);
    }

    private void modifyQty(CmmdtyListBean bean, int qty) {
        displayLoading("");
        ModifyQtyParam param = new ModifyQtyParam();
        String custNum = memberInfo == null ? "" : memberInfo.custNum;
        param.setCustomerNo(custNum);
        param.setCustNum(custNum);
        param.setNum(String.valueOf(qty));
        param.setQty(String.valueOf(qty));
        param.setPayOrderId(cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId());
        param.setPosOrderId(bean.getPosOrderId());
        param.setStoreCode(ParamUtil.getStoreCode(this));
        param.setSystemSource(ParamUtil.getSystemSource(this));
        param.setCashierId(ParamUtil.getCashierId(this));
        ShopCarController.getInstance().modifyCmmdtyQty(mHandler, param);
    }

    private void deleteCmmdty(CmmdtyListBean bean) {
        displayLoading("");
        CmmdtyBean cmmdty = new CmmdtyBean();
        cmmdty.setCmmdtyCode(bean.getCmmdtyCode());
        cmmdty.setCmmdtyName(bean.getCmmdtyName());
        cmmdty.setEanCode(bean.getCmmdtyEan());
        cmmdty.setPosOrderId(bean.getPosOrderId());
        cmmdty.setQty(bean.getQty());
        DeleteCmdtyParam param = new DeleteCmdtyParam();
        param.setCmmdtyList(Collections.singletonList(cmmdty));
        param.setCustNum(memberInfo == null ? "" : memberInfo.custNum);
        param.setPayOrderId(cmmdtyResultModel == null ? "" : cmmdtyResultModel.getPayOrderId());
        param.setStoreCode(ParamUtil.getStoreCode(this));
        param.setSystemSource(ParamUtil.getSystemSource(this));
        param.setCashierId(ParamUtil.getCashierId(this));
        ShopCarController.getInstance().deleteCmmdty(mHandler, param);
    }

    /**
     * A changed cart drops the coupons and diamonds saved for the old one.
     */
    private void onCartResult(BaseResult result, AddCmmdtyResultModel model) {
        if (result == null) {
            return;
        }
        if (!result.isOK) {
            displayErrorToast(result.error == null ? getString(R.string.system_error) : result.error.message);
            return;
        }
        addCartOnSuccess(model);
    }

    @Override
    public void requestBack() {
        cancelLoading();
    }

    @Override
    public void addCartOnSuccess(AddCmmdtyResultModel cmmdtyResultData) {
        cmmdtyResultModel = cmmdtyResultData;
        ActualUtil.getInstance().clearCouPonDiamond(this, mHelper);
        shopCarAdapter.refreshDada(cmmdtyResultModel);
        showTotal();
    }

    @Override
    public void addCartOnFail() {
        displayErrorToast(getString(R.string.system_error));
    }

    @Override
    public void modifyOnSuccess(ModifyQtyResult data) {
        onCartResult(data, data == null ? null : data.getData());
    }

    @Override
    public void modifyOnFail(String data) {
        displayErrorToast(data);
    }

    @Override
    public void deleteOnSuccess(ModifyQtyResult data) {
        onCartResult(data, data == null ? null : data.getData());
    }

    @Override
    public void deleteOnFail(String data) {
        displayErrorToast(data);
    }

    @Override
    public void editCartOnSuccess(AddCmmdtyResult data) {
        onCartResult(data, data == null ? null : data.getData());
    }

    @Override
    public void editCartOnFail(String data) {
        displayErrorToast(data);
    }

    @Override
    public void modifySure(int qty) {
        modifyQtyDialog.dismiss();
        if (editQtyCmmdty != null && qty > 0 && qty != editQtyCmmdty.getQty()) {
            modifyQty(editQtyCmmdty, qty);
        }
    }

    @Override
    public void modifyCancel() {
        modifyQtyDialog.dismiss();
    }

    /**
     * The scan page reads the member and cart from the result; the manual-input page, which
     * closed itself on the way here, is opened again with them.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(Common.INPUT2SCAN, memberInfo);
        data.putExtra(Common.SHOP＿CART2SCAN, cmmdtyResultModel);
        setResult(RESULT_OK, data);
        Intent intent = getIntent();
        boolean redBabyInput = intent.getBooleanExtra(Common.RED_BABY_HANDLE_INPUT_TO_SHOP_CART, false);
        if (redBabyInput || intent.getBooleanExtra(Common.FROM_HANDLE_INPUT, false)) {
            PluginIntent back = new PluginIntent(this, HandleInputActivity.class.getName());
            back.putExtra(Common.MEMBER_INFO, memberInfo);
            if (redBabyInput) {
                back.putExtra(Common.RED_BABY_SCAN_TO_INPUT, true);
                back.putExtra(Common.RED_BABY_SHOP_CART_RESULT, redBayShopCartResult);
            } else {
                back.putExtra(Common.ORDER_RESULT, cmmdtyResultModel);
            }
            openActivity(back);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.setScanShopCartListener(null);
        if (modifyQtyDialog != null) {
            modifyQtyDialog.dismiss();
        }
    }
}
