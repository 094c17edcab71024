/*
 * Robolectric unit tests for ComposeUtils' static helpers. They cover parsing stream lines and
 * update manifests, searches over sorted arrays and lists, range checks, slot-table walks,
 * coroutine-context defaults, the visible parts of semantics nodes, density lookup and profile
 * installation. Each test builds its fixtures by setting public fields directly, calls one or more
 * helpers, then asserts on the returned value or on the fixture the helper changed. The
 * Robolectric runner supplies the application Context that the density and profile tests need.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.collection.IntObjectMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntRect;
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;
import androidx.test.core.app.ApplicationProvider;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ComposeUtils' parsers and the public calls of its library internals. */
@RunWith(RobolectricTestRunner.class)
public class ComposeUtilsTest {

	@Test
	public void parseStreamLineTurnsEachKindOfLineIntoItsEvent() {
		// The "data: " prefix is stripped before the JSON is read, and a delta that carries only
		// content yields a ContentDelta.
		ContentDelta content = (ContentDelta) ComposeUtils.parseStreamLine("data: {\"choices\":[{\"delta\":{\"content\":\"Bonjour\"}}]}");
		assertEquals("Bonjour", content.text);
		// When a delta has both reasoning_content and content, reasoning wins: the result is a
		// ReasoningDelta and "x" is not returned.
		ReasoningDelta reasoning = (ReasoningDelta) ComposeUtils.parseStreamLine(
				"data: {\"choices\":[{\"delta\":{\"reasoning_content\":\"hmm\",\"content\":\"x\"}}]}");
		assertEquals("hmm", reasoning.text);
		ToolCallDelta call = (ToolCallDelta) ComposeUtils.parseStreamLine("data: {\"choices\":[{\"delta\":{\"tool_calls\":"
				+ "[{\"index\":1,\"id\":\"c1\",\"function\":{\"name\":\"remember\"}}]}}]}");
		assertEquals(1, call.index);
		assertEquals("c1", call.id);
		assertEquals("remember", call.name);
		// A tool call with no function arguments still yields an empty arguments string rather
		// than null.
		assertEquals("", call.arguments);
		StreamError error = (StreamError) ComposeUtils.parseStreamLine("data: {\"error\":{\"status\":402,\"message\":\"Cr\u00e9dits\"}}");
		assertEquals(402, error.status);
		assertEquals("Cr\u00e9dits", error.message);
		// An error object with neither status nor message falls back to status 500 and the fixed
		// French message.
		StreamError bare = (StreamError) ComposeUtils.parseStreamLine("data: {\"error\":{}}");
		assertEquals(500, bare.status);
		assertEquals("Erreur du mod\u00e8le.", bare.message);
		// The [DONE] marker maps to the shared ChatApi.DONE instance, so the check is by identity.
		assertSame(ChatApi.DONE, ComposeUtils.parseStreamLine("data: [DONE]"));
		// Each of these lines yields null: an SSE comment, malformed JSON, a null content, and a
		// data line with no payload.
		assertNull(ComposeUtils.parseStreamLine(": keep-alive"));
		assertNull(ComposeUtils.parseStreamLine("data: {not json"));
		assertNull(ComposeUtils.parseStreamLine("data: {\"choices\":[{\"delta\":{\"content\":null}}]}"));
		assertNull(ComposeUtils.parseStreamLine("data:"));
	}

	@Test
	public void parseVersionInfoReadsAManifestAndRejectsOneMissingAKey() throws JSONException {
		String manifest = "{\"versionCode\":7,\"versionName\":\"1.7\",\"notes\":[\"a\",\"b\"],\"size\":1234,"
				+ "\"sha256\":\"ab\",\"url\":\"http://h/app.apk\"}";
		// The manifest carries all six keys; size is read as a long.
		VersionInfo info = ComposeUtils.parseVersionInfo(manifest);
		assertEquals(7, info.versionCode);
		assertEquals("1.7", info.versionName);
		assertEquals(Arrays.asList("a", "b"), info.notes);
		assertEquals(1234L, info.size);
		assertEquals("http://h/app.apk", info.url);
		// notes is optional and defaults to an empty list, while sha256 is required, so removing
		// it throws JSONException.
		assertTrue(ComposeUtils.parseVersionInfo(manifest.replace("\"notes\":[\"a\",\"b\"],", "")).notes.isEmpty());
		assertThrows(JSONException.class, () -> ComposeUtils.parseVersionInfo(manifest.replace("\"sha256\":\"ab\",", "")));
	}

