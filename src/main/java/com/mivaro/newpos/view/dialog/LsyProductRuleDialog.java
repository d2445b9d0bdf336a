/*
 * Dialog, not cancellable, explaining a product rebate rule. It shows a price difference, an
 * estimated subsidy, two activity amounts and rule lines taken from an
 * OfflineRebateResult.ResponseObject. The constructor inflates the layout and wires the ok and
 * close views, both of which only dismiss. setData then fills the texts and shows "--" for each
 * value it finds missing.
 */
package com.mivaro.newpos.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OfflineRebateResult;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

public class LsyProductRuleDialog extends Dialog {
    //弹窗属性
    private Context context;
    private TextView tvLljc;
    private TextView tvBt;
    private TextView tvActivityAmount1;
    private TextView tvActivityAmount2;
    private TextView tvFlgz;
    public LsyProductRuleDialog(@NonNull Context context) {
        super(context, R.style.Dialog2);
        this.context = context;
        init();
        setCanceledOnTouchOutside(false);
        // With both cancel flags off, the ok and close views are the dialog's own ways to close
        // it.
        setCancelable(false);
    }

    private void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pos_dialog_lsy_product_rule_layout, null);

        tvLljc = contentView.findViewById(R.id.tvLljc);
        tvBt = contentView.findViewById(R.id.tvBt);
        tvActivityAmount1= contentView.findViewById(R.id.tvActivityAmount1);
        tvActivityAmount2= contentView.findViewById(R.id.tvActivityAmount2);
        tvFlgz= contentView.findViewById(R.id.tvFlgz);
        // Calling setContentView after the lookups works because they search the inflated view
        // directly rather than the window.
        setContentView(contentView);
        contentView.findViewById(R.id.ll_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * responseObjectM is read without a null check, so callers must pass a non-null object.
     */
    public void setData(OfflineRebateResult.ResponseObject responseObjectM,String activityBaseAmount2){
        // Each text field falls back to "--" when its source string is null or empty; otherwise
        // the value is inserted into its template.
        tvLljc.setText(TextUtils.isEmpty(responseObjectM.theoreticalPriceDifference)?"--":String.format("挂牌价计算最高¥%s", responseObjectM.theoreticalPriceDifference));
        tvBt.setText(TextUtils.isEmpty(responseObjectM.subsidyAmount)?"--":String.format("预估¥%s", responseObjectM.subsidyAmount));
        tvActivityAmount1.setText(StringUtil.toDouble(activityBaseAmount2)<=0?"--":String.format("¥%s", activityBaseAmount2));
        tvActivityAmount2.setText(TextUtils.isEmpty(responseObjectM.rebateAmount)?"--":String.format("¥%s", responseObjectM.rebateAmount));
        // Each activityDesc becomes one line, so entries A and B give A, a newline, then B. A list
        // that CommonUtil.isEmpty reports as empty shows "--".
        if (!CommonUtil.isEmpty(responseObjectM.activityInfoList)) {
            String data="";
            for (int i=0;i<responseObjectM.activityInfoList.size();i++){
                if(i>0) {
                    data+="\n";
                }
                data+= responseObjectM.activityInfoList.get(i).activityDesc;
            }
            tvFlgz.setText(data);
        }else {
            tvFlgz.setText("--");
        }
    }
    @Override
    public void show() {
        // Adds nothing beyond the base show().
        super.show();

    }
}
