// Stand-in for AMap's map controller (the renderer can't run here): keeps the settings it is given;
// the "my location" layer draws nothing.
package com.amap.api.maps;

public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private boolean myLocationEnabled;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }
}
