/*
 * Supports the new assistance activity form bound to a NewAssistanceActCreateBean. setInputStatus
 * and onPositiveCheck each register a property callback on the bean. One recomputes isInput from
 * whether every required String field is filled; the other clears endTime when startTime changes
 * and clears any numeric field that fails onTakeNumber. isAllInput finds missing fields by
 * reflection, and setGoodsDialog shows a picker whose selection writes the goods code and name
 * into the bean and the form view.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.ui.controll;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpGoodsRangeBean;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesActivityNewAssistanceActBinding;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public class NewAssistanceActController {

    private SuningLsyBaseActivity mContext;
    /**
     * Set on each setGoodsDialog call; the custom layout's buttons and onGoodsSelected act on
     * whichever picker was built last.
     */
    private OptionsPickerView optionsPickerView;

    public NewAssistanceActController(SuningLsyBaseActivity context) {
        this.mContext = context;
    }

    /**
     * isInput ends up false when some required field is empty and true when all are filled. It is
     * recomputed on every property change of the bean and is not set until the first change fires.
     */
    public void setInputStatus(NewAssistanceActCreateBean actCreateBean, ObservableField<Boolean> isInput) {
        actCreateBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isAllInput(actCreateBean)) {
                    isInput.set(false);
                } else {
                    isInput.set(true);
                }
            }
        });
    }

    /**
     * Returns true when some String field declared directly on the bean's runtime class, other
     * than activityDes, is null or empty, and false when all are filled, so true means something
     * is missing. Fields of other types and fields of superclasses are not checked. For example,
     * helpPeople set to "" returns true at that field without looking further.
     */
    public boolean isAllInput(@NotNull NewAssistanceActCreateBean actCreateBean) {
        Field[] fields = actCreateBean.getClass().getDeclaredFields();
        for (Field f : fields) {
            // Private fields need setAccessible(true) before get. An IllegalAccessException only
            // prints the stack trace, and the loop moves on to the next field.
            f.setAccessible(true);
            try {
                Object obj = f.get(actCreateBean);
                String name = f.getName();
                boolean isFiled = String.class.equals(f.getType());
                if (isFiled && (obj == null || obj.equals("")) && !TextUtils.equals("activityDes", name)) {
                    return true;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            f.setAccessible(false);
        }
        return false;
    }

    /**
     * Validation runs on every property change, but the field that just changed is skipped. A bad
     * value in it is therefore caught and cleared on the next change to any other property.
     */
    public void onPositiveCheck(@NotNull NewAssistanceActCreateBean actCreateBeanObservab) {

        actCreateBeanObservab.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A new start time clears the end time, so an end time picked earlier must be
                // chosen again.
                if (propertyId == BR.startTime) {
                    actCreateBeanObservab.setEndTime("");
                }

                if (propertyId != BR.helpPeople) {
                    String helpPeople = actCreateBeanObservab.getHelpPeople();
                    // A failing field is cleared after its toast; empty fields pass, so a cleared
                    // field does not raise its toast again.
                    if (!onTakeNumber(helpPeople, "助力人数必须是正整数")) {
                        actCreateBeanObservab.setHelpPeople("");
                    }
                }
                if (propertyId != BR.helpLimitTime) {
                    String helpLimitTime = actCreateBeanObservab.getHelpLimitTime();
                    if (!onTakeNumber(helpLimitTime, "助力时间必须是正整数")) {
                        actCreateBeanObservab.setHelpLimitTime("");
                    }
                }
                if (propertyId != BR.couponDemo) {
                    String couponDemo = actCreateBeanObservab.getCouponDemo();
                    if (!onTakeNumber(couponDemo, "券面额必须是正数")) {
                        actCreateBeanObservab.setCouponDemo("");
                    }
                }
                if (propertyId != BR.useCondition) {
                    String useCondition = actCreateBeanObservab.getUseCondition();
                    if (!onTakeNumber(useCondition, "使用条件必须是正数")) {
                        actCreateBeanObservab.setUseCondition("");
                    }
                }
                if (propertyId != BR.couponPlanNum) {
                    String couponPlanNum = actCreateBeanObservab.getCouponPlanNum();
                    if (!onTakeNumber(couponPlanNum, "计划发券数量必须是正整数")) {
                        actCreateBeanObservab.setCouponPlanNum("");
                    }
                }
                if (propertyId != BR.couponValidity) {
                    String couponValidity = actCreateBeanObservab.getCouponValidity();
                    if (!onTakeNumber(couponValidity, "券有效期必须输入正整数")) {
                        actCreateBeanObservab.setCouponValidity("");
                    }
                }
            }
        });

    }

    /**
     * Same check without a toast; the result is discarded.
     */
    public void onTakeNumber(String str) {
        onTakeNumber(str, "");
    }

    /**
     * Returns true for null or empty input, so unfilled fields pass. Otherwise every non-digit is
     * removed and the rest is parsed as an int: "12.5" becomes 125 and passes, "-3" becomes 3 and
     * passes, and "0" fails. "abc" or a value above Integer.MAX_VALUE also fails, because the
     * parse error falls back to 0. The toast is shown only on failure and only when it is
     * non-empty.
     */
    public boolean onTakeNumber(String str, String toast) {
        if (GeneralUtils.isNullOrZeroLenght(str)) {
            return true;
        } else {
            Pattern pattern = Pattern.compile("[^0-9]");
            Matcher matcher = pattern.matcher(str);
            String resStr = matcher.replaceAll("").trim();
            int value;
            try {
                value = Integer.valueOf(resStr);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value > 0) {
                return true;
            } else {
                if (GeneralUtils.isNotNullOrZeroLenght(toast)){
                    ToastUtil.showMessage(toast);
                }
                return false;
            }
        }
    }

    /**
     * 可适用的商品范围
     */
    public void setGoodsDialog(Context context, LsyPosSalesActivityNewAssistanceActBinding activityBinding, List<HelpGoodsRangeBean.HelpGoodsRangeVO> dataSource, NewAssistanceActCreateBean actCreateBeanObservab) {

        //条件选择器
        optionsPickerView = new OptionsPickerView.Builder(context, (options1, option2, options3, v) -> {
            onGoodsSelected(dataSource, activityBinding, actCreateBeanObservab, options1, option2, options3, v);
        }).setLayoutRes(R.layout.lsy_pos_sales_cpt_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Sets the picker layout to 0.389 of the screen height, for example 778 px on a
                // 2000 px tall screen.
                layoutParams.height = (int) (GeneralUtils.getScreenDisplay(context).heightPixels * 0.389);
                v.setLayoutParams(layoutParams);
                // These buttons replace the layout's defaults: submit calls returnData on the
                // picker, while cancel only dismisses it and leaves the bean unchanged.
                v.findViewById(R.id.btnCancel).setOnClickListener(v1 -> onCancelClick(v1));
                v.findViewById(R.id.btnSubmit).setOnClickListener(v1 -> onSubmitClick(v1));
            }

            private void onSubmitClick(View v1) {
                optionsPickerView.returnData();
            }

            private void onCancelClick(View v1) {
                optionsPickerView.dismiss();
            }
        }).setCancelColor(context.getResources().getColor(R.color.pub_color_000000)).setSubmitColor(context.getResources().getColor(R.color.pub_color_3377FF)).build();
        // Items come from dataSource in order, so options1 in the selection callback is an index
        // into this same list.
        optionsPickerView.setPicker(dataSource);
        optionsPickerView.show();

    }

    private void onGoodsSelected(List list, LsyPosSalesActivityNewAssistanceActBinding activityBinding, NewAssistanceActCreateBean actCreateBeanObservab, int options1, int option2, int options3, View v) {
        // Only the first-level index is used. The list is raw, so each element must be a
        // HelpGoodsRangeVO or the cast fails.
        HelpGoodsRangeBean.HelpGoodsRangeVO vo = (HelpGoodsRangeBean.HelpGoodsRangeVO) list.get(options1);
        // The view text and the bean's applicableGoodsName both take the name, while
        // applicableGoods takes the code.
        activityBinding.applicableGoodsView.getItemContentTv().setText(vo.getName());
        actCreateBeanObservab.setApplicableGoods(vo.getCode());
        actCreateBeanObservab.setApplicableGoodsName(vo.getName());
        optionsPickerView.dismiss();
    }
}
