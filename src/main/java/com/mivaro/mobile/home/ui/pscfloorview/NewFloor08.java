/*
 * Shows a tabbed pager of goods for a floor: tags feed the tab indicator through the adapter, and
 * each entry of the nodes list supplies one page whose goods are laid out two per row. findViews
 * builds the adapter with the given fragment manager and wires the pager, indicator and page
 * listener, so it must run before setData. setData rebinds only when the incoming bean differs by
 * compareTo from a complete stored one. The pager height is recomputed from the row count of the
 * first page on bind and of each page on selection.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.adapter.GoodsFragmentAdapter;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.viewpagerindicator.TabPageIndicator;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

import java.util.List;

public class NewFloor08 extends NewFloorView implements ViewPager.OnPageChangeListener {
    private final SuningLsyBaseActivity activity6;
    private LinearLayout container;
    private TabPageIndicator indicator;
    private ViewPager viewPager;
    private GoodsFragmentAdapter adapter;
    /**
     * Starts as an empty bean so the first setData takes the rebinding branch; replaced by each
     * accepted bean.
     */
    private PSCFloorModelNew.DataBean data = new PSCFloorModelNew.DataBean();
    private FragmentManager fragmentManager;

    public NewFloor08(SuningLsyBaseActivity activity, String modelFullCode, FragmentManager fm) {
        this.activity6 = activity;
        this.fragmentManager = fm;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_08;
    }

    @Override
    protected void findViews() {
        container = (LinearLayout) findView(R.id.lin);
        indicator = (TabPageIndicator) findView(R.id.indicator);
        viewPager = (ViewPager) findView(R.id.viewpage);
        adapter = new GoodsFragmentAdapter(fragmentManager);
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // Beans missing tags or nodes are ignored entirely, leaving the previous pages shown.
        if (data == null || data.getTag() == null || data.getNodes() == null) {
            return;
        }
        // Stored data counts as complete only with non-empty tags and nodes; otherwise any
        // incoming bean is taken as is.
        if (this.data != null && this.data.getTag() != null && this.data.getNodes() != null
                && this.data.getTag().size() > 0 && this.data.getNodes().size() > 0) {
            // A compareTo result of 0 skips the rebind, so identical data does not reset the pager
            // to the first tab.
            if (this.data.compareTo(data) != 0) {
                this.data = null;
                this.data = data;
                updateView();
            }
        } else {
            this.data = data;
            updateView();
        }
    }


    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected int getTemplateId() {
        return 33208;
    }

    private void updateView() {
        if (data.getTag() != null && data.getNodes() != null && data.getNodes().size() > 0 && data.getTag().size() > 0) {
            container.setVisibility(View.VISIBLE);
            // The initial height uses the first node because setCurrentItem(0) below selects that
            // page.
            int pageCount = getPageCount(data.getNodes().get(0));
            setPagerHeight(pageCount);
            adapter.setData(data);
            indicator.notifyDataSetChanged();
            indicator.setCurrentItem(0);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    // Number of rows needed when goods are laid out two per row
    private int getPageCount(PSCFloorModelNew.DataBean data) {
        int pageCount = 1;
        List<PSCFloorModelNew.DataBean.TagBean> tagBeanList = data.getTag();
        if (tagBeanList != null && data.getTag().size() > 0) {
            int mSize = data.getTag().size();
            // Example: 5 goods give 5 / 2 + 1 = 3 rows and 4 give 2; a null or empty list still
            // counts as one row.
            if (mSize % 2 == 1) {
                pageCount = mSize / 2 + 1;
            } else {
                pageCount = mSize / 2;
            }
        }
        return pageCount;
    }


    private int dpToPx(Context context, float variable) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (variable * scale + 0.5f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (data != null) {
            // Each page can hold a different number of goods, so the height follows the selected
            // page's node.
            setPagerHeight(getPageCount(data.getNodes().get(position)));
        }

    }

    private void setPagerHeight(int pageCount) {
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        int width = activity6.getScreenWidth() / 2;
        // One row is half the screen width minus 28dp plus 75dp; e.g. 1080 px at density 3 gives
        // 540 - 84 + 225 = 681 px per row, or 2043 px for three rows.
        int gridHeight = width - dpToPx(activity6, 28) + dpToPx(activity6, 75);
        params.height = gridHeight * pageCount;
        viewPager.setLayoutParams(params);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
