/*
 * Feeds a RecyclerView from a list of MyInfoItem beans, picking one of nine layouts for each item
 * from the item's type value and binding it to the matching bean subclass. Callers hand a list to
 * update, which replaces the held list and redraws every row. onCreateViewHolder inflates a view
 * by type, and onBindViewHolder fills it and wires its clicks. Every tap becomes one int action
 * sent to the single OnClickListener set through setListener: row taps send the item's id, and
 * header subviews send HEADICON, ACCOUNT or COMPANY. The header row holds a second instance of
 * this adapter in a 20-span grid, which sizes its cells through setSpanSize and forwards its
 * clicks to the outer listener.
 */
package com.mivaro.mobile.user.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.user.base.widget.MyInfoAutoSwitchTV;
import com.mivaro.mobile.user.base.widget.PSCTextView;
import com.mivaro.mobile.user.homepage.bean.AccountHeaderBean;
import com.mivaro.mobile.user.homepage.bean.GridSettingItem;
import com.mivaro.mobile.user.homepage.bean.LinearSettingItem;
import com.mivaro.mobile.user.homepage.bean.MyInfoItem;
import com.mivaro.mobile.user.homepage.bean.StatusInfoItem;
import com.mivaro.mobile.user.homepage.bean.StepItem;
import com.mivaro.mobile.user.homepage.bean.TitleInfoItem;
import com.mivaro.mobile.user.homepage.bean.ValidateErrorItem;
import com.mivaro.mobile.user.homepage.custom.StepInfoView;
import com.mivaro.mobile.user.homepage.custom.StepsView;
import com.mivaro.mobile.user.payment.ui.ToBePaidActivity;
import com.mivaro.mobile.user.personcenter.model.MemberInfoModel;
import com.mivaro.mobile.lsy.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter uses raw ViewHolder types, so each bind branch checks both the holder class and the
 * item class with instanceof. If either class is wrong, that branch binds nothing.
 */
public class MyCenterAdapter extends RecyclerView.Adapter {
    private static final String TAG = MyCenterAdapter.class.getSimpleName();
    /**
     * Action ids are ALL_ORDER (1001) plus an offset and are compared with item.getId(). The
     * offsets in use run from 1 to 38, plus 104, and skip 28 to 30, so 1029 to 1031 stay free for
     * the header actions below.
     */
    public static final int ALL_ORDER = 1001; //全部订单
    public static final int WAIT_FOR_RECEIVE = ALL_ORDER + 2;//待收货
    public static final int ORDER_COMPLETED = ALL_ORDER + 3;//已完成
    public static final int GOODS_EXCHANGE = ALL_ORDER + 4;//我的兑换
    public static final int WAIT_TO_PAY = ALL_ORDER + 1; //待付款
    public static final int WAIT_TO_BEE = ALL_ORDER + 5; //待定
    public static final int BEE_RECORDER = ALL_ORDER + 6;//兑付记录
    public static final int INVOICE = ALL_ORDER + 7; //发票
    public static final int PAYMENTS = ALL_ORDER + 13;//付款方式
    public static final int RECEIPT = ALL_ORDER + 12;//收款方式
    public static final int SUNING_APPS = ALL_ORDER + 11;//app
    public static final int SETTINGS = ALL_ORDER + 10;//设置
    public static final int HELP_CENTER = ALL_ORDER + 8;//帮助中心
    public static final int COUPON = ALL_ORDER + 23;//优惠卷
    public static final int MINECRAFT = ALL_ORDER + 24;//我的积分
    public static final int XIAO_B = ALL_ORDER + 25;//小b上门
    public static final int BILLING = ALL_ORDER + 14;//对账
    public static final int REBATE = ALL_ORDER + 15;//返点
    /**
     * The offset of 104 puts this id at 1105, well away from the 1002 to 1039 run used by the
     * other actions.
     */
    public static final int GOODS_REGULAR = ALL_ORDER + 104;//放心购
    public static final int STORES = ALL_ORDER + 16;//我的门店
    public static final int ONLINE_SERVICE = ALL_ORDER + 17;//客户端在线服务
    public static final int CONTACT_US = ALL_ORDER + 18;//联系客服
    public static final int SHIPPING_ADDRESS = ALL_ORDER + 19;//收货地址
    public static final int SERVICEORDER = ALL_ORDER + 20;      // 服务工单
    public static final int PSC_HELP_CENTER = ALL_ORDER + 21;      // 集采帮助中心
    public static final int FEEDBACK = ALL_ORDER + 22;
    public static final int COLLECTION = ALL_ORDER + 27;      // 收藏
    public static final int RETURN_AND_SERVICE = ALL_ORDER + 26;      // 售后
    public static final int PLEDGE = ALL_ORDER + 35;      // 集采帮助--代办事宜-账号亲认证
    public static final int TO_REPORT = ALL_ORDER + 36;      // 集采帮助--代办事宜-报到入职
    public static final int WITHHOLD = ALL_ORDER + 34;      // 集采帮助--代办事宜-待扣款
    public static final int ADVANCE = ALL_ORDER + 37;      // 集采帮助
    public static final int ORDER_EVALUATION = ALL_ORDER + 38;      // 订单评价
    public static final int ACCOUNT_SECURITY = ALL_ORDER + 9;      // 账户安全
    public static final int SETTING = ALL_ORDER + 31;      // 设置
    public static final int CLOUDMESSAGE= ALL_ORDER + 32;      // 云信
    public static final int WAIT_FOR_SEND= ALL_ORDER + 33;     //待验收

