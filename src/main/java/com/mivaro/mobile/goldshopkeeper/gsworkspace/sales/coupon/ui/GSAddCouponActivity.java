/*
 * Drives a form for creating or editing a store coupon, then passes the filled GSCouponBean on to
 * GSCouponRuleActivity. onCreate builds the views and listeners before initData chooses between a
 * new bean (type "2", with both start dates set to today) and an edit bean read from the intent
 * and loaded by setData. Text watchers and the date picker's listener keep a set of
 * "filled"/"chosen" flags and a generated coupon name in step with the inputs. Each of them ends
 * in updateNextButton, which enables the next button from those flags for the current coupon type
 * and time mode. Pressing next runs validateForm and then submitCoupon, which applies per-type
 * amount checks before copying the fields into the bean. Coupon types come lazily from
 * GSCouponTypePresenter into an options picker, and changing the type clears the form and
 * reapplies that type's layout.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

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
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.OptionsPickerView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.CustomListener;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.common.view.TimePickerView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils.DecimalDigitsInputFilter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponTypeResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSCouponTypePresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestCouponTypeView;
import com.mivaro.mobile.goldshopkeeper.workbench.checkbill.utils.BgmUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click, focus and presenter-view callback. The coupon type code held in
 * couponBean and the two mode booleans decide which inputs count. The watchers read couponBean, so
 * it must be set before the text of any watched field changes.
 */
public class GSAddCouponActivity extends SuningLsyBaseActivity<GSCouponTypePresenter, IRequestCouponTypeView> implements View.OnClickListener, IRequestCouponTypeView, View.OnFocusChangeListener {
    /**
     * Intercepts the back key to ask for confirmation. Returning true consumes the event, so the
     * activity closes only through finish() in the dialog's confirm handler. Every other key goes
     * to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            displayDialog(null, getResources().getString(R.string.gs_coupon_add_exit),
                    getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private LinearLayout headBackLayout;
    //标题
    private TextView titleView;
    //单位
    private TextView unitView;
    //帮助
    private ImageView helpIcon;
    //优惠券类型
    TextView couponTypeView;
    //门店名称
    private TextView storeNameView;
    //固定金额
    private ImageView fixedValueIcon;
    private TextView fixedValueLabel;
    //随机金额
    private ImageView randomValueIcon;
    private TextView randomValueLabel;
    //最小金额输入
    private EditText minAmountInput;
    //最大金额输入
    private EditText maxAmountInput;
    //最小金额
    private LinearLayout minAmountLayout;
    private ImageView minAmountLine;
    //最大金额
    private LinearLayout maxAmountLayout;
    private ImageView maxAmountLine;
    //固定金额
    private EditText amountInput;
    //预存金额
    private EditText presaveAmountInput;
    //抵扣金额
    private EditText deductAmountInput;
    //使用条件
    private EditText useConditionInput;
    //固定金额layout
    private LinearLayout amountLayout;
    private ImageView amountIcon;
    //优惠券名称
    private EditText nameInput;
    //发行数量
    private EditText totalInput;
    //备注
    private EditText remarkInput;
    //优惠券有效使用期限
    private EditText validDaysInput;
    //固定时间
    private ImageView fixedTimeIcon;
    private TextView fixedTimeLabel;
    //动态时间
    private ImageView dynamicTimeIcon;
    private TextView dynamicTimeLabel;
    //开始时间
    private TextView startTimeView;
    //结束时间
    private TextView endTimeView;
    //有效期layout
    private LinearLayout validDayLayout;
    private ImageView validDayIcon;
    //固定使用期layout
    private RelativeLayout timeStartLayout;
    private ImageView timeStartIcon;
    private RelativeLayout timeEndLayout;
    private ImageView timeEndIcon;
    //下一步
    private TextView nextButton;
    //起止时间选择器
    private TimePickerView timePicker;
    //发放开始时间
    private TextView getStartView;
    //发放截止时间
    private TextView getEndView;
    private RelativeLayout getStartLayout;
    private RelativeLayout getEndLayout;
    //优惠券类型选择器
    private OptionsPickerView typePicker;
    /**
     * Cache of coupon types from the presenter. While it is empty, tapping the type view requests
     * the list instead of showing the picker, and getCouponTypeSuccess replaces it with the
     * response.
     */
    private List<GSCouponTypeResp.DataBean> couponTypes = new ArrayList<>();

    //金额是否已经填写
    private boolean amountFilled;
    /**
     * Like amountFilled, these flags mirror whether the matching input is non-empty. Only the
     * matching text watchers set them, and updateNextButton reads them.
     */
    private boolean presaveFilled;
    private boolean resistFilled;
    private boolean useConditionFilled;
    //优惠券名称是否已经填写
    private boolean nameFilled;
    //发行数量是否已经填写
    private boolean totalFilled;
    //开始时间是否已经填
    private boolean startDateChosen;
    //结束时间是否已经填
    private boolean endDateChosen;
    private boolean minAmountFilled;
    private boolean maxAmountFilled;
    /**
     * Starts true, unlike the other flags, so dynamic time mode does not block the next button
     * before the valid-days field is edited. Afterwards its watcher keeps it current, including
     * when clearData writes the default "7".
     */
    private boolean validDaysFilled = true;
    //领取时间是否已经填
    private boolean getStartChosen;
    /**
     * Date flags change only when the picker accepts a date, when initData or setData fill a date
     * view, or when validateForm and clearData reset them, because the date views have no text
     * watcher.
     */
    private boolean getEndChosen;

    /**
     * Holds "1" when creating a new coupon and "2" when editing one passed in the intent. It is
     * only forwarded to GSCouponRuleActivity as the "operate_type" extra.
     */
    private String operateType;
    //固定金额
    private boolean fixedValueMode = true;
    //固定时间
    private boolean fixedTimeMode = true;
    //优惠券对象
    GSCouponBean couponBean;

