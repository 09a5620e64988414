/*
 * Lets a LinearLayout be dragged inside its parent, either by touching anywhere on it or only
 * through a handle child named by an XML resource id. Both paths end in handleTouchEvent. DOWN
 * records the raw point, MOVE starts a drag once the finger is more than 10 pixels away on one
 * axis and then moves the layout, and UP or CANCEL ends it. While a drag runs without a handle and
 * clickableWhileDragging is false, onInterceptTouchEvent takes the gesture from the children.
 * Bounds follow the parent's size from onSizeChanged unless setBoundary fixes them.
 */
package com.brilalio.erp.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.brilalio.erp.R;

public class DraggableLinearLayout extends LinearLayout {

    // 定义一个接口来处理拖动事件
    public interface OnDragListener {
        /**
         * Called on every DOWN that reaches handleTouchEvent while draggable is true, before any
         * movement.
         */
        void onDragStart(DraggableLinearLayout v);
        void onDragging(DraggableLinearLayout v);
        /**
         * Called only when a drag actually started, so a plain tap brings onDragStart without a
         * matching onDragEnd.
         */
        void onDragEnd(DraggableLinearLayout v);
    }

    /**
     * Updated only while dragging, so until the drag starts the distance keeps growing from the
     * DOWN point.
     */
    private float lastX = 0;
    private float lastY = 0;
    private boolean isDragging = false;
    // 边界限制
    private int minX, maxX, minY, maxY;
    private OnDragListener onDragListener;

    // 控制是否可拖动
    private boolean draggable = true;

    // 控制拖动时是否可点击
    private boolean clickableWhileDragging = false;

    // 是否自动设置边界为父布局
    private boolean autoBoundary = true;

    // 拖动手柄的ID（如果为-1，整个布局都可拖动）
    private int dragHandleId = -1;

    // 拖动手柄视图
    private View dragHandleView = null;

    public DraggableLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DraggableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DraggableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 从XML属性中获取设置（按样式属性的下标读取）
        if (attrs != null) {
            // Attributes are read by position: 3 is draggable, 1 clickableWhileDragging, 0
            // autoBoundary, 2 the handle id, where -1 means none.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DraggableLinearLayout);
            draggable = ta.getBoolean(3, true);
            clickableWhileDragging = ta.getBoolean(1, true);
            autoBoundary = ta.getBoolean(0, true);
            dragHandleId = ta.getResourceId(2, -1);
            ta.recycle();
        }

        // 设置背景为白色椭圆形（圆角矩形）
        setBackgroundResource(R.drawable.oval_shopcar_white);

        // 设置一些基本的内边距，确保子View不会完全贴着边缘
        setPadding(10, 10, 10, 10);

        // 设置内容居中
        setGravity(Gravity.CENTER);
    }

    /**
     * Runs after XML inflation has added the children, the first point at which findViewById can
     * find the handle; layouts built in code never look one up.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // 如果设置了拖动手柄ID，寻找对应的视图
        if (dragHandleId != -1) {
            dragHandleView = findViewById(dragHandleId);
            if (dragHandleView != null) {
                setupDragHandle();
            }
        }
    }

    // 设置拖动手柄的触摸监听
    @SuppressLint("ClickableViewAccessibility")
    private void setupDragHandle() {
        // The listener's return value decides whether the handle's own touch handling also runs.
        // handleTouchEvent moves this layout, not the handle, since getX and setX there belong to
        // the layout.
        dragHandleView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 将手柄的触摸事件转发给父布局处理
                return handleTouchEvent(event);
            }
        });
    }

    /**
     * Same parent-based far edges on every size change; a view 200 wide in a parent 1080 wide gets
     * maxX 880.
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

    // 处理触摸事件
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 如果设置了拖动手柄，布局自身的触摸交给父类默认处理，拖动只由手柄触发
        if (dragHandleView != null) {
            // With a handle, touches elsewhere on the layout never start a drag.
            return super.onTouchEvent(event);
        }

        // 统一处理触摸事件
        return handleTouchEvent(event);
    }

    // 统一处理触摸事件的方法
    private boolean handleTouchEvent(MotionEvent event) {
        // 如果不可拖动，直接返回
        if (!draggable) {
            // super.onTouchEvent here is LinearLayout's handling for this layout, even when the
            // event came from the handle.
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录初始触摸位置
                lastX = event.getRawX();
                lastY = event.getRawY();
                isDragging = false;

                // 通知开始拖动
                if (onDragListener != null) {
                    onDragListener.onDragStart(this);
                }
                // Returning true on DOWN keeps the rest of the gesture coming here.
                return true;

            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX();
                float dy = event.getRawY();

                // 计算移动距离
                float distanceX = dx - lastX;
                float distanceY = dy - lastY;

                // 避免轻微触摸就触发拖动，只有移动超过一定距离才开始拖动
                if (!isDragging && (Math.abs(distanceX) > 10 || Math.abs(distanceY) > 10)) {
                    // The check runs against the distance from the DOWN point, because lastX has
                    // not moved yet. DOWN at x=100 and a MOVE to 111 start the drag, and that same
                    // MOVE shifts the layout by the whole 11.
                    isDragging = true;
                }

                // 移动View
                if (isDragging) {
                    // 计算新位置
                    float newX = getX() + distanceX;
                    float newY = getY() + distanceY;

                    // 应用边界限制
                    if (autoBoundary) {
                        newX = Math.max(minX, Math.min(newX, maxX));
                        newY = Math.max(minY, Math.min(newY, maxY));
                    }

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

                    // 在拖动时阻止子View处理点击事件（避免拖动时误触发点击）
                    if (!clickableWhileDragging) {
                        // Returning here skips super.onTouchEvent, so the base class gets no MOVE
                        // while a drag runs.
                        return true;
                    }
                }
                // Reached before a drag starts, or while clicks stay allowed; the event then goes
                // to the base class below.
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
                    // Returning here keeps the base class from seeing the UP or CANCEL that ends a
                    // drag.
                    return true;
                }
                break;
        }
        // Events that neither start, continue nor end a drag fall through to the base class.
        return super.onTouchEvent(event);
    }

    // 重写此方法，控制是否拦截子View的触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果正在拖动且不允许拖动时点击子View，则拦截子View的触摸事件
        if (isDragging && !clickableWhileDragging && dragHandleView == null) {
            // Once dragging without a handle, later events are taken from the children, which then
            // receive CANCEL. A drag handle keeps its own gesture.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    // 设置拖动的边界限制
    public void setBoundary(int minX, int maxX, int minY, int maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
        // Turning autoBoundary off also stops onSizeChanged from replacing maxX and maxY.
        this.autoBoundary = false; // 手动设置边界后，禁用自动边界
    }

    // 设置拖动监听器
    public void setOnDragListener(OnDragListener listener) {
        this.onDragListener = listener;
    }

    // 动态设置是否可以拖动
    public void setDraggable(boolean draggable) {
        // When false, handleTouchEvent hands every event to the base class and no drag callbacks
        // fire.
        this.draggable = draggable;
    }
}
