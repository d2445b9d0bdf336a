/*
 * Drives the add or edit customer form by wiring the input fields, option tag rows and expandable
 * intention section of a NewAddCustomerViewHolder, keeping the user's choices in its own fields,
 * and turning them into a SaveCustomerInfoParams on save. Calls go in this order: the constructor,
 * then initData, which loads the sex, age, tag and category option lists and builds the sex and
 * age rows, then bindData. bindData copies an existing customer into the fields, fills blank
 * choices with each list's first code and refreshes the views, because it reads the lists initData
 * set. expandAllInfo runs either from bindData's flag or from a tap on the show-all row, and
 * handleIntentionGoodsData merges goods picked elsewhere into intentionGoodsList. The save tap
 * validates the phone and dates, builds saveParams and reports code 2 to the IClickCallback, after
 * which getCustomerInfo returns the built object.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.BasicConfigVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustConfigVO;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerBaseInfo;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerStoreDetailInfo;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerStoreInfo;
import com.mivaro.mobile.lsy.pos_sales.common.bean.IntentionCategoryInfo;
import com.mivaro.mobile.lsy.pos_sales.common.bean.IntentionGoodsInfo;
import com.mivaro.mobile.lsy.pos_sales.common.bean.ProductListBean;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SaveCustomerInfoParams;
import com.mivaro.mobile.lsy.pos_sales.common.login.MSTLoginManager;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter.MSTIntentionGoodsListAdapter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.IntentionBrandBaseView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.IntentionBrandItemView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.TagAdapter;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.TagFlowLayout;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.holder.NewAddCustomerViewHolder;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.interfaces.IClickCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Acts as the one click listener for the clear icons, the show-all row, the save button, both date
 * fields and the add button; onClick tells them apart by view id.
 */
public class NewAddCustomerHandle implements View.OnClickListener {

    /**
     * Host screen, used for resources, view inflation, confirm dialogs, toasts and starting the
     * goods search screen.
     */
    private MSTNewAddCustomerActivity activity;
    private NewAddCustomerViewHolder viewHolder;
    /**
     * Option lists stored by initData; index 0 of each is the default when the customer has no
     * value, and tag positions index straight into them.
     */
    private List<BasicConfigVO> sexConfigList;
    private List<BasicConfigVO> ageConfigList;
    /**
     * Intention tag and category options; the tag list also supplies bindData's default tag, while
     * both feed the rows built in setupTagViews.
     */
    private List<BasicConfigVO> intentionTagConfigList;
    private List<BasicConfigVO> intentionCategoryConfigList;
    /**
     * Bound customer's category and goods entries from bindData; intentionGoodsList is also
     * created by handleIntentionGoodsData when still null and is edited in place by the delete
     * dialog.
     */
    private List<CustomerInfoResp.IntentionCategoryVO> intentionCategoryList;
    private List<CustomerInfoResp.IntentionGoodsVO> intentionGoodsList;

    /**
     * Selected codes for the single-choice rows; a tag click stores the tapped option's code, and
     * bindOptionView compares each tag against it to decide highlighting.
     */
    private String sex; //性别编码
    private String age; //年龄编码
    private String intentionTag; //意向标签
    /**
     * Held as yyyy-MM-dd text because the save check parses them with that pattern; refreshViews
     * fills an empty one with today.
     */
    private String earliestPurchaseTime; //最早购买时间
    private String latestPurchaseTime; //最晚购买时间
    /**
     * Running sum shown in the total label; the brand list callbacks adjust it, and save
     * recomputes it from every brand item view.
     */
    private double intentionTotalAmount; //意向总金额
    private String remark; //备注

    /**
     * Identifiers copied from the bound customer and passed back unchanged on save; they stay null
     * until bindData sets them.
     */
    private String custBaseId;
    private String custStoreId;
    private String snCustNum;

    /**
     * Null until the first save tap that passes validation, and rebuilt on every such tap.
     */
    private SaveCustomerInfoParams saveParams;
    /**
     * Receives 1 when the trimmed phone text is 11 characters long and 2 after saveParams is
     * built.
     */
    private IClickCallback callback;
    /**
     * Codes of the categories currently ticked; the category adapter reads it to pick each tag's
     * icon and style, and a category tap toggles membership.
     */
    private List<String> selectedCategoryCodes = new ArrayList<>(); //已选中的意向品类

    /**
     * A new picker is created on each date field tap, and only the latest one is kept here.
     */
    private TimePickerView timePicker;
    private MSTIntentionGoodsListAdapter intentionGoodsAdapter;
    /**
     * Set once the expanded section is built; save sends intentionTag only when this is true.
     */
    private boolean allInfoShown = false; //是否已显示全部信息

    /**
     * Only the input listeners are wired here; the option rows wait for initData and the intention
     * section waits for expandAllInfo, so the holder's basic fields must already exist.
     */
    public NewAddCustomerHandle(NewAddCustomerViewHolder viewHolder, MSTNewAddCustomerActivity activity, IClickCallback callback) {
        this.viewHolder = viewHolder;
        this.activity = activity;
        this.callback = callback;
        setupInputListeners();
    }

