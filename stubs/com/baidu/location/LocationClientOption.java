// Stand-in for the location SDK's options, written from the app's calls; ignores the values.
package com.baidu.location;

public class LocationClientOption {
    public void setOpenGps(boolean openGps) {}
    public void setCoorType(String coorType) {}
    public void setScanSpan(int scanSpan) {}
}
