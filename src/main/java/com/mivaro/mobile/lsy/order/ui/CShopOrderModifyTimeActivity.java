/*
 * Lets the user change the delivery time for a set of order items whose numbers arrive as a
 * string-list intent extra. onCreate builds the views and then asks the presenter for details;
 * queryCStoreDetailSuccess fills the candidate delivery times and the goods list. Tapping the time
 * field opens a picker built once from deliveryTimes, and the chosen entry is written into
 * tvSelectTime, whose text watcher decides whether saving is enabled. Saving sends the item
 * numbers and the selected text to the presenter. Both save results close the screen, either after
 * a dialog showing the server message or straight away when there is no message.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.CShopOrderGoodsAdapter;
import com.mivaro.mobile.lsy.order.bean.QueryCStoreSendTimeDetailRespBean;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.order.presenter.CShopOrderModifyTimePresenter;
import com.mivaro.mobile.lsy.order.view.ICShopOrderModifyView;

import java.util.ArrayList;
import java.util.List;

public class CShopOrderModifyTimeActivity extends SuningLsyBaseActivity<CShopOrderModifyTimePresenter, ICShopOrderModifyView> implements ICShopOrderModifyView, View.OnClickListener {

    /**
     * Intent extra key for the ArrayList of order item numbers; initData reads it.
     */
    public static final String CONSTANT_OMS_ORDER_ITEM_NOS = "constant_orderItemNos";

    private PullToRefreshScrollView refreshScrollView;
    private ScrollView scrollView;
    private TextView tvSelectTime;
    private ListView listView;
    private TextView tvInputNum;
    private TextView tvSave;

    private CShopOrderGoodsAdapter goodsAdapter;
    private OptionsPickerView timePicker;
    /**
     * Stays null when there is no intent or the extra is absent, and in that case no detail query
     * is sent.
     */
    private ArrayList<String> orderItemNos = null;
    /**
     * Candidate times from the detail response; picker indices map directly to positions in this
     * list.
     */
    private List<String> deliveryTimes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_cshop_order_modify_time, true);
        // initView runs first so goodsAdapter and the time views exist before any presenter
        // callback uses them.
        initView();
        initData();
    }

    private void initData(){
        if (getIntent() != null) {
            orderItemNos = getIntent().getStringArrayListExtra(CONSTANT_OMS_ORDER_ITEM_NOS);
        }
        // The detail query is sent only when at least one item number was passed.
        if (GeneralUtils.isNotNullOrZeroSize(orderItemNos)) {
            presenter.getCShopOrderModifyTimeDetail(orderItemNos);
        }
    }

    private void initView(){
        setHeaderTitle("修改订单");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvSave.setOnClickListener(this);
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.refresh_root);
        // DISABLED turns off the pull gestures, so this view acts as a plain scroll container.
        refreshScrollView.setMode(PullToRefreshBase.Mode.DISABLED);
        scrollView = refreshScrollView.getRefreshableView();
        // The content is inflated without a parent and then added as the ScrollView's single
        // child.
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.lsy_order_activity_content_cshop_order_modify,null);
        scrollView.addView(linearLayout);
        tvSelectTime = (TextView) linearLayout.findViewById(R.id.tv_select_time);
        tvSelectTime.setOnClickListener(this);
        listView = (ListView) linearLayout.findViewById(R.id.list_view);
        tvInputNum = (TextView) linearLayout.findViewById(R.id.tv_input_num);
        tvSelectTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save button follows the field: it is disabled while the field is empty and
                // enabled as soon as a time is filled in.
                if (TextUtils.isEmpty(tvSelectTime.getEditableText().toString())) {
                    tvSave.setEnabled(false);
                }else{
                    tvSave.setEnabled(true);
                }
            }
        });
        goodsAdapter = new CShopOrderGoodsAdapter(CShopOrderModifyTimeActivity.this);
        listView.setAdapter(goodsAdapter);
    }

    private void saveModifyTime(){
        // The saved value is the field's text, which the picker sets to one of the deliveryTimes
        // entries.
        String selectDeliveryTime = tvSelectTime.getEditableText().toString();
        presenter.saveCShopOrderModifyTime(orderItemNos, selectDeliveryTime);
    }

    private void showTimePicker(){
        // Without loaded times there is nothing to pick, so the tap does nothing.
        if (!GeneralUtils.isNotNullOrZeroSize(deliveryTimes)) {
            return;
        }
        // The picker is built on the first tap only and reused afterwards.
        if (timePicker == null) {
            timePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // The index is checked against deliveryTimes before it is used to read the
                    // chosen time.
                    if (options1 >= 0 && options1 < deliveryTimes.size()) {
                        tvSelectTime.setText(deliveryTimes.get(options1));
                    }
                }
            })
                    .setLayoutRes(R.layout.lsy_order_cshop_order_modify_time_picker, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Finish passes the current selection back through returnData
                                    // and then closes; cancel only closes and leaves the field
                                    // unchanged.
                                    timePicker.returnData();
                                    timePicker.dismiss();
                                }
                            });
                            tvCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    timePicker.dismiss();
                                }
                            });
                        }
                    })
                    .isDialog(false)
                    .build();
            timePicker.setPicker(deliveryTimes);
            // The picker opens with the first time, index 0, preselected.
            timePicker.setSelectOptions(0);
        }
        timePicker.show();
    }

    @Override
    public void onClick(View v) {
        // Both the time field and the save button register this activity as their listener, so the
        // view id tells the two apart.
        int vId = v.getId();
        if (vId == R.id.tv_select_time) {
            showTimePicker();
        }else if (vId == R.id.tv_save) {
            saveModifyTime();
        }
    }

    @Override
    public void queryCStoreDetailError(BaseRespBean respBean) {
        PSCNetBackUtils.showFailedMessage(respBean);
    }

    @Override
    public void queryCStoreDetailSuccess(QueryCStoreSendTimeDetailRespBean.QueryCStoreSendTimeDetailBean detailBean) {
        // Clearing first keeps a repeated response from appending duplicate times; a null bean
        // leaves the list empty, so the picker will not open.
        deliveryTimes.clear();
        if (detailBean != null) {
            if (GeneralUtils.isNotNullOrZeroSize(detailBean.getPlanDeliveryTime())) {
                deliveryTimes.addAll(detailBean.getPlanDeliveryTime());
            }
            if (GeneralUtils.isNotNullOrZeroSize(detailBean.getOrderItems())) {
                // The goods list is replaced only when items came back; otherwise the adapter
                // keeps its earlier rows.
                goodsAdapter.setDataList(detailBean.getOrderItems());
            }
        }
    }

    @Override
    public void saveError(BaseRespBean respBean) {
        // A server message is shown in a dialog whose confirm button closes the screen; with no
        // message, the generic failure text is shown and the screen closes at once.
        if (respBean != null && !TextUtils.isEmpty(respBean.getMsg())) {
            displayDialog("", respBean.getMsg(), false, "", null, "", "确定",new  View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, "#3377FF");
        }else{
            PSCNetBackUtils.showFailedMessage(respBean);
            finish();
        }
    }

    @Override
    public void saveSuccess(BaseRespBean respBean) {
        // Same pattern as saveError: the server message goes in a closing dialog, otherwise a
        // fixed success toast appears and the screen closes.
        if (respBean != null && !TextUtils.isEmpty(respBean.getMsg())) {
            displayDialog("", respBean.getMsg(), false, "", null, "", "确定",new  View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, "#3377FF");
        }else{
            ToastUtil.showMessage("提交成功");
            finish();
        }
    }

    @Override
    public CShopOrderModifyTimePresenter createPresenter() {
        return new CShopOrderModifyTimePresenter(this);
    }

    /**
     * The generic load-error and no-data callbacks do nothing on this screen; detail failures are
     * handled in queryCStoreDetailError.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
