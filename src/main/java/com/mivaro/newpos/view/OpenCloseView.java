/*
 * A toggle header that collapses or expands another view. Tapping its root row flips mIsClose, and
 * showLayout updates the label, the arrow and the controlled view's visibility together.
 * setControlledView attaches the target and forces the closed state, so the target starts hidden.
 * Before that call, taps only change the label and the arrow.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;

/**
 * 折叠指定View的view
 */
public class OpenCloseView extends RelativeLayout implements View.OnClickListener{
    /** 收起状态*/
    private boolean mIsClose = true;
    private Context mContext;
    private View mControlledView;
    private TextView mTvFunction;
    private ImageView mIvArrow;
    private RelativeLayout mRlRoot;

    public OpenCloseView(Context context) {
        this(context, null);
    }

    public OpenCloseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpenCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void doReverse(){
        mIsClose = !mIsClose ;
        showLayout();
    }

    private void init(){
        // Inflating with this as parent adds the layout's rows as children of this RelativeLayout.
        View root = View.inflate(mContext, R.layout.view_pos_open_close,this);
        initView(root);
        initListener();
    }

    private void initListener() {
        mRlRoot.setOnClickListener(this);

    }

    private void initView(View root) {
        mTvFunction = root.findViewById(R.id.tv_function);
        mIvArrow = root.findViewById(R.id.iv_arrow);
        mRlRoot = root.findViewById(R.id.rl_root);
    }

    /**
     * 关闭与展开
     */
    private void showLayout(){
        if (mIsClose){//收起状态
            mTvFunction.setText(R.string.expand);
            mIvArrow.setImageResource(R.drawable.down_arrow_ico);
        }else{
            mTvFunction.setText(R.string.print_item_hide);
            mIvArrow.setImageResource(R.drawable.up_arrow_ico);
        }
        if (mControlledView !=null){
            // GONE rather than INVISIBLE, so the collapsed view takes no space.
            mControlledView.setVisibility(mIsClose ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_root){
            doReverse();
        }
    }

    public void setControlledView(View controlledView){
        mControlledView = controlledView;
        // Resets to closed regardless of earlier toggles, so a newly attached view always starts
        // hidden.
        mIsClose = true;
        showLayout();
    }
}
