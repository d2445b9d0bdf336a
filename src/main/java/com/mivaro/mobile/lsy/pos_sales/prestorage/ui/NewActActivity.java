/*
 * Runs a screen for creating a prepaid-coupon activity: a title, a rules text, four dates (prepay
 * start and end, coupon use start and end) and one to five prepaid-coupon blocks, each holding one
 * to ten coupon rows. Every block and row view is inflated at runtime into llContent, and the view
 * tree is the only store of the entered amounts; the validation, duplicate check and request
 * building all walk that tree again. The four has* flags record which dates passed the picker's
 * checks, and every text watcher and add/delete click recomputes whether the confirm button is
 * enabled from those flags and from getPreCouponInfoIsEmpty. Pressing confirm runs checkTime,
 * shows a confirmation dialog, and its right button calls submit, which serialises the form with
 * Gson and hands the JSON to the presenter; on success the list screen is told to refresh and the
 * screen finishes.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.BgmUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.DecimalDigitsInputFilter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.CouponDataBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.PreChildCouponInfoBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.PreCouponInfoBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.PreCouponRequestBeanReq;
import com.mivaro.mobile.lsy.pos_sales.prestorage.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.pos_sales.prestorage.presenter.NewActPresenter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.INewActView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as both the view for NewActPresenter and the click listener for the four date fields and
 * the confirm button, routing them by view id in onClick.
 */
public class NewActActivity extends SuningLsyBaseActivity<NewActPresenter, INewActView> implements View.OnClickListener,INewActView {
    LinearLayout llAddCoupon;
    LinearLayout llContent;
    TextView tvPreStartTime;
    TextView tvPreEndTime;
    TextView tvUseStartTime;
    TextView tvUseEndTime;
    EditText tvActivityTitle;
    EditText etRule;
    TextView tvFirstCouponNumber;
    TextView tvWordCount;
    TextView tvConfirm;
    /**
     * Shared running number for coupon rows; addView resets it to 1 for each new block and every
     * block's add-row button increments this same field.
     */
    int couponCount = 0;
    /**
     * Number of prepaid-coupon blocks currently shown; used to label a new block and to stop the
     * delete button from removing the last one.
     */
    int preCouponCount = 0;
    /**
     * One date picker shared by all four date fields; the field it writes to is chosen in onClick
     * via setTextView before showing it.
     */
    private TimePickerView pvTime;
    /**
     * Each of these four flags turns true only after a date for that field passes the checks in
     * the picker listener; while false, the matching text is not read as a date, and onClick opens
     * the picker on today.
     */
    private boolean hasUseStart;
    private boolean hasUseEnd;
    private boolean hasPreStart;
    private boolean hasPreEnd;
    /**
     * Filled only in submit, just before the request bean is built.
     */
    String activityTitle;
    String preStartTimeData;
    String preEndTimeData;
    String useStartTimeData;
    String useEndTimeData;
    String ruleDesc;
    /**
     * initView must run before initListener, because initListener registers on pvTime, which
     * initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.lsy_pos_sales_act_new_act,true );
        setHeaderTitle( "新建活动");
        setHeaderActionVisible( false );
        initView();
        initListener();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * 关闭软键盘
     */
    private void HideKeyboard(View v)
    {
        // Returns without doing anything when no view is given.
        if(v == null)
            return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the view's window token only when the input method manager
        // exists and reports itself active.
        if(imm != null && imm.isActive())
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
    }

