/*
 * Data-rule pop-up for the member-analysis screen: it inflates a fixed layout and closes when its
 * acknowledge text is tapped. The host shows it with the fragment manager, and the base dialog
 * fragment supplies the name this class reports.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.memberanalyse.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.SuningDialogFragment;

/**
 * 智慧管店 会员分析 数据规则弹窗
 */
public class MemberAnalyseDataRuleDialog extends SuningDialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.item_dialog_data_rule, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView iSeeText = view.findViewById(R.id.tv_i_see);
        iSeeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing allowing state loss avoids the exception that a plain dismiss throws
                // once the host's state has been saved.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public String getName() {
        // A fixed string, so the reported name stays the same even if the class is renamed.
        return "MemberAnalyseDataRuleDialog";
    }
}
