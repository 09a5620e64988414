/*
 * An edit text that draws a clear icon inside its right padding and, when isShowEye is set, a
 * password-visibility eye to its right. The icons slide in from the right edge when text first
 * appears, and shrink about their centres when the text is emptied. init converts dp sizes to
 * pixels, builds tinted bitmaps and creates two animators; onTextChanged starts an animator only
 * when the text switches between empty and non-empty. onDraw reads the running animator's current
 * value and keeps invalidating until it ends, and onTouchEvent hit-tests ACTION_UP against the
 * same right-edge geometry, so mRight, Interval and mWidth_clear govern drawing, padding and touch
 * alike.
 */
package com.brilalio.erp.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brilalio.erp.R;

public class ClearPasswordEditText extends AppCompatEditText {
  private final int CLEAR = R.drawable.clearfill ,CLOSE_EYE = R.drawable.close_eye,OPEN_EYE = R.drawable.open_eye;
  private final int ANIMATOR_TIME = 200;//动画时间
  private final int INTERVAL = 5;//图标与边框的间距
  private final int WIDTH_OF_CLEAR = 23;//图标的宽度
  /**
   * Pixel value of INTERVAL; at density 2, dp2px(5) gives 10.
   */
  private int Interval;//图标与边框的间距（px）
  private Context mContext;
  /**
   * Side length in pixels of the square both icons are scaled into; at density 2 this is 46.
   */
  private int mWidth_clear;//图标的高度=图标宽度
  private int mPaddingRight;//EditText的绘制内容的右侧-右padding
  private Bitmap mBitmap_clear;//垂直居中的图标（叉叉
  private Bitmap mBitmap_eye; //密码可见的图标。
  /**
   * mAnimator_visible counts an int offset from mWidth_clear+Interval down to 0, sliding the icons
   * left into place; mAnimator_gone runs a float scale from 1 to 0.
   */
  private ValueAnimator mAnimator_visible,mAnimator_gone;
  private boolean isVisible = false;
  /**
   * With the eye shown this is mWidth_clear+4*Interval, which leaves a 4*Interval gap between the
   * clear icon and the eye; at density 2 it is 46+40=86.
   */
  private int mRight = 0; //预留出眼睛的位置，如果不需要眼睛的话则为0
  private boolean isShowPW = false; //变量用于记录密码是否可见

  private boolean isShowEye = false;//是否显示密码可见的图标

  public ClearPasswordEditText(Context context) {
    super(context);
    init(context);
  }

