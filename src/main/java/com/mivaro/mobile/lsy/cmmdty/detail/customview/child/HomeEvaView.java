/*
 * Shows the review summary block of the commodity detail page: a title with the total review count
 * and a good-rate line computed locally from the good and total counts. showData takes the
 * evaluation info from the CommodityInfoSet and passes it to showRate, which fills the binding's
 * text views. A tap on the icdCmmdty area goes to the registered Listener's onClickGoodRate, if
 * one is set.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.customview.child;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.TabManager;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.CommodityInfoSet;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlHomeEvaLayoutBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveluateInfo;

import java.text.MessageFormat;

public class HomeEvaView extends LinearLayout implements IChildView {

    private Listener listener;
    private CydlHomeEvaLayoutBinding binding;

    /**
     * Callbacks for the host. Within this class only onClickGoodRate is fired, from the icdCmmdty
     * click handler; the other two are not called here.
     */
    public interface Listener {
        void onClickGoodRate();

        void onClickEvaItem();

        void onClickAllEvaBtn();
    }

    public HomeEvaView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.pub_color_F2F2F2);

        // Inflates the layout with this view as parent and attaches it, so the binding's views
        // become children of this LinearLayout.
        binding = CydlHomeEvaLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.icdCmmdty.setOnClickListener(this::onGoodRateClick);
    }

    /**
     * Does nothing until setListener has supplied a listener, so a click before that is dropped.
     */
    private void onGoodRateClick(View view) {
        if (listener != null) {
            listener.onClickGoodRate();
        }
    }


    public HomeEvaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeEvaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onAttachToParent(Object parent) {

    }

    @Override
    public void onDetachFromParent() {

    }

    @Override
    public int getTabIndex() {
        return TabManager.TAB_EVA;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void showData(int cityId, CommodityInfoSet infoSet) {
        if(infoSet==null)return;
        showRate(infoSet.getEveluateInfo());
    }

    /**
     * Returns true only when a non-null info with a non-zero total was rendered, and false after
     * clearing the rate line. The count title is still written when the total is zero.
     */
    public boolean showRate(EveluateInfo evaluateInfo) {
        if (evaluateInfo==null) {
            clearRate();
            return false;
        }
        int total = evaluateInfo.getTotalCount();
        final String evaluateName = "商城评价（" + total + "条）";
        binding.tvGoodsdetailEvaluateName.setText(evaluateName);
        if (total==0) {
            clearRate();
            return false;
        }
        binding.tvGoodsdetailEvaluateName.setVisibility(VISIBLE);
        binding.tvGoodsdetailEvaluateName.setText(evaluateName);


        //本地计算得到《100%》百分比的写法
        String percent = MessageFormat.format(
                getContext().getResources().getString(R.string.cydl_eva_percent),
                evaluateInfo.getTotalCount() == 0 ? 100 : evaluateInfo.getGoodCount() * 100 / evaluateInfo.getTotalCount());


        // The percentage uses truncating integer division: 7 good reviews out of 9 gives 700 / 9 =
        // 77. It is formatted through the cydl_eva_percent pattern and appended to the
        // cydl_good_rate label.
        final String rateName = getContext().getString(R.string.cydl_good_rate) + percent;
        binding.tvGoodsdetailEvaluateRate.setText(rateName);
        return true;
    }

    /**
     * Blanks only the rate line and leaves the title text written by showRate in place.
     */
    private void clearRate() {
        binding.tvGoodsdetailEvaluateRate.setText("");
    }
}
