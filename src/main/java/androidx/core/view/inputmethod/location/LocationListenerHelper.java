/*
 * Static helpers that take a LocationListenerCompat; only the list method calls the listener, and
 * the provider, status and GPS-status methods have empty bodies.
 */
package androidx.core.view.inputmethod.location;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelper {

    public static void onProviderDisabled(LocationListenerCompat listener, String
        provider) {
    }

    /** Delivers each location of the list to the listener in order. */
    public static void onLocationsChanged(LocationListenerCompat listener, List
        locations) {
        // The size is read once; an empty list makes no calls, and an element that is not a
        // Location throws ClassCastException.
        final int size = locations.size();
        for (int i = 0; i < size; i++) {
            listener.onLocationChanged((Location) locations.get(i));
        }
    }

    public static void onProviderEnabled(LocationListenerCompat listener, String provider) {
    }

    public static void onStatusChanged(LocationListenerCompat listener,
        String provider, int status, Bundle
                                          extras) {
    }

    public static void onGpsStatusChanged(LocationListenerCompat listener, int event) {
    }
}
