/*
 * Shows a lottery page whose one button, when tapped, picks one of twelve hard-coded names at
 * random and shows it in an alert. onCreate sets the layout and header, hides the satellite menu,
 * then wires the button.
 */
package com.mivaro.mobile.goldshopkeeper.common.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningActivity;

import java.util.Random;

public class LotteryActivity extends SuningActivity{
    private TextView drawButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gs_activity_lottery);
        setHeaderTitle("抽奖页面");
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initDrawButton();
    }

    private void initDrawButton() {
        drawButton = (TextView) findViewById(R.id.tv_chou);
        drawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String [] peoples= {"赵甲","钱乙","孙丙","吴丁","郑戊","冯己","陈庚","褚辛","卫壬","蒋癸","沈子","何丑"};
                Random random = new Random();
                // nextInt(12) returns 0 to 11, one index per array entry. A name added without
                // raising this bound could never be drawn.
                int index = random.nextInt(12);
                displayAlertMessag(peoples[index]);
            }
        });
    }

}
