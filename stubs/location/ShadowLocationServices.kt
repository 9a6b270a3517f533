// A plain stand-in for Google Play services' location API (FusedLocationProviderClient, SettingsClient),
// used by the host start and the tests: Robolectric has no Play services, so their tasks never complete.
// Settings and fixes come from the Robolectric-shadowed LocationManager; a run or test sets fixes with
// shadowOf(locationManager).simulateLocation(location) (ACCESS_FINE_LOCATION granted). With neither the GPS
// nor the network provider enabled, the settings check fails as Play services does: RESOLUTION_REQUIRED,
// resolved by the location settings screen.
package stubs.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.*
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = fused(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = fused(context)

        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = settings(activity)

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = settings(context)

        private fun manager(context: Context) = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        private fun lastFix(lm: LocationManager): Location? =
            try { lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) } catch (e: SecurityException) { null }

        private fun settings(context: Context): SettingsClient = proxy(SettingsClient::class.java) { m, _ ->
            if (m.name != "checkLocationSettings") unsupported(m)
            val lm = manager(context)
            val present = lm.allProviders
            val gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Unlike Play services, the LocationSettingsRequest is never read: the check passes
            // when either provider is on, whatever accuracy the request asks for.
            if (!gps && !network) {
                val settingsScreen = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
                Tasks.forException<LocationSettingsResponse>(
                    ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settingsScreen)))
            } else {
                val states = LocationSettingsStates(gps, network, false,
                    LocationManager.GPS_PROVIDER in present, LocationManager.NETWORK_PROVIDER in present, false)
                Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, states)))
            }
        }

        private fun fused(context: Context): FusedLocationProviderClient {
            val lm = manager(context)
            val listeners = HashMap<LocationCallback, LocationListener>()
            return proxy(FusedLocationProviderClient::class.java) { m, a ->
                when {
                    // Unlike Play services, the LocationRequest in a[0] is ignored. Updates always
                    // come from the GPS provider at 0 ms and 0 m, whatever priority or interval it
                    // sets.
                    m.name == "requestLocationUpdates" && a.size == 3 && a[1] is LocationCallback -> {
                        val callback = a[1] as LocationCallback
                        val looper = a[2] as Looper? ?: Looper.getMainLooper()
                        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                        listeners.put(callback, listener)?.let { lm.removeUpdates(it) }
                        lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, looper)
                        lastFix(lm)?.let { fix -> Handler(looper).post { if (listeners[callback] === listener) listener.onLocationChanged(fix) } }
                        Tasks.forResult<Void?>(null)
                    }
                    m.name == "removeLocationUpdates" && a.size == 1 && a[0] is LocationCallback -> {
                        listeners.remove(a[0] as LocationCallback)?.let { lm.removeUpdates(it) }
                        Tasks.forResult<Void?>(null)
                    }
                    // Only the GPS provider's last known fix is returned here, not one fused from
                    // several sources as in Play services.
                    m.name == "getLastLocation" && a.isEmpty() -> Tasks.forResult(lastFix(lm))
                    else -> unsupported(m)
                }
            }
        }

        private fun unsupported(m: Method): Nothing = throw UnsupportedOperationException("${m.name} is not in the location stand-in")

        // Proxy answering Object's methods itself and passing the interface's methods to impl.
        private fun <T> proxy(type: Class<T>, impl: (Method, Array<Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args ->
                when (m.name to m.parameterCount) {
                    "equals" to 1 -> self === args[0]
                    "hashCode" to 0 -> System.identityHashCode(self)
                    "toString" to 0 -> "${type.simpleName} stand-in"
                    else -> impl(m, args ?: emptyArray())
                }
            })
    }
}
