/*
 * Takes the activity through its full start with Robolectric and advances the main looper past the
 * preview. It then searches the decor view for the Compose root and reads that root's merged
 * semantics nodes in screen order. The same decor view is drawn into a bitmap and written as a
 * PNG, so the printed list and the image show one state.
 */
package com.samsung.systemui.briralia.presentation.view.unlock

import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Opens UnlockAnimationActivity under Robolectric as its caller does (an explicit intent for the
 * exported activity, in a new task), then prints what the screen shows (each text and switch or
 * checkbox of the Compose tree, top to bottom) and saves a screenshot. It reports and asserts
 * nothing; run it with the README's command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class UnlockAnimationStart {

    @Test
    fun start() {
        val intent = Intent()
            .setComponent(ComponentName("com.samsung.systemui.briralia", UnlockAnimationActivity::class.java.name))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // setup() runs create, start and resume and makes the window visible, so the decor view is
        // attached and laid out before anything reads it.
        val controller = Robolectric.buildActivity(UnlockAnimationActivity::class.java, intent).setup()
        // The preview plays once at the start and then holds its end for a moment (a delay that
        // runs on real time); the screen is reported after it has returned to the lock screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // idleFor only moves the looper's fake clock, so this real sleep is what lets the
        // wall-clock hold elapse; the second idle then runs whatever that hold posted.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val activity = controller.get()
        println("application: " + activity.application.javaClass.name)
        println("activity: " + activity.javaClass.name + " finishing=" + activity.isFinishing)
        // root gives null when no view in the tree is a Compose root, and the safe calls below
        // then print nothing rather than fail.
        val compose = root(activity.window.decorView) as RootForTest?
        compose?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
            ?.forEach { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                val toggle = node.config.getOrNull(SemanticsProperties.ToggleableState)
                val selected = node.config.getOrNull(SemanticsProperties.Selected)
                // A node with neither text nor a toggle state is skipped, so a selected state
                // alone never prints a line.
                if (texts != null || toggle != null) {
                    println(
                        "shown: " + (texts ?: "") + (if (toggle != null) " [toggle $toggle]" else "") +
                            (if (selected == true) " [selected]" else "") +
                            (if (node.boundsInRoot.isEmpty) " (scrolled out of view)" else " at " + node.boundsInRoot.top.toInt() + "px")
                    )
                }
            }
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder does not exist there.
        val png = File("target/unlock-animation-screenshot.png")
        save(activity.window.decorView, png)
        println("screenshot: " + png.absolutePath)
    }

    /**
     * Depth-first search in child order: the first Compose root found wins, and a leaf view that
     * is not one gives null.
     */
    private fun root(view: View): View? = if (view is RootForTest) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun save(view: View, file: File) {
        // createBitmap throws on a zero size, so an unlaid 0×0 view yields a 1×1 image instead.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // use closes the stream even when compress throws; PNG is lossless, so the quality of 100
        // has no effect.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
