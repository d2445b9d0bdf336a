/*
 * Shows a guide image that explains where a number is printed on a ticket. The top bar title and
 * the image are both picked by the same device check in NetPrinterUtil. That check runs twice in
 * onCreate, once for the title and once for the image, so for one device the two always match.
 * There is no presenter and no data loading, and the top bar's back action just finishes the
 * activity.
 */
package com.mivaro.payment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.view.TopbarView;

public class TicketGuideActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_guide;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopbarView topbarView = (TopbarView) findViewById(R.id.activity_pay_topbar);
        // When the device check passes, the title uses the reference-number guide string;
        // otherwise it uses the trace-number one. Both branches attach an identical listener that
        // closes the screen.
        if (NetPrinterUtil.isICBCDevice(this)) {
            topbarView.setViewByData(getString(R.string.ref_no_guide),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        } else {
            topbarView.setViewByData(getString(R.string.trace_no_guide),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
        }
        // Hides the top bar's right-hand area, leaving back as the only action here.
        topbarView.setTopRightLayoutVisiable(View.GONE);
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        // Same check as the title above, so the image always shows the number type the title
        // names.
        if (NetPrinterUtil.isICBCDevice(this)) {
            imageView.setImageResource(R.drawable.guide_ticket_refno);
        } else {
            imageView.setImageResource(R.drawable.guide_ticket_traceno);
        }

    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }
}
