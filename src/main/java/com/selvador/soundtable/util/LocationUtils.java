package com.selvador.soundtable.util;

import android.content.Context;
import android.location.LocationManager;

public final class LocationUtils {

    /**
     * True when the system location setting is on (GPS or network provider enabled).
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