	@Test
	public void binarySearchesGiveTheIndexOrTheComplementOfTheInsertionPoint() {
		// Arguments are the array, the count of leading elements searched, and the key. With count
		// 3 only {1,3,5} is searched, so 4 would go at index 2 and the result is ~2, which is -3.
		assertEquals(1, ComposeUtils.binarySearchInt(new int[]{1, 3, 5, 9}, 3, 3));
		assertEquals(~2, ComposeUtils.binarySearchInt(new int[]{1, 3, 5, 9}, 3, 4));
		// The trailing 0 lies past the three searched elements and is ignored, so 9 lands after
		// them at index 3.
		assertEquals(~3, ComposeUtils.binarySearchInt(new int[]{1, 3, 5, 0}, 3, 9));
		// 1 is below every element, so the insertion point is 0 and the result is ~0, which is -1.
		assertEquals(~0, ComposeUtils.binarySearchLong(new long[]{5L, 7L}, 2, 1L));
		List entries = new ArrayList<>(Arrays.asList(new SearchEntry(2), new SearchEntry(5), new SearchEntry(9)));
		// Position 4 falls between 2 and 5, so the insertion point is 1 and the result is -2, the
		// same as ~1.
		assertEquals(-2, ComposeUtils.binarySearchBy(4, entries));
		// Only the entry at 5 is removed; the entry at 9 stays, so the upper bound is not included
		// in the removal.
		ComposeUtils.removeRangeFrom(entries, 4, 9);
		assertEquals(2, entries.size());
		assertEquals(9, ((SearchEntry) entries.get(1)).position);
	}

	@Test
	public void checkRangeAndCloseQuietly() throws IOException {
		// A start equal to the end is an empty range and passes; a negative start throws
		// IndexOutOfBoundsException, and a start after the end throws IllegalArgumentException.
		ComposeUtils.checkRange(2, 2, 5);
		assertThrows(IndexOutOfBoundsException.class, () -> ComposeUtils.checkRange(-1, 3, 5));
		assertThrows(IllegalArgumentException.class, () -> ComposeUtils.checkRange(3, 2, 5));
		Closeable failing = () -> {
			throw new IOException("close");
		};
		// With no pending throwable the close failure propagates; with one, the failure is
		// attached to it as a suppressed exception instead.
		assertThrows(IOException.class, () -> ComposeUtils.closeQuietly(failing, null));
		Throwable pending = new IllegalStateException("first");
		ComposeUtils.closeQuietly(failing, pending);
		assertEquals("close", pending.getSuppressed()[0].getMessage());
	}

	@Test
	public void collectTreeTakesNodeGroupsWholeInSlotOrder() {
		// Group 0 spans 4 groups: node group 1, plain group 2 holding node group 3.
		SlotTableNode table = new SlotTableNode();
		// Each group takes five ints. The fourth ints are 4, 1, 2 and 1, matching the spans
		// described above, so group 3 sits inside group 2. nodes has one entry per group.
		table.groups = new int[]{0, 0, 0, 4, 0, 0, 0, 0, 1, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0};
		table.nodes = new Object[]{null, "a", null, "b"};
		ArrayList out = new ArrayList<>();
		// Walking from group 0 yields the nodes in slot order, descending into group 2 to reach
		// "b".
		ComposeUtils.collectTree(table, out, 0);
		assertEquals(Arrays.asList("a", "b"), out);
	}

	@Test
	public void slotsAndChangeListOperations() {
		SlotWriter writer = new SlotWriter();
		Object value = new Object();
		writer.slots = new Object[]{null, value};
		// When the slot matches the expected value, verifySlot overwrites it with Composer's Empty
		// marker; a different value makes it throw IllegalStateException.
		ComposeUtils.verifySlot(writer, 1, value);
		assertSame(androidx.compose.runtime.Composer.Companion.getEmpty(), writer.slots[1]);
		writer.slots[0] = "x";
		assertThrows(IllegalStateException.class, () -> ComposeUtils.verifySlot(writer, 0, "y"));
		ChangeListComposer composer = new ChangeListComposer();
		kotlin.jvm.functions.Function0<Unit> action = () -> Unit.INSTANCE;
		// pushRemember queues an operation on the composer, and applying the operation list later
		// hands the action to the EditState's remembered list.
		ComposeUtils.pushRemember(action, composer);
		EditState manager = new EditState();
		composer.operations.apply(new ChangeRecord(), writer, manager, new EditTask());
		assertEquals(Arrays.asList(action), manager.remembered);
	}

	@Test
	public void contextElementDefaults() {
		CoroutineName name = new CoroutineName("x");
		assertSame(name, ComposeUtils.findMatchingKey(name, CoroutineName.Key));
		assertNull(ComposeUtils.findMatchingKey(name, kotlinx.coroutines.Job.Key));
		// Removing the element's own key leaves the empty context.
		assertSame(EmptyCoroutineContext.INSTANCE, ComposeUtils.mergeContext(name, CoroutineName.Key));
		// Adding the empty context returns the element itself; adding a dispatcher gives a
		// combined context that holds both.
		assertSame(name, ComposeUtils.plusContext(name, EmptyCoroutineContext.INSTANCE));
		CoroutineContext both = ComposeUtils.plusContext(name, Dispatchers.getUnconfined());
		assertSame(name, both.get(CoroutineName.Key));
		assertSame(Dispatchers.getUnconfined(), both.get(kotlin.coroutines.ContinuationInterceptor.Key));
		CoroutineName other = new CoroutineName("y");
		// When the keys clash, the right-hand element wins, so name replaces other.
		assertSame(name, ComposeUtils.plusContext(other, name).get(CoroutineName.Key));
	}

