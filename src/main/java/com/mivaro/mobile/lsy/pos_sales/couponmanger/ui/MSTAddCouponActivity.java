/*
 * Form screen for creating a coupon or editing an existing one. The chosen type code ("0", "1",
 * "2", "4" or "5") decides which amount rows are shown. Text watchers on the edit fields keep a
 * set of "filled" flags current, and for some types they also build the coupon name from the
 * amounts. onCreate runs initView, which finds the views and attaches every listener, and then
 * initData, which either starts a fresh CouponBean or loads the passed one through setData. Each
 * watcher, mode switch and date pick calls refreshNextButton to enable or disable the next button.
 * Pressing next runs validateInput and then submitCoupon, which copies the form into the bean and
 * opens MSTCouponRuleActivity.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.SuningIntent;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.view.TimePickerView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponTypeResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.CouponTypePresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.BgmUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.DecimalDigitsInputFilter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestCouponTypeView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.util.ActivityManagerUtil;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增优惠券
 */

public class MSTAddCouponActivity extends SuningLsyBaseActivity<CouponTypePresenter,IRequestCouponTypeView>
        implements View.OnClickListener,IRequestCouponTypeView,View.OnFocusChangeListener {

    private TextView titleView;
    /**
     * Package-private so that TypeChangeClickListener can write the chosen type name into it.
     */
    TextView couponTypeView;
    private TextView storeNameView;
    private TextView noChangeText;
    private ImageView noChangeIcon;
    private TextView randomText;
    private ImageView randomIcon;
    private EditText amountEdit;
    private EditText minAmountEdit;
    private EditText maxAmountEdit;
    private EditText nameEdit;
    private EditText countEdit;
    private EditText remarkEdit;
    private EditText validDaysEdit;
    private TextView fixedTimeText;
    private ImageView fixedTimeIcon;
    private TextView dynamicTimeText;
    private ImageView dynamicTimeIcon;
    private TextView useStartView;
    private TextView useEndView;
    private TextView getStartView;
    private TextView getEndView;
    private LinearLayout amountLayout;
    private ImageView amountIcon;
    private LinearLayout minAmountLayout;
    private ImageView minAmountLine;
    private LinearLayout maxAmountLayout;
    private ImageView maxAmountLine;
    private LinearLayout validDayLayout;
    private ImageView validDayIcon;
    private RelativeLayout startTimeLayout;
    private ImageView startTimeIcon;
    private RelativeLayout endTimeLayout;
    private ImageView endTimeIcon;

    private LinearLayout backLayout;
    private TextView unitView;
    private ImageView helpIcon;

    private TextView nextButton;
    private TimePickerView timePicker;

    /**
     * Holds the form's values and its current type code. It is package-private because
     * TypeSelectListener and TypeChangeClickListener read and change its type. It is only assigned
     * in initData, after the watchers are attached. Several watchers dereference it, so no edit
     * field may be changed by code before initData runs.
     */
    CouponBean couponBean;
    /**
     * "1" for a new coupon and "2" when a bean arrived in the intent; it is forwarded to the rule
     * screen.
     */
    private String operateType;
    /**
     * Forwarded to the rule screen only when the intent carried it.
     */
    private String addType;
    private OptionsPickerView typePicker;
    /**
     * Empty until the first fetch. A tap on the type view shows the picker from this cache once it
     * holds entries; otherwise it asks the presenter.
     */
    private List<CouponTypeResp.DataBean> couponTypes = new ArrayList<>();
    private RelativeLayout getStartLayout;
    private RelativeLayout getEndLayout;
    private EditText presaveAmountEdit;
    private EditText resistAmountEdit;
    private EditText useConditionEdit;
    /**
     * Starts true, so dynamic validity counts as filled until the days watcher sees an empty
     * field; clearData restores the field to "7".
     */
    private boolean validDaysFilled = true;
    /**
     * Chooses between one amount and a min–max range, which applies to types "0" and "4" only;
     * fixedValidity chooses between fixed use dates and a number of valid days.
     */
    private boolean fixedAmount = true;
    private boolean fixedValidity = true;
    /**
     * The four date flags follow TextViews that have no watcher. The time picker, initData and
     * setData set them, while clearData and validateInput clear them.
     */
    private boolean useStartSet;
    private boolean useEndSet;
    private boolean getStartSet;
    private boolean getEndSet;
    /**
     * Each *Filled flag records whether its edit field has text. The field's own watcher keeps it
     * current, and refreshNextButton reads it.
     */
    private boolean minAmountFilled;
    private boolean maxAmountFilled;
    private boolean amountFilled;
    private boolean presaveFilled;
    private boolean resistFilled;
    private boolean conditionFilled;
    private boolean nameFilled;
    private boolean countFilled;
    /**
     * A value of "1" makes getCouponTypeSuccess drop the 预存券 entry; the value is also forwarded to
     * the rule screen.
     */
    private String queryType;

    /**
     * Applies fixedAmount to the layout. Setting each shown amount field to "" and back to its own
     * text makes its watcher run again, which rebuilds the filled flags and the name for the mode
     * just shown after nameEdit was cleared. Example in range mode with min "5" and max "20": the
     * min reset clears the name, restoring "5" composes "5-20" plus the hint string, and the max
     * pair repeats this.
     */
    private void switchAmountMode() {
        nameEdit.setText("");
        if (fixedAmount) {
            String amountContent = amountEdit.getText().toString();
            amountEdit.setText("");
            amountEdit.setText(amountContent);
            noChangeIcon.setImageResource(R.mipmap.selected);
            randomIcon.setImageResource(R.mipmap.non_selected);
            amountLayout.setVisibility(View.VISIBLE);
            amountIcon.setVisibility(View.VISIBLE);
            minAmountLayout.setVisibility(View.GONE);
            minAmountLine.setVisibility(View.GONE);
            maxAmountLayout.setVisibility(View.GONE);
            maxAmountLine.setVisibility(View.GONE);
        } else {
            String minAnountEdit = minAmountEdit.getText().toString();
            minAmountEdit.setText("");
            minAmountEdit.setText(minAnountEdit);

            String maxAmountContent = maxAmountEdit.getText().toString();
            maxAmountEdit.setText("");
            maxAmountEdit.setText(maxAmountContent);

            noChangeIcon.setImageResource(R.mipmap.non_selected);
            randomIcon.setImageResource(R.mipmap.selected);
            amountLayout.setVisibility(View.GONE);
            amountIcon.setVisibility(View.GONE);
            minAmountLayout.setVisibility(View.VISIBLE);
            minAmountLine.setVisibility(View.VISIBLE);
            maxAmountLayout.setVisibility(View.VISIBLE);
            maxAmountLine.setVisibility(View.VISIBLE);
        }
        // Needed because pass1 reads different flags in fixed and range mode.
        refreshNextButton();
    }


    /**
     * Tracks the range minimum. When both bounds have text it writes "min-max" plus the hint
     * string into nameEdit, and an empty bound clears the name.
     */
    TextWatcher minAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A lone "0" is wiped at once. The setText("") runs this watcher again with empty
            // text, which clears the flag and refreshes the button, so the early return skips
            // nothing. Example: typing "0" leaves the field empty and minAmountFilled false.
            if ("0".equals(minAmountEdit.getText().toString())) {
                minAmountEdit.setText("");
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                minAmountFilled = true;
                if (!TextUtils.isEmpty(maxAmountEdit.getText().toString())) {
                    nameEdit.setText(minAmountEdit.getText().toString() + "-" + maxAmountEdit.getText().toString() + getText(R.string.lsy_pos_sales_coupon_hint));
                }
            } else {
                nameEdit.setText("");
                minAmountFilled = false;
            }
            refreshNextButton();
        }
    };

    /**
     * Mirror of the min watcher for the maximum, so the "min-max" name appears whichever bound is
     * filled last.
     */
    TextWatcher maxAmountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("0".equals(maxAmountEdit.getText().toString())) {
                maxAmountEdit.setText("");
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                maxAmountFilled = true;
                if (!TextUtils.isEmpty(minAmountEdit.getText().toString())) {
                    nameEdit.setText(minAmountEdit.getText().toString() + "-" + maxAmountEdit.getText().toString() + getText(R.string.lsy_pos_sales_coupon_hint));
                }
            } else {
                nameEdit.setText("");
                maxAmountFilled = false;
            }
            refreshNextButton();
        }
    };

    /**
     * Composes the name from the single amount according to the type. Type "4" uses the amount
     * plus the hint string. Type "2" builds 满{condition}减{amount}元 and type "5" builds
     * 满{condition}享{amount}折, both only once the condition has text. Other types leave the name
     * alone. Example: type "2" with condition "100" and amount "10" gives 满100减10元.
     */
    TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = amountEdit.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                amountFilled = true;
            } else {
                amountFilled = false;
            }
            if ("4".equals(couponBean.getCouponType())) {
                if (amountFilled) {
                    nameEdit.setText(value + getText(R.string.lsy_pos_sales_coupon_hint));
                } else {
                    nameEdit.setText("");
                }
            } else if ("2".equals(couponBean.getCouponType())) {
                if (amountFilled && conditionFilled) {
                    nameEdit.setText("满" + useConditionEdit.getText().toString() + "减" + value + "元");
                } else {
                    nameEdit.setText("");
                }
            } else if ("5".equals(couponBean.getCouponType())) {
                if (amountFilled && conditionFilled) {
                    nameEdit.setText("满" + useConditionEdit.getText().toString() + "享" + value + "折");
                } else {
                    nameEdit.setText("");
                }
            }
            refreshNextButton();
        }
    };

    /**
     * For type "1" only: once both fields have text it composes 预存{presave}抵{resist}元. For
     * example, presave "50" and resist "80" give 预存50抵80元.
     */
    TextWatcher presaveWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = presaveAmountEdit.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                presaveFilled = true;
            } else {
                presaveFilled = false;
            }
            if ("1".equals(couponBean.getCouponType())) {
                if (presaveFilled && resistFilled) {
                    nameEdit.setText("预存" + value + "抵" + resistAmountEdit.getText().toString() + "元");
                } else {
                    nameEdit.setText("");
                }
            }
            refreshNextButton();
        }
    };
    /**
     * Counterpart of the presave watcher, so the type "1" name appears whichever of the two fields
     * is filled last.
     */
    TextWatcher resistWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = resistAmountEdit.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                resistFilled = true;
            } else {
                resistFilled = false;
            }
            if ("1".equals(couponBean.getCouponType())) {
                if (presaveFilled && resistFilled) {
                    nameEdit.setText("预存" + presaveAmountEdit.getText().toString() + "抵" + value + "元");
                } else {
                    nameEdit.setText("");
                }
            }
            refreshNextButton();
        }
    };

    /**
     * Counterpart of amountWatcher for types "2" and "5", so the name appears whichever of amount
     * and condition comes last. For type "1" it only updates conditionFilled, which
     * refreshNextButton does not read for that type.
     */
    TextWatcher conditionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String value = useConditionEdit.getText().toString();
            if (!TextUtils.isEmpty(value)) {
                conditionFilled = true;
            } else {
                conditionFilled = false;
            }
            if ("2".equals(couponBean.getCouponType())) {
                if (amountFilled && conditionFilled) {
                    nameEdit.setText("满" + value + "减" + amountEdit.getText().toString() + "元");
                } else {
                    nameEdit.setText("");
                }
            } else if ("5".equals(couponBean.getCouponType())) {
                if (amountFilled && conditionFilled) {
                    nameEdit.setText("满" + value + "享" + amountEdit.getText().toString() + "折");
                } else {
                    nameEdit.setText("");
                }
            }
            refreshNextButton();
        }
    };

    /**
     * The name may be typed by hand or written by the other watchers. When they clear it, this
     * flag drops too and the next button is disabled.
     */
    TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(s.toString())) {
                nameFilled = true;
            } else {
                nameFilled = false;
            }
            refreshNextButton();
        }
    };

    /**
     * Same lone-"0" rule as the min watcher: the clearing setText re-enters here with empty text
     * and resets countFilled.
     */
    TextWatcher countWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("0".equals(countEdit.getText().toString())) {
                countEdit.setText("");
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                countFilled = true;
            } else {
                countFilled = false;
            }
            refreshNextButton();
        }
    };

    /**
     * Fixed mode shows the use start and end rows; dynamic mode shows the valid-days row instead.
     * The get date rows stay visible in both modes, and the refresh follows because pass2 depends
     * on the mode.
     */
    private void switchValidityMode() {
        if (fixedValidity) {
            fixedTimeIcon.setImageResource(R.mipmap.selected);
            dynamicTimeIcon.setImageResource(R.mipmap.non_selected);
            startTimeLayout.setVisibility(View.VISIBLE);
            startTimeIcon.setVisibility(View.VISIBLE);
            endTimeLayout.setVisibility(View.VISIBLE);
            endTimeIcon.setVisibility(View.VISIBLE);
            validDayLayout.setVisibility(View.GONE);
            validDayIcon.setVisibility(View.GONE);
        } else {
            fixedTimeIcon.setImageResource(R.mipmap.non_selected);
            dynamicTimeIcon.setImageResource(R.mipmap.selected);
            startTimeLayout.setVisibility(View.GONE);
            startTimeIcon.setVisibility(View.GONE);
            endTimeLayout.setVisibility(View.GONE);
            endTimeIcon.setVisibility(View.GONE);
            validDayLayout.setVisibility(View.VISIBLE);
            validDayIcon.setVisibility(View.VISIBLE);
        }
        refreshNextButton();
    }

    /**
     * Runs when next is pressed and returns whether submitCoupon may run, toasting the first rule
     * broken. Dates are read from the TextViews' text through BgmUtils.parseToDate. Today's date
     * goes through formatDate and back, so both sides of every comparison come from the same
     * format.
     */
    private boolean validateInput() {

        boolean pass = true;
        Date useStartValue = BgmUtils.parseToDate(useStartView.getText().toString());
        Date useEndValue = BgmUtils.parseToDate(useEndView.getText().toString());
        Date getStartValue = BgmUtils.parseToDate(getStartView.getText().toString());
        Date getEndValue = BgmUtils.parseToDate(getEndView.getText().toString());
        Date todayValue = BgmUtils.parseToDate(BgmUtils.formatDate(new Date()));
        if (fixedValidity) {
            // If any date fails to parse, all four are reset to their hint texts and their flags
            // are cleared. Here pass becomes false without a return, so the amount checks below
            // still run and may toast a second time.
            if (useStartValue == null || useEndValue == null || getStartValue == null || getEndValue == null) {
                useStartSet = false;
                useEndSet = false;
                getStartSet = false;
                getEndSet = false;
                useStartView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_time_start_hint));
                useEndView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_time_end_hint));
                getStartView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_time_get_start_hint));
                getEndView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_time_get_end_hint));

                ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden));
                refreshNextButton();
                pass = false;
            } else if (useStartValue.getTime() < todayValue.getTime()) {
                ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_0));
                return false;
            } else if (useStartValue.getTime() > useEndValue.getTime()) {
                ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_1));
                return false;
            } else if (getStartValue.getTime() < todayValue.getTime()) {
                ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_4));
                return false;
            } else if (getStartValue.getTime() > getEndValue.getTime()) {
                ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_2));
                return false;
            } else if (useStartValue.getTime() < getStartValue.getTime()
                    || useStartValue.getTime() > getEndValue.getTime()) {
                ToastUtil.showMessage(R.string.lsy_pos_sales_coupon_time_between);
                return false;
            } else if (useEndValue.getTime() < getEndValue.getTime()) {
                ToastUtil.showMessage(R.string.lsy_pos_sales_coupon_time_after);
                return false;
            }
        } else {
            // Dynamic mode checks only that both get dates parse, that the day count is not zero,
            // and that get start is not after get end. Get start is not compared with today here.
            if (getStartValue == null || getEndValue == null) {
                getStartSet = false;
                getEndSet = false;
                getStartView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_time_get_start_hint));
                getEndView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_time_get_end_hint));
                ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden));
                refreshNextButton();
                pass = false;
            } else {
                long validData = Long.parseLong(validDaysEdit.getText().toString());
                if (validData == 0) {
                    ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_3));
                    return false;
                } else if (getStartValue.getTime() > getEndValue.getTime()) {
                    ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_2));
                    return false;
                }
            }
        }
        // Any text that parses to zero, such as "0." or "0.0", is rejected. Type "1" checks its
        // presave and resist fields, and every other type checks the main amount field.
        if ("1".equals(couponBean.getCouponType())) {
            // The -1f default lets an empty or unparseable field pass, leaving emptiness to the
            // filled flags that gate the button. Example: "" gives -1f, which is not 0f.
            if (convertToFloat(presaveAmountEdit.getText().toString(), -1f) == 0f) {
                ToastUtil.showMessage("预存金额需要大于零");
                return false;
            }
            if (convertToFloat(resistAmountEdit.getText().toString(), -1f) == 0f) {
                ToastUtil.showMessage("抵扣金额需要大于零");
                return false;
            }
        } else {
            if (convertToFloat(amountEdit.getText().toString(), -1f) == 0f) {
                ToastUtil.showMessage("券面额需要大于零");
                return false;
            }
        }
        // Checked for every type, including types whose condition row is hidden. An empty field
        // yields -1f and passes.
        if (convertToFloat(useConditionEdit.getText().toString(), -1f) == 0f) {
            ToastUtil.showMessage("使用条件需要大于零");
            return false;
        }
        return pass;
    }

    /**
     * Copies the form into couponBean by type and returns early with a toast if a cross-field rule
     * fails. Otherwise it fills in the title, count and dates and starts MSTCouponRuleActivity.
     * valueConfirm is "1" unless a range amount sets it to "0".
     */
    private void submitCoupon() {
        couponBean.setValueConfirm("1");
        if ("4".equals(couponBean.getCouponType()) || "0".equals(couponBean.getCouponType())) {
            if (fixedAmount) {
                couponBean.setValueConfirm("1");
                couponBean.setCouponValue(amountEdit.getText().toString());
            } else {
                couponBean.setValueConfirm("0");
                couponBean.setCouponValue(minAmountEdit.getText().toString());
                couponBean.setCouponValueMax(maxAmountEdit.getText().toString());
                // A range needs min strictly below max, so min "5" with max "5" is refused. The
                // value fields are written before this check, so an early return leaves the bean
                // changed.
                if (GeneralUtils.getParseDoubleString(minAmountEdit.getText().toString()) >= GeneralUtils.getParseDoubleString(maxAmountEdit.getText().toString())) {
                    ToastUtil.showMessage(this, R.string.lsy_pos_sales_coupon_amount_forbidden_1);
                    return;
                }
            }
        } else if ("2".equals(couponBean.getCouponType())) {
            // The amount may not exceed the condition. Amount "10" with condition "100" passes,
            // "120" fails, and equal values pass.
            if (GeneralUtils.getParseDoubleString(amountEdit.getText().toString()) > GeneralUtils.getParseDoubleString(useConditionEdit.getText().toString())) {
                ToastUtil.showMessage(this, R.string.lsy_pos_sales_coupon_amount_order);
                return;
            } else {
                couponBean.setCouponValue(amountEdit.getText().toString());
                couponBean.setCouponLimitValue(useConditionEdit.getText().toString());
            }
        } else if ("5".equals(couponBean.getCouponType())) {
            // Type "5" stores the amount and the condition with no check between them.
            String discount = amountEdit.getText().toString();
            couponBean.setCouponValue(discount);
            couponBean.setCouponLimitValue(useConditionEdit.getText().toString());
        } else if ("1".equals(couponBean.getCouponType())) {
            // Presave may not exceed resist. When the condition has text and
            // GeneralUtils.isNotNullOrZero accepts its value, the condition must be at least
            // resist. Example: presave 50, resist 80 and condition 60 fail, since 60 is below 80.
            double preValue = GeneralUtils.getParseDoubleString(presaveAmountEdit.getText().toString());
            double resistValue = GeneralUtils.getParseDoubleString(resistAmountEdit.getText().toString());
            if (preValue > resistValue) {
                ToastUtil.showMessage(this, R.string.lsy_pos_sales_coupon_amount_preamount);
                return;
            } else if (GeneralUtils.isNotNullOrZeroLenght(useConditionEdit.getText().toString())) {
                double useValue = GeneralUtils.getParseDoubleString(useConditionEdit.getText().toString());
                if (GeneralUtils.isNotNullOrZero(useValue) && useValue < resistValue) {
                    ToastUtil.showMessage(this, R.string.lsy_pos_sales_coupon_amount_order_2);
                    return;
                }
            }
            couponBean.setCouponPreValue(presaveAmountEdit.getText().toString());
            couponBean.setCouponValue(resistAmountEdit.getText().toString());
            couponBean.setCouponLimitValue(useConditionEdit.getText().toString());
        }
        couponBean.setCouponTitle(nameEdit.getText().toString());
        couponBean.setCouponCount(countEdit.getText().toString());

        // Fixed validity sends validate type "1" with the use dates; dynamic sends "2" with the
        // day count. The get dates are sent in both modes, exactly as shown on screen.
        if (fixedValidity) {
            couponBean.setValidateType("1");
            couponBean.setUseStartTime(useStartView.getText().toString());
            couponBean.setUseEndTime(useEndView.getText().toString());
        } else {
            couponBean.setValidateType("2");
            couponBean.setValidateDays(validDaysEdit.getText().toString());
        }
        couponBean.setGetStartTime(getStartView.getText().toString());
        couponBean.setGetEndTime(getEndView.getText().toString());
        // The rule screen receives the bean plus the operate type, the query type and, when
        // present, the add type under these keys.
        Intent intent = new Intent(this, MSTCouponRuleActivity.class);
        intent.putExtra("operate_type", operateType);
        intent.putExtra("coupon_bean", couponBean);
        intent.putExtra("queryType", queryType);
        if (addType != null) {
            intent.putExtra("addType", addType);
        }
        startActivity(intent);
    }

    /**
     * pass1 checks the amount fields of the current type: one amount or a range for "0" and "4",
     * amount and condition for "2" and "5", and presave and resist for "1". Name and count are
     * required for every type. pass2 checks the dates of the validity mode. Any other type code
     * leaves pass1 false, so the button stays disabled. Example: type "2" in fixed mode needs
     * eight flags set.
     */
    private void refreshNextButton() {
        boolean pass2 = false;
        boolean pass1 = false;
        if ("4".equals(couponBean.getCouponType()) || "0".equals(couponBean.getCouponType())) {
            if (fixedAmount) {
                pass1 = amountFilled && nameFilled && countFilled;
            } else {
                pass1 = minAmountFilled && maxAmountFilled && nameFilled && countFilled;
            }
        } else if ("2".equals(couponBean.getCouponType())) {
            pass1 = amountFilled && conditionFilled && nameFilled && countFilled;
        } else if ("1".equals(couponBean.getCouponType())) {
            pass1 = presaveFilled && resistFilled && nameFilled && countFilled;
        } else if ("5".equals(couponBean.getCouponType())) {
            pass1 = amountFilled && conditionFilled && nameFilled && countFilled;
        }
        if (fixedValidity) {
            pass2 = useStartSet && useEndSet && getStartSet && getEndSet;
        } else {
            pass2 = validDaysFilled && getStartSet && getEndSet;
        }
        nextButton.setEnabled(pass1 && pass2);
    }

    /**
     * Clears a lone "0" and caps the count at 366 by dropping the last typed character. Example:
     * typing "367" becomes "36". That setText re-enters this watcher, which sets the flag, and the
     * length check of at least two keeps the trim from emptying the field.
     */
    TextWatcher validDaysWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String validDays = validDaysEdit.getText().toString();
            if ("0".equals(validDays)) {
                validDaysEdit.setText("");
                return;
            }
            try {
                if (GeneralUtils.isNotNullOrZeroLenght(validDays)
                        && GeneralUtils.getParseIntString(validDays) > 366 && validDays.length() >= 2) {
                    validDaysEdit.setText(validDays.substring(0, validDays.length() - 1));
                    // Puts the cursor back at the end, because setText moves it.
                    validDaysEdit.setSelection(validDaysEdit.getText().length());
                    return;
                }
            } catch (ArithmeticException e) {
                validDaysEdit.setText("");
            }
            if (!TextUtils.isEmpty(s.toString())) {
                validDaysFilled = true;
            } else {
                validDaysFilled = false;
            }
            refreshNextButton();
        }
    };


    /**
     * Shows only the rows the type uses and sets the amount field's hint, unit and filters. Types
     * "0" and "4" show the fixed/range selector. Types "2" and "5" show amount and condition. Type
     * "1" hides the amount row and shows presave, resist and condition. Type "5" uses a different
     * hint and unit, takes DecimalDigitsInputFilter(1, 1) instead of (4, 1), and logs no
     * statistics event. Other codes only change the input type.
     */
    final void applyCouponType(String couponType) {
        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if ("4".equals(couponType) || "0".equals(couponType)) {
            findViewById(R.id.ll_gs_coupon_amount_line).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_amount).setVisibility(View.VISIBLE);
            findViewById(R.id.coupon_amount_type).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_presave_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_resist_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_use_condition).setVisibility(View.GONE);
            findViewById(R.id.coupon_amount_type_line).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_presave_amount_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_resist_amount_line).setVisibility(View.GONE);
            findViewById(R.id.iv_gs_coupon_amount).setVisibility(View.GONE);
            amountEdit.setHint(getResources().getString(R.string.lsy_pos_sales_coupon_amount_hint));
            unitView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_use_amount_yuan));
            // setFilters replaces the whole filter array, so each branch sets the name length
            // filter again alongside the amount filter.
            nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
            amountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE);
        } else if ("2".equals(couponType)) {
            findViewById(R.id.coupon_amount_type).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_amount).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_presave_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_resist_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_use_condition).setVisibility(View.VISIBLE);
            findViewById(R.id.coupon_amount_type_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_amount_line).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_presave_amount_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_resist_amount_line).setVisibility(View.GONE);
            findViewById(R.id.iv_gs_coupon_amount).setVisibility(View.VISIBLE);
            amountEdit.setHint(getResources().getString(R.string.lsy_pos_sales_coupon_amount_hint));
            nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
            unitView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_use_amount_yuan));
            amountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE);
        } else if ("1".equals(couponType)) {
            findViewById(R.id.coupon_amount_type).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_presave_amount).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_resist_amount).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_use_condition).setVisibility(View.VISIBLE);
            findViewById(R.id.coupon_amount_type_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_amount_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_presave_amount_line).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_resist_amount_line).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_gs_coupon_amount).setVisibility(View.VISIBLE);
            amountEdit.setHint(getResources().getString(R.string.lsy_pos_sales_coupon_amount_hint));
            unitView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_use_amount_yuan));
            nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
            amountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE);
        } else if ("5".equals(couponType)) {
            findViewById(R.id.coupon_amount_type).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_amount).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_presave_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_resist_amount).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_use_condition).setVisibility(View.VISIBLE);
            findViewById(R.id.coupon_amount_type_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_amount_line).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_gs_coupon_presave_amount_line).setVisibility(View.GONE);
            findViewById(R.id.ll_gs_coupon_resist_amount_line).setVisibility(View.GONE);
            findViewById(R.id.iv_gs_coupon_amount).setVisibility(View.VISIBLE);
            unitView.setText(getResources().getString(R.string.lsy_pos_sales_coupon_use_amount_zhe));
            amountEdit.setHint(getResources().getString(R.string.lsy_pos_sales_coupon_amount_hint1));
            nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
            amountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1, 1)});
        }
    }

    /**
     * Resets the form for a new type. TypeChangeClickListener calls it after the bean already has
     * the new type, so the watchers fired here use that type. performClick on the two fixed labels
     * goes through onClick, which sets both modes back to fixed and logs their events. The date
     * flags are cleared by hand because the date views have no watchers.
     */
    final void clearData() {
        amountEdit.setText("");
        minAmountEdit.setText("");
        maxAmountEdit.setText("");
        nameEdit.setText("");
        countEdit.setText("");
        useConditionEdit.setText("");
        presaveAmountEdit.setText("");
        resistAmountEdit.setText("");
        validDaysEdit.setText("7");
        useStartView.setText("");
        useEndView.setText("");
        getStartView.setText("");
        getEndView.setText("");
        noChangeText.performClick();
        fixedTimeText.performClick();
        // Disabled explicitly because the mode switches above refreshed the button while the date
        // flags still held their old values.
        nextButton.setEnabled(false);
        useStartSet = false;
        useEndSet = false;
        getStartSet = false;
        getEndSet = false;
        // Empties the same preference that initData empties on entry.
        SuningSP.getInstance().putPreferencesVal("RangeScope", "");
    }

    /**
     * Returns defaultValue for null or empty text and for anything Float.parseFloat rejects.
     * Examples: "0.0" gives 0f, while "" and "abc" give the default.
     */
    public static float convertToFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {

        }
        return defaultValue;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData writes into the views. initView also
        // attaches the watchers, so the text set by initData and setData passes through them and
        // sets the filled flags.
        setContentView(R.layout.lsy_pos_sales_act_coupon_add, R.color.white);
        setSatelliteMenuVisible(false);
        // Registered here and removed again in onDestroy.
        ActivityManagerUtil.addActivity(this);
        initView();
        initData();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * Without a bean in the intent, a new coupon gets type "2", its store code and name from
     * extras, and both start dates set to today. With a bean, the type selector is hidden and
     * disabled, the layout is applied for the bean's type, and setData loads the values.
     */
    private void initData() {
        SuningSP.getInstance().putPreferencesVal("RangeScope", "");
        couponBean = getIntent().getParcelableExtra("coupon_bean");
        addType = getIntent().getStringExtra("addType");
        queryType = getIntent().getStringExtra("queryType");
        if (couponBean == null) {
            operateType = "1";
            couponBean = new CouponBean();
            couponBean.setStoreCode(getIntent().getStringExtra("storeCode"));
            couponBean.setStoreName(getIntent().getStringExtra("store_name"));
            couponTypeView.setText(getString(R.string.lsy_pos_sales_coupon_comfirm_type_full));
            storeNameView.setText(couponBean.getStoreName());
            couponBean.setCouponTypeName(getString(R.string.lsy_pos_sales_coupon_comfirm_type_full));
            couponBean.setCouponType("2");
            Date date = new Date();
            // These dates are later read back through BgmUtils.parseToDate in validateInput and in
            // the picker, so this pattern has to be one that parser accepts.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            useStartView.setText(format.format(date));
            getStartView.setText(format.format(date));
            useStartSet = true;
            getStartSet = true;
        } else {
            operateType = "2";
            titleView.setText(R.string.lsy_pos_sales_coupon_edit_title);
            findViewById(R.id.type_id).setVisibility(View.GONE);
            couponTypeView.setEnabled(false);
            applyCouponType(couponBean.getCouponType());
            setData();
        }
    }

    /**
     * Routes every click through onClick, then attaches the watchers and the date-picker callback.
     * The field-to-watcher pairing is what keeps each filled flag tied to its own field.
     */
    private void initListener() {
        backLayout.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        couponTypeView.setOnClickListener(this);
        noChangeIcon.setOnClickListener(this);
        noChangeText.setOnClickListener(this);
        randomIcon.setOnClickListener(this);
        randomText.setOnClickListener(this);
        fixedTimeIcon.setOnClickListener(this);
        fixedTimeText.setOnClickListener(this);
        dynamicTimeIcon.setOnClickListener(this);
        dynamicTimeText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        getStartLayout.setOnClickListener(this);
        getEndLayout.setOnClickListener(this);

        minAmountEdit.addTextChangedListener(minAmountWatcher);
        maxAmountEdit.addTextChangedListener(maxAmountWatcher);
        amountEdit.addTextChangedListener(amountWatcher);
        presaveAmountEdit.addTextChangedListener(presaveWatcher);
        resistAmountEdit.addTextChangedListener(resistWatcher);
        useConditionEdit.addTextChangedListener(conditionWatcher);

        countEdit.addTextChangedListener(countWatcher);
        nameEdit.addTextChangedListener(nameWatcher);
        validDaysEdit.addTextChangedListener(validDaysWatcher);
        // One timePicker serves four date views, and getTextView tells which one a pick is for. A
        // pick that breaks a rule toasts and returns before any text is written, so the view and
        // its flag keep their old values. Today and the chosen date both go through formatDate and
        // parseToDate, so they compare by date.
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                TextView textView = timePicker.getTextView();
                Date todayValue = BgmUtils.parseToDate(BgmUtils.formatDate(Calendar.getInstance().getTime()));
                Date chooseValue = BgmUtils.parseToDate(BgmUtils.formatDate(date));
                if (textView == useStartView) {
                    if (todayValue.after(chooseValue)) {
                        ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_0));
                        return;
                    } else if (useEndSet && chooseValue.after(BgmUtils.parseToDate(useEndView.getText().toString()))) {
                        ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_10));
                        return;
                    }
                    useStartSet = true;
                } else if (textView == useEndView) {
                    // Picking a use end checks the set start against today as well as against the
                    // choice. An end earlier than the start is refused.
                    if (useStartSet) {
                        Date startValue = BgmUtils.parseToDate(useStartView.getText().toString());
                        if (todayValue.after(startValue)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_0));
                            return;
                        } else if (startValue.after(chooseValue)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_1));
                            return;
                        }
                    }
                    useEndSet = true;
                } else if (textView == getStartView) {
                    if (todayValue.after(chooseValue)) {
                        ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_4));
                        return;
                    } else if (getEndSet && chooseValue.after(BgmUtils.parseToDate(getEndView.getText().toString()))) {
                        ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_20));
                        return;
                    }
                    getStartSet = true;
                } else if (textView == getEndView) {
                    // Same two checks as for the use end, applied to the get window.
                    if (getStartSet) {
                        Date startValue = BgmUtils.parseToDate(getStartView.getText().toString());
                        if (todayValue.after(startValue)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_4));
                            return;
                        } else if (startValue.after(chooseValue)) {
                            ToastUtil.showMessage(getResources().getString(R.string.lsy_pos_sales_coupon_time_forbidden_2));
                            return;
                        }
                    }
                    getEndSet = true;
                }
                // Reached only when every rule for the target view held; the flag was set just
                // above.
                textView.setText(BgmUtils.formatDate(date));
                refreshNextButton();
            }
        });
        amountEdit.setOnFocusChangeListener(this);
        nameEdit.setOnFocusChangeListener(this);
        countEdit.setOnFocusChangeListener(this);
    }

    /**
     * Finds every view and binds each DelImgView to the field it clears. It sets the input filters
     * for amount, presave, resist, condition and name, and builds the year-month-day picker.
     * Listeners come last because initListener needs all these fields assigned. The header back
     * button asks for confirmation before finishing.
     */
    private void initView() {
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDialog(null, getResources().getString(R.string.lsy_pos_sales_coupon_add_exit), getResources().getString(R.string.lsy_pos_sales_coupon_dialog_cancel), null, getResources().getString(R.string.lsy_pos_sales_coupon_dialog_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        });
        backLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_coupon_list_title);
        unitView = (TextView) findViewById(R.id.tv_unit);
        helpIcon = (ImageView) findViewById(R.id.iv_coupon_help);
        couponTypeView = (TextView) findViewById(R.id.gs_coupon_type);
        storeNameView = (TextView) findViewById(R.id.tv_prize_name);
        noChangeIcon = (ImageView) findViewById(R.id.iv_coupon_cash_no_change);
        noChangeText = (TextView) findViewById(R.id.tv_coupon_cash_no_change);
        randomIcon = (ImageView) findViewById(R.id.iv_coupon_cash_random);
        randomText = (TextView) findViewById(R.id.tv_coupon_cash_random);
        minAmountEdit = (EditText) findViewById(R.id.et_gs_coupon_amount_min);
        ((DelImgView) findViewById(R.id.img_delete_4)).setOperEditText(minAmountEdit);
        maxAmountEdit = (EditText) findViewById(R.id.et_gs_coupon_amount_max);
        ((DelImgView) findViewById(R.id.img_delete_5)).setOperEditText(maxAmountEdit);
        minAmountLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_amount_min);
        minAmountLine = (ImageView) findViewById(R.id.iv_gs_coupon_amount_min_line);
        maxAmountLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_amount_max);
        maxAmountLine = (ImageView) findViewById(R.id.iv_gs_coupon_amount_max_line);
        amountEdit = (EditText) findViewById(R.id.et_gs_coupon_amount);
        ((DelImgView) findViewById(R.id.img_delete)).setOperEditText(amountEdit);
        amountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        presaveAmountEdit = (EditText) findViewById(R.id.et_gs_coupon_presave_amount);
        ((DelImgView) findViewById(R.id.img_delete_pre)).setOperEditText(presaveAmountEdit);
        presaveAmountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        resistAmountEdit = (EditText) findViewById(R.id.et_gs_coupon_resist_amount);
        ((DelImgView) findViewById(R.id.img_delete_resist)).setOperEditText(resistAmountEdit);
        resistAmountEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        useConditionEdit = (EditText) findViewById(R.id.et_gs_coupon_use_condition);
        useConditionEdit.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 1)});
        amountLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_amount);
        amountIcon = (ImageView) findViewById(R.id.iv_gs_coupon_amount);
        nameEdit = (EditText) findViewById(R.id.et_gs_coupon_name);
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        ((DelImgView) findViewById(R.id.img_delete_1)).setOperEditText(nameEdit);

        countEdit = (EditText) findViewById(R.id.et_gs_coupon_total);
        ((DelImgView) findViewById(R.id.img_delete_2)).setOperEditText(countEdit);
        remarkEdit = (EditText) findViewById(R.id.et_gs_coupon_remark);
        ((DelImgView) findViewById(R.id.img_delete_3)).setOperEditText(remarkEdit);
        validDaysEdit = (EditText) findViewById(R.id.et_gs_coupon_get_after);
        ((DelImgView) findViewById(R.id.img_delete_6)).setOperEditText(validDaysEdit);
        fixedTimeIcon = findViewById(R.id.iv_coupon_time_no_change);
        fixedTimeText = findViewById(R.id.tv_coupon_time_no_change);
        dynamicTimeIcon = findViewById(R.id.iv_coupon_time_random);
        dynamicTimeText = findViewById(R.id.tv_coupon_time_random);
        useStartView = findViewById(R.id.tv_coupon_time_start);
        useEndView = findViewById(R.id.tv_coupon_end_start);
        getStartView = findViewById(R.id.tv_coupon_time_get_start);
        getEndView = findViewById(R.id.tv_coupon_time_give_end);
        validDayLayout = findViewById(R.id.ll_gs_coupon_valid_day);
        validDayIcon = findViewById(R.id.iv_gs_coupon_valid_day);
        startTimeLayout = findViewById(R.id.rl_gs_coupon_time_start);
        startTimeIcon = findViewById(R.id.iv_gs_coupon_time_start);
        endTimeLayout = findViewById(R.id.rl_gs_coupon_time_end);
        endTimeIcon = findViewById(R.id.iv_gs_coupon_time_end);
        nextButton = findViewById(R.id.tv_coupon_next);
        getStartLayout = findViewById(R.id.rl_coupon_time_get_start);
        getEndLayout = findViewById(R.id.rl_coupon_time_get_end);
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        initListener();
    }

    /**
     * Loads an existing bean into the form. Amounts are written first, so their watchers compose a
     * name, and nameEdit is then set to the bean's title, replacing it. performClick on a mode
     * label goes through onClick to switch the mode before values are written. Date flags are set
     * by hand only for non-empty dates. A valueConfirm or validateType not handled here leaves
     * that mode as it was.
     */
    private void setData() {
        if ("4".equals(couponBean.getCouponType()) || "0".equals(couponBean.getCouponType())) {
            if ("1".equals(couponBean.getValueConfirm())) {
                noChangeText.performClick();
                amountEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
            } else if ("0".equals(couponBean.getValueConfirm())) {
                randomText.performClick();
                minAmountEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
                maxAmountEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValueMax()));
            }
        } else if ("2".equals(couponBean.getCouponType()) || "5".equals(couponBean.getCouponType())) {
            amountEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
            useConditionEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue()));
        } else if ("1".equals(couponBean.getCouponType())) {
            presaveAmountEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponPreValue()));
            resistAmountEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
            useConditionEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue()));
        }
        couponTypeView.setText(couponBean.getCouponTypeName());
        nameEdit.setText(couponBean.getCouponTitle());
        storeNameView.setText(couponBean.getStoreName());
        countEdit.setText(GeneralUtils.getIntDecimal(couponBean.getCouponCount()));

        if ("1".equals(couponBean.getValidateType())) {
            fixedTimeText.performClick();
            useStartView.setText(couponBean.getUseStartTime());
            if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getUseStartTime())) {
                useStartSet = true;
            }
            useEndView.setText(couponBean.getUseEndTime());
            if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getUseEndTime())) {
                useEndSet = true;
            }
        } else if ("2".equals(couponBean.getValidateType())) {
            dynamicTimeText.performClick();
            validDaysEdit.setText(couponBean.getValidateDays());
        }
        getStartView.setText(couponBean.getGetStartTime());
        if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getGetStartTime())) {
            getStartSet = true;
        }
        getEndView.setText(couponBean.getGetEndTime());
        if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getGetEndTime())) {
            getEndSet = true;
        }
        // Needed because the date flags set just above have no watcher to trigger a refresh.
        refreshNextButton();
    }

    @Override
    protected void onDestroy() {
        // Logs the exit event and unregisters this screen from ActivityManagerUtil before the base
        // class tears down.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_LEFTBACK_VALUE);
        ActivityManagerUtil.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    /**
     * When queryType is "1", the entry named 预存券 is removed from the list first. The list then
     * becomes couponTypes, and the picker is built from it and shown at once.
     */
    @Override
    public void getCouponTypeSuccess(List<CouponTypeResp.DataBean> couponTypes) {
        if (TextUtils.equals("1",queryType)) {
            if (couponTypes != null) {
                for (int i = 0;i < couponTypes.size();i++) {
                    CouponTypeResp.DataBean dataBean = couponTypes.get(i);
                    String name = dataBean.getName();
                    if (name.equals("预存券")) {
                        couponTypes.remove(i);
                    }
                }
            }
        }
        this.couponTypes = couponTypes;
        initOptionPicker(couponTypes);
        typePicker.show();
    }

    /**
     * Labels are the type names in list order. TypeSelectListener receives the same list, so a
     * selected index maps back to its type. The custom layout's finish button calls returnData and
     * then dismisses; cancel only dismisses. With more than two types, index 1 is preselected.
     */
    public void initOptionPicker(List<CouponTypeResp.DataBean> couponTypes) {
        typePicker = new OptionsPickerView.Builder(this, new TypeSelectListener(this, couponTypes))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typePicker.returnData();
                                typePicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                typePicker.dismiss();
                            }
                        });

                    }
                })
                .isDialog(false)
                .build();
        List<String> itemList = new ArrayList<>();
        for (CouponTypeResp.DataBean couponType : couponTypes) {
            itemList.add(couponType.getName());
        }
        typePicker.setPicker(itemList);
        if (itemList.size() > 2) {
            typePicker.setSelectOptions(1);
        }
    }

    /**
     * Handles every view registered in initListener, plus the performClick calls from clearData
     * and setData. The mode options set their flag before calling the switch method, which reads
     * it.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_head_back) {
            displayDialog(null, getResources().getString(R.string.lsy_pos_sales_coupon_add_exit), getResources().getString(R.string.lsy_pos_sales_coupon_dialog_cancel), null, getResources().getString(R.string.lsy_pos_sales_coupon_dialog_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (view.getId() == R.id.iv_coupon_help) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_HELP_VALUE);
            // The help icon logs its event and opens the guide page in a web view built from
            // SuningUrl.PSC_STSTISTIC_URL.
            new SuningIntent(this).toWebview(SuningUrl.PSC_STSTISTIC_URL + "dpms-web/jzg.htm#/couponIns", false);
        } else if (view.getId() == R.id.gs_coupon_type) {
            // 判断本地是否已经获取到了优惠券类型,有就展示选择器,没有调接口
            if (GeneralUtils.isNotNullOrZeroSize(couponTypes)) {
                typePicker.show();
            } else {
                presenter.getCouponType();
            }
        } else if (view.getId() == R.id.iv_coupon_cash_no_change || view.getId() == R.id.tv_coupon_cash_no_change) {
            fixedAmount = true;
            switchAmountMode();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_NOCHANGE_VALUE);
        } else if (view.getId() == R.id.iv_coupon_cash_random || view.getId() == R.id.tv_coupon_cash_random) {
            fixedAmount = false;
            switchAmountMode();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_RANDOM_VALUE);
        } else if (view.getId() == R.id.iv_coupon_time_no_change || view.getId() == R.id.tv_coupon_time_no_change) {
            fixedValidity = true;
            switchValidityMode();
            StatisticsToolsUtil.setClickEvent("固定有效期选项", "16704001");
        } else if (view.getId() == R.id.iv_coupon_time_random || view.getId() == R.id.tv_coupon_time_random) {
            fixedValidity = false;
            switchValidityMode();
            StatisticsToolsUtil.setClickEvent("动态有效期选项","16704002");
        } else if (view.getId() == R.id.tv_coupon_next) {
            // Submission runs only when validateInput passes, and submitCoupon can still stop on
            // its own cross-field checks.
            if (validateInput()) {
                submitCoupon();
            }
        } else if (view.getId() == R.id.rl_gs_coupon_time_start) {
            // The picker is shared, so this guard keeps a tap on another date row from retargeting
            // it while it is open. An unset date opens at today; a set one opens at the shown
            // date.
            if (!timePicker.isShowing()) {
                timePicker.setTextView(useStartView);
                timePicker.setTime(!useStartSet ? new Date() : BgmUtils.parseToDate(useStartView.getText().toString()));
                timePicker.show();
            }
        } else if (view.getId() == R.id.rl_gs_coupon_time_end) {
            if (!timePicker.isShowing()) {
                timePicker.setTextView(useEndView);
                timePicker.setTime(!useEndSet ? new Date() : BgmUtils.parseToDate(useEndView.getText().toString()));
                timePicker.show();
            }
        } else if (view.getId() == R.id.rl_coupon_time_get_start) {
            if (!timePicker.isShowing()) {
                timePicker.setTextView(getStartView);
                timePicker.setTime(!getStartSet ? new Date() : BgmUtils.parseToDate(getStartView.getText().toString()));
                timePicker.show();
            }
        } else if (view.getId() == R.id.rl_coupon_time_get_end) {
            if (!timePicker.isShowing()) {
                timePicker.setTextView(getEndView);
                timePicker.setTime(!getEndSet ? new Date() : BgmUtils.parseToDate(getEndView.getText().toString()));
                timePicker.show();
            }
        }
    }

    @Override
    public CouponTypePresenter createPresenter() {
        return new CouponTypePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";
    }

    /**
     * Logs a statistics event when the amount, name or count field gains focus; losing focus logs
     * nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v.getId() == R.id.et_gs_coupon_amount) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_AMOUNT_VALUE);
            } else if (v.getId() == R.id.et_gs_coupon_name) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_NAME_VALUE);
            } else if (v.getId() == R.id.et_gs_coupon_total) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_ADD_COUNT_VALUE);
            }
        }
    }


    /**
     * The back key is consumed by returning true and shows the same exit confirmation as the
     * header back button. The screen finishes only on confirm, and other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            displayDialog(null, getResources().getString(R.string.lsy_pos_sales_coupon_add_exit), getResources().getString(R.string.lsy_pos_sales_coupon_dialog_cancel), null, getResources().getString(R.string.lsy_pos_sales_coupon_dialog_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
