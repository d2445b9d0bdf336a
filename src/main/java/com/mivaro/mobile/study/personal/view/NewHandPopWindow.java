/*
 * Three-page guide popup. The constructor inflates three page layouts from the activity context,
 * hands them with the pager to the pager adapter, and listens for page changes. onPageSelected
 * keeps three dot indicators in step with the page shown, and setData returns the pager to the
 * first page. The dots start in whatever state the popup layout gives them, since the code sets
 * them only when a page is selected.
 */
package com.mivaro.mobile.study.personal.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.personal.adapter.NewHandViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewHandPopWindow extends BasePopupWindow implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager vpNewHand;
    private TextView tvFillInInfo;
    private Context mContext;
    private Context that;
    private List<View> viewList;
    private ImageView ivPoint0,ivPoint1,ivPoint2;
    public NewHandPopWindow(Context context, int width, int height, Context activity){
        super(LayoutInflater.from(activity).inflate(R.layout.lsystudy_pop_new_hand,null),
                width, height);
        that = activity;
        setAnimationStyle(R.style.Popup_Animation_Alpha);
        vpNewHand = (ViewPager) findViewById(R.id.vp_new_hand_image);
        ivPoint0 = (ImageView) findViewById(R.id.iv_point_0);
        ivPoint1 = (ImageView) findViewById(R.id.iv_point_1);
        ivPoint2 = (ImageView) findViewById(R.id.iv_point_2);

        // Page order in viewList sets pager positions 0 to 2, which onPageSelected maps to
        // ivPoint0 to ivPoint2; adding or reordering pages needs matching cases there.
        viewList = new ArrayList<>();
        View view0 = LayoutInflater.from(that).inflate(R.layout.lsystudy_pop_first_image, null);
        viewList.add(view0);
        View view1 = LayoutInflater.from(that).inflate(R.layout.lsystudy_pop_second_image, null);
        viewList.add(view1);
        View view2 = LayoutInflater.from(that).inflate(R.layout.lsystudy_pop_last_image, null);
        viewList.add(view2);
        NewHandViewPagerAdapter adapter = new NewHandViewPagerAdapter(viewList,vpNewHand);

        vpNewHand.setAdapter(adapter);
        vpNewHand.addOnPageChangeListener(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Exactly one dot gets the selected shape per page; for example, moving to position 1 marks
     * ivPoint1 and unmarks the other two. Positions outside 0 to 2 match no case and leave the
     * dots as they were.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position){
            case 0:
                ivPoint0.setImageResource(R.drawable.lsystudy_shape_point_selected);
                ivPoint1.setImageResource(R.drawable.lsystudy_shape_point_unselected);
                ivPoint2.setImageResource(R.drawable.lsystudy_shape_point_unselected);
                break;
            case 1:
                ivPoint0.setImageResource(R.drawable.lsystudy_shape_point_unselected);
                ivPoint1.setImageResource(R.drawable.lsystudy_shape_point_selected);
                ivPoint2.setImageResource(R.drawable.lsystudy_shape_point_unselected);
                break;
            case 2:
                ivPoint0.setImageResource(R.drawable.lsystudy_shape_point_unselected);
                ivPoint1.setImageResource(R.drawable.lsystudy_shape_point_unselected);
                ivPoint2.setImageResource(R.drawable.lsystudy_shape_point_selected);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public void setData() {

        // Moving back to position 0 from another page fires onPageSelected, which resets the dots
        // to the first one.
        vpNewHand.setCurrentItem(0);
    }
}
