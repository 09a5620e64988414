// Stand-in for the map SDK's reverse-geocode result, written from the app's calls.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    public static class AddressComponent {}

    private final String address;

    public ReverseGeoCodeResult(String address) { this.address = address; }

    public String getAddress() { return address; }
    public AddressComponent getAddressDetail() { return new AddressComponent(); }
}
