/*
 * Screen that shows deposit-against-cash activities in three tabs driven by a view pager with a
 * scrolling indicator, and enlarges and bolds the selected tab's title. onCreate builds the views
 * first and then attaches the adapter, opening on the second tab. During setup it also sends a
 * tips request tagged with id 9999. onNetResult joins the reply's tag names into the tips text,
 * and the help icon later shows that text in a one-button dialog. Two buttons open the refund
 * screen and the new-activity screen.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionCategoryTabTextlistener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollIndicatorView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.adapter.DepositAgainstCashViewPagerAdapter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActTipsBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.task.GetActTipsTask;

import java.util.ArrayList;

public class DepositAgainstCashActivity extends SuningLsyBaseActivity implements View.OnClickListener, IndicatorViewPager.OnIndicatorPageChangeListener {
    private TextView tvCodeSacnningRefund;
    private ScrollIndicatorView scrollIndicatorView;
    private IndicatorViewPager indicatorViewPager;
    private DepositAgainstCashViewPagerAdapter viewPagerAdapter;
    private TextView tvNewAddActivity;
    /**
     * Stays null until a tips reply with at least one tag arrives. Until then the help dialog
     * hides its message area, because showCustomizeDialog hides an empty message.
     */
    String tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_deposit_against_cash, R.color.white);
        // initView must run before showView, because showView sets the adapter on the
        // indicatorViewPager that initView creates.
        initView();
        showView();
        getWindow().setBackgroundDrawable(null);
    }

    private void initView() {
        SViewPager childViewPager = (SViewPager) findViewById(R.id.coupon_list_viewpage);
        findViewById(R.id.ll_head_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.iv_coupon_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_ACTIVITY_DESCRIPTION);
                // The right-button listener does nothing, so tapping it only dismisses the dialog.
                // The left listener is null and that button is hidden anyway.
                showCustomizeDialog("说明", tips, null, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        });
        scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.tab_main);
        tvCodeSacnningRefund = (TextView) findViewById(R.id.tv_code_scanning_refund);
        tvNewAddActivity = (TextView) findViewById(R.id.tv_new_add_activity);

        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, childViewPager);
        indicatorViewPager.setPageOffscreenLimit(0);
        // Both colours are the same, so tab text colour never changes during a transition. Only
        // size and weight change, through changeTabTitleSize.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionCategoryTabTextlistener().setColor(getResources().getColor(R.color.pub_color_222222), getResources().getColor(R.color.pub_color_222222)));
        scrollIndicatorView.setSplitAuto(false);
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.pub_color_3377FF), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        indicatorViewPager.setIndicatorScrollBar(colorBar);
        // This activity is the page-change listener, so each tab switch reaches
        // onIndicatorPageChange, which restyles the old and new titles.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        tvCodeSacnningRefund.setOnClickListener(this);
        tvNewAddActivity.setOnClickListener(this);
        // The tips request is sent during view setup and does not depend on the adapter or the
        // tabs.
        getNewerStudy();
    }

    private void getNewerStudy() {
        GetActTipsTask streamTask = new GetActTipsTask();
        // onNetResult checks this id to recognise the tips reply, so the two values must change
        // together.
        streamTask.setId(9999);
        executeNetTask(streamTask);
    }

    private void showView() {
        // The adapter gets the three tab titles from initTopTabs plus the current store ID.
        viewPagerAdapter = new DepositAgainstCashViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), MSTLoginManager.getStoreID());
        indicatorViewPager.setAdapter(viewPagerAdapter);
        // initData selects tab 0, and preClickTab(1) then selects tab 1 right away without
        // animation, so the screen opens on the second tab.
        initData();
        preClickTab(1);
        // Tab 1 is styled directly so it starts out large and bold, matching the selection made on
        // the line above.
        changeTabTitleSize(1, true);
    }

    private void initData() {
        indicatorViewPager.setCurrentItem(0, false);
    }

    private ArrayList<String> initTopTabs() {
        ArrayList<String> arrayList = new ArrayList<>();
        // List order sets tab positions 0, 1 and 2, which the position 1 used in showView depends
        // on.
        arrayList.add(getString(R.string.lsy_pos_sales_coupon_not_start));
        arrayList.add(getString(R.string.lsy_pos_sales_coupon_starting));
        arrayList.add(getString(R.string.lsy_pos_sales_coupon_done));
        return arrayList;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Clicks from any other view do nothing.
        Intent intent = null;
        if (view.getId() == R.id.tv_code_scanning_refund) {
            intent = new Intent(this, WantToRefundTicketActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_new_add_activity) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_NEW_ACTIVITY);
            intent = new Intent(this, NewActActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Nothing is done when a task arrives without a result.
        if (result == null && task != null) {
            return;
        }
        // Only the tips reply is handled here, so results from other task ids are ignored.
        if (task.getId() == 9999) {
            if (result != null && result.isSuccess() & result.getData() != null) {
                ActTipsBean actTipsBean = (ActTipsBean) result.getData();
                StringBuilder stringBuilder = new StringBuilder();
                // Every level of the reply is null-checked. tips is assigned only when the tag
                // list is non-empty, and otherwise it keeps its previous value.
                if (actTipsBean != null && actTipsBean.getData() != null && actTipsBean.getData().getApp_ycsm() != null) {
                    if (GeneralUtils.isNotNullOrZeroSize(actTipsBean.getData().getApp_ycsm().tag)) {
                        for (int i = 0; i < actTipsBean.getData().getApp_ycsm().tag.size(); i++) {
                            // Each tag name is followed by a newline. For example, tags "A" and
                            // "B" give "A\nB\n", including a trailing newline.
                            stringBuilder.append(actTipsBean.getData().getApp_ycsm().tag.get(i).elementName + "\n");
                        }
                        tips = stringBuilder.toString();
                    }
                }
            }
        }
    }

    private void changeTabTitleSize(int position, boolean isSelectedTab) {
        // Does nothing when the indicator returns no item view for the position.
        TextView textView = (TextView) scrollIndicatorView.getItemView(position);
        if (textView != null) {
            if (isSelectedTab) {
                // The selected title uses the 30px size in bold and an unselected one uses 26px in
                // normal weight. The colour is the same in both cases.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(getResources().getColor(R.color.color_222222));
            }
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The previous tab is reset before the new one is highlighted, so only one title stays
        // enlarged.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    public void preClickTab(int position) {
        // Selects a tab without animation. It is public, so callers outside this class can switch
        // tabs too.
        indicatorViewPager.setCurrentItem(position, false);
    }

    private void showCustomizeDialog(String title, String message, View.OnClickListener onLeftClickListener, View.OnClickListener onRightClickListener) {
        AlertDialog callDialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        // The dialog is shown before its content view is set, because an AlertDialog installs its
        // own content when it is first created, and that would replace a view set earlier.
        callDialog.show();
        callDialog.setContentView(view);
        Window window = callDialog.getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
            // background shows. The width is fixed to the 540px dimension.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        View viewLineVertical = view.findViewById(R.id.view_line_vertical);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_customize_title);
        TextView tvMessage = (TextView) view.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_dialog_customize_right);
        // The divider and left button are hidden, so only the right acknowledge button is visible,
        // even though the left listener is still wired below.
        viewLineVertical.setVisibility(View.GONE);
        tvLeft.setVisibility(View.GONE);
        tvRight.setText("我知道了");
        tvMessage.setGravity(Gravity.LEFT);

        // An empty or null title or message hides its view. For example, a null tips value leaves
        // only the title and the button.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            tvMessage.setVisibility(View.GONE);
        } else {
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
        }

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLeftClickListener != null) {
                    onLeftClickListener.onClick(v);
                }
                // The caller's callback runs first. The dialog is dismissed only if it is still
                // showing, so a callback that already dismissed it is not followed by a second
                // dismiss.
                if (callDialog.isShowing()) {
                    callDialog.dismiss();
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null) {
                    onRightClickListener.onClick(v);
                }
                if (callDialog.isShowing()) {
                    callDialog.dismiss();
                }
            }
        });
    }
}
