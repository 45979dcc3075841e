// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps): the served SDK needs Google Play
// services, which Robolectric lacks, so its map never becomes ready. Written in Java so that
// callers may override onMapReady with GoogleMap or GoogleMap?.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
