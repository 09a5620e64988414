// Stand-in for the QR scanner library's camera view, written from the app's calls: no camera; scan(text) stands for a decoded code.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);
        void onCameraAmbientBrightnessChanged(boolean isDark);
        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOn, spotting;

    public QRCodeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }
    /**
     * Only sets a flag here, and no camera opens or previews; in the scanner library, startCamera
     * opens the camera and shows its preview.
     */
    public void startCamera() { cameraOn = true; }
    public void stopCamera() { cameraOn = spotting = false; }
    public void startSpot() { if (cameraOn) spotting = true; }
    public void startSpotAndShowRect() { startSpot(); }
    public void onDestroy() { stopCamera(); delegate = null; }

    /** Stand-in only: the camera decoded text. Reaches the delegate once per startSpot, as a real decode would. */
    public boolean scan(String text) {
        if (!spotting || delegate == null) return false;
        spotting = false;
        delegate.onScanQRCodeSuccess(text);
        return true;
    }
}
