/*
 * Shows the user's professional certifications as a list of collapsible cards. Each card's header
 * shows the name with its level, an image and a circular progress, and tapping it opens
 * ProfessionDetailActivity. The card body is a nested list built by flattening the card's item
 * groups into one MSTItemAdapter. Taps on nested items go through IProfessionalInterface to open a
 * lesson or check an exam, with click statistics recorded. Expansion state lives on each
 * MSTMyProfessionalGroup bean. The arrow toggles it and refreshes the whole list, so getView
 * re-runs setHeader and setList for each visible card.
 */
package com.mivaro.mobile.study.professional.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.custom.view.CircleProgressView;
import com.mivaro.mobile.study.common.custom.view.ListViewForScrollView;
import com.mivaro.mobile.study.common.statistics.StudyStsCfg;
import com.mivaro.mobile.study.common.utils.GeneralUtils;
import com.mivaro.mobile.study.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.study.professional.bean.MSTMyProfessionalGroup;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalItemBean;
import com.mivaro.mobile.study.professional.bean.MSTProfessionalItemGroupBean;
import com.mivaro.mobile.study.professional.ui.ProfessionDetailActivity;
import com.mivaro.mobile.study.professional.view.IProfessionalInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MSTMyProfessionalListAdapter extends BaseAdapter {

	private Context context;
	private IProfessionalInterface iProfessionalInterface;
	private List<MSTMyProfessionalGroup> mstMyProfessionalGroups;

	public MSTMyProfessionalListAdapter(Context context,IProfessionalInterface iProfessionalInterface, List<MSTMyProfessionalGroup> mstMyProfessionalGroups){
		this.context = context;
		this.iProfessionalInterface = iProfessionalInterface;
		this.mstMyProfessionalGroups = mstMyProfessionalGroups;
	}
	@Override
	public int getCount() {
		return mstMyProfessionalGroups == null ? 0 :mstMyProfessionalGroups.size() ;
	}
	
	@Override
	public Object getItem(int position) {
		// Bounds-checked, so a position at or past the end yields null rather than an exception.
		if (mstMyProfessionalGroups != null && mstMyProfessionalGroups.size()>position) {
			return mstMyProfessionalGroups.get(position);
		}
		
		return null;
	}

	/**
	 * Runs on every bind. A fresh click listener replaces the one left on the recycled header, so
	 * the started activity always gets this row's professional id.
	 */
	private void setHeader(ViewHolder holder,final MSTMyProfessionalGroup listBean) {
		holder.header.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("professionId", listBean.getProfessionalId());
				intent.setClass(context, ProfessionDetailActivity.class);
				context.startActivity(intent);
				//统计
				StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION, "4");
			}
		});

		holder.name.setText(listBean.getProfessionalName()+"("+listBean.getLevelName()+")" );
		if (GeneralUtils.isNotNullOrZeroLenght(listBean.getImageUrl())) {
			holder.icon.setTag(listBean.getImageUrl());
			ImageLoaderUtil.getInstance().displayImage(context,listBean.getImageUrl(), holder.icon,R.mipmap.lsystudy_default_backgroud);
		} else {
			holder.icon.setImageResource(R.mipmap.lsystudy_default_backgroud);
		}
		holder.circleProgressView.setIsProfessinal(true);
		if(!TextUtils.isEmpty(listBean.getProgress())){
			// Progress is a decimal string turned into a percentage. movePointRight(2) scales by
			// 100 in decimal and intValue truncates, so "0.29" draws 29, where 0.29 * 100 in
			// double arithmetic gives 28.999999999999996 and would truncate to 28. A null or empty
			// string draws 0.
			Double progress =BigDecimal.valueOf(Double.parseDouble(listBean.getProgress())).movePointRight(2).doubleValue();
			holder.circleProgressView.setProgress(progress.intValue(),"#3D9EFF","#3D9EFF");

		}else {
			holder.circleProgressView.setProgress(0,"#3D9EFF","#3D9EFF");

		}
	}

	/**
	 * Flattens the card's item groups into one list for the nested MSTItemAdapter, flagging the
	 * first and last bean of each sub-list so the connector lines break between groups. With
	 * sub-lists of 2 and 3 items the flat list has 5 entries, flagged first at 0 and 2 and last at
	 * 1 and 4. A one-item sub-list puts both flags on the same bean. Null groups and null
	 * sub-lists are skipped, and the flags are written onto the beans themselves and only ever set
	 * to true.
	 */
	private void setList(ViewHolder holder,final MSTMyProfessionalGroup listBean) {
        List<MSTProfessionalItemGroupBean> list =listBean.getItemGroupList();
        final List<MSTProfessionalItemBean> itemList = new ArrayList<MSTProfessionalItemBean>();
		if (GeneralUtils.isNotNullOrZeroSize(list)) {

			for (int i=0;i < list.size(); i++){
				if (list.get(i) != null) {
					List<MSTProfessionalItemBean> prolist = list.get(i).getItemList();
					if (GeneralUtils.isNotNullOrZeroSize(prolist)) {
						prolist.get(prolist.size()-1).setLast(true);
						prolist.get(0).setFirst(true);
					}
					if (prolist != null) {
						itemList.addAll(prolist);
					}
				}
			}
			// A new nested adapter is built on every bind, so a recycled card shows this card's
			// items.
			MSTItemAdapter adapter =new MSTItemAdapter(context,itemList);
			holder.items.setAdapter(adapter);
			holder.items.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Nested list positions map straight onto itemList, because the nested adapter
					// was built from this same list.
					MSTProfessionalItemBean proBean = itemList.get(position);
					// Type "1" (courseware) asks the interface for the lesson link, and type "2"
					// (exam) passes the item, profession and level ids to checkExam. Any other
					// type is ignored.
					if ("1".equals(proBean.getItemType())){//课件
						//统计
						StatisticsToolsUtil.setClickEvent("课件", "1730103");
						StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSION_ON_STUDY_COURSE);
						iProfessionalInterface.getLessonLink(proBean.getItemId(), proBean.getCourseType());
						StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION, "5");

					} else if ("2".equals(proBean.getItemType())){//考试
						//统计
						StatisticsToolsUtil.setClickEvent("考试", "1730104");
						StatisticsToolsUtil.setClickEvent(StudyStsCfg.STUDY_PROFESSION_ON_STUDY_EXAM);
						iProfessionalInterface.checkExam(proBean.getItemId(),listBean.getProfessionalId(), listBean.getLeveld());
						StatisticsToolsUtil.setClickEvent(StudyStsCfg.QUALIFICATIONS_AUTHENTICATION, "6");

					}
				}
			});

		} else {
			// With no item groups the nested list gets an empty adapter, which replaces any items
			// left from a recycled card; no click listener is attached.
			MSTItemAdapter adapter =new MSTItemAdapter(context,itemList);
			holder.items.setAdapter(adapter);
		}
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mRefreshHolder = null;
		if (convertView == null) {
			mRefreshHolder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.lsystudy_my_professional_item, parent,false);
			mRefreshHolder.header =  (RelativeLayout)convertView.findViewById(R.id.rl_header);
			mRefreshHolder.name = (TextView) convertView.findViewById(R.id.tv_level_name);
			mRefreshHolder.icon= (ImageView) convertView.findViewById(R.id.iv_level_type);
			mRefreshHolder.ivClick = (ImageView) convertView.findViewById(R.id.iv_click);
			mRefreshHolder.circleProgressView = (CircleProgressView) convertView.findViewById(R.id.cl_icon);
			mRefreshHolder.items =  (ListViewForScrollView)convertView.findViewById(R.id.lv_items);
			convertView.setTag(mRefreshHolder);

		} else {
			mRefreshHolder = (ViewHolder) convertView.getTag();
		}
		// A null entry hides the row instead of binding it, and the row is made visible again when
		// it is later reused for a non-null entry.
		if(GeneralUtils.isNull(mstMyProfessionalGroups) || GeneralUtils.isNull(mstMyProfessionalGroups.get(position)) ){
			convertView.setVisibility(View.GONE);

		}else{
			convertView.setVisibility(View.VISIBLE);
			final MSTMyProfessionalGroup listBean = mstMyProfessionalGroups.get(position);
			setHeader(mRefreshHolder,listBean);
			setList(mRefreshHolder, listBean);
			// The value is captured once for the listener below. Each click refreshes the adapter,
			// and the refresh rebinds this row with a new listener, so the captured value is
			// current for the next tap.
			final boolean isExpand = listBean.isExpand();
			if(isExpand){
				mRefreshHolder.items.setVisibility (View.VISIBLE);
				mRefreshHolder.ivClick.setImageResource(R.mipmap.lsystudy_group_up);
			}else{
				mRefreshHolder.items.setVisibility (View.GONE);
				mRefreshHolder.ivClick.setImageResource(R.mipmap.lsystudy_group_down);
			}
			mRefreshHolder.ivClick.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Flips the stored state and refreshes the whole adapter, which rebinds every
					// visible card, including its nested adapter.
					listBean.setExpand(!isExpand);
					notifyDataSetChanged();
				}
			});
		}
		return convertView;
	}

	private class ViewHolder{
		RelativeLayout  header;
		TextView  name;
		ImageView  icon;
		ImageView  ivClick;
        CircleProgressView circleProgressView;
		ListViewForScrollView items; 
	}
}
