/*
 * Turns a LinearLayout into a floating button that follows the finger and treats a short, nearly
 * still press as a click. onTouchEvent handles the whole gesture. DOWN records the start point and
 * time. MOVE switches into dragging once the total travel passes dragThreshold, then shifts the
 * view by each step. UP or CANCEL decides between a click and the end of a drag. A click calls the
 * listener stored by setOnClickListener and then opens targetActivity through
 * navigateToTargetActivity. Bounds come from the parent size in onSizeChanged unless setBoundary
 * fixes them; minX and minY stay 0 until then.
 */
package com.brilalio.erp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.brilalio.erp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 支持拖动和点击的LinearLayout，点击时可跳转到目标Activity
 */
public class DraggableClickableLinearLayout extends LinearLayout {

    // 定义一个接口来处理拖动和点击事件
    public interface OnDragListener {
        /**
         * Called once per gesture when the total travel first passes dragThreshold, even when
         * draggable is false.
         */
        void onDragStart(DraggableClickableLinearLayout v);
        /**
         * Called after each MOVE that repositioned the view, so only while draggable is true.
         */
        void onDragging(DraggableClickableLinearLayout v);
        /**
         * Called on UP or CANCEL of any gesture for which onDragStart was called.
         */
        void onDragEnd(DraggableClickableLinearLayout v);
    }

    /**
     * Raw screen coordinates of the previous MOVE; each MOVE shifts the view by the difference
     * from these.
     */
    private float lastX = 0;
    private float lastY = 0;
    private boolean isDragging = false;
    /**
     * Raw screen point and time of ACTION_DOWN; the thresholds and the press duration are measured
     * from them.
     */
    private float startX = 0;
    private float startY = 0;
    private long startTime = 0;

    // 边界限制
    private int minX, maxX, minY, maxY;
    private OnDragListener onDragListener;

    // 拖动和点击开关
    private boolean draggable = true;
    /**
     * Kept apart from View's own clickable state; setClickable below only writes this field.
     */
    private boolean clickable = true;

    // 拖动判定阈值（像素），超过此距离才算拖动，小于则算点击
    private int dragThreshold = 20;
    // 长按判定时间（毫秒），超过此时间才算长按，不触发点击
    private int longPressThreshold = 500;

    // 是否自动设置边界为父布局
    private boolean autoBoundary = true;

    // 目标跳转Activity
    private Class<?> targetActivity = null;

    // 保存原始点击监听器，用于兼容外部设置的点击事件
    private OnClickListener externalClickListener = null;

    public DraggableClickableLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DraggableClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DraggableClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor, so the XML values replace the field defaults only when attrs
     * are given. The internal listener is registered through super because this class's
     * setOnClickListener only stores its argument in externalClickListener.
     */
    private void init(Context context, AttributeSet attrs) {
        // 从XML属性中获取设置（按DraggableLinearLayout样式属性的下标读取）
        if (attrs != null) {
            // Attributes are read by position in the DraggableLinearLayout styleable: 3 is
            // draggable, 1 clickable, 0 the threshold in pixels, 2 autoBoundary.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DraggableLinearLayout);
            draggable = ta.getBoolean(3, true);
            clickable = ta.getBoolean(1, true);
            dragThreshold = ta.getDimensionPixelSize(0, 20);
            autoBoundary = ta.getBoolean(2, true);
            // recycle hands the TypedArray back to the platform, so no reads may follow it.
            ta.recycle();
        }

        // 设置背景为白色椭圆形（圆角矩形）
        setBackgroundResource(R.drawable.oval_shopcar_white);

        // 设置一些基本的内边距，确保子View不会完全贴着边缘
        setPadding(1, 1, 1, 1);

        // 设置默认的点击监听器，处理跳转
        super.setOnClickListener(new InternalClickListener());
    }

