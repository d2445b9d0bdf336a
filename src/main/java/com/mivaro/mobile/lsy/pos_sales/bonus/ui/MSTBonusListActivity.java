/*
 * Shows a paged, pull-to-refresh list of commission goods that the presenter fetches, with a
 * right-hand drawer for filtering by a date range and by category. On create it asks the presenter
 * whether the privacy agreement has been accepted and, in parallel, loads page 1. The presenter's
 * callbacks then decide which one of the list, the empty view or the error layout is visible, and
 * whether a certification prompt appears. Paging state (pageIndex, totalPageCount), filter state
 * (startTime, endTime, categoryItems) and the prompt gates (privacyChecked,
 * certificationDialogShown, certificationFlag) are shared fields that several callbacks read and
 * update.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.immersionbar.ImmersionBar;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.bonus.adapter.FilterCategoryAdapter;
import com.mivaro.mobile.lsy.pos_sales.bonus.adapter.MSTBonusGoodsListAdapter;
import com.mivaro.mobile.lsy.pos_sales.bonus.model.CategoryItemBean;
import com.mivaro.mobile.lsy.pos_sales.bonus.presenter.MSTBonusGoodsPresenter;
import com.mivaro.mobile.lsy.pos_sales.bonus.view.IBonusListView;
import com.mivaro.mobile.lsy.pos_sales.bonus.widget.CommissionTimePickerView;
import com.mivaro.mobile.lsy.pos_sales.commission.ui.IDCertificationActivity;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.bean.BonusGoodsListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckCertificationResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CheckPrivacyResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.GoodsBean;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.goods.list.view.customview.EmptyView;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshBase;
import com.mivaro.mobile.lsy.pos_sales.common.view.PullToRefreshListView;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.common.view.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's view callback target, as the one click handler for the header and drawer
 * controls, and as the category adapter's item listener, whose body is empty.
 */
