/*
 * Web-view screen for the user's appointments. onCreate puts a title and the first appointment
 * page URL on the launching intent, then loads that page and records the statistics title as the
 * sale service's one-level source. backRecycle and finishSelf clear that source again when the
 * screen is left. selectTab switches among three pages by position: it moves an underline
 * indicator, recolours the three tab buttons and loads that tab's URL. A synchronized list serves
 * as a stack of tab indices, popped last-in-first-out.
 */
package com.mivaro.mobile.ucwv.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mivaro.mobile.ucwv.R;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约
 */
public class MyAppointActivity extends WebViewActivity implements View.OnClickListener {

	public static final String SELECT_INDEX = "select_index";
	private Button mBtnAppointProduct;
	private Button mBtnAppointVBuy;
	private Button mBtnAppointStore;
	private View line_selectd;
	private View mTabView;
	// 页面布局配置加载URL
	private String mLoadUrl = "";
	private int index = 0;
	private int padding;

	/**
	 * Stack of tab indices. popTabIndex takes from the end and returns null when the stack is
	 * empty. Every access is synchronized on the list itself.
	 */
	private List<Integer> mTabSequence;

	/**
	 * Clears the one-level source set in onCreate before finishing, as finishSelf does, and always
	 * returns false.
	 */
	protected boolean backRecycle() {
		getSaleService().setOneLevelSource("");
		finish();
		return false;
	}

	@Override
	public void finishSelf() {
		getSaleService().setOneLevelSource("");
		super.finishSelf();
	}

	public String getStatisticTitle() {
		return getString(R.string.ucwv_myebuy_myappoint_title_statistic);
	}

	public String getVersionCode() {
		return "" + getDeviceInfoService().versionCode;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		mTabSequence = new ArrayList<Integer>();
		String title = getString(R.string.ucwv_myebuy_myappoint_title);
		mLoadUrl = SuningUrl.M_SUNING_COM + "mts-web/appointment/private/my_appoint_1.do";
		// The title and page URL go onto the launching intent before super.onCreate, so they are
		// already present while the base activity is created.
		intent.putExtra("activityName", title);
		intent.putExtra("background", mLoadUrl);
		setIntent(intent);
		super.onCreate(savedInstanceState);
		loadPage(mLoadUrl);
		getSaleService().setOneLevelSource(getStatisticTitle());
	}

	private void pushTabIndex(Integer index) {
		synchronized (mTabSequence) {
			mTabSequence.add(index);
		}
	}

	public Integer popTabIndex() {
		Integer index = null;
		synchronized (mTabSequence) {
			final int N = mTabSequence.size();
			if (N > 0) {
				index = mTabSequence.remove(N - 1);
			}
		}
		return index;
	}

	@Override
	public void onClick(View v) {
	}

    /**
     * Positions 0, 1 and 2 map to the appointment, V-buy and ticket pages. Choosing the tab
     * already held in index, or any other position, changes nothing, and since index starts at 0,
     * selecting tab 0 first is a no-op.
     */
    private void select(int position) {
        Resources res = getResources();
        boolean toSel = false;
        // The indicator offset is padding times position, so with a padding of 120, tab 2 slides
        // the indicator to 240 pixels over 200 ms.
        int destX = padding * position;
        if (position == 0 && index != 0) {
            mLoadUrl = SuningUrl.M_SUNING_COM + "mts-web/appointment/private/my_appoint_1.do";
            index = 0;
            toSel = true;
        } else if (position == 1 && index != 1) {
            mLoadUrl = SuningUrl.M_SUNING_COM + "mts-web/vgou/myVgou.do";
            index = 1;
            toSel = true;
        } else if (position == 2 && index != 2) {
            mLoadUrl = SuningUrl.SALE_M_SUNING_COM + "mtss-web/ticket/myTicket.html";
            index = 2;
            toSel = true;
        }
        if (toSel) {
            line_selectd.animate().translationX(destX).setDuration(200).start();
            // The chosen tab's button gets the selected colour and the other two the normal
            // colour, then the new URL is loaded.
            switch (index) {
            case 0:
                mBtnAppointProduct.setTextColor(res.getColor(R.color.search_tap_text_selected));
                mBtnAppointVBuy.setTextColor(res.getColor(R.color.address_manager_address));
                mBtnAppointStore.setTextColor(res.getColor(R.color.address_manager_address));
                break;
            case 1:
                mBtnAppointProduct.setTextColor(res.getColor(R.color.address_manager_address));
                mBtnAppointVBuy.setTextColor(res.getColor(R.color.search_tap_text_selected));
                mBtnAppointStore.setTextColor(res.getColor(R.color.address_manager_address));
                break;
            case 2:
                mBtnAppointProduct.setTextColor(res.getColor(R.color.address_manager_address));
                mBtnAppointVBuy.setTextColor(res.getColor(R.color.address_manager_address));
                mBtnAppointStore.setTextColor(res.getColor(R.color.search_tap_text_selected));
                break;
            }
            loadPage(mLoadUrl);
        }

    }

    public void selectTab(int index) {
        select(index);
    }

}
