package com.mivaro.mobile.home.ui.pscfloorview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.statistics.PSCStsCfg;
import com.mivaro.mobile.home.statistics.StsUtils;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

/*
 * 四宫格: four squares, one per tag. A square shows its tag's title and the first two goods
 * pictures that the home page loaded for the tag's rule (cmmdtyImageTopLeft ... BottomRight).
 */
public class NewFloor42 extends NewFloorView implements View.OnClickListener {

    private final SuningLsyBaseActivity activity20;
    private final LinearLayout[] squares = new LinearLayout[4];
    private final TextView[] titles = new TextView[4];
    private final ImageView[][] pictures = new ImageView[4][2];
    private PSCFloorModelNew.DataBean floorData;

    public NewFloor42(SuningLsyBaseActivity activity20) {
        this.activity20 = activity20;
    }

    @Override
    protected int getTemplateId() {
        return 33242;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_42;
    }

    @Override
    protected void uiMeasure(SuningLsyBaseActivity activity) {

    }

    @Override
    protected void findViews() {
        squares[0] = findView(R.id.ll_square_one);
        squares[1] = findView(R.id.ll_square_two);
        squares[2] = findView(R.id.ll_square_three);
        squares[3] = findView(R.id.ll_square_four);
        titles[0] = findView(R.id.tv_square_one_title);
        titles[1] = findView(R.id.tv_square_two_title);
        titles[2] = findView(R.id.tv_square_three_title);
        titles[3] = findView(R.id.tv_square_four_title);
        pictures[0] = new ImageView[]{findView(R.id.iv_square_one_pic1), findView(R.id.iv_square_one_pic2)};
        pictures[1] = new ImageView[]{findView(R.id.iv_square_two_pic1), findView(R.id.iv_square_two_pic2)};
        pictures[2] = new ImageView[]{findView(R.id.iv_square_three_pic1), findView(R.id.iv_square_three_pic2)};
        pictures[3] = new ImageView[]{findView(R.id.iv_square_four_pic1), findView(R.id.iv_square_four_pic2)};
        for (LinearLayout square : squares) {
            square.setOnClickListener(this);
        }
    }

    @Override
    protected void setData(PSCFloorModelNew.DataBean data) {
        // The home page asks for the pictures only when the floor has exactly four tags.
        if (data == null || data.getTag() == null || data.getTag().size() != 4) {
            return;
        }
        floorData = data;
        bindSquare(0, data.getCmmdtyImageTopLeft());
        bindSquare(1, data.getCmmdtyImageTopRight());
        bindSquare(2, data.getCmmdtyImageBottomLeft());
        bindSquare(3, data.getCmmdtyImageBottomRight());
    }

    private void bindSquare(int index, List<String> images) {
        PSCFloorModelNew.DataBean.TagBean tagBean = floorData.getTag().get(index);
        if (tagBean == null) {
            return;
        }
        titles[index].setText(tagBean.getElementDesc());
        for (int i = 0; i < pictures[index].length; i++) {
            if (GeneralUtils.isNotNullOrZeroSize(images) && images.size() > i) {
                displayImage2(images.get(i), pictures[index][i]);
            } else {
                pictures[index][i].setImageResource(R.drawable.lsy_home_psc_default);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (floorData == null) {
            return;
        }
        for (int i = 0; i < squares.length; i++) {
            if (squares[i] == view) {
                PSCFloorModelNew.DataBean.TagBean tagBean = floorData.getTag().get(i);
                if (tagBean == null) {
                    return;
                }
                StsUtils.stsClickEvent(PSCStsCfg.HOME_CMS_TITLE, floorData.getModelFullCode(), tagBean.getTrickPoint(), tagBean.getElementName());
                routeParse(activity20, tagBean.getLinkUrl());
                return;
            }
        }
    }
}
