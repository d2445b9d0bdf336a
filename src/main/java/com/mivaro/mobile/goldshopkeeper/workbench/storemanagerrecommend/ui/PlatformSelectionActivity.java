/*
 * Shows the platform's product list page by page for a share poster and lets the user add a
 * product or replace an existing one. The activity asks PlatformSelectionPresenter for data and
 * reacts to its view callbacks. pageNum and hasMore decide whether a reply replaces or extends the
 * shared products list and whether scrolling may request more. posterType, read from the launch
 * extras, chooses between a presenter call and posting an SMRAddGoodsEvenet followed by finish().
 * Event handlers at the end reload the list or close the screen when other screens report added
 * goods.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.DeleteItemListView;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.event.SMAddGoodsEvenet;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.adapter.PlatformSelectionAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.bean.SMRPlatformSelectionBean;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.evenbus.SMROperateProEvent;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.presenter.PlatformSelectionPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase;
import com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.IPlatformSelectionView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.event.SMRAddGoodsEvenet;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

public class PlatformSelectionActivity extends SuningLsyBaseActivity<PlatformSelectionPresenter, IPlatformSelectionView> implements IPlatformSelectionView, PlatformSelectionAdapter.OnItemClickListener {

    /**
     * The adapter is built with this same list instance, so items added or cleared here show up
     * after a notify call.
     */
    private List<SMRPlatformSelectionBean.DataBean.DataListBean> products = new ArrayList<>();
    private PullToRefreshDeleteListView listView;
    private EmptyOrErrorViewNewPurchase errorView;
    private AppCompatTextView selectTextView;
    /**
     * Starts false, so scroll paging stays off until updateFooter, a refresh or a retry sets it
     * true.
     */
    private boolean hasMore;
    private String activityId = "";
    /**
     * The next page to request, counted from 1; page 1 replies clear the list before adding.
     */
    private int pageNum = 1;
    private Bundle intentExtras;
    private String cmmdtyId = "";
    private String startTime = "";
    private String endTime = "";
    private View footerView;
    private String singlePosterGoodCode = "";
    private String goodsName = "";
    /**
     * getInt gives 0 when the extra is missing, so a launch without "posterType" behaves as
     * activity mode.
     */
    private int posterType = REQUEST_GOODS_PS_POSTER_ACTIVITY;
    private boolean isExchange = false;

    /**
     * In this mode getData sends activityId and a plain add goes through presenter.addGoods.
     */
    public static final int REQUEST_GOODS_PS_POSTER_ACTIVITY = 0;

    private PlatformSelectionAdapter adapter;
    private SMRPlatformSelectionBean.DataBean.DataListBean selectedProduct;
    private String recGoodsName = "";
    private String recType = "";
    private String recCode = "";
    /**
     * Set by addGoodsSuccess so that the next SMAddGoodsEvenet is consumed once without reloading.
     */
    private boolean goodsAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_apptools_activity_platform_selection, true);
        setHeaderTitle(R.string.gs_platform_selection);
        setSatelliteMenuVisible(false);
        // initData must run first because initView passes its values to the adapter, and getData
        // needs the list view that initView looks up.
        initData();
        initView();
        getData();
    }

    @Override
    public PlatformSelectionPresenter createPresenter() {
        return new PlatformSelectionPresenter(this);
    }

    private void getData() {
        // Offline the request is dropped with a toast and no result follows, so a pull ends here.
        if (!isNetworkAvailable()) {
            listView.onRefreshComplete();
        }
        List<NameValuePair> paras = new ArrayList<>();
        paras.add(new BasicNameValuePair("storeCode", String.valueOf(AddressUtil.getCurrentStoreInfo().getStoreCode())));
        // activityId is only sent in activity mode; other poster types query by store alone.
        if (posterType == REQUEST_GOODS_PS_POSTER_ACTIVITY) {
            paras.add(new BasicNameValuePair("activityId", activityId));
        }
        // The fixed page size of 10 matches the threshold in updateFooter that decides whether
        // more pages exist.
        paras.add(new BasicNameValuePair("pageSize", "10"));
        paras.add(new BasicNameValuePair("pageNum", String.valueOf(pageNum)));
        presenter.queryPlatformCmmdtyList(paras);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            intentExtras = intent.getExtras();
            if (intentExtras != null) {
                // Missing string extras fall back to "", so later requests send empty values
                // rather than null.
                activityId = intentExtras.getString("enter_share_bill_activity_id", "");
                cmmdtyId = intentExtras.getString("cmmdtyId", "");
                startTime = intentExtras.getString("startTime", "");
                endTime = intentExtras.getString("endTime", "");
                posterType = intentExtras.getInt("posterType");
                goodsName = intentExtras.getString("goodsName", "");
                singlePosterGoodCode = intentExtras.getString("singlePosterGoodCode", "");
                isExchange = intentExtras.getBoolean("is_exchange", false);
            }
        }

    }

    private void initView() {
        selectTextView = findViewById(R.id.tv_select);
        listView = findViewById(R.id.lv);
        errorView = findViewById(R.id.v_error);
        initErrorView();
        selectTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSMRSearch();
            }
        });
        adapter = new PlatformSelectionAdapter(PlatformSelectionActivity.this, products, PlatformSelectionActivity.this, true, posterType, singlePosterGoodCode, cmmdtyId, goodsName, isExchange);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<DeleteItemListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<DeleteItemListView> refreshView) {
                pageNum = 1;
                hasMore = true;
                getData();
            }
        });
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging triggers only when scrolling comes to rest with the last adapter position
                // visible and hasMore is set.
                if (listView.getRefreshableView().getLastVisiblePosition() == listView.getRefreshableView().getAdapter().getCount() - 1) {
                    if (scrollState == SCROLL_STATE_IDLE) {
                        if (hasMore) {
                            pageNum++;
                            getData();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void initErrorView() {
        errorView.setErrorContentTextColor(getResources().getColor(R.color.pub_color_000000));
        errorView.setErrorContentTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_36px));
        errorView.setOnLoadRetryListener(new EmptyOrErrorViewNewPurchase.OnLoadRetryListener() {
            @Override
            public void onLoadRetry(int type) {
                // Only status 5, which loadError sets, reloads from page 1; other types are
                // ignored.
                if (5 == type) {
                    hasMore = true;
                    pageNum = 1;
                    getData();
                }
            }
        });
        errorView.setStatus(1);
    }

    /**
     * Ends the pull state and sets hasMore from the reply size. For example, 7 items is fewer than
     * 10, so hasMore becomes false and the footer is shown. 10 items removes the footer and sets
     * hasMore true. This runs after the total-page check in queryListSuccess, so a full last page
     * turns hasMore back on. The next request then returns an empty page, which reaches noData and
     * comes back here with 0.
     */
    private void updateFooter(int size) {
        listView.onRefreshComplete();
        errorView.setStatus(1);
        if (size < Integer.parseInt("10")) {
            hasMore = false;
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.gs_act_psc_new_purchase_footer_view, null);
            } else {
                // The footer is removed before it is added again, so repeated short pages never
                // attach it twice.
                listView.getRefreshableView().removeFooterView(footerView);
            }
            listView.getRefreshableView().addFooterView(footerView);
        } else {
            if (footerView != null) {
                listView.getRefreshableView().removeFooterView(footerView);
            }
            hasMore = true;
        }
    }

    /**
     * The caller makes errorView visible; this only hides the list and fills in the empty-state
     * text and image.
     */
    private void showNoProduct() {
        listView.setVisibility(View.GONE);
        errorView.hideButton();
        errorView.setErrorContent("暂无商品");
        errorView.setErrorImage(R.drawable.gs_icon_purchase_no_result);
    }

    private void showCustomizeDialog(String title, String content, final View.OnClickListener leftListener,
                                     final View.OnClickListener rightListener) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.confirm_new_act_dialog, null);
        // AlertDialog builds its own layout when first shown, so the custom view is set after
        // show() to replace it.
        dialog.show();
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent background lets the inflated layout's own shape show, and the width is
            // fixed from a dimension.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            dialogWindow.setAttributes(p);
        }
        TextView titleText = (TextView) view.findViewById(R.id.tv_dialog_customize_title);
        TextView contentText = (TextView) view.findViewById(R.id.tv_dialog_customize_content);
        contentText.setMaxEms(30);
        TextView leftText = (TextView) view.findViewById(R.id.tv_dialog_customize_left);
        TextView rightText = (TextView) view.findViewById(R.id.tv_dialog_customize_right);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(content);
        }
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons run their optional listener and then dismiss, so a null listener
                // just closes the dialog.
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void queryListSuccess(SMRPlatformSelectionBean.DataBean result) {
        // Compares pageNum as text with the server's total; for example, page 3 with "3" means no
        // more pages.
        if (String.valueOf(pageNum).equals(result.getTotalPageCount())) {
            hasMore = false;
        }
        // On page 1 the list scrolls to the top and is cleared, so a refresh replaces the items
        // rather than appending to them.
        if (pageNum == 1) {
            listView.getRefreshableView().smoothScrollToPosition(0);
            products.clear();
        }
        // An empty page goes to noData, which shows the empty state on page 1 and otherwise closes
        // paging.
        if (result.getDataList().size() == 0) {
            noData();
        } else {
            listView.setVisibility(View.VISIBLE);
            products.addAll(result.getDataList());
            adapter.notifyDataSetChanged();
            updateFooter(result.getDataList().size());
        }

    }

    @Override
    public void queryListFailed() {

    }

    @Override
    public void addGoods(SMRPlatformSelectionBean.DataBean.DataListBean item, final String proId, String replaceName, final boolean isReplace, final int position) {
        // Kept for addGoodsSuccess, which reads it after the presenter replies.
        selectedProduct = item;
        // In both dialogs the left button has no action and only closes; the right button
        // confirms.
        if (isReplace) {
            showCustomizeDialog("", "该商品即将作为分享海报替换“" + replaceName + "”商品", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any poster type other than 1 exchanges on the server, while type 1 posts a
                    // replace event and closes.
                    if (posterType != 1) {
                        presenter.exChangeGoods(proId, activityId, item.getDistributorCode(), item.getSnCmmdtyCode(), "", "1", startTime, endTime);
                    } else {
                        EventBusProvider.postEvent(new SMRAddGoodsEvenet(proId, item.getDistributorCode(), item.getSnCmmdtyCode(), selectedProduct.getGoodsCode(), "1", isReplace));
                        finish();
                    }
                }
            });
        } else {
            showCustomizeDialog("", "该商品即将加入分享海报？", null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.PAGE_PLATFORM_SELECTION_ADD);
                    // Unlike the replace branch, this checks for type 0, so every other type, not
                    // only 1, posts an event and closes.
                    if (posterType == REQUEST_GOODS_PS_POSTER_ACTIVITY) {
                        presenter.addGoods(activityId, item.getDistributorCode(), item.getSnCmmdtyCode(), item.getGoodsCode(), "1", position, startTime, endTime);
                    } else {
                        EventBusProvider.postEvent(new SMRAddGoodsEvenet(proId, item.getDistributorCode(), item.getSnCmmdtyCode(), item.getGoodsCode(), "1", isReplace));
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void addGoodsSuccess(int position) {
        // The flag is set before posting, so the next SMAddGoodsEvenet skips its reload. The event
        // carries "0" and isExchange, where the dialog's direct posts carry "1" and isReplace.
        goodsAdded = true;
        EventBusProvider.postEvent(new SMRAddGoodsEvenet(cmmdtyId, selectedProduct.getDistributorCode(), selectedProduct.getSnCmmdtyCode(), selectedProduct.getGoodsCode(), "0", isExchange));
        // A negative position reloads from page 1. Otherwise only that row is marked "1" and
        // redrawn, without a new request.
        if (position < 0) {
            pageNum = 1;
            hasMore = true;
            getData();
        } else {
            products.get(position).setIsActCmd("1");
            adapter.notifyDataSetChanged(listView.getRefreshableView(), position);
        }
    }

    @Override
    public void addGoodsFail() {

    }

    @Override
    public void exChangeGoodsSuccess(String msg) {
        ToastUtil.showMessage(msg);
        // Listeners get only the exchange flag, and the screen closes after the message.
        EventBusProvider.postEvent(new SMRAddGoodsEvenet(isExchange));
        finish();
    }

    @Override
    public void exChangeGoodsFail(String msg) {
        ToastUtil.showMessage(msg);
    }

    @Override
    public void changeRec(final String distributorCode, final String snCmmdtyCode, final String goodsCode, final String shareCode) {
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_SMR_CLICK_CHANGE_REC);
        String confirmText = getResources().getString(R.string.app_dialog_confirm);
        String cancelText = getResources().getString(R.string.app_dialog_cancel);
        String msg;
        // recType "HJBK" selects the second confirm text; both texts embed recGoodsName.
        if (TextUtils.equals("HJBK", recType)) {
            msg = getResources().getString(R.string.store_manager_recommend_change_confirm2, recGoodsName);
        } else {
            msg = getResources().getString(R.string.store_manager_recommend_change_confirm, recGoodsName);
        }
        // Cancel only closes the dialog. Confirm sends the stored rec fields with this product's
        // codes to the presenter, and the result comes back through operateProEnd.
        displayDialog(null, msg, cancelText,
                null, confirmText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.operateRecProduct(recCode, recType, snCmmdtyCode, distributorCode, goodsCode, shareCode);
                    }
                });
    }

    @Override
    public void noData() {
        // A later page with no items counts as a short page, which clears hasMore and shows the
        // footer.
        if (pageNum == 1) {
            showNoProduct();
            errorView.setVisibility(View.VISIBLE);
        } else {
            updateFooter(0);
        }
    }

    @Override
    public void loadError() {
        // On page 1 the retry status 5 is shown, and initErrorView's listener answers it by
        // reloading page 1.
        if (pageNum == 1) {
            listView.onRefreshComplete();
            errorView.setVisibility(View.VISIBLE);
            errorView.setStatus(5);
            errorView.getRetryButton().setVisibility(View.VISIBLE);
        } else {
            updateFooter(0);
        }
    }

    @Override
    public void operateProEnd(boolean flag) {
        // On success the list reloads from page 1 and an SMROperateProEvent tells other screens
        // the recommendation changed.
        if (flag) {
            pageNum = 1;
            hasMore = true;
            getData();
            EventBusProvider.postEvent(new SMROperateProEvent());
        } else {
            displayToast(R.string.store_manager_recommend_operate_pro_failed);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:BgljvIaAaa_pgcate:10004_lsysitetp:gj_pgtitle:海报平台精选页_lsyshopid_roleid_companyid";
    }

    /**
     * The search screen receives the same extras this activity was launched with, so it gets the
     * same activity and poster settings.
     */
    public void toSMRSearch() {
        StatisticsToolsUtil.setClickEvent(GSCfg.PAGE_PLATFORM_SELECTION_SELF);
        Intent intent = new Intent(this, SMRSearchActivity.class);
        intent.putExtras(intentExtras);
        startActivity(intent);
    }

    /**
     * In poster type 1 any such event closes the screen. Otherwise the first event after a local
     * add is skipped once, and any other event reloads page 1.
     */
    public void onSuningEvent(SMAddGoodsEvenet event) {
        if (posterType != 1) {
            if (goodsAdded) {
                goodsAdded = false;
            } else {
                hasMore = true;
                pageNum = 1;
                getData();
            }
        } else {
            finish();
        }
    }

    /**
     * Only poster type 1 reacts, by closing; other types ignore this event.
     */
    public void onSuningEvent(SMRAddGoodsEvenet event) {
        if (posterType == 1) {
            finish();
        }
    }
}
