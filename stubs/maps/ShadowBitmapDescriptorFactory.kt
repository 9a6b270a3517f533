// A plain stand-in for the Google Maps renderer's bitmap descriptors, used by the host start and the
// tests: without Play services the Maps SDK is never initialised, so BitmapDescriptorFactory throws.
// The descriptor just wraps the bitmap; the map itself never becomes ready, so nothing draws it.
package stubs.maps

import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(BitmapDescriptorFactory::class)
class ShadowBitmapDescriptorFactory {
    companion object {
        @JvmStatic @Implementation
        fun fromBitmap(image: Bitmap): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(image))
    }
}