    /**
     * Recomputes the far edges so the view stays inside its parent; a view 200 wide in a parent
     * 1080 wide gets maxX 880. If the view is wider than the parent, maxX turns negative and the
     * clamp in onTouchEvent settles on minX.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 自动设置边界为父布局
        if (autoBoundary && getParent() instanceof View) {
            View parent = (View) getParent();
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    /**
     * Returns true for every event while dragging or clicking is enabled, so the whole gesture
     * stays with this view and the base class never sees it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果既不可拖动也不可点击，直接交给父类处理
        if (!draggable && !clickable) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸位置和时间
                startX = event.getRawX();
                // Raw coordinates are screen-based, so they do not shift when setX and setY move
                // the view under the finger.
                startY = event.getRawY();
                lastX = startX;
                lastY = startY;
                startTime = System.currentTimeMillis();
                isDragging = false;
                // 设置背景
                setBackgroundResource(R.drawable.oval_shopcar_white);
                // Claiming DOWN is what makes the platform send the MOVE and UP events of this
                // gesture here.
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX();
                float dy = event.getRawY();

                // 计算移动距离
                float distanceX = dx - lastX;
                float distanceY = dy - lastY;

                // 计算总移动距离
                float totalDx = Math.abs(dx - startX);
                float totalDy = Math.abs(dy - startY);

                // 判断是否开始拖动
                if (!isDragging && (totalDx > dragThreshold || totalDy > dragThreshold)) {
                    // The threshold uses total travel from DOWN, while the step below uses only
                    // the last move. With a threshold of 20, DOWN at x=100 and MOVEs to 115 and
                    // then 125 start the drag on the second MOVE and shift the view by 10, not 25.
                    isDragging = true;
                    if (onDragListener != null) {
                        onDragListener.onDragStart(this);
                    }
                }

                // 如果是拖动状态且允许拖动，移动位置
                if (isDragging && draggable) {
                    // 计算新位置
                    float newX = getX() + distanceX;
                    float newY = getY() + distanceY;

                    // 应用边界限制
                    if (autoBoundary) {
                        // With maxX 880 and minX 0, a proposed x of 900 becomes 880 and -15
                        // becomes 0.
                        newX = Math.max(minX, Math.min(newX, maxX));
                        newY = Math.max(minY, Math.min(newY, maxY));
                    }

                    // 设置新位置
                    setX(newX);
                    setY(newY);

                    // 通知拖动监听器
                    if (onDragListener != null) {
                        onDragListener.onDragging(this);
                    }
                }

                // 更新上一个触摸位置
                lastX = dx;
                // Updated on every MOVE, dragging or not, so travel before the drag starts is
                // never replayed as a step.
                lastY = dy;
                return true;

            // A click needs no drag, less than the threshold on both axes, and a press shorter
            // than longPressThreshold (500 ms). CANCEL resets state like UP but never counts as a click.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重置背景
                setBackgroundResource(R.drawable.oval_shopcar_white);

                // 计算触摸持续时间
                long pressDuration = System.currentTimeMillis() - startTime;

                // Reuses the locals declared in the MOVE case, which share the switch block's
                // scope.
                dx = event.getRawX();
                dy = event.getRawY();
                float totalMoveX = Math.abs(dx - startX);
                float totalMoveY = Math.abs(dy - startY);

                // 判断是点击还是拖动
                if (event.getAction() == MotionEvent.ACTION_UP && !isDragging && clickable &&
                        totalMoveX < dragThreshold &&
                        totalMoveY < dragThreshold &&
                        pressDuration < longPressThreshold) {
                    // 是点击事件，通知外部监听器
                    if (externalClickListener != null) {
                        // This path calls the external listener and the navigation directly, not
                        // through performClick.
                        externalClickListener.onClick(this);
                    }

                    // 执行跳转到目标Activity
                    if (targetActivity != null) {
                        navigateToTargetActivity();
                    }
                }

                // 拖动结束时通知onDragEnd
                if (isDragging && onDragListener != null) {
                    // A drag never also counts as a click, because isDragging already failed the
                    // check above.
                    onDragListener.onDragEnd(this);
                }

                isDragging = false;
                return true;
        }
        // Other actions, such as a second finger, are consumed without changing any state.
        return true;
    }

    /**
     * Only stores the listener, which onTouchEvent calls on a detected click; the listener
     * registered in init stays installed on the View.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // 保存外部设置的监听器
        this.externalClickListener = l;
        // 不直接调用super，避免覆盖内部监听器
    }

    /**
     * 内部点击监听器，处理跳转逻辑
     */
    private class InternalClickListener implements OnClickListener {
        /**
         * Runs when the View's click is performed, as through performClick. It opens
         * targetActivity if one is set, then reports the click to the SensorsData tracking helper.
         */
        @Override
        public void onClick(View v) {
            // 如果设置了目标Activity，自动跳转
            if (targetActivity != null) {
                navigateToTargetActivity();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 设置点击后的跳转目标Activity
     */
    public void setTargetActivity(Class<?> activityClass) {
        // Null turns navigation off; every caller of navigateToTargetActivity checks for it.
        this.targetActivity = activityClass;
    }

    /**
     * 执行页面跳转
     */
    public void navigateToTargetActivity() {
        if (targetActivity != null && getContext() != null) {
            // Starts the activity from the view's own context, with no extras or flags.
            Intent intent = new Intent(getContext(), targetActivity);
            getContext().startActivity(intent);
        }
    }

    /**
     * 设置拖动的边界限制
     */
    public void setBoundary(int minX, int maxX, int minY, int maxY) {
        // Sets all four limits at once and turns autoBoundary off, so later size changes no longer
        // overwrite maxX and maxY.
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        this.autoBoundary = false; // 手动设置边界后，禁用自动边界
    }

    /**
     * 设置拖动监听器
     */
    public void setOnDragListener(OnDragListener listener) {
        this.onDragListener = listener;
    }

    /**
     * 动态设置是否可以拖动
     */
    public void setDraggable(boolean draggable) {
        // When false, a gesture past the threshold still counts as a drag: it fires onDragStart
        // and blocks the click, but the view does not move.
        this.draggable = draggable;
    }

    /**
     * 动态设置是否可以点击
     */
    @Override
    public void setClickable(boolean clickable) {
        // Overrides View.setClickable but only stores the flag read by onTouchEvent; once both
        // this and draggable are false, touches go to the base class.
        this.clickable = clickable;
    }

    /**
     * 设置拖动触发阈值
     */
    public void setDragThreshold(int threshold) {
        // Measured in pixels against total travel from DOWN. A press that ends 20 or more away on
        // either axis is not a click, and more than 20 starts a drag.
        this.dragThreshold = threshold;
    }
}
