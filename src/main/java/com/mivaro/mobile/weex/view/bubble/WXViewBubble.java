/*
 * Runs a horizontal picture strip in a RecyclerView that moves one item forward every 3000 ms,
 * pauses while touched, and reports item taps to the Weex component. init wires the layout
 * manager, adapter, snap helper and touch listener, then starts a loop in which autoScrollTask
 * sends message 0 and handleMessage scrolls and re-posts the task. setWXComponent must be called
 * before any tap, because the click listener uses component directly. destroy ends the loop by
 * clearing the queue and dropping the handler.
 */
package com.mivaro.mobile.weex.view.bubble;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.weex.R;
import com.mivaro.mobile.weex.util.ScreenUtil;
import com.taobao.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import com.mivaro.mobile.weex.view.vp3.CenterSnapHelper;

public class WXViewBubble<T> extends FrameLayout {
    private Context context;
    private RecyclerView recyclerView;
    private GalleryLayoutManager layoutManager;
    private WXComponent component;
    private DataAdapter adapter;
    private Handler autoScrollHandler;
    private Runnable autoScrollTask;

    public WXViewBubble(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.activity_layout_manager, this);
        recyclerView = findViewById(R.id.recycler);
        // Down and move cancel the pending advance, and up or cancel reschedules it after 3000 ms.
        // Returning false leaves the event to the RecyclerView, so dragging and item clicks still
        // work.
        recyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (autoScrollHandler != null) {
                        autoScrollHandler.removeCallbacks(autoScrollTask);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (autoScrollHandler != null) {
                        autoScrollHandler.postDelayed(autoScrollTask, 3000);
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        // The second argument is 3 dp converted to pixels by ScreenUtil for the current screen
        // density.
        layoutManager = new GalleryLayoutManager(this.context, ScreenUtil.Dp2px(this.context, 3.0f));
        layoutManager.setRotateFromEdge(true);
        layoutManager.setEnableBringCenterToFront(true);
        adapter = new DataAdapter();
        // A tap sends the adapter position as a string under "currentIndex", for example position
        // 2 becomes "2".
        adapter.setOnItemClickListener((view, position) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("currentIndex", String.valueOf(position));
            component.fireEvent("didClickCurrentIndex", data);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper is attached after the layout manager is set, because it works through
        // the RecyclerView's layout manager.
        new CenterSnapHelper().attachToRecyclerView(recyclerView);
        // The no-argument Handler is bound to the looper of the thread that builds the view, so
        // the scrolling in handleMessage runs on that thread.
        autoScrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only message 0 is handled; it is the only message that autoScrollTask sends.
                if (msg.what == 0) {
                    try {
                        int position = layoutManager.getCurrentPosition();
                        // The target is always the current position plus one, so each tick moves
                        // exactly one item. If this throws, the re-post below is skipped and the
                        // loop stays stopped until a touch-up or cancel posts the task again.
                        ScrollHelper.smoothScrollToPosition(recyclerView, layoutManager, position + 1);
                        postDelayed(autoScrollTask, 3000);
                    } catch (Exception e) {
                    }
                }
            }
        };
        // The task does not scroll itself; it hands the work to handleMessage as message 0.
        autoScrollTask = () -> {
            autoScrollHandler.sendEmptyMessage(0);
        };

        if (autoScrollHandler != null) {
            // The first advance happens 3000 ms after the view is created.
            autoScrollHandler.postDelayed(autoScrollTask, 3000);
        }

    }

    /**
     * removeCallbacksAndMessages(null) clears both the queued task and any pending message 0.
     * Nulling the handler then stops the touch listener from scheduling the task again.
     */
    public void destroy() {
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacksAndMessages(null);
            autoScrollHandler = null;
        }
    }

    public void setPictureSource(JSONArray images) {
        // The images are forwarded to the adapter together with the context that was stored in
        // init.
        adapter.setPictureSource(images, context);
    }

    public void setWXComponent(WXComponent component) {
        this.component = component;
    }

    public WXViewBubble(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WXViewBubble(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
