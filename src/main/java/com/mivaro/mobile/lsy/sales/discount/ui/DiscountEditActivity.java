/*
 * Lets a merchant create or edit a full-reduction promotion: name, start and end dates, threshold
 * type, which goods it covers, and up to five tiers of threshold-and-discount rules, which are
 * then validated and submitted. One ActivityData instance is the shared model. It is read from the
 * launching intent or built with defaults in initData, every picker and click handler writes into
 * it, and the update*Label methods redraw labels and show or hide sections from its codes. Rule
 * rows exist only as DiscountItemView children of contentContainer until submitActivity copies
 * them back into the model. Server calls go through ActivityAddPresenter, whose results return
 * through the IActivityAddView callbacks near the end of the class.
 */
package com.mivaro.mobile.lsy.sales.discount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.sales.common.view.generalview.SimpleDialog;
import com.mivaro.mobile.lsy.sales.common.view.pickerview.OptionsPickerListView;
import com.mivaro.mobile.lsy.sales.common.view.wheelview.view.TimePickerView;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityData;
import com.mivaro.mobile.lsy.sales.discount.bean.ActivityGoodsResp;
import com.mivaro.mobile.lsy.sales.discount.bean.Category;
import com.mivaro.mobile.lsy.sales.discount.bean.DiscountOption;
import com.mivaro.mobile.lsy.sales.discount.bean.FullReductionRuleVO;
import com.mivaro.mobile.lsy.sales.discount.event.ListRefreshEvent;
import com.mivaro.mobile.lsy.sales.discount.presenter.ActivityAddPresenter;
import com.mivaro.mobile.lsy.sales.discount.utils.TimeUtil;
import com.mivaro.mobile.lsy.sales.discount.view.IActivityAddView;
import com.mivaro.mobile.lsy.sales.discount.widget.DiscountItemView;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscountEditActivity
        extends SuningLsyBaseActivity<ActivityAddPresenter, IActivityAddView>
        implements IActivityAddView, View.OnClickListener {

    /**
     * Intent extra key under which the caller passes a Serializable ActivityData; when that extra
     * is present, initData puts the page into edit mode.
     */
    public static final String ARG_BUNDLE = "ARG_BUNDLE";

    /**
     * Categories fetched from the server and kept after the first successful fetch; null means not
     * loaded yet, which makes showCategoryPicker request them instead of opening.
     */
    private List<Category> categoryList;

    private View rootView;

    private EditText nameEdit;
    private DelImgView nameDeleteView;

    private View startTimeLayout;
    private TextView startTimeText;

    private View endTimeLayout;
    private TextView endTimeText;

    private View discountTypeLayout;//满减类型
    private TextView discountTypeText;
    /**
     * Built lazily the first time the type row is tapped and reused afterwards, so its preselected
     * option reflects the model only at build time; the other two pickers below work the same way.
     */
    private OptionsPickerListView discountTypePicker;

    private View fitTypeLayout;
    private TextView fitTypeText;
    private OptionsPickerListView limitPicker;

    private View categoryLayout;
    private TextView categoryText;
    private OptionsPickerListView categoryPicker;

    private View goodsLayout;
    private TextView goodsText;

    private View favourTypeLayout;
    private View favourStepLayout;
    private ImageView stepImage;
    private View cycleLayout;
    private ImageView cycleImage;

    private LinearLayout contentContainer;
    private View addRuleButton;
    private TextView saveButton;
    /**
     * A single date picker serves both the start and the end row; pickerMode tells its listener
     * which field a chosen date belongs to.
     */
    private TimePickerView timePicker;

    /**
     * The model that every handler reads and writes; initData guarantees it is non-null before any
     * view is drawn.
     */
    private ActivityData activityData;

    /**
     * Passed unchanged to presenter.saveActivity so the save request says whether to create or
     * update.
     */
    private String actionType = "1";//1-新增 2-编辑

    /**
     * Request code for the goods selection page; onActivityResult ignores results for any other
     * code.
     */
    private static final int PAGE_REQ_CODE = 10101;

    /**
     * Set just before the shared time picker is shown and read when a date is confirmed.
     */
    private int pickerMode;//0-开始时间 1-结束时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_discount_edit, true);
        // Views must be looked up before listeners are attached and before initData fills them, so
        // these three calls must keep this order.
        initView();
        initListener();
        initData();
    }


    private void initData() {
        // Without the extra, activityData stays null and the block below treats the page as create
        // mode.
        if (getIntent() != null) {
            activityData = (ActivityData) getIntent().getSerializableExtra(ARG_BUNDLE);
        }

        if (activityData == null) {
            // Defaults for a new activity: amount threshold, all goods, and ruleType 2, the option
            // updateRuleTypeViews marks on the step icon. The labels and the first empty rule row
            // are drawn from these values.
            activityData = new ActivityData();
            activityData.setFullType("1");
            activityData.setDiscountType("1");
            activityData.setLimitItemFlag("2");
            activityData.setRuleType("2");
        } else {
            setHeaderTitle("编辑活动");
            actionType = "2";
        }
        // Only edited activities restricted to specific goods have a server-side goods list to
        // load; it arrives later in getSelectedGoodsSuccess, so the goods label can stay blank
        // until then.
        if ("2".equals(actionType) && "1".equals(activityData.getLimitItemFlag()) && "2".equals(activityData.getLimitLevel())) {
            //编辑指定商品时获取商品数据
            presenter.getSelectGoods(activityData.getActId());
        }
        refreshView();
    }

    /**
     * Copies the plain text fields from the model into their views, then redraws everything that
     * depends on the model's codes.
     */
    private void refreshView() {
        if (activityData != null) {
            nameEdit.setText(activityData.getActName());
            startTimeText.setText(activityData.getStartTime());
            endTimeText.setText(activityData.getEndTime());

            refreshAllViews();
        }
    }

    /**
     * Redraws every label, section visibility and rule row from the model; it runs on first
     * display and after each threshold type change, because that change affects both the rules and
     * which sections are visible.
     */
    private void refreshAllViews() {
        updateFullTypeLabel();
        updateLimitLabel();
        updateCategoryLabel();
        updateGoodsLabel();
        updateRuleTypeViews();
        rebuildRuleItems();
    }

    /**
     * Drops any saved rules and leaves one empty row; used when the rule style switches, because
     * existing rows carry the old prefix and row limit.
     */
    private void resetRuleList() {
        activityData.setFullReductionRuleVOList(null);
        rebuildRuleItems();
    }

    /**
     * Rows are rebuilt from scratch: one per saved rule in list order, or exactly one empty row
     * when there are none, so the container is never empty after a rebuild.
     */
    private void rebuildRuleItems() {
        contentContainer.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(activityData.getFullReductionRuleVOList())) {
            for (FullReductionRuleVO ruleVO : activityData.getFullReductionRuleVOList()) {
                addRuleItem(ruleVO.getFullValue(), ruleVO.getDiscountValue());
            }
        } else {
            addRuleItem("", "");
        }
    }

    private void initListener() {
        // The header back arrow behaves like the system back key: it logs the same statistics
        // event and may ask for confirmation.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_EDIT_PAGE_CLICK_BACK);
                showDialog();
            }
        });
        // Lets the delete icon clear the name field.
        nameDeleteView.setOperEditText(nameEdit);
        // 活动名称输入过滤
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15), nameFilter});
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        discountTypeLayout.setOnClickListener(this);
        fitTypeLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        goodsLayout.setOnClickListener(this);

        favourStepLayout.setOnClickListener(this);
        cycleLayout.setOnClickListener(this);

        addRuleButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // A rejected date shows a toast and returns without touching the label or the model; only
        // accepted dates are written to both.
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Today and the chosen date both go through the same TimeUtil format-then-parse
                // round trip, so they are compared at the precision that format keeps rather than
                // with raw clock times.
                Date nowDate = TimeUtil.parseToDate(TimeUtil.formatDate(Calendar.getInstance().getTime()));
                Date selectDate = TimeUtil.parseToDate(TimeUtil.formatDate(date));
                // The upper bound is exactly one year from now, so for both start and end a date
                // up to one year ahead passes and a later one is refused.
                if (selectDate.after(getMaxDate())) {
                    ToastUtil.showMessage(DiscountEditActivity.this, "时间跨度不能超过1年");
                    return;
                }
                if (pickerMode == 0) {
                    // compareTo >= 0 means the chosen date is not after today's, so the earliest
                    // accepted start is tomorrow, matching getDefaultDate.
                    if (nowDate.compareTo(selectDate) >= 0) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "开始时间需晚于今天");
                        return;
                    }
                    //开始时间不能晚于结束时间
                    if (!TextUtils.isEmpty(endTimeText.getText()) && selectDate.after(TimeUtil.parseToDate(endTimeText.getText().toString()))) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "开始时间不能晚于结束时间");
                        return;
                    }
                    // The start may equal the end, because only a strictly later start is refused
                    // above.
                    startTimeText.setText(TimeUtil.formatDate(date));
                    activityData.setStartTime(TimeUtil.formatDate(date));
                } else {
                    // End dates face the same not-today rule as start dates, so the shortest
                    // activity runs from tomorrow to tomorrow.
                    if (nowDate.compareTo(selectDate) >= 0) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "结束时间需晚于今天");
                        return;
                    }
                    //结束时间不能早于开始时间
                    if (!TextUtils.isEmpty(startTimeText.getText()) && TimeUtil.parseToDate(startTimeText.getText().toString()).after(selectDate)) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "结束时间不能早于开始时间");
                        return;
                    }
                    // Writes the formatted date to both view and model; validateForm checks the
                    // view text while submit sends the model, so the two must stay in step.
                    endTimeText.setText(TimeUtil.formatDate(date));
                    activityData.setEndTime(TimeUtil.formatDate(date));
                }
            }
        });
    }


    /**
     * Sets the create-mode title, which initData overwrites in edit mode, and caches every view
     * that onClick compares against.
     */
    private void initView() {
        setHeaderTitle("新增活动");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        rootView = findViewById(R.id.root_view);
        nameEdit = findViewById(R.id.et_active_name);
        nameDeleteView = findViewById(R.id.img_delete);
        startTimeLayout = findViewById(R.id.rl_coupon_time_get_start);
        startTimeText = findViewById(R.id.tv_coupon_time_get_start);
        endTimeLayout = findViewById(R.id.rl_coupon_time_get_end);
        endTimeText = findViewById(R.id.tv_coupon_time_give_end);
        discountTypeLayout = findViewById(R.id.ll_discount_type);
        discountTypeText = findViewById(R.id.gs_coupon_type);
        fitTypeLayout = findViewById(R.id.ll_fit_type);
        fitTypeText = findViewById(R.id.gs_select_type);
        categoryLayout = findViewById(R.id.ll_category_type);
        categoryText = findViewById(R.id.gs_category_type);
        goodsLayout = findViewById(R.id.ll_goods_type);
        goodsText = findViewById(R.id.gs_goods_type);
        favourTypeLayout = findViewById(R.id.ll_favour_type);
        favourStepLayout = findViewById(R.id.ll_favour_step_type);
        cycleLayout = findViewById(R.id.ll_favour_cycle_type);
        stepImage = findViewById(R.id.img_step);
        cycleImage = findViewById(R.id.img_cycle);
        contentContainer = findViewById(R.id.ll_content_container);
        addRuleButton = findViewById(R.id.ll_add);
        saveButton = findViewById(R.id.tv_save_btn);

        // Date-only picker whose wheels do not wrap around at the ends of their ranges.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setSubmitColor(getResources().getColor(R.color.pub_color_529EEE));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
    }

    /**
     * 活动名称的过滤，正则
     */
    InputFilter nameFilter = new InputFilter() {
        // Rejects the whole inserted chunk when any character falls outside digits, ASCII letters,
        // the U+4E00 to U+9FA5 range, hyphen and the parentheses the class also lists; returning
        // null keeps the input as typed. Pasting "ab!" therefore inserts nothing, while "ab-1" is
        // kept. Android runs the filters in array order, so this one sees input already cut by the
        // 15-character limit.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String speChat = "[^(0-9a-zA-Z\\u4E00-\\u9FA5\\-)]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                return "";
            } else {
                return null;
            }
        }
    };

    /**
     * fullType 1 shows the amount label; any other value, null included, shows the piece-count
     * label.
     */
    private void updateFullTypeLabel() {
        if ("1".equals(activityData.getFullType())) {
            discountTypeText.setText("满额");
        } else {
            discountTypeText.setText("满件");
        }
    }

    /**
     * Maps the three restriction codes to a label and to row visibility. Flag 1 with level 1 is
     * category mode. Flag 1 with any other level is goods mode, split by limitType 1 (usable
     * goods) or anything else (excluded goods). Any other flag means all goods.
     */
    private void updateLimitLabel() {
        if ("1".equals(activityData.getLimitItemFlag())) {
            if ("1".equals(activityData.getLimitLevel())) {
                fitTypeText.setText("指定品类");
                categoryLayout.setVisibility(View.VISIBLE);
                goodsLayout.setVisibility(View.GONE);
            } else {
                if ("1".equals(activityData.getLimitType())) {
                    fitTypeText.setText("指定可用商品");
                } else {
                    fitTypeText.setText("指定不可用商品");
                }
                categoryLayout.setVisibility(View.GONE);
                goodsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            fitTypeText.setText("全部商品");
            categoryLayout.setVisibility(View.GONE);
            goodsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The row stays only in category mode, where it shows the chosen names joined with the
     * enumeration comma. For example, three 3-character names join to 11 characters, so the label
     * shows the first 8 plus an ellipsis. Outside category mode the model's category list is
     * cleared, so a stale choice cannot be submitted.
     */
    private void updateCategoryLabel() {
        if ("1".equals(activityData.getLimitItemFlag()) && "1".equals(activityData.getLimitLevel())) {
            categoryLayout.setVisibility(View.VISIBLE);
            if (GeneralUtils.isNotNullOrZeroSize(activityData.getCategoryList())) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < activityData.getCategoryList().size(); i++) {
                    sb.append(activityData.getCategoryList().get(i).getCategoryName());
                    if (i != activityData.getCategoryList().size() - 1) {
                        sb.append("、");
                    }
                }
                String result = sb.toString();
                if (result.length() > 8) {
                    result = result.substring(0,8) + "...";
                }
                categoryText.setText(result);
            } else {
                categoryText.setText("");
            }
        } else {
            categoryLayout.setVisibility(View.GONE);
            activityData.setCategoryList(null);
        }
    }

    /**
     * In goods mode the label shows how many goods are selected; otherwise the row is hidden and
     * the model's goods list is cleared, as updateCategoryLabel does for categories.
     */
    private void updateGoodsLabel() {
        if ("1".equals(activityData.getLimitItemFlag()) && "2".equals(activityData.getLimitLevel())) {
            goodsLayout.setVisibility(View.VISIBLE);
            if (GeneralUtils.isNotNullOrZeroSize(activityData.getGoodsList())) {
                goodsText.setText("已选" + activityData.getGoodsList().size() + "种商品");
            } else {
                goodsText.setText("");
            }
        } else {
            goodsLayout.setVisibility(View.GONE);
            activityData.setGoodsList(null);
        }
    }

    /**
     * The step-or-cycle choice exists only for amount thresholds; ruleType 2 marks the step icon
     * and any other value marks the cycle icon.
     */
    private void updateRuleTypeViews() {
        if ("1".equals(activityData.getFullType())) {
            favourTypeLayout.setVisibility(View.VISIBLE);
            if ("2".equals(activityData.getRuleType())) {
                stepImage.setImageResource(R.mipmap.lsy_sales_selected_icon);
                cycleImage.setImageResource(R.mipmap.lsy_sales_unselected_icon);
            } else {
                stepImage.setImageResource(R.mipmap.lsy_sales_unselected_icon);
                cycleImage.setImageResource(R.mipmap.lsy_sales_selected_icon);
            }
        } else {
            favourTypeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The preselected option is decided only when the picker is first built; later opens reuse the
     * same picker.
     */
    private void showFullTypePicker() {
        if (discountTypePicker == null) {
            discountTypePicker = new OptionsPickerListView.Builder(DiscountEditActivity.this, new OptionsPickerListView.OnSingleOptionSelectListener<DiscountOption>() {
                @Override
                public void onOptionSelect(DiscountOption item) {
                    // fullType and discountType are kept equal. Choosing piece count forces
                    // ruleType 2, because the cycle option is hidden for that type and could not
                    // be switched back.
                    if (item != null) {
                        discountTypeText.setText(item.title);
                        activityData.setFullType(item.value);
                        activityData.setDiscountType(item.value);
                        if ("2".equals(item.value)) {
                            activityData.setRuleType("2");
                        }
                    }
                    // Runs even when no item arrives and even when the same type is chosen again,
                    // so every confirmation clears the rules and redraws, leaving one empty row in
                    // the current unit.
                    discountTypePicker.dismiss();
                    activityData.setFullReductionRuleVOList(null);
                    refreshAllViews();
                }
            }).setTitleText("满减类型").build();
            List<DiscountOption> list = new ArrayList<>();
            DiscountOption discount1 = new DiscountOption();
            discount1.title = "满额";
            discount1.value = "1";
            if ("1".equals(activityData.getFullType())) {
                discount1.setSelected(true);
            }
            list.add(discount1);

            DiscountOption discount2 = new DiscountOption();
            discount2.title = "满件";
            discount2.value = "2";
            if ("2".equals(activityData.getFullType())) {
                discount2.setSelected(true);
            }
            list.add(discount2);
            discountTypePicker.setOptions(list);
        }
        discountTypePicker.show();
    }

    /**
     * The preselected option is derived from the model's restriction codes when the picker is
     * first built, mirroring the mapping applied on selection.
     */
    private void showLimitPicker() {
        if (limitPicker == null) {
            limitPicker = new OptionsPickerListView.Builder(DiscountEditActivity.this, new OptionsPickerListView.OnSingleOptionSelectListener<DiscountOption>() {
                @Override
                public void onOptionSelect(DiscountOption item) {
                    if (item != null) {
                        fitTypeText.setText(item.title);
                        // Option values map to model codes. 1 sets flag 2 and clears level and
                        // type. 2 sets flag 1, level 1, type 1. 3 sets flag 1, level 2, type 1. 4
                        // sets flag 1, level 2, type 2.
                        if ("1".equals(item.value)) {
                            activityData.setLimitItemFlag("2");
                            activityData.setLimitLevel(null);
                            activityData.setLimitType(null);
                        } else {
                            activityData.setLimitItemFlag("1");
                            if ("2".equals(item.value)) {
                                activityData.setLimitLevel("1");
                                activityData.setLimitType("1");
                            } else {
                                activityData.setLimitLevel("2");
                                if ("3".equals(item.value)) {
                                    activityData.setLimitType("1");
                                } else {
                                    activityData.setLimitType("2");
                                }
                            }
                        }
                        // Any confirmed choice, even the current one, discards the chosen goods
                        // and categories; the three label updates then redraw only the restriction
                        // rows.
                        activityData.setGoodsList(null);
                        activityData.setCategoryList(null);

                        updateLimitLabel();
                        updateCategoryLabel();
                        updateGoodsLabel();
                    }
                    limitPicker.dismiss();
                }
            }).setTitleText("适用商品").build();
            List<DiscountOption> list = new ArrayList<>();
            DiscountOption discount1 = new DiscountOption();
            discount1.title = "全部商品";
            discount1.value = "1";
            list.add(discount1);

            DiscountOption discount2 = new DiscountOption();
            discount2.title = "指定品类";
            discount2.value = "2";
            list.add(discount2);

            DiscountOption discount3 = new DiscountOption();
            discount3.title = "指定可用商品";
            discount3.value = "3";
            list.add(discount3);

            DiscountOption discount4 = new DiscountOption();
            discount4.title = "指定不可用商品";
            discount4.value = "4";
            list.add(discount4);

            if ("1".equals(activityData.getLimitItemFlag())) {
                if ("1".equals(activityData.getLimitLevel())) {
                    discount2.setSelected(true);
                } else {
                    if ("1".equals(activityData.getLimitType())) {
                        discount3.setSelected(true);
                    } else {
                        discount4.setSelected(true);
                    }
                }
            } else {
                discount1.setSelected(true);
            }
            limitPicker.setOptions(list);
        }
        limitPicker.show();
    }

    /**
     * Works in two passes. With no cached categories it only asks the presenter and returns;
     * getCategorySuccess then calls back here, and the picker opens now that the data is stored.
     */
    private void showCategoryPicker() {
        if (categoryList == null) {
            presenter.getCategory();
            return;
        }

        if (categoryPicker == null) {
            // Multi-select picker: the confirmed list replaces the model's categories as a whole.
            categoryPicker = new OptionsPickerListView.Builder(DiscountEditActivity.this, new OptionsPickerListView.OnOptionsSelectListener<Category>() {
                @Override
                public void onOptionsSelect(List<Category> item) {
                    activityData.setCategoryList(item);
                    updateCategoryLabel();
                    categoryPicker.dismiss();
                }
            }).setTitleText("选择品类").build();
            categoryPicker.setOptions(categoryList);
        }
        categoryPicker.show();
    }

    /**
     * Checks fields in screen order and stops at the first failure, showing a toast and returning
     * false. Emptiness is judged on the labels, not on the model, so a restriction counts as
     * filled once its label shows text.
     */
    private boolean validateForm() {
        if (nameEdit.getText() == null || StringUtil.isEmpty(nameEdit.getText().toString())) {
            ToastUtil.showMessage(DiscountEditActivity.this, "活动名称不可为空");
            return false;
        }
        if (startTimeText.getText() == null || StringUtil.isEmpty(startTimeText.getText().toString())) {
            ToastUtil.showMessage(DiscountEditActivity.this, "开始时间不可为空");
            return false;
        }
        if (endTimeText.getText() == null || StringUtil.isEmpty(endTimeText.getText().toString())) {
            ToastUtil.showMessage(DiscountEditActivity.this, "结束时间不可为空");
            return false;
        }
        if (discountTypeText.getText() == null || StringUtil.isEmpty(discountTypeText.getText().toString())) {
            ToastUtil.showMessage(DiscountEditActivity.this, "满减类型不可为空");
            return false;
        }
        if (fitTypeText.getText() == null || StringUtil.isEmpty(fitTypeText.getText().toString())) {
            ToastUtil.showMessage(DiscountEditActivity.this, "适用商品不可为空");
            return false;
        }
        if ("1".equals(activityData.getLimitItemFlag())) {
            if ("1".equals(activityData.getLimitLevel())) {
                if (categoryText.getText() == null || StringUtil.isEmpty(categoryText.getText().toString())) {
                    ToastUtil.showMessage(DiscountEditActivity.this, "选择品类不可为空");
                    return false;
                }
            } else if ("2".equals(activityData.getLimitLevel())){
                if (goodsText.getText() == null || StringUtil.isEmpty(goodsText.getText().toString())) {
                    ToastUtil.showMessage(DiscountEditActivity.this, "选择商品不可为空");
                    return false;
                }
            }
        }
        // Every row must have both fields filled (isInput) and a non-zero second value before any
        // ordering check runs.
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            DiscountItemView view = ((DiscountItemView) contentContainer.getChildAt(i));
            if (!view.isInput()) {
                ToastUtil.showMessage(DiscountEditActivity.this, "优惠内容不可为空");
                return false;
            } else {
                if (view.isEt2Zero()) {
                    ToastUtil.showMessage(DiscountEditActivity.this, "折扣需大于0");
                    return false;
                }
            }
        }
        // For amount thresholds, each row's threshold must exceed its reduction, with both parsed
        // as ints and 0 used for unparsable text: 100 and 10 passes, 10 and 10 fails. Piece-count
        // rows skip this check.
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            DiscountItemView view = ((DiscountItemView) contentContainer.getChildAt(i));
            if ("1".equals(activityData.getFullType()) && StringUtil.stringToInt(view.getEt1(), 0) <= StringUtil.stringToInt(view.getEt2(), 0)) {
                ToastUtil.showMessage(DiscountEditActivity.this, "满减门槛需大于减免金额");
                return false;
            }
        }
        // Adjacent rows must form rising tiers. For amounts, threshold and reduction both rise
        // strictly: 100/10 then 200/30 passes, while 200/30 then 200/40 fails on the threshold.
        // For piece counts the count rises while the second value, parsed as a double, must
        // strictly fall: 2 pieces at 9 then 3 at 8 passes, 2 at 8 then 3 at 9 fails.
        if (contentContainer.getChildCount() > 1) {
            for (int i = 1; i < contentContainer.getChildCount(); i++) {
                DiscountItemView preView = ((DiscountItemView) contentContainer.getChildAt(i - 1));
                DiscountItemView curView = ((DiscountItemView) contentContainer.getChildAt(i));
                if ("1".equals(activityData.getFullType())) {
                    int preFullValue = StringUtil.stringToInt(preView.getEt1(), 0);
                    int preDiscountValue = StringUtil.stringToInt(preView.getEt2(), 0);
                    int curFullValue = StringUtil.stringToInt(curView.getEt1(), 0);
                    int curDiscountValue = StringUtil.stringToInt(curView.getEt2(), 0);

                    if (preFullValue >= curFullValue) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "下一层级门槛额度需大于上一层级");
                        return false;
                    }
                    if (preDiscountValue >= curDiscountValue) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "下一层级减免额度需大于上一层级");
                        return false;
                    }
                } else {
                    int preFullValue = StringUtil.stringToInt(preView.getEt1(), 0);
                    double preDiscountValue = StringUtil.stringToDouble(preView.getEt2(), 0);
                    int curFullValue = StringUtil.stringToInt(curView.getEt1(), 0);
                    double curDiscountValue = StringUtil.stringToDouble(curView.getEt2(), 0);
                    if (preFullValue >= curFullValue) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "下一层级件数需大于上一层级");
                        return false;
                    }
                    if (preDiscountValue <= curDiscountValue) {
                        ToastUtil.showMessage(DiscountEditActivity.this, "下一层级的折扣需大于上一层级");
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Meant to run only after validateForm passes. Copies the name and every row into the model,
     * numbering rule levels from 1 in row order. actDesc joins each rule's text with a full-width
     * comma, so step-mode amount tiers 100/10 and 200/30 give 满100元减10元，满200元减30元. The dates are
     * already in the model from the time picker.
     */
    private void submitActivity() {
        activityData.setActName(nameEdit.getText().toString());
        List<FullReductionRuleVO> ruleList = new ArrayList<>();
        String ruleSummary = "";
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            DiscountItemView view = ((DiscountItemView) contentContainer.getChildAt(i));
            FullReductionRuleVO ruleVO = new FullReductionRuleVO();
            ruleVO.setFullValue(view.getEt1());
            ruleVO.setDiscountValue(view.getEt2());
            ruleVO.setRuleLevel((i + 1) + "");
            ruleList.add(ruleVO);
            ruleSummary += buildRuleText(activityData.getFullType(), ruleVO);
            if (i < contentContainer.getChildCount() - 1) {
                ruleSummary += "，";
            }
        }
        activityData.setFullReductionRuleVOList(ruleList);
        activityData.setActDesc(ruleSummary);

        // The result comes back through saveActivitySuccess or saveActivityFail; a retry after
        // failure rebuilds the rule list from the rows as they currently stand.
        presenter.saveActivity(actionType, activityData);
    }

    @Override
    public ActivityAddPresenter createPresenter() {
        return new ActivityAddPresenter(this);
    }

    /**
     * One year from the current instant, time of day included; the normalized chosen date is
     * compared against it.
     */
    private Date getMaxDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }

    /**
     * Tomorrow at the current time, shown when a date field is empty because today is never
     * accepted.
     */
    private Date getDefaultDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, +1);
        return calendar.getTime();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:ahp99TAAAA_pgtitle:活动新增页_体育_lsyshopid_roleid_companyid";
    }

    /**
     * Closes the soft keyboard before a picker or another page opens over the name field; the
     * window token comes from the root view cached in initView.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(rootView.getApplicationWindowToken(), 0);
        }
    }

    /**
     * Appends one rule row whose unit and prefix follow the model: amount or count from fullType,
     * the per-multiple prefix for ruleType 1 and the plain prefix otherwise. The add button is
     * then shown only while fewer than five rows exist and the style is not ruleType 1, so in that
     * style this method never leaves the button visible.
     */
    private void addRuleItem(final String et1, final String et2) {
        final DiscountItemView view = new DiscountItemView(DiscountEditActivity.this);
        if ("1".equals(activityData.getFullType())) {
            view.setType(DiscountItemView.Type.COST);
        } else {
            view.setType(DiscountItemView.Type.COUNT);
        }
        if ("1".equals(activityData.getRuleType())) {
            view.setTv1("每满");
        } else {
            view.setTv1("满");
        }
        view.setEt1(et1);
        view.setEt2(et2);
        view.setDeleteListener(deleteListener);
        contentContainer.addView(view);

        // Delete icons are switched on for every row only once two or more exist; a lone row gets
        // no icon from here.
        if (contentContainer.getChildCount() > 1) {
            for (int i = 0; i < contentContainer.getChildCount(); i++) {
                DiscountItemView itemView = ((DiscountItemView) contentContainer.getChildAt(i));
                itemView.showDeleteIcon(true);
            }
        }

        addRuleButton.setVisibility(View.VISIBLE);
        if (contentContainer.getChildCount() >= 5) {
            addRuleButton.setVisibility(View.GONE);
        }
        if ("1".equals(activityData.getRuleType())) {
            addRuleButton.setVisibility(View.GONE);
        }
    }

    /**
     * Removing a row can bring the count below five, so the add button comes back; when one row
     * remains, its delete icon is hidden, leaving that row on screen.
     */
    DiscountItemView.OnDeleteListener deleteListener = new DiscountItemView.OnDeleteListener() {
        @Override
        public void onDelete(DiscountItemView view) {
            contentContainer.removeView(view);
            if (contentContainer.getChildCount() < 5) {
                addRuleButton.setVisibility(View.VISIBLE);
            }
            if (contentContainer.getChildCount() == 1) {
                View v = contentContainer.getChildAt(0);
                if (v instanceof DiscountItemView) {
                    ((DiscountItemView) v).showDeleteIcon(false);
                }
            }
        }
    };

    /**
     * Builds one rule's readable text from the prefix, threshold, unit words and discount. The
     * amount type with 100 and 10 gives 满100元减10元, the count type with 3 and 8 gives 满3件打8折, and
     * ruleType 1 swaps the prefix for 每满. The type comes from the argument, but the rule style is
     * read from the model.
     */
    private String buildRuleText(String fullType, FullReductionRuleVO ruleVO) {
        String s = "";
        String quant = "";
        if ("1".equals(fullType)) {
            quant = "元减";
            s = "元";
        } else {
            quant = "件打";
            s = "折";
        }
        if ("1".equals(activityData.getRuleType())) {
            quant = "每满" + ruleVO.getFullValue() + quant;
        } else {
            quant = "满" + ruleVO.getFullValue() + quant;
        }
        return quant += ruleVO.getDiscountValue() + s;
    }

    /**
     * Only the goods page result is handled. Whenever it returns data, whatever the result code,
     * the list under the same key used to launch it replaces the model's goods and the label is
     * redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PAGE_REQ_CODE) {
            if (data != null && activityData != null) {
                List goods = (List) data.getSerializableExtra("PARAM_ACTIVITY_DETAIL");
                activityData.setGoodsList(goods);
                updateGoodsLabel();
            }
        }
    }

    /**
     * True when any user-entered text is present. The type and restriction labels are skipped
     * because refreshAllViews always fills them, so they would make every page look edited.
     */
    private boolean hasInputContent() {
        if (nameEdit.getText() != null && !StringUtil.isEmpty(nameEdit.getText().toString())) {
            return true;
        }
        if (startTimeText.getText() != null && !StringUtil.isEmpty(startTimeText.getText().toString())) {
            return true;
        }
        if (endTimeText.getText() != null && !StringUtil.isEmpty(endTimeText.getText().toString())) {
            return true;
        }
        if (categoryText.getText() != null && !StringUtil.isEmpty(categoryText.getText().toString())) {
            return true;
        }
        if (goodsText.getText() != null && !StringUtil.isEmpty(goodsText.getText().toString())) {
            return true;
        }

        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            DiscountItemView view = ((DiscountItemView) contentContainer.getChildAt(i));
            if (!TextUtils.isEmpty(view.getEt1()) || !TextUtils.isEmpty(view.getEt2())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Leaves at once when nothing has been entered; otherwise it asks for confirmation, finishes
     * only on the positive button and does nothing on the negative one.
     */
    private void showDialog() {
        if (!hasInputContent()) {
            finish();
            return;
        }
        SimpleDialog dialog = new SimpleDialog();
        dialog.setMsg("返回后已填写内容不会保留，\n确定要退出此页面吗？");
        dialog.setListener(new SimpleDialog.OnClickListener() {
            @Override
            public void onPositive(View v) {
                finish();
            }

            @Override
            public void onNegative(View v) {
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Caches the categories and re-enters showCategoryPicker, which now opens the picker instead
     * of fetching again.
     */
    @Override
    public void getCategorySuccess(List<Category> data) {
        categoryList = data;
        showCategoryPicker();
    }

    @Override
    public void getCategoryFail(String error) {
        ToastUtil.showMessage(DiscountEditActivity.this, error);
    }

    /**
     * Fills the goods list that initData requested for an edited goods-restricted activity, then
     * updates the count label.
     */
    @Override
    public void getSelectedGoodsSuccess(ActivityGoodsResp.BeanData data) {
        activityData.setGoodsList(data.dataList);
        updateGoodsLabel();
    }

    @Override
    public void getSelectedGoodsFail(String error) {
        ToastUtil.showMessage(DiscountEditActivity.this, error);
    }

    /**
     * Posts ListRefreshEvent on the event bus so list screens can reload, reports RESULT_OK to the
     * caller and closes.
     */
    @Override
    public void saveActivitySuccess() {
        EventBusProvider.postEvent(new ListRefreshEvent());
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void saveActivityFail(String error) {
        ToastUtil.showMessage(DiscountEditActivity.this, error);
    }

    /**
     * System back goes through the same statistics event and confirmation as the header arrow.
     */
    @Override
    public void onBackPressed() {
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_EDIT_PAGE_CLICK_BACK);
        showDialog();
    }

    /**
     * Shows the generic network failure text.
     */
    @Override
    public void loadError() {
        ToastUtil.showMessage(DiscountEditActivity.this, PSCNetBackUtils.getFailedMessage(null));
    }

    @Override
    public void noData() {
    }

    /**
     * Dispatches by view identity, comparing against the fields cached in initView.
     */
    @Override
    public void onClick(View v) {
        if (v == startTimeLayout) {
            hideKeyboard();
            // Skips reopening while the picker is already shown, which would also overwrite
            // pickerMode for a pending selection.
            if (!timePicker.isShowing()) {
                pickerMode = 0;

                Date showTime;
                // The picker opens on the field's current date, or on tomorrow when the field is
                // empty.
                if (!TextUtils.isEmpty(startTimeText.getText())) {
                    showTime = TimeUtil.parseToDate(startTimeText.getText().toString());
                } else {
                    showTime = getDefaultDate();
                }
                timePicker.setTime(showTime);
                timePicker.show();
            }
        } else if (v == endTimeLayout) {
            hideKeyboard();
            if (!timePicker.isShowing()) {
                pickerMode = 1;
                Date showTime;
                if (!TextUtils.isEmpty(endTimeText.getText())) {
                    showTime = TimeUtil.parseToDate(endTimeText.getText().toString());
                } else {
                    showTime = getDefaultDate();
                }
                timePicker.setTime(showTime);
                timePicker.show();
            }
        } else if (v == discountTypeLayout) {
            hideKeyboard();
            showFullTypePicker();
        } else if (v == fitTypeLayout) {
            hideKeyboard();
            showLimitPicker();
        } else if (v == categoryLayout) {
            hideKeyboard();
            showCategoryPicker();
        } else if (v == goodsLayout) {
            hideKeyboard();
            // Passes the current goods list so the selection page can start from it; the result
            // arrives in onActivityResult under the same key.
            Intent intent = new Intent(DiscountEditActivity.this, GoodsListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PARAM_ACTIVITY_DETAIL", (Serializable) activityData.getGoodsList());
            intent.putExtras(bundle);
            startActivityForResult(intent, PAGE_REQ_CODE);
        } else if (v == favourStepLayout) {
            // Only a real change of style resets the rows, so tapping the option that is already
            // chosen keeps the entered tiers.
            if (!"2".equals(activityData.getRuleType())) {
                stepImage.setImageResource(R.mipmap.lsy_sales_selected_icon);
                cycleImage.setImageResource(R.mipmap.lsy_sales_unselected_icon);
                activityData.setRuleType("2");
                resetRuleList();
            }
        } else if (v == cycleLayout) {
            if (!"1".equals(activityData.getRuleType())) {
                stepImage.setImageResource(R.mipmap.lsy_sales_unselected_icon);
                cycleImage.setImageResource(R.mipmap.lsy_sales_selected_icon);
                activityData.setRuleType("1");
                resetRuleList();
            }
        } else if (v == addRuleButton) {
            // Adds an empty row; addRuleItem hides this button once five rows exist or when
            // ruleType is 1.
            addRuleItem("", "");
        } else if (v == saveButton) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.DISCOUNT_ACTIVITY_EDIT_PAGE_CLICK_SAVE);
            // Nothing is sent unless every validation passes.
            if (validateForm()) {
                submitActivity();
            }
        }
    }
}
