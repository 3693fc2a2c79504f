// Stand-in for AMap's AMapLocationClient (a device): reports what Android's LocationManager last knows, the city from Geocoder when available, else an error code.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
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

    /** Reports at once, then every interval until stopLocation() (once only with setOnceLocation(true)). */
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

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The fix (and the Geocoder look-up) is read off the main thread; the report comes on it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final AMapLocation location = locate();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!started) {
                                return;
                            }
                            listener.onLocationChanged(location);
                            if (started && !option.onceLocation) {
                                main.postDelayed(tick, option.interval);
                            }
                        }
                    });
                }
            }, "AMapLocation").start();
        }
    };

    /**
     * Only the newest last-known fix among the enabled providers is read, and no new fix is
     * requested; AMap's client runs its own positioning instead.
     */
    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "no location permission: " + e.getMessage());
        }
        if (best == null) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location known");
        }
        if (!option.mockEnable && best.isFromMockProvider()) {
            return new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "mock location not allowed");
        }
        return new AMapLocation(best, option.needAddress ? city(best) : "");
    }

    /**
     * The city comes from Android's Geocoder and is empty when it is absent or fails; AMap gives
     * the city from its own address service.
     */
    private String city(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                return addresses.get(0).getLocality();
            }
        } catch (Exception e) {
            // No address service reachable: the fix is reported without a city.
        }
        return "";
    }
}