    /**
     * Watches the random-mode minimum. Together with maxAmountWatcher it builds the name as
     * "min-max" plus the R.string.gs_coupon_hint text once both ends are non-empty. For example,
     * min "5" and max "20" give "5-20" followed by that text, and emptying either end clears the
     * name.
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
            // A lone "0" is erased. The setText("") call re-enters this watcher with empty text,
            // which clears the name and the flag and updates the button, so the outer call just
            // returns.
            if ("0".equals(minAmountInput.getText().toString())) {
                minAmountInput.setText("");
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                minAmountFilled = true;
                // The name is written only once the other end is filled too. With only the minimum
                // typed, the name keeps whatever it held before.
                if (!TextUtils.isEmpty(maxAmountInput.getText().toString())) {
                    nameInput.setText(minAmountInput.getText().toString() + "-" + maxAmountInput.getText().toString() + getText(R.string.gs_coupon_hint));
                }
            } else {
                nameInput.setText("");
                minAmountFilled = false;
            }
            updateNextButton();
        }
    };
    /**
     * Mirrors minAmountWatcher for the maximum. The generated name always puts the minimum first,
     * whichever field changed.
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
            if ("0".equals(maxAmountInput.getText().toString())) {
                maxAmountInput.setText("");
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                maxAmountFilled = true;
                if (!TextUtils.isEmpty(minAmountInput.getText().toString())) {
                    nameInput.setText(minAmountInput.getText().toString() + "-" + maxAmountInput.getText().toString() + getText(R.string.gs_coupon_hint));
                }
            } else {
                nameInput.setText("");
                maxAmountFilled = false;
            }
            updateNextButton();
        }
    };
    /**
     * Shared by the types that show the single amount field. After setting amountFilled it
     * rebuilds the name by type: "4" uses the amount plus the hint text, while "2" and "5" also
     * need the use condition. With condition "100" and amount "20", type "2" gives "满100减20元";
     * with amount "8", type "5" gives "满100享8折". Types "0" and "1" leave the name alone here.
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
            String amountStr = amountInput.getText().toString();
            if (!TextUtils.isEmpty(amountStr)) {
                amountFilled = true;
            } else {
                amountFilled = false;
            }
            if ("4".equals(couponBean.getCouponType())) {
                if (amountFilled) {
                    nameInput.setText(amountStr + getText(R.string.gs_coupon_hint));
                } else {
                    nameInput.setText("");
                }
            } else if ("2".equals(couponBean.getCouponType())) {
                if (amountFilled && useConditionFilled) {
                    nameInput.setText("满" + useConditionInput.getText().toString() + "减" + amountStr + "元");
                } else {
                    nameInput.setText("");
                }
            } else if ("5".equals(couponBean.getCouponType())) {
                if (amountFilled && useConditionFilled) {
                    nameInput.setText("满" + useConditionInput.getText().toString() + "享" + amountStr + "折");
                } else {
                    nameInput.setText("");
                }
            }
            updateNextButton();
        }
    };
    /**
     * Acts only for type "1". Once both presave and deduct are filled, the name becomes "预存" +
     * presave + "抵" + deduct + "元", e.g. presave "100" and deduct "120" give "预存100抵120元", and
     * emptying either clears it. For other types it only updates the flag and the button.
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
            String amountStr = presaveAmountInput.getText().toString();
            if (!TextUtils.isEmpty(amountStr)) {
                presaveFilled = true;
            } else {
                presaveFilled = false;
            }
            if ("1".equals(couponBean.getCouponType())) {
                if (presaveFilled && resistFilled) {
                    nameInput.setText("预存" + amountStr + "抵" + deductAmountInput.getText().toString() + "元");
                } else {
                    nameInput.setText("");
                }
            }
            updateNextButton();
        }
    };
    /**
     * Counterpart of presaveWatcher for the deduct field. Both rebuild the same name, so it does
     * not matter which of the two fields is typed last.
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
            String resistStr = deductAmountInput.getText().toString();
            if (!TextUtils.isEmpty(resistStr)) {
                resistFilled = true;
            } else {
                resistFilled = false;
            }
            if ("1".equals(couponBean.getCouponType())) {
                if (presaveFilled && resistFilled) {
                    nameInput.setText("预存" + presaveAmountInput.getText().toString() + "抵" + resistStr + "元");
                } else {
                    nameInput.setText("");
                }
            }
            updateNextButton();

        }
    };
    /**
     * Rebuilds the same "满…减…元" or "满…享…折" name as amountWatcher for types "2" and "5", so either
     * field may be typed last. Type "1" also shows this field, but its name is driven only by the
     * presave and deduct watchers.
     */
    TextWatcher useConditionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String conditonStr = useConditionInput.getText().toString();
            if (!TextUtils.isEmpty(conditonStr)) {
                useConditionFilled = true;
            } else {
                useConditionFilled = false;
            }
            if ("2".equals(couponBean.getCouponType())) {
                if (amountFilled && useConditionFilled) {
                    nameInput.setText("满" + conditonStr + "减" + amountInput.getText().toString() + "元");
                } else {
                    nameInput.setText("");
                }
            } else if ("5".equals(couponBean.getCouponType())) {
                if (amountFilled && useConditionFilled) {
                    nameInput.setText("满" + conditonStr + "享" + amountInput.getText().toString() + "折");
                } else {
                    nameInput.setText("");
                }
            }
            updateNextButton();
        }
    };
    /**
     * Tracks only whether the name is non-empty. Because the amount watchers overwrite the name, a
     * hand-typed name lasts only until one of the amount fields changes.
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
            updateNextButton();
        }
    };
    /**
     * Tracks the issue count. A lone "0" is erased the same way as in minAmountWatcher, and the
     * nested watcher call records the field as empty.
     */
    TextWatcher totalWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if ("0".equals(totalInput.getText().toString())) {
                totalInput.setText("");
                return;
            }
            if (!TextUtils.isEmpty(s.toString())) {
                totalFilled = true;
            } else {
                totalFilled = false;
            }
            updateNextButton();
        }
    };
    /**
     * Keeps the valid-days field in range: a lone "0" is erased, and a value above 366 loses its
     * last character.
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
            String dateStr = validDaysInput.getText().toString();
            if ("0".equals(dateStr)) {
                validDaysInput.setText("");
                return;
            }
            try {
                // Trace: pasting "3670" gives 3670 > 366, so the text becomes "367". That
                // re-enters the watcher, is still above 366 and becomes "36", which passes and
                // sets the flag. The cursor is moved to the end after each trim.
                if (GeneralUtils.isNotNullOrZeroLenght(dateStr) && GeneralUtils.getParseIntString(dateStr) > 366 && dateStr.length() >= 2) {
                    validDaysInput.setText(dateStr.substring(0, dateStr.length() - 1));
                    validDaysInput.setSelection(validDaysInput.getText().length());
                    return;
                }
            } catch (ArithmeticException e) {
                validDaysInput.setText("");
            }
            if (!TextUtils.isEmpty(s.toString())) {
                validDaysFilled = true;
            } else {
                validDaysFilled = false;
            }
            updateNextButton();
        }
    };

    /**
     * 固定金额和随机金额切换
     */
    private void updateValueMode() {
        // Clears the name first, then re-sets each visible amount field to its own text. The
        // setText("") followed by setText(value) fires that field's watcher, so the flags and
        // generated name are recomputed for the newly shown mode instead of keeping the other
        // mode's name. Values of the hidden mode stay in their fields.
        nameInput.setText("");
        if (fixedValueMode) {
            String str = amountInput.getText().toString();
            amountInput.setText("");
            amountInput.setText(str);
            fixedValueIcon.setImageResource(R.mipmap.selected);
            randomValueIcon.setImageResource(R.mipmap.non_selected);

            amountLayout.setVisibility(View.VISIBLE);
            amountIcon.setVisibility(View.VISIBLE);
            minAmountLayout.setVisibility(View.GONE);
            minAmountLine.setVisibility(View.GONE);
            maxAmountLayout.setVisibility(View.GONE);
            maxAmountLine.setVisibility(View.GONE);
        } else {
            String min = minAmountInput.getText().toString();
            minAmountInput.setText("");
            minAmountInput.setText(min);

            String max = maxAmountInput.getText().toString();
            maxAmountInput.setText("");
            maxAmountInput.setText(max);
            fixedValueIcon.setImageResource(R.mipmap.non_selected);
            randomValueIcon.setImageResource(R.mipmap.selected);

            amountLayout.setVisibility(View.GONE);
            amountIcon.setVisibility(View.GONE);

            minAmountLayout.setVisibility(View.VISIBLE);
            minAmountLine.setVisibility(View.VISIBLE);
            maxAmountLayout.setVisibility(View.VISIBLE);
            maxAmountLine.setVisibility(View.VISIBLE);

        }
        updateNextButton();
    }

    /**
     * 固定时间和动态时间切换
     */
    private void updateTimeMode() {
        // Only swaps the visibility of the fixed start/end rows and the valid-days row. Entered
        // dates and days are kept, and updateNextButton then judges them by the new mode.
        if (fixedTimeMode) {
            fixedTimeIcon.setImageResource(R.mipmap.selected);
            dynamicTimeIcon.setImageResource(R.mipmap.non_selected);
            timeStartLayout.setVisibility(View.VISIBLE);
            timeStartIcon.setVisibility(View.VISIBLE);
            timeEndLayout.setVisibility(View.VISIBLE);
            timeEndIcon.setVisibility(View.VISIBLE);
            validDayLayout.setVisibility(View.GONE);
            validDayIcon.setVisibility(View.GONE);
        } else {
            fixedTimeIcon.setImageResource(R.mipmap.non_selected);
            dynamicTimeIcon.setImageResource(R.mipmap.selected);
            timeStartLayout.setVisibility(View.GONE);
            timeStartIcon.setVisibility(View.GONE);
            timeEndLayout.setVisibility(View.GONE);
            timeEndIcon.setVisibility(View.GONE);
            validDayLayout.setVisibility(View.VISIBLE);
            validDayIcon.setVisibility(View.VISIBLE);

        }
        updateNextButton();
    }

    /**
     * 检查时间和金额是否合理
     */
    private boolean validateForm() {
        // Reads all four dates back from the text of their views; a null here is handled as a date
        // not chosen.
        Date start = BgmUtils.parseToDate(startTimeView.getText().toString());
        Date end = BgmUtils.parseToDate(endTimeView.getText().toString());
        Date startGive = BgmUtils.parseToDate(getStartView.getText().toString());
        Date endGive = BgmUtils.parseToDate(getEndView.getText().toString());
        // Passes the current time through BgmUtils' format and parse, so "now" has the same form
        // as the dates read from the views.
        Date now = BgmUtils.parseToDate(BgmUtils.formatDate(new Date()));
        // 时间未填完整时仍继续检查金额，最后返回false
        boolean valid = true;

        // In fixed mode all four dates are required. If any one is missing, all four flags reset
        // and all four views go back to their hint text, even those that held a valid date.
        if (fixedTimeMode) {
            if (start == null || end == null || startGive == null || endGive == null) {
                startDateChosen = false;
                endDateChosen = false;
                getStartChosen = false;
                getEndChosen = false;

                startTimeView.setText(getResources().getString(R.string.gs_coupon_time_start_hint));
                endTimeView.setText(getResources().getString(R.string.gs_coupon_time_end_hint));
                getStartView.setText(getResources().getString(R.string.gs_coupon_time_get_start_hint));
                getEndView.setText(getResources().getString(R.string.gs_coupon_time_get_end_hint));
                ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden));
                updateNextButton();
                valid = false;
            } else {
                // These checks run in order and stop at the first failure with its own toast. Use
                // start must not be before today or after use end, and get start must not be
                // before today or after get end. Use start must lie inside the get window, and use
                // end must not be before get end.
                if (start.getTime() < now.getTime()) {
                    ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_0));
                    return false;
                }
                if (start.getTime() > end.getTime()) {
                    ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_1));
                    return false;
                }
                if (startGive.getTime() < now.getTime()) {
                    ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_4));
                    return false;
                }
                if (startGive.getTime() > endGive.getTime()) {
                    ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_2));
                    return false;
                }
                // Example: a get window from day 10 to day 20 rejects a use start of day 5 or day
                // 25. A use start of day 15 passes on to the next check, which then requires the
                // use end to be on or after day 20.
                if (start.getTime() < startGive.getTime() || start.getTime() > endGive.getTime()) {
                    ToastUtil.showMessage(R.string.gs_coupon_time_between);
                    return false;
                }
                if (end.getTime() < endGive.getTime()) {
                    ToastUtil.showMessage(R.string.gs_coupon_time_after);
                    return false;
                }
            }
        } else {
            // 非法检测
            if (startGive == null || endGive == null) {
                getStartChosen = false;
                getEndChosen = false;
                getStartView.setText(getResources().getString(R.string.gs_coupon_time_get_start_hint));
                getEndView.setText(getResources().getString(R.string.gs_coupon_time_get_end_hint));
                ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden));
                updateNextButton();
                valid = false;
            } else {
                // Dynamic mode reads the day count straight from the field. The next button stays
                // disabled while the field is empty, and its watcher erases only the exact text
                // "0", so this check catches values such as "00", which parse to 0.
                long days = Long.parseLong(validDaysInput.getText().toString());
                if (days == 0) {
                    ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_3));
                    return false;
                }
                if (startGive.getTime() > endGive.getTime()) {
                    ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_2));
                    return false;
                }
            }
        }

        if ("1".equals(couponBean.getCouponType())) {
            // Any text that parses to zero, such as "0.0", is rejected here. The empty-field case
            // is already blocked by the next button's filled flags.
            if (convertToFloat(presaveAmountInput.getText().toString(), -1f) == 0f) {
                ToastUtil.showMessage("预存金额需要大于零");
                return false;
            }
            if (convertToFloat(deductAmountInput.getText().toString(), -1f) == 0f) {
                ToastUtil.showMessage("抵扣金额需要大于零");
                return false;
            }
        } else {
            if (convertToFloat(amountInput.getText().toString(), -1f) == 0f) {
                ToastUtil.showMessage("券面额需要大于零");
                return false;
            }
        }
        // Runs for every type. The default of -1 lets an empty or unparseable field pass, so types
        // "4" and "0", whose condition field is hidden, are not blocked. Only text that parses to
        // zero, such as "0" or "0.00", fails.
        if (convertToFloat(useConditionInput.getText().toString(), -1f) == 0f) {
            ToastUtil.showMessage("使用条件需要大于零");
            return false;
        }
        // Returns false here only when dates were missing, after the amount checks above have also
        // had the chance to show a toast.
        return valid;
    }

    /**
     * 保存数据
     */
    private void submitCoupon() {
        // Defaults the flag to "1"; only the random branches of types "4" and "0" set it to "0".
        couponBean.setValueConfirm("1");

        if ("4".equals(couponBean.getCouponType())) {
            if (fixedValueMode) {
                couponBean.setValueConfirm("1");
                couponBean.setCouponValue(amountInput.getText().toString());
            } else {
                couponBean.setValueConfirm("0");
                couponBean.setCouponValue(minAmountInput.getText().toString());
                couponBean.setCouponValueMax(maxAmountInput.getText().toString());
                // Random amounts need min strictly below max, so min "10" with max "10" is
                // rejected, as is "20" with "10". Returning here skips the shared field copy and
                // the navigation.
                if (GeneralUtils.getParseDoubleString(minAmountInput.getText().toString()) >= GeneralUtils.getParseDoubleString(maxAmountInput.getText().toString())) {
                    ToastUtil.showMessage(this, R.string.gs_coupon_amount_forbidden_1);
                    return;
                }
            }
        } else if ("0".equals(couponBean.getCouponType())) {
            if (fixedValueMode) {
                couponBean.setValueConfirm("1");
                couponBean.setCouponValue(amountInput.getText().toString());
            } else {
                couponBean.setValueConfirm("0");
                couponBean.setCouponValue(minAmountInput.getText().toString());
                couponBean.setCouponValueMax(maxAmountInput.getText().toString());
                if (GeneralUtils.getParseDoubleString(minAmountInput.getText().toString()) >= GeneralUtils.getParseDoubleString(maxAmountInput.getText().toString())) {
                    ToastUtil.showMessage(this, R.string.gs_coupon_amount_forbidden_1);
                    return;
                }
            }
        } else if ("2".equals(couponBean.getCouponType())) {
            // Rejects a reduction larger than its threshold, e.g. condition "50" with amount "60";
            // equal values pass.
            if (GeneralUtils.getParseDoubleString(amountInput.getText().toString()) > GeneralUtils.getParseDoubleString(useConditionInput.getText().toString())) {
                ToastUtil.showMessage(this, R.string.gs_coupon_amount_order);
                return;
            }
            couponBean.setCouponValue(amountInput.getText().toString());
            couponBean.setCouponLimitValue(useConditionInput.getText().toString());
        } else if ("5".equals(couponBean.getCouponType())) {
            // Discount coupons copy the amount and condition with no range check here; the amount
            // field's discount filter limits what can be typed.
            String amount = amountInput.getText().toString();
            couponBean.setCouponValue(amount);
            couponBean.setCouponLimitValue(useConditionInput.getText().toString());
        } else if ("1".equals(couponBean.getCouponType())) {
            double valueA = GeneralUtils.getParseDoubleString(presaveAmountInput.getText().toString());
            double valueB = GeneralUtils.getParseDoubleString(deductAmountInput.getText().toString());
            // Rejects a presave amount above the deduct amount, e.g. presave "120" with deduct
            // "100"; equal values pass.
            if (valueA > valueB) {
                ToastUtil.showMessage(this, R.string.gs_coupon_amount_preamount);
                return;
            }
            // The use condition is optional for type "1". An empty field, or one that
            // GeneralUtils.isNotNullOrZero treats as zero, skips the check. Otherwise the
            // condition must be at least the deduct amount, so deduct "100" with condition "80" is
            // rejected.
            if (GeneralUtils.isNotNullOrZeroLenght(useConditionInput.getText().toString())) {
                double valueCondition = GeneralUtils.getParseDoubleString(useConditionInput.getText().toString());
                if (GeneralUtils.isNotNullOrZero(valueCondition)) {
                    if (valueCondition < valueB) {
                        ToastUtil.showMessage(this, R.string.gs_coupon_amount_order_2);
                        return;
                    }
                }
            }
            couponBean.setCouponPreValue(presaveAmountInput.getText().toString());
            couponBean.setCouponValue(deductAmountInput.getText().toString());
            couponBean.setCouponLimitValue(useConditionInput.getText().toString());
        }

        // Fields shared by all types are copied only after every type-specific check has passed.
        couponBean.setCouponTitle(nameInput.getText().toString());
        couponBean.setCouponCount(totalInput.getText().toString());
        // Validate type "1" stores the fixed use dates and "2" the day count. The other mode's
        // fields in the bean are left as they were, and setData reads the same codes back when
        // editing.
        if (fixedTimeMode) {
            couponBean.setValidateType("1");
            couponBean.setUseStartTime(startTimeView.getText().toString());
            couponBean.setUseEndTime(endTimeView.getText().toString());
        } else {
            couponBean.setValidateType("2");
            couponBean.setValidateDays(validDaysInput.getText().toString());
        }
        couponBean.setGetStartTime(getStartView.getText().toString());
        couponBean.setGetEndTime(getEndView.getText().toString());

        // The filled bean goes on as the "coupon_bean" extra along with operate_type.
        // startActivity is not followed by finish(), so this form stays on the back stack.
        Intent intent = new Intent(this, GSCouponRuleActivity.class);
        intent.putExtra("operate_type", operateType);
        intent.putExtra("coupon_bean", couponBean);
        startActivity(intent);
    }

    /**
     * Combines two checks. enable1 needs the amount inputs the current type requires plus the name
     * and count; for type "1" that means presave and deduct, while the condition may stay empty.
     * enable2 needs the date inputs of the current time mode plus both get dates. An unrecognised
     * type code leaves enable1 false, so the button stays disabled.
     */
    private void updateNextButton() {
        boolean enable1 = false;
        boolean enable2 = false;

        if ("4".equals(couponBean.getCouponType()) || "0".equals(couponBean.getCouponType())) {
            if (fixedValueMode) {
                enable1 = amountFilled && nameFilled && totalFilled;
            } else {
                enable1 = minAmountFilled && maxAmountFilled && nameFilled && totalFilled;
            }
        } else if ("2".equals(couponBean.getCouponType())) {
            enable1 = amountFilled && useConditionFilled && nameFilled && totalFilled;
        } else if ("1".equals(couponBean.getCouponType())) {
            enable1 = presaveFilled && resistFilled && nameFilled && totalFilled;
        } else if ("5".equals(couponBean.getCouponType())) {
            enable1 = amountFilled && useConditionFilled && nameFilled && totalFilled;
        }

        if (fixedTimeMode) {
            enable2 = startDateChosen && endDateChosen && getStartChosen && getEndChosen;
        } else {
            enable2 = validDaysFilled && getStartChosen && getEndChosen;
        }
        // Enabling does not mean the input is valid. The ordering and zero checks happen only when
        // next is pressed, in validateForm and submitCoupon.
        nextButton.setEnabled(enable1 && enable2);

    }

    /**
     * For a known code, shows the rows that belong to that type and hides the rest. It also resets
     * the amount hint, unit label, name length limit and amount digit filter, and records a
     * statistics event for every known type except "5". An unrecognised code only changes the
     * input type. Values and flags are not touched; the type picker calls clearData just before
     * this.
     */
    final void applyCouponType(String code) {
        // Applied on every call, whatever the code.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        if ("4".equals(code) || "0".equals(code)) {
            //固定或随机金额券
            {
                findViewById(R.id.ll_gs_coupon_amount_line).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_gs_coupon_amount).setVisibility(View.VISIBLE);
                findViewById(R.id.coupon_amount_type).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_gs_coupon_presave_amount).setVisibility(View.GONE);
                findViewById(R.id.ll_gs_coupon_resist_amount).setVisibility(View.GONE);
                findViewById(R.id.ll_gs_coupon_use_condition).setVisibility(View.GONE);

                findViewById(R.id.coupon_amount_type_line).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_gs_coupon_presave_amount_line).setVisibility(View.GONE);
                findViewById(R.id.ll_gs_coupon_resist_amount_line).setVisibility(View.GONE);

                // The only branch that hides the amount icon. updateValueMode toggles the same
                // icon when switching between fixed and random amounts.
                findViewById(R.id.iv_gs_coupon_amount).setVisibility(View.GONE);
                amountInput.setHint(getResources().getString(R.string.gs_coupon_amount_hint));
                unitView.setText(getResources().getString(R.string.gs_coupon_use_amount_yuan));
                // The LengthFilter caps the name at 40 characters, replacing any filters the name
                // field held before.
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                amountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHOOSE_COUPON_TYPE_UNMATCHED_VALUE);
            }
        } else if ("2".equals(code)) {
            //满减券
            {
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
                amountInput.setHint(getResources().getString(R.string.gs_coupon_amount_hint));
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                unitView.setText(getResources().getString(R.string.gs_coupon_use_amount_yuan));
                amountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHOOSE_COUPON_TYPE_FULL_CUT_VALUE);

            }
        } else if ("1".equals(code)) {
            //预存返现券
            {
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
                amountInput.setHint(getResources().getString(R.string.gs_coupon_amount_hint));
                unitView.setText(getResources().getString(R.string.gs_coupon_use_amount_yuan));
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                amountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CHOOSE_COUPON_TYPE_PRE_DEPOSIT_VALUE);
            }
        } else if ("5".equals(code)) {
            //折扣
            {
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
                unitView.setText(getResources().getString(R.string.gs_coupon_use_amount_zhe));
                amountInput.setHint(getResources().getString(R.string.gs_coupon_amount_hint1));
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
                // The discount amount gets different DecimalDigitsInputFilter arguments from the
                // money types, and its unit switches to the discount unit string.
                amountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1, 1)});

            }
        }
    }

    /**
     * Resets the form after a type change. Each setText fires the matching watcher, which clears
     * its flag and the generated name for the new type, and validDays gets "7", which its watcher
     * marks as filled. The date views are emptied directly and their flags reset at the end, since
     * they have no watcher.
     */
    final void clearData() {
        amountInput.setText("");
        minAmountInput.setText("");
        maxAmountInput.setText("");
        nameInput.setText("");
        totalInput.setText("");
        useConditionInput.setText("");
        presaveAmountInput.setText("");
        deductAmountInput.setText("");
        validDaysInput.setText("7");
        startTimeView.setText("");
        endTimeView.setText("");
        getStartView.setText("");
        getEndView.setText("");
        // performClick routes through onClick, so both modes return to fixed, the views redraw,
        // and the two mode statistics events are recorded as though the user had tapped them.
        fixedValueLabel.performClick();
        fixedTimeLabel.performClick();
        // Forced off here because the performClick calls above run updateNextButton before the
        // date flags below are cleared.
        nextButton.setEnabled(false);
        startDateChosen = false;
        endDateChosen = false;
        getStartChosen = false;
        getEndChosen = false;
        // Same "RangeScope" preference reset as in initData.
        SuningSP.getInstance().putPreferencesVal("RangeScope", "");
    }

    /**
     * 字符串转float，为空或解析失败时返回默认值
     */
    public static float convertToFloat(String number, float value) {
        // Returns the default for empty text or anything Float.parseFloat rejects. For example,
        // convertToFloat("", -1f) and convertToFloat("abc", -1f) both give -1, while "0.0" gives
        // 0.
        if (TextUtils.isEmpty(number)) {
            return value;
        } else {
            try {
                return Float.parseFloat(number);
            } catch (Exception e) {
                return value;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatch for every view registered in initListener. The icon and label of each mode
        // option share a case, so tapping either one switches the mode.
        switch (v.getId()) {
            case R.id.iv_coupon_help:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_HELP_VALUE);
                SuningIntent intent = new SuningIntent(this);
                intent.toWebview(SuningUrl.PSC_STSTISTIC_URL + "dpms-web/jzg.htm#/couponIns", "no");
                break;
            case R.id.tv_coupon_time_no_change:
            case R.id.iv_coupon_time_no_change:
                fixedTimeMode = true;
                updateTimeMode();
                StatisticsToolsUtil.setClickEvent("固定有效期选项", "16704001");
                break;
            case R.id.tv_coupon_time_random:
            case R.id.iv_coupon_time_random:
                fixedTimeMode = false;
                updateTimeMode();
                StatisticsToolsUtil.setClickEvent("动态有效期选项", "16704002");
                break;
            case R.id.gs_coupon_type:
                // The first tap only starts loading. getCouponTypeSuccess shows the picker once
                // the presenter responds, and later taps reuse the cached list.
                if (GeneralUtils.isNotNullOrZeroSize(couponTypes)) {
                    typePicker.show();
                } else {
                    presenter.getCouponType();
                }
                break;
            case R.id.iv_coupon_cash_no_change:
            case R.id.tv_coupon_cash_no_change:
                fixedValueMode = true;
                updateValueMode();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_NOCHANGE_VALUE);
                break;
            case R.id.iv_coupon_cash_random:
            case R.id.tv_coupon_cash_random:
                fixedValueMode = false;
                updateValueMode();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_RANDOM_VALUE);
                break;
            case R.id.rl_gs_coupon_time_start:
                // All four date rows share one picker. The target TextView is set before showing,
                // and the picker opens on that view's date if one was chosen, else on today. The
                // isShowing guard stops a second tap from retargeting a picker that is already
                // open.
                if (!timePicker.isShowing()) {
                    timePicker.setTextView(startTimeView);
                    timePicker.setTime(startDateChosen ? BgmUtils.parseToDate(startTimeView.getText().toString()) : new Date());
                    timePicker.show();
                }
                break;
            case R.id.rl_gs_coupon_time_end:
                if (!timePicker.isShowing()) {
                    timePicker.setTextView(endTimeView);
                    timePicker.setTime(endDateChosen ? BgmUtils.parseToDate(endTimeView.getText().toString()) : new Date());
                    timePicker.show();
                }
                break;
            case R.id.rl_coupon_time_get_start:
                if (!timePicker.isShowing()) {
                    timePicker.setTextView(getStartView);
                    timePicker.setTime(getStartChosen ? BgmUtils.parseToDate(getStartView.getText().toString()) : new Date());
                    timePicker.show();
                }
                break;
            case R.id.rl_coupon_time_get_end:
                if (!timePicker.isShowing()) {
                    timePicker.setTextView(getEndView);
                    timePicker.setTime(getEndChosen ? BgmUtils.parseToDate(getEndView.getText().toString()) : new Date());
                    timePicker.show();
                }
                break;
            // Submission follows only a passing validateForm, and submitCoupon can still stop on
            // its own amount checks.
            case R.id.tv_coupon_next:
                if (validateForm()) {
                    submitCoupon();
                }
                break;
            // Same confirm-then-finish dialog as the back key and the header back listener.
            case R.id.ll_head_back:
                displayDialog(null, getResources().getString(R.string.gs_coupon_add_exit),
                        getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData, because initData and setData write into the views and
        // rely on the watchers that initListener attaches.
        setContentView(R.layout.activity_coupon_add, R.color.white);
        setSatelliteMenuVisible(false);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Records the leave event whenever the activity is destroyed, by the confirm dialog or
        // otherwise.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_LEFTBACK_VALUE);
        super.onDestroy();

    }

    private void initView() {
        // The base class's header back button gets the same exit confirmation as the back key.
        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDialog(null, getResources().getString(R.string.gs_coupon_add_exit),
                        getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
            }
        });
        headBackLayout = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.tv_coupon_list_title);
        unitView = (TextView) findViewById(R.id.tv_unit);
        helpIcon = (ImageView) findViewById(R.id.iv_coupon_help);
        couponTypeView = (TextView) findViewById(R.id.gs_coupon_type);
        storeNameView  = (TextView) findViewById(R.id.tv_prize_name);
        fixedValueIcon = (ImageView) findViewById(R.id.iv_coupon_cash_no_change);
        fixedValueLabel = (TextView) findViewById(R.id.tv_coupon_cash_no_change);
        randomValueIcon = (ImageView) findViewById(R.id.iv_coupon_cash_random);
        randomValueLabel = (TextView) findViewById(R.id.tv_coupon_cash_random);
        minAmountInput = (EditText) findViewById(R.id.et_gs_coupon_amount_min);
        // Each DelImgView is bound to the EditText it acts on.
        DelImgView img4 = (DelImgView) findViewById(R.id.img_delete_4);
        img4.setOperEditText(minAmountInput);
        maxAmountInput = (EditText) findViewById(R.id.et_gs_coupon_amount_max);
        DelImgView img5 = (DelImgView) findViewById(R.id.img_delete_5);
        img5.setOperEditText(maxAmountInput);
        minAmountLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_amount_min);
        minAmountLine = (ImageView) findViewById(R.id.iv_gs_coupon_amount_min_line);
        maxAmountLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_amount_max);
        maxAmountLine = (ImageView) findViewById(R.id.iv_gs_coupon_amount_max_line);
        amountInput = (EditText) findViewById(R.id.et_gs_coupon_amount);
        DelImgView img = (DelImgView) findViewById(R.id.img_delete);
        img.setOperEditText(amountInput);
        // The money fields get the decimal filter here. applyCouponType later replaces the amount
        // field's filter per type, while the presave and deduct fields keep this one.
        amountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        presaveAmountInput = (EditText) findViewById(R.id.et_gs_coupon_presave_amount);
        DelImgView img_pre = (DelImgView) findViewById(R.id.img_delete_pre);
        img_pre.setOperEditText(presaveAmountInput);
        presaveAmountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        deductAmountInput = (EditText) findViewById(R.id.et_gs_coupon_resist_amount);
        DelImgView img_resist = (DelImgView) findViewById(R.id.img_delete_resist);
        img_resist.setOperEditText(deductAmountInput);
        deductAmountInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 1)});
        useConditionInput = (EditText) findViewById(R.id.et_gs_coupon_use_condition);
        // The use-condition field gets different DecimalDigitsInputFilter arguments from the other
        // money fields and keeps them for every type.
        useConditionInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 1)});
        amountLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_amount);
        amountIcon = (ImageView) findViewById(R.id.iv_gs_coupon_amount);
        nameInput = (EditText) findViewById(R.id.et_gs_coupon_name);
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        DelImgView img1 = (DelImgView) findViewById(R.id.img_delete_1);
        img1.setOperEditText(nameInput);
        totalInput = (EditText) findViewById(R.id.et_gs_coupon_total);
        DelImgView img2 = (DelImgView) findViewById(R.id.img_delete_2);
        img2.setOperEditText(totalInput);
        remarkInput = (EditText) findViewById(R.id.et_gs_coupon_remark);
        DelImgView img3 = (DelImgView) findViewById(R.id.img_delete_3);
        img3.setOperEditText(remarkInput);
        validDaysInput = (EditText) findViewById(R.id.et_gs_coupon_get_after);
        DelImgView img6 = (DelImgView) findViewById(R.id.img_delete_6);
        img6.setOperEditText(validDaysInput);
        fixedTimeIcon = (ImageView) findViewById(R.id.iv_coupon_time_no_change);
        fixedTimeLabel = (TextView) findViewById(R.id.tv_coupon_time_no_change);
        dynamicTimeIcon = (ImageView) findViewById(R.id.iv_coupon_time_random);
        dynamicTimeLabel = (TextView) findViewById(R.id.tv_coupon_time_random);
        startTimeView = (TextView) findViewById(R.id.tv_coupon_time_start);
        endTimeView = (TextView) findViewById(R.id.tv_coupon_end_start);
        getStartView = (TextView) findViewById(R.id.tv_coupon_time_get_start);
        getEndView = (TextView) findViewById(R.id.tv_coupon_time_give_end);
        validDayLayout = (LinearLayout) findViewById(R.id.ll_gs_coupon_valid_day);
        validDayIcon = (ImageView) findViewById(R.id.iv_gs_coupon_valid_day);
        timeStartLayout = (RelativeLayout) findViewById(R.id.rl_gs_coupon_time_start);
        timeStartIcon = (ImageView) findViewById(R.id.iv_gs_coupon_time_start);
        timeEndLayout = (RelativeLayout) findViewById(R.id.rl_gs_coupon_time_end);
        timeEndIcon = (ImageView) findViewById(R.id.iv_gs_coupon_time_end);
        nextButton = (TextView) findViewById(R.id.tv_coupon_next);
        getStartLayout = (RelativeLayout) findViewById(R.id.rl_coupon_time_get_start);
        getEndLayout = (RelativeLayout) findViewById(R.id.rl_coupon_time_get_end);

        // One day-level picker serves all four date views; onClick chooses the target view on each
        // tap.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);

        initListener();
    }

    private void initListener() {
        headBackLayout.setOnClickListener(this);
        helpIcon.setOnClickListener(this);
        couponTypeView.setOnClickListener(this);
        fixedValueIcon.setOnClickListener(this);
        fixedValueLabel.setOnClickListener(this);
        randomValueIcon.setOnClickListener(this);
        randomValueLabel.setOnClickListener(this);
        fixedTimeIcon.setOnClickListener(this);
        fixedTimeLabel.setOnClickListener(this);
        dynamicTimeIcon.setOnClickListener(this);
        dynamicTimeLabel.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        timeStartLayout.setOnClickListener(this);
        timeEndLayout.setOnClickListener(this);
        getStartLayout.setOnClickListener(this);
        getEndLayout.setOnClickListener(this);

        // Watchers are attached before initData runs, so the text that initData, setData and
        // clearData write goes through them.
        minAmountInput.addTextChangedListener(minAmountWatcher);
        maxAmountInput.addTextChangedListener(maxAmountWatcher);
        amountInput.addTextChangedListener(amountWatcher);
        presaveAmountInput.addTextChangedListener(presaveWatcher);
        deductAmountInput.addTextChangedListener(resistWatcher);
        useConditionInput.addTextChangedListener(useConditionWatcher);
        totalInput.addTextChangedListener(totalWatcher);
        nameInput.addTextChangedListener(nameWatcher);
        validDaysInput.addTextChangedListener(validDaysWatcher);

        // Checks a picked date against today and the other end of its pair. On rejection it shows
        // a toast and returns, leaving the view's text and its flag unchanged; only an accepted
        // date is written and flagged.
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                TextView targetView = timePicker.getTextView();
                // Today and the picked date go through the same format and parse, so they are
                // compared in one form.
                Date now = BgmUtils.parseToDate(BgmUtils.formatDate(Calendar.getInstance().getTime()));
                Date en = BgmUtils.parseToDate(BgmUtils.formatDate(date));

                // Use start must not be before today and, if an end is already chosen, must not be
                // after it. With the end on day 20, for example, picking day 25 is rejected.
                if (targetView == startTimeView) {
                    if (now.after(en)) {
                        ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_0));
                        return;
                    }
                    if (endDateChosen) {
                        Date end = BgmUtils.parseToDate(endTimeView.getText().toString());
                        if (en.after(end)) {
                            //开始时间只能早于结束时间
                            ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_10));
                            return;
                        }
                    }
                    startDateChosen = true;
                } else if (targetView == endTimeView) {
                    // For use end, a chosen start is rechecked against today and must not be after
                    // the new end. With no start chosen, any end is accepted.
                    if (startDateChosen) {
                        Date start = BgmUtils.parseToDate(startTimeView.getText().toString());
                        if (now.after(start)) {
                            ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_0));
                            return;
                        }
                        if (start.after(en)) {
                            ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_1));
                            return;
                        }
                    }
                    endDateChosen = true;
                } else if (targetView == getStartView) {
                    // The get-start and get-end branches apply the same rules to the get window,
                    // each with its own message.
                    if (now.after(en)) {
                        ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_4));
                        return;
                    }
                    if (getEndChosen) {
                        Date end = BgmUtils.parseToDate(getEndView.getText().toString());
                        if (en.after(end)) {
                            //领取开始时间只能早于结束时间
                            ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_20));
                            return;
                        }
                    }
                    getStartChosen = true;
                } else if (targetView == getEndView) {
                    if (getStartChosen) {
                        Date start = BgmUtils.parseToDate(getStartView.getText().toString());
                        if (now.after(start)) {
                            ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_4));
                            return;
                        }
                        if (start.after(en)) {
                            ToastUtil.showMessage(getResources().getString(R.string.gs_coupon_time_forbidden_2));
                            return;
                        }
                    }
                    getEndChosen = true;
                }
                // The view shows the picked date in BgmUtils' format, which is the text that
                // validateForm and submitCoupon later read back.
                targetView.setText(BgmUtils.formatDate(date));
                updateNextButton();
            }
        });

        // These focus listeners only feed the statistics in onFocusChange.
        amountInput.setOnFocusChangeListener(this);
        nameInput.setOnFocusChangeListener(this);
        totalInput.setOnFocusChangeListener(this);
    }

    /**
     * Chooses between create and edit by whether the intent carries a "coupon_bean" parcelable,
     * and clears the "RangeScope" preference in both cases.
     */
    private void initData() {
        SuningSP.getInstance().putPreferencesVal("RangeScope", "");
        couponBean = getIntent().getParcelableExtra("coupon_bean");
        // New coupon: the store code and name come from intent extras, and the type defaults to
        // "2" with its name string. applyCouponType is not called on this path.
        if (couponBean == null) {
            operateType = "1";
            couponBean = new GSCouponBean();
            couponBean.setStoreCode(getIntent().getStringExtra("storeCode"));
            couponBean.setStoreName(getIntent().getStringExtra("store_name"));
            couponTypeView.setText(getString(R.string.gs_coupon_comfirm_type_full));
            storeNameView.setText(couponBean.getStoreName());

            couponBean.setCouponTypeName(getString(R.string.gs_coupon_comfirm_type_full));
            couponBean.setCouponType("2");

            // Both start dates default to today in "yyyy-MM-dd", and their flags are set by hand
            // because date views have no watcher. The end dates stay unchosen, so the next button
            // starts disabled.
            Date mDate = new Date();
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
            String strTodayDate = simpleDate.format(mDate);
            startTimeView.setText(strTodayDate);
            getStartView.setText(strTodayDate);
            startDateChosen = true;
            getStartChosen = true;
        } else {
            operateType = "2";
            titleView.setText(R.string.gs_coupon_edit_title);
            // Editing hides the type row and disables the type view, so the type cannot change.
            // applyCouponType runs before setData so that the right rows are visible when the
            // values are filled in.
            findViewById(R.id.type_id).setVisibility(View.GONE);
            couponTypeView.setEnabled(false);
            applyCouponType(couponBean.getCouponType());
            setData();
        }
    }

    /**
     * Copies an edited bean into the form. Filling the amount fields runs their watchers, which
     * can regenerate the coupon name, so the stored title is written only after them.
     */
    private void setData() {
        if ("4".equals(couponBean.getCouponType()) || "0".equals(couponBean.getCouponType())) {
            // performClick switches the value mode, and records its statistics event, before the
            // amount is filled, so the fields written next are the ones shown.
            if ("1".equals(couponBean.getValueConfirm())) {
                fixedValueLabel.performClick();
                amountInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
            } else if ("0".equals(couponBean.getValueConfirm())) {
                randomValueLabel.performClick();
                minAmountInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
                maxAmountInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValueMax()));
            }

        } else if ("2".equals(couponBean.getCouponType()) || "5".equals(couponBean.getCouponType())) {
            amountInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
            useConditionInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue()));

        } else if ("1".equals(couponBean.getCouponType())) {
            presaveAmountInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponPreValue()));
            deductAmountInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponValue()));
            useConditionInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponLimitValue()));
        }

        couponTypeView.setText(couponBean.getCouponTypeName());
        // Written after the amount fields so the stored title replaces any name their watchers
        // generated.
        nameInput.setText(couponBean.getCouponTitle());
        storeNameView.setText(couponBean.getStoreName());
        totalInput.setText(GeneralUtils.getIntDecimal(couponBean.getCouponCount()));
        // Validate type "1" restores the fixed dates and "2" the day count; the date flags are set
        // only for non-empty stored dates.
        if ("1".equals(couponBean.getValidateType())) {
            fixedTimeLabel.performClick();
            startTimeView.setText(couponBean.getUseStartTime());
            if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getUseStartTime())) {
                startDateChosen = true;
            }
            endTimeView.setText(couponBean.getUseEndTime());
            if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getUseEndTime())) {
                endDateChosen = true;
            }
        } else if ("2".equals(couponBean.getValidateType())) {
            dynamicTimeLabel.performClick();
            validDaysInput.setText(couponBean.getValidateDays());
        }

        getStartView.setText(couponBean.getGetStartTime());
        if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getGetStartTime())) {
            getStartChosen = true;
        }
        getEndView.setText(couponBean.getGetEndTime());
        if (GeneralUtils.isNotNullOrZeroLenght(couponBean.getGetEndTime())) {
            getEndChosen = true;
        }
        // Called once at the end because the date flags above are set directly, with no watcher to
        // refresh the button.
        updateNextButton();
    }


    /**
     * The base activity uses this presenter, which reports back through the IRequestCouponTypeView
     * callbacks below.
     */
    @Override
    public GSCouponTypePresenter createPresenter() {
        return new GSCouponTypePresenter(this);
    }

    /**
     * loadError and noData are empty, so a failed or empty type request shows nothing. couponTypes
     * stays empty, and the next tap on the type view requests again.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Stores the list, builds a fresh picker on every successful response, and shows it straight
     * away.
     */
    @Override
    public void getCouponTypeSuccess(List<GSCouponTypeResp.DataBean> response) {
        couponTypes = response;
        initOptionPicker(response);
        typePicker.show();
    }

    /**
     * 初始化选择器
     */
    public void initOptionPicker(final List<GSCouponTypeResp.DataBean> list) {//条件选择器初始化
        // Selection is by index into the same list passed in. Picking the type already in use does
        // nothing, and any other type asks for confirmation first because confirming wipes the
        // form.
        typePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(final int options1, int option2, int options3, View v) {
                if (!list.get(options1).getCode().equals(couponBean.getCouponType())) {
                    displayDialog(null, getResources().getString(R.string.gs_coupon_add_changetype),
                            getResources().getString(R.string.cancel), null, getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    couponTypeView.setText(list.get(options1).getName());
                                    couponBean.setCouponTypeName(list.get(options1).getName());
                                    couponBean.setCouponType(list.get(options1).getCode());
                                    // The bean's type is updated before clearData, so the watchers
                                    // it triggers rebuild names and flags for the new type;
                                    // applyCouponType then shows that type's rows.
                                    clearData();
                                    applyCouponType(list.get(options1).getCode());

                                }
                            });

                }
            }
        }).setLayoutRes(R.layout.gs_pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own buttons: finish calls returnData and then
                // dismisses, and cancel only dismisses.
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.returnData();
                        typePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typePicker.dismiss();
                    }
                });
            }
        }).isDialog(false).build();//自定义布局

        // Names are added in list order, so the index from onOptionsSelect maps straight back to
        // the matching DataBean.
        List<String> names = new ArrayList<>();

        for (GSCouponTypeResp.DataBean bean : list) {
            names.add(bean.getName());
        }

        typePicker.setPicker(names);//添加数据
        // With more than two types the wheel starts on index 1; otherwise it keeps its default
        // position.
        if (names.size() > 2) {
            typePicker.setSelectOptions(1);
        }
    }

    /**
     * Returns a fixed page identifier string for statistics.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsygj067_pgcate:10005_pgtitle:新增优惠券_lsyshopid_roleid_companyid";
    }

    /**
     * Records a statistics event when the amount, name or count field gains focus; losing focus
     * and other views are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            switch (v.getId()) {
                case R.id.et_gs_coupon_amount:
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_AMOUNT_VALUE);
                    break;
                case R.id.et_gs_coupon_name:
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_NAME_VALUE);
                    break;
                case R.id.et_gs_coupon_total:
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_COUNT_VALUE);
                    break;
            }
        }

    }
}
