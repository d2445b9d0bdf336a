/*
 * Shows one filtered, paged list of club members for the month, member group and sales flag passed
 * in the launching Intent, and drives the follow-up contact flows for each member. init builds a
 * DelegateAdapter with three floors (member rows, empty state, end footer) and asks the presenter
 * for page 1. The presenter answers through onNotifyClubOwnMembersResp, which either replaces or
 * appends rows depending on pageIndex. The filter screen, the search box and pull-to-refresh all
 * write into the shared filter fields before re-querying. Phone and chat contacts leave a member
 * number in shared preferences, and onResume turns that pending value into a contact-result
 * dialog.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.CommonUtils;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogClubRetainContactResultBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.DialogClubRetainWechatCopyWriterBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainActivityClubMemberCensusBinding;
import com.mivaro.mobile.goldshopkeeper.databinding.LsyMainClubCallPhoneDialogBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubMemberEmptyFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubMemberInfoFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.EndFooterInfoFloorAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.StoreOperationOverviewResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnSearchActionListener;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.presenter.ClubMemberCensusPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.view.IClubRetainHomeView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeFunctionResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.StaffDistributionActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PSCFloorModelNew;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.LineEncryption;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.base.widget.vlayout.DelegateAdapter;
import com.mivaro.mobile.components.vlayout.VirtualLayoutManager;
import com.mivaro.mobile.lsy.base.widget.vlayout.layout.StickyLayoutHelper;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.base.IPullAction;
import com.mivaro.mobile.lsy.pageguide.ui.ClubRetainGuideActivity;
import com.mivaro.mobile.lsy.pos_sales.activities.util.KeyBordUtil;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;
import com.mivaro.mobile.pscassistant.goods.search.bean.MSTCMSHotWordUrlBean;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.Utils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 会员资产统计Activity
 */