  public ClearPasswordEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ClearPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  private void init(Context context){
    mContext = context;
    mBitmap_clear = createBitmap(CLEAR, context);
    mBitmap_eye = createBitmap(CLOSE_EYE, context);
    Interval = dp2px(INTERVAL);
    mWidth_clear = dp2px(WIDTH_OF_CLEAR);
    // Interval, icon and Interval again keep text from running under the clear icon; at density 2
    // this is 66.
    mPaddingRight = Interval + mWidth_clear + Interval;
    mAnimator_gone = ValueAnimator.ofFloat(1,0).setDuration(ANIMATOR_TIME);
    mAnimator_visible = ValueAnimator.ofInt(mWidth_clear + Interval,0).setDuration(ANIMATOR_TIME);
    // isShowEye is still false while the constructors run, so mRight is 0 here and setIsShowEye
    // sets the reserve afterwards.
    if (isShowEye){
      mRight = mWidth_clear+Interval*4;
    }else {
      mRight = 0;
    }
  }
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Padding is reapplied on every measure, so changes to mRight through setIsShowEye or addRight
    // show at the next measure pass.
    setPadding(getPaddingLeft(),getPaddingTop(),mPaddingRight+mRight,getPaddingBottom());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Filtering smooths the bitmaps, which are scaled from their intrinsic size into the icon
    // rect.
    canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
    if (mAnimator_visible.isRunning()){
      int mWidth = (int) mAnimator_visible.getAnimatedValue();
      drawClear(mWidth,canvas);
      if (isShowEye){//如果需要眼睛的话
        drawEye(mWidth,canvas);
      }
      // The value is read here rather than through an update listener, so each frame must request
      // the next one while the animator runs.
      invalidate();
    }else {
      if (isVisible){
        drawClear(0,canvas);
        if (isShowEye){//如果需要眼睛的话
          drawEye(0,canvas);
        }
      }
    }
    if (mAnimator_gone.isRunning()){
      float value1 = (float) mAnimator_gone.getAnimatedValue();
      drawClearGone(value1,canvas);
      drawEyeGone(value1,canvas);
      invalidate();
    }
  }

  protected void drawClear(int width,Canvas canvas){
    // Adding getScrollX keeps the icon fixed on screen while long text scrolls. With width 600, no
    // scroll, no eye, Interval 10 and icon 46, the rest rect is 544..590; at the animation start
    // width is 56, so the rect begins at 600..646, just past the right edge.
    int right_offset = this.getWidth()+this.getScrollX()- Interval - mRight + width;
    int left_offset = right_offset - mWidth_clear;
    int top_offset = (getHeight()-mWidth_clear)/2;
    int bottom_offset = top_offset + mWidth_clear;
    Rect rect = new Rect(left_offset,top_offset,right_offset,bottom_offset);
    canvas.drawBitmap(mBitmap_clear,null,rect,null);
  }
  protected void drawEye(int width,Canvas canvas){
    // Same placement as drawClear but without mRight, so the eye takes the outermost slot.
    int right_offset = this.getWidth()+this.getScrollX()- Interval  + width;
    int left_offset = right_offset - mWidth_clear;
    int top_offset = (getHeight()-mWidth_clear)/2;
    int bottom_offset = top_offset + mWidth_clear;
    Rect rect = new Rect(left_offset,top_offset,right_offset,bottom_offset);
    canvas.drawBitmap(mBitmap_eye,null,rect,null);
  }

  protected void drawClearGone(float value1,Canvas canvas){
    float right_width = this.getWidth()+this.getScrollX()-Interval - mRight;
    float width = mWidth_clear;
    // Scales the icon about its resting centre: with icon 46, right edge 590 and value1 0.5, the
    // rect after int truncation is 555..578, still centred near 567.
    float f_right =  right_width - width*(1-value1)/2;
    float f_left = right_width - width*((1-value1)/2 + value1) ;
    int right = (int)(f_right);
    int left = (int)(f_left);
    float h = getHeight();
    float f_top = (h-width*value1)/2;
    float f_bottom = (int)(f_top) + width*value1;
    int top = (int)(f_top);
    int bottom = (int)(f_bottom);
    Rect rect = new Rect(left,top,right,bottom);
    canvas.drawBitmap(mBitmap_clear,null,rect,null);
    // Once the scale reaches 0.10 or below, each such frame returns the field to hidden-password
    // input with the closed-eye icon.
    if (value1<=0.10){
      isShowPW = false;
      setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
      mBitmap_eye = createBitmap(CLOSE_EYE, mContext);
    }
  }
  protected void drawEyeGone(float value1,Canvas canvas){
    float right_width = this.getWidth()+this.getScrollX()- Interval ;
    float width = mWidth_clear;
    float f_right =  right_width - width*(1-value1)/2;
    float f_left = right_width - width*((1-value1)/2 + value1) ;
    int right = (int)(f_right);
    int left = (int)(f_left);
    float h = getHeight();
    float f_top = (h-width*value1)/2;
    float f_bottom = (int)(f_top) + width*value1;
    int top = (int)(f_top);
    int bottom = (int)(f_bottom);
    Rect rect = new Rect(left,top,right,bottom);
    canvas.drawBitmap(mBitmap_eye,null,rect,null);
  }
  private void startVisibleAnimator(){
    // end() jumps an animator to its final value, so a new animation starts from a settled state.
    endAnaimator();//取消之前的全部动画
    mAnimator_visible.start();
    invalidate();
  }
  private void startGoneAnimator(){
    endAnaimator();
    mAnimator_gone.start();
    invalidate();
  }
  private void endAnaimator(){
    mAnimator_gone.end();
    mAnimator_visible.end();
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // isVisible mirrors whether the text is non-empty; animations start only when that changes,
    // not on every keystroke.
    if (text.length() > 0){
      if (!isVisible){
        isVisible = true;
        startVisibleAnimator();
      }
    } else {
      if (isVisible){
        isVisible = false;
        startGoneAnimator();
      }
    }
  }
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP){
      //小叉叉被点击
      boolean isRight = (getWidth()-Interval - mRight - mWidth_clear < event.getX()) && (event.getX() < getWidth()-Interval - mRight);
      if (isRight){
        setError(null);
        // Emptying the text runs onTextChanged, which starts the shrink animation.
        setText("");
      }
      //密码可见的图标被点击
      isRight = isShowEye && (getWidth()-Interval  - mWidth_clear < event.getX()) && (event.getX() < getWidth()-Interval) ;
      if (isRight){
        setError(null);
        if(isShowPW){ //如果当前密码是可见的
          mBitmap_eye = createBitmap(CLOSE_EYE, mContext);
          setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
          isShowPW = false;
          // Puts the caret back at the end after the input type change.
          setSelection(getText().toString().length());
        }else {
          mBitmap_eye = createBitmap(OPEN_EYE, mContext);
          setInputType(InputType.TYPE_CLASS_TEXT);
          isShowPW = true;
          setSelection(getText().toString().length());
        }
      }
    }
    // Touches always reach the base class, so focus and caret handling still run after an icon
    // hit.
    return super.onTouchEvent(event);
  }
  /*
   *@desciption 设置是否显示密码可见图标
   *@params [b]
   *@return void
   */
  public void setIsShowEye(boolean b){
    // Overwrites any amount added through addRight; the padding follows at the next measure.
    isShowEye = b;
    if (isShowEye){
      mRight = mWidth_clear+Interval*4;
    }else {
      mRight = 0;
    }
  }

  public void startShakeAnimation() {
    // The shake is created once and reused: a 0 to 10 pixel translation driven by
    // CycleInterpolator(4) swings the view sideways four times in 500 ms.
    if (getAnimation() == null) {
      this.setAnimation(shakeAnimation(4));
    }
    this.startAnimation(getAnimation());
  }

  private Animation shakeAnimation(int counts){
    Animation translateAnimation=new TranslateAnimation(0,10,0,0);
    translateAnimation.setInterpolator(new CycleInterpolator(counts));
    translateAnimation.setDuration(500);
    return translateAnimation;
  }

  /**
   * Icons take the current hint text colour as tint and are rendered once at intrinsic size.
   */
  public Bitmap createBitmap(int resources, Context context) {
    Drawable d = DrawableCompat.wrap(ContextCompat.getDrawable(context, resources));
    DrawableCompat.setTint(d,getCurrentHintTextColor());
    return drawableToBitamp(d);
  }

  private Bitmap drawableToBitamp(Drawable drawable) {
    int w = drawable.getIntrinsicWidth();
    int h = drawable.getIntrinsicHeight();
    // RGB_565 is used only for opaque drawables; anything with transparency keeps its alpha in
    // ARGB_8888.
    Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?  Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
    Bitmap bitmap = Bitmap.createBitmap(w, h, config);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, w, h);
    drawable.draw(canvas);
    return bitmap;
  }
  public int dp2px(float dpValue) {
    final float scale = this.getResources().getDisplayMetrics().density;
    // Adding 0.5 rounds to nearest: 23 dp at density 2.75 is 63.25, which gives 63.
    return (int) (dpValue * scale + 0.5f);
  }
  public int getInterval() {
    return Interval;
  }
  public int getmWidth_clear() {
    return mWidth_clear;
  }
  public Bitmap getmBitmap_clear() {
    return mBitmap_clear;
  }
  /**
   * Widens the space reserved right of the clear icon, moving its drawing, its hit area and the
   * right padding together.
   */
  public void addRight(int right){
    this.mRight += right;
  }
}
