package com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeAuthorityResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GsHomeModuleSpace;
import com.mivaro.mobile.lsy.base.bean.GsHomeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The home module grid: a group title, a function and a spacer each have their own row. */
@RunWith(RobolectricTestRunner.class)
public class GSHomeModuleAdapterTest {

    @Test
    public void aFunctionRowShowsItsNameTakesOneSpanAndATapHandsItToTheCallback() {
        AppRun.initialized();
        GsHomeAuthorityResp.DataBean.AuthorityList group = new GsHomeAuthorityResp.DataBean.AuthorityList();
        group.setGroupName("Goods");
        GsHomeModule function = new GsHomeModule();
        function.setFunctionName("Stocktaking");
        GSHomeModuleAdapter adapter = new GSHomeModuleAdapter(Arrays.asList(group, function, new GsHomeModuleSpace(24)), AppRun.app());
        List<GsHomeModule> tapped = new ArrayList<>();
        adapter.setCallback(tapped::add);
        FrameLayout parent = new FrameLayout(AppRun.app());

        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals("Stocktaking", ((TextView) row.itemView.findViewById(R.id.tv_module_name)).getText().toString());
        assertEquals(1, adapter.getSpanSize(1));
        row.itemView.performClick();
        assertEquals(Collections.singletonList(function), tapped);

        RecyclerView.ViewHolder title = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(title, 0);
        assertEquals("Goods", ((TextView) title.itemView.findViewById(R.id.tv_module_group_name)).getText().toString());
        RecyclerView.ViewHolder spacer = adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        adapter.onBindViewHolder(spacer, 2);
        assertEquals(24, spacer.itemView.getLayoutParams().height);
    }
}
