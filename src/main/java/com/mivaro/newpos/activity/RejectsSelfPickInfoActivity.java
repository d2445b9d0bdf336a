/*
 * Shows and edits the self-pickup details (address, time, contact, ID card, car number) for a
 * rejects cart, then saves them. loadData reads a RejectsParam parcel from the intent and keeps
 * its cart detail in rejectsCartDetail, which the click handler and the time popup later read.
 * Time picking is handed to RejectsShopCartUtil's popup, whose listener writes the chosen date
 * back into the time field. On save, onClick checks the inputs in a fixed order, stops at the
 * first failure with a toast, fills an AddressInfo and passes it with the cart number to
 * RejectsShopCartUtil.savePickInfo.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.rejects.AddressInfo;
import com.mivaro.newpos.entity.rejects.RejectsCartDetail;
import com.mivaro.newpos.entity.rejects.RejectsDetail;
import com.mivaro.newpos.entity.rejects.RejectsParam;
import com.mivaro.newpos.entity.rejects.RejectsToDoBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.DateUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.IDCardValidateUtil;
import com.mivaro.newpos.utils.RejectsShopCartUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.RejectsSelfPickPopupWindow;
import com.mivaro.newpos.view.TopbarViewTwo;

import java.util.List;

/**
 * 退货自提
 */
