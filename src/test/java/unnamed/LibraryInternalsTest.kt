/*
 * Drives several library-derived internals with real Compose, coroutine and reflection objects,
 * one behaviour per test. Areas covered are exception bookkeeping, a persistent composition-local
 * map builder, text input session updates, paired pointer dispatch, IME actions, selection growth,
 * coroutine context elements and graphics-layer callbacks. PlatformTextInputService and Canvas are
 * replaced by java.lang.reflect.Proxy instances that record the calls of interest and return null
 * for every other method. Each test builds its own fixtures.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Library copies with a plain public call: each does the job its code means on real input. */
class LibraryInternalsTest {
    /**
     * A minimal LocalValue that wraps a payload, so entries can be compared by identity or by
     * their value.
     */
    private class Holder(val value: Any) : LocalValue

    @Test
    fun completedExceptionallyReportsItsCause() {
        val done = CompletedExceptionally(IllegalStateException("boom"), false)
        assertEquals("CompletedExceptionally[java.lang.IllegalStateException: boom]", done.toString())
        // The handled flag starts at 0 when built with false, so the field updater's compareAndSet
        // from 0 to 1 succeeds.
        assertTrue(CompletedExceptionally.handledUpdater.compareAndSet(done, 0, 1))
    }

    @Test
    fun suppressedExceptionsAreReadBack() {
        val error = Exception("main")
        // Both fields are reflective handles to Throwable's suppressed methods, invoked with the
        // receiver as the first argument.
        SuppressedAccess.addSuppressedMethod.invoke(error, IOException("hidden"))
        assertEquals("hidden", (SuppressedAccess.getSuppressedMethod.invoke(error) as Array<*>).map { (it as Throwable).message }.single())
    }

    @Test
    fun localMapBuilderAddsOverridesRemovesAndMerges() {
        val color = compositionLocalOf { 0 }
        val name = compositionLocalOf { "" }
        val empty = LocalValueMap(HashTrieNode.EMPTY, 0)
        val builder = LocalMapBuilder(empty)
        // A builder with no changes returns the exact map it started from.
        assertSame(empty, builder.build())
        val red = Holder("red")
        builder[color] = red
        builder[name] = Holder("a")
        // put returns the previous value, here red, as a MutableMap does.
        assertSame(red, builder.put(color, Holder("blue")))
        val built = builder.build()
        assertEquals(mapOf(color to "blue", name to "a"), built.mapValues { (it.value as Holder).value })
        // remove changes only the builder; the map built earlier still holds name.
        assertEquals("a", (builder.remove(name) as Holder).value)
        assertFalse(builder.containsKey(name))
        assertTrue(built.containsKey(name))
        // putAll overwrites both keys, so color goes back to red, name becomes "b", and the size
        // stays 2.
        builder.putAll(LocalMapBuilder(empty).apply { put(color, red); put(name, Holder("b")) })
        assertEquals(2, builder.size)
        assertSame(red, builder[color])
    }

