// Stand-in for Google Maps' CameraUpdate (play-services-maps needs Google Play services, which
// Robolectric lacks): carries the position the camera moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