    /**
     * Wires the title, rules and date picker; block and row fields get their own watchers in
     * addView and addChildView.
     */
    private void initListener() {
        tvActivityTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm is enabled only when the new title text and the trimmed rules are
                // non-empty, every block and row field is filled, and all four dates are set. The
                // title is checked untrimmed here, so a title of only spaces passes this watcher.
                if (GeneralUtils.isNotNullOrZeroLenght(s.toString())&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        getPreCouponInfoIsEmpty()&&hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the title watcher, with the title read from the field and trimmed,
                // and the new rules text checked as typed.
                if (GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&hasUseEnd&&hasUseStart&&hasPreEnd&&hasPreStart
                        &&getPreCouponInfoIsEmpty()&&GeneralUtils.isNotNullOrZeroLenght(s.toString())) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter after each edit, e.g. 37 characters show as "37/500"; the
                // 500 is display text only and is not enforced here.
                String content = etRule.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    int length = content.length();
                    tvWordCount.setText(length + "/500");
                } else {
                    tvWordCount.setText("0/500");
                }
            }
        });
        // Runs for any of the four date fields; each branch checks the chosen date against today
        // and against the related date already set, and returns early with a toast when a check
        // fails.
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picker hands back the TextView that onClick attached, so comparing
                // references picks the branch.
                TextView tv = pvTime.getTextView();
                // Today and the selection both go through the same BgmUtils format-then-parse
                // round trip, so they are compared in the same form.
                Date nowDate = BgmUtils.parseToDate(BgmUtils.formatDate(Calendar.getInstance().getTime()));
                Date dateSelect = BgmUtils.parseToDate(BgmUtils.formatDate(date));
                // Prepay start may not be before today, or after the prepay end once one is set.
                if (tv == tvPreStartTime) {
                    if (nowDate.after(dateSelect)) {
                        ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_pre_save_start_time_forbidden_0));
                        return;
                    }
                    // Only checked when the prepay end has been accepted, because until then its
                    // text is not a date.
                    if (hasPreEnd && dateSelect.after(BgmUtils.parseToDate(tvPreEndTime.getText().toString()))) {
                        ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_pre_save_start_end_later_time_forbidden_10));
                        return;
                    }
                    hasPreStart = true;
                } else if (tv == tvPreEndTime) {
                    // Prepay end may not be before today, or before the prepay start when one is
                    // set; the two branches differ only in that second check.
                    if (hasPreStart) {
                        Date preStartTime = BgmUtils.parseToDate(tvPreStartTime.getText().toString());
                        if (nowDate.after(dateSelect)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_pre_save_end_time_forbidden_0));
                            return;
                        }
                        if (preStartTime.after(dateSelect)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_pre_save_start_end_more_than_time_forbidden_1));
                            return;
                        }
                    } else {
                        if (nowDate.after(dateSelect)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_pre_save_end_time_forbidden_0));
                            return;
                        }
                    }
                    // The prepay end may also not fall after an already chosen coupon use end.
                    if (hasUseEnd && dateSelect.after(BgmUtils.parseToDate(tvUseEndTime.getText().toString()))) {
                        ToastUtil.showMessage("预存结束时间不能晚于券结束使用时间");
                        return;
                    }
                    hasPreEnd = true;
                } else if (tv == tvUseStartTime) {
                    if (nowDate.after(dateSelect)) {
                        ToastUtil.showMessage("券开始使用时间不能早于当前时间");
                        return;
                    }
                    if (hasUseEnd && dateSelect.after(BgmUtils.parseToDate(tvUseEndTime.getText().toString()))) {
                        ToastUtil.showMessage("券开始使用时间不能晚于券结束使用时间");
                        return;
                    }
                    hasUseStart = true;
                } else if (tv == tvUseEndTime) {
                    if (nowDate.after(dateSelect)) {
                        ToastUtil.showMessage("券结束使用时间不能早于当前时间");
                        return;
                    }
                    if (hasUseStart && BgmUtils.parseToDate(tvUseStartTime.getText().toString()).after(dateSelect)) {
                        ToastUtil.showMessage("券结束使用时间不能早于券开始使用时间");
                        return;
                    }
                    hasUseEnd = true;

                }
                // Reached only after the chosen date passed its branch, so the flag just set
                // counts toward enabling confirm.
                if (GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        getPreCouponInfoIsEmpty()&&hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
                // Written after the flag and button update; a rejected date returns earlier and
                // leaves the old text and flag as they were.
                tv.setText(BgmUtils.formatDate(date));
            }
        });
    }
    /**
     * Inflates one prepaid-coupon block with its first coupon row and hooks up its add-row,
     * add-block, delete and amount watchers. Callers keep the count at five or below: initView
     * adds the first block and the add-block click adds more only while fewer than five exist.
     */
    private void addView() {
        // Inflated with a null parent, so the layout's own root layout params are not applied
        // before addView attaches it.
        View viewParent = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lsy_pos_sales_deposit_against_cash_item_add_coupon_parent, null);
        LinearLayout llCouponChildContent = viewParent.findViewById(R.id.ll_coupon_child_content);
        TextView tvPreName = viewParent.findViewById(R.id.tv_pre_coupon_name);
        LinearLayout tvAddPreSave = viewParent.findViewById(R.id.tv_add_pre_save);
        ImageView ivPreDelete = viewParent.findViewById(R.id.iv_pre_delete);
        EditText etPreAmount = viewParent.findViewById(R.id.et_pre_amount);
        EditText etPlantSendNumber = viewParent.findViewById(R.id.et_plant_send_number);
        LinearLayout llAddCouponChild = viewParent.findViewById(R.id.ll_add_coupon_child);
        // Prepay amount input is filtered by DecimalDigitsInputFilter set up with 8 and 2.
        etPreAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 2)});
        // Restarts row numbering at 1 for the new block's first row, which decides that
        // addChildView hides that row's delete button.
        couponCount = 1;
        preCouponCount++;
        // Copied into a final local so the value is fixed before the shared counter can change.
        final int count1 = couponCount;
        // The first block can't be deleted, so its delete button starts hidden.
        if (preCouponCount == 1) {
            ivPreDelete.setVisibility(View.GONE);
        } else {
            ivPreDelete.setVisibility(View.VISIBLE);
        }
        // Label uses the running count, e.g. the third block reads "预存券3:"; resetCouponNumber
        // relabels by position after a delete.
        tvPreName.setText("预存券" + preCouponCount + ":");
        // The block is attached before the loop so the loop's child count includes it.
        llContent.addView(viewParent);
        if (llContent != null && llContent.getChildCount() > 0){
            for (int i = 0; i < llContent.getChildCount(); i++) {
                View childAt = llContent.getChildAt(i);
                LinearLayout tvAddPreSave1 = childAt.findViewById(R.id.tv_add_pre_save);
                ImageView ivPreDelete1 = childAt.findViewById(R.id.iv_pre_delete);
                // Only the last block keeps the add-block button, and it is hidden on that block
                // too once five blocks exist, e.g. with 3 blocks only index 2 shows it.
                if (llContent.getChildCount() == 5 || llContent.getChildCount() - 1 != i) {
                    tvAddPreSave1.setVisibility(View.GONE);
                } else {
                    tvAddPreSave1.setVisibility(View.VISIBLE);
                }
                // A lone block shows no delete button; with two or more, every block shows one.
                if (llContent.getChildCount() == 1) {
                    ImageView ivPreDelete2 = llContent.getChildAt(0).findViewById(R.id.iv_pre_delete);
                    ivPreDelete2.setVisibility(View.GONE);
                } else {
                    ImageView ivPreDelete2 = llContent.getChildAt(i).findViewById(R.id.iv_pre_delete);
                    ivPreDelete2.setVisibility(View.VISIBLE);
                }
            }
        }
        addChildView(llCouponChildContent, count1);
        // Adds a row to this block; the new row is empty, so confirm is disabled at once and only
        // a later watcher can enable it again.
        llAddCouponChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvConfirm.setEnabled(false);
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_NEW_COUPONS);
                couponCount += 1;
                final int count = couponCount;
                addChildView(llCouponChildContent, count);
                // After the add, more than 9 rows means ten are shown, so the add-row button is
                // hidden and no eleventh row can be added.
                if (llCouponChildContent.getChildCount() > 9) {
                    llAddCouponChild.setVisibility(View.GONE);
                } else {
                    llAddCouponChild.setVisibility(View.VISIBLE);
                }
            }
        });
        // The limit is read from the attached children, so a sixth block is refused with a toast;
        // the enable check runs in both cases.
        tvAddPreSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(llContent.getChildCount() < 5) {
                    addView();
                }
                else
                {
                    ToastUtil.showMessage("只能提交5个预存券");
                }
                if(GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        getPreCouponInfoIsEmpty()&&hasPreEnd&&hasPreStart&&hasUseStart&&hasUseEnd) {
                    tvConfirm.setEnabled(true);
                }
                else
                {
                    tvConfirm.setEnabled(false);
                }
            }
        });
        // Deleting is refused while only one block is counted; after removal the remaining blocks
        // are relabelled and the buttons reset.
        ivPreDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (preCouponCount > 1) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_DELETE_COUPONS);
                    llContent.removeView(viewParent);
                    preCouponCount--;
                    resetCouponNumber();
                    if(GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                            getPreCouponInfoIsEmpty()&&hasPreEnd&&hasPreStart&&hasUseStart&&hasUseEnd) {
                        tvConfirm.setEnabled(true);
                    }
                    else
                    {
                        tvConfirm.setEnabled(false);
                    }
                }
            }
        });
        // Same enable rule as the other watchers, with this field's new text taken from s.
        etPreAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (GeneralUtils.isNotNullOrZeroLenght(s.toString())&&
                        getPreCouponInfoIsEmpty()&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd) {
                    tvConfirm.setEnabled(true);
                }
                else
                {
                    tvConfirm.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPlantSendNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (GeneralUtils.isNotNullOrZeroLenght(s.toString())&&
                        getPreCouponInfoIsEmpty()&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd) {
                    tvConfirm.setEnabled(true);
                }
                else
                {
                    tvConfirm.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Binds the fixed fields, routes their clicks to onClick, creates the date picker in
     * year-month-day mode and adds the first prepaid-coupon block, so the form never starts empty.
     */
    private void initView() {
        llAddCoupon = findViewById(R.id.ll_add_coupon);
        llContent = findViewById(R.id.ll_content);
        tvActivityTitle = findViewById(R.id.tv_activity_title);
        tvPreStartTime = findViewById(R.id.tv_pre_start_time);
        tvPreEndTime = findViewById(R.id.tv_pre_end_time);
        tvUseStartTime = findViewById(R.id.tv_use_start_time);
        tvUseEndTime = findViewById(R.id.tv_use_end_time);
        tvFirstCouponNumber = findViewById(R.id.tv_coupon_number);
        tvWordCount = findViewById(R.id.tv_word_count);
        etRule = findViewById(R.id.et_rule);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvPreStartTime.setOnClickListener(this::onClick);
        tvPreEndTime.setOnClickListener(this::onClick);
        tvUseStartTime.setOnClickListener(this::onClick);
        tvUseEndTime.setOnClickListener(this::onClick);
        tvConfirm.setOnClickListener(this::onClick);
        // Not cyclic and cancelable; the picker is reused for all four fields.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        addView();
    }



    /**
     * Inflates one coupon row into the given block container and wires its delete button and
     * amount watchers; count is the row number the caller computed, and it decides whether this
     * row's own delete button starts hidden.
     */
    private void addChildView(LinearLayout llAddCouponChild, int count) {
        View viewChild = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lsy_pos_sales_deposit_against_cash_item_add_coupon_children, null, false);
        TextView tvCouponNumber = viewChild.findViewById(R.id.tv_coupon_number);
        EditText etDepositAmount = viewChild.findViewById(R.id.et_deposit_amount);
        EditText etUseCondition = viewChild.findViewById(R.id.et_use_condition);
        ImageView ivDelete = viewChild.findViewById(R.id.iv_delete);
        // Both row amounts are filtered by DecimalDigitsInputFilter set up with 8 and 1, unlike
        // the block's prepay amount.
        etDepositAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 1)});
        etUseCondition.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(8, 1)});
        if (count == 1) {
            ivDelete.setVisibility(View.GONE);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
        }
        llAddCouponChild.addView(viewChild);
        // Label is taken from the child count after adding, so a fourth row reads "优惠券4:".
        tvCouponNumber.setText("优惠券" + llAddCouponChild.getChildCount() + ":");
        // Re-applies the rule that only the first row lacks a delete button, whatever count was
        // passed.
        for (int i = 0; i < llAddCouponChild.getChildCount(); i++) {
            View viewChild1 = llAddCouponChild.getChildAt(i);
            ImageView ivDelete1 = viewChild1.findViewById(R.id.iv_delete);
            if (i == 0) {
                ivDelete1.setVisibility(View.GONE);
            } else {
                ivDelete1.setVisibility(View.VISIBLE);
            }

        }
        // Removal is refused while only one row remains; the rest are renumbered and the enable
        // rule rerun, since the removed row may have been the only empty one.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llAddCouponChild.getChildCount() > 1) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_DELETE_COUPONS);
                    llAddCouponChild.removeView(viewChild);
                    // resetChildCouponNum numbers rows from their position in the container, not
                    // from the value passed here.
                    resetChildCouponNum(llAddCouponChild, count - 1);
                    if(GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                            getPreCouponInfoIsEmpty()&&hasPreEnd&&hasPreStart&&hasUseStart&&hasUseEnd) {
                        tvConfirm.setEnabled(true);
                    }
                    else
                    {
                        tvConfirm.setEnabled(false);
                    }
                }
            }
        });
        // Same enable rule as the block watchers, with this field's new text taken from s.
        etUseCondition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (GeneralUtils.isNotNullOrZeroLenght(s.toString())&&getPreCouponInfoIsEmpty()&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd)
                {
                    tvConfirm.setEnabled(true);
                }
                else
                {
                    tvConfirm.setEnabled(false);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDepositAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (GeneralUtils.isNotNullOrZeroLenght(s.toString())&&getPreCouponInfoIsEmpty()&&GeneralUtils.isNotNullOrZeroLenght(etRule.getText().toString().trim())&&
                        GeneralUtils.isNotNullOrZeroLenght(tvActivityTitle.getText().toString().trim())&&hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd)
                {
                    tvConfirm.setEnabled(true);
                }
                else
                {
                    tvConfirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Renumbers rows as 1..n by position, hides the first row's delete button whenever any row
     * remains, and shows the block's add-row button again once fewer than ten rows exist. The
     * add-row button is found through the container's parent, so the container must sit directly
     * inside a LinearLayout that holds ll_add_coupon_child.
     */
    private void resetChildCouponNum(LinearLayout llAddCouponChild, int count) {
        if (llAddCouponChild != null && llAddCouponChild.getChildCount() > 0){
            for (int i = 0; i < llAddCouponChild.getChildCount(); i++) {
                View viewChild = llAddCouponChild.getChildAt(i);
                TextView tvCouponNumber = viewChild.findViewById(R.id.tv_coupon_number);
                ImageView ivDelete = viewChild.findViewById(R.id.iv_delete);
                ivDelete.setVisibility(View.VISIBLE);
                tvCouponNumber.setText("优惠券" + (i + 1) + ":");
                // For a single row this hides its delete button; otherwise the current row shows
                // one and row 0 is hidden again on each pass.
                if (llAddCouponChild.getChildCount() == 1) {
                    ImageView ivDelete1 = llAddCouponChild.getChildAt(0).findViewById(R.id.iv_delete);
                    ivDelete1.setVisibility(View.GONE);
                } else {
                    ImageView ivDelete1 = llAddCouponChild.getChildAt(i).findViewById(R.id.iv_delete);
                    ivDelete1.setVisibility(View.VISIBLE);
                    ImageView ivDelete2 = llAddCouponChild.getChildAt(0).findViewById(R.id.iv_delete);
                    ivDelete2.setVisibility(View.GONE);
                }
                if (llAddCouponChild.getChildCount() < 10){
                    LinearLayout linearParent = (LinearLayout) llAddCouponChild.getParent();
                    LinearLayout llAddCouponChild1 = linearParent.findViewById(R.id.ll_add_coupon_child);
                    llAddCouponChild1.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    /**
     * Returns true only when every block has a prepay amount and send number and every row in
     * every block has a use condition and deposit amount, all non-empty after trimming; it returns
     * false at the first empty field.
     */
    private boolean getPreCouponInfoIsEmpty()
    {
        for(int i = 0;i < llContent.getChildCount();i++)
        {
            View child = llContent.getChildAt(i);
            EditText etPreAmount = child.findViewById(R.id.et_pre_amount);
            EditText etPlantSendNumber = child.findViewById(R.id.et_plant_send_number);
            if(GeneralUtils.isNullOrZeroLenght(etPreAmount.getText().toString().trim())||
                    GeneralUtils.isNullOrZeroLenght(etPlantSendNumber.getText().toString().trim()))
            {
                return false;
            }
            LinearLayout llChildContent = child.findViewById(R.id.ll_coupon_child_content);
            for (int j = 0;j< llChildContent.getChildCount();j++)
            {
                View child1 = llChildContent.getChildAt(j);
                EditText etUseCondition = child1.findViewById(R.id.et_use_condition);
                EditText etDepositAmount = child1.findViewById(R.id.et_deposit_amount);
                if (GeneralUtils.isNullOrZeroLenght(etUseCondition.getText().toString().trim())
                        ||GeneralUtils.isNullOrZeroLenght(etDepositAmount.getText().toString().trim()))
                {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Final check before the confirmation dialog: cross-checks the four dates, checks amounts in
     * each block, then rejects any two blocks with the same prepay amount and row values. It shows
     * a toast and returns false at the first failure.
     */
    private boolean checkTime() {
        // Use start may not be before prepay start and use end may not be before prepay end; these
        // pairs are not compared in the picker listener.
        if(hasPreStart&&hasPreEnd&&hasUseStart&&hasUseEnd)
        {
            Date useStartTime = BgmUtils.parseToDate(tvUseStartTime.getText().toString());
            Date useEndTime = BgmUtils.parseToDate(tvUseEndTime.getText().toString());
            Date preStartTime = BgmUtils.parseToDate(tvPreStartTime.getText().toString());
            Date preEndTime = BgmUtils.parseToDate(tvPreEndTime.getText().toString());
            if (useStartTime.before(preStartTime)) {
                ToastUtil.showMessage("券开始使用时间不可早于预存开始时间");
                return false;
            }
            if (useEndTime.before(preEndTime)) {
                ToastUtil.showMessage("券结束使用时间不可早于预存结束时间");
                return false;
            }
        }
        // findViewById from a block view returns the first matching descendant, so the deposit and
        // use-condition values here come from the block's first coupon row.
        for (int i = 0;i < llContent.getChildCount();i++)
        {
            View child = llContent.getChildAt(i);
            EditText etPreAmount = child.findViewById(R.id.et_pre_amount);
            EditText etDepositAmount = child.findViewById(R.id.et_deposit_amount);
            EditText etUseCondition = child.findViewById(R.id.et_use_condition);
            EditText etPlantSendNumber = child.findViewById(R.id.et_plant_send_number);
            String preAmount = etPreAmount.getText().toString().trim();
            String depositAmount = etDepositAmount.getText().toString().trim();
            String useCondition = etUseCondition.getText().toString().trim();
            String planySendNumber = etPlantSendNumber.getText().toString().trim();
            // Parses the trimmed text; the confirm button is only enabled while every field is
            // non-empty.
            BigDecimal preAmountDecimal = new BigDecimal(preAmount);
            BigDecimal depositAmountDecimal = new BigDecimal(depositAmount);
            BigDecimal useConditionDecimal = new BigDecimal(useCondition);
            BigDecimal planySendNumberDecimal = new BigDecimal(planySendNumber);
            // Each value must be strictly positive, e.g. "0" or "0.0" is rejected.
            if(new BigDecimal(0).compareTo(preAmountDecimal) >= 0)
            {
                ToastUtil.showMessage("预存金额需要大于0");
                return false;
            }
            if(new BigDecimal(0).compareTo(depositAmountDecimal) >= 0)
            {
                ToastUtil.showMessage("抵扣金额需要大于0");
                return false;
            }
            if(new BigDecimal(0).compareTo(useConditionDecimal) >= 0)
            {
                ToastUtil.showMessage("使用条件中的金额需要大于0");
                return false;
            }
            if(new BigDecimal(0).compareTo(planySendNumberDecimal) >= 0)
            {
                ToastUtil.showMessage("发放优惠券数量需要大于0");
                return false;
            }
            // The prepay amount must be strictly below the first row's deposit amount; equal
            // values are refused too, e.g. 50 and 50.
            if(preAmountDecimal.compareTo(depositAmountDecimal)>=0)
            {
                ToastUtil.showMessage("预存金额不可大于抵用金额");
                return false;
            }
            // The deposit may equal the use condition but not exceed it, e.g. 20 and 20 pass while
            // 30 and 20 fail.
            if(depositAmountDecimal.compareTo(useConditionDecimal)>0)
            {
                ToastUtil.showMessage("抵用金额不可大于使用条件中的金额");
                return false;
            }
            // Applies the positive and deposit-not-above-condition rules to every row of the
            // block.
            LinearLayout llChildContent = child.findViewById(R.id.ll_coupon_child_content);
            for (int j = 0; j < llChildContent.getChildCount(); j++)
            {
                View child1 = llChildContent.getChildAt(j);
                EditText etRowDeposit = child1.findViewById(R.id.et_deposit_amount);
                EditText etRowCondition = child1.findViewById(R.id.et_use_condition);
                BigDecimal rowDepositDecimal = new BigDecimal(etRowDeposit.getText().toString().trim());
                BigDecimal rowConditionDecimal = new BigDecimal(etRowCondition.getText().toString().trim());
                if(new BigDecimal(0).compareTo(rowDepositDecimal) >= 0)
                {
                    ToastUtil.showMessage("抵扣金额需要大于0");
                    return false;
                }
                if(new BigDecimal(0).compareTo(rowConditionDecimal) >= 0)
                {
                    ToastUtil.showMessage("使用条件中的金额需要大于0");
                    return false;
                }
                if(rowDepositDecimal.compareTo(rowConditionDecimal)>0)
                {
                    ToastUtil.showMessage("抵用金额不可大于使用条件中的金额");
                    return false;
                }
            }
        }

        // Builds one signature per block: the prepay amount plus the row deposits and use
        // conditions, each joined with commas in row order.
        List<CouponDataBean> list = new ArrayList<>();
        for(int i = 0;i < llContent.getChildCount();i++)
        {
            View child = llContent.getChildAt(i);
            EditText etPreAmount = child.findViewById(R.id.et_pre_amount);
            EditText etDepositAmount = child.findViewById(R.id.et_deposit_amount);
            EditText etUseCondition = child.findViewById(R.id.et_use_condition);
            String preAmount = etPreAmount.getText().toString().trim();
            String depositAmount = etDepositAmount.getText().toString().trim();
            String useCondition = etUseCondition.getText().toString().trim();
            LinearLayout llChildContent = child.findViewById(R.id.ll_coupon_child_content);
            // Starts at 1 because row 0's values were already read from the block view, e.g. rows
            // (20,200) and (30,300) give value "20,30" and condition "200,300".
            for (int j = 1; j < llChildContent.getChildCount(); j++)
            {
                View child1 = llChildContent.getChildAt(j);
                EditText etRowDeposit = child1.findViewById(R.id.et_deposit_amount);
                EditText etRowCondition = child1.findViewById(R.id.et_use_condition);
                depositAmount += "," + etRowDeposit.getText().toString().trim();
                useCondition += "," + etRowCondition.getText().toString().trim();
            }
            CouponDataBean couponData = new CouponDataBean();
            couponData.cost = preAmount;
            couponData.value = depositAmount;
            couponData.condition = useCondition;
            list.add(couponData);
        }
        // Compares every pair of blocks once; two blocks whose three strings all match are
        // rejected. The strings are compared as text, so "20" and "20.0" count as different.
        for (int i = 0;i < list.size();i++)
        {
            CouponDataBean couponData = list.get(i);
            for(int j = i+1;j < list.size();j++)
            {
                CouponDataBean couponData2 = list.get(j);
                if (couponData.cost.equals(couponData2.cost) && couponData.value.equals(couponData2.value)
                        && couponData.condition.equals(couponData2.condition))
                {
                    ToastUtil.showMessage("存在相同的券，请修改");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * After a block is removed, relabels blocks 1..n by position, hides the delete button when
     * only one block is left, and shows the add-block button on the last block while fewer than
     * five remain.
     */
    private void resetCouponNumber() {
        if (llContent != null && llContent.getChildCount() > 0){
            for (int i = 0; i < llContent.getChildCount(); i++) {
                View viewParent = llContent.getChildAt(i);
                TextView tvPreName = viewParent.findViewById(R.id.tv_pre_coupon_name);
                ImageView ivPreDelete = viewParent.findViewById(R.id.iv_pre_delete);
                ivPreDelete.setVisibility(View.VISIBLE);
                tvPreName.setText("预存券" + (i + 1) + ":");
                if (llContent.getChildCount() == 1) {
                    ImageView ivPreDelete1 = llContent.getChildAt(0).findViewById(R.id.iv_pre_delete);
                    ivPreDelete1.setVisibility(View.GONE);
                } else {
                    ImageView ivPreDelete2 = llContent.getChildAt(i).findViewById(R.id.iv_pre_delete);
                    ivPreDelete2.setVisibility(View.VISIBLE);
                }
                if (llContent.getChildCount() < 5){
                   LinearLayout tvAddPreSave = llContent.getChildAt(llContent.getChildCount()-1).findViewById(R.id.tv_add_pre_save);
                    tvAddPreSave.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Shows a confirmation dialog from a custom layout; each button first records a click event,
     * then runs its listener if one was given, then dismisses the dialog. Empty title or text
     * hides the matching view.
     */
    private void showCustomizeDialog(String title, String text, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_confirm_new_act_dialog, null);
        // setContentView is called after show(), so the inflated layout replaces the content the
        // AlertDialog sets up when it is shown.
        dialog.show();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background lets the layout's own background show, and the width is set
            // from a dimension resource.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getResources().getDimensionPixelOffset(R.dimen.public_space_540px);
            window.setAttributes(params);
        }
        TextView tvTitle = view.findViewById(R.id.tv_dialog_customize_title);
        TextView tvText = view.findViewById(R.id.tv_dialog_customize_content);
        TextView tvLeft = view.findViewById(R.id.tv_dialog_customize_left);
        TextView tvRight = view.findViewById(R.id.tv_dialog_customize_right);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (TextUtils.isEmpty(text)) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(text);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_POPUPWINDOW_CANCEL);
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_POPUPWINDOW_DETERMINE);
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Called by the base activity to make the presenter, which is given this activity as its view.
     */
    @Override
    public NewActPresenter createPresenter() {
        return new NewActPresenter(this);
    }

    /**
     * Posts a refresh event for the activity list, then closes this screen.
     */
    @Override
    public void addDepositAgaintsCashSuccess() {
        EventBusProvider.postEvent(new ListRefreshEvent());
        ToastUtil.showMessage("活动创建成功");
        finish();


    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Builds the create request from the form and passes its JSON to the presenter. Prepay and use
     * start dates get " 00:00:00" appended and the end dates " 23:59:59", so each period covers
     * whole days, e.g. a date shown as D is sent as "D 23:59:59".
     */
    private void submit() {
        activityTitle = tvActivityTitle.getText().toString().trim();
        preStartTimeData = tvPreStartTime.getText().toString().trim() + " 00:00:00";
        preEndTimeData = tvPreEndTime.getText().toString().trim() + " 23:59:59";
        useStartTimeData = tvUseStartTime.getText().toString().trim() + " 00:00:00";
        useEndTimeData = tvUseEndTime.getText().toString().trim() + " 23:59:59";
        ruleDesc = etRule.getText().toString().trim();

        PreCouponRequestBeanReq preCouponRequestBean = new PreCouponRequestBeanReq();
        preCouponRequestBean.activityTitle = activityTitle;
        preCouponRequestBean.startTime = preStartTimeData;
        preCouponRequestBean.endTime = preEndTimeData;
        preCouponRequestBean.useStartTime = useStartTimeData;
        preCouponRequestBean.useEndTime = useEndTimeData;
        preCouponRequestBean.activityDesc = ruleDesc;
        // The store code comes from the logged-in session.
        preCouponRequestBean.storeCode = BaseLoginManager.getStoreCode();
        List<PreCouponInfoBean> preCouponInfoBeanList = new ArrayList<>();
        // One package per block in screen order, with its prepay amount as packageCost and send
        // number as totalNum.
        for (int i = 0; i < llContent.getChildCount(); i++) {
            View viewPre = llContent.getChildAt(i);
            EditText etPreAmount = viewPre.findViewById(R.id.et_pre_amount);
            EditText etPlantSendNumber = viewPre.findViewById(R.id.et_plant_send_number);
            LinearLayout llCouponChild = viewPre.findViewById(R.id.ll_coupon_child_content);
            String preAmount = etPreAmount.getText().toString().trim();
            PreCouponInfoBean preCouponInfoBean = new PreCouponInfoBean();
            preCouponInfoBean.packageCost = preAmount;
            preCouponInfoBean.totalNum = etPlantSendNumber.getText().toString().trim();
            List<PreChildCouponInfoBean> preChildCouponInfoBeanList = new ArrayList<>();
            // Each row becomes a template: the use condition is sent as couponLevel and the
            // deposit amount as couponValue.
            for (int ii = 0; ii < llCouponChild.getChildCount(); ii++) {
                View viewChild = llCouponChild.getChildAt(ii);
                EditText etUseCondition = viewChild.findViewById(R.id.et_use_condition);
                EditText etDepositAmount = viewChild.findViewById(R.id.et_deposit_amount);
                PreChildCouponInfoBean preChildCouponInfoBean = new PreChildCouponInfoBean();
                preChildCouponInfoBean.couponLevel = etUseCondition.getText().toString().trim();
                preChildCouponInfoBean.couponValue = etDepositAmount.getText().toString().trim();
                preChildCouponInfoBeanList.add(preChildCouponInfoBean);
            }
            preCouponInfoBean.couponTemplateVOList = preChildCouponInfoBeanList;
            preCouponInfoBeanList.add(preCouponInfoBean);
        }
        preCouponRequestBean.couponPackageVOList = preCouponInfoBeanList;
        // The whole bean is serialised with Gson and passed to the presenter as a string.
        Gson gson = new Gson();
        String reqBody = gson.toJson(preCouponRequestBean);
        presenter.addDepositAgainstCash(reqBody);

    }


    /**
     * The four date fields hide the keyboard and open the shared picker on their own TextView;
     * confirm validates and asks before submitting.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pre_start_time) {
            HideKeyboard(tvActivityTitle);
            if (!pvTime.isShowing()) {
                pvTime.setTextView(tvPreStartTime);
                // Opens on today until a date has been accepted, then on the date already shown;
                // the isShowing check keeps a second tap from reconfiguring an open picker.
                pvTime.setTime(!hasPreStart?new Date():BgmUtils.parseToDate(tvPreStartTime.getText().toString()));
                pvTime.show();
            }
        } else if (v.getId() == R.id.tv_pre_end_time) {
            HideKeyboard(tvActivityTitle);
            if (!pvTime.isShowing()) {
                pvTime.setTextView(tvPreEndTime);
                pvTime.setTime(!hasPreEnd?new Date():BgmUtils.parseToDate(tvPreEndTime.getText().toString()));
                pvTime.show();
            }
        } else if (v.getId() == R.id.tv_use_start_time) {
            HideKeyboard(tvActivityTitle);
            if (!pvTime.isShowing()) {
                pvTime.setTextView(tvUseStartTime);
                pvTime.setTime(!hasUseStart?new Date():BgmUtils.parseToDate(tvUseStartTime.getText().toString()));
                pvTime.show();
            }
        } else if (v.getId() == R.id.tv_use_end_time) {
            HideKeyboard(tvActivityTitle);
            if (!pvTime.isShowing()) {
                pvTime.setTextView(tvUseEndTime);
                pvTime.setTime(!hasUseEnd?new Date():BgmUtils.parseToDate(tvUseEndTime.getText().toString()));
                pvTime.show();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // The dialog is shown only after checkTime passes; submit runs only from its right
            // button, and the left button just dismisses.
            if (checkTime()) {
                showCustomizeDialog("", "请检查活动信息是否正确，确认创建后不可修改", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.DEPOSIT_AGAINST_CASH_FINISH);
                        submit();

                    }
                });
            }
        }
    }
}
