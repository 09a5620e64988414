/*
 * Shows a bottom dialog with year, month and day wheels for picking one date, or a start date and
 * an end date when isSingle is false, and passes the result to an OnDateSelectState callback.
 * mTimeType says which field the wheels edit: tapping a label calls initData, which highlights
 * that label and rebuilds the wheels from the field's stored date or from today. Each wheel change
 * calls onScroll, which writes the wheel positions back as a yyyy-MM-dd string into that field and
 * its label. Confirming saves the dates to SharedPreferences, calls the callback and dismisses,
 * but in range mode a start later than the end keeps the dialog open. Builder collects the
 * options, and a zero year or color there means the default.
 */
package com.uni.dateselectdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dramenex.snackbar.SnackBarBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.uni.dateselectdialog.databinding.DialogDateSelectBinding;
import com.uni.dateselectdialog.wheelView.NumericWheelAdapter;
import com.uni.dateselectdialog.wheelView.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间选择器
 */
public class DateSelectDialog extends Dialog {


    private Context mContext;
    /**
     * Stays null until onCreate inflates it, so initView, initData and the wheel methods must only
     * run after onCreate.
     */
    DialogDateSelectBinding bingding;
    /**
     * Selects the field the wheels edit: onScroll writes the start date for TYPE_START and the end
     * date otherwise.
     */
    private TIME_TYPE mTimeType = TIME_TYPE.TYPE_START;
    //开始时间
    private String mSelectStartDete;
    //结束时间
    private String mSelectEndDete;
    private OnDateSelectState onDateSelectState;
    /**
     * Month numbers kept as strings for months with 31 and 30 days, so a month in neither list is
     * February. Both lists are rebuilt on each initDatePicker call.
     */
    private List<String> mListBig, mListLittle;
    /**
     * Date the wheels open on: today, replaced by the active field's stored date in
     * setDeaultDateOrLastDate. The year and month listeners also use it as an upper bound on
     * months and days.
     */
    private int currentShowYear;
    private int currentShowMonth;
    private int currentShowDay;
    /**
     * Last year chosen on the year wheel. It stays 0 until that wheel changes, so before then the
     * month listener's day cap never applies.
     */
    private int choiceYearView;
    /**
     * Inclusive year range of the year wheel, where wheel index 0 is minYear.
     */
    private int minYear = 1990;
    private int maxYear = 2200;
    /**
     * Zero means the wheels keep their own selected-text color.
     */
    private int selectedColor;
    private Boolean isSingle = true;
    /**
     * The preference file is named after the mode, so single and range dialogs store their dates
     * apart, e.g. "dateSelectDialogtrue" in single mode.
     */
    private SharedPreferences sp;