	@Test
	public void uncoveredSemanticsGiveEachNodeItsVisiblePart() {
		SemanticsNode root = node(1, 0, 0, 100, 100);
		SemanticsNode inside = node(2, 10, 10, 90, 50);
		SemanticsNode overflowing = node(3, 0, 80, 100, 130);
		inside.parentNode = root;
		overflowing.parentNode = root;
		root.children.addAll(Arrays.asList(inside, overflowing));
		SemanticsOwner owner = new SemanticsOwner();
		owner.root = root;
		// The predicate marks nodes to skip. With none skipped, the map holds the root and both
		// children, and the root's entry is keyed -1 rather than by its id 1.
		IntObjectMap map = ComposeUtils.collectUncoveredSemantics(owner, n -> false);
		assertEquals(3, map.getSize());
		assertEquals(new IntRect(0, 0, 100, 100), ((SemanticsEntry) map.get(-1)).rect);
		assertEquals(new IntRect(10, 10, 90, 50), ((SemanticsEntry) map.get(2)).rect);
		// Only the part inside the root is visible.
		assertEquals(new IntRect(0, 80, 100, 100), ((SemanticsEntry) map.get(3)).rect);
		// Skipping inside drops its entry and leaves two.
		assertEquals(2, ComposeUtils.collectUncoveredSemantics(owner, n -> n == inside).getSize());
		root.layoutNode.placed = false;
		// Once the root's layout node is not placed, nothing is collected at all.
		assertEquals(0, ComposeUtils.collectUncoveredSemantics(owner, n -> false).getSize());
	}

	@Test
	public void editableMinScaleAndDensity() {
		SemanticsConfig config = new SemanticsConfig();
		// A node is editable only when it has the SET_TEXT action, and the EXCLUDED role turns
		// that back to false.
		assertFalse(ComposeUtils.isEditable(config));
		config.props.set(SemanticsProps.SET_TEXT, "set");
		assertTrue(ComposeUtils.isEditable(config));
		config.props.set(SemanticsKeys.ROLE, Roles.EXCLUDED);
		assertFalse(ComposeUtils.isEditable(config));
		SemanticsNode text = node(4, 0, 0, 1, 1);
		text.config.props.set(SemanticsKeys.TEXT, "t");
		// A node with text counts as opaque until it is marked HIDDEN.
		assertTrue(ComposeUtils.isOpaque(text));
		text.config.props.set(SemanticsKeys.HIDDEN, Unit.INSTANCE);
		assertFalse(ComposeUtils.isOpaque(text));
		// Width bits go in the high 32 bits and height bits in the low 32. Fitting 200x100 into
		// 100x100 gives min(100/200, 100/100) = 0.5.
		long source = (long) Float.floatToIntBits(200F) << 32 | Float.floatToIntBits(100F);
		long target = (long) Float.floatToIntBits(100F) << 32 | Float.floatToIntBits(100F);
		assertEquals(0.5F, ComposeUtils.minScale(source, target), 0F);
		Context context = ApplicationProvider.getApplicationContext();
		// Density comes from the display metrics; under the default configuration the font scale
		// is 1, so 16sp converts to 16dp.
		DensityFontScale density = ComposeUtils.densityOf(context);
		assertEquals(context.getResources().getDisplayMetrics().density, density.density, 0F);
		assertEquals(1F, density.fontScale, 0F);
		assertEquals(16F, density.converter.convertSpToDp(16F), 0F);
	}

	@Test
	public void installProfileSkipsAPackageAlreadyInstalled() throws Exception {
		Context context = ApplicationProvider.getApplicationContext();
		PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		// Recording the package's current update time in the files directory makes the unforced
		// install treat the profile as already installed and report result code 2.
		ComposeUtils.writeLastUpdateTime(info, context.getFilesDir());
		List<Integer> codes = new ArrayList<>();
		DiagnosticsCallback record = new DiagnosticsCallback() {
			@Override
			public void onDiagnosticReceived(int code, Object data) {
			}

			@Override
			public void onResultReceived(int code, Object data) {
				codes.add(code);
			}
		};
		ComposeUtils.installProfile(context, Runnable::run, record, false);
		assertEquals(Arrays.asList(2), codes);
		codes.clear();
		// Forced, it tries the device's profile directory, which cannot be written here (code 4).
		ComposeUtils.installProfile(context, Runnable::run, record, true);
		assertEquals(Arrays.asList(4), codes);
	}

	/**
	 * Builds a semantics node with a fresh layout node and the given left, top, right and bottom
	 * bounds. The layout node keeps its default placed state, which the visibility test relies on
	 * being true.
	 */
	private static SemanticsNode node(int id, float l, float t, float r, float b) {
		SemanticsNode node = new SemanticsNode();
		node.id = id;
		node.layoutNode = new LayoutNode();
		node.bounds = new Rect(l, t, r, b);
		return node;
	}
}
