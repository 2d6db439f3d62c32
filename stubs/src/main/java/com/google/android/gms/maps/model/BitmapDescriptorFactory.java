// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps, drawn by
// Google Play services, which this host lacks): makes marker icons.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