    /**
     * @param minYear        时间选择器的最小年份  1990
     * @param maxYear        时间选择器的最大年份   2200
     * @param isSingle       单选时间选择器 双选时间选择器
     * @param selectedColor  当前选中器的文字颜色
     * @param selectStartDete 选择的开始时间
     * @param selectEndDete 选择的结束时间
     */
    public DateSelectDialog(Context context,int minYear,int maxYear, Boolean isSingle, int selectedColor,OnDateSelectState onDateSelectState,String selectStartDete,String selectEndDete) {
        super(context, R.style.PopBottomDialogStyle);
        this.mContext = context;
        // A zero argument keeps the 1990 and 2200 defaults, which is what Builder passes when
        // setMinDate or setMaxDate was never called.
        if(minYear!=0)
        this.minYear = minYear;
        if(maxYear != 0)
        this.maxYear=maxYear;
        if(selectedColor != 0)
        this.selectedColor = selectedColor;
        this.isSingle =  isSingle;
        this.onDateSelectState = onDateSelectState;
        this.sp = context.getSharedPreferences("dateSelectDialog"+isSingle, Context.MODE_PRIVATE);
        // A preset date must be yyyy-MM-dd with three numeric parts, because
        // setDeaultDateOrLastDate splits it on '-' and parses each piece. Null means start from
        // today.
        this.mSelectStartDete = selectStartDete;
        this.mSelectEndDete = selectEndDete;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, then set as the dialog content. initView reads the binding, so
        // it has to come after this.
        bingding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_date_select, null, false);
        View view = bingding.getRoot();
        setContentView(view);
        initView();
        // The dialog always opens editing the start date.
        initData(TIME_TYPE.TYPE_START);
    }

    private void initView(){


        setCanceledOnTouchOutside(true);
        //初始化属性，Dialog从底部弹出
        Window window = getWindow();
        // Anchors the window to the bottom edge at full screen width.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.y = 0;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);



        // The labels show the preset dates, or today's date, until a wheel moves.
        bingding.tvBeginTime.setText(getStartDate());
        bingding.tvEndTime.setText(getEndDate());

        //取消
        bingding.tvCancel.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //确定
        bingding.tvOk.setOnClickListener(view -> {
            // Single mode confirms only the start date and never reads the end date.
            if(isSingle){
                selectSingleFinish();
            }else {
                selectDoubleFinish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


            // The llTclTimeToTime row is shown only in range mode.
            if(isSingle){
                bingding.llTclTimeToTime.setVisibility(View.GONE);
            }else {
                bingding.llTclTimeToTime.setVisibility(View.VISIBLE);
            }
            //选择开始时间
            bingding.tvBeginTime.setOnClickListener(view -> {
                // Switching fields rebuilds the wheels at that field's own stored date, so the
                // wheel positions of the other field are not carried over.
                initData(TIME_TYPE.TYPE_START);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            //选择结束时间
            bingding.tvEndTime.setOnClickListener(view -> {
                initData(TIME_TYPE.TYPE_END);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        // Applied only for a non-zero color, in line with the constructor's rule that zero means
        // the default.
        if (selectedColor !=0){
            bingding.wvYear.setSelectColor(selectedColor );
            bingding.wvMonth.setSelectColor(selectedColor );
            bingding.wvDay.setSelectColor(selectedColor );
        }



    }



    /**
     * Public way to switch the edited field. It needs onCreate to have run, because it touches the
     * binding. It highlights the active label with bg_selected and title_line1, greys the other
     * label, then rebuilds the wheels.
     */
    public void initData(TIME_TYPE timeType) {

        if(mTimeType != timeType) {
            mTimeType = timeType;
        }

        if(mTimeType == TIME_TYPE.TYPE_START) {
            bingding.tvBeginTime.setTextColor(getContext().getColor(R.color.title_line1));
            bingding.tvBeginTime.setBackground(getContext().getDrawable(R.drawable.bg_selected));
            bingding.tvEndTime.setTextColor(Color.BLACK);
            bingding.tvEndTime.setBackground(getContext().getDrawable(R.drawable.bg_not_selected));
        }else {
            bingding.tvBeginTime.setTextColor(Color.BLACK);
            bingding.tvBeginTime.setBackground(getContext().getDrawable(R.drawable.bg_not_selected));
            bingding.tvEndTime.setTextColor(getContext().getColor(R.color.title_line1));
            bingding.tvEndTime.setBackground(getContext().getDrawable(R.drawable.bg_selected));
        }

        initDatePicker();
    }

    /**
     * Rebuilds all three wheels for the active field and adds their change listeners. It starts
     * from today, lets setDeaultDateOrLastDate override that with the stored date, and only then
     * positions the wheels, so this order matters.
     */
    private void initDatePicker() {

        Calendar now = Calendar.getInstance();
        currentShowYear = now.get(Calendar.YEAR);
        // Calendar months count from 0, so they are shifted to 1–12 to match the month wheel and
        // the month lists.
        currentShowMonth = now.get(Calendar.MONTH) + 1;
        currentShowDay = now.get(Calendar.DAY_OF_MONTH);

        String[] monthBig = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] monthLittle = new String[]{"4", "6", "9", "11"};
        mListBig = Arrays.asList(monthBig);
        mListLittle = Arrays.asList(monthLittle);

        final WheelView wv_year = bingding.wvYear;
        final WheelView wv_month = bingding.wvMonth;
        final WheelView wv_day = bingding.wvDay;
        setDeaultDateOrLastDate();
        wv_year.setAdapter(new NumericWheelAdapter(minYear, maxYear));// 设置"年"的显示数据
        wv_year.setLabel("");// 添加文字
        // The index is the year's offset from minYear, e.g. 2024 with minYear 1990 gives index 34.
        wv_year.setCurrentItem(currentShowYear - minYear);// 初始化当前年
        wv_year.setCyclic(false);// 不可循环滚动

        wv_month.setAdapter(new NumericWheelAdapter(1, 12));// 设置"月"的显示数据
        wv_month.setLabel("");// 添加文字
        wv_month.setCurrentItem(currentShowMonth - 1);// 初始化当前月
        wv_month.setCyclic(true);

        // 设置"日"的显示数据
        if (mListBig.contains(String.valueOf(currentShowMonth))) {
            // The day count follows the shown month: 31 days for months in mListBig, 30 for months
            // in mListLittle.
            wv_day.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (mListLittle.contains(String.valueOf(currentShowMonth))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            // 闰年
            if ((wv_year.getCurrentItem() + minYear) % 4 == 0
                    && (wv_year.getCurrentItem() + minYear) % 100 != 0
                    || (wv_year.getCurrentItem() + minYear) % 400 == 0) {
                // Only February reaches here. It gets 29 days when the year on the wheel is
                // divisible by 4 but not by 100, or is divisible by 400: 2000 and 2024 give 29,
                // and 1900 gives 28.
                wv_day.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                wv_day.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }

        wv_day.setLabel("");// 添加文字
        // The day index is the day minus 1, e.g. the 15th is index 14.
        wv_day.setCurrentItem(currentShowDay - 1);// 初始化当前日
        wv_day.setCyclic(true);
        // The same pixel text size is written into the TEXT_SIZE field of all three wheels.
        int textSize = mContext.getResources().getDimensionPixelSize(R.dimen.ymd_text_size);

        wv_day.TEXT_SIZE = textSize;
        wv_month.TEXT_SIZE =textSize;
        wv_year.TEXT_SIZE =textSize;
        // 添加"年"监听
        WheelView.OnWheelChangedListener wheelListener_year = (wheel, oldValue, newValue) -> {
            // Turns the wheel index back into a year, e.g. index 34 with minYear 1990 is 2024, and
            // records it for the month listener.
            int year_num = newValue + minYear;
            choiceYearView = year_num;
            // 判断大小月及是否闰年,用来确定"日"的数据
            if (year_num != currentShowYear) {
                // Any year other than currentShowYear offers all twelve months. currentShowYear
                // itself offers only months 1 to currentShowMonth, e.g. 1 to 5 when the shown date
                // is in May.
                wv_month.setAdapter(new NumericWheelAdapter(1, 12));
            } else if (year_num >= currentShowYear) {
                wv_month.setAdapter(new NumericWheelAdapter(1, currentShowMonth));
            }

            // The month goes back to the first entry after each year change, so the day count
            // below is worked out for that month.
            wv_month.setCurrentItem(0);

            if (mListBig
                    .contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 31));
            } else if (mListLittle.contains(String.valueOf(wv_month
                    .getCurrentItem() + 1))) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 30));
            } else {
                // 闰年
                if (year_num % 4 == 0 && year_num % 100 != 0 || year_num % 400 == 0)
                    wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                else
                    wv_day.setAdapter(new NumericWheelAdapter(1, 28));
            }

            // Writes the new date into the active field before the month and day positions are
            // applied again.
            onScroll();

            wv_month.setCurrentItem(wv_month.getCurrentItem());
            wv_day.setCurrentItem(wv_day.getCurrentItem());

        };
        // 添加"月"监听
        WheelView.OnWheelChangedListener wheelListener_month = (wheel, oldValue, newValue) -> {
            // Turns the wheel index into a month, e.g. index 1 is February.
            int month_num = newValue + 1;
            // When the chosen month and year equal the shown date's month and year, days are
            // capped at currentShowDay. For a shown date of 2023-05-10, choosing May 2023 again
            // offers days 1 to 10.
            if (month_num == currentShowMonth
                    && choiceYearView == currentShowYear) {
                wv_day.setAdapter(new NumericWheelAdapter(1, currentShowDay));
            } else {
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (mListBig.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (mListLittle.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    // February's length uses the year now on the year wheel, with the same
                    // leap-year test as above.
                    if (((wv_year.getCurrentItem() + minYear) % 4 == 0 && (wv_year
                            .getCurrentItem() + minYear) % 100 != 0)
                            || (wv_year.getCurrentItem() + minYear) % 400 == 0)
                        wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                    else
                        wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }
            onScroll();

            wv_day.setCurrentItem(wv_day.getCurrentItem());
        };

        // Each day change applies the position again and refreshes the active field's text.
        WheelView.OnWheelChangedListener wheelListener_day = (wheel, oldValue, newValue) -> {
            wv_day.setCurrentItem(newValue);
            onScroll();
        };

        // The listeners read minYear and the currentShow fields when they fire, not when they are
        // created.
        wv_year.addChangingListener(wheelListener_year);
        wv_month.addChangingListener(wheelListener_month);
        wv_day.addChangingListener(wheelListener_day);

    }

    /**
     * Reads all three wheel positions and rebuilds the date as yyyy-MM-dd: year index 34, month
     * index 2 and day index 4 with minYear 1990 give 2024-03-05. The result replaces the start or
     * end date, chosen by mTimeType, and the matching label.
     */
    private void onScroll() {
        int year = bingding.wvYear.getCurrentItem() + minYear;
        int month = bingding.wvMonth.getCurrentItem() + 1;
        int day = bingding.wvDay.getCurrentItem() + 1;
        String monthStr = String.format("%02d", month);
        String dayStr = String.format("%02d", day);
        // %02d pads only values below 10, so a four-digit year passes through unchanged.
        String yearStr = String.format("%02d", year);
        if (mTimeType ==  TIME_TYPE.TYPE_START) {
            mSelectStartDete =  yearStr +  "-" + monthStr + "-" + dayStr;
            bingding.tvBeginTime.setText( mSelectStartDete);
        } else {
            mSelectEndDete = yearStr +  "-" + monthStr + "-" + dayStr;
            bingding.tvEndTime.setText( mSelectEndDete);

        }
    }


    private enum TIME_TYPE {
        TYPE_START ,TYPE_END
    }

    /**
     * Overrides today's date in the currentShow fields with the active field's stored date, if
     * there is one. The string must split on '-' into at least three integer parts, otherwise
     * parseInt or the array index throws.
     */
    private void setDeaultDateOrLastDate(){

        if (mTimeType == TIME_TYPE.TYPE_START ){
            if(mSelectStartDete !=null){
                String[]split = mSelectStartDete.split("-");
                currentShowYear = Integer.parseInt(split[0]);
                currentShowMonth = Integer.parseInt(split[1]);
                currentShowDay = Integer.parseInt(split[2]);
            }
        }
        if (mTimeType == TIME_TYPE.TYPE_END ){
            if(mSelectEndDete !=null){
                String[]split =  mSelectEndDete.split("-");
                currentShowYear = Integer.parseInt(split[0]);
                currentShowMonth = Integer.parseInt(split[1]);
                currentShowDay = Integer.parseInt(split[2]);
            }
        }



    }

    //得到开始时间
    private String getStartDate(){
        // Text for a label before any selection: the preset or stored date if there is one,
        // otherwise today's date from getNowDate.
        if (mSelectStartDete !=null)return mSelectStartDete;
        return getNowDate();
    }
    private String getEndDate(){
        if (mSelectEndDete !=null)return mSelectEndDete;
        return getNowDate();
    }

    /**
     * Confirm in single mode. If no wheel moved and no date was preset, it takes the date shown on
     * the begin label, which is today. It saves that date under the key mSelectStartDete, calls
     * back with a null end date, then dismisses.
     */
    private void selectSingleFinish(){
        if(mSelectStartDete == null) mSelectStartDete = bingding.tvBeginTime.getText().toString();

        putString("mSelectStartDete", mSelectStartDete);

        if (onDateSelectState!=null)onDateSelectState.finished(mSelectStartDete,null);

        dismiss();
    }


    /**
     * Confirm in range mode. Missing dates are filled from the labels and both are parsed as
     * yyyy-MM-dd. A start later than the end shows a snackbar and leaves the dialog open, while
     * equal dates such as 2024-03-05 to 2024-03-05 pass.
     */
    private void selectDoubleFinish(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        if(mSelectStartDete == null) mSelectStartDete = bingding.tvBeginTime.getText().toString();
        if(mSelectEndDete == null) mSelectEndDete = bingding.tvEndTime.getText().toString();
        try {

            if(sdf.parse(mSelectStartDete).getTime() > sdf.parse(mSelectEndDete).getTime()) {

                SnackBarBuilder.getInstance().builder(this, R.layout.snack_bar_local, 0, "开始时间不能大于结束时间", 1);
                return;
            }
            else  {
                // Both dates are saved before the callback runs, so the preference file already
                // holds them when the listener is called.
                putString("mSelectStartDete", mSelectStartDete);
                putString("mSelectEndDete", mSelectEndDete);

                if (onDateSelectState!=null)onDateSelectState.finished(mSelectStartDete, mSelectEndDete);
                dismiss();
            }
        } catch (ParseException e) {
            // On a parse failure the stack trace is printed and the dialog stays open, with
            // nothing saved and no callback made.
            e.printStackTrace();
        }
    }
    /**
     * Returns today's date as yyyy-MM-dd in the device's default locale, using a new formatter on
     * each call.
     */
    private synchronized String getNowDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 返回接口
     */
    public interface OnDateSelectState{
        /**
         * Receives the start date and, in range mode, the end date. Single mode passes null as the
         * end date.
         */
        public void finished(String selectStartDate, @Nullable String selectEndDate);
    }



    /**
     * Replaces the callback given to the constructor or to Builder. The new callback is used from
     * the next confirm on.
     */
    public void setOnDateSelectState(OnDateSelectState onDateSelectState){
        this.onDateSelectState =  onDateSelectState;
    }


    //SharedPreferences工具类
    public void putString(String key, String value) {
        // commit() writes to disk synchronously on the calling thread, which is the main thread
        // when called from the confirm click.
        sp.edit().putString(key, value).commit();
    }

    /**
     * Reads from the same mode-specific preference file, e.g. the key mSelectStartDete for the
     * last confirmed start date.
     */
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }


    public static class Builder {
        /**
         * Zero years and a zero color are passed on unchanged and mean the dialog's defaults.
         * isSingle defaults to single mode.
         */
        private int minYear=0;
        private int maxYear=0;
        private Boolean isSingle =true;
        private int selectedColor;
        private OnDateSelectState onListener;
        private String selectStartDete;
        private String selectEndDete;
        private Context context;
        public Builder(Context context) {
            this.context = context;
        }


        public Builder setMinDate(int min) {
            minYear = min;
            return this;
        }

        public Builder setSelectStartDete(String selectStartDete){
            this.selectStartDete=selectStartDete;
            return this;
        }

        public Builder setSelectEndDete(String selectEndDete){
            this.selectEndDete=selectEndDete;
            return this;
        }

        public Builder setMaxDate(int max) {
            maxYear = max;
            return this;
        }

        public Builder setSingle(Boolean single) {
            isSingle = single;
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setOnListener(OnDateSelectState listener) {
            onListener = listener;
            return this;
        }

        /**
         * Creates the dialog without showing it. onCreate, and with it the wheels, runs on the
         * first show().
         */
        public DateSelectDialog build() {
            return new DateSelectDialog(context, minYear, maxYear, isSingle,selectedColor,onListener,selectStartDete,selectEndDete);
        }
    }
}
