/*
 * Shows a vertical bar of nine IndicatorView tabs, one for each JSAVType value. Both constructors
 * inflate the layout, register this view as the click listener of every tab and mark ALL as
 * selected. A click maps the tab id to an index in the fixed order ALL, J, S, A, V, SN, AN, JN, N.
 * setTabView then highlights that tab alone, and the matching type goes to the listener if one is
 * set.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.newpos.R;

public class JSAVView extends LinearLayout implements View.OnClickListener {

    /**
     * Declaration order matches the index that onClick passes to setTabView; for example, SN is
     * index 5, the sixth tab.
     */
    public enum JSAVType{
        ALL,
        J,
        S,
        A,
        V,
        SN,
        AN,
        JN,
        N
    }

    public interface JSAVListener{
        void onJSAVListener(JSAVType jsavType);
    }

    /**
     * Kept as fields so onClick can pass them to setTabView in the same order every time.
     */
    private IndicatorView indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN;
    /**
     * Optional: clicks still switch tabs when it is null.
     */
    private JSAVListener mJsavListener;

    public JSAVView(Context context) {
        super(context);
        initView(context);
        // initView must run before addListener and initData, because both use the indicator fields
        // it fills.
        addListener();
        initData(context);
    }

    private void addListener(){
        indicatorAll.setOnClickListener(this);
        indicatorJ.setOnClickListener(this);
        indicatorS.setOnClickListener(this);
        indicatorA.setOnClickListener(this);
        indicatorV.setOnClickListener(this);
        indicatorSN.setOnClickListener(this);
        indicatorAN.setOnClickListener(this);
        indicatorJN.setOnClickListener(this);
        indicatorN.setOnClickListener(this);
    }

    private void initData(Context context){
        // Only marks ALL as selected; no listener event is sent for this default.
        indicatorAll.setSelectView(true);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        // Inflated into this view as root, so the findViewById calls below search the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.pos_view_jsav,this);
        indicatorAll = findViewById(R.id.indicator_all);
        indicatorJ = findViewById(R.id.indicator_j);
        indicatorS = findViewById(R.id.indicator_s);
        indicatorA = findViewById(R.id.indicator_a);
        indicatorV = findViewById(R.id.indicator_v);
        indicatorSN = findViewById(R.id.indicator_sn);
        indicatorAN = findViewById(R.id.indicator_an);
        indicatorJN = findViewById(R.id.indicator_jn);
        indicatorN = findViewById(R.id.indicator_n);
    }

    public JSAVView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        addListener();
        initData(context);
    }

    @Override
    public void onClick(View v) {
        // An id that matches none of the nine tabs falls through every branch and does nothing.
        int viewId = v.getId();
        if(viewId==R.id.indicator_all){
            //全部
            setTabView(0,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.ALL);
            }
        }else if(viewId==R.id.indicator_j){
            //J
            setTabView(1,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.J);
            }
        }else if(viewId==R.id.indicator_s){
            //S
            setTabView(2,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.S);
            }
        }else if(viewId==R.id.indicator_a){
            //A
            setTabView(3,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.A);
            }
        }else if(viewId==R.id.indicator_v){
            //V
            setTabView(4,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.V);
            }
        }else if(viewId==R.id.indicator_sn){
            //SN
            setTabView(5,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.SN);
            }
        }else if(viewId==R.id.indicator_an){
            //AN
            setTabView(6,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.AN);
            }
        }else if(viewId==R.id.indicator_jn){
            //JN
            setTabView(7,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.JN);
            }
        }else if(viewId==R.id.indicator_n){
            //N
            setTabView(8,indicatorAll,indicatorJ,indicatorS,indicatorA,indicatorV,indicatorSN,indicatorAN,indicatorJN,indicatorN);
            if(mJsavListener!=null){
                mJsavListener.onJSAVListener(JSAVType.N);
            }
        }
    }

    public void setJSAVListener(JSAVListener jsavListener){
        mJsavListener = jsavListener;
    }

    /**
     * Selects views[index] and deselects the rest; an index outside 0..length-1 deselects all, and
     * null or empty input does nothing. For example, index 2 with the nine tabs selects only
     * indicatorS.
     */
    public void setTabView(int index, IndicatorView... views) {
        if (views != null && views.length > 0) {
            for (int i = 0; i < views.length; i++) {
                views[i].setSelectView(index == i);
            }
        }
    }

}
