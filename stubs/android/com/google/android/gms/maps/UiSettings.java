// Stand-in for Google Maps' UiSettings (play-services-maps needs Google Play services, which
// Robolectric lacks). The flags are only kept; isAllGesturesEnabled exists so that Kotlin callers
// can assign the property as well as call setAllGesturesEnabled.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean allGesturesEnabled;
    private boolean tiltGesturesEnabled;
    private boolean compassEnabled;
    private boolean mapToolbarEnabled;

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
