/*
 * Shows a category picker as a dialog pinned under an anchor view, with first-level categories in
 * the left list and the tapped entry's second-level groups in the right list. A pick in the right
 * adapter is forwarded to the caller through OnGridViewItemClickListener. Callers must call
 * setData, setCatagroupId and setView before showing the dialog, because onCreateView reads the
 * data and the code, and onStart measures the anchor. setData puts an "all" entry in front on
 * every level, so index 0 is the fallback selection. onStart sizes the window to fill the screen
 * below the anchor.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCOneLevelClassifyAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.adapter.PSCTwoLevelClassifyAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.bean.GsCategoryListBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class GsScreenDialog extends DialogFragment {

    private ListView categoryListView, goodsListView;//左侧一级类目，右侧二级类目列表
    private PSCTwoLevelClassifyAdapter twoLevelAdapter;
    private PSCOneLevelClassifyAdapter oneLevelAdapter;
    private Context activity;
    /**
     * 类目列表数据（首项为"全部类目"）
     */
    private GsCategoryListBean categoryListBean;
    private LayoutInflater layoutInflater;
    /**
     * The bottom edge of this view, plus the status bar height, sets both the top offset and the
     * height of the dialog window in onStart.
     */
    private View anchorView;
    /**
     * Code of the selected third-level category; it picks the first-level entry that starts
     * highlighted and is also passed to the right-hand adapter.
     */
    private String catagroupId;
    private OnGridViewItemClickListener gridViewItemClickListener;

    /**
     * 查找包含所选三级类目的一级类目位置，未找到时返回0
     */
    private int findSelectedCategoryIndex() {
        if (categoryListBean.getData() == null) {
            return 0;
        }

        List<GsCategoryListBean.DataBean> data = categoryListBean.getData();

        // A null first-level entry, or one without a second-level list, ends the outer loop rather
        // than being skipped, so the entries after it are never searched and 0 is returned.
        for (int i = 0; i < data.size() && data.get(i) != null && data.get(i).getDownGroupList() != null; i++) {
            for (int j = 0; j < data.get(i).getDownGroupList().size(); j++) {
                // A null second-level item, or one without a third-level list, is skipped.
                if (data.get(i).getDownGroupList().get(j) == null || data.get(i).getDownGroupList().get(j).getDownGroupList() == null) {
                    continue;
                }
                for (int k = 0; k < data.get(i).getDownGroupList().get(j).getDownGroupList().size(); k++) {
                    if (data.get(i).getDownGroupList().get(j).getDownGroupList().get(k) != null) {
                        if (catagroupId.equals(data.get(i).getDownGroupList().get(j).getDownGroupList().get(k).getCatagroupCode())) {
                            // Returns the first-level index. For example, with "all" prepended at
                            // 0 and a match under the second real category, the result is 2.
                            return i;
                        }
                    }
                }
            }
        }

        return 0;
    }

    private void initView(View layout) {
        categoryListView = (ListView) layout.findViewById(R.id.workbench_fast_category_list);
        goodsListView = (ListView) layout.findViewById(R.id.workbench_fast_list);

        if (GeneralUtils.isNotNull(categoryListBean)) {
            List<GsCategoryListBean.DataBean> data = categoryListBean.getData();
            if (GeneralUtils.isNotNullOrZeroSize(data)) {
                // findSelectedCategoryIndex is called here and again below with the same data and
                // code, so the right list and the highlighted left entry belong to the same
                // category.
                twoLevelAdapter = new PSCTwoLevelClassifyAdapter(activity, layoutInflater, data.get(findSelectedCategoryIndex()).getDownGroupList(), catagroupId);
                oneLevelAdapter = new PSCOneLevelClassifyAdapter(activity, layoutInflater, data);
                categoryListView.setAdapter(oneLevelAdapter);
                goodsListView.setAdapter(twoLevelAdapter);

                // Marks which left entry is highlighted when the dialog opens; a tap on the left
                // list later replaces it through setSelectedPosition.
                oneLevelAdapter.setBeforePosition(findSelectedCategoryIndex());

                categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        oneLevelAdapter.setSelectedPosition(position);
                        // data is the same list given to oneLevelAdapter, so the click position
                        // indexes the tapped first-level entry directly.
                        List<GsCategoryListBean.DataBean.DownGroupListBeanX> downGroupList = data.get(position).getDownGroupList();
                        // If the tapped entry has no second-level groups, the right list is emptied.
                        if (GeneralUtils.isNotNullOrZeroSize(downGroupList)) {
                            twoLevelAdapter.setData(downGroupList);
                        } else {
                            twoLevelAdapter.setData(new ArrayList<GsCategoryListBean.DataBean.DownGroupListBeanX>());
                        }
                    }
                });

            }
        }
        // The outer listener is checked at click time, so it can be set or replaced after the view
        // has been built.
        twoLevelAdapter.setOnGridViewItemClickListener(new PSCTwoLevelClassifyAdapter.OnGridViewItemClickListener() {
            @Override
            public void onGridViewItemClickListener(String catagroupName, String catagroupCode) {
                if (gridViewItemClickListener != null)
                    gridViewItemClickListener.onGridViewItemClickListener(catagroupName, catagroupCode);
            }
        });

        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The Y value is relative to this layout. A touch more than 1 pixel below the
                // category list's height, in the area under the lists, dismisses the dialog.
                // Returning false leaves the event unconsumed.
                float lastY = event.getY();
                if (lastY - categoryListView.getHeight() > 1) {
                    dismiss();
                }

                return false;
            }
        });
    }

    /**
     * 获取statusbar高度
     */
    private int getStatusBarHeight(Context activity) {
        int height = 0;
        try {
            // Looks up the status bar dimension id by reflection on the platform's internal
            // resource class, then converts it to pixels. If any step throws, the error is printed
            // and 0 is returned, so the window then starts right at the anchor's bottom.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object object = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = GeneralUtils.getParseIntString(field.get(object).toString());
            height = activity.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }

    public String getCatagroupId() {
        return catagroupId;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so that the dialog it builds uses this
        // theme with no title.
        setStyle(STYLE_NO_TITLE, R.style.screen_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        activity = getActivity();
        View view = inflater.inflate(R.layout.psc_category_workbench, container);
        initView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A tap outside the window, above the anchor offset, cancels the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP; // 显示在顶部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 对齐屏幕
        // Example: with heightPixels 1920, anchor bottom 200 and a status bar of 60, the height is
        // 1660 and y is 260, so the window reaches exactly to the screen bottom.
        lp.height = dm.heightPixels - (anchorView.getBottom() + getStatusBarHeight(activity)); // 高度为锚点视图下方的剩余屏幕高度
        lp.y = anchorView.getBottom() + getStatusBarHeight(activity); // 从锚点视图底部开始显示
        window.setAttributes(lp);
    }

    public void setCatagroupId(String catagroupId) {
        this.catagroupId = catagroupId;
    }

    /**
     * 包装数据
     * 在最前面添加一项"全部类目"
     */
    public void setData(GsCategoryListBean bean) {
        // Each call builds a new bean and replaces the previous one. A null argument leaves only
        // the "all" entry.
        GsCategoryListBean gridDataBean = new GsCategoryListBean();

        List<GsCategoryListBean.DataBean> beanList = new ArrayList<>();
        GsCategoryListBean.DataBean fastBean = new GsCategoryListBean.DataBean();
        fastBean.setCatagroupName("全部类目");
        fastBean.setCatagroupCode("all");
        // The "all" entry has one item on each level, all with code "all". With catagroupId "all",
        // findSelectedCategoryIndex therefore matches index 0, which is also its not-found result.
        beanList.add(fastBean);

        List<GsCategoryListBean.DataBean.DownGroupListBeanX> listBeanList = new ArrayList<>();
        GsCategoryListBean.DataBean.DownGroupListBeanX listBean = new GsCategoryListBean.DataBean.DownGroupListBeanX();
        listBean.setCatagroupName("全部类目");
        listBean.setCatagroupCode("all");
        listBeanList.add(listBean);

        List<GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean> beanXList = new ArrayList<>();
        GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean beanXListBean = new GsCategoryListBean.DataBean.DownGroupListBeanX.DownGroupListBean();
        beanXListBean.setCatagroupName("全部类目");
        beanXListBean.setCatagroupCode("all");
        beanXList.add(beanXListBean);

        listBean.setDownGroupList(beanXList);
        fastBean.setDownGroupList(listBeanList);

        if (bean != null) {
            beanList.addAll(bean.getData());
        }

        gridDataBean.setData(beanList);

        this.categoryListBean = gridDataBean;
    }

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener gridViewItemClickListener) {
        this.gridViewItemClickListener = gridViewItemClickListener;
    }

    /**
     * Sets the anchor used by onStart; it must be laid out before the dialog starts, because its
     * bottom coordinate is read then.
     */
    public void setView(View view) {
        anchorView = view;
    }

    /**
     * Callback for a pick in the right-hand list; it receives the picked item's name and code as
     * passed on by PSCTwoLevelClassifyAdapter.
     */
    public interface OnGridViewItemClickListener {
        void onGridViewItemClickListener(String catagroupName, String catagroupCode);
    }
}
