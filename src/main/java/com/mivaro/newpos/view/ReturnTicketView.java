/*
 * Shows a refund-voucher screenshot block in one of three display states and forwards its taps to
 * a listener. The layout is inflated and its views are bound once at construction. Callers then
 * pick a state with dealShowTicket, put an image into it with loadTicketPic, and receive add,
 * preview and delete taps through ReturnTicketListener. Taps are dropped quietly while no listener
 * is set.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.framework.ablum.ImageInfo;

/**
 * description:退款凭证截图View.
 */
public class ReturnTicketView extends RelativeLayout implements View.OnClickListener {
    private ImageView addTicketIv;
    private ImageView ivTicket;
    private ImageView ivTicketDelete;
    private TextView cmmdtyTicketDes;
    private LinearLayout llRoot;
    private LinearLayout llUploadTitle;
    private RelativeLayout rlShowTicket;
    private RelativeLayout rlUploadTicket;

    /**
     * Kept from construction so that loadTicketPic can pass it to the image loader later.
     */
    private Context context;

    public ReturnTicketView(Context context) {
        super(context);
        initTicketView(context);
    }

    public ReturnTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTicketView(context);
    }

    private void initTicketView(Context context) {
        this.context = context;
        // The layout is inflated with this view as its parent, so every findViewById below
        // searches that layout.
        LayoutInflater.from(context).inflate(R.layout.pos_layout_return_ticket, this);
        llRoot = findViewById(R.id.ll_root);
        llUploadTitle = findViewById(R.id.ll_upload_title);
        rlShowTicket = findViewById(R.id.rl_show_ticket);
        rlUploadTicket = findViewById(R.id.rl_upload_ticket);
        cmmdtyTicketDes = findViewById(R.id.tv_cmmdty_ticket_des);
        ivTicket = findViewById(R.id.iv_ticket);
        ivTicket.setOnClickListener(this);
        ivTicketDelete = findViewById(R.id.iv_ticket_delete);
        ivTicketDelete.setOnClickListener(this);
        addTicketIv = findViewById(R.id.add_ticket_iv);
        addTicketIv.setOnClickListener(this);
    }

    /**
     * 截图状态处理  =01展示引导上传布局,=02需要展示"上传文件"，=03展示上传商品的退款凭证图.
     */
    public void dealShowTicket(String dealType) {
        // Everything is hidden first, so a null or unknown dealType such as "04" matches no branch
        // and leaves the whole block GONE.
        llRoot.setVisibility(View.GONE);

        // With "01" only the upload entry shows; the description and delete icon keep whatever
        // visibility an earlier call gave them.
        if (TicketDealType.SELECT_TICKET.equals(dealType)) {
            llRoot.setVisibility(View.VISIBLE);
            llUploadTitle.setVisibility(View.VISIBLE);
            rlShowTicket.setVisibility(View.GONE);
            rlUploadTicket.setVisibility(View.VISIBLE);
        } else if (TicketDealType.SELECT_TICKET_BACK.equals(dealType)) {
            llRoot.setVisibility(View.VISIBLE);
            llUploadTitle.setVisibility(View.VISIBLE);
            rlShowTicket.setVisibility(View.VISIBLE);
            rlUploadTicket.setVisibility(View.GONE);
            cmmdtyTicketDes.setVisibility(View.GONE);
            ivTicketDelete.setVisibility(View.VISIBLE);
        } else if (TicketDealType.SHOW_TICKET.equals(dealType)) {
            llRoot.setVisibility(View.VISIBLE);
            llUploadTitle.setVisibility(View.GONE);
            rlShowTicket.setVisibility(View.VISIBLE);
            rlUploadTicket.setVisibility(View.GONE);
            cmmdtyTicketDes.setVisibility(View.VISIBLE);
            ivTicketDelete.setVisibility(View.GONE);
        }
    }

    public void loadTicketPic(String svrPath) {
        // The image lands in ivTicket, which only shows under states "02" and "03".
        GlideUtil.load(context, svrPath, ivTicket);
    }

    @Override
    public void onClick(View v) {
        // Each tap is matched by view id, so the three listener callbacks map one-to-one to the
        // add, picture and delete views.
        switch (v.getId()) {
            case R.id.add_ticket_iv:
                if (null != returnTicketListener) {
                    returnTicketListener.onSelectTicketPic();
                }
                break;
            case R.id.iv_ticket:
                if (null != returnTicketListener) {
                    returnTicketListener.onPreViewPic();
                }
                break;
            case R.id.iv_ticket_delete:
                if (null != returnTicketListener) {
                    returnTicketListener.onDeleteTicketPic();
                }
                break;
            default:
                break;
        }
    }

    /**
     * May stay null; onClick checks it before each callback.
     */
    private ReturnTicketListener returnTicketListener;

    public void setReturnTicketListener(ReturnTicketListener returnTicketListener) {
        this.returnTicketListener = returnTicketListener;
    }

    public interface ReturnTicketListener {
        /**
         * 选择截图
         */
        void onSelectTicketPic();

        /**
         * 选取图片后的回调
         */
        void onTakePhotoBack(ImageInfo.SingleImageInfo picInfo);

        /**
         * 截图预览
         */
        void onPreViewPic();

        /**
         * 删除截图
         */
        void onDeleteTicketPic();
    }

    /**
     * 截图状态类型
     */
    public interface TicketDealType {
       /**
        * The values compared against the dealType argument of dealShowTicket.
        */
       String SELECT_TICKET = "01";
       String SELECT_TICKET_BACK = "02";
       String SHOW_TICKET = "03";
    }
}
