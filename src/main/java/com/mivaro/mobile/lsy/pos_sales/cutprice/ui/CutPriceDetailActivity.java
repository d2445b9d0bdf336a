/*
 * Drives one cut-price activity form in three modes chosen by the ARGS_ACTION_FLAG extra: "0" is
 * read-only, "1" creates and "2" modifies. CutPriceDetailAdapter holds the form state. This
 * activity routes taps to the adapter, opens a date picker and routed pages for goods and area,
 * and passes their results back through onActivityResult. On completion the adapter validates the
 * form and a confirmation dialog opens; confirming calls the presenter. The presenter's
 * ICutPriceDetailView callbacks either load details into the adapter or close the screen with
 * RESULT_OK on success.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.StsConf;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.BgmUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.adapter.CutPriceDetailAdapter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.presenter.CutPriceDetailPresenter;
import com.mivaro.mobile.lsy.pos_sales.cutprice.view.ICutPriceDetailView;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.CommonDialog;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityCutPriceDetailBinding;

import java.util.Calendar;
import java.util.Date;

public class CutPriceDetailActivity extends SuningLsyBaseActivity<CutPriceDetailPresenter, ICutPriceDetailView> implements ICutPriceDetailView, IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, OnItemClickListener<CutPriceDetailResp.CutPriceGoods> {

    private LsyPosSalesActivityCutPriceDetailBinding binding;
    private CutPriceDetailAdapter adapter;

    /**
     * Public observable flags that start false; init passes this activity to the layout binding as
     * env, so the layout can reach them.
     */
    public ObservableField<Boolean> empty = new ObservableField<>(false), error = new ObservableField<>(false);
    /**
     * init overwrites the first three with intent extras, which may be null. TextUtils.equals
     * treats null as unequal to every literal, so a missing flag acts as neither "0" nor "1". A
     * non-empty goodsId means the open goods page replaces that item; an empty one means it adds a
     * new item.
     */
    private String actionFlag = "", detailId = "", detailStatus = "", goodsId = "";
    private TimePickerView timePicker;
    /**
     * The goods last tapped for selection, handed with goodsId to replaceCutPriceGoods; it is not
     * cleared after a result.
     */
    private CutPriceDetailResp.CutPriceGoods clickGoods = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CutPriceDetailActivity.this,
                R.layout.lsy_pos_sales_activity_cut_price_detail);
        // Clears the window background, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        init();
    }

    @Override
    public String getStatisticsTitle() {
        // Mode "0" and any unknown or null flag report an empty title; only the create and modify
        // modes report a page title.
        if (TextUtils.equals("0", actionFlag)) {
            return "";
        } else if (TextUtils.equals("2", actionFlag)) {
            return "pageid:BG2qiGAAAA_pgcate:10009_pgtitle:修改砍价活动_lsysitetp:dy_lsyshopid_roleid";
        } else if (TextUtils.equals("1", actionFlag)) {
            return "pageid:bG2pieaaaa_pgcate:10009_pgtitle:新建砍价活动_lsysitetp:dy_lsyshopid_roleid";
        }
        return "";
    }

    private void init() {
        binding.setEnv(CutPriceDetailActivity.this);
        binding.setClick(CutPriceDetailActivity.this);
        binding.header.setClick(CutPriceDetailActivity.this);
        Intent intent = getIntent();
        actionFlag = intent.getStringExtra("ARGS_ACTION_FLAG");
        detailId = intent.getStringExtra("ARGS_DETAIL_ID");
        detailStatus = intent.getStringExtra("ARGS_DETAIL_STATUS");
        // Example: with no flag extra, actionFlag is null, so both checks fail and the header and
        // button get the modify texts, and the button stays visible.
        String headText = TextUtils.equals("0", actionFlag)
                ? "活动信息" : TextUtils.equals("1", actionFlag)
                ? "新建活动" : "修改活动";
        binding.header.centerTitle.setText(headText);
        binding.header.rightDesc.setVisibility(View.GONE);
        String btnText = TextUtils.equals("0", actionFlag)
                ? "" : TextUtils.equals("1", actionFlag) ? "完成" : "修改";
        binding.complete.setText(btnText);
        binding.complete.setVisibility(TextUtils.equals("0", actionFlag) ? View.GONE : View.VISIBLE);

        // Pull refresh and pull load are turned off because the list shows a single editable form,
        // not paged data.
        binding.viewList.setPullAutoLoadEnabled(false);
        binding.viewList.setPullLoadEnabled(false);
        binding.viewList.setPullRefreshEnabled(false);
        binding.viewList.getContentView().setLayoutManager(new LinearLayoutManager(
                CutPriceDetailActivity.this, RecyclerView.VERTICAL, false));
        // With no item animator, adapter updates redraw rows without change animations.
        binding.viewList.getContentView().setItemAnimator(null);
        adapter = new CutPriceDetailAdapter(CutPriceDetailActivity.this, actionFlag,
                CutPriceDetailActivity.this);
        binding.viewList.getContentView().setAdapter(adapter);
        binding.viewList.setOnRefreshListener(CutPriceDetailActivity.this);
        binding.viewList.setOnLoadListener(CutPriceDetailActivity.this);
        binding.empty.tvEmpty.setText("暂无数据");
        // Create mode or a missing id seeds a blank detail that carries only the default rule
        // text. Otherwise the presenter loads the detail, which arrives in
        // onNotifyCutPriceDetailResp. Mode "2" with an empty id also gets a blank form.
        if (TextUtils.isEmpty(detailId) || TextUtils.equals("1",
                actionFlag)) {
            CutPriceDetailResp.CutPriceDetail cutPriceDetail = new CutPriceDetailResp.CutPriceDetail();
            cutPriceDetail.setActivityDesc(getString(R.string.lsy_pos_sales_default_cut_price_rule));
            adapter.notifyCutPriceDetail(cutPriceDetail);
        } else {
            presenter.detailCutPrice(detailId);
        }
        // The network check runs after the load request has been sent; it only swaps the list for
        // the empty view.
        if (!isNetworkAvailable()) {
            binding.viewList.setVisibility(View.GONE);
            binding.empty.getRoot().setVisibility(View.VISIBLE);
        }
        // One picker serves both time fields. onClick sets its target TextView before showing it,
        // and the listener reads that target back.
        timePicker = new TimePickerView(CutPriceDetailActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                TextView textView = timePicker.getTextView();
                // The adapter checks the chosen date against the tapped field before the formatted
                // date is written into it.
                if (adapter.verifyCutPriceTime(textView, date)) {
                    adapter.modifyTime(textView, BgmUtils.formatDate(date));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_action) {
            if (TextUtils.equals("1", actionFlag)) {
                StsUtils.stsClickEvent(StsConf.CREATE_CUT_PRICE, "bG2pieaaaa01", "bG2pieaaaa0104");
            } else if (TextUtils.equals("2", actionFlag)) {
                StsUtils.stsClickEvent(StsConf.MODIFY_CUT_PRICE, "BG2qiGAAAA01", "BG2qiGAAAA0103");
            }
            // Leaving through the header records a click in create or modify mode and finishes
            // without setting a result.
            finish();
        } else if (v.getId() == R.id.item_value_cut_amount) {

        } else if (v.getId() == R.id.item_value_area) {
            // The area can be edited only in create mode, or in modify mode while detailStatus is
            // "0"; the routed page returns with request code 6.
            if (TextUtils.equals("0", actionFlag) ||
                    (TextUtils.equals("2", actionFlag) &&
                            !TextUtils.equals("0", detailStatus))) {
                return;
            }
            Bundle args = new Bundle();
            args.putString("ARGS_AREA_RADIUS", adapter.obtainCutPriceArea());
            BridgeFactory.getInstance().getModuleManager().pageRouter(
                    CutPriceDetailActivity.this, "21023",
                    args, 6);
        } else if (v.getId() == R.id.complete) {
            complete();
        } else if (v.getId() == R.id.item_add_goods) {
            if (TextUtils.equals("1", actionFlag)) {
                StsUtils.stsClickEvent(StsConf.CREATE_CUT_PRICE, "bG2pieaaaa01", "bG2pieaaaa0101");
            } else if (TextUtils.equals("2", actionFlag)) {
                StsUtils.stsClickEvent(StsConf.MODIFY_CUT_PRICE, "BG2qiGAAAA01", "BG2qiGAAAA0101");
            }
            // Clearing goodsId makes the next goods selection an addition, using request code 3.
            goodsId = "";
            adapter.addCutPriceGoods();
        } else if (v.getId() == R.id.item_value_start_time || v.getId() == R.id.item_value_end_time) {
            // When modifying a started activity only the end time may still be changed
            if (TextUtils.equals("0", actionFlag) ||
                    (TextUtils.equals("2", actionFlag) &&
                            !TextUtils.equals("0", detailStatus) && v.getId() != R.id.item_value_end_time)) {
                return;
            }
            hideKeyboard(v);
            // The isShowing guard stops a second tap from retargeting a picker that is already
            // open.
            if (!timePicker.isShowing()) {
                timePicker.setTextView(((TextView) v));
                // The picker is preset to the current moment on every open, not to the field's
                // existing value. Calendar.MONTH is zero-based and is passed on unchanged.
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(System.currentTimeMillis());
                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                int hour = instance.get(Calendar.HOUR_OF_DAY);
                int minute = instance.get(Calendar.MINUTE);
                timePicker.setTime(year, month, day, hour, minute);
                timePicker.show();
            }
        }
    }

    private void complete() {
        if (TextUtils.equals("1", actionFlag)) {
            StsUtils.stsClickEvent(StsConf.CREATE_CUT_PRICE, "bG2pieaaaa01", "bG2pieaaaa0103");
        } else if (TextUtils.equals("2", actionFlag)) {
            StsUtils.stsClickEvent(StsConf.MODIFY_CUT_PRICE, "BG2qiGAAAA01", "BG2qiGAAAA0103");
        }
        // The confirmation dialog appears only when the adapter accepts the form; otherwise
        // nothing more happens here.
        if (adapter.verifySubmitParams()) {
            CommonDialog dialog = new CommonDialog();
            Bundle args = new Bundle();
            args.putString("content", "请检查活动信息是否正确，确认无误后可完成发布");
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
            // DialogFragment.show only commits a fragment transaction, so listeners attached right
            // afterwards are in place before the user can tap. Confirming submits, and dismissing
            // records a click.
            dialog.setDismissListener(() -> onCommonDialogDismiss());
            dialog.setListener(() -> submitCutPrice());
        }
    }

    private void onCommonDialogDismiss() {
        if (TextUtils.equals("1", actionFlag)) {
            StsUtils.stsClickEvent(StsConf.CREATE_CUT_PRICE, "bG2pieaaaa02", "bG2pieaaaa0202");
        } else if (TextUtils.equals("2", actionFlag)) {

        }
    }

    /**
     * The request body comes entirely from the adapter. Any flag other than "1" or "2" sends
     * nothing.
     */
    private void submitCutPrice() {
        CutPriceDetailResp.CutPriceDetail detail = adapter.obtainCutPriceParams();
        if (TextUtils.equals("1", actionFlag)) {
            StsUtils.stsClickEvent(StsConf.CREATE_CUT_PRICE, "bG2pieaaaa02", "bG2pieaaaa0201");
            presenter.createCutPrice(detail);
        } else if (TextUtils.equals("2", actionFlag)) {
            presenter.modifyCutPrice(detail);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 3 and 4 come from the goods page, which launches from onItemClick. Null data, as
        // when the user goes back without choosing, leaves the list unchanged.
        if (requestCode == 3 ||
                requestCode == 4) {
            if (data != null) {
                CutPriceDetailResp.CutPriceGoods goods =
                        data.getParcelableExtra("ARGS_WHOLE_ITEM");
                adapter.replaceCutPriceGoods(goodsId, goods, clickGoods);
            }
        } else if (requestCode == 6) {
            if (data != null) {
                String radius = data.getStringExtra("ARGS_AREA_RADIUS");
                adapter.notifyCutPriceArea(radius);
            }
        }
        // goodsId is reset for every request code, including cancelled ones, so the next selection
        // starts as an addition unless an item tap sets it again.
        goodsId = "";
    }

    @Override
    public void onItemClick(View view, CutPriceDetailResp.CutPriceGoods goods, int position) {
        // Tapping a goods title removes that item, under the same editability rule as the area.
        if (view.getId() == R.id.item_key_goods_title) {
            if (TextUtils.equals("1", actionFlag) ||
                    (TextUtils.equals("2", actionFlag) &&
                            TextUtils.equals("0", detailStatus))) {
                if (TextUtils.equals("1", actionFlag)) {
                    StsUtils.stsClickEvent(StsConf.CREATE_CUT_PRICE, "bG2pieaaaa01", "bG2pieaaaa0102");
                } else if (TextUtils.equals("2", actionFlag)) {
                    StsUtils.stsClickEvent(StsConf.MODIFY_CUT_PRICE, "BG2qiGAAAA01", "BG2qiGAAAA0102");
                }
                adapter.removeCutPriceGoods(goods);
            }
        } else if (view.getId() == R.id.item_value_goods_name) {
            // A null goods item gives an empty id, so the page opens with request code 3 and its
            // result is added rather than replaced.
            goodsId = goods == null ? "" : goods.obtainOnlyId();
            clickGoods = goods;
            Bundle args = new Bundle();
            args.putString("ARGS_DETAIL_TYPE", null != goods ?
                    goods.getCmmdtyType() : "");
            // The currently chosen goods travel under the ARGS_DETAIL_ID key, the same key name
            // the intent uses for the activity id.
            args.putParcelableArrayList("ARGS_DETAIL_ID", adapter.obtainChosenGoods());
            // Request code 3 adds a new goods item, 4 replaces the clicked one
            BridgeFactory.getInstance().getModuleManager().pageRouter(
                    CutPriceDetailActivity.this, "21018",
                            args, TextUtils.isEmpty(goodsId) ?
                            3 :
                            4);
        }
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {

    }

    @Override
    public void onLoad(RecyclerView recyclerView) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public CutPriceDetailPresenter createPresenter() {
        return new CutPriceDetailPresenter(CutPriceDetailActivity.this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onNotifyCutPriceCreateResp(BaseRespBean resp) {
        // Any server message is shown as a toast. Only a successful response closes the screen,
        // with RESULT_OK and the original intent; a failure keeps the form so the user can retry.
        String text = resp == null ? "" : resp.getMsg();
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.showMessage(text);
        }
        if (null != resp && resp.isSuccess()) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    public void onNotifyCutPriceDetailResp(CutPriceDetailResp resp) {
        // Before the detail reaches the adapter, the loaded end time is copied into
        // originalEndTime, and each non-null goods item's inventory is copied into
        // originalActivityInventory. This keeps the loaded values beside the editable ones. A null
        // response still reaches the adapter as null.
        CutPriceDetailResp.CutPriceDetail cutPriceDetail = null == resp ? null : resp.getData();
        if (null != cutPriceDetail) {
            cutPriceDetail.setOriginalEndTime(cutPriceDetail.getEndTime());
            if (null != cutPriceDetail.getBargainActivityGoodsVOList()) {
                for (CutPriceDetailResp.CutPriceGoods goods : cutPriceDetail.getBargainActivityGoodsVOList()) {
                    if (null == goods) {
                        continue;
                    }
                    goods.setOriginalActivityInventory(goods.getActivityInventory());
                }
            }
            // The loaded goods list also becomes the parameter list, so a later submission starts
            // from the goods the server returned.
            cutPriceDetail.setBargainActivityGoodsParamList(cutPriceDetail.getBargainActivityGoodsVOList());
        }
        adapter.notifyCutPriceDetail(cutPriceDetail);
    }

    @Override
    public void onNotifyCutPriceModifyResp(BaseRespBean resp) {
        // Handled like the create response: toast any message, and close with RESULT_OK only on
        // success.
        String text = resp == null ? "" : resp.getMsg();
        if (!TextUtils.isEmpty(text)) {
            ToastUtil.showMessage(text);
        }
        if (null != resp && resp.isSuccess()) {
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        }
    }
}
