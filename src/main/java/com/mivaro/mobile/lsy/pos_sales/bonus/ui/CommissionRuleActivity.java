/*
 * Shows the fixed commission-rule text on a screen of its own, with a back icon that closes it.
 * The rules live in the string below rather than being fetched, so changing them means editing
 * that text here.
 */
package com.mivaro.mobile.lsy.pos_sales.bonus.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * 提成规则
 */
public class CommissionRuleActivity extends SuningLsyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_commission_rule);
        // The back icon only finishes the activity and passes no result to the caller.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvCommissionRule = findViewById(R.id.tv_commission_rule_details);
        // Html.fromHtml turns each <br/> into a line break. The concatenated Java string contains
        // no newline characters, so without these tags the whole text would run together, and any
        // new rule line needs its own <br/>.
        tvCommissionRule.setText(Html.fromHtml("1.点击提成规则，弹出提成规则提示弹窗；点击我知道了，弹窗关闭；<br/>" +
                "2.规则文案：<br/>" +
                "  1.提成规则说明：<br/>" +
                "  在提成生效的时间内销售提成商品，如果开单价格不低于提成规则设置的限价，就可以获得相应的提成收入。<br/>" +
                "  注意：1.等用户确认收货后才会计算并发放提成；2.所卖商品的供应商和提成商品的供应商一致才会获得提成。<br/>" +
                "2.提成计算说明：<br/>" +
                "  提成按照月度进行计算，拉取每个月确认收货完成的订单计算提成金额。<br/>" +
                "3、规则冲销：<br/>" +
                "  如果提成规则被冲销，将不会再产生新的提成，已经产生的未发放的提成也会被扣除；<br/>" +
                "4、提成发放说明：<br/>" +
                "  提成一般都是下月20号发放本月的提成，提成金额将发放至易付宝账户。如果20号遇到周末和节假日，" +
                "提成金额会提前发放。<br/>" +
                "  如果提成金额发放失败，请下载易付宝APP并实名认证，如果已实名，请检查绑定的手机号是否和示例商城的会员" +
                "账号一致。<br/>" +
                "5、订单退货：<br/>" +
                "   如果订单在提成发放之前退货，会在发放的时候扣减金额；如果订单在提成发放之后退货，会在下次发放" +
                "的时候扣减提成金额；<br/>" +
                "6、若有其他疑问，请联系：400-000-0000；<br/>"));
    }
}
