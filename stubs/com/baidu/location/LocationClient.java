// Stand-in for the location SDK's client, written from the app's calls: no device; reports a fix only when a caller sets one.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private BDLocation location;
    private boolean started;

    public LocationClient(Context context) {}

    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDLocationListener listener) { listeners.remove(listener); }
    /**
     * Ignores the option here; the Baidu SDK applies it (GPS, coordinate type, scan span) to the
     * fixes it reports.
     */
    public void setLocOption(LocationClientOption option) {}

    public void start() {
        started = true;
        report();
    }

    public void stop() { started = false; }

    /** Stand-in only: the fix the device would have; handed to the listeners while started. */
    public void setLocation(BDLocation location) {
        this.location = location;
        report();
    }

    private void report() {
        if (started && location != null) for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
    }
}