public class RejectsSelfPickInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvPickAddress;
    private RelativeLayout rlSelectTime;
    private EditText etSelectTime;
    private EditText etLinkName;
    private EditText etLinkPhone;
    private EditText etIdentify;
    private EditText etCarNumber;
    private TextView tvSaveRefuseReason;
    /**
     * Set only in loadData and null when the intent carries no param; onClick then builds a fresh
     * AddressInfo and sends an empty cart number.
     */
    private RejectsCartDetail rejectsCartDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_rejects_self_pick_info;
    }

    @Override
    protected void bindViews() {
        TopbarViewTwo topbarView = (TopbarViewTwo) findViewById(R.id.top_bar_view);
        topbarView.setViewByData(getString(R.string.pos_pick_info), this);

        tvPickAddress = (TextView) findViewById(R.id.tv_pick_address);
        rlSelectTime = (RelativeLayout) findViewById(R.id.rl_select_time);
        etSelectTime = (EditText) findViewById(R.id.et_select_time);
        etLinkName = (EditText) findViewById(R.id.et_link_name);
        etLinkPhone = (EditText) findViewById(R.id.et_link_phone);
        etIdentify = (EditText) findViewById(R.id.et_identify);
        etCarNumber = (EditText) findViewById(R.id.et_car_number);
        tvSaveRefuseReason = (TextView) findViewById(R.id.tv_save_refuse_reason);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setEventListener() {
        // Both the time EditText and the row around it open the picker; onClick treats the two IDs
        // the same way.
        etSelectTime.setOnClickListener(this);
        rlSelectTime.setOnClickListener(this);
        tvSaveRefuseReason.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        RejectsParam param = intent.getParcelableExtra("pos_rejects_pick_info");
        // With no param every field below stays an empty string and the screen opens blank.
        rejectsCartDetail = param == null ? null : param.getRejectsCartDetail();

        String pickAddress = "";
        String pickTime = "";
        String linkName = "";
        String linkPhone = "";
        String identify = "";
        String carNumber = "";

        if (rejectsCartDetail != null) {
            AddressInfo addressInfo = rejectsCartDetail.getAddressInfo();
            if(addressInfo != null) {
                // The stored time is shown after DateUtil.getDateTime7, and on save the shown text
                // goes back through getDateTime6, so the field always holds getDateTime7's form.
                pickTime = addressInfo.getHopePickupTime();
                linkName = StringUtil.nullToString(addressInfo.getPickupName());
                linkPhone = StringUtil.nullToString(addressInfo.getPickupMobile());
                identify = StringUtil.nullToString(addressInfo.getIdentityCard());
                carNumber = StringUtil.nullToString(addressInfo.getLicenceNumber());
            }

            // 上门自提地址
            if (!CommUtil.isEmpty(rejectsCartDetail.getBlpToDoDetailList())) {
                // Only the first to-do entry is checked here; if its detail list is empty the
                // address stays blank.
                RejectsToDoBean toDoDetail = rejectsCartDetail.getBlpToDoDetailList().get(0);
                if (!CommUtil.isEmpty(toDoDetail.getBlpDetails())) {
                    RejectsDetail detail = toDoDetail.getBlpDetails().get(0);
                    pickAddress = StringUtil.nullToString(detail.getLocationDesc());
                }
            }
        }

        tvPickAddress.setText(pickAddress);
        etSelectTime.setText(DateUtil.getDateTime7(pickTime));
        etLinkName.setText(linkName);
        etLinkPhone.setText(linkPhone);
        etIdentify.setText(identify);
        etCarNumber.setText(carNumber);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The top bar was given this activity as its listener in bindViews, so its back area
        // arrives here.
        if (viewId == R.id.top_bar_left_layout) {
            this.finish();

        } else if (viewId == R.id.rl_select_time || viewId == R.id.et_select_time) {
            // The time field is an EditText that may hold focus, so the soft keyboard is hidden
            // before the popup opens.
            FunctionUtils.hideSoftInput(getCurrentFocus(), this);
            RejectsShopCartUtil.getInstance().showSelfPickTimePop(this, rejectsCartDetail, selfPickInfoListener);

        } else if (viewId == R.id.tv_save_refuse_reason) {
            String pickTime = etSelectTime.getText().toString();
            String linkName = etLinkName.getText().toString();
            String linkPhone = etLinkPhone.getText().toString();
            String identify = etIdentify.getText().toString();

            // Checks run in order (time, name, phone empty, phone format, ID empty, ID format);
            // the first failure shows its toast and returns, so nothing is saved. The car number
            // is optional and never checked.
            if (TextUtils.isEmpty(pickTime)) {
                showToast(getString(R.string.pos_select_pick_time_hint));
                return;
            }

            if (TextUtils.isEmpty(linkName)) {
                showToast(getString(R.string.pos_link_name_hint));
                return;
            }

            if (TextUtils.isEmpty(linkPhone)) {
                showToast(getString(R.string.pos_link_phone_hint));
                return;
            }

            if (!ChineseChangeUtil.isChinaPhoneLegan(linkPhone, true)) {
                showToast(getString(R.string.balance_input_phone11));
                return;
            }

            if (TextUtils.isEmpty(identify)) {
                showToast(getString(R.string.pos_identify_number_hint));
                return;
            }

            // 身份证格式校验
            String validate = IDCardValidateUtil.validate_effective(identify);
            // The save goes ahead only when validate_effective returns a string identical to the
            // input; any other return blocks it.
            if (!identify.equals(validate)) {
                showToast(getString(R.string.pos_input_correct_id_card));
                return;
            }

            AddressInfo addressInfo;
            // The cart's own AddressInfo is reused when present, so the setters below change it in
            // place inside rejectsCartDetail.
            if(rejectsCartDetail != null && rejectsCartDetail.getAddressInfo() != null) {
                addressInfo = rejectsCartDetail.getAddressInfo();
            } else {
                addressInfo = new AddressInfo();
            }
            addressInfo.setDeliveryType("02");
            // The displayed text is converted back with getDateTime6 before it is stored.
            addressInfo.setHopePickupTime(DateUtil.getDateTime6(pickTime));
            addressInfo.setPickupName(linkName);
            addressInfo.setPickupMobile(linkPhone);
            addressInfo.setIdentityCard(identify);
            // Saved exactly as typed; an empty field stores an empty string.
            addressInfo.setLicenceNumber(etCarNumber.getText().toString());

            // Without a to-do list, pickup address and locale code keep whatever the reused object
            // held, or stay unset on a new one.
            if (rejectsCartDetail != null && !CommUtil.isEmpty(rejectsCartDetail.getBlpToDoDetailList())) {
                // The first detail of the first to-do entry with a non-empty detail list is saved,
                // matching the address that loadData displays.
                for (RejectsToDoBean toDoDetail : rejectsCartDetail.getBlpToDoDetailList()) {
                    List<RejectsDetail> detail = toDoDetail.getBlpDetails();
                    if (!CommUtil.isEmpty(detail)) {
                        RejectsDetail blpDetail = detail.get(0);
                        addressInfo.setPickupAddress(blpDetail.getLocationDesc());
                        addressInfo.setSelfTakeLocaleCode(blpDetail.getLocationCode());
                        break;
                    }
                }
            }

            // An empty cart number is sent when no cart detail was passed in.
            String cartNo = rejectsCartDetail == null ? "" : rejectsCartDetail.getCartNo();
            RejectsShopCartUtil.getInstance().savePickInfo(this, cartNo, addressInfo);
        }
    }

    /** 自提时间选择弹框监听 **/
    private final RejectsSelfPickPopupWindow.SelfPickInfoListener selfPickInfoListener = new RejectsSelfPickPopupWindow.SelfPickInfoListener() {
        // The cartDetail argument is ignored; only the date text is written, and it is converted
        // when the user saves.
        @Override
        public void onTimeItemClick(RejectsCartDetail cartDetail, String date) {
            etSelectTime.setText(date);
        }
    };
}