    @Test
    fun inputSessionUpdatesReachThePlatformOnlyWhileCurrent() {
        val updates = mutableListOf<Any?>()
        // The proxy records the second argument of each updateState call.
        val platform = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlatformTextInputService::class.java)) { _, method, args ->
            if (method.name == "updateState") updates.add(args[1]); null
        } as PlatformTextInputService
        val holder = InputSessionHolder()
        val session = GuardedValueUpdater(holder, platform)
        holder.currentSession.set(session)
        // The session forwards only while the holder's current session is itself; once another
        // session is installed, the second update is dropped.
        session.updateIfCurrent(TextFieldValue("a"), TextFieldValue("ab"))
        holder.currentSession.set(GuardedValueUpdater(holder, platform))
        session.updateIfCurrent(TextFieldValue("ab"), TextFieldValue("abc"))
        assertEquals(listOf(TextFieldValue("ab")), updates)
    }

    @Test
    fun pairedDispatcherForwardsToFirstThenSecond() {
        val calls = mutableListOf<String>()
        fun handler(name: String) = object : EventHandler {
            override fun dispatch(pointerEvent: androidx.compose.ui.input.pointer.PointerEvent?, bounds: androidx.compose.ui.unit.Density?, pass: PointerEventPass?, callback: Function1<*, *>?) { calls.add("$name:$pass") }
            override fun isEnabled() = true
        }
        // The dispatcher calls first and then second, passing both the same pass.
        PairedDispatcher().apply { first = handler("first"); second = handler("second") }.dispatch(null, null, PointerEventPass.Main, null)
        assertEquals(listOf("first:Main", "second:Main"), calls)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun imeActionHandlerRunsTheGoAndSendCallbacks() {
        val calls = mutableListOf<Any?>()
        fun record(name: String) = { scope: Any? -> calls.add(name to scope); Unit } as KeyboardActionScope.() -> Unit
        val handler = ImeActionHandler().apply { keyboardActions = KeyboardActions(onGo = record("go"), onSend = record("send")) }
        // Action 2 runs onGo and action 4 runs onSend, each receiving the handler as its scope; 0
        // and 7 run nothing and return false.
        assertTrue(handler.runAction(2))
        assertTrue(handler.runAction(4))
        assertFalse(handler.runAction(0))
        assertFalse(handler.runAction(7))
        assertEquals(listOf("go" to handler, "send" to handler), calls)
    }

    @Test
    fun smartSelectionGrowsTheRangeToWholeWordsAndAppliesIt() = runBlocking {
        var value = TextFieldValue("hello world", TextRange(1, 3))
        val manager = TextFieldSelectionManager({ value }, OffsetMapping.Identity, { value = it })
        // Kind 1 takes a packed range with start 1 in the high half and end 3 in the low half. The
        // selection 1..3 inside "hello" grows to the word bounds 0..5 and is written back through
        // the manager's setter.
        TrackUpdate(1, (1L shl 32) or 3L, PlatformSelectionBehaviors(EmptyCoroutineContext), "hello world", TextRange(1, 3), manager, OffsetMapping.Identity).invoke()
        assertEquals(TextRange(0, 5), value.selection)
        assertEquals(TextRange(0, 5), manager.latestSelection)
    }

    @Test
    fun trackUpdateKindZeroStoresTheResultAndHandsOverItsCaptures() = runBlocking {
        val target = object : ef {}
        val channel = object : cc0 {}
        val life = object : o61 {}
        val client = no { t, d -> t to d }
        val clock = object : el1 {
            override var e: Any? = null
            var got: Pair<ad, bc>? = null
            override fun a(first: ad, second: bc) { got = first to second }
        }
        // Kind 0 is built from six captures instead of selection arguments, and the checks below
        // compare against those captures by position.
        TrackUpdate(0, 42L, life, clock, client, target, channel).invoke()
        assertEquals(target to 42L, clock.e)
        val (first, second) = clock.got!!
        assertEquals(listOf(client, channel, life, client, clock, target), listOf(first.e, first.f, first.g, second.e, second.f, second.g))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun contextElementIsFoundByItsKeyAndRemoved() {
        val element = ContextElement()
        val key = ContextElement.Key as CoroutineContext.Key<ContextElement>
        assertSame(element, element[key])
        // Removing its own key from a lone element leaves the empty context.
        assertSame(EmptyCoroutineContext, element.minusKey(key))
        val combined = element + CoroutineName("chat")
        assertSame(element, combined[key])
        // Removing the element from the combined context leaves only the name element.
        assertEquals(CoroutineName("chat"), combined.minusKey(key))
        assertEquals(listOf(element), element.fold(listOf<Any>()) { list: List<Any>, e: CoroutineContext.Element -> list.plus(e) })
        Class.forName("unnamed.CoroutineDebugInfo") // its static set-up finds the continuation class names
    }

    @Test
    fun layerCallbacksShapeTheLayerAndDrawInsetThenRender() {
        // The callbacks read the shape and the 4-pixel inset from these state holders.
        val node = LayerNode().apply { shapeHolder.value = RectangleShape; insetState = mutableFloatStateOf(4f) }
        val layerScope = GraphicsLayerScope()
        // Action 0 configures the layer with clipping on, the held shape, and offscreen
        // compositing.
        ActionLambda(0).apply { owner = node }.invoke(layerScope)
        assertEquals(Triple(true, RectangleShape, CompositingStrategy.Offscreen), Triple(layerScope.clip, layerScope.shape, layerScope.compositingStrategy))
        val calls = mutableListOf<Any?>()
        // The proxy logs the x and y of each translate.
        val canvas = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Canvas::class.java)) { _, method, args ->
            if (method.name == "translate") calls.add(args[0] to args[1]); null
        } as Canvas
        node.drawer = LayerDrawer { area, content -> content.invoke(area) }
        node.renderer = LayerRenderer { _, input, _, size -> calls.add(input to size) }
        node.renderInput = "glass"
        node.renderSize = 7L
        node.configState = mutableStateOf(null)
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, canvas, Size(10f, 10f)) { ActionLambda(1).apply { owner = node }.invoke(this) }
        // Action 1 translates in by the inset, renders the input at its size, then translates back
        // by the same amount.
        assertEquals(listOf(4f to 4f, "glass" to 7L, -4f to -4f), calls)
        node.preDraw = { calls.add("pre") }
        node.onDraw = { calls.add("on") }
        // Action 3 runs preDraw before onDraw.
        ActionLambda(3).apply { owner = node }.invoke(CanvasDrawScope())
        assertEquals(listOf("pre", "on"), calls.takeLast(2))
    }
}
