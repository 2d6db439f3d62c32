// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps, drawn by Google
// Play services, which this host lacks): names a marker icon's image resource.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
