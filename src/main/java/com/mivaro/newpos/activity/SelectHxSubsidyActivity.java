/*
 * Lets the user pick a trade-in subsidy for one cart line, then saves that choice, or the removal
 * of an earlier one, to the server. startActivity packs the cart line, member and order into the
 * intent. loadData reads them back, sets up the list and calls qrySubsidy, which fetches the
 * candidates and preselects one. Row taps go through subsidyListener, which toggles selection and
 * calls refreshHxSubsidyAmount to update the total and the save button. saveSubsidy builds a
 * request from currHxSubsidyBean or oriHxSubsidyBean and finishes with RESULT_OK on success.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.SelectHxSubsidyAdapter;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.HxSubsidyBean;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.SaveOldMachineParam;
import com.mivaro.newpos.entity.SaveOldMachineResult;
import com.mivaro.newpos.processor.QrySubsidyReq;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.EmptyView;
import com.mivaro.newpos.view.TopbarViewTwo;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.processor.BaseResultT;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectHxSubsidyActivity extends BaseActivity implements View.OnClickListener {
    private TopbarViewTwo topbarViewTwo;
    private PullToRefreshListView pullToRefreshListView;
    private EmptyView emptyView;
    private SelectHxSubsidyAdapter selectHxSubsidyAdapter;
    private TextView tvSubsidyAmount, tvSaveSubsidy;

    /**
     * Candidates from the latest successful query, with their isSelect flags changed in place by
     * the preselection and by selectSubsidy.
     */
    private List<HxSubsidyBean> hxSubsidyList;
    /**
     * The bean last preselected or tapped; it may since have been toggled off, so callers check
     * isSelect as well as null.
     */
    private HxSubsidyBean currHxSubsidyBean;
    private QryMemberResult.MemberInfo memberInfo;
    private OrderResult.ShowCartCommdtyInfo commdtyInfo;
    private OrderResult orderResult;
    /**
     * Old order id already linked to this cart line; it is empty when the line carries no trade-in
     * info.
     */
    private String oldOrderId;
    //接口返回的已关联补贴
    private HxSubsidyBean oriHxSubsidyBean;

    /**
     * The extras are keyed by simple class names, and loadData must read them with the same keys;
     * the result arrives in the caller's onActivityResult under requestCode.
     */
    public static void startActivity(Activity activity, int requestCode, OrderResult.ShowCartCommdtyInfo commdtyInfo, QryMemberResult.MemberInfo memberInfo, OrderResult orderResult) {
        Intent intent = new Intent(activity, SelectHxSubsidyActivity.class);
        intent.putExtra(OrderResult.class.getSimpleName(), orderResult);
        intent.putExtra(QryMemberResult.MemberInfo.class.getSimpleName(), memberInfo);
        intent.putExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName(), commdtyInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void bindViews() {
        topbarViewTwo = (TopbarViewTwo) findViewById(R.id.top_bar_view);
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.prlv);
        emptyView = (EmptyView) findViewById(R.id.empty_view);
        tvSubsidyAmount = (TextView) findViewById(R.id.tv_subsidy_amount);
        tvSaveSubsidy = (TextView) findViewById(R.id.tv_save_subsidy);
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used; both network calls are made directly from this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_select_hxsubsidy;
    }

    @Override
    protected void setEventListener() {
        tvSaveSubsidy.setOnClickListener(this);
    }

    @Override
    protected void loadData() {

        // The empty view shows when the list has no rows, and its retry button reaches onClick,
        // where tv_request_again reruns qrySubsidy.
        emptyView.setEmptyMsg(getString(R.string.pos_emprt_subsidy_des));
        emptyView.setRequestAgainClickListener(this);
        emptyView.setTvRequestAgainText(getString(R.string.pos_refresh));
        emptyView.setEmptyViewResoure(R.drawable.common_erro_none);
        emptyView.setmTvRequestAgainVisable(View.VISIBLE);
        pullToRefreshListView.getRefreshableView().setEmptyView(emptyView);
        topbarViewTwo.setViewByData(getString(R.string.pos_select_hx_subsidy_title), this);

        // The footer and a 7dp spacer header are added before setAdapter, and pull-to-refresh is
        // off, so the only reload path is the retry button.
        View footerView = LayoutInflater.from(this).inflate(R.layout.pos_footer_view_hx_subsidy, null);
        pullToRefreshListView.getRefreshableView().addFooterView(footerView);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);//关闭下拉刷新
        TextView locHeaderView = new TextView(this);//列表顶部留白
        locHeaderView.setHeight(ScreenUtil.dp2px(this, 7f));
        pullToRefreshListView.getRefreshableView().addHeaderView(locHeaderView);

        // The extras must be read before qrySubsidy, which builds its request from commdtyInfo and
        // memberInfo; orderResult is needed only later by saveSubsidy.
        memberInfo = getIntent().getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        commdtyInfo = getIntent().getParcelableExtra(OrderResult.ShowCartCommdtyInfo.class.getSimpleName());
        selectHxSubsidyAdapter = new SelectHxSubsidyAdapter(this, subsidyListener);
        orderResult = getIntent().getParcelableExtra(OrderResult.class.getSimpleName());
        pullToRefreshListView.setAdapter(selectHxSubsidyAdapter);
        qrySubsidy();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.top_bar_left_layout) {
            finish();

        } else if (i == R.id.tv_request_again) {//重试
            qrySubsidy();

        } else if (i == R.id.tv_save_subsidy) {//保存选择
            saveSubsidy();
        }
    }

    /**
     * Each request field is set only when its part of the cart line is non-null, so a missing part
     * leaves that field unset rather than failing.
     */
    private void qrySubsidy() {
        displayLoading("");
        QrySubsidyReq req = new QrySubsidyReq();
        if (commdtyInfo != null) {
            if (commdtyInfo.commdtyInfo != null) {
                String cmmdtyCode = commdtyInfo.commdtyInfo.cmmdtyCode;
                req.setCmmdtyCode(ProductController.getInstance().getCommodityCode(cmmdtyCode));
            }
            if (commdtyInfo.stockInfo != null) {
                String supplierCode = commdtyInfo.stockInfo.supplierCode;
                // The supplier code is normalised through fillZero with length 10 before sending.
                req.setSupplierCode(ProductController.getInstance().fillZero(supplierCode, 10));
            }
            if (commdtyInfo.priceInfo != null) {
                // Concatenating with an empty string sends finalPrice in Java's default string
                // form.
                req.setProductPrice(commdtyInfo.priceInfo.finalPrice + "");
            }
            // The Yue life flags are sent only when the line is Yue life, groupRetail is "1" and
            // the cached switch is on; in every other case both stay unset.
            if ("Y".equals(commdtyInfo.isYueLife)
                    && TextUtils.equals("1", commdtyInfo.groupRetail)
                    && CacheData.getYSHTSwitch(SelectHxSubsidyActivity.this)) {
                req.setIsYueLife("Y");
                req.setGroupRetail("1");
            }
        }

        req.setCityCode(ParamUtil.getCityCode(SelectHxSubsidyActivity.this));
        req.setStoreCode(ParamUtil.getStoreCode(SelectHxSubsidyActivity.this));
        // Without a member the id is sent as an empty string, not omitted.
        req.setMemberId(memberInfo != null ? memberInfo.custNum : "");

        OkHttpManager.getInstance().httpCall(req, new JsonCallBack<BaseResultT<List<HxSubsidyBean>>>(SelectHxSubsidyActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception fault, String errorInfo) {
                super.onError(call, response, fault, errorInfo);
                cancelLoading();
                displayErrorToast(errorInfo);
            }

            @Override
            public void onSuccess(BaseResultT<List<HxSubsidyBean>> resultT, Call call, Response response) {
                super.onSuccess(resultT, call, response);
                cancelLoading();
                if (resultT.isOK) {
                    if (selectHxSubsidyAdapter != null) {
                        hxSubsidyList = resultT.data;
                        // oldOrderId is recomputed on each response, so a retry reflects the
                        // current cart line.
                        oldOrderId = "";
                        if (commdtyInfo != null && commdtyInfo.oldForNewServiceInfo != null) {
                            oldOrderId = commdtyInfo.oldForNewServiceInfo.getOldOrderId();
                        }
                        if (!CommUtil.isEmpty(hxSubsidyList)) {
                            // With a linked old order, the matching bean is selected and
                            // remembered as both current and original. For example, oldOrderId "A"
                            // and list [B, A] selects A, and curr = ori = A; if nothing matches,
                            // no row is selected.
                            if (!TextUtils.isEmpty(oldOrderId)) {
                                for (HxSubsidyBean hxSubsidyBean : hxSubsidyList) {
                                    if (oldOrderId.equals(hxSubsidyBean.getAsomOrderId())) {
                                        hxSubsidyBean.setSelect(true);
                                        currHxSubsidyBean = hxSubsidyBean;
                                        oriHxSubsidyBean = hxSubsidyBean;
                                        break;
                                    }
                                }
                            } else {
                                // With no linked old order, the first candidate is preselected,
                                // and oriHxSubsidyBean is not set here.
                                HxSubsidyBean firstHxSubsidyBean = hxSubsidyList.get(0);
                                firstHxSubsidyBean.setSelect(true);
                                currHxSubsidyBean = firstHxSubsidyBean;
                            }
                        }
                        // The list is handed over even when empty, so the empty view with its
                        // retry button appears.
                        selectHxSubsidyAdapter.setHxSubsidyData(hxSubsidyList);
                        refreshHxSubsidyAmount();
                    }
                } else {
                    // A failed result with no error object shows nothing.
                    if (resultT.error != null) {
                        displayErrorToast(resultT.error.message);
                    }
                }
            }
        });
    }

    /**
     * Handles row taps: the tapped bean is toggled and every other bean is deselected. Tapping the
     * selected row A turns it off, which leaves currHxSubsidyBean as A but unselected, so the
     * amount shows 0.00.
     */
    private final SelectHxSubsidyAdapter.SelectHxSubsidyListener subsidyListener = new SelectHxSubsidyAdapter.SelectHxSubsidyListener() {
        @Override
        public void selectSubsidy(HxSubsidyBean hxSubsidyBean) {
            if (!CommUtil.isEmpty(hxSubsidyList)) {
                String asomOrderId = hxSubsidyBean.getAsomOrderId();
                for (HxSubsidyBean hxSubsidyBean1 : hxSubsidyList) {
                    // A tapped bean with a null order id matches nothing, so every row is cleared
                    // and currHxSubsidyBean keeps its previous value.
                    if (asomOrderId != null && asomOrderId.equals(hxSubsidyBean1.getAsomOrderId())) {
                        hxSubsidyBean1.setSelect(!hxSubsidyBean1.isSelect());//反选
                        currHxSubsidyBean = hxSubsidyBean1;
                    } else {
                        hxSubsidyBean1.setSelect(false);
                    }
                }
                if (selectHxSubsidyAdapter != null) {
                    selectHxSubsidyAdapter.notifyDataSetChanged();
                }
            }
            // This runs even when the list is empty, so the total and the button stay in step.
            refreshHxSubsidyAmount();
        }
    };

    /**
     * The amount falls back to "0.00" when nothing is selected or the selected bean has an empty
     * amount.
     */
    public void refreshHxSubsidyAmount() {
        boolean isSelect = currHxSubsidyBean != null && currHxSubsidyBean.isSelect();
        String subsidyAmount = "0.00";

        if (isSelect) {
            if (!TextUtils.isEmpty(currHxSubsidyBean.getSubsidyAmount())) {
                subsidyAmount = currHxSubsidyBean.getSubsidyAmount();
            }
        }
        tvSubsidyAmount.setText(StringUtil.getDecimalMoney(subsidyAmount, this));
        // Save is disabled only when there is no original link and nothing is selected, since then
        // there is nothing to add or remove. With an original link and no selection, it stays
        // enabled so the removal can be saved.
        tvSaveSubsidy.setEnabled(!(oriHxSubsidyBean == null && !isSelect));
    }

    private void saveSubsidy() {
        displayLoading("");
        SaveOldMachineParam param = new SaveOldMachineParam();
        SaveOldMachineParam.HeadInfo headinfo = new SaveOldMachineParam.HeadInfo();
        param.saveOldForNewInfoHeadReqDto = headinfo;
        if (memberInfo != null) {
            headinfo.customerNo = memberInfo.custNum;
        }
        // The cart number is derived from the order passed in at launch.
        headinfo.cartNo = ShopCartUtil.getCart1No(orderResult);
        param.saveOldForNewInfoHeadReqDto.storeCode = ParamUtil.getStoreCode(SelectHxSubsidyActivity.this);

        SaveOldMachineParam.BodyInfo bodyInfo = new SaveOldMachineParam.BodyInfo();
        param.saveOldForNewInfoItemReqDto = bodyInfo;
        if (commdtyInfo != null) {
            bodyInfo.itemNo = commdtyInfo.itemNo;
        }

        // A live selection sends deleteFlag "1" with that bean; otherwise it sends "2" with the
        // original bean, so the server learns which link to drop.
        boolean isNeedSaveSubsidy = currHxSubsidyBean != null && currHxSubsidyBean.isSelect();
        bodyInfo.deleteFlag = isNeedSaveSubsidy ? "1" : "2";
        HxSubsidyBean bean = isNeedSaveSubsidy ? currHxSubsidyBean : oriHxSubsidyBean;
        // When there is neither a selection nor an original bean, the request goes out without any
        // machine info list.
        if (bean != null) {
            bodyInfo.saveOldForNewOldMachineInfoDtos = new ArrayList<>();
            SaveOldMachineParam.MachineInfo machineInfo = new SaveOldMachineParam.MachineInfo();
            machineInfo.itemCode = bean.getItemCode();
            machineInfo.itemName = bean.getItemName();
            machineInfo.oldOrderId = bean.getAsomOrderId();
            machineInfo.suppCode = bean.getServiceCode();
            machineInfo.recyclePrice = bean.getFinalPrice();
            machineInfo.isGoldRepairOrder = bean.getGoldOrder();
            machineInfo.oldToNewSign = "3";
            param.saveOldForNewInfoItemReqDto.saveOldForNewOldMachineInfoDtos.add(machineInfo);
        }

        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<SaveOldMachineResult>>(SelectHxSubsidyActivity.this) {
            @Override
            public void onError(Call call, Response response, Exception fault, String errorInfo) {
                super.onError(call, response, fault, errorInfo);
                cancelLoading();
                displayErrorToast(errorInfo);
            }

            @Override
            public void onSuccess(BaseResultT<SaveOldMachineResult> resultT, Call call, Response response) {
                super.onSuccess(resultT, call, response);
                cancelLoading();
                if (resultT.isOK) {
                    // Success closes the screen with RESULT_OK; a failure keeps it open so the
                    // user can try again.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    if (resultT.error != null) {
                        displayErrorToast(resultT.error.message);
                    }
                }
            }
        });
    }

}
