// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps, drawn by Google Play
// services, which this host lacks): a camera move, to a point and zoom or to fit bounds.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /**
     * The camera after this move on a map of width x height dp: for bounds, centred on them at the
     * largest zoom (256 dp world tile at zoom 0, Mercator) that fits them inside the padding.
     */
    CameraPosition resolve(float width, float height) {
        if (bounds == null) {
            return new CameraPosition(target, zoom);
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size"
                    + " can't be 0. Most likely, layout has not yet occurred for the map view.");
        }
        double w = Math.max(1, width - 2 * padding);
        double h = Math.max(1, height - 2 * padding);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) {
            lngSpan += 360;
        }
        double latSpan = mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude);
        double zoomX = lngSpan > 0 ? log2(w / 256 * 360 / lngSpan) : 21;
        double zoomY = latSpan > 0 ? log2(h / 256 * 2 * Math.PI / latSpan) : 21;
        float fit = (float) Math.max(0, Math.min(21, Math.min(zoomX, zoomY)));
        return new CameraPosition(bounds.getCenter(), fit);
    }

    private static double mercatorY(double latitude) {
        double rad = Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + rad / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