    /**
     * Header actions resolve to HEADICON 1029, ACCOUNT 1030 and COMPANY 1031. The header's own
     * click handler sends them instead of an item id.
     */
    public static final int HEADICON = 1029;
    public static final int COMPANY = HEADICON + 1 + 1;
    public static final int ACCOUNT = HEADICON + 1;
    /**
     * View-type codes are taken straight from MyInfoItem.getType(), so a bean's type must equal
     * one of these values to get the matching layout.
     */
    public static final int TYPE_VALIDATE_PROGRESS = 1;
    public static final int TYPE_LINEAR_ITEM = 2;
    public static final int TYPE_VALIDATE_ERROR_ITEM = 3;
    public static final int TYPE_VALIDATE_INFO = 4;
    public static final int TYPE_GRID_ITEM = 5;
    public static final int TYPE_SPLIT_LINE_1PX_HAS_PADDING = 6;
    public static final int TYPE_SPLIT_LINE_20PX = 7;
    public static final int TYPE_SPLIT_LINE_1PX = 8;
    public static final int TYPE_LINEAR_TITLE_ITEM = 9;

    /**
     * update stores the caller's list itself, not a copy. The list starts empty, so getItemCount
     * is 0 until the first update.
     */
    private List<MyInfoItem> items = new ArrayList<>();
    private final LayoutInflater mInflater;
    /**
     * The context is used for strings, drawables and colours, to build the nested header adapter,
     * and to start the payment activity.
     */
    private Context context;

