/*
 * Robolectric test that boots the real Application, starts the backend through BackendRunner and
 * shows one screen chosen by system properties. A fragment is placed in android.R.id.content of
 * its host activity, while an activity gets an Intent carrying string extras. After idling the
 * main looper for about a second, it prints the visible texts and draws the window into a PNG.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's start here: Robolectric creates the real Application and opens the screen named by
 * -Dscreen (an activity, or a fragment inside the activity named by -Dhost), with the backend
 * stand-in running; prints the texts on screen and saves target/screenshots/<screen>.png.
 * Run: mvn -B test -Dtest=StartScreen -Dscreen=<class> [-Dhost=<activity>] [-Dextras=k=v,k=v]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartScreen {

    @Test
    fun start() {
        // A missing -Dscreen fails the run at once with this message, before the backend starts.
        val name = System.getProperty("screen") ?: error("name the screen: -Dscreen=<activity or fragment class>")
        BackendRunner.start()
        // With the Choreographer paused, frame callbacks run only as the looper idling below
        // advances the main clock.
        ShadowChoreographer.setPaused(true)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Class.forName(name)
        val activity: Activity = if (Fragment::class.java.isAssignableFrom(screen)) {
            val host = Class.forName(System.getProperty("host") ?: error("-Dhost=<activity that hosts the fragment>"))
            val activity = Robolectric.buildActivity(host.asSubclass(FragmentActivity::class.java)).setup().get()
            val fragment = screen.getDeclaredConstructor().newInstance() as Fragment
            // commitNow applies the replacement synchronously, so the fragment's view exists
            // before the idling loop.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            activity
        } else {
            val intent = Intent(app, screen)
            // Each comma-separated entry splits at its first '=': -Dextras=id=7,q=a=b gives id the
            // value "7" and q the value "a=b". Entries without '=' are dropped, and every value is
            // a String extra.
            System.getProperty("extras")?.split(',')?.filter { '=' in it }?.forEach {
                intent.putExtra(it.substringBefore('='), it.substringAfter('='))
            }
            Robolectric.buildActivity(screen.asSubclass(Activity::class.java), intent).setup().get()
        }
        // Twenty rounds of 50 ms advance both the looper clock and the real clock by about one
        // second, giving work posted from other threads time to reach the main looper.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val root = activity.window.decorView
        texts(root).distinct().forEach { println("TEXT: $it") }
        // coerceAtLeast(1) keeps createBitmap from failing when the window has a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/${screen.simpleName}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT: ${file.absolutePath}")
    }

    /**
     * Depth-first, in child order. A view that is not VISIBLE hides its whole subtree, and a
     * Compose root is read through its semantics tree instead of its child views.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the unmerged tree: a node's Text and EditableText values, with blanks removed, come
     * before those of its children.
     */
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)).filter { it.isNotBlank() } +
            node.children.flatMap { semanticsTexts(it) }
}
