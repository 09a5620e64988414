/*
 * Makes a text view that starts dragging only after a long press, then follows the finger, clamped
 * to [minX, maxX] and [minY, maxY]. The long-click listener set in init turns isDragging on and
 * reports the start. onTouchEvent moves the view on later MOVEs and ends the drag on UP or CANCEL,
 * while passing every event on to the base class so its long-press detection keeps working.
 * onSizeChanged refreshes maxX and maxY from the parent on each size change, and minX and minY
 * stay 0 unless setBoundary sets them.
 */
package com.brilalio.erp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brilalio.erp.R;

/**
 * 可拖动的TextView组件
 *
 */
public class DraggableTextView extends AppCompatTextView {

    // 定义一个接口来处理拖动事件
    public interface OnDragListener {
        /**
         * Called from the long-click listener once the platform has detected a long press.
         */
        void onDragStart(DraggableTextView v);
        void onDragging(DraggableTextView v);
        void onDragEnd(DraggableTextView v);
    }

    /**
     * lastX changes only on DOWN and during a drag, so the first MOVE after the long press shifts
     * the view by all travel since DOWN. DOWN at x=100, a long press, then a MOVE to 104 move the
     * view by 4.
     */
    private float lastX = 0;
    private float lastY = 0;
    private boolean isDragging = false;
    // 边界限制
    private int minX, maxX, minY, maxY;
    private DraggableTextView.OnDragListener onDragListener;

    public DraggableTextView(Context context) {
        super(context);
        init();
    }

    public DraggableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DraggableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 设置背景为白色椭圆形（圆角矩形）
        setBackgroundResource(R.drawable.oval_shopcar_white);
        // 设置一些基本的内边距，确保内容不会完全贴着边缘
        setPadding(0, 0, 0, 0);
        // 设置长按可拖动
        setLongClickable(true);
        // Returning true marks the long press as handled, so the base class does not also deliver
        // a click when the finger lifts.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isDragging = true;
                if (onDragListener != null) {
                    onDragListener.onDragStart(DraggableTextView.this);
                }
                return true;
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 自动设置为父容器边界
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Runs on every size change; a view 300 wide in a parent 1080 wide gets maxX 780.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float dx = event.getRawX();
                    float dy = event.getRawY();

                    // 计算移动距离
                    float distanceX = dx - lastX;
                    float distanceY = dy - lastY;

                    // 计算新位置
                    float newX = getX() + distanceX;
                    float newY = getY() + distanceY;

                    // 应用边界限制
                    newX = Math.max(minX, Math.min(newX, maxX));
                    // The clamp always applies here; with maxX 780 and minX 0, an x of 800 becomes
                    // 780 and -5 becomes 0.
                    newY = Math.max(minY, Math.min(newY, maxY));

                    // 设置新位置
                    setX(newX);
                    setY(newY);

                    // 更新上一个触摸位置
                    lastX = dx;
                    lastY = dy;

                    // 通知正在拖动
                    if (onDragListener != null) {
                        onDragListener.onDragging(this);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 结束拖动
                if (isDragging) {
                    isDragging = false;
                    // 通知拖动结束
                    if (onDragListener != null) {
                        onDragListener.onDragEnd(this);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    // 设置拖动的边界限制
    public void setBoundary(int minX, int maxX, int minY, int maxY) {
        // The parent-based update in onSizeChanged stays active, so the next size change replaces
        // maxX and maxY set here.
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    // 设置拖动监听器
    public void setOnDragListener(DraggableTextView.OnDragListener listener) {
        // Null stops notifications; each callback checks for it before calling.
        this.onDragListener = listener;
    }

}
