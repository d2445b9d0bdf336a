/*
 * Looks up the new-customer screen's views from the activity once, at construction, and keeps them
 * in public fields. The extra-intention section sits behind a ViewStub, so flIntention,
 * tvBeginTime, lvBrand and the other fields from that section stay null until
 * showMoreIntentionInfo inflates it. initModifyInfo locks the phone field when an existing number
 * is shown, and initCouponSaveText only swaps the save button's label.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.pscassistant.common.utils.RemarksInputFilter;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.IntentionBrandBaseView;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.TagFlowLayout;
import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.ui.MSTNewAddCustomerActivity;

public class NewAddCustomerViewHolder {
    public MSTNewAddCustomerActivity activity;
    public TextView tvSave;
    public LinearLayout llRemark;
    public EditText etRemark;
    public ViewStub vsMoreIntention;
    public LinearLayout llMoreIntention;
    public LinearLayout llShowAllInfo;
    public TagFlowLayout flSex;
    public TagFlowLayout flIntention;
    public EditText etName;
    public ImageView ivClear;
    public ImageView ivNameClear;
    public EditText etPhone;
    public TagFlowLayout flAge;
    public TextView tvBeginTime;
    public TextView tvEndTime;
    public TextView tvIntentionPrice;
    public IntentionBrandBaseView lvBrand;
    public TagFlowLayout flowLayout;
    public TextView tvAdd;
    public ListViewForScrollView lvIntentionGoods;
    public TextView tvHint;

    /**
     * Build this only after the activity has set its content view. initViews calls setFilters on
     * etRemark and etName straight away, so a missing view fails at once.
     */
    public NewAddCustomerViewHolder(MSTNewAddCustomerActivity activity){
        this.activity = activity;
        initViews();
    }

    private void initViews(){
        tvSave = activity.findViewById(R.id.tv_save);
        llRemark = activity.findViewById(R.id.ll_remark);
        etRemark = activity.findViewById(R.id.et_remark);
        // setFilters replaces any input filters declared in the layout. etRemark gets a
        // RemarksInputFilter built with 50, and etName gets one built with 20.
        etRemark.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});
        vsMoreIntention = activity.findViewById(R.id.vs_more_intention);
        llShowAllInfo = activity.findViewById(R.id.ll_show_all_info);
        flSex = activity.findViewById(R.id.fl_sex);
        flAge = activity.findViewById(R.id.fl_age);
        etName = activity.findViewById(R.id.et_name);
        etName.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(20)});
        ivClear = activity.findViewById(R.id.iv_clear);
        ivNameClear = activity.findViewById(R.id.iv_name_clear);
        etPhone = activity.findViewById(R.id.et_phone);
    }

    public void initCouponSaveText(){
        tvSave.setText(R.string.lsy_pos_sales_save_coupon);
    }

    public void initModifyInfo(String phoneText){
        etPhone.setText(phoneText);
        // The phone number is greyed out and made unfocusable both by key and by touch, so it
        // cannot be edited. The clear icon is hidden so the number cannot be wiped either.
        etPhone.setTextColor(activity.getResources().getColor(R.color.pub_color_999999));
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
        ivClear.setVisibility(View.GONE);
    }
    public void showMoreIntentionInfo(){
        // 更多意向信息
        try {
            // A ViewStub can be inflated only once. On a later call, inflate throws because the
            // stub has already left the hierarchy, and control goes to the catch below. A layout
            // root that is not a LinearLayout would also land there, through the cast.
            llMoreIntention = (LinearLayout) vsMoreIntention.inflate();
            flIntention = llMoreIntention.findViewById(R.id.fl_intention);
            tvBeginTime = llMoreIntention.findViewById(R.id.tv_begin_time);
            tvEndTime = llMoreIntention.findViewById(R.id.tv_end_time);
            tvIntentionPrice = llMoreIntention.findViewById(R.id.tv_intention_price);
            lvBrand = llMoreIntention.findViewById(R.id.lv_brand);
            flowLayout = llMoreIntention.findViewById(R.id.id_flowlayout);
            tvAdd = llMoreIntention.findViewById(R.id.tv_add);
            lvIntentionGoods = llMoreIntention.findViewById(R.id.lv_intention_goods);
            tvHint = llMoreIntention.findViewById(R.id.tv_hint);
        } catch (Exception e) {
            // Once the stub has been inflated, its setVisibility is passed on to the inflated
            // section. A repeat call therefore shows the section again, and the fields keep the
            // views found the first time.
            vsMoreIntention.setVisibility(View.VISIBLE);
        }
    }
}
