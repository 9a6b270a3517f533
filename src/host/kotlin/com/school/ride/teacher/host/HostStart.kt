package com.school.ride.teacher.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.school.ride.teacher.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start on this machine: Robolectric is its host. Launches MainActivity with the real
 * classes (server at -Dride.api.url), lets the splash route on, writes a PNG of the screen to
 * -Dhost.outDir and prints the texts on screen. It is the program's start, not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class HostStart {
    @Test
    fun start() {
        // setup() drives the activity through create, start, resume and visible, so the splash
        // fragment is already showing when the loop begins.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the splash waits 3 s on a real clock; the looper's clock moves with it
        val end = System.currentTimeMillis() + 6000
        // About 120 rounds of 50 ms, so the wall clock and the looper clock each advance about 6
        // s, twice the splash wait.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val decor = activity.window.decorView
        // The size comes from the w360dp-h640dp qualifiers. Bitmap.createBitmap throws if the
        // decor view has not been laid out and is 0 wide or high.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The default "target" is resolved against the working directory.
        val png = File(System.getProperty("host.outDir", "target"), "screen.png")
        // PNG is lossless, so the quality of 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen (${decor.width}x${decor.height}) written to ${png.absolutePath}; texts on screen:")
        printTexts(decor)
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any ancestor is not VISIBLE, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        // The text wins; the hint is printed in brackets only when the text is blank.
        if (view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank())) {
            println(if (view.text.isNotBlank()) "  ${view.text}" else "  [${view.hint}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

fun main() {
    // Runs through JUnit so that the Robolectric runner sets up the Android environment.
    val result = JUnitCore.runClasses(HostStart::class.java)
    result.failures.forEach { println(it.trace) }
    // Exit code 0 only when the run had no failures.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
