package com.mivaro.mobile.lsy.components.wheelview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivaro.mobile.goldshopkeeper.common.pickerview.adapter.ArrayWheelAdapter;
import com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three linked wheels of an options picker: the second shows the sub-list of the first
 * wheel's item, the third that of the second; wheels without data are hidden. The wheels are the
 * first WheelViews found in the picker's layout (in layout order, e.g. options1..3); missing ones
 * are added in a row at the end of the layout's root.
 */
public class LinkedWheels<T> {

    private final List<WheelView> wheels = new ArrayList<>(3);
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linkage = true;
    private OnChangeListener changeListener;

    /** Told the positions whenever a wheel moves. */
    public interface OnChangeListener {
        void onChanged(int option1, int option2, int option3);
    }

    public LinkedWheels(ViewGroup root, int count) {
        collect(root, wheels);
        Context context = root.getContext();
        if (wheels.size() < count) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            while (wheels.size() < count) {
                WheelView wheel = new com.mivaro.mobile.goldshopkeeper.common.pickerview.lib.WheelView(context);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                wheels.add(wheel);
            }
            ViewGroup host = root;
            if (root.getChildCount() == 1 && root.getChildAt(0) instanceof LinearLayout) {
                host = (ViewGroup) root.getChildAt(0);
            }
            host.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < wheels.size(); i++) {
            final int level = i;
            wheels.get(i).setOnItemSelectedListener(index -> onWheelMoved(level, index));
        }
    }

    private static void collect(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public List<WheelView> getWheels() {
        return wheels;
    }

    /** false: the lists of the second and third wheel don't follow the first (non-linked data). */
    public void setLinkage(boolean linkage) {
        this.linkage = linkage;
    }

    public void setOnChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** Linked data: items2.get(i) belongs to items1.get(i), items3.get(i).get(j) to items2.get(i).get(j). */
    public void setPicker(List<T> items1, List<List<T>> items2, List<List<List<T>>> items3) {
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
        this.linkage = true;
        wheel(0).setAdapter(new ArrayWheelAdapter<>(items1));
        wheel(0).setCurrentItem(0);
        showWheel(1, items2 != null);
        showWheel(2, items3 != null);
        refreshSecond(0, 0);
    }

    /** Independent lists, one per wheel (null hides the wheel). */
    public void setNPicker(List<T> items1, List<T> items2, List<T> items3) {
        this.linkage = false;
        this.items1 = items1;
        wheel(0).setAdapter(new ArrayWheelAdapter<>(items1));
        if (wheels.size() > 1) {
            wheel(1).setAdapter(new ArrayWheelAdapter<>(items2));
        }
        if (wheels.size() > 2) {
            wheel(2).setAdapter(new ArrayWheelAdapter<>(items3));
        }
        showWheel(1, items2 != null);
        showWheel(2, items3 != null);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheel(0).setCurrentItem(option1);
        if (linkage) {
            refreshSecond(option1, option2);
            if (wheels.size() > 2) {
                refreshThird(option1, option2, option3);
            }
        } else {
            if (wheels.size() > 1) {
                wheel(1).setCurrentItem(option2);
            }
            if (wheels.size() > 2) {
                wheel(2).setCurrentItem(option3);
            }
        }
    }

    public int[] getCurrentItems() {
        int[] current = new int[3];
        for (int i = 0; i < 3 && i < wheels.size(); i++) {
            current[i] = wheels.get(i).getVisibility() == View.VISIBLE ? wheels.get(i).getCurrentItem() : 0;
        }
        return current;
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        boolean[] cyclic = {cyclic1, cyclic2, cyclic3};
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            wheels.get(i).setCyclic(cyclic[i]);
        }
    }

    public void setLabels(String label1, String label2, String label3) {
        String[] labels = {label1, label2, label3};
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            if (labels[i] != null) {
                wheels.get(i).setLabel(labels[i]);
            }
        }
    }

    public void setBackgroundColor(int color) {
        for (WheelView w : wheels) {
            w.setBackgroundColor(color);
        }
    }

    private WheelView wheel(int i) {
        return wheels.get(i);
    }

    private void showWheel(int i, boolean show) {
        if (i < wheels.size()) {
            wheels.get(i).setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void onWheelMoved(int level, int index) {
        if (linkage) {
            if (level == 0) {
                refreshSecond(index, 0);
            } else if (level == 1) {
                refreshThird(wheel(0).getCurrentItem(), index, 0);
            }
        }
        if (changeListener != null) {
            int[] c = getCurrentItems();
            changeListener.onChanged(c[0], c[1], c[2]);
        }
    }

    private void refreshSecond(int option1, int option2) {
        if (items2 == null || wheels.size() < 2) {
            return;
        }
        List<T> second = option1 >= 0 && option1 < items2.size() ? items2.get(option1) : null;
        wheel(1).setAdapter(new ArrayWheelAdapter<>(second));
        wheel(1).setCurrentItem(option2);
        refreshThird(option1, wheel(1).getCurrentItem(), 0);
    }

    private void refreshThird(int option1, int option2, int option3) {
        if (items3 == null || wheels.size() < 3) {
            return;
        }
        List<List<T>> byFirst = option1 >= 0 && option1 < items3.size() ? items3.get(option1) : null;
        List<T> third = byFirst != null && option2 >= 0 && option2 < byFirst.size() ? byFirst.get(option2) : null;
        wheel(2).setAdapter(new ArrayWheelAdapter<>(third));
        wheel(2).setCurrentItem(option3);
    }
}