public class ClubMemberCensusActivity extends SuningLsyBaseActivity<ClubMemberCensusPresenter, IClubRetainHomeView>
        implements IPullAction.OnRefreshListener<RecyclerView>, IPullAction.OnLoadListener<RecyclerView>, IClubRetainHomeView,
        OnItemClickListener<OwnClubMembersResp.ClubMember>, StickyLayoutHelper.StickyListener, OnSearchActionListener, EasyPermissions.PermissionCallbacks {

    /**
     * Cleared in onDestroy, so it is only usable between onCreate and onDestroy.
     */
    private LsyMainActivityClubMemberCensusBinding viewBinding;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Floors are added in init in the order member rows, empty state, end footer, so the footer's
     * rows are always the last positions in the list.
     */
    private DelegateAdapter delegateAdapter;//代理适配器
    /* adapter */
    private ClubMemberInfoFloorAdapter memberInfoAdapter;
    private ClubMemberEmptyFloorAdapter emptyFloorAdapter;
    /**
     * Besides marking the end of the list, its item count gates auto-loading: the scroll listener
     * only calls load while this floor has no rows.
     */
    private EndFooterInfoFloorAdapter endFooterAdapter;
    /* data */
    public ObservableField<Boolean> empty = new ObservableField<>(false);
    /**
     * Set in init from isNetworkAvailable(); empty is reset to false there and neither flag is
     * changed anywhere else in this class.
     */
    public ObservableField<Boolean> error = new ObservableField<>(false);
    /* params */
    private String belongToNum;
    /**
     * Query text actually sent to the presenter; it is set from the search box by onConfirmSearch
     * and cleared by onClearKeyword and refresh.
     */
    private String searchText;
    /**
     * Filter values in this group are filled from the filter screen's result (request code 10000),
     * cleared to "" by refresh, and sent unchanged by load and search.
     */
    private String returnVisitType;
    private String memberType;
    private String categoryCode;
    private String brandCode;
    private String onlineActivityCode;
    private String offlineActivityCode;
    /* params */
    private String searchKeyword = "";
    /**
     * Starts as "" and keeps its last value when queryType is not "1", "2" or "3".
     */
    private String pagerStatistics = "";
    /**
     * 1-based page number: refresh and search reset it to 1 and load increments it before
     * querying, so the response handler can tell a first page from an appended one.
     */
    private int pageIndex = 1;
    /**
     * Copied from the launching Intent in init and passed unchanged with every query; it also
     * picks the title text and the statistics string.
     */
    private String queryType = "";
    private String saleAmount = "";
    private String month = "";
    /**
     * Number the user chose to dial; kept in a field so onPermissionsGranted can place the call
     * after the runtime permission prompt returns.
     */
    private String dialMobile = "";
    /**
     * Customer number of the member last contacted; after a call or a chat copy it is written to
     * shared preferences so onResume can ask for the contact result.
     */
    private String memberCustNum = "";


    /**
     * Chooses the page statistics string from queryType and, for groups "2" and "3", from
     * saleAmount; for example queryType "3" with saleAmount "0" selects the plain old-buyer
     * string.
     */
    @Override
    public String getPagerStatistics() {
        // Both month branches are empty, so month has no effect on the returned value.
        if (TextUtils.equals("1", month)) {
            //本月
        } else if (TextUtils.equals("0", month)) {
            //上月
        }
        // Any queryType other than "1", "2" or "3" leaves pagerStatistics at its previous value,
        // which is "" unless an earlier call set it.
        if (TextUtils.equals("1", queryType)) {
            //新会员
            pagerStatistics = "pageid:BwOj8dAAaA_pgcate:10009_pgtitle:本月新会员_lsyshopid_companyid_roleid";
        } else if (TextUtils.equals("2", queryType)) {
            if (TextUtils.equals("1", saleAmount)) {
                //新买家有销售
                pagerStatistics = "pageid:BWOQ8kAAaA_pgcate:10009_pgtitle:本月新买家销售_lsyshopid_companyid_roleid";
            } else {
                //新买家没销售
                pagerStatistics = "pageid:bWoM8dAAAa_pgcate:10009_pgtitle:本月新买家_lsyshopid_companyid_roleid";
            }
        } else if (TextUtils.equals("3", queryType)) {
            if (TextUtils.equals("1", saleAmount)) {
                //老买家有销售
                pagerStatistics = "pageid:BwoR8mAaAa_pgcate:10009_pgtitle:本月老买家销售_lsyshopid_companyid_roleid";
            } else {
                //老买家没销售
                pagerStatistics = "pageid:Bwop8OaAaa_pgcate:10009_pgtitle:本月老买家_lsyshopid_companyid_roleid";
            }
        }
        return pagerStatistics;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because init wires every view through it.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.lsy_main_activity_club_member_census);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the layout hierarchy is not held by this field.
        viewBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These two keys are written after a call is placed or a chat copy succeeds, so returning
        // to this screen after contacting a member prompts for the outcome.
        String copyMobile = SuningSP.getInstance().getPreferencesVal("club_copy_member_mobile", "");
        String weChat = SuningSP.getInstance().getPreferencesVal("club_copy_member_we_chat", "");
        // A pending phone contact wins over a pending chat contact; the chat value is only used
        // when the phone key is empty.
        if (!TextUtils.isEmpty(copyMobile)) {
            showContactResultDialog("1", copyMobile, false);
        } else if (!TextUtils.isEmpty(weChat)) {
            showContactResultDialog("2", weChat, false);
        }

        //俱乐部功能引导页只展示一次
        boolean isNeedShow = SuningSP.getInstance().getPreferencesVal("is_need_show_club_retain_guide", true);
        // The preference defaults to true, so the guide opens on the first resume and the flag is
        // then stored as false, which stops it from opening again.
        if (isNeedShow) {
            startActivity(new Intent(ClubMemberCensusActivity.this, ClubRetainGuideActivity.class));
            SuningSP.getInstance().putPreferencesVal("is_need_show_club_retain_guide", false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Uses dialMobile from the field, because the permission result does not carry the number
        // chosen in the dial dialog.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            Utils.call(ClubMemberCensusActivity.this, dialMobile);
            // Same bookkeeping as a direct call in onDialPhoneClick: the member number is stored
            // under the phone key for the result prompt in onResume.
            SuningSP.getInstance().putPreferencesVal("club_copy_member_mobile", memberCustNum);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows the toast only if CALL_PHONE is still missing, not for other permissions in the
        // denied list.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.CALL_PHONE)) {
            ToastUtil.showMessage("您还未授权拨打电话权限哦");
        }
    }

    @Override
    public ClubMemberCensusPresenter createPresenter() {
        return new ClubMemberCensusPresenter(this);
    }

    @Override
    public void onRefresh(RecyclerView view) {
        refresh();
    }

    @Override
    public void onLoad(RecyclerView view) {
        load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the filter screen started from item_club_filter and 10003 the staff
        // distribution screen started from item_to_allocate_count.
        switch (requestCode) {
            case 10000: {
                // A cancelled filter screen or a missing Intent leaves the current filters and
                // list untouched.
                if (RESULT_OK == resultCode && data != null) {
                    belongToNum = data.getStringExtra("belongToNum");
                    returnVisitType = data.getStringExtra("returnVisitType");
                    memberType = data.getStringExtra("memberType");
                    categoryCode = data.getStringExtra("categoryCode");
                    brandCode = data.getStringExtra("brandCode");
                    onlineActivityCode = data.getStringExtra("onlineActivityCode");
                    offlineActivityCode = data.getStringExtra("offlineActivityCode");

                    // search keeps the new filter values and restarts at page 1.
                    search();
                }
            }
            break;
            // Re-queries whatever the result code, so returning from staff distribution always
            // reloads page 1 with the current filters.
            case 10003: {
                search();
            }
            break;
        }
    }

    public void onSuningEvent(GetStoreEvent event) {
        if (event != null) {
            // Only a store-change event whose data is a StoreInfo triggers a reload; other
            // payloads are ignored.
            if (null != event.data && event.data instanceof StoreInfo) {
                refresh();
            }
        }
    }

    private void init() {
        Intent intent = getIntent();
        // These extras may be missing; TextUtils.equals treats null as unequal to "1", so the
        // title parts and statistics just stay blank for a missing value.
        queryType = intent.getStringExtra("queryType");
        saleAmount = intent.getStringExtra("saleAmount");
        month = intent.getStringExtra("month");

        viewBinding.setContext(this);
        viewBinding.setClick(this);
        viewBinding.error.setClick(this);
        String monthText = "";
        // Builds the title from three parts; for example month "1", queryType "2" and saleAmount
        // "1" give 本月 + 新买家 + 销售 = "本月新买家销售".
        if (TextUtils.equals("1", month)) {
            monthText = "本月";
        } else if (TextUtils.equals("0", month)) {
            monthText = "上月";
        }
        String queryTypeText = "";
        if (TextUtils.equals("1", queryType)) {
            //新会员
            queryTypeText = "新会员";
        } else if (TextUtils.equals("2", queryType)) {
            queryTypeText = "新买家";
        } else if (TextUtils.equals("3", queryType)) {
            queryTypeText = "老买家";
        }

        String saleNum = "";
        if (TextUtils.equals("1", saleAmount)) {
            saleNum = "销售";
        }

        viewBinding.vTitle.setText(monthText + queryTypeText + saleNum);

        viewBinding.vSearch.setWaitReturnVisitNum("");
        viewBinding.vSearch.setWaitAllocatedNum("");
        viewBinding.vSearch.setTotalCount("");
        viewBinding.vSearch.setClick(this);
        //没有去分拨权限，没有本月新会员
        viewBinding.vSearch.itemMemberTitle.setVisibility(View.GONE);
        // Both counters are hidden and their values were set to "" above, so the response handler
        // does not need to fill them.
        viewBinding.vSearch.itemToRevisitCount.setVisibility(View.GONE);
        viewBinding.vSearch.itemToAllocateCount.setVisibility(View.GONE);
        // Focus and editor-action handlers work as a pair: the action handler moves the typed
        // keyword into the searchKeyword label, and gaining focus moves it back into the box.
        viewBinding.vSearch.searchBox.setOnFocusChangeListener((v, hasFocus) -> onSearchBoxFocusChange(v, hasFocus));
        viewBinding.vSearch.searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        viewBinding.vSearch.searchBox.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        viewBinding.vSearch.searchCancel.setOnClickListener(v -> onSearchCancelClick(v));
        viewBinding.vSearch.searchKeyword.setOnClickListener(v -> onSearchKeywordClick(v));
        //不支持上拉加载
        viewBinding.viewList.setPullLoadEnabled(false);
        //不支持自动加载
        viewBinding.viewList.setPullAutoLoadEnabled(false);
        //支持下拉刷新
        viewBinding.viewList.setPullRefreshEnabled(true);
        //设置下拉监听
        viewBinding.viewList.setOnRefreshListener(this);
        //设置上拉监听
        viewBinding.viewList.setOnLoadListener(this);
        // VirtualLayoutManager is the layout manager the DelegateAdapter below is built with; the
        // scroll listener relies on this type when it checks for the bottom.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        viewBinding.viewList.getContentView().setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps the pooled views per view type: up to five for type 104 and one each for types 105
        // and 106.
        recycledViewPool.setMaxRecycledViews(104, 5);
        recycledViewPool.setMaxRecycledViews(105, 1);
        recycledViewPool.setMaxRecycledViews(106, 1);
        viewBinding.viewList.getContentView().setRecycledViewPool(recycledViewPool);
        //关闭item动画
        viewBinding.viewList.getContentView().setItemAnimator(null);
        // DelegateAdapter is built with the same layout manager that was set on the list.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        viewBinding.viewList.getContentView().setAdapter(delegateAdapter);

        empty.set(false);
        // Starts in the error state when there is no network; the first query is still sent by
        // refresh below.
        error.set(!isNetworkAvailable());
        // Clears the delegate before the three floors are added, so each floor appears once.
        delegateAdapter.clear();
        delegateAdapter.notifyDataSetChanged();

        //我的资产列表
        memberInfoAdapter = new ClubMemberInfoFloorAdapter(this, saleAmount, this);
        // Member rows go first; the member row clicks come back to onItemClick because this
        // activity is passed as the listener.
        delegateAdapter.addAdapter(memberInfoAdapter);

        //空数据
        emptyFloorAdapter = new ClubMemberEmptyFloorAdapter(this, "当前暂无会员资产");
        delegateAdapter.addAdapter(emptyFloorAdapter);

        //无更多数据
        endFooterAdapter = new EndFooterInfoFloorAdapter(this);
        delegateAdapter.addAdapter(endFooterAdapter);

        // Sends the first page-1 query with every filter cleared.
        refresh();

        // Loads the next page when scrolling stops with the last item fully visible and the footer
        // floor empty, which gives auto-loading even though the list's own pull-load is disabled.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if ((null != manager) && (manager instanceof VirtualLayoutManager)) {
                    VirtualLayoutManager layoutManager = (VirtualLayoutManager) manager;
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager.getItemCount();
                    // True when the last fully visible position is the final adapter position;
                    // with 21 items that means position 20.
                    boolean isBottomItemVisible = (lastCompletelyVisibleItemPosition + 0) == (itemCount - 1);
                    if (isBottomItemVisible && (RecyclerView.SCROLL_STATE_IDLE == newState)) {
                        if (null != endFooterAdapter) {
                            int adapterCount = endFooterAdapter.getItemCount();
                            // A footer with rows means the last page was reached, so no further
                            // page is requested.
                            if (0 >= adapterCount) {
                                load();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        // Removes any scroll listeners added earlier so only this one checks for the bottom.
        viewBinding.viewList.getContentView().clearOnScrollListeners();
        viewBinding.viewList.getContentView().addOnScrollListener(scrollListener);
    }

    /**
     * Reloads page 1 with all filters and the search text cleared; the filter fields are emptied
     * first so a later load or search uses the cleared values.
     */
    public void refresh() {
        pageIndex = 1;
        belongToNum = "";
        searchText = "";
        returnVisitType = "";
        memberType = "";
        categoryCode = "";
        brandCode = "";
        onlineActivityCode = "";
        offlineActivityCode = "";
        // Sends "" for each of the eight filter arguments instead of the fields, matching the
        // values just cleared.
        presenter.queryClubOwnMembers("", "", "", "", "", "", "", "", pageIndex, queryType);
    }

    /**
     * Requests the page after the current one with the current filters; pageIndex is incremented
     * first, so the response is handled as an append.
     */
    public void load() {
        pageIndex++;
        presenter.queryClubOwnMembers(belongToNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageIndex, queryType);
    }

    @Override
    public void onItemClick(View view, OwnClubMembersResp.ClubMember clubMember, int position) {
        // Each member row sends clicks for the info area, the phone button and the chat button,
        // told apart by view id.
        int id = view.getId();
        if (R.id.item_info == id) {
            onMemberInfoClick(view, clubMember, position);
        } else if (R.id.item_contact_tel == id) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                    "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "2");
            // Stored before the dialog opens because, when permission is still needed, the call is
            // placed later from onPermissionsGranted using these fields.
            dialMobile = clubMember.getMobileNum();
            memberCustNum = clubMember.getSnCustNum();
            // 10001 becomes the request code used if the CALL_PHONE permission has to be asked
            // for.
            showDialDialog(clubMember.getMobileNum(), 10001);
        } else if (R.id.item_contact_wechat == id) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                    "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "7");
            memberCustNum = clubMember.getSnCustNum();
            // The member's number is passed through so a successful copy can store it under the
            // chat key for the result prompt.
            showWechatCopyDialog(clubMember.getMobileNum(), clubMember.getNickName(), clubMember.getSnCustNum());
        }
    }

    /**
     * Opens the member profile by building a router URL with the member's customer number and a
     * machine code made from the watermark text, then handing it to PageRouterParse.
     */
    private void onMemberInfoClick(View v, OwnClubMembersResp.ClubMember clubMember, int position) {
        String url = "https://ns.shop.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfile&memberNum="
                + clubMember.getSnCustNum() + "&watermark=1&machineCode="
                + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt());
        PageRouterParse.getInstance().gotoDestPage(this, url);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Retry from the error view reloads page 1 with all filters cleared.
        if (R.id.error_retry == id) {
            refresh();
        } else if (R.id.v_back == id) {
            finish();
        } else if (R.id.item_club_filter == id) {
            // Passes the current filters so the filter screen opens with them already chosen; the
            // chosen values come back in onActivityResult under request code 10000.
            Intent intent = new Intent(ClubMemberCensusActivity.this, ClubMemberFilterActivity.class);
            intent.putExtra("belongToNum", belongToNum);
            intent.putExtra("searchText", searchText);
            intent.putExtra("returnVisitType", returnVisitType);
            intent.putExtra("memberType", memberType);
            intent.putExtra("categoryCode", categoryCode);
            intent.putExtra("brandCode", brandCode);
            intent.putExtra("onlineActivityCode", onlineActivityCode);
            intent.putExtra("offlineActivityCode", offlineActivityCode);
            intent.putExtra("source", "0");
            // Status bar height is passed as top padding for the filter screen.
            intent.putExtra("paddingTop", StatusBarCompat.getStatusBarHeight(this));
            startActivityForResult(intent, 10000);
            overridePendingTransition(R.anim.anim_club_in, R.anim.anim_club_out);
        } else if (R.id.item_to_allocate_count == id) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                    "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "12");
            Intent intent = new Intent(this, StaffDistributionActivity.class);
            // Started for a result so onActivityResult (10003) reloads the list on return.
            startActivityForResult(intent, 10003);
        } else if (R.id.item_info_remark == id) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                    "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "0c4nhm4", "1");
            Intent intent = new Intent(ClubMemberCensusActivity.this, ClubRetainCensusRuleActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Restarts at page 1 while keeping the current filters and search text, unlike refresh, and
     * reports a click event.
     */
    public void search() {
        pageIndex = 1;
        presenter.queryClubOwnMembers(belongToNum, searchText, returnVisitType, memberType, categoryCode, brandCode, onlineActivityCode, offlineActivityCode, pageIndex, queryType);
        StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "1");
    }

    @Override
    public void onSticky(int position, View view) {

    }

    @Override
    public void onUnSticky(int position, View view) {

    }

    @Override
    public void onNotifyAllAuthorityListResp(GsHomeFunctionResp gsHomeFunctionResp) {

    }

    @Override
    public void onNotifyStoreOperationOverviewResp(StoreOperationOverviewResp storeOperationOverviewResp) {

    }

    @Override
    public void onNotifyConfigurationRuleInfoResp(MSTCMSHotWordUrlBean mstcmsHotWordUrlBean) {

    }

    @Override
    public void onNotifyClubRetainHomeCmsResp(PSCFloorModelNew pscfmn) {

    }

    @Override
    public void onNotifyClubOwnMembersResp(OwnClubMembersResp resp) {
        // Each level of the response may be null; missing parts fall back to a null list and zero
        // counts.
        OwnClubMembersResp.OwnClubMembersData data = resp == null ? null : resp.getData();
        String waitReturnVisitNum = null;
        String waitAllocatedNum = null;
        OwnClubMembersResp.ClubMemberTotal paginationVO = null;
        String monthType = null;
        if (null != data) {
            waitReturnVisitNum = data.getWaitReturnVisitNum();
            waitAllocatedNum = data.getWaitAllocatedNum();
            paginationVO = data.getPaginationVO();
            monthType = data.getMonthType();
        }
        List<OwnClubMembersResp.ClubMember> dataList = null == paginationVO ? null : paginationVO.getDataList();
        // Page and row totals arrive as strings and are parsed with StringUtil.parseIntByString.
        int totalPageCount = null == paginationVO ? 0 : StringUtil.parseIntByString(paginationVO.getTotalPageCount());
        int totalCount = null == paginationVO ? 0 : StringUtil.parseIntByString(paginationVO.getTotalCount());
        boolean isEmptyDataList = null == dataList || dataList.isEmpty();
        // Simplifies to totalPageCount <= 1 or an empty page; for example 3 pages with rows gives
        // false, 1 page gives true, and 3 pages with an empty list gives true.
        boolean isLastPage = !(1 < totalPageCount && (totalPageCount <= 1 || !isEmptyDataList));

        // pageIndex still holds the page that was requested, so page 1 ends the pull-refresh and
        // later pages end the load.
        if (1 == pageIndex) {
            viewBinding.viewList.completeRefresh(false);
        } else {
            viewBinding.viewList.completeLoad(false);
        }

        if (null != resp) {
            // A failure message is shown only when it is non-empty and the response carries no
            // page count.
            if (!resp.isSuccess() && !TextUtils.isEmpty(resp.getMsg()) && totalPageCount <= 0) {
                ToastUtil.showMessage(resp.getMsg());
            }
        }

        if (null != emptyFloorAdapter) {
            // Shows the empty floor when the total row count is zero or missing, for example after
            // a null response.
            emptyFloorAdapter.notifyDataSet(totalCount <= 0);
        }
        if (null != memberInfoAdapter) {
            // Page 1 replaces the rows; later pages append to them.
            if (1 == pageIndex) {
                memberInfoAdapter.notifyDataSet(dataList);
            } else {
                memberInfoAdapter.loadMoreDataSet(dataList);
            }
            int itemCount = memberInfoAdapter.getItemCount();
        }
        if (null != endFooterAdapter) {
            // The footer appears only on the last page of a non-empty result; with totalPageCount
            // 0 it stays hidden.
            endFooterAdapter.notifyDataSet(isLastPage && (1 <= totalPageCount));
        }
    }

    @Override
    public void onNotifyClubRecordRevisitLogResp(BaseRespBean baseRespBean) {
        // Shows a toast only for a missing or failed response; a null response shows an empty
        // message.
        if (null == baseRespBean || !baseRespBean.isSuccess()) {
            ToastUtil.showMessage(null == baseRespBean ? "" : baseRespBean.getMsg());
        }
    }

    @Override
    public void onConfirmSearch(View view, String query) {
        // A null query is stored as "", so the presenter never receives null from the search box.
        searchText = query == null ? "" : query;
        search();
    }

    @Override
    public void onClearKeyword(View view) {
        // Clearing the keyword re-queries page 1 with the other filters kept.
        searchText = "";
        search();
    }

    /**
     * Handles the buttons of the contact-result dialog; its parameters match the values handed to
     * ContactResultClickListener in showContactResultDialog.
     */
    public void onContactResultClick(boolean isFromUpdate, String mobileOrWeChat, String yesClickIndex, String resultType, Dialog dialog, String noClickAndIndex, View v) {
        int id = v.getId();
        if (R.id.yes == id) {
            // In the update dialog, mobileOrWeChat carries the member number stored in
            // preferences, so it becomes the memberNum of the profile-edit route.
            if (isFromUpdate) {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                        "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "5");
                //去更新会员信息
                String url = "https://ns.shop.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=MemberProfileEdit&isCreate=2&memberNum="
                        + mobileOrWeChat + "&watermark=1&machineCode="
                        + LineEncryption.getBinaryString(WaterMarkUtils.getWaterMarkTxt());
                PageRouterParse.getInstance().gotoDestPage(this, url);
            } else {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                        "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", yesClickIndex);
                // Records the contact outcome for this member, then chains into the update dialog
                // with isFromUpdate true.
                presenter.recordRevisitLog(resultType, mobileOrWeChat);
                showContactResultDialog(resultType, mobileOrWeChat, true);
                // Clears both pending keys so the next onResume does not ask for the same contact
                // again.
                SuningSP.getInstance().removeSP("club_copy_member_mobile");
                SuningSP.getInstance().removeSP("club_copy_member_we_chat");
            }
            // Both branches dismiss the dialog; for a result dialog the dismiss listener clears
            // the pending keys again.
            dialog.dismiss();
        } else if (R.id.no == id) {
            // "No" on a result dialog clears the pending keys without recording anything, while
            // "no" on the update dialog only reports a click.
            if (!isFromUpdate) {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                        "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", noClickAndIndex);
                SuningSP.getInstance().removeSP("club_copy_member_mobile");
                SuningSP.getInstance().removeSP("club_copy_member_we_chat");
            } else {
                StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                        "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "6");
            }
            dialog.dismiss();
        }
    }

    /**
     * Handles the copy-mobile and copy-nickname buttons of the chat dialog: it copies the value,
     * stores the member number as a pending chat contact and opens the chat app.
     */
    private void onWechatCopyDialogClick(String mobileNum, String customNum, Dialog dialog, String nick, View v) {
        int id = v.getId();
        if (R.id.copy_mobile == id) {//复制手机号
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                    "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "8");
            // Returns without dismissing, so the dialog stays open when the chosen value is empty.
            if (TextUtils.isEmpty(mobileNum)) {
                ToastUtil.showMessage("该会员手机号为空！");
                return;
            }
            // Preferences and the app switch are only touched when the clipboard write succeeds.
            if (FunctionUtil.setClipboard(ClubMemberCensusActivity.this, "club_copy_member_mobile", mobileNum)) {
                ToastUtil.showMessage("文案已复制，正在跳转中…");
                // Stored under the chat key so that, back in onResume, a chat result dialog ("2")
                // is shown for this member.
                SuningSP.getInstance().putPreferencesVal("club_copy_member_we_chat", customNum);
                CommonUtils.startWeChat(ClubMemberCensusActivity.this);
            } else {
                ToastUtil.showMessage("复制失败");
            }
            // On failure a toast is shown and the dialog is still dismissed.
            dialog.dismiss();
        } else if (R.id.copy_nick == id) {
            StsUtils.stsClickEvent(new String[]{"pageid:bTyS9CaAAA", "modid:%1$s", "eleid:%2$s", "lsyshopid:",
                    "companyid:", "roleid:", "lsysitetp:dy", "text:"}, "2s01t2u", "9");
            if (TextUtils.isEmpty(nick)) {
                ToastUtil.showMessage("该会员昵称为空！");
                return;
            }
            if (FunctionUtil.setClipboard(ClubMemberCensusActivity.this, "club_copy_member_nick", nick)) {
                ToastUtil.showMessage("文案已复制，正在跳转中…");
                SuningSP.getInstance().putPreferencesVal("club_copy_member_we_chat", customNum);
                CommonUtils.startWeChat(ClubMemberCensusActivity.this);
            } else {
                ToastUtil.showMessage("复制失败");
            }
            dialog.dismiss();
        }
    }

    /**
     * Places the call straight away when CALL_PHONE is granted; otherwise it explains why and asks
     * for the permission with the request code given to showDialDialog.
     */
    private void onDialPhoneClick(Dialog dialog, int requestCode, String mobile, View v) {
        // The dial sheet is dismissed before either path, so the explanation dialog does not stack
        // on top of it.
        dialog.dismiss();
        String[] permissions_io = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, permissions_io)) {
            Utils.call(ClubMemberCensusActivity.this, mobile);
            // Stores the member number under the phone key so onResume asks whether the call
            // connected.
            SuningSP.getInstance().putPreferencesVal("club_copy_member_mobile", memberCustNum);
        } else {
            String desc = "直接拨打电话需要授权系统电话操作权限";
            displayDialog(null, desc, null, null, "我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The permission is only requested after the user confirms the explanation;
                    // the result then arrives through onRequestPermissionsResult.
                    EasyPermissions.requestPermissions(ClubMemberCensusActivity.this, desc, requestCode, permissions_io);
                }
            });
        }
    }

    /**
     * When the box gains focus, the keyword label is hidden and its text moves back into the
     * editable box.
     */
    private void onSearchBoxFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            viewBinding.vSearch.searchKeyword.setText("");
            viewBinding.vSearch.searchKeyword.setVisibility(View.GONE);
            // Restores searchKeyword, which replaces the " " placeholder that onSearchEditorAction
            // puts in the box.
            viewBinding.vSearch.searchBox.setText(searchKeyword);
        }
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, next, go and done all count as confirming the query.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_DONE) {
            viewBinding.vSearch.searchBox.clearFocus();
            KeyBordUtil.hideInput(ClubMemberCensusActivity.this, viewBinding.vSearch.searchBox);
            // Read after the box loses focus and the keyboard is hidden; this text becomes both
            // the label and the query.
            searchKeyword = viewBinding.vSearch.searchBox.getText().toString();
            if (!TextUtils.isEmpty(searchKeyword)) {
                // With a keyword, the box holds a single space while the label shows the real
                // keyword, and onSearchBoxFocusChange swaps them back on focus.
                viewBinding.vSearch.searchBox.setText(" ");
                viewBinding.vSearch.searchKeyword.setText(searchKeyword);
                viewBinding.vSearch.searchKeyword.setVisibility(View.VISIBLE);
            } else {
                viewBinding.vSearch.searchBox.setText("");
                viewBinding.vSearch.searchKeyword.setText("");
                viewBinding.vSearch.searchKeyword.setVisibility(View.GONE);
            }
            // An empty keyword also runs a search, with searchText set to "".
            onConfirmSearch(viewBinding.vSearch.searchBox, searchKeyword);
            // Returns false in every case, so the default editor action handling still runs.
            return false;
        }
        return false;
    }

    /**
     * Clears the box, label and stored keyword, hides the cancel button, and re-queries with empty
     * search text.
     */
    private void onSearchCancelClick(View v) {
        viewBinding.vSearch.searchBox.clearFocus();
        viewBinding.vSearch.searchBox.setText("");
        viewBinding.vSearch.searchKeyword.setText("");
        viewBinding.vSearch.searchKeyword.setVisibility(View.GONE);
        viewBinding.vSearch.searchCancel.setVisibility(View.GONE);
        searchKeyword = "";
        onClearKeyword(viewBinding.vSearch.searchCancel);
    }

    /**
     * Same clearing as cancel, but leaves the cancel button's visibility unchanged.
     */
    private void onSearchKeywordClick(View v) {
        viewBinding.vSearch.searchBox.clearFocus();
        viewBinding.vSearch.searchBox.setText("");
        viewBinding.vSearch.searchKeyword.setText("");
        viewBinding.vSearch.searchKeyword.setVisibility(View.GONE);
        searchKeyword = "";
        onClearKeyword(viewBinding.vSearch.searchKeyword);
    }

    /**
     * Builds the contact-result dialog for resultType "1" (phone) or "2" (chat), or the follow-up
     * update dialog when isFromUpdate is true.
     */
    private void showContactResultDialog(String resultType, String mobileOrWechat, boolean isFromUpdate) {
        // Skipped while finishing, because onContactResultClick can call this while the activity
        // is closing.
        if (isFinishing()) {
            return;
        }
        // An empty type means there is no pending contact to ask about.
        if (TextUtils.isEmpty(resultType)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        DialogClubRetainContactResultBinding dialogBinding = DialogClubRetainContactResultBinding.inflate(inflater, null, false);
        final Dialog dialog = new Dialog(this, R.style.pos_order_alert_dialog);
        dialog.setContentView(dialogBinding.getRoot());
        // Only the buttons close this dialog; touching outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        mWindow.setGravity(Gravity.CENTER);

        String yesClickIndex = "";
        String yesTitle = "";
        String noTitle = "";
        String headMemberId = "";
        String noClickAndIndex = "";
        if (isFromUpdate) {
            yesTitle = "更新";
            noTitle = "不更新";
            headMemberId = "是否需要更新会员信息？";
        } else {
            // The click indexes chosen here are reported by onContactResultClick; any other
            // resultType leaves the labels and indexes as "".
            if (TextUtils.equals("1", resultType)) {//电话
                yesTitle = "已接通";
                noTitle = "待接通";
                headMemberId = "是否接通电话？";
                yesClickIndex = "3";
                noClickAndIndex = "4";
            } else if (TextUtils.equals("2", resultType)) {//微信
                yesTitle = "已沟通";
                noTitle = "待沟通";
                headMemberId = "微信是否沟通？";
                yesClickIndex = "11";
                noClickAndIndex = "10";
            }
        }

        // All parameters are fixed when the dialog is built, so each dialog reports the member and
        // type it was opened for.
        View.OnClickListener onClickListeners = new ContactResultClickListener(this, isFromUpdate, mobileOrWechat, yesClickIndex
                , resultType, dialog, noClickAndIndex);
        // Closing a result dialog in any way, including back, clears the pending keys; the update
        // dialog leaves them alone.
        dialog.setOnDismissListener((dialog1) -> {
            if (!isFromUpdate) {
                SuningSP.getInstance().removeSP("club_copy_member_mobile");
                SuningSP.getInstance().removeSP("club_copy_member_we_chat");
            }
        });

        dialogBinding.setDescTitle(headMemberId);
        dialogBinding.setDescYes(yesTitle);
        dialogBinding.setDescNo(noTitle);
        dialogBinding.setClick(onClickListeners);

        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attributes);
        dialog.show();
    }

    /**
     * Shows the chat copy dialog; it opens when at least one of mobile number or nickname is
     * present.
     */
    private void showWechatCopyDialog(String mobileNum, String nick, String customNum) {
        if (isFinishing()) {
            return;
        }
        // Needs at least one value to copy; a single empty value is checked again when its button
        // is tapped.
        if (TextUtils.isEmpty(mobileNum) && TextUtils.isEmpty(nick)) {
            ToastUtil.showMessage("该会员手机号和昵称为空！");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        DialogClubRetainWechatCopyWriterBinding dialogBinding = DialogClubRetainWechatCopyWriterBinding.inflate(inflater, null, false);
        final Dialog dialog = new Dialog(this, R.style.pos_order_alert_dialog);
        dialog.setContentView(dialogBinding.getRoot());
        // Unlike the result dialog, this one can be closed by touching outside.
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();

        mWindow.setGravity(Gravity.CENTER);

        View.OnClickListener onClickListeners = (v) -> onWechatCopyDialogClick(mobileNum, customNum, dialog, nick, v);
        dialogBinding.setNick(nick);
        dialogBinding.setClick(onClickListeners);

        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attributes);
        dialog.show();
    }

    /**
     * Shows a bottom sheet with one "呼叫" action; the requestCode is only used if the CALL_PHONE
     * permission must be requested.
     */
    public void showDialDialog(String mobile, int requestCode) {
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showMessage("该会员手机号为空！");
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        LsyMainClubCallPhoneDialogBinding dialogBinding = LsyMainClubCallPhoneDialogBinding.inflate(inflater, null, false);
        final Dialog dialog = new Dialog(this, R.style.pos_order_alert_dialog);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        // Anchored to the bottom of the screen, unlike the other two dialogs, which are centred.
        mWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // The title, confirm button and divider of the shared layout are hidden, leaving the call
        // text and cancel.
        dialogBinding.tvTitle.setVisibility(View.GONE);
        dialogBinding.tvSure.setVisibility(View.GONE);
        dialogBinding.dividerLine.setVisibility(View.GONE);
        dialogBinding.tvContent.setText("呼叫 " + mobile);
        dialogBinding.tvContent.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
        dialogBinding.tvCancel.setTextColor(ContextCompat.getColor(this, R.color.pub_color_3377FF));
        TextPaint paint = dialogBinding.tvContent.getPaint();
        paint.setFakeBoldText(true);
        dialogBinding.tvCancel.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // Tapping the number text is what starts the call; cancel only dismisses.
        dialogBinding.tvContent.setOnClickListener((v) -> onDialPhoneClick(dialog, requestCode, mobile, v));

        attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        mWindow.setAttributes(attributes);
        dialog.show();
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }
}
