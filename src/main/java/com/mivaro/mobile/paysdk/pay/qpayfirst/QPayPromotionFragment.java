package com.mivaro.mobile.paysdk.pay.qpayfirst;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;
import com.mivaro.mobile.paysdk.pay.common.BaseFragment;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;

import java.util.ArrayList;

/**
 * 首次绑卡短信页的优惠明细：参数 "promotions" 中每个营销活动一行（活动名、优惠金额，金额为空表示随机）
 */
public class QPayPromotionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.paysdk2_qpay_promotion_fragment, container, false);
        interceptViewClickListener(root);
        root.findViewById(R.id.paysdk2_qpay_promotion_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getFragmentManager() != null) {
                    getFragmentManager().popBackStack();
                }
            }
        });
        LinearLayout list = (LinearLayout) root.findViewById(R.id.paysdk2_qpay_promotion_container);
        ArrayList<SalesModeBean> promotions = getArguments() == null ? null
                : getArguments().<SalesModeBean>getParcelableArrayList("promotions");
        if (promotions != null) {
            String moneyFormat = ResUtil.getString(R.string.sheet_pay_salse_detail_money);
            for (SalesModeBean promotion : promotions) {
                View item = inflater.inflate(R.layout.sheet_salse_item, list, false);
                ((TextView) item.findViewById(R.id.sheet_pay_salse_item_title)).setText(promotion.getActivityName());
                String amount = promotion.getOrderSaleAmount();
                ((TextView) item.findViewById(R.id.sheet_pay_salse_item_val)).setText(TextUtils.isEmpty(amount)
                        ? "金额随机" : String.format(moneyFormat, StringUtil.fenToYuan(amount)));
                list.addView(item);
            }
        }
        return root;
    }
}
