package com.mivaro.mobile.goldshopkeeper.common.pickerview.view;

import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.listener.OnItemSelectedListener;

import java.util.List;

/**
 * Up to three linked wheels (options1 to options3 in the picker layout): the second shows the
 * sub-list of the first wheel's item, the third that of the second. Wheels without data are hidden.
 */
public class WheelOptions<T> {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private final boolean linkage;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public WheelOptions(View view, boolean linkage) {
        this.linkage = linkage;
        wvOption1 = (WheelView) view.findViewById(R.id.options1);
        wvOption2 = (WheelView) view.findViewById(R.id.options2);
        wvOption3 = (WheelView) view.findViewById(R.id.options3);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.mOptions1Items = options1Items;
        this.mOptions2Items = options2Items;
        this.mOptions3Items = options3Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(mOptions1Items));
        wvOption1.setCurrentItem(0);
        wvOption2.setVisibility(mOptions2Items == null ? View.GONE : View.VISIBLE);
        wvOption3.setVisibility(mOptions3Items == null ? View.GONE : View.VISIBLE);
        refreshSecond(0, 0);
        if (linkage) {
            wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    refreshSecond(index, 0);
                }
            });
            wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    refreshThird(wvOption1.getCurrentItem(), index, 0);
                }
            });
        }
    }

    private void refreshSecond(int first, int second) {
        if (mOptions2Items != null && first < mOptions2Items.size()) {
            wvOption2.setAdapter(new ArrayWheelAdapter<>(mOptions2Items.get(first)));
            wvOption2.setCurrentItem(second);
        }
        refreshThird(first, second, 0);
    }

    private void refreshThird(int first, int second, int third) {
        if (mOptions3Items != null && first < mOptions3Items.size() && second < mOptions3Items.get(first).size()) {
            wvOption3.setAdapter(new ArrayWheelAdapter<>(mOptions3Items.get(first).get(second)));
            wvOption3.setCurrentItem(third);
        }
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (mOptions1Items == null) {
            return;
        }
        wvOption1.setCurrentItem(option1);
        refreshSecond(option1, option2);
        refreshThird(option1, option2, option3);
    }

    /**
     * The positions of the three wheels; a hidden wheel gives 0.
     */
    public int[] getCurrentItems() {
        int[] currentItems = new int[3];
        currentItems[0] = wvOption1.getCurrentItem();
        currentItems[1] = mOptions2Items == null ? 0 : wvOption2.getCurrentItem();
        currentItems[2] = mOptions3Items == null ? 0 : wvOption3.getCurrentItem();
        return currentItems;
    }

    public void setLabels(String label1, String label2, String label3) {
        wvOption1.setLabel(label1);
        wvOption2.setLabel(label2);
        wvOption3.setLabel(label3);
    }

    /**
     * Labels stay on the items only when visible is true.
     */
    public void setLabelVisible(boolean visible) {
        if (!visible) {
            setLabels(null, null, null);
        }
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wvOption1.setCyclic(cyclic1);
        wvOption2.setCyclic(cyclic2);
        wvOption3.setCyclic(cyclic3);
    }

    /**
     * Item text size in sp; the platform wheel takes it from Android 10 on.
     */
    public void setTextContentSize(int textSize) {
        if (Build.VERSION.SDK_INT >= 29 && textSize > 0) {
            float px = textSize * wvOption1.getResources().getDisplayMetrics().scaledDensity;
            wvOption1.setTextSize(px);
            wvOption2.setTextSize(px);
            wvOption3.setTextSize(px);
        }
    }

    /**
     * The platform wheel draws its items in the system font; a typeface is not applied.
     */
    public void setTypeface(Typeface typeface) {
    }

    /**
     * The platform wheel always shows three rows.
     */
    public void setItemsVisible(int count) {
    }

    /**
     * The platform wheel draws its own selection lines.
     */
    public void setDividerType(WheelView.DividerType dividerType) {
    }

    /**
     * The platform wheel keeps its own row height.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
    }

    /**
     * The platform wheel centres its items.
     */
    public void setTextXOffset(int offset) {
    }

    /**
     * The platform wheel centres its items.
     */
    public void setTextYOffset(int offset) {
    }
}
