package com.mivaro.mobile.ebuy.member.myebuy.logistics.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.entrance.model.MyOrederBannerList;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;

import java.util.List;

/**
 * One page per parcel: picture, status and the latest trace; a tap goes to the click listener.
 */
public class MyOrderAdapter2 extends BaseAdapter {

    public interface OnPkgClickListener {
        void onPkgClick(MyOrederBannerList.PkgListBean pkgListBean, String trickCode);
    }

    private List<MyOrederBannerList.PkgListBean> pkgList;
    private OnPkgClickListener pkgClickListener;

    public MyOrderAdapter2(List<MyOrederBannerList.PkgListBean> pkgList) {
        this.pkgList = pkgList;
    }

    public void setPkgList(List<MyOrederBannerList.PkgListBean> pkgList) {
        this.pkgList = pkgList;
        notifyDataSetChanged();
    }

    public void setPkgClickListener(OnPkgClickListener pkgClickListener) {
        this.pkgClickListener = pkgClickListener;
    }

    @Override
    public int getCount() {
        return pkgList == null ? 0 : pkgList.size();
    }

    @Override
    public Object getItem(int position) {
        return pkgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myebuy_item_logistics_pkg, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.iv_pkg_goods);
        TextView status = (TextView) view.findViewById(R.id.tv_pkg_status);
        TextView trace = (TextView) view.findViewById(R.id.tv_pkg_trace);
        final MyOrederBannerList.PkgListBean bean = pkgList.get(position);
        Meteor.with(parent.getContext()).loadImage(bean.getImgUrl(), image, R.drawable.myebuy_default_background_small);
        status.setText(bean.getStatusDesc());
        trace.setText(bean.getLatestTrace());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pkgClickListener != null) {
                    pkgClickListener.onPkgClick(bean, bean.getTrickCode());
                }
            }
        });
        return view;
    }
}