public class MSTBonusListActivity extends SuningLsyBaseActivity<MSTBonusGoodsPresenter, IBonusListView> implements
        View.OnClickListener, IBonusListView, FilterCategoryAdapter.OnItemClickListener {
    /**
     * 列表
     */
    private PullToRefreshListView listView;
    /**
     * 加载异常view
     */
    private LinearLayout linRefresh;
    /**
     * 错误提示
     */
    private TextView tvErrorText;
    /**
     * 刷新
     */
    private TextView tvRefresh;
    /**
     * 提成商品列表适配器
     */
    private MSTBonusGoodsListAdapter goodsAdapter;
    /**
     * 筛选类目适配器
     */
    private FilterCategoryAdapter filterAdapter;
    /**
     * 分页参数
     */
    private int pageIndex = 0;
    /**
     * 总页数
     */
    private String totalPageCount;
    /**
     * 提成细则
     */
    private TextView tvCommissionRule;
    /**
     * 筛选布局容器
     */
    private DrawerLayout drawerLayout;
    /**
     * 搜索提成商品
     */
    private TextView tvSearch;
    /**
     * 筛选类目
     */
    private TextView tvFilter;
    /*
     * 筛选类目集合
     * */
    private List<CategoryItemBean> categoryItems;
    /**
     * 筛选类目容器
     */
    private RecyclerView rvCategory;
    /**
     * 重置
     */
    private TextView tvReset;
    /**
     * 确定
     */
    private TextView tvSure;
    /**
     * 开始时间
     */
    private TextView tvStartTime;
    /**
     * 结束时间
     */
    private TextView tvEndTime;
    /**
     * 选择时间控件
     */
    private CommissionTimePickerView timePicker;
    /**
     * 标识是否选择开始时间
     */
    private boolean selectingStartTime = false;
    /**
     * 开始时间
     */
    private String startTime = "";
    /**
     * 结束时间
     */
    private String endTime = "";
    /**
     * 空布局
     */
    private EmptyView emptyView;
    /**
     * 搜索图标
     */
    private ImageView ivSearch;
    /**
     * 返回按钮
     */
    private ImageView ivBack;
    /**
     * 去认证
     */
    private TextView tvToCertification;
    /**
     * 认证提示说明
     */
    private TextView tvCertificationDesc;
    /**
     * 认证标志
     */
    private String certificationFlag="";
    /**
     * 隐私协议弹窗
     */
    private Dialog privacyDialog;
    /**
     * 是否已检查隐私协议
     */
    private boolean privacyChecked = false;
    /**
     * 标识认证提示弹窗是否已展示
     */
    private boolean certificationDialogShown = false;
    /**
     * 标识是否从认证页面返回
     */
    private boolean returnedFromCertification = false;
    /**
     * 开始时间
     */
    private Date startDate = null;
    /**
     * 结束时间
     */
    private Date endDate = null;

    /**
     * 展示隐私政策弹窗
     */
    private void showPrivacyDialog() {
        // Kept in a field, unlike the two certification dialogs, so that
        // confirmPrivacyProtocolSuccess can dismiss it after the server accepts the agreement.
        privacyDialog = new Dialog(this, R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
        View privacyView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_dialog_commission_privacy, null);
        ImmersionBar.with(this, privacyDialog).init();
        privacyView.findViewById(R.id.tv_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_PRIVACY_DETAILS);
                // Opens the full agreement in a web view; nothing here dismisses the privacy
                // dialog, so it is still there when the user comes back.
                new SuningIntent(MSTBonusListActivity.this).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/addsRules", true);
            }
        });
        ((TextView) privacyView.findViewById(R.id.tv_content)).setText(Html.fromHtml("<strong>【审慎阅读】</strong>您在申请注册流程中点击同意前，应当认真阅读以下协议。请您务必审慎阅读、充分理解协议中相关条款内容，其中包括：<br/>" +
                "<strong>1. 与您约定免除或限制责任的条款；</strong><br/>" +
                "<strong>2. 与您约定法律适用和管辖的条款；</strong><br/>" +
                "<strong>3. 其他以粗体下划线标识的重要条款。</strong><br/>" +
                "如您对协议有任何疑问，可向平台客服咨询。<br/>" +
                "<strong>【特别提示】</strong>当您按照注册页面提示填写信息、阅读并同意协议且完成全部注册程序后，即表示您已充分阅读、理解并接受协议的全部内容。<br/>" +
                "<strong>阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应立即停止注册程序。</strong>"));
        //不同意
        privacyView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining both dismisses the dialog and finishes the activity, so the list
                // cannot be used without agreeing.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_DISAGREE_PRIVACY);
                privacyDialog.dismiss();
                MSTBonusListActivity.this.finish();
            }
        });
        //同意
        privacyView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_AGREE_PRIVACY);
                // Agreeing does not close the dialog here. It closes only when
                // confirmPrivacyProtocolSuccess receives the expected code, so after a failure the
                // dialog stays up and the user can tap again.
                presenter.confirmPrivacyProtocol();
            }
        });
        // With outside touches and the back key both disabled, the two buttons are the only way to
        // leave this dialog.
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setContentView(privacyView);
        privacyDialog.setCancelable(false);
        privacyDialog.show();
    }

    /**
     * 展示认证提示弹窗
     */
    private void showCertificationDialog() {
        // Built only from showCertificationDialogIfNeeded when the flag is "2"; each of its
        // buttons dismisses this local dialog itself.
        final Dialog myDlg = new Dialog(this, R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
        View dialog = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_dialog_commission_certification, null);
        ImmersionBar.with(this, myDlg).init();
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText(R.string.lsy_pos_sales_lsy_cetification_suggest_content);
        TextView tvNextStep = (TextView) dialog.findViewById(R.id.tv_next);
        tvNextStep.setText(R.string.lsy_pos_sales_id_certification);
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_LSY_CERTIFICATE);
                // The dialog is dismissed before the certification screen starts; that screen's
                // result comes back through onActivityResult under request code 5.
                myDlg.dismiss();
                startIdCertification();
            }
        });

        myDlg.setCanceledOnTouchOutside(false);
        myDlg.setContentView(dialog);
        myDlg.setCancelable(false);
        // The close listener is attached after show(). It still applies to any tap, because the
        // tap is handled on the UI thread after this method returns.
        myDlg.show();
        //关闭
        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_LSY_CLOSE);
                myDlg.dismiss();
            }
        });

    }

    /**
     * 展示列表内容
     */
    private void showContentView() {
        // Each of the three show*View helpers leaves exactly one of list, error layout and empty
        // view visible. The visibility checks make repeated calls harmless.
        if (null != listView && listView.getVisibility() == View.GONE) {
            listView.setVisibility(View.VISIBLE);
        }
        if (null != linRefresh && linRefresh.getVisibility() == View.VISIBLE) {
            linRefresh.setVisibility(View.GONE);
        }
        if (null != emptyView && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 展示易付宝认证提示弹窗
     */
    private void showYfbCertificationDialog() {
        // Uses the same layout as showCertificationDialog but different text. Both buttons only
        // dismiss it, and it is used when the flag is "1".
        final Dialog myDlg = new Dialog(this, R.style.lsy_pos_sales_Dialog_Fullscreen_Register);
        View dialog = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_dialog_commission_certification, null);
        ImmersionBar.with(this, myDlg).init();
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_content);
        tvContent.setText(R.string.lsy_pos_sales_yfb_cetification_suggest_content);
        TextView tvNextStep = (TextView) dialog.findViewById(R.id.tv_next);
        tvNextStep.setText(R.string.lsy_pos_sales_known);
        tvNextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_YFB_KNOWN);
                myDlg.dismiss();
            }
        });

        myDlg.setCanceledOnTouchOutside(false);
        myDlg.setContentView(dialog);
        myDlg.setCancelable(false);
        myDlg.show();
        //关闭
        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_YFB_CLOSE);
                myDlg.dismiss();
            }
        });
    }

    /**
     * Taps on a category do nothing here; the selected categories are read from
     * filterAdapter.getData() when the filter is applied.
     */
    @Override
    public void onClick(CategoryItemBean item) {

    }

    /**
     * 应用筛选条件
     */
    private void applyFilter() {
        String start = tvStartTime.getText().toString();
        String end = tvEndTime.getText().toString();
        // The adapter's list is saved into categoryItems so the selections outlive the drawer.
        // getFilterCategories returns this same list when the drawer opens again, and
        // getSelectedCategoryCodes reads it for every request.
        categoryItems = filterAdapter.getData();
        if (!TextUtils.isEmpty(start)) {
            // Every '-' is removed from the shown date, so the request carries digits only, for
            // example "yyyy-MM-dd" text becomes "yyyyMMdd". Empty text clears the bound instead.
            startTime = start.replace("-","");
        } else {
            startTime = "";
        }
        if (!TextUtils.isEmpty(end)) {
            endTime = end.replace("-","");
        } else {
            endTime = "";
        }
        // A filter change restarts at page 1, so getBonusListSuccess replaces the adapter's data
        // instead of appending to it.
        pageIndex = 1;
        loadBonusList();
        // The drawer closes as soon as the request is issued, without waiting for its result.
        drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * 开始认证
     */
    private void startIdCertification() {
        // Request code 5 is the value onActivityResult matches to detect a finished certification.
        Intent intent = new Intent();
        intent.setClass(this, IDCertificationActivity.class);
        // 请求码 5：实名认证
        startActivityForResult(intent, 5);
    }

    @Override
    public MSTBonusGoodsPresenter createPresenter() {
        // Hands this activity to the presenter as the view that receives its callbacks.
        return new MSTBonusGoodsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData and initListener, because both use the views it looks
        // up; reloadFirstPage may already call listView.onRefreshComplete.
        setContentView(R.layout.lsy_pos_sales_activity_bonus);
        initBar(false);
        initView();
        initData();
        initListener();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // The privacy check and the first page load are in flight together, and their callbacks
        // may arrive in either order. For that reason the certification prompt waits for both
        // privacyChecked and a non-empty certificationFlag.
        presenter.checkPrivacyProtocol();
        reloadFirstPage();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        tvRefresh.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row tap only records a statistics event; it does not navigate anywhere.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.BONUS_GOODS_CLICK_ITEM);
            }
        });
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always goes back to page 1 and replaces the list.
                reloadFirstPage();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number's text is compared with totalPageCount. When they match, no
                // further page is requested. Success normally switches the list to pull-down only
                // on the last page anyway.
                if ((pageIndex + "").equals(totalPageCount)) {

                } else {
                    if (isNetworkAvailable()) {
                        // The page number is incremented before the request. getBonusListFail
                        // decrements it again, so pageIndex stays equal to the last page actually
                        // loaded.
                        pageIndex++;
                        loadBonusList();
                    } else {
                        ToastUtil.showMessage(R.string.lsy_pos_sales_net_connetion_error_to_chk);
                        // No request will finish the refresh, so the spinner is stopped here.
                        listView.onRefreshComplete();
                    }
                }
            }
        });
        tvCommissionRule.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        tvToCertification.setOnClickListener(this);
        // One picker is reused for both fields; selectingStartTime, set by showStartTimePicker or
        // showEndTimePicker, tells the callback which field to fill.
        timePicker = new CommissionTimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        // 设置是否能触摸外部取消
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new CommissionTimePickerView.OnTimeSelectListener() {
            @Override
            public boolean onTimeSelect(Date date) {
                // today is the current time cut to a whole day by formatting and then parsing it,
                // while calendar keeps the full time. The allowed range therefore runs from the
                // start of today to exactly 30 days from now.
                Calendar calendar = Calendar.getInstance();
                Date today = Utils.parseToDate(Utils.formatDate(calendar.getTime()));
                // If the formatted date cannot be parsed back, the callback returns false and
                // changes nothing.
                if (today != null) {
                    calendar.add(Calendar.DATE, 30);
                    Date thirtyMore = calendar.getTime();
                    if (selectingStartTime) {
                        // A date outside the range moves the picker to the nearest bound and
                        // returns false, leaving the field unchanged. For example, a date 40 days
                        // ahead is pulled back to 30 days ahead.
                        if (date.after(thirtyMore)) {
                            timePicker.setTime(thirtyMore);
                        } else if (date.before(today)) {
                            timePicker.setTime(today);
                        } else {
                            // A start date later than the chosen end is refused with a toast. It
                            // is only checked when an end date exists.
                            if (null!=endDate&&date.after(endDate)){
                                ToastUtil.showMessage("开始时间不能大于结束时间");
                            }else{
                                // Only a valid pick updates both the shown text and startDate and
                                // returns true; endDate is checked against startDate the same way.
                                tvStartTime.setText(Utils.formatDate(date));
                                startDate=date;
                                return true;
                            }
                        }
                    } else {
                        if (date.after(thirtyMore)) {
                            timePicker.setTime(thirtyMore);
                        } else if (date.before(today)) {
                            timePicker.setTime(today);
                        } else {
                            // Mirrors the start-time check: an end date earlier than the chosen
                            // start is refused, and the check applies only when a start date
                            // exists.
                            if (null!=startDate&&date.before(startDate)){
                                ToastUtil.showMessage("结束时间不能小于开始时间");
                            }else{
                                tvEndTime.setText(Utils.formatDate(date));
                                endDate=date;
                                return true;
                            }
                        }
                    }
                }
                // Every rejected or adjusted pick falls through to false.
                return false;
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        listView = (PullToRefreshListView) findViewById(R.id.ptr_list);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        linRefresh = (LinearLayout) findViewById(R.id.lin_refresh);
        tvErrorText = (TextView) findViewById(R.id.tv_error_text);
        tvRefresh = (TextView) findViewById(R.id.tv_refresh);
        //空布局
        emptyView = findViewById(R.id.empty_view);
        // These are the default empty text and image; getBonusListSuccess replaces both when the
        // risk flag is set.
        emptyView.setEmptyText("暂无提成商品");
        emptyView.setImage(R.mipmap.lsy_pos_sales_empty_bg);
        goodsAdapter = new MSTBonusGoodsListAdapter(this);
        // Rows are added to the wrapped ListView, not to the pull-to-refresh container itself.
        listView.getRefreshableView().setAdapter(goodsAdapter);
        // 设置下拉刷新模式
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //提成细则
        tvCommissionRule = (TextView) findViewById(R.id.tv_commission_rule);
        // The filter drawer opens from the right (Gravity.RIGHT) in onClick and is closed by
        // applyFilter.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_commission_goods);
        // 列表布局容器
        LinearLayout llTopContent = (LinearLayout) findViewById(R.id.ll_top_content);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        tvReset = (TextView) findViewById(R.id.tv_reset);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tvEndTime = (TextView) findViewById(R.id.tv_end_time);
        tvToCertification = (TextView) findViewById(R.id.tv_to_certification);
        tvCertificationDesc = (TextView) findViewById(R.id.tv_certification_desc);
        rvCategory = (RecyclerView) findViewById(R.id.rv_category);
        // Categories are laid out in a grid of three columns.
        rvCategory.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts empty and is filled each time the drawer opens, from
        // getFilterCategories.
        filterAdapter = new FilterCategoryAdapter(this, new ArrayList<CategoryItemBean>(), this);
        rvCategory.setAdapter(filterAdapter);
    }

    /**
     * 展示结束时间选择控件
     */
    private void showEndTimePicker() {
        // Marks the picker as editing the end date. It opens on the date currently shown in the
        // field, or on today when the field is empty.
        selectingStartTime = false;
        String time = tvEndTime.getText().toString();
        timePicker.setTime(TextUtils.isEmpty(time)?new Date() :Utils.parseToDate(time));
        timePicker.show();
    }

    /**
     * 展示开始时间选择控件
     */
    private void showStartTimePicker() {
        // Marks the picker as editing the start date; the initial date is chosen the same way as
        // in showEndTimePicker.
        selectingStartTime = true;
        String time = tvStartTime.getText().toString();
        timePicker.setTime(TextUtils.isEmpty(time)?new Date() :Utils.parseToDate(time));
        timePicker.show();
    }

    /**
     * 加载奖金榜商品列表数据
     */
    private void loadBonusList() {
        String categoryCodes=getSelectedCategoryCodes();
        // The page number is sent as text and the third argument is always empty. categoryCodes is
        // null, not "", when no category is selected.
        presenter.getBonusList(startTime, endTime, "",pageIndex + "",categoryCodes);
    }


    /**
     * 展示空布局
     */
    private void showEmptyView() {
        // Hides the list and the error layout and shows the empty view; it is only reached for an
        // empty page 1.
        if (listView != null && listView.getVisibility() == View.VISIBLE) {
            listView.setVisibility(View.GONE);
        }
        if (null != linRefresh && linRefresh.getVisibility() == View.VISIBLE) {
            linRefresh.setVisibility(View.GONE);
        }
        if (null != emptyView && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadError() {

    }

    /**
     * 展示错误布局
     *
     * @param messageStr
     */
    private void showErrorView(String messageStr) {
        // Hides the list and the empty view and shows the error layout with the given message.
        if (listView != null && listView.getVisibility() == View.VISIBLE) {
            listView.setVisibility(View.GONE);
        }
        if (null != emptyView && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
        // The message is written only when the error layout goes from hidden to shown.
        if (null != linRefresh && linRefresh.getVisibility() == View.GONE) {
            tvErrorText.setText(messageStr);
            linRefresh.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        // Identifier string used for page statistics; returned as a fixed literal.
        return "pageid:lsypos00059_pgcate:10009_pgtitle:提成商品_lsyshopid_roleid";
    }

    /**
     * 获取选中的类目
     * @return
     */
    private String getSelectedCategoryCodes(){
        // Builds a comma-separated list of selected codes. Null items, unselected items and empty
        // codes are skipped, and a comma is placed only between two codes. For example, selected
        // A, B (empty code) and C give "A,C".
        StringBuilder sb=new StringBuilder();
        if (GeneralUtils.isNotNullOrZeroSize(categoryItems)){
            for (int i=0;i<categoryItems.size();i++){
                CategoryItemBean item=categoryItems.get(i);
                if (item!=null&&item.isSelected()){
                    String categoryCode=item.getCategoryCode();
                    if (!TextUtils.isEmpty(categoryCode)){
                        if (!TextUtils.isEmpty(sb.toString())&&!sb.toString().endsWith(",")){
                            sb.append(",");
                        }
                        sb.append(categoryCode);
                    }
                }
            }
        }
        // Returns null when nothing was appended, so the presenter receives no category filter.
        return !TextUtils.isEmpty(sb.toString())?sb.toString():null;
    }


    @Override
    public void onClick(View v) {
        // All header, error-layout and drawer controls share this handler and are told apart by
        // view id.
        int i = v.getId();
        if (i == R.id.iv_back) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.BONUS_GOODS_CLICK_BACK);
            finish();

        } else if (i == R.id.iv_search || i == R.id.tv_search) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.BONUS_GOODS_CLICK_SEARCH);
            // The search icon and the search text open the same search screen.
            startActivity(new Intent(this, MSTSearchBonusGoodsActivity.class));

        } else if (i == R.id.tv_refresh) {
            // Tapping refresh on the error layout retries from page 1.
            reloadFirstPage();
        } else if (i == R.id.tv_commission_rule) {
            openCommissionRule();
        } else if (i == R.id.tv_filter) {
            // The drawer's content is set before it opens: the default category list on first use
            // or after a reset, otherwise the saved list with its earlier selections.
            filterAdapter.setData(getFilterCategories());
            drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (i == R.id.tv_reset) {
            resetFilter();
        } else if (i == R.id.tv_sure) {
            applyFilter();
        } else if (i == R.id.tv_start_time) {
            showStartTimePicker();
        } else if (i == R.id.tv_end_time) {
            showEndTimePicker();
        }else if (i == R.id.tv_to_certification) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.PAGE_COMMISSION_GOODS_CLICK_TO_CERTIFICATE);
            // The in-page certification button starts the same flow as the dialog's next-step
            // button.
            startIdCertification();
        }
    }

    /**
     * 打开提成细则
     */
    private void openCommissionRule() {
        // The rules page is a local asset file opened in the web view.
        new SuningIntent(this).toWebview("file:///android_asset/commission-rule.html",true);
    }

    /**
     * 获取筛选条件类目集合
     * @return
     */
    private List<CategoryItemBean> getFilterCategories(){
        // Each array entry is split on "=" into code and name. Empty entries and entries without
        // "=" are skipped, and for "a=b=c" only "a" and "b" are used.
        String[] categoryWords = getResources().getStringArray(R.array.lsy_pos_sales_filter_category_word);
        // A new list with nothing selected is built only when no saved selection exists; otherwise
        // the saved list instance itself is returned.
        if (GeneralUtils.isNullOrZeroSize(categoryItems)){
            List<CategoryItemBean> categories=new ArrayList<>();
            for (int i = 0; i < categoryWords.length; i++) {
                String word = categoryWords[i];
                if (!TextUtils.isEmpty(word)) {
                    // 每项格式：类目编码=类目名称
                    String[] parts = word.split("=");
                    if (parts.length > 1) {
                        CategoryItemBean bean = new CategoryItemBean();
                        bean.setCategoryCode(parts[0]);
                        bean.setCategoryName(parts[1]);
                        bean.setSelected(false);
                        categories.add(bean);
                    }
                }
            }
            return categories;
        }else{
            return categoryItems;
        }
    }

    /**
     * 重新加载第一页数据
     */
    private void reloadFirstPage() {
        // Used by the first load, by pull-down and by the retry button; each resets paging before
        // checking the network.
        pageIndex = 1;
        if (isNetworkAvailable()) {
            loadBonusList();
        } else {
            // Offline, nothing is requested and the refresh indicator is stopped.
            ToastUtil.showMessage(R.string.lsy_pos_sales_net_connetion_error_to_chk);
            if (null != listView) {
                listView.onRefreshComplete();
            }
        }
    }

    /**
     * 重置筛选条件
     */
    private void resetFilter() {
        // Reset clears the dates shown in the drawer and the saved categories. The list reloads
        // only when the confirm button runs applyFilter, which then reads the empty fields.
        tvStartTime.setText("");
        tvEndTime.setText("");
        // Clearing both dates also removes the cross-check between start and end in the picker
        // callback.
        startDate=null;
        endDate=null;
        categoryItems=null;
        // Because categoryItems is now null, getFilterCategories rebuilds the default list with
        // nothing selected.
        filterAdapter.setData(getFilterCategories());
    }

    /**
     * 处理认证标志
     * @param certificationFlag
     * @param certificationTips
     */
    private void handleCertificationFlag(String certificationFlag,String certificationTips){
        // The flag is saved for showCertificationDialogIfNeeded. The certification button is
        // hidden first and shown again only for "2".
        this.certificationFlag=certificationFlag;
        tvToCertification.setVisibility(View.GONE);;
        // The tips text is replaced only when new tips are non-empty; otherwise the earlier text
        // stays.
        if (!TextUtils.isEmpty(certificationTips)){
            tvCertificationDesc.setText(certificationTips);
        }
        if (TextUtils.equals("2",certificationFlag)){
            //展示去认证按钮
            tvToCertification.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals("1",certificationFlag)){
            //易付宝认证只通过弹窗提示
        }
        // Tried after every list response that carries a flag; the gate inside keeps the prompt
        // from appearing twice.
        showCertificationDialogIfNeeded();
    }

    /**
     * 在必要时展示认证提示弹窗
     */
    private void showCertificationDialogIfNeeded(){
        // The prompt appears only after the privacy step is resolved, only once per activity
        // instance, and only for flag "1" or "2". Any other flag neither shows a prompt nor sets
        // certificationDialogShown.
        if (privacyChecked&&!certificationDialogShown&&!TextUtils.isEmpty(certificationFlag)) {
            if (TextUtils.equals("1", certificationFlag)){
                certificationDialogShown = true;
                showYfbCertificationDialog();
            }else if (TextUtils.equals("2", certificationFlag)){
                certificationDialogShown = true;
                showCertificationDialog();
            }

        }
    }

    @Override
    public void checkCertificationSuccess(CheckCertificationResp response) {

    }

    @Override
    public void checkCertificationFailure(String errorCode, String errorMessage) {

    }

    @Override
    public void checkPrivacyProtocolSuccess(CheckPrivacyResp response) {
        // A data value of "0" shows the privacy dialog and keeps privacyChecked false until
        // confirmation succeeds; any other value counts as already checked.
        if (TextUtils.equals("0",response.getData())){
            //展示隐私协议弹窗
            showPrivacyDialog();
        }else{
            privacyChecked=true;
            showCertificationDialogIfNeeded();
        }
    }

    @Override
    public void checkPrivacyProtocolFailure(String errorCode, String errorMessage) {
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage(errorCode, errorMessage));
        // A failed check is still treated as checked, so the certification prompt is not held back
        // indefinitely.
        privacyChecked=true;
        showCertificationDialogIfNeeded();
    }

    @Override
    public void confirmPrivacyProtocolSuccess(BaseRespBean response) {
        // Only this response code closes the dialog and opens the gate; any other code leaves the
        // dialog up without a message.
        if (TextUtils.equals(response.getCode(),"000000")){
            if (null!=privacyDialog){
                privacyDialog.dismiss();
            }
            privacyChecked=true;
            showCertificationDialogIfNeeded();
        }
    }

    @Override
    public void confirmPrivacyProtocolFailure(String errorCode, String errorMessage) {
        // On failure the privacy dialog stays open, so the user can tap agree again.
        ToastUtil.showMessage(MSTNetBackUtils.showFailedMessage(errorCode, errorMessage));
    }

    @Override
    public void getBonusListFail(String message) {
        // The refresh indicator is stopped whatever the outcome.
        if (null != listView) {
            listView.onRefreshComplete();
        }
        // A pending post-certification reload is cleared here, so a later normal load is handled
        // as usual.
        if (returnedFromCertification){
            returnedFromCertification=false;
        }
        // Page 1 failing shows the error layout, using the default network text when the message
        // is empty. A failed later page only rolls pageIndex back, keeping the rows already shown.
        if (pageIndex == 1) {
            if (TextUtils.isEmpty(message)) {
                showErrorView(getString(R.string.lsy_pos_sales_net_error));
            } else {
                showErrorView(message);
            }
        } else if (pageIndex > 1) {
            --pageIndex;
        }
    }

    @Override
    public void getBonusListSuccess(BonusGoodsListBean.BonusGoodsBean response) {
        if (null != listView) {
            listView.onRefreshComplete();
        }
        // When the risk flag is "1", the whole screen becomes the empty view with the returned
        // tips and a risk image. Search and the top tips are hidden, and the method returns before
        // paging or certification handling.
        if(null != response && StringUtils.equals("1",response.getCheckBlackFlag())){
            // 商家风险拦截
            emptyView.setVisibility(View.VISIBLE);
            findViewById(R.id.search_container_view).setVisibility(View.GONE);
            findViewById(R.id.top_tips_container_view).setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            emptyView.setEmptyText(GeneralUtils.dealNull(response.getCheckBlackTips()));
            emptyView.setImage(R.mipmap.lsy_pos_sales_royalty_risk_control);
            return;
        }
        // A reload after certification only refreshes the certification state; list data and
        // paging are left as they were.
        if (returnedFromCertification){
            if (null!=response){
                handleCertificationFlag(response.getCheckCertificationFlag(), response.getCheckCertificationTips());
            }
            returnedFromCertification=false;
            return;
        }
        if (null != response) {
            // totalPageCount is stored for the pull-up check in initListener.
            totalPageCount = response.getTotalPageCount();
            List<GoodsBean> data = response.getCommisionInfoList();
            handleCertificationFlag(response.getCheckCertificationFlag(), response.getCheckCertificationTips());
            if (GeneralUtils.isNotNullOrZeroSize(data)) {
                showContentView();
                // The last row is flagged when this page is the final one; for example, pageIndex
                // 3 with totalPageCount "3" sets the last flag.
                if ((pageIndex + "").equals(totalPageCount)) {
                    data.get(data.size()- 1).setLast(true);
                } else {
                    data.get(data.size()-1).setLast(false);
                }
                // Page 1 replaces the adapter's rows and later pages append to them.
                if (pageIndex == 1) {
                    goodsAdapter.setData(data);
                } else {
                    goodsAdapter.addData(data);
                }
                // On the last page pull-up is turned off (PULL_FROM_START); otherwise BOTH allows
                // loading the next page.
                if (data.get(data.size() - 1).isLast()) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    listView.setMode(PullToRefreshBase.Mode.BOTH);
                }

            } else {
                // An empty later page changes nothing and keeps the rows already shown.
                if (pageIndex == 1) {
                    showEmptyView();
                }
            }
        } else {
            // A null response is handled like a failure: the error layout for page 1, a page
            // rollback for later pages.
            if (pageIndex == 1) {
                showErrorView(getString(R.string.lsy_pos_sales_net_error));
            } else if (pageIndex > 1) {
                --pageIndex;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5 triggers the reload. The flag makes
        // getBonusListSuccess refresh the certification state only, using the current page number
        // and filters.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 5) {
                //认证完成后刷新数据
                returnedFromCertification=true;
                loadBonusList();
            }
        }
    }


}