    public MyCenterAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * This single receiver gets every action from this adapter and from the nested header grid. It
     * may be null, and every click path checks for that before calling it.
     */
    private OnClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null item, or an item whose type is 0 or below, falls back to the base class's view
        // type instead of its own value.
        MyInfoItem item = items.get(position);
        if (item != null) {
            if (item.getType() > 0) {
                return item.getType();
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is final so the row click listener created after the switch can capture it and
        // report its id.
        final MyInfoItem item = items.get(position);

        // The bind branch is chosen from the same type lookup that onCreateViewHolder used, so the
        // holder normally matches. The instanceof checks still guard each cast.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case TYPE_VALIDATE_PROGRESS:
                if (holder instanceof ProgressViewHolder) {
                    ProgressViewHolder holder1 = (ProgressViewHolder) holder;
                    if (item instanceof StepItem) {
                        StepItem progressItem = (StepItem) item;
                        // The setters return the view, so the current position and the labels
                        // chain into drawView in a single expression.
                        holder1.stepsView.setCompletedPosition(progressItem.getCurPosition())
                                .setLabels(progressItem.getLabels())
                                .drawView();
                    }
                }
                break;
            case TYPE_LINEAR_ITEM:
                if (holder instanceof LinearViewHolder) {
                    LinearViewHolder holder1 = (LinearViewHolder) holder;
                    if (item instanceof LinearSettingItem) {
                        final LinearSettingItem item1 = (LinearSettingItem) item;
                        holder1.name_tx.setText(item1.getTitle());
                        // The icon is shown or hidden on every bind, because a recycled holder
                        // keeps the previous row's state otherwise.
                        setIconOrHide(holder1.mark, item1.getIcon());

                        bindSupplyInfo(holder1, item1);

                        // The continue label shows only on the row whose title text equals the
                        // my-store string and whose isContinue is true. Every branch sets
                        // visibility so a recycled row never keeps the label.
                        if (TextUtils.equals(context.getString(R.string.user_myinfo_my_store), item1.getTitle())) {
                            if (item1.isContinue()) {
                                holder1.tv_continue.setVisibility(View.VISIBLE);
                            } else {
                                holder1.tv_continue.setVisibility(View.GONE);
                            }
                        } else {
                            holder1.tv_continue.setVisibility(View.GONE);
                        }
                        // The count badge appears only for PAYMENTS or FEEDBACK rows with a
                        // positive count. The count must be a decimal integer string: an empty
                        // count is caught by isEmpty and hides the badge, while other non-numeric
                        // text makes parseInt throw NumberFormatException.
                        if ((item1.getId() == PAYMENTS && !TextUtils.isEmpty(item1.getPayCount()) && Integer.parseInt(item1.getPayCount()) > 0) || (item1.getId() == FEEDBACK && !TextUtils.isEmpty(item1.getPayCount()) && Integer.parseInt(item1.getPayCount()) > 0)) {
                            String template = item1.getPayCount();
                            // Counts above 99 show the overflow string resource instead of the
                            // digits.
                            if (Integer.parseInt(template) > 99) {
                                holder1.tv_message_count.setText(StringUtil.getString(context, R.string.user_more_than_99));
                            } else {
                                holder1.tv_message_count.setText(template);
                            }
                            // The background is chosen from the raw string's length, not from the
                            // displayed text. For example, "5" gets the one-digit background, "42"
                            // the two-digit one, and "150", which displays the overflow text, the
                            // widest one.
                            final int size = template.length();
                            holder1.tv_message_count.setBackgroundResource(size < 2 ? R.mipmap.user_bg_cart_nums_one : (size < 3 ? R.mipmap.user_bg_cart_nums_two : R.mipmap.user_bg_cart_nums_more));
                            holder1.tv_message_count.setVisibility(View.VISIBLE);
                        } else {
                            // A white background and GONE clear any badge left on this recycled
                            // holder by an earlier bind.
                            holder1.tv_message_count.setBackgroundResource(R.color.pub_color_FFFFFF);
                            holder1.tv_message_count.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case TYPE_VALIDATE_ERROR_ITEM:
                if (holder instanceof ValidateErrorViewHolder) {
                    ValidateErrorViewHolder holder1 = (ValidateErrorViewHolder) holder;
                    if (item instanceof ValidateErrorItem) {
                        // The text is cleared first because the loop appends; without this, a
                        // recycled holder would also show the previous row's error text.
                        holder1.tv.setText("");
                        // append keeps each CharSequence's spans, and LinkMovementMethod makes any
                        // link spans in the error text respond to taps.
                        List<CharSequence> infos = ((ValidateErrorItem) item).getErrorInfo();
                        for (int i = 0; i < infos.size(); i++) {
                            holder1.tv.append(infos.get(i));
                            holder1.tv.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                }
                break;
            case TYPE_VALIDATE_INFO:
                if (holder instanceof StatusViewHolder) {
                    StatusViewHolder holder1 = (StatusViewHolder) holder;
                    if (item instanceof StatusInfoItem) {
                        StatusInfoItem infoItem = (StatusInfoItem) item;
                        // itemView is the StepInfoView built in code by onCreateViewHolder, so
                        // this check passes for every holder created there.
                        if (holder1.itemView instanceof StepInfoView) {
                            StepInfoView dataView = ((StepInfoView) (holder1.itemView));
                            dataView.setDataAdapter(infoItem.getStatusInfos());
                            // Each bind sets a fresh listener that replaces the previous one.
                            // toPay opens ToBePaidActivity with the extra isCompanyComfirm set to
                            // "1", and toSuppleMent only logs.
                            dataView.setOnListener(new StepInfoView.OnClickListener() {
                                @Override
                                public void toPay() {
                                    SuningLog.i(TAG, "点击了立即缴费");
                                    //跳转至代缴费界面
                                    Intent intent = new Intent(context, ToBePaidActivity.class);
                                    intent.putExtra("isCompanyComfirm", "1");
                                    context.startActivity(intent);
                                }

                                @Override
                                public void toSuppleMent() {
                                    SuningLog.i(TAG, "点击了立即完善");
                                }
                            });
                        }
                    }
                }
                break;
            case TYPE_GRID_ITEM: {
                if (holder instanceof GridViewHolder) {
                    GridViewHolder holder1 = (GridViewHolder) holder;
                    if (item instanceof GridSettingItem) {
                        GridSettingItem item1 = (GridSettingItem) item;
                        setIconOrHide(holder1.mark, item1.getIcon());
                        holder1.name_tx.setText(item1.getTitle());
                        // A text colour of 0 means the item supplies none, and the view keeps
                        // whatever colour it already had.
                        if (item1.getTextColor() != 0) {
                            holder1.name_tx.setTextColor(item1.getTextColor());
                        }
                        bindBadgeCount(holder1.count_tx, item1.getCount());
                    }
                }
            }
            break;
            case TYPE_LINEAR_TITLE_ITEM:
                if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder header = (HeaderViewHolder) holder;
                    //处理头部信息
                    if (item instanceof TitleInfoItem) {
                        TitleInfoItem item1 = (TitleInfoItem) item;
                        AccountHeaderBean headerBean = item1.getAccountHeaderBean();
                        // A null AccountHeaderBean leaves the header text and avatar untouched. A
                        // bean without a DataBean resets the header, which hides the company line
                        // and shows the default avatar.
                        if (headerBean != null) {
                            if (headerBean.getDataBean() != null) {
                                bindAccountHeader(header, headerBean.getDataBean());
                            } else {
                                resetHeader(header);
                            }
                        }
                        // The inner grid is built only on the first bind of a given header holder.
                        // Later binds find an adapter already set and skip this block, so they
                        // neither rebuild the grid nor pass newer getGridSettingInHead lists to
                        // update.
                        if (null == header.mList_below_heard.getAdapter()) {
                            List<MyInfoItem> list_item = item1.getGridSettingInHead();
                            final MyCenterAdapter adapter = new MyCenterAdapter(context);
                            // The grid has 20 spans per row. setSpanSize gives each grid cell its
                            // own span count and every other row all 20; for example, a span count
                            // of 5 fits four cells per row and a span count of 4 fits five.
                            final GridLayoutManager manager = new GridLayoutManager(context, 20, GridLayoutManager.VERTICAL, false);
                            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    return adapter.setSpanSize(position);
                                }
                            });
                            header.mList_below_heard.setLayoutManager(manager);
                            header.mList_below_heard.setAdapter(adapter);
                            adapter.update(list_item);
                            // The inner grid's actions go to this adapter's listener field as it
                            // stands at click time, so a listener set after this bind still
                            // receives them.
                            adapter.setListener(new OnClickListener() {
                                @Override
                                public void onClick(int action) {
                                    if (listener != null) {
                                        listener.onClick(action);
                                    }
                                }
                            });
                        }

                        // One handler serves all three header views and maps them by view id to
                        // ACCOUNT, COMPANY or HEADICON. Any other id sends 0.
                        View.OnClickListener headerListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    int type = 0;
                                    if (v.getId() == R.id.tv_myinfo_account) {
                                        type = ACCOUNT;
                                    } else if (v.getId() == R.id.tv_myinfo_company) {
                                        type = COMPANY;
                                    } else if (v.getId() == R.id.ri_myinfo_icon) {
                                        type = HEADICON;
                                    }
                                    listener.onClick(type);
                                }
                            }
                        };
                        header.mHead.setOnClickListener(headerListener);
                        header.mAccount.setOnClickListener(headerListener);
                        header.mCompany.setOnClickListener(headerListener);
                    }
                }
                break;
        }
        // Error and title rows get no whole-row click, so the error text keeps its link taps and
        // the title row relies on the subview handlers set above. Every other row, split lines
        // included, reports item.getId() when tapped.
        if (TYPE_VALIDATE_ERROR_ITEM != itemViewType && TYPE_LINEAR_TITLE_ITEM != itemViewType) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SuningLog.i("onclick", "onClikc:" + item.getId());
                    if (listener != null) {
                        listener.onClick(item.getId());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_VALIDATE_PROGRESS: {
                view = mInflater.inflate(R.layout.user_validate_progress_layout, parent, false);
                holder = new ProgressViewHolder(view);
                break;
            }
            case TYPE_LINEAR_ITEM: {
                view = mInflater.inflate(R.layout.user_linear_setting_item_layout, parent, false);
                holder = new LinearViewHolder(view);
                break;
            }
            case TYPE_VALIDATE_ERROR_ITEM: {
                view = mInflater.inflate(R.layout.user_validate_error_layout, parent, false);
                holder = new ValidateErrorViewHolder(view);
                break;
            }
            case TYPE_VALIDATE_INFO: {
                // StepInfoView is created in code rather than inflated and becomes the holder's
                // itemView, which onBindViewHolder casts back to StepInfoView.
                StepInfoView view1 = new StepInfoView(context);
                holder = new StatusViewHolder(view1);
            }
            break;
            case TYPE_GRID_ITEM: {
                view = mInflater.inflate(R.layout.user_grid_setting_item_layout, parent, false);
                holder = new GridViewHolder(view);
            }
            break;
            case TYPE_SPLIT_LINE_20PX:
                view = mInflater.inflate(R.layout.user_splitline_20px_layout, parent, false);
                holder = new SplitLineViewHolder(view);
                break;
            case TYPE_SPLIT_LINE_1PX_HAS_PADDING:
            {
                view = mInflater.inflate(R.layout.user_splitline_1px_has_padding_layout, parent, false);
                holder = new SplitLineViewHolder(view);
                break;
            }
            case TYPE_SPLIT_LINE_1PX:
                view = mInflater.inflate(R.layout.user_splitline_1px_layout, parent, false);
                holder = new SplitLineViewHolder(view);
                break;
            case TYPE_LINEAR_TITLE_ITEM:
                view = mInflater.inflate(R.layout.user_view_center_head, parent, false);
                holder = new HeaderViewHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Caches the StepsView that shows the row's progress labels and current position.
     */
    private class ProgressViewHolder extends RecyclerView.ViewHolder {
        StepsView stepsView;

        private ProgressViewHolder(View view) {
            super(view);
            stepsView = (StepsView) view.findViewById(R.id.stepsView);
        }
    }

    /**
     * Looks up the linear row's child views once per inflated row and caches them in fields for
     * every later bind.
     */
    private class LinearViewHolder extends RecyclerView.ViewHolder {
        ImageView mark;
        TextView name_tx;
        TextView supplyInfo_tx;
        TextView tv_continue;
        TextView tv_message_count;
        MyInfoAutoSwitchTV tv_multi_message;
        View line;

        private LinearViewHolder(View view) {
            super(view);
            mark = (ImageView) view.findViewById(R.id.iv_normal_setting_icon);
            name_tx = (TextView) view.findViewById(R.id.tv_normal_setting_title);
            supplyInfo_tx = (TextView) view.findViewById(R.id.tv_normal_setting_supplyInfo);
            tv_continue = (TextView) view.findViewById(R.id.tv_normal_continue);
            tv_message_count = (TextView) view.findViewById(R.id.tv_message_count);
            tv_multi_message = (MyInfoAutoSwitchTV) view.findViewById(R.id.tv_normal_setting_supplyInfos);
            line = view.findViewById(R.id.v_line);
        }
    }

    private class ValidateErrorViewHolder extends RecyclerView.ViewHolder {
        PSCTextView tv;

        private ValidateErrorViewHolder(View view) {
            super(view);
            tv = (PSCTextView) view.findViewById(R.id.tv_enteringinfo_validation_fail);
        }
    }

    /**
     * Holds only its itemView, which is the StepInfoView; binding reaches the view through
     * itemView.
     */
    private class StatusViewHolder extends RecyclerView.ViewHolder {
        private StatusViewHolder(View view) {
            super(view);
        }
    }

    private class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView mark;
        TextView name_tx;
        TextView count_tx;

        private GridViewHolder(View view) {
            super(view);
            mark = (ImageView) view.findViewById(R.id.iv_grid_icon);
            name_tx = (TextView) view.findViewById(R.id.tv_grid_title);
            count_tx = (TextView) view.findViewById(R.id.tv_grid_count);
        }
    }

    /**
     * Split-line rows are static layouts with no data, so the holder keeps no child views.
     */
    private class SplitLineViewHolder extends RecyclerView.ViewHolder {
        private SplitLineViewHolder(View view) {
            super(view);
        }
    }

    /**
     * 重置头部区域
     */
    private void resetHeader(HeaderViewHolder holder) {
        // Used when there is no company to show. It hides the company line and restores the
        // default avatar, and leaves the account text as it is.
        holder.mCompany.setVisibility(View.GONE);
        holder.mHead.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user_icon_default_header));
    }

    /**
     * 处理绑定账号信息、头像
     */
    private void bindAccountHeader(HeaderViewHolder holder, MemberInfoModel.DataBean data) {
        //绑定账号信息
        holder.mAccount.setText(StringUtil.setEmailSecret(BridgeFactory.getInstance()
                .getServiceManager().getPSCUserService().getAccount()));
        // The account text comes from the user service through setEmailSecret and is then passed
        // to maskAccount, which checks the phone format on this displayed text.
        holder.mAccount.setText(maskAccount(holder.mAccount.getText().toString()));
        // The account text is set before this null check, so it refreshes even when no data is
        // given.
        if (data == null) {
            return;
        }
        //绑定公司名称
        bindCompany(holder, data.getCompany());
        //绑定头像
        MemberInfoModel.DataBean.UserBean userInfoVO = data.getUserInfoVO();
        // The avatar is set after bindCompany because a missing company resets the avatar to the
        // default. This order lets a loaded head URL take effect, and an empty URL falls back to
        // the default image.
        if (userInfoVO != null && !TextUtils.isEmpty(userInfoVO.getHeadUrl())) {
            ImageLoaderUtil.getInstance().displayImage(context, userInfoVO.getHeadUrl(), holder.mHead);
        } else {//兼容未上传过头像的用户
            holder.mHead.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.user_icon_default_header));
        }
    }

    /**
     * 手机号脱敏
     */
    private String maskAccount(String str) {
        // Masks only when str looks like a phone number and the service account is longer than 6
        // characters; otherwise str is returned unchanged. The masked text is built from the
        // service account, not from str. Indices 3 to 6 become '*', so the 11-character account
        // 12345678901 gives 123****8901.
        if (StringUtil.isPhone(str) && BridgeFactory.getInstance().getServiceManager()
                .getPSCUserService().getAccount().length() > 6) {
            final StringBuilder maskStr = new StringBuilder();
            for (int i = 0; i < BridgeFactory.getInstance().getServiceManager().getPSCUserService().getAccount().length(); i++) {
                char charAt = BridgeFactory.getInstance().getServiceManager()
                        .getPSCUserService().getAccount().charAt(i);
                //从第四位到第七位加*脱影
                if (i < 3 || i > 6) {
                    maskStr.append(charAt);
                } else {
                    maskStr.append('*');
                }
            }
            return maskStr.toString();
        }
        return str;
    }

    /**
     * 绑定公司名称
     */
    private void bindCompany(HeaderViewHolder holder, MemberInfoModel.DataBean.CompanyBean company) {
        // A null company, an empty name, or a name containing the auto-header string all count as
        // no company, and each resets the header.
        if (company == null || TextUtils.isEmpty(company.getCompanyName()) || company.getCompanyName().contains(context.getResources().getString(R.string.user_myinfo_company_autoheader))) {
            resetHeader(holder);
        } else {
            // Showing the company also clears the account view's CENTER_IN_PARENT rule (addRule
            // with 0), so the account text no longer centres in its parent.
            holder.mCompany.setVisibility(View.VISIBLE);
            holder.mCompany.setText(company.getCompanyName());
            ((RelativeLayout.LayoutParams) holder.mAccount.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        }
    }

    /**
     * Caches the header's account, company and avatar views, plus the RecyclerView that holds the
     * nested instance of this adapter.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView mAccount, mCompany;
        HeaderImageView mHead;
        RecyclerView mList_below_heard;

        private HeaderViewHolder(View view) {
            super(view);
            mAccount = (TextView) view.findViewById(R.id.tv_myinfo_account);
            mCompany = (TextView) view.findViewById(R.id.tv_myinfo_company);
            mHead = (HeaderImageView) view.findViewById(R.id.ri_myinfo_icon);
            mList_below_heard = (RecyclerView) view.findViewById(R.id.rv_below_head);
        }
    }

    /**
     * A resource id of 0 or below hides the icon. Visibility is set in both branches so a recycled
     * row never keeps a stale icon.
     */
    private void setIconOrHide(ImageView iv, int drawableId) {
        if (drawableId > 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(drawableId);
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between hiding both text views, showing a single text, or running the auto-switching
     * view, based on how many supply texts the item has. A null or empty list hides both.
     */
    private void bindSupplyInfo(LinearViewHolder holder1, final LinearSettingItem item1) {
        List<String> supplyInfos = item1.getSupplyInfos();
        if (supplyInfos == null || supplyInfos.size() == 0) {
            holder1.supplyInfo_tx.setVisibility(View.GONE);
            holder1.tv_multi_message.setVisibility(View.GONE);
            return;
        }
        if (supplyInfos.size() == 1) {
            holder1.supplyInfo_tx.setVisibility(View.VISIBLE);
            holder1.tv_multi_message.setVisibility(View.GONE);
            holder1.supplyInfo_tx.setText(supplyInfos.get(0));
            // Either of the two prompt strings gets the click-it icon on the left and red text.
            // Any other single text clears the drawables and turns grey, undoing prompt styling
            // left by an earlier bind.
            if (TextUtils.equals(supplyInfos.get(0), context.getString(R.string.user_myinfo_click_me_apply)) || TextUtils.equals(supplyInfos.get(0), context.getString(R.string.user_myinfo_click_me_to_pledge))) {
                Drawable imageDrawable = ContextCompat.getDrawable(context, R.mipmap.user_clickit);
                holder1.supplyInfo_tx.setCompoundDrawablesWithIntrinsicBounds(imageDrawable, null, null, null);
                holder1.supplyInfo_tx.setTextColor(ContextCompat.getColor(context, R.color.pub_color_ff3300));
            } else {
                holder1.supplyInfo_tx.setCompoundDrawables(null, null, null, null);
                holder1.supplyInfo_tx.setTextColor(ContextCompat.getColor(context, R.color.color_gray_999999));
            }
        } else if (supplyInfos.size() > 1) {
            // Two or more texts go to the auto-switching view through an adapter backed by the
            // same list, and start() then runs it. The single TextView is hidden and its colour
            // reset.
            holder1.tv_multi_message.setVisibility(View.VISIBLE);
            holder1.supplyInfo_tx.setVisibility(View.GONE);
            holder1.supplyInfo_tx.setTextColor(ContextCompat.getColor(context, R.color.pub_color_444444));
            MyInfoAutoSwitchTV.SwitchAdapter adapter = new MyInfoAutoSwitchTV.SwitchAdapter() {
                @Override
                public int getCount() {
                    return supplyInfos.size();
                }

                @Override
                public String getShowContent(int position) {
                    return supplyInfos.get(position);
                }
            };
            holder1.tv_multi_message.setAdapter(adapter);
            holder1.tv_multi_message.start();
        }
    }


    /**
     * A null view is ignored, and an empty count or exactly "0" hides the badge. Counts above 999
     * show the overflow string. The background follows the string length as in the linear badge,
     * so "1000" gets the widest one. Non-numeric text makes parseInt throw.
     */
    private void bindBadgeCount(TextView textView, String count) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (Integer.parseInt(count) > 999) {
                textView.setText(context.getString(R.string.user_psc_cart1_settle_num_more_999));
            } else {
                textView.setText(count);
            }
            final int size = count.length();
            textView.setBackgroundResource(size < 2 ? R.mipmap.user_bg_cart_nums_one : (size < 3 ? R.mipmap.user_bg_cart_nums_two : R.mipmap.user_bg_cart_nums_more));
        }
    }

    /**
     * Writes null under "statusInfo" and 0 under "currentStatusPos" in the preference singleton.
     * Nothing in this adapter reads these keys.
     */
    public void clearALLCache() {
        SuningSP.getInstance().putObject("statusInfo", null);
        SuningSP.getInstance().putPreferencesVal("currentStatusPos",0);
    }

    /**
     * Hiding sets the row to GONE and zeroes its width and height so it takes no space. Showing
     * restores wrap-content height and match-parent width. The view must carry
     * RecyclerView.LayoutParams, or the cast throws ClassCastException.
     */
    public void setItemVisibility(View view, boolean visible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (visible) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        view.setLayoutParams(params);
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The single callback receives an item id, a header action, or 0 when the header handler sees
     * an unmapped view.
     */
    public interface OnClickListener {
        void onClick(int action);
    }

    /**
     * Called by the nested grid's SpanSizeLookup. A grid-type item is cast to GridSettingItem
     * without a check, and its span count has to fit within the grid's 20 spans.
     */
    public int setSpanSize(int position) {
        if (getItemViewType(position) == TYPE_GRID_ITEM) {
            return ((GridSettingItem) items.get(position)).getSpanCount();
        }
        return 20;
    }

    /**
     * Keeps the caller's list as given and redraws every row. Later changes to that list appear
     * only after another notify call.
     */
    public void update(List<MyInfoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
