// Stand-in for the AMap location SDK (the served one needs its own network service, which can't
// be reached here): a device. Once started it reports, at the interval of its options (2 seconds
// unless set; once only when asked) until stopped, the newest last known location of the
// platform's LocationManager with its province, city and district from the platform's Geocoder
// (empty when it has none); with no location permission it reports error 12, with no known
// location nothing.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::locate;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(tick);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        if (!option.onceLocation) {
            main.postDelayed(tick, option.interval);
        }
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            report(new AMapLocation(AMapLocation.NO_PERMISSION, "缺少定位权限"));
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null) {
            return;
        }
        Location fix = newest;
        // the Geocoder may go to the network: off the main thread
        Thread worker = new Thread(() -> {
            String province = "";
            String city = "";
            String district = "";
            try {
                List<Address> found = Geocoder.isPresent()
                        ? new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1) : null;
                if (found != null && !found.isEmpty()) {
                    province = text(found.get(0).getAdminArea());
                    city = text(found.get(0).getLocality());
                    district = text(found.get(0).getSubLocality());
                }
            } catch (IOException e) {
                // no address for this fix
            }
            AMapLocation location = new AMapLocation(fix, province, city, district);
            main.post(() -> report(location));
        }, "amap-location");
        worker.setDaemon(true);
        worker.start();
    }

    private void report(AMapLocation location) {
        if (started && listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
