package com.school.ride.teacher.utilities

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Turns a picked image into a file that the profile upload can send.
 */
object FileUtils {

    /**
     * Copies the content behind the uri into a new file in the app's cache.
     */
    fun from(context: Context, uri: Uri): File {
        // Every call makes a new uniquely named file, and none is deleted here.
        val file = File.createTempFile("picked_", ".jpg", context.cacheDir)
        // The !! throws if the provider gives no stream. The use blocks close both streams even
        // when copying fails.
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }

    /**
     * Stores the camera's thumbnail as a JPEG in the cache and gives its uri, or null if it could
     * not be written.
     */
    fun getImageUri(context: Context, bitmap: Bitmap): Uri? {
        val file = File.createTempFile("camera_", ".jpg", context.cacheDir)
        // Quality 90. compress answers false when the data could not be written, and then null is
        // returned.
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return if (written) Uri.fromFile(file) else null
    }
}
