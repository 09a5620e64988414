package com.brilalio.erp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.brilalio.erp.R;

/**
 * 带图片的RadioButton
 */
public class MyRadioButton extends RadioButton {
    /**
     * Edge size in px for left, right and bottom images, and for the top image when non-zero; it
     * is set only from center_image, so it stays 0 when that attribute is absent.
     */
    private int mDrawableSize;
    private int mImg_width;
    private int mImg_height;

    public MyRadioButton(Context context) {
        this(context, null);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取自定义属性值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);

        Drawable drawableRight = null;
        Drawable drawableLeft = null;
        Drawable drawableTop = null;
        Drawable drawableBottom = null;

        // getIndexCount covers only attributes actually set in the layout, so any drawable not
        // given stays null.
        int n = ta.getIndexCount();
        //设置图片大小时单位为dp 要在转成px
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);

            switch (attr) {
                case R.styleable.MyRadioButton_top_image:
                    drawableTop = ta.getDrawable(attr);
                    break;
                case R.styleable.MyRadioButton_center_image:
                    mDrawableSize = ta.getDimensionPixelSize(attr, 50); //默认50px
                    break;
                case R.styleable.MyRadioButton_bottom_btn:
                    drawableBottom = ta.getDrawable(attr);
                    break;
                case R.styleable.MyRadioButton_left_btn:
                    drawableLeft = ta.getDrawable(attr);
                    break;
                case R.styleable.MyRadioButton_right_btn:
                    drawableRight = ta.getDrawable(attr);
                    break;
            }
        }
        // 顶部图片宽高
        mImg_width = ta.getDimensionPixelSize(R.styleable.MyRadioButton_top_width, 25); //默认25px
        mImg_height = ta.getDimensionPixelSize(R.styleable.MyRadioButton_top_height, 25);
        // Recycle only after the last read, because the TypedArray must not be used once recycled.
        ta.recycle();//回收

        // Goes through the override below, so the images get the sizes just read rather than their
        // intrinsic sizes.
        setCompoundDrawablesWithIntrinsicBounds(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

    /**
     * Replaces the top image and clears the left, right and bottom images, since those are passed
     * as null.
     */
    public void setBgDrawablesTopImResource(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    /**
     * 设置Drawable的大小
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right,
                                                        Drawable bottom) {

        // Left, right and bottom use mDrawableSize even when it is 0, which gives them zero-size
        // bounds.
        if (left != null) {
            left.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (right != null) {
            right.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        if (top != null) {

            // top_width/top_height apply when center_image is unset or resolves to 0. For example,
            // top_image alone with the 25px defaults gives a 25x25 top image.
            if (mDrawableSize != 0) { //不为0 则mDrawableSize生效
                top.setBounds(0, 0, mDrawableSize, mDrawableSize);
            } else {
                top.setBounds(0, 0, mImg_width, mImg_height);
            }
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
        }
        // setCompoundDrawables keeps the bounds set above; the superclass version would reset them
        // to intrinsic size, which is why it is not called.
        setCompoundDrawables(left, top, right, bottom);
    }
}
