package com.brilalio.zdkworklib.listener;

import android.os.CountDownTimer;

/** Count-down timer that reports its ticks and finish to a listener (used e.g. to debounce searches). */
public class MyTimeCount extends CountDownTimer {

    private OnClickCallBackListener listener;

    public interface OnClickCallBackListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public MyTimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setCallBackListener(OnClickCallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) listener.onTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (listener != null) listener.onFinish();
    }
}