    /**
     * 非激活态样式
     * @param textView
     */
    private void styleUnselected(TextView textView) {
        // The two style methods are shared by every tag row, so a selected tag and an unselected
        // tag differ only in text color and background.
        textView.setTextColor(activity.getResources().getColor(R.color.pub_color_333333));
        textView.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_23px_f5f5f7);
    }

    /**
     * 激活态样式
     * @param textView
     */
    private void styleSelected(TextView textView) {
        textView.setTextColor(activity.getResources().getColor(R.color.pub_color_ff7b2b));
        textView.setBackgroundResource(R.drawable.lsy_pos_sales_bg_btn_radius_23px_ffefe5);
    }

    /**
     * 初始化普通配置信息视图(如性别、年龄、意向标签等)
     * @param position
     * @param item
     * @param tvName
     * @param selectStatus
     */
    private void bindOptionView(int position, BasicConfigVO item, TextView tvName, String selectStatus) {
        // A null item leaves the inflated view as is, with no text set and the layout's own style.
        if (item == null) {
            return;
        }
        // With no stored code, the first option is drawn as selected, matching bindData, which
        // stores the first option's code as the default. Example: with sex empty and options
        // [male, female], position 0 is highlighted; with sex equal to female's code, only
        // position 1 is.
        if (TextUtils.isEmpty(selectStatus)) {
            if (position == 0) {
                styleSelected(tvName);
            } else {
                styleUnselected(tvName);
            }
        } else {
            if (selectStatus.equals(item.getCode())) {
                styleSelected(tvName);
            } else {
                styleUnselected(tvName);
            }
        }
        tvName.setText(item.getName());
    }

    /**
     * Zero-pads month and day for the yyyy-MM-dd strings: 7 gives "07" and 12 gives "12".
     */
    private String padTwoDigits(int value) {
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    /**
     * Gets the start of today in the default time zone by formatting now as a date-only string and
     * parsing it back, which drops the time of day; a call at 15:30 yields that day's 00:00.
     * Returns 0 if the parse fails.
     */
    private long getTodayMillis() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String str = formatter.format(new Date(System.currentTimeMillis()));
        Date dt = null;
        try {
            dt = formatter.parse(str);
            return dt.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * 初始化意向商品、意向标签、意向品类视图
     */
    private void setupTagViews() {
        //已选意向商品列表
        intentionGoodsAdapter = new MSTIntentionGoodsListAdapter(activity);
        // A new adapter is made on every call, so expandAllInfo must run this before refreshViews,
        // which only pushes intentionGoodsList into an adapter that already exists.
        viewHolder.lvIntentionGoods.setAdapter(intentionGoodsAdapter);
        intentionGoodsAdapter.setOnItemDeleteListener(new MSTIntentionGoodsListAdapter.OnItemDeleteListener() {

            @Override
            public void itemDelete(final int position) {
                // Removal waits for the confirm button. The position was captured when delete was
                // tapped, so the size check skips the removal if the list has since shrunk to that
                // size or below.
                activity.displayDialog("", "确定删除该商品吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intentionGoodsList != null && intentionGoodsList.size() > position) {
                            intentionGoodsList.remove(position);
                            intentionGoodsAdapter.setData(intentionGoodsList);
                            intentionGoodsAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        //意向标签
        if (GeneralUtils.isNotNullOrZeroSize(intentionTagConfigList)) {
            // The tag row is built only when options exist. Its adapter reads intentionTag at draw
            // time, so a click just stores the code and asks for a redraw.
            if (viewHolder.flIntention != null) {
                viewHolder.flIntention.setAdapter(new TagAdapter<BasicConfigVO>(intentionTagConfigList) {
                    @Override
                    public View getView(FlowLayout parent, int position, BasicConfigVO item) {
                        // Each tag view is inflated fresh and then styled by bindOptionView
                        // against the current intentionTag.
                        View view = View.inflate(activity, R.layout.lsy_pos_sales_item_flow_layout, null);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        bindOptionView(position, item, tvName, intentionTag);
                        return view;
                    }
                });

                viewHolder.flIntention.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        if (GeneralUtils.isNotNullOrZeroSize(intentionTagConfigList)) {
                            // The position comes from the adapter built over this same list, so it
                            // picks the tapped option.
                            BasicConfigVO item = intentionTagConfigList.get(position);
                            if (item != null) {
                                intentionTag = item.getCode();
                            }
                        }
                        if (viewHolder.flIntention.getAdapter() != null) {
                            viewHolder.flIntention.getAdapter().notifyDataChanged();
                        }
                        reportClickEvent("eleid:lsypos0100100700", NewStsCfg.NEW_ADD_CUSTOMER_CLICK_INTENTION, position);
                        return true;
                    }
                });
            }
        }
        //意向品类
        if (GeneralUtils.isNotNullOrZeroSize(intentionCategoryConfigList)) {
            if (viewHolder.flowLayout != null) {
                // Unlike the single-choice rows, categories allow several choices: each tag checks
                // membership in selectedCategoryCodes to pick its icon and style.
                viewHolder.flowLayout.setAdapter(new TagAdapter<BasicConfigVO>(intentionCategoryConfigList) {
                    @Override
                    public View getView(FlowLayout parent, int position, BasicConfigVO item) {
                        View view = View.inflate(activity, R.layout.lsy_pos_sales_item_intention_category, null);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        if (item != null) {
                            if (selectedCategoryCodes.contains(item.getCode())) {
                                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.lsy_pos_sales_icon_selected), null); //选中
                                styleSelected(tvName);
                            } else {
                                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.lsy_pos_sales_icon_no_select), null); //未选中
                                styleUnselected(tvName);
                            }
                            tvName.setText(item.getName());
                        }
                        return view;
                    }
                });

                viewHolder.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Both start empty, so a null item toggles the empty code instead of
                        // failing.
                        String categoryCode = "";
                        String categoryName = "";
                        if (GeneralUtils.isNotNullOrZeroSize(intentionCategoryConfigList)) {
                            BasicConfigVO item = intentionCategoryConfigList.get(position);
                            if (item != null) {
                                categoryCode = item.getCode();
                                categoryName = item.getName();
                            }
                        }
                        // The toggle keeps lvBrand's item views and selectedCategoryCodes in step:
                        // a tapped selected code loses its brand row, and an unselected one gains
                        // a row labelled with the category name. The total label is not touched
                        // here.
                        if (selectedCategoryCodes.contains(categoryCode)) { //取消品类
                            if (viewHolder.lvBrand != null) {
                                viewHolder.lvBrand.removeItemView(categoryCode);
                            }
                            selectedCategoryCodes.remove(categoryCode);
                        } else { //选中品类
                            if (viewHolder.lvBrand != null) {
                                viewHolder.lvBrand.addItemView(categoryCode, categoryName);
                            }
                            selectedCategoryCodes.add(categoryCode);
                        }
                        // Redraws so the tapped tag flips its icon and style.
                        if (viewHolder.flowLayout.getAdapter() != null) {
                            viewHolder.flowLayout.getAdapter().notifyDataChanged();
                        }
                        reportClickEvent("eleid:lsypos0100100900", NewStsCfg.NEW_ADD_CUSTOMER_CLICK_CATEGORY, position);
                        return true;
                    }
                });
            }
        }
    }

    /**
     * 录入信息点击监听
     */
    private void setupInputListeners() {
        //输入手机号码
        viewHolder.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the trimmed text. Exactly 11 characters fires callback code 1 on each
                // change that leaves it at 11, and any text that is not blank shows the clear
                // icon.
                String phoneStr = s.toString().trim();
                if (!TextUtils.isEmpty(phoneStr)) {
                    if (phoneStr.length() == 11 && callback != null) {
                        callback.onCallBack(1);
                    }
                    viewHolder.ivClear.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivClear.setVisibility(View.GONE);
                }
            }
        });
        //输入姓名
        viewHolder.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs inside onTextChanged and writes back through setText, which
                // enters this watcher again; the second pass finds the text already filtered, so
                // the equality check ends the loop. Example: typing "Ann!" becomes "Ann", with the
                // cursor moved to the end.
                String content = viewHolder.etName.getText().toString();
                String contentFilter = stringFilter(content.toString());
                if (!content.equals(contentFilter)) {
                    viewHolder.etName.setText(contentFilter);
                    viewHolder.etName.setSelection(contentFilter.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name clear icon shows only while the trimmed name is not blank.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    viewHolder.ivNameClear.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ivNameClear.setVisibility(View.GONE);
                }
            }
        });
        // These four views are wired at construction; the date fields and the add button are wired
        // later in setupBrandListeners, once the section exists.
        viewHolder.ivClear.setOnClickListener(this);
        viewHolder.ivNameClear.setOnClickListener(this);
        viewHolder.llShowAllInfo.setOnClickListener(this);
        viewHolder.tvSave.setOnClickListener(this);
        //录入信息焦点事件
        viewHolder.etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Focus, not typing, is what gets reported for the phone, name and remark
                    // fields.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_PHONE);
                }
            }
        });
        viewHolder.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_NAME);
                }
            }
        });
        viewHolder.etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_REMARK);
                }
            }
        });
    }

    /**
     * 意向品牌点击监听事件
     */
    private void setupBrandListeners() {
        // Wires the controls of the expanded section, which showMoreIntentionInfo has just
        // revealed.
        viewHolder.tvBeginTime.setOnClickListener(this);//购买时间
        viewHolder.tvEndTime.setOnClickListener(this);
        viewHolder.tvAdd.setOnClickListener(this);//添加意向商品
        viewHolder.lvBrand.setOnItemChangeClickListener(new IntentionBrandBaseView.OnItemChangeClickListener() {
            @Override
            public void itemDeleteClick(String category, String money) {
                // A deleted brand row removes its category from the selection and subtracts its
                // amount. Text that cannot be parsed counts as 0, so "abc" leaves the total
                // unchanged. Example: a total of 300 and a deleted row of "120" gives 180.
                selectedCategoryCodes.remove(category);
                double moneyDouble = 0;
                try {
                    moneyDouble = Double.parseDouble(money);
                } catch (Exception e) {
                }
                intentionTotalAmount = intentionTotalAmount - moneyDouble;
                if (viewHolder.tvIntentionPrice != null) {
                    viewHolder.tvIntentionPrice.setText("意向总金额：¥" + StringUtil.handlePrice(intentionTotalAmount + ""));
                }
                // Redraws the category tags so the removed category shows as unselected.
                if (viewHolder.flowLayout.getAdapter() != null) {
                    viewHolder.flowLayout.getAdapter().notifyDataChanged();
                }
            }

            @Override
            public void itemPriceChange() {
                // Any price edit rebuilds the total from scratch over every row, adding only
                // amounts that parse: rows "100", "" and "50.5" give 150.5.
                intentionTotalAmount = 0;
                if (viewHolder.lvBrand != null) {
                    for (Map.Entry<String, IntentionBrandItemView> entry : viewHolder.lvBrand.getItemViews().entrySet()) {
                        IntentionBrandItemView itemView = entry.getValue();
                        if (itemView != null) {
                            try {
                                double money = Double.parseDouble(itemView.getMoney());
                                intentionTotalAmount += money;
                            } catch (Exception e) {
                                intentionTotalAmount += 0;
                            }
                        }
                    }
                }
                if (viewHolder.tvIntentionPrice != null) {
                    viewHolder.tvIntentionPrice.setText("意向总金额：¥" + StringUtil.handlePrice(intentionTotalAmount + ""));
                }
            }
        });
    }

    /**
     * 刷新界面信息
     */
    private void refreshViews() {
        // Builds today's date as yyyy-MM-dd, the same shape the pickers write and save parses. For
        // a customer without dates, both fields start at today, which passes the save checks with
        // a span of 0.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String defaultTime = year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
        if (viewHolder.tvBeginTime != null) { //最早购买时间
            if (TextUtils.isEmpty(earliestPurchaseTime)) {
                earliestPurchaseTime = defaultTime;
                viewHolder.tvBeginTime.setText(defaultTime);
            } else {
                viewHolder.tvBeginTime.setText(earliestPurchaseTime);
            }
        }
        if (viewHolder.tvEndTime != null) { //最晚购买时间
            if (TextUtils.isEmpty(latestPurchaseTime)) {
                latestPurchaseTime = defaultTime;
                viewHolder.tvEndTime.setText(defaultTime);
            } else {
                viewHolder.tvEndTime.setText(latestPurchaseTime);
            }
        }
        // Writes the bound remark into the field; save later reads the field text, not this value.
        viewHolder.etRemark.setText(remark); //备注信息
        if (viewHolder.tvIntentionPrice != null) { //意向总金额
            viewHolder.tvIntentionPrice.setText("意向总金额：¥" + StringUtil.handlePrice(intentionTotalAmount + ""));
        }
        // The tag rows redraw against the current codes, so a bound intentionTag and
        // selectedCategoryCodes become visible.
        if (viewHolder.flIntention != null && viewHolder.flIntention.getAdapter() != null) { //意向标签
            viewHolder.flIntention.getAdapter().notifyDataChanged();
        }
        if (viewHolder.flowLayout!=null&&viewHolder.flowLayout.getAdapter() != null) { //意向品类
            viewHolder.flowLayout.getAdapter().notifyDataChanged();
        }
        // The adapter exists only after setupTagViews, so a refresh before expansion skips this
        // step.
        if (intentionGoodsAdapter != null){
            intentionGoodsAdapter.setData(intentionGoodsList);
        }
        // Hands the bound category entries to the brand list, which builds its rows from them.
        if(viewHolder.lvBrand!=null) { //意向品类
            viewHolder.lvBrand.setData(intentionCategoryList);
        }
        //已选商品提示
        if (viewHolder.tvHint != null) {
            // The hint shows only while no goods are chosen.
            if (GeneralUtils.isNotNullOrZeroSize(intentionGoodsList)) {
                viewHolder.tvHint.setVisibility(View.GONE);
            } else {
                viewHolder.tvHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展开更多信息视图
     */
    private void expandAllInfo() {
        // Order matters: the section is revealed, setupTagViews creates the adapters, refreshViews
        // fills them from the fields, and only then are the section listeners attached. Hiding
        // llShowAllInfo removes the tap that would call this again.
        allInfoShown = true;
        viewHolder.llShowAllInfo.setVisibility(View.GONE);
        viewHolder.showMoreIntentionInfo();
        setupTagViews();
        refreshViews();
        setupBrandListeners();
    }

    /**
     * 上报点击事件
     */
    private void reportClickEvent(String eleid, String[] eventInfo, int position) {
        // Writes the position-suffixed id into slot 2 of the given array, changing it in place,
        // then sends the whole array. Example: base "eleid:lsypos0100100300" with position 1 gives
        // "eleid:lsypos01001003002".
        eventInfo[2] = eleid + (position + 1);
        StatisticsToolsUtil.setClickEvent(eventInfo);
    }

    /**
     * 只允许中文、字母、数字、下划线及短横线
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Keeps ASCII letters and digits, characters from U+4E00 to U+9FA5, underscore and hyphen;
        // everything else is removed before trimming. Example: "Li Lei#1" gives "LiLei1".
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5_\\-]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 绑定用户信息数据到页面
     * @param bean
     * @param isExpandInfo 默认是否展开意向品牌
     */
    public void bindData(CustomerInfoResp.CustAndStoreInfoVO bean, boolean isExpandInfo) {
        // A null bean leaves every field and view unchanged and skips expansion, even when
        // isExpandInfo is true.
        if (bean == null) {
            return;
        }
        CustomerInfoResp.CustBaseInfoVO custBaseInfo = bean.getCustBaseInfo();
        CustomerInfoResp.CustStoreInfoVO custStoreInfo = bean.getCustStoreInfo();
        if (custBaseInfo != null) {
            // Codes, not their display text, are kept, because the sex and age rows compare option
            // codes; sexText, ageText and custStoreCode are read but not used further.
            sex = custBaseInfo.getSex(); //性别
            String sexText = custBaseInfo.getSexText(); //性别文本
            age = custBaseInfo.getAge(); //年龄
            String ageText = custBaseInfo.getAgeText(); //年龄文本
            custBaseId = custBaseInfo.getCustBaseId(); //基础信息ID
            snCustNum = custBaseInfo.getSnCustNum(); //会员编号

            String customerName = custBaseInfo.getName();
            viewHolder.etName.setText(TextUtils.isEmpty(customerName) ? "" : customerName);
            // initData built these rows with adapters that read sex and age at draw time, so a
            // redraw is enough to show the bound selection.
            if (viewHolder.flSex.getAdapter() != null) {
                viewHolder.flSex.getAdapter().notifyDataChanged();
            }
            if (viewHolder.flAge.getAdapter() != null) {
                viewHolder.flAge.getAdapter().notifyDataChanged();
            }
        }
        if (custStoreInfo != null) {
            CustomerInfoResp.CustStoreVO custStore = custStoreInfo.getCustStore();
            // Both lists replace whatever was held before, including goods merged earlier by
            // handleIntentionGoodsData.
            intentionCategoryList = custStoreInfo.getIntentionCategoryList(); //意向品牌
            intentionGoodsList = custStoreInfo.getIntentionGoodsList(); //意向商品
            if (custStore != null) {
                custStoreId = custStore.getCustStoreId(); //客户门店ID
                String custStoreCode = custStore.getStoreCode(); //门店code
                intentionTag = custStore.getIntentionTag(); //意向标签
                earliestPurchaseTime = custStore.getEarliestPurchaseTime(); //最早购买时间
                latestPurchaseTime = custStore.getLatestPurchaseTime(); //最晚购买时间
                // A missing or non-numeric amount falls back to 0 instead of failing the bind.
                try {
                    intentionTotalAmount = Double.parseDouble(custStore.getIntentionTotalAmount()); //意向总金额
                } catch (Exception e) {
                    intentionTotalAmount = 0;
                }
                remark = custStore.getRemark(); //备注
            }
            //初始化选中意向品类
            if (GeneralUtils.isNotNullOrZeroSize(intentionCategoryList)) {
                // The bound category codes are appended to selectedCategoryCodes, so those
                // category tags appear ticked once the section is built.
                for (int i = 0; i < intentionCategoryList.size(); i++) {
                    CustomerInfoResp.IntentionCategoryVO item = intentionCategoryList.get(i);
                    if (item != null) {
                        String categoryCode = item.getIntentionCategory();
                        selectedCategoryCodes.add(categoryCode);
                    }
                }
            }
        }
        //设置默认值
        if (TextUtils.isEmpty(sex) && GeneralUtils.isNotNullOrZeroSize(sexConfigList)) {
            // A blank sex takes the first option's code, matching bindOptionView, which highlights
            // position 0 when the code is empty. If initData has not run, the list is null and sex
            // stays blank; age and intention tag follow the same rule below.
            BasicConfigVO item = sexConfigList.get(0);
            if (item != null) {
                sex = item.getCode();
            }
        }
        if (TextUtils.isEmpty(age) && GeneralUtils.isNotNullOrZeroSize(ageConfigList)) {
            BasicConfigVO item = ageConfigList.get(0);
            if (item != null) {
                age = item.getCode();
            }
        }
        if (TextUtils.isEmpty(intentionTag) && GeneralUtils.isNotNullOrZeroSize(intentionTagConfigList)) {
            BasicConfigVO item = intentionTagConfigList.get(0);
            if (item != null) {
                intentionTag = item.getCode();
            }
        }
        // refreshViews runs before expansion; expandAllInfo then builds the section and refreshes
        // again with its adapters in place.
        refreshViews();
        if (isExpandInfo) {
            expandAllInfo();
        }
    }

    /**
     * 获取用户填写信息
     * @return
     */
    public SaveCustomerInfoParams getCustomerInfo() {
        // Null until a save tap passes validation.
        return saveParams;
    }

    /**
     * 处理已选商品数据
     * @param data
     * @param selectedCodes
     */
    public void handleIntentionGoodsData(ArrayList<ProductListBean> data, ArrayList<String> selectedCodes) {
        // Works as a merge: selectedCodes is the full set of goods still wanted, and data carries
        // goods to add.
        if (intentionGoodsList == null) {
            intentionGoodsList = new ArrayList<>();
        }
        if (GeneralUtils.isNotNullOrZeroSize(selectedCodes)) {
            // Entries whose code is no longer selected are dropped, and i steps back after each
            // removal because the next element shifts into slot i. A null or empty selectedCodes
            // clears every entry instead.
            for (int i = 0; i < intentionGoodsList.size(); i++) { //老数据不在新数据中，需要删除
                CustomerInfoResp.IntentionGoodsVO item = intentionGoodsList.get(i);
                if (item != null && !selectedCodes.contains(item.getGoodsCode())) {
                    intentionGoodsList.remove(item);
                    i--;
                }
            }
        } else {
            intentionGoodsList.clear();
        }
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            for (int i = 0; i < data.size(); i++) {
                ProductListBean bean = data.get(i);
                if (bean != null) {
                    // Copies the product's fields into the list's own entry type; only the first
                    // image is kept, and any combination flag other than "1" becomes "0".
                    CustomerInfoResp.IntentionGoodsVO item = new CustomerInfoResp.IntentionGoodsVO();
                    item.setGoodsCode(bean.getPartNumber()); //商品code
                    item.setGoodsName(bean.getCmmdtyName()); //商品名称
                    if (GeneralUtils.isNotNullOrZeroSize(bean.getImageUrlList())) {
                        item.setImageUrl(bean.getImageUrlList().get(0)); //商品图片
                    }
                    item.setDistributorCode(bean.getSupplierCode()); //经销商编码
                    item.setSellingPrice(bean.getRetailPrice()); //商品金额
                    item.setCombinationFlag("1".equals(bean.getCombinationFlag()) ? "1" : "0"); //组合标识
                    // A code already in the list is not added again, so repeat picks keep one
                    // entry. Example: list [A, B], selectedCodes [B, C] and data [B, C] first
                    // drops A, then adds only C, giving [B, C].
                    boolean isExists = false; //当前需添加商品是否已存在
                    for (CustomerInfoResp.IntentionGoodsVO checkItem : intentionGoodsList) {
                        if (checkItem.getGoodsCode().equals(item.getGoodsCode())) {
                            isExists = true;
                        }
                    }
                    if (!isExists) { //当前商品不存在，需要添加
                        intentionGoodsList.add(item);
                    }
                }
            }
        }
        // The adapter is refreshed only if the section has been built; otherwise refreshViews
        // pushes the list when expansion happens.
        if (intentionGoodsAdapter != null) {
            intentionGoodsAdapter.setData(intentionGoodsList);
        }
        if (viewHolder.tvHint != null) {
            if (GeneralUtils.isNotNullOrZeroSize(intentionGoodsList)) {
                viewHolder.tvHint.setVisibility(View.GONE);
            } else {
                viewHolder.tvHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 初始化配置信息数据
     * @param custConfigVO
     */
    public void initData(CustConfigVO custConfigVO) {
        // A null config leaves every option list null, so no rows are built and bindData cannot
        // fill defaults.
        if (custConfigVO == null) {
            return;
        }
        sexConfigList = custConfigVO.getSex();
        ageConfigList = custConfigVO.getAge();
        intentionTagConfigList = custConfigVO.getIntentionTag();
        intentionCategoryConfigList = custConfigVO.getIntentionCategory();
        //初始化性别信息
        if (GeneralUtils.isNotNullOrZeroSize(sexConfigList)) {
            // The sex and age rows are built here, not in expandAllInfo, since they belong to the
            // form shown from the start; each getView reads the current sex or age field.
            viewHolder.flSex.setAdapter(new TagAdapter<BasicConfigVO>(sexConfigList) {
                @Override
                public View getView(FlowLayout parent, int position, BasicConfigVO item) {
                    View view = View.inflate(activity, R.layout.lsy_pos_sales_item_flow_layout, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    bindOptionView(position, item, tvName, sex);
                    return view;
                }
            });

            viewHolder.flSex.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (GeneralUtils.isNotNullOrZeroSize(sexConfigList)) {
                        // Tapping stores that option's code, and the redraw then moves the
                        // highlight, because bindOptionView compares every tag with the new code.
                        BasicConfigVO item = sexConfigList.get(position);
                        if (item != null) {
                            sex = item.getCode();
                        }
                    }
                    if (viewHolder.flSex.getAdapter() != null) {
                        viewHolder.flSex.getAdapter().notifyDataChanged();
                    }
                    reportClickEvent("eleid:lsypos0100100300", NewStsCfg.NEW_ADD_CUSTOMER_CLICK_SEX, position);
                    return true;
                }
            });
        }
        //初始化年龄信息
        if (GeneralUtils.isNotNullOrZeroSize(ageConfigList)) {
            // Same pattern as the sex row, keyed on age.
            viewHolder.flAge.setAdapter(new TagAdapter<BasicConfigVO>(ageConfigList) {
                @Override
                public View getView(FlowLayout parent, int position, BasicConfigVO item) {
                    View view = View.inflate(activity, R.layout.lsy_pos_sales_item_flow_layout, null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    bindOptionView(position, item, tvName, age);
                    return view;
                }
            });

            viewHolder.flAge.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (GeneralUtils.isNotNullOrZeroSize(ageConfigList)) {
                        BasicConfigVO item = ageConfigList.get(position);
                        if (item != null) {
                            age = item.getCode();
                        }
                    }
                    if (viewHolder.flAge.getAdapter() != null) {
                        viewHolder.flAge.getAdapter().notifyDataChanged();
                    }
                    reportClickEvent("eleid:lsypos0100100400", NewStsCfg.NEW_ADD_CUSTOMER_CLICK_AGE, position);
                    return true;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The clear icons only empty the text; the text watchers then hide the icons again.
        if (v.getId() == R.id.iv_clear) { // 输入手机号的清除图标
            viewHolder.etPhone.setText("");
        } else if (v.getId() == R.id.iv_name_clear) { // 输入姓名的清除图标
            viewHolder.etName.setText("");
        } else if (v.getId() == R.id.ll_show_all_info) { // 展开全部信息区域
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_ALL_INTENTION);
            expandAllInfo();
        } else if (v.getId() == R.id.tv_begin_time) { // 最早购买时间选择框
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_TIME);
            // The picker opens on today's date. A pick before today's midnight is rejected with a
            // message; today or later is stored as yyyy-MM-dd and shown.
            timePicker = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
            timePicker.setCyclic(false);
            timePicker.setCancelable(true);
            timePicker.setTime(new Date());
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    Calendar cal = Calendar.getInstance(Locale.getDefault());
                    cal.setTime(date);
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 1;
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    String selectedTime = year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
                    // Compares the picked instant with today's midnight, worked out on each pick,
                    // so a pick at exactly midnight today passes.
                    if (date.getTime() < getTodayMillis()) { //时间不能小于今天
                        ToastUtil.showMessage(activity.getString(R.string.lsy_pos_sales_time_select_hint_3));
                    } else {
                        earliestPurchaseTime = selectedTime;
                        viewHolder.tvBeginTime.setText(earliestPurchaseTime);
                    }
                }
            });
            timePicker.show();
        } else if (v.getId() == R.id.tv_end_time) { // 最晚购买时间选择框
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_TIME);
            // The end-date picker follows the same rules with its own message; neither picker
            // compares the two dates, which is left to save.
            timePicker = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
            timePicker.setCyclic(false);
            timePicker.setCancelable(true);
            timePicker.setTime(new Date());
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date) {
                    Calendar cal = Calendar.getInstance(Locale.getDefault());
                    cal.setTime(date);
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 1;
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    String selectedTime = year + "-" + padTwoDigits(month) + "-" + padTwoDigits(day);
                    if (date.getTime() < getTodayMillis()) { //时间不能小于今天
                        ToastUtil.showMessage(activity.getString(R.string.lsy_pos_sales_time_select_hint_4));
                    } else {
                        latestPurchaseTime = selectedTime;
                        viewHolder.tvEndTime.setText(latestPurchaseTime);
                    }
                }
            });
            timePicker.show();
        } else if (v.getId() == R.id.tv_add) { // 已选商品添加按钮
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_ADD);
            //添加已选择的商品goodsCodes
            ArrayList<String> selectedGoodsCodes = new ArrayList<>();
            // The codes of goods already chosen are sent to the search screen under the
            // "intentionGoodsCodeList" extra.
            if (GeneralUtils.isNotNullOrZeroSize(intentionGoodsList)) {
                for (CustomerInfoResp.IntentionGoodsVO item : intentionGoodsList) {
                    if (item != null) {
                        selectedGoodsCodes.add(item.getGoodsCode());
                    }
                }
            }

            Intent intent = new Intent(activity, MSTIntentionSearchActivity.class);
            intent.putStringArrayListExtra("intentionGoodsCodeList", selectedGoodsCodes);
            activity.startActivity(intent);
        } else if (v.getId() == R.id.tv_save) { // 保存按钮
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_SAVE);
            // Validation stops at the first failure with a toast: a blank phone, then a phone
            // StringUtil.isPhone rejects, then the date order, then the span.
            if (TextUtils.isEmpty(viewHolder.etPhone.getText().toString().trim())) {
                ToastUtil.showMessage(activity.getString(R.string.lsy_pos_sales_please_input_phone_num));
                return;
            }
            if (!StringUtil.isPhone(viewHolder.etPhone.getText().toString().trim())) {
                ToastUtil.showMessage(activity.getString(R.string.lsy_pos_sales_wrong_num_hint));
                return;
            }
            //判断起始时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // If either date fails to parse, both stamps stay 0 and timeDiff is 0, so neither date
            // check rejects.
            long purchaseTime = 0;
            long todayTime = 0;
            long timeDiff;
            try {
                Date today = format.parse(earliestPurchaseTime);
                Date lastDay = format.parse(latestPurchaseTime);
                todayTime = today.getTime();
                purchaseTime = lastDay.getTime();
                timeDiff = purchaseTime - todayTime;
            } catch (Exception e) {
                e.printStackTrace();
                timeDiff = 0;
            }
            // The latest date may equal the earliest but may not come before it.
            if (todayTime > purchaseTime) {
                ToastUtil.showMessage(activity.getString(R.string.lsy_pos_sales_time_select_hint_1));
                return;
            }
            // 365L keeps the product in long. The limit is 31,536,000,000 ms, so a span of exactly
            // 365 days is rejected and a span of 364 days passes.
            if (timeDiff >= 365L * 24 * 60 * 60 * 1000) { //时间跨度不能超过365天
                ToastUtil.showMessage(activity.getString(R.string.lsy_pos_sales_time_select_hint_2));
                return;
            }
            saveParams = new SaveCustomerInfoParams();
            CustomerBaseInfo customerBaseInfo = new CustomerBaseInfo();
            // Base info mixes live field text for phone and name with the codes and ids held in
            // fields.
            customerBaseInfo.setMobile(viewHolder.etPhone.getText().toString()); //手机号
            customerBaseInfo.setSex(sex); //性别
            customerBaseInfo.setAge(age); //年龄
            customerBaseInfo.setName(viewHolder.etName.getText().toString()); //姓名
            customerBaseInfo.setCustBaseId(custBaseId); //客户基础ID
            customerBaseInfo.setSnCustNum(snCustNum); //会员编号

            CustomerStoreDetailInfo customerStoreDetailInfo = new CustomerStoreDetailInfo();
            // The intention tag is sent only once the expanded section has been shown, so a
            // customer saved without expanding omits it even if bindData loaded one.
            if (allInfoShown) {
                customerStoreDetailInfo.setIntentionTag(intentionTag); //意向标签
            }
            customerStoreDetailInfo.setEarliestPurchaseTime(earliestPurchaseTime); //最早购买时间
            customerStoreDetailInfo.setLatestPurchaseTime(latestPurchaseTime); //最晚购买时间
            customerStoreDetailInfo.setRemark(viewHolder.etRemark.getText().toString()); //备注信息
            // The store code comes from the login manager, not from the bound customer.
            customerStoreDetailInfo.setStoreCode(MSTLoginManager.getStoreID()); //门店编号
            customerStoreDetailInfo.setCustStoreId(custStoreId); //客户门店ID
            List<IntentionCategoryInfo> categoryInfos = new ArrayList<>();
            // The total is recomputed here from every brand row, replacing the running value. Each
            // row also becomes one category entry with its code, amount text and brand; amounts
            // that do not parse add 0 but are still sent as text.
            if (viewHolder.lvBrand != null) {
                intentionTotalAmount = 0;
                for (Map.Entry<String, IntentionBrandItemView> entry : viewHolder.lvBrand.getItemViews().entrySet()) {
                    IntentionBrandItemView itemView = entry.getValue();
                    if (itemView != null) {
                        IntentionCategoryInfo info = new IntentionCategoryInfo();
                        info.setIntentionCategory(itemView.getCategoryCode());
                        info.setExpectedPurchaseAmount(itemView.getMoney());
                        info.setIntentionBrand(itemView.getBrand());
                        categoryInfos.add(info);
                        try {
                            double money = Double.parseDouble(itemView.getMoney());
                            intentionTotalAmount += money;
                        } catch (Exception e) {
                            intentionTotalAmount += 0;
                        }
                    }
                }
            }
            customerStoreDetailInfo.setIntentionTotalAmount(intentionTotalAmount + ""); //意向总金额

            // For each good, only its code, distributor code and combination flag are sent; names,
            // images and prices stay on the screen.
            List<IntentionGoodsInfo> goodsIntentionGoodsVOS = new ArrayList<>();
            if (GeneralUtils.isNotNullOrZeroSize(intentionGoodsList)) {
                for (CustomerInfoResp.IntentionGoodsVO item : intentionGoodsList) {
                    if (item != null) {
                        IntentionGoodsInfo info = new IntentionGoodsInfo();
                        info.setGoodsCode(item.getGoodsCode()); //商品编号
                        info.setDistributorCode(item.getDistributorCode()); //经销商编码
                        info.setCombinationFlag(item.getCombinationFlag()); //组合标识
                        goodsIntentionGoodsVOS.add(info);
                    }
                }
            }
            CustomerStoreInfo customerStoreInfo = new CustomerStoreInfo();
            customerStoreInfo.setCustStore(customerStoreDetailInfo);
            customerStoreInfo.setIntentionCategoryList(categoryInfos);
            customerStoreInfo.setIntentionGoodsList(goodsIntentionGoodsVOS);
            saveParams.setCustBaseInfo(customerBaseInfo);
            saveParams.setCustStoreInfo(customerStoreInfo);
            // Code 2 tells the callback that saveParams is ready to be read through
            // getCustomerInfo.
            if (callback != null) {
                callback.onCallBack(2);
            }
        }
    }

}
