/*
 * Draws a four-step tab header for a modify flow: the current tab shows a choose prompt and the
 * tab before it shows the choice passed in. setTabTitle(index, text) moves the highlight and
 * indicator to that tab and records it in selectedTabId. With text, it writes that text into the
 * previous tab; with empty text, it clears the later tabs instead. Only tabs one to three react to
 * taps, and a tap on a tab with an empty title or on the current tab does nothing. Any other tap
 * clears the later titles and passes the zero-based index to OnTabChangeListen.onTabChange.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GsGoodsUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class GsComplaintTabLayout extends LinearLayout implements View.OnClickListener {
    private Context context;
    private RelativeLayout tab1Layout;
    private TextView tab1Text;
    private View tab1Indicator;
    private RelativeLayout tab2Layout;
    private TextView tab2Text;
    private View tab2Indicator;
    private RelativeLayout tab3Layout;
    private TextView tab3Text;
    private View tab3Indicator;
    private TextView tab4Text;
    private View tab4Indicator;
    /**
     * Starts on tab one, so a tap on tab one is ignored until another tab has been selected.
     */
    private int selectedTabId = R.id.ll_tab_1;

    /**
     * Optional; selectTab skips the callback when it is null.
     */
    private OnTabChangeListen tabChangeListener;

    public GsComplaintTabLayout(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public GsComplaintTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public GsComplaintTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 选中响应位置的tab ， 设置不同的tab标题
     *
     * @param selectedId 要选中的tabId
     * @param tabIndex   要选中的tab索引
     */
    private void selectTab(int selectedId, int tabIndex) {
        // Compares view ids, not indexes, so a tap on the current tab changes nothing.
        if (selectedId == selectedTabId) {
            return;
        }

        //选中哪个tab时，清除该tab的标题
        clearTabTitle(tabIndex);

        // The titles are cleared before this check, so the header updates even with no listener.
        if (tabChangeListener == null) {
            return;
        }

        tabChangeListener.onTabChange(tabIndex);
    }

    /**
     * 清除tabTitle
     *
     * @param index 索引
     */
    private void clearTabTitle(int index) {
        // Empty text makes setTabTitle select that tab and clear the tabs after it; for example,
        // index 1 clears tabs three and four.
        setTabTitle(index, "");
    }

    /**
     * 初始化view
     */
    private void initViews() {
        // Inflating with this as the root attaches the layout, so view is this layout itself.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.layout_gs_complaint_tab, this);

        tab1Layout = (RelativeLayout) view.findViewById(R.id.ll_tab_1);
        tab1Text = (TextView) view.findViewById(R.id.tv_tab_1);
        tab1Indicator = view.findViewById(R.id.v_tab_1);

        tab2Layout = (RelativeLayout) view.findViewById(R.id.ll_tab_2);
        tab2Text = (TextView) view.findViewById(R.id.tv_tab_2);
        tab2Indicator = view.findViewById(R.id.v_tab_2);

        tab3Layout = (RelativeLayout) view.findViewById(R.id.ll_tab_3);
        tab3Text = (TextView) view.findViewById(R.id.tv_tab_3);
        tab3Indicator = view.findViewById(R.id.v_tab_3);

        // Tab four's layout is kept only in a local and gets no click listener, so a tap cannot
        // select it.
        RelativeLayout tab4Layout = (RelativeLayout) view.findViewById(R.id.ll_tab_4);
        tab4Text = (TextView) view.findViewById(R.id.tv_tab_4);
        tab4Indicator = view.findViewById(R.id.v_tab_4);

        //添加点击事件
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);


    }

    /**
     * 设置tab高亮
     *
     * @param selected 要设置高亮的tab
     */
    private void highlightTabText(TextView selected, TextView tab1, TextView tab2, TextView tab3) {
        // The first argument gets the highlight color and the other three get the shared plain
        // color.
        selected.setTextColor(context.getResources().getColor(R.color.pub_color_4B92F5));
        tab1.setTextColor(context.getResources().getColor(R.color.color_333333));
        tab2.setTextColor(context.getResources().getColor(R.color.color_333333));
        tab3.setTextColor(context.getResources().getColor(R.color.color_333333));
    }

    /**
     * 设置tab指示器展示
     *
     * @param selected 要设置展示的tab
     */
    private void showTabIndicator(View selected, View tab1, View tab2, View tab3) {
        // Only the selected indicator is visible; the other three are GONE and take no space.
        selected.setVisibility(VISIBLE);
        tab1.setVisibility(GONE);
        tab2.setVisibility(GONE);
        tab3.setVisibility(GONE);
    }

    public OnTabChangeListen getOnTabChangeListen() {
        return this.tabChangeListener;
    }

    /**
     * 初始化tab标题
     *
     * @param modifyIndex 需要修改的索引
     * @param tab1        tab1标题
     * @param tab2        tab2标题
     * @param tab3        tab3标题
     * @param tab4        tab4标题
     */
    public void initTabTitle(int modifyIndex, String tab1, String tab2, String tab3, String tab4) {
        // Each title goes through GsGoodsUtils.setNPointShow with 4, then modifyIndex becomes the
        // selected tab and the titles after it are cleared. For example, initTabTitle(2, a, b, c,
        // d) leaves tab three highlighted and tab four blank.
        tab1Text.setText(GsGoodsUtils.setNPointShow(4, tab1));
        tab2Text.setText(GsGoodsUtils.setNPointShow(4, tab2));
        this.tab3Text.setText(GsGoodsUtils.setNPointShow(4, tab3));
        this.tab4Text.setText(GsGoodsUtils.setNPointShow(4, tab4));

        //清除已选中的标题
        clearTabTitle(modifyIndex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab_1:
                // After trimming, an empty title marks a step not reached yet, so the tap is
                // ignored.
                if (GeneralUtils.isNullOrZeroLenght(tab1Text.getText().toString().trim())) {
                    break;
                }

                selectTab(R.id.ll_tab_1, 0);
                break;
            case R.id.ll_tab_2:
                if (GeneralUtils.isNullOrZeroLenght(tab2Text.getText().toString().trim())) {
                    break;
                }

                selectTab(R.id.ll_tab_2, 1);
                break;
            case R.id.ll_tab_3:
                if (GeneralUtils.isNullOrZeroLenght(tab3Text.getText().toString().trim())) {
                    break;
                }

                selectTab(R.id.ll_tab_3, 2);
                break;
            default:
                break;
        }
    }

    public void setOnTabChangeListen(OnTabChangeListen tabChangeListen) {
        this.tabChangeListener = tabChangeListen;
    }

    /**
     * 设置tabTitle ， 选中哪个tab 就要清除哪个tab的title
     *
     * @param index 索引
     * @param text  title
     */
    public void setTabTitle(int index, String text) {
        // Indexes 0 to 2 map to tabs one to three; any other value, including 3, falls to the last
        // branch for tab four.
        if (index == 0) {
            highlightTabText(this.tab1Text, this.tab2Text, this.tab3Text, this.tab4Text);
            showTabIndicator(this.tab1Indicator, this.tab2Indicator, this.tab3Indicator, this.tab4Indicator);
            selectedTabId = R.id.ll_tab_1;

            // Empty text on tab one resets every later step.
            if (GeneralUtils.isNullOrZeroLenght(text)) {
                this.tab2Text.setText("");
                this.tab3Text.setText("");
                this.tab4Text.setText("");
            } else {
                // For index 0 the passed text is not shown; tab one only gets the prompt.
                this.tab1Text.setText(R.string.gs_complaint_modify_choose_tip);
            }
        } else if (1 == index) {
            // For index 1 the text is the step one choice: setTabTitle(1, "X") shows X in tab one
            // and the prompt in tab two.
            highlightTabText(this.tab2Text, this.tab1Text, this.tab3Text, this.tab4Text);
            showTabIndicator(this.tab2Indicator, this.tab1Indicator, this.tab3Indicator, this.tab4Indicator);
            selectedTabId = R.id.ll_tab_2;
            //业务类型
            if (GeneralUtils.isNullOrZeroLenght(text)) {
                //未选择，清除第3、4个tabTitle
                this.tab3Text.setText("");
                this.tab4Text.setText("");
            } else {
                //选择了第一个tab
                this.tab1Text.setText(GsGoodsUtils.setNPointShow(4, text));
                this.tab2Text.setText(R.string.gs_complaint_modify_choose_tip);
            }
        } else if (2 == index) {
            // Same pattern one step on: text goes into tab two and the prompt into tab three,
            // while empty text clears only tab four.
            highlightTabText(this.tab3Text, this.tab1Text, this.tab2Text, this.tab4Text);
            showTabIndicator(this.tab3Indicator, this.tab1Indicator, this.tab2Indicator, this.tab4Indicator);
            selectedTabId = R.id.ll_tab_3;
            //归属部门
            if (GeneralUtils.isNullOrZeroLenght(text)) {
                //未选择，清除第4个tabTitle
                this.tab4Text.setText("");
            } else {
                //选择了第二个tab
                this.tab2Text.setText(GsGoodsUtils.setNPointShow(4, text));
                this.tab3Text.setText(R.string.gs_complaint_modify_choose_tip);
            }
        } else {
            //处理方案
            if (GeneralUtils.isNotNullOrZeroLenght(text)) {
                // With empty text, no titles change here; only the highlight and indicator move to
                // tab four.
                this.tab3Text.setText(GsGoodsUtils.setNPointShow(4, text));
                this.tab4Text.setText(R.string.gs_complaint_modify_choose_tip);
            }

            //第4个tab设置彩色
            highlightTabText(this.tab4Text, this.tab1Text, this.tab2Text, this.tab3Text);
            showTabIndicator(this.tab4Indicator, this.tab1Indicator, this.tab2Indicator, this.tab3Indicator);
            // With tab four recorded, a tap on any of tabs one to three passes the same-tab check
            // in selectTab.
            selectedTabId = R.id.ll_tab_4;
        }
    }

    /**
     * Receives the zero-based index 0, 1 or 2 of the tab the user tapped.
     */
    public interface OnTabChangeListen {
        void onTabChange(int position);
    }
}
