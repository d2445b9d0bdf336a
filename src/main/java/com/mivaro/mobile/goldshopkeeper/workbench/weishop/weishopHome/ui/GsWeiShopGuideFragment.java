/*
 * Renders one guide page. The page number from the arguments selects the image, and only page 6
 * shows the manage button, which hands control to the host's gotoManage.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.weishop.weishopHome.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;

public class GsWeiShopGuideFragment extends SuningLsyBaseFragment {

    private ImageView guideImage;
    private TextView manageButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gs_wei_shop_guide, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        guideImage = (ImageView)view.findViewById(R.id.iv_bg);
        manageButton = (TextView) view.findViewById(R.id.tv_manage);
        // The cast means this fragment must be hosted by GsWeiShopGuideActivity.
        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GsWeiShopGuideActivity) getActivity()).gotoManage();
            }
        });
        // Without arguments the image and button keep their inflated state.
        if (getArguments() != null){
            Bundle bundle = getArguments();
            RelativeLayout.LayoutParams layoutParams = new  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Pages 1 to 5 hide the manage button. Any number outside 1 to 6 leaves the inflated
            // state unchanged.
            switch (bundle.getInt("INTENT_GUIDE_PAGE")){
                case 1:
                    manageButton.setVisibility(View.GONE);
                    guideImage.setImageResource(R.drawable.guide_wei_shop1);
                    break;
                case 2:
                    guideImage.setImageResource(R.drawable.guide_wei_shop2);
                    manageButton.setVisibility(View.GONE);
                    break;
                case 3:
                    guideImage.setImageResource(R.drawable.guide_wei_shop3);
                    manageButton.setVisibility(View.GONE);
                    break;
                case 4:
                    guideImage.setImageResource(R.drawable.guide_wei_shop4);
                    manageButton.setVisibility(View.GONE);
                    break;
                case 5:
                    guideImage.setImageResource(R.drawable.guide_wei_shop5);
                    manageButton.setVisibility(View.GONE);
                    break;
                // Only the final page makes the manage button visible, so the guide can be
                // finished only from there.
                case 6:
                    guideImage.setImageResource(R.drawable.guide_wei_shop6);
                    manageButton.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
