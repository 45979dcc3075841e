// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services, which
// Robolectric lacks): a marker icon, either a bitmap or the default marker in a hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    /** The icon's bitmap, or null for a default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The default marker's hue (meaningless when getBitmap() is set). */
    public float getHue() {
        return hue;
    }
}
