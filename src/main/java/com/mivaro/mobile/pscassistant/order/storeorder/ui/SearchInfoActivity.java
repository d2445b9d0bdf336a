/*
 * Collects order search filters and opens the results screen with them packed into a request bean.
 * The filters are customer, product, address keyword, seller, order status, date range and order
 * source. On create it reads the normal-or-return mode flag and asks the presenter for the option
 * lists. getSearchDataSuccess turns the reply into display lists and channels, and the dialogs
 * write the chosen text straight into the views. confirmSearch maps that displayed text back to
 * codes through searchBean and starts MSTSortOrderSearchActivity. The shared dialogs are built
 * once and reused, so their listeners read currentSelectorType and isStartSelection to know which
 * field is being edited.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.OrderSourceAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.Employee;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderSearchBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderState;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.NewOrderListRequestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.ClearEditText;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.SetBirthdayDialog;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.StringListDialog;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTOrderSearchPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IOrderSearchView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SearchInfoActivity extends SuningLsyBaseActivity<MSTOrderSearchPresenter, IOrderSearchView> implements View.OnClickListener, IOrderSearchView {

    private EditText customerInfoEdit;
    private EditText productInfoEdit;
    private TextView orderStatusText;
    private TextView salemanInfoText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView tvOrderSource;
    private ClearEditText addressWordsEdit;//地址关键字

    /**
     * True for normal orders, false for return orders; it picks the status list, hides or shows
     * the seller, source and address rows, and sets SALE_ORDER_TYPE to "0" or "-1".
     */
    private boolean isNormal;

    /**
     * Display lists built in getSearchDataSuccess; each stays null if the reply list is empty or
     * no reply arrived, and is handed as is to the string dialog.
     */
    private List<String> employeeNames;
    private List<String> normalStateDescs;
    private List<String> returnStateDescs;
    /**
     * Created lazily on the first confirm and then reused, so every confirm overwrites all of its
     * fields; the lookup helpers also write descriptive names into it.
     */
    private NewOrderListRequestBean requestBean;
    /**
     * Last non-null reply, kept so that displayed status and seller names can be mapped back to
     * their codes.
     */
    private OrderSearchBean searchBean;
    private StringListDialog stringListDialog;
    private SetBirthdayDialog birthdayDialog;

    /**
     * Channels from the reply, filled only in normal mode; when empty, the label reads "全部" and an
     * empty channel code is sent.
     */
    private List<OrderSearchBean.OrderChannel> orderChannels = new ArrayList<>();
    /**
     * Committed index into orderChannels; reset to 0 on every reply and on reset, so it stays
     * inside the list.
     */
    private int selectedChannelIndex = 0;

    /**
     * Tells the single date dialog listener whether the start or end field is being edited; set on
     * every open because the listener is created only once.
     */
    private boolean isStartSelection;
    /**
     * 0 means seller, 1 normal-order status, 2 return-order status; read by the shared string
     * dialog listener when a value is chosen.
     */
    private int currentSelectorType;
    private Dialog orderSourceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_order_search_layout, R.color.pub_color_FFFFFF);
        initTitle();
        // initData must run before initView because initView reads isNormal, and initListener runs
        // last because it uses the views that initView finds.
        initData();
        initView();
        initListener();
    }

    private void initTitle() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {

        // Logs the back event whenever the screen is destroyed, however it was left.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_BACK);
        super.onDestroy();
    }

    private void initData() {
        // A missing extra defaults to false, which opens the screen in return-order mode.
        isNormal = getIntent().getBooleanExtra("oder_search_is_normal", false);
        queryData();
    }

    private void initListener() {

        // Each time a field gains focus, its current text is logged as a keyword event.
        customerInfoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    StatisticsToolsUtilEx.setClickEventForKeyWord(NewStsCfg.ORDER_SEARCH_INPUT_NAME, customerInfoEdit.getText().toString());
                }
            }
        });


        productInfoEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtilEx.setClickEventForKeyWord(NewStsCfg.ORDER_SEARCH_INPUT_GOODS_CODE, productInfoEdit.getText().toString());
                }
            }
        });

        addressWordsEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });


        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        orderStatusText.setOnClickListener(this);
        salemanInfoText.setOnClickListener(this);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        tvOrderSource.setOnClickListener(this);

    }


    @Override
    public MSTOrderSearchPresenter createPresenter() {
        // The presenter gets this activity as its view, so its replies arrive in
        // getSearchDataSuccess, loadError and noData.
        return new MSTOrderSearchPresenter(this);
    }


    /**
     * 初始化界面变量
     */
    private void initView() {
        customerInfoEdit = (EditText) findViewById(R.id.et_customer_info);
        productInfoEdit = (EditText) findViewById(R.id.et_product_info);
        orderStatusText = (TextView) findViewById(R.id.tv_order_status);
        salemanInfoText = (TextView) findViewById(R.id.tv_saleman_info);
        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);
        tvOrderSource = findViewById(R.id.tv_order_source_value);
        AppCompatTextView productAddress = (AppCompatTextView) findViewById(R.id.tv_product_address_info);
        addressWordsEdit = (ClearEditText) findViewById(R.id.et_address_words_info);
        // The seller row is shown only in normal mode; return mode also hides the order source and
        // address keyword rows.
        findViewById(R.id.ll_sale_man_layout).setVisibility(isNormal ? View.VISIBLE : View.GONE);
        if (isNormal) {
            // Shows the committed channel name if channels are already loaded, otherwise "全部".
            updateOrderSourceText();
            findViewById(R.id.address_words_group).setVisibility(View.VISIBLE);
            findViewById(R.id.address_words_group_line).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.rl_order_source).setVisibility(View.GONE);
            findViewById(R.id.v_order_source_divider).setVisibility(View.GONE);
            findViewById(R.id.address_words_group).setVisibility(View.GONE);
            findViewById(R.id.address_words_group_line).setVisibility(View.GONE);
        }
        // When sales are prohibited, the seller is fixed to the logged-in user: the field is
        // disabled, its arrow icon is removed, and confirmSearch sends the user's own custNo.
        if (MSTLoginManager.isSalesProhibit()) {
            salemanInfoText.setEnabled(false);
            salemanInfoText.setText(getPSCUserService().getUserName());
            salemanInfoText.setCompoundDrawables(null, null, null, null);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // Page identifier string passed to the statistics tooling for this screen.
        return "pageid:lsypos00086_pgcate:10009_pgtitle:订单查询_lsyshopid_roleid";
    }

    /**
     * 校验起始时间不大于结束时间
     */
    private boolean checkStartNotAfterEnd(String endTime, int year, int month, int day) {
        // A missing or non-date end text, such as the placeholder, allows any start date. The
        // method returns true only when it rejects the pick.
        if (TextUtils.isEmpty(endTime) || endTime.split("-").length != 3) {
            return false;
        }
        String[] endTimes = endTime.split("-");
        try {
            // Compares year, then month, then day. For example, with the end text in the same year
            // and month as the pick, picking day 11 against an end day of 10 shows the toast and
            // returns true.
            if (year > Integer.valueOf(endTimes[0])
                    || year == Integer.valueOf(endTimes[0]) && month > Integer.valueOf(endTimes[1])
                    || year == Integer.valueOf(endTimes[0]) && month == Integer.valueOf(endTimes[1]) && day > Integer.valueOf(endTimes[2])) {
                ToastUtil.showMessage("起始时间不能大于结束时间!");
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 校验结束时间不小于起始时间
     */
    private boolean checkEndNotBeforeStart(String startTime, int year, int month, int day) {
        // Mirror of the start check: returns true, after a toast, only when the picked end date is
        // earlier than a well-formed start text.
        if (TextUtils.isEmpty(startTime) || startTime.split("-").length != 3) {
            return false;
        }
        String[] startTimes = startTime.split("-");
        try {
            if (year < Integer.valueOf(startTimes[0])
                    || year == Integer.valueOf(startTimes[0]) && month < Integer.valueOf(startTimes[1])
                    || year == Integer.valueOf(startTimes[0]) && month == Integer.valueOf(startTimes[1]) && day < Integer.valueOf(startTimes[2])) {
                ToastUtil.showMessage("结束时间不能小于起始时间!");
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 通过状态描述返回对应的stateCode
     */
    private String getOrderStateCode(String orderState) {
        // Looks up the displayed description in the list for the current mode. On a match it
        // returns that entry's code and records the description only when the code is non-empty;
        // otherwise it returns "". Called only from confirmSearch, after requestBean exists.
        if (searchBean != null && !TextUtils.isEmpty(orderState)) {
            for (OrderState orderState1 : isNormal ? searchBean.getNormalOrderStateList() : searchBean.getReturnOrderStateList()) {
                if (orderState.equals(orderState1.getStateDesc())) {
                    if (!TextUtils.isEmpty(orderState1.getStateCode())) {
                        requestBean.setOrderStateDesc(orderState);
                    } else {
                        requestBean.setOrderStateDesc("");
                    }
                    return orderState1.getStateCode();
                }
            }
        }
        return "";
    }

    /**
     * 通过销售员姓名返回对应的custNo
     */
    private String getEmployeeCustNo(String employeeName) {
        // Same lookup for the seller: a matching name yields its custNo, and the name is recorded
        // only when that custNo is non-empty.
        if (searchBean != null && !TextUtils.isEmpty(employeeName)) {
            for (Employee employee : searchBean.getEmployeeVOList()) {
                if (employeeName.equals(employee.getEmployeeName())) {
                    if (!TextUtils.isEmpty(employee.getEmployeeCustNo())) {
                        requestBean.setUserName(employeeName);
                    } else {
                        requestBean.setUserName("");
                    }
                    return employee.getEmployeeCustNo();
                }
            }
        }
        return "";
    }

    /**
     * 发送请求获取查询所需的数据
     */
    private void queryData() {
        // Without network no request is sent, so the option lists stay null and the dialogs open
        // without entries.
        if (isNetworkAvailable()) {
            presenter.getSearchData();
        } else {
            displayToast(R.string.pos_order_network_withoutnet);
        }
    }

    @Override
    public void getSearchDataSuccess(OrderSearchBean bean) {
        // Channels and index are cleared first so that a repeated reply replaces the channel list
        // instead of appending to it.
        orderChannels.clear();
        selectedChannelIndex = 0;
        // A null reply leaves searchBean and the earlier lists untouched.
        if (bean != null) {
            searchBean = bean;
            if (GeneralUtils.isNotNullOrZeroSize(bean.getEmployeeVOList())) {
                employeeNames = new ArrayList<>();
                for (Employee employee : bean.getEmployeeVOList()) {
                    employeeNames.add(employee.getEmployeeName());
                }
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getNormalOrderStateList())) {
                normalStateDescs = new ArrayList<>();
                for (OrderState orderState : bean.getNormalOrderStateList()) {
                    normalStateDescs.add(orderState.getStateDesc());
                }
            }
            if (GeneralUtils.isNotNullOrZeroSize(bean.getReturnOrderStateList())) {
                returnStateDescs = new ArrayList<>();
                for (OrderState orderState : bean.getReturnOrderStateList()) {
                    returnStateDescs.add(orderState.getStateDesc());
                }
            }
            // Channels are taken only in normal mode, because return mode hides the order source
            // row.
            if (isNormal && GeneralUtils.isNotNullOrZeroSize(bean.getOrderChannelList())) {
                orderChannels.addAll(bean.getOrderChannelList());
                updateOrderSourceText();
            }
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public void noData() {
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_reset) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_RESET);
            resetFields();

        } else if (vId == R.id.tv_confirm) {
            confirmSearch();

        } else if (vId == R.id.tv_start_time) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_BEGIN_DETA);
            showBirthdayDialog(true);

        } else if (vId == R.id.tv_end_time) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_LAST_DETA);
            showBirthdayDialog(false);

        } else if (vId == R.id.tv_order_status) {
            // The status dialog uses type 1 (normal statuses) or 2 (return statuses), depending on
            // the mode.
            showSellerOrStatusDialog(isNormal ? 1 : 2);

        } else if (vId == R.id.tv_saleman_info) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_SELECT_SELLER);
            showSellerOrStatusDialog(0);
        } else if (vId == R.id.tv_order_source_value) {
            showOrderSourceDialog();
        }
    }

    private void resetFields() {
        //重置按钮功能
        productInfoEdit.setText("");
        customerInfoEdit.setText("");
        addressWordsEdit.setText("");
        // A fixed seller for a prohibited user keeps their name on reset.
        if (!MSTLoginManager.isSalesProhibit()) {
            salemanInfoText.setText(getString(R.string.pos_order_order_all));
        }
        orderStatusText.setText(getString(R.string.pos_order_order_all));
        // Dates go back to their placeholder text; confirmSearch sends a date only if its text
        // contains "-", so these count as no date.
        startTimeText.setText(getString(R.string.pos_order_start_time));
        endTimeText.setText(getString(R.string.pos_order_end_time));
        // Index 0 selects the first channel, or "全部" when none are loaded.
        selectedChannelIndex = 0;

        updateOrderSourceText();
    }

    private void updateOrderSourceText() {
        // selectedChannelIndex must be below size here; both are only reset together or set from
        // the adapter over this same list.
        if (orderChannels.size() == 0) {
            tvOrderSource.setText("全部");
        } else {
            tvOrderSource.setText(orderChannels.get(selectedChannelIndex).getOrderChannelName());
        }
    }

    private void showOrderSourceDialog() {
        // Nothing to choose before channels arrive, so the click is ignored.
        if (orderChannels.size() == 0) {
            return;
        }
        // The dialog is built once. Its adapter wraps the orderChannels list object, which is
        // cleared and refilled in place on each reply, so the built dialog keeps showing the
        // current channels.
        if (orderSourceDialog == null) {
            orderSourceDialog = new Dialog(this, R.style.pos_order_order_dialog_fullscreen);
            View view = LayoutInflater.from(this).inflate(R.layout.pos_order_dialog_order_query_params, null);
            ListView listView = view.findViewById(R.id.lv_order_source);
            final OrderSourceAdapter adapter = new OrderSourceAdapter(getApplicationContext(), orderChannels);
            listView.setAdapter(adapter);
            adapter.setCurPosition(selectedChannelIndex);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a row only moves the adapter's highlight; nothing is committed until
                    // confirm.
                    adapter.setCurPosition(position);
                }
            });
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing discards the pending highlight, and selectedChannelIndex keeps its
                    // old value.
                    orderSourceDialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm copies the highlighted position into the committed index and
                    // refreshes the label.
                    selectedChannelIndex = adapter.getCurPosition();
                    updateOrderSourceText();
                    orderSourceDialog.dismiss();
                }
            });
            // The dialog cannot be dismissed by back or an outside touch, so only the close and
            // confirm buttons end it.
            orderSourceDialog.setCanceledOnTouchOutside(false);
            orderSourceDialog.setContentView(view);
            orderSourceDialog.setCancelable(false);
        } else {
            // On reopen the highlight is reset to the committed index, so a pick that was closed
            // without confirming is not shown again.
            ListView listView = orderSourceDialog.getWindow().getDecorView().findViewById(R.id.lv_order_source);
            OrderSourceAdapter adapter = (OrderSourceAdapter) listView.getAdapter();
            adapter.setCurPosition(selectedChannelIndex);
        }
        orderSourceDialog.show();
    }

    private void showSellerOrStatusDialog(final int dialogType) {
        // Must be set before showing, because the listener created on the first call reads this
        // field rather than its own captured argument.
        currentSelectorType = dialogType;
        if (stringListDialog == null) {
            stringListDialog = new StringListDialog(this);
            stringListDialog.setOnFixedListener(new StringListDialog.OnFixedListener() {
                @Override
                public void onFixedVal(String value) {
                    // A null choice leaves both fields unchanged.
                    if (value == null) {
                        return;
                    }
                    if (currentSelectorType == 0) {
                        salemanInfoText.setText(value);
                        StatisticsToolsUtilEx.setClickEventForKeyWord(NewStsCfg.ORDER_SEARCH_SELLER_DIALOG_CONFIRM, value);

                    } else {
                        orderStatusText.setText(value);
                        // The status string checks below only choose an analytics event; the
                        // chosen text is already written to the field above.
                        if (currentSelectorType == 1) {
                            if ("已完成".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_N_YIWANCHENG);
                            } else if ("待收货".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_N_DAISHOUHUO);
                            } else if ("已取消".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_N_YIQUXIAO);
                            } else if ("待支付".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_N_DAIZHIFU);
                            }
                        } else if (currentSelectorType == 2) {
                            if ("已退款".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_F_YIWANCHENG);
                            } else if ("待退款".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_F_DAISHOUHUO);
                            } else if ("已取消".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_F_YIQUXIAO);
                            } else if ("待审核".equals(value)) {
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_F_DAIZHIFU);
                            }
                        }
                    }
                }

                @Override
                public void onDismiss() {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_SELLER_DIALOG_CLOSE);
                }
            });
        }
        // The list matching the type is loaded and the field's current text is passed as the
        // preselected entry, so the dialog opens on the existing choice.
        if (dialogType == 0) {
            stringListDialog.setList(employeeNames);
            stringListDialog.setSelect(salemanInfoText.getText().toString().trim());
        } else {
            if (dialogType == 1) {
                stringListDialog.setList(normalStateDescs);
            } else {
                stringListDialog.setList(returnStateDescs);
            }
            stringListDialog.setSelect(orderStatusText.getText().toString().trim());
        }
        stringListDialog.show();
        // The list is refreshed after show so that the newly set entries and selection are
        // displayed.
        stringListDialog.notifyChage();
    }

    private void showBirthdayDialog(final boolean start) {
        // Records which date field the shared dialog is editing before it can fire.
        isStartSelection = start;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (birthdayDialog == null) {
            // Built once, starting on today's date; later opens move it with setCurrentDay.
            birthdayDialog = new SetBirthdayDialog(this, year, month, day);
            birthdayDialog.setOnBirthDayFixedListener(new SetBirthdayDialog.OnBirthDayFixedListener() {

                @Override
                public void onBirthDayFixed(int year, int month, int day) {
                    // The pick is checked against the other field's text. A rejected pick leaves
                    // the field unchanged, and the dialog shows its own toast.
                    if (isStartSelection && checkStartNotAfterEnd(endTimeText.getText().toString(), year, month, day))
                        return;
                    if (!isStartSelection && checkEndNotBeforeStart(startTimeText.getText().toString(), year, month, day))
                        return;
                    StringBuilder bufferCurrentDay = new StringBuilder();
                    bufferCurrentDay.append(year + "-");
                    // Zero-pads the month and day so the text matches the three-part
                    // year-month-day form that the checks split on "-". For example, month 3 and
                    // day 7 give "-03-07".
                    if (month < 10) {
                        bufferCurrentDay.append("0" + month);
                    } else {
                        bufferCurrentDay.append(month);
                    }
                    bufferCurrentDay.append("-");
                    if (day < 10) {
                        bufferCurrentDay.append("0" + day);
                    } else {
                        bufferCurrentDay.append(day);
                    }

                    if (isStartSelection) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_SELLER_DIALOG_START_CONFIRM);
                        startTimeText.setText(bufferCurrentDay);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.ORDER_SEARCH_SELLER_DIALOG_END_CONFIRM);
                        endTimeText.setText(bufferCurrentDay);
                    }
                }

                @Override
                public void onDismiss() {
                    StatisticsToolsUtil.setClickEvent(isStartSelection ? NewStsCfg.ORDER_SEARCH_SELLER_DIALOG_START_CLOSE : NewStsCfg.ORDER_SEARCH_SELLER_DIALOG_END_CLOSE);
                }
            });
        }
        String text;
        if (start) {
            text = startTimeText.getText().toString();
        } else {
            text = endTimeText.getText().toString();
        }
        // The dialog opens only when the field has text that splits into at most three "-" parts;
        // otherwise the click does nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String[] texts = text.split("-");
        if (texts.length < 1 || texts.length > 3) {
            return;
        }
        birthdayDialog.setCurrentDay(text);
        birthdayDialog.show();
    }

    private void confirmSearch() {
        if (requestBean == null) {
            requestBean = new NewOrderListRequestBean();
        }
        // An empty channel list sends an empty channel code, which matches the "全部" label.
        if (orderChannels.size() == 0) {
            requestBean.setOrderChannel("");
        } else {
            requestBean.setOrderChannel(orderChannels.get(selectedChannelIndex).getOrderChannel());
        }
        requestBean.setBuyerInfo(customerInfoEdit.getText().toString().trim());
        requestBean.setCmmdtyName(productInfoEdit.getText().toString().trim());
        requestBean.setDetailAddress(addressWordsEdit.getText().toString().trim());
        // Only text containing "-" is taken as a date, so placeholder text is sent as "".
        requestBean.setEndTime(endTimeText.getText().toString().contains("-") ? endTimeText.getText().toString() : "");
        requestBean.setStartTime(startTimeText.getText().toString().contains("-") ? startTimeText.getText().toString() : "");
        // The status and seller codes come from the displayed text. "" is sent when nothing
        // matches, for example when no reply has arrived.
        requestBean.setOrderState(getOrderStateCode(orderStatusText.getText().toString()));
        // A prohibited user always searches their own orders, using the custNo of the logged-in
        // account.
        if (!MSTLoginManager.isSalesProhibit()) {
            requestBean.setUserCode(getEmployeeCustNo(salemanInfoText.getText().toString()));
        } else {
            requestBean.setUserCode(getPSCUserService().getCustNo());
        }

        // Logs the search as readable label=value text built from the visible fields, not the
        // codes.
        StatisticsToolsUtilEx.setClickEventForText(NewStsCfg.ORDER_SEARCH_COMFIRM, buildSearchDescription());

        Intent intent = new Intent(SearchInfoActivity.this, MSTSortOrderSearchActivity.class);
        // The bean goes to the results screen along with the order type: "0" for normal orders,
        // "-1" for return orders.
        intent.putExtra("oder_search_reuest_bean", requestBean);
        intent.putExtra("SALE_ORDER_TYPE", isNormal ? "0" : "-1");

        startActivity(intent);
    }

    private String buildSearchDescription() {
        // Joins the label=value pairs with commas, with no comma after the last one. For example,
        // empty customer and product fields start the text as "label=,label=,".
        StringBuffer description = new StringBuffer();
        description.append(getString(R.string.pos_order_customer_info)).append("=");
        description.append(customerInfoEdit.getText().toString().trim()).append(",");

        description.append(getString(R.string.pos_order_product_info)).append("=");
        description.append(productInfoEdit.getText().toString().trim()).append(",");

        description.append(getString(R.string.pos_order_address_words_info)).append("=");
        description.append(addressWordsEdit.getText().toString().trim()).append(",");

        description.append(getString(R.string.pos_order_seller)).append("=");
        description.append(salemanInfoText.getText().toString().trim()).append(",");

        description.append(getString(R.string.pos_order_order_status_text)).append("=");
        description.append(orderStatusText.getText().toString().trim()).append(",");

        description.append("下单开始时间").append("=");
        description.append(startTimeText.getText().toString().trim()).append(",");

        description.append("下单结束时间").append("=");
        description.append(endTimeText.getText().toString().trim());
        return description.toString();
    }

}
