package com.school.ride.teacher.utilities

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.material.snackbar.Snackbar

/**
 * True when the device has a connection. Without one it shows the given snackbar (whose OK runs
 * the check again) and answers false; once connected it dismisses the snackbar.
 */
fun isConnectedToNetwork(snack: Snackbar): Boolean {
    val connectivityManager =
        snack.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, meaning no network, counts as not connected.
    @Suppress("DEPRECATION")
    val connected = connectivityManager.activeNetworkInfo?.isConnected == true
    // Showing the snackbar only on failure means its OK action can rerun this check.
    if (connected) snack.dismiss() else snack.show()
    return connected
}
