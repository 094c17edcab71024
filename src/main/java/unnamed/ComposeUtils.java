/*
 * Gathers static helpers for a Compose chat screen. They cover binary searches over sorted arrays
 * and lists, semantics-tree walks that map node ids to their visible rectangles, parsing of
 * streamed chat lines and version JSON, baseline-profile installation, and composables for text,
 * bottom sheets, the settings drawer and swipeable conversation rows. Most composables share one
 * protocol: open a restart group, fold per-argument change bits into a dirty word, skip when every
 * field reads as unchanged, otherwise remember state keyed on those bits and emit layout nodes,
 * then register a restart block. attachmentSheet and the two toggle rows feed bottomSheet, while
 * annotatedText hands strings with links or inline content to linkedText. The instance field tree
 * is the only non-static state, reached through applyEdit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Trace;
import android.util.Log;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.HeightInLinesModifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.StringAnnotation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeUtils {

	public static final ComposableLambda DEFAULT_CONTENT;
	public static final ComposableLambda ALTERNATE_CONTENT;
	public static final int[] EMPTY_INTS;
	public static final long[] EMPTY_LONGS;
	public static final Object[] EMPTY_OBJECTS;
	public static final EmptyHolder EMPTY_HOLDER;
	public static final ScopeHolder SCOPE_HOLDER;
	public static final RowArrangement ROW_ARRANGEMENT;
	public static final Measurer DEFAULT_MEASURER;
	public static final RowArrangement SECONDARY_ARRANGEMENT;
	public static final androidx.compose.ui.geometry.Rect FALLBACK_BOUNDS;
	public static final Object LOCK;
	/**
	 * The only per-instance state; applyEdit forwards every call to it, and the static helpers
	 * never touch it.
	 */
	public final SlotTable tree = new SlotTable();

	static {
		// Two composable lambda instances are built from StaticContentBody variants 0 and 1; the
		// first integer is the key the runtime identifies each lambda by, and false marks them as
		// not tracked for recomposition.
		StaticContentBody firstBody = new StaticContentBody(0);
		DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(759698998, false, firstBody);
		StaticContentBody secondBody = new StaticContentBody(1);
		ALTERNATE_CONTENT = ComposableLambdaKt.composableLambdaInstance(486633673, false, secondBody);
		// Shared zero-length arrays, so callers can hand out an empty result without allocating a
		// new array each time.
		EMPTY_INTS = new int[0];
		EMPTY_LONGS = new long[0];
		EMPTY_OBJECTS = new Object[0];
		EMPTY_HOLDER = new EmptyHolder();
		SCOPE_HOLDER = new ScopeHolder(2);
		ROW_ARRANGEMENT = new RowArrangement(3);
		DEFAULT_MEASURER = new Measurer(8);
		SECONDARY_ARRANGEMENT = new RowArrangement(15);
		// addUncoveredSelf falls back to this 10 by 10 rectangle at the origin when a fake node
		// has no attached parent to take bounds from.
		FALLBACK_BOUNDS = new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, 10.0F, 10.0F);
		LOCK = new Object();
	}

	/**
	 * Removes each SearchEntry whose position lies in [start, end) from a list sorted by position.
	 * Worked: positions 2, 5, 9 with start 4 and end 9: the search misses and returns -2, the
	 * index becomes 1, entry 5 is removed, then 9 stops the loop.
	 */
	public static final void removeRangeFrom(List list, int start, int end) {
		int index = binarySearchBy(start, list);
		// binarySearchBy returns -(insertion point + 1) on a miss; incrementing and negating turns
		// that back into the insertion point, so -2 becomes 1.
		if (index < 0) {
			index++;
			index = -index;
		}
		// Removing at a fixed index shifts the next entry into that index, so the index never
		// advances; the loop ends at the list end or at the first position at or past end.
		while (index < list.size() && ((SearchEntry) list.get(index)).position < end) {
			list.remove(index);
		}
	}

	/**
	 * The size-animation element is anchored at top start and animates with animationSpec; it is
	 * appended after whatever ModifierExt.baseModifier makes of modifier.
	 */
	public static Modifier animateContentSize(Modifier modifier, FiniteAnimationSpec animationSpec) {
		Modifier wrapped = ModifierExt.baseModifier(modifier);
		Alignment alignment = Alignment.Companion.getTopStart();
		SizeAnimationModifierElement element = new SizeAnimationModifierElement();
		element.animationSpec = animationSpec;
		element.alignment = alignment;
		return wrapped.then(element);
	}

	/**
	 * Searches the first size entries of an ascending int array. A match returns its index; a miss
	 * returns ~insertionPoint, which is always negative. Worked: values 1, 3, 5 with target 4: mid
	 * 1 holds 3, so lo becomes 2; mid 2 holds 5, so hi becomes 1; the result is ~2 = -3. A size of
	 * 0 returns ~0 = -1.
	 */
	public static final int binarySearchInt(int[] values, int size, int target) {
		// getClass() here only forces a NullPointerException on a null array before the search
		// starts.
		values.getClass();
		int hi = size - 1;
		int lo = 0;
		while (lo <= hi) {
			// This parses as (lo + hi) >>> 1; the unsigned shift keeps the midpoint correct even
			// if the sum of two non-negative ints overflows.
			int mid = lo + hi >>> 1;
			int value = values[mid];
			if (value < target) {
				lo = mid + 1;
				continue;
			}
			// Once value < target is ruled out, value <= target can only mean equality.
			if (value <= target) {
				return mid;
			}
			hi = mid - 1;
		}
		return ~lo;
	}

	/**
	 * Long twin of binarySearchInt, with the same ~insertionPoint result on a miss. Worked: values
	 * 10, 20 with target 5 end with lo 0 and return -1.
	 */
	public static final int binarySearchLong(long[] values, int size, long target) {
		values.getClass();
		int hi = size - 1;
		int lo = 0;
		while (lo <= hi) {
			int mid = lo + hi >>> 1;
			long value = values[mid];
			if (value < target) {
				lo = mid + 1;
				continue;
			}
			if (value <= target) {
				return mid;
			}
			hi = mid - 1;
		}
		return ~lo;
	}

	/**
	 * Appends a ScopeKeyHolder that carries key after the existing elements of modifier.
	 */
	public static final Modifier wrapScope(Modifier modifier, Object key) {
		ScopeKeyHolder element = new ScopeKeyHolder();
		element.key = key;
		return modifier.then(element);
	}

	/**
	 * Validates a half-open range against a size. Indexes outside 0..size throw
	 * IndexOutOfBoundsException first, so only a range that fits the bounds but has fromIndex
	 * above toIndex reaches the IllegalArgument path. Worked: (3, 2, 5) passes the bounds check
	 * and is reported with both indexes; (0, 6, 5) throws the index exception.
	 */
	public static void checkRange(int fromIndex, int toIndex, int size) {
		if (fromIndex < 0 || toIndex > size) {
			throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
		}
		if (fromIndex <= toIndex) {
			return;
		}
		Errors.throwIllegalArgument(Helpers.joinWithInts("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
	}

	/**
	 * Without a pending throwable cause, a close failure propagates. With one, the close failure is
	 * attached to cause as suppressed, so cause stays the one reported.
	 */
	public static final void closeQuietly(Closeable closeable, Throwable cause) throws IOException {
		// A null closeable is ignored, whether or not a cause is pending.
		if (closeable != null) {
			if (cause == null) {
				closeable.close();
				return;
			}
			try {
				closeable.close();
			} catch (Throwable e) {
				ExceptionsKt.addSuppressed(cause, e);
			}
		}
	}

	/**
	 * Appends to out the nodes reachable from group in the slot table. A node group adds its node
	 * and stops, so nested nodes are not collected separately; any other group recurses into its
	 * direct children. groups holds five ints per group, and the int at offset 3 of each child
	 * record is the stride to the next sibling. Worked: group 10 with size 6 has end 16; a child
	 * at 11 whose stride is 3 leads to the next child at 14.
	 */
	public static final void collectTree(SlotTableNode node, ArrayList out, int group) {
		boolean isNode = node.isNode(group);
		int[] groups = node.groups;
		if (isNode) {
			out.add(node.node(group));
			return;
		}
		int end = Indexes.groupSize(groups, group) + group;
		for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
			collectTree(node, out, child);
		}
	}

	/**
	 * Appends an AlignmentHolder that carries block after the existing elements of modifier.
	 */
	public static Modifier wrapAlignment(Modifier modifier, Function3 block) {
		AlignmentHolder wrapper = new AlignmentHolder();
		wrapper.block = block;
		return modifier.then(wrapper);
	}

	/**
	 * Builds a scope on the composer's apply coroutine context; the scope refers to itself through
	 * self. Callers remember the result with no key, so one scope lives as long as that slot does.
	 */
	public static final CoroutineScope createCoroutineScope(Composer composer) {
		CoroutineContext context = composer.getApplyCoroutineContext();
		CoroutineScopeImpl scopeImpl = new CoroutineScopeImpl();
		scopeImpl.context = context;
		scopeImpl.self = scopeImpl;
		return scopeImpl;
	}

	/**
	 * Binary search on SearchEntry.position in ascending order. A hit returns its index; a miss
	 * returns -(insertion point + 1), the form removeRangeFrom converts back. Worked: positions 2,
	 * 5, 9 with target 4: mid 1 holds 5, so hi becomes 0; mid 0 holds 2, so lo becomes 1; the
	 * result is -2.
	 */
	public static final int binarySearchBy(int target, List list) {
		int hi = list.size() - 1;
		int lo = 0;
		while (lo <= hi) {
			int mid = lo + hi >>> 1;
			int cmp = Intrinsics.compare(((SearchEntry) list.get(mid)).position, target);
			if (cmp < 0) {
				lo = mid + 1;
				continue;
			}
			if (cmp <= 0) {
				return mid;
			}
			hi = mid - 1;
		}
		lo++;
		return -lo;
	}

	/**
	 * Get on a context made of one element: returns element when its key equals key, and null for
	 * any other key.
	 */
	public static CoroutineContext.Element findMatchingKey(CoroutineContext.Element element, CoroutineContext.Key key) {
		key.getClass();
		if (Intrinsics.areEqual(element.getKey(), key)) {
			return element;
		}
		return null;
	}

	/**
	 * Maps semantics node ids to the part of their touch bounds that opaque nodes tested before
	 * them leave uncovered. A detached or unplaced root gives an empty map. The trace section
	 * wraps the whole walk, and the finally closes it on every path, including the early return of
	 * the filled map.
	 */
	public static final IntObjectMap collectUncoveredSemantics(SemanticsOwner owner, Function1 filter) {
		Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
		IntObjectMap empty;
		try {
			SemanticsNode rootNode = owner.rootNode();
			LayoutNode layoutNode = rootNode.layoutNode;
			if (layoutNode.isAttached() && layoutNode.isPlaced()) {
				androidx.compose.ui.geometry.Rect rect = rootNode.boundsInRoot();
				// The result map starts with room for 48 entries and grows as needed.
				MutableIntObjectMap result = new MutableIntObjectMap(48);
				// uncoveredRegion starts as the root's rounded bounds in root and shrinks as
				// opaque nodes are subtracted; the fresh RegionHolder passed first is scratch
				// space for each node's intersection.
				RegionHolder uncoveredRegion = new RegionHolder();
				uncoveredRegion.set(IntRectKt.roundToIntRect(rect));
				collectSemanticsNodes(new RegionHolder(), uncoveredRegion, filter, result, rootNode, rootNode);
				return result;
			}
			empty = IntObjectMapKt.emptyIntObjectMap();
		} finally {
			Trace.endSection();
		}
		return empty;
	}

	/**
	 * Walk used below a clipped merging node, with uncovered set to that node's own region. A node
	 * takes part only when it is attached, placed and some uncovered area remains. An empty touch
	 * bound is replaced by the layout bounds in root, or by the clipped bounds of the outer
	 * semantics coordinates. The node is recorded with the part of its bounds that intersects the
	 * uncovered region; then its children are visited, and an opaque node's bounds are subtracted
	 * last, so it never hides its own descendants.
	 */
	public static final void collectUncoveredChildren(RegionHolder current, RegionHolder uncovered, Function1 filter,
			MutableIntObjectMap out, SemanticsNode root, SemanticsNode node) {
		Region scratchRegion = (Region) current.region;
		Region uncoveredRegion = (Region) uncovered.region;
		LayoutNode layoutNode = node.layoutNode;
		if (layoutNode.isAttached() && layoutNode.isPlaced() && !uncoveredRegion.isEmpty()) {
			androidx.compose.ui.geometry.Rect bounds = node.touchBounds();
			if (bounds.isEmpty()) {
				SemanticsParent parentNode = node.outerSemantics();
				if (parentNode == null) {
					LayoutCoordinatesSource coordinator = layoutNode.nodes.outerCoordinator;
					// Without outer semantics, the outer coordinator's bounding box is measured
					// from its root coordinates.
					bounds = LayoutUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false);
				} else {
					NodeCoords coords = ((NodeCoords) parentNode).delegate;
					SemanticsConfig config = node.config;
					SemanticsKey key = SemanticsProps.CLIP;
					Object clip = config.props.get(key);
					// Passes whether the node's configuration holds the CLIP property, so clipping
					// follows that flag.
					bounds = StateUtils.clippedBounds(coords, clip != null, false);
				}
			}
			IntRect intRect = IntRectKt.roundToIntRect(bounds);
			current.set(intRect);
			// op returns true when the intersection is not empty; scratchRegion then holds only
			// the visible part of the node.
			if (scratchRegion.op(uncoveredRegion, Region.Op.INTERSECT)) {
				int nodeId = node.id;
				// The root is stored under -1 rather than under its own id, so callers find it at
				// a fixed key.
				int id = nodeId == root.id ? -1 : nodeId;
				Rect rect = scratchRegion.getBounds();
				IntRect visible = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
				out.put(id, new SemanticsEntry(node, visible));
				List children = SemanticsNode.childrenOf(4, node);
				// Children are walked from last to first, so an opaque later child removes its
				// area from the region before earlier siblings are tested against it.
				for (int index = children.size() - 1; -1 < index; index--) {
					// A filter result of true skips the child together with its whole subtree.
					if (!(Boolean) filter.invoke(children.get(index))) {
						collectUncoveredChildren(current, uncovered, filter, out, root, (SemanticsNode) children.get(index));
					}
				}
				if (isOpaque(node)) {
					uncoveredRegion.op(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom(), Region.Op.DIFFERENCE);
				}
			}
		} else if (node.isFake()) {
			addUncoveredSelf(out, root, node);
		}
	}

	/**
	 * Records node with its parent's bounds in root when that parent has an attached layout node,
	 * and with FALLBACK_BOUNDS otherwise; the root id again maps to -1.
	 */
	public static final void addUncoveredSelf(MutableIntObjectMap out, SemanticsNode root, SemanticsNode node) {
		SemanticsNode ancestor = node.parent();
		LayoutNode anchor;
		androidx.compose.ui.geometry.Rect bounds;
		if (ancestor != null && (anchor = ancestor.layoutNode) != null && anchor.isAttached()) {
			bounds = ancestor.boundsInRoot();
		} else {
			bounds = FALLBACK_BOUNDS;
		}
		int id = node.id;
		out.put(id == root.id ? -1 : id, new SemanticsEntry(node, IntRectKt.roundToIntRect(bounds)));
	}

	/**
	 * Recursive walk behind collectUncoveredSemantics. The root is always considered, even once
	 * the uncovered region is empty, and a fake node is considered even when its layout node isn't
	 * shown. A merging node whose box reaches outside a scrolling ancestor hands its children to
	 * collectUncoveredChildren with a fresh region made from its own clipped bounds, so they are
	 * not limited by the shared region. Any other node recurses here with the shared regions.
	 */
	public static final void collectSemanticsNodes(RegionHolder current, RegionHolder uncovered, Function1 filter,
			MutableIntObjectMap out, SemanticsNode root, SemanticsNode node) {
		int rootId = root.id;
		Region scratchRegion = (Region) current.region;
		Region uncoveredRegion = (Region) uncovered.region;
		LayoutNode layoutNode = node.layoutNode;
		SemanticsConfig config = node.config;
		int id = node.id;
		// notShown is 1 when the layout node is detached or unplaced; only fake nodes get past the
		// check below in that state.
		int notShown = layoutNode.isAttached() && layoutNode.isPlaced() ? 0 : 1;
		if ((!uncoveredRegion.isEmpty() || id == rootId) && (notShown == 0 || node.isFake())) {
			IntRect intRect = IntRectKt.roundToIntRect(node.touchBounds());
			current.set(intRect);
			// The remap comes after the root test above, which needs the real id.
			if (id == rootId) {
				id = -1;
			}
			if (scratchRegion.op(uncoveredRegion, Region.Op.INTERSECT)) {
				Rect rect = scratchRegion.getBounds();
				IntRect visible = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
				out.put(id, new SemanticsEntry(node, visible));
				List childrenList = SemanticsNode.childrenOf(4, node);
				children: {
					// Only merging nodes look for a scrolling ancestor; others go straight to the
					// ordinary child loop.
					if (config.mergeDescendants) {
						SemanticsNode scrollParent = node.parent();
						// Climbs the parents until one carries a horizontal or vertical scroll
						// property; scrollParent ends as null when none does.
						while (scrollParent != null) {
							MutableScatterMap scrollProps = scrollParent.config.props;
							if (scrollProps.containsKey(SemanticsKeys.HORIZONTAL_SCROLL) || scrollProps.containsKey(SemanticsKeys.VERTICAL_SCROLL)) {
								break;
							}
							scrollParent = scrollParent.parent();
						}
						boolean clipped;
						if (scrollParent != null) {
							NodeWrapper own = node.findCoordinator();
							// A coordinator whose tail is not attached is treated as absent, and
							// either one missing makes clipped false.
							if (own != null && !own.tail().isAttached) {
								own = null;
							}
							NodeWrapper parentWrapper = scrollParent.findCoordinator();
							if (parentWrapper != null && !parentWrapper.tail().isAttached) {
								parentWrapper = null;
							}
							if (own != null && parentWrapper != null) {
								androidx.compose.ui.geometry.Rect linked = parentWrapper.localBoundingBoxOf(own, false);
								// The node's box in the ancestor's coordinates is compared with
								// its intersection with the ancestor's own rectangle, from (0, 0)
								// to the ancestor's size. Any difference means part of the node
								// lies outside. Worked: a box from (0, 80) to (100, 140) in a 100
								// by 120 ancestor intersects to (0, 80) to (100, 120), which
								// differs, so clipped is true.
								clipped = !linked.equals(linked.intersect(Measure.rectOf(0L, Measure.toSize(parentWrapper.size))));
							} else {
								clipped = false;
							}
						} else {
							clipped = false;
						}
						if (clipped) {
							RegionHolder childRegion = new RegionHolder();
							SemanticsParent parentNode = node.outerSemantics();
							androidx.compose.ui.geometry.Rect rootBounds;
							if (parentNode == null) {
								LayoutCoordinatesSource coordinator = layoutNode.nodes.outerCoordinator;
								rootBounds = LayoutUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false);
							} else {
								NodeCoords parentCoords = ((NodeCoords) parentNode).delegate;
								SemanticsKey clipKey = SemanticsProps.CLIP;
								Object clip = config.props.get(clipKey);
								rootBounds = StateUtils.clippedBounds(parentCoords, clip != null, false);
							}
							// childRegion stands in for the shared uncovered region across this
							// subtree, so opaque children subtract only from it and the nodes
							// outside it are left out.
							childRegion.set(IntRectKt.roundToIntRect(rootBounds));
							for (int index = childrenList.size() - 1; -1 < index; index--) {
								if (!(Boolean) filter.invoke(childrenList.get(index))) {
									SemanticsNode child = (SemanticsNode) childrenList.get(index);
									collectUncoveredChildren(new RegionHolder(), childRegion, filter, out, root, child);
								}
							}
							// Leaves the labelled block, which skips the ordinary child loop
							// below.
							break children;
						}
					}
					for (int index = childrenList.size() - 1; -1 < index; index--) {
						if (!(Boolean) filter.invoke(childrenList.get(index))) {
							collectSemanticsNodes(current, uncovered, filter, out, root, (SemanticsNode) childrenList.get(index));
						}
					}
				}
				// Subtracted after the children are visited, so a node never hides its own
				// descendants, only siblings tested after it.
				if (isOpaque(node)) {
					uncoveredRegion.op(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom(), Region.Op.DIFFERENCE);
				}
			} else {
				// With no visible part, a fake node is still recorded with its parent's bounds and
				// the walk stops there.
				if (node.isFake()) {
					addUncoveredSelf(out, root, node);
					return;
				}
				// The root is recorded even when the intersection is empty, with whatever bounds
				// the scratch region now reports.
				if (id == -1) {
					Rect rect = scratchRegion.getBounds();
					IntRect visible = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
					out.put(id, new SemanticsEntry(node, visible));
				}
			}
		}
	}

	/**
	 * Copies the display's rounded corner at position into a RoundedCornerInfo, or returns null
	 * when the display reports none. Positions 0 to 3 map to themselves; any other value goes to
	 * Errors.throwIllegalArgument with the position in its message. The corner's centre is copied
	 * into a new Point rather than shared.
	 */
	public static RoundedCornerInfo roundedCornerOf(Display display, int position) {
		RoundedCorner corner = display.getRoundedCorner(position);
		if (corner != null) {
			int pos = corner.getPosition();
			int mapped;
			if (pos != 0) {
				mapped = 1;
				if (pos != 1) {
					mapped = 2;
					if (pos != 2) {
						mapped = 3;
						if (pos != 3) {
							Errors.throwIllegalArgument(Helpers.joinWithInt("Invalid position: ", pos));
							return null;
						}
					}
				}
			} else {
				mapped = 0;
			}
			int radius = corner.getRadius();
			Point center = corner.getCenter();
			int x = center.x;
			int y = center.y;
			RoundedCornerInfo info = new RoundedCornerInfo();
			info.position = mapped;
			info.radius = radius;
			info.center = new Point(x, y);
			return info;
		}
		return null;
	}

	/**
	 * A node counts as hidden when its coordinator reports itself transparent or its properties
	 * hold HIDDEN or INVISIBLE; a node without a coordinator relies on the two properties alone.
	 */
	public static final boolean isHidden(SemanticsNode node) {
		NodeWrapper wrapper = node.findCoordinator();
		MutableScatterMap props = node.config.props;
		return (wrapper != null ? wrapper.isTransparent() : false) || props.containsKey(SemanticsKeys.HIDDEN)
				|| props.containsKey(SemanticsKeys.INVISIBLE);
	}

	/**
	 * Decides whether a node's bounds are subtracted from the uncovered region. A hidden node is
	 * never opaque and a merging node always is. Any other node is opaque when some key in its
	 * property map has countsAsContent set, and an empty map gives false.
	 */
	public static final boolean isOpaque(SemanticsNode node) {
		if (!isHidden(node)) {
			SemanticsConfig config = node.config;
			if (!config.mergeDescendants) {
				MutableScatterMap props = config.props;
				// Reads the scatter map's slots directly: each metadata long holds eight one-byte
				// slot states, and the key of slot s in word g sits at index g * 8 + s. The loop
				// covers words 0 to metadata.length - 2.
				Object[] keys = props.keys;
				long[] metadata = props.metadata;
				int last = metadata.length - 2;
				if (last >= 0) {
					int group = 0;
					while (true) {
						long word = metadata[group];
						// Skips a word whose eight bytes all mark empty or deleted slots.
						// -9187201950435737472L is 0x8080808080808080L written in decimal, the
						// high bit of every byte.
						if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
							// count is 8 for each word before last and 7 for word last itself.
							// Worked: with group equal to last, ~0 is -1, which shifted unsigned
							// by 31 is 1, so count is 7.
							int count = 8 - (~(group - last) >>> 31);
							for (int slot = 0; slot < count; slot++) {
								// A byte below 128 has its high bit clear, which marks a full
								// slot.
								if ((0xffL & word) < 128L) {
									int index = (group << 3) + slot;
									if (((SemanticsKey) keys[index]).countsAsContent) {
										return true;
									}
								}
								// Brings the next slot's byte to the bottom; only the low byte is
								// tested, so the sign bit that the arithmetic shift copies in has
								// no effect.
								word >>= 8;
							}
							// Only the last word has count below 8, so a last word with no match
							// ends the scan with false.
							if (count != 8) {
								return false;
							}
						}
						if (group == last) {
							return false;
						}
						group++;
					}
				}
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Appends a DensityHolderImpl that carries value after the existing elements of modifier.
	 */
	public static final Modifier wrapDensity(Modifier modifier, Object value) {
		DensityHolderImpl holder = new DensityHolderImpl();
		holder.value = value;
		return modifier.then(holder);
	}

	/**
	 * Returns modifier unchanged when every element satisfies the ScopeKeyFactory(21) predicate,
	 * so the common case opens no group. Otherwise it folds the chain, starting from the empty
	 * Modifier, through a ScopeInfoHolder that holds the composer, inside a replace group with its
	 * own key.
	 */
	public static final Modifier rememberDerivedFn(Composer composer, Modifier modifier) {
		if (modifier.all(new ScopeKeyFactory(21))) {
			return modifier;
		}
		composer.startReplaceGroup(1219399079);
		ScopeInfoHolder holder = new ScopeInfoHolder(5);
		holder.first = composer;
		Modifier result = (Modifier) modifier.foldIn(Modifier.Companion, holder);
		composer.endReplaceGroup();
		return result;
	}

	/**
	 * Wraps rememberDerivedFn in a replace group; each node this file emits through
	 * startReusableNode passes its modifier through here before setting it.
	 */
	public static final Modifier rememberDerived(Composer composer, Modifier modifier) {
		composer.startReplaceGroup(439770924);
		Modifier result = rememberDerivedFn(composer, modifier);
		composer.endReplaceGroup();
		return result;
	}

	/**
	 * MinusKey on a single element: removing its own key leaves the empty context, and any other
	 * key leaves the element as it is.
	 */
	public static CoroutineContext mergeContext(CoroutineContext.Element element, CoroutineContext.Key key) {
		key.getClass();
		return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
	}

	/**
	 * Records the package's lastUpdateTime in the marker file that installProfile reads to skip a
	 * reinstall. A failed write is swallowed, so the next check may not find the current time and
	 * installs again.
	 */
	public static void writeLastUpdateTime(PackageInfo packageInfo, File dir) {
		File marker = new File(dir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(marker))) {
			out.writeLong(packageInfo.lastUpdateTime);
		} catch (IOException e) {
		}
	}

	/**
	 * versionCode, versionName, size, sha256 and url are required, and the get calls throw
	 * JSONException when one is missing. notes is optional and gives an empty list when absent.
	 * Worked: a notes array of two strings gives a two-item list in the same order.
	 */
	public static final VersionInfo parseVersionInfo(String jsonStr) throws JSONException {
		JSONObject json = new JSONObject(jsonStr);
		JSONArray notes = json.optJSONArray("notes");
		int versionCode = json.getInt("versionCode");
		String versionName = json.getString("versionName");
		// These getClass() calls only force a null check on values the parser returned.
		versionName.getClass();
		int length = notes != null ? notes.length() : 0;
		ArrayList noteList = new ArrayList<>(length);
		for (int i = 0; i < length; i++) {
			// notes is never null here, since length is above zero only when the array was found.
			notes.getClass();
			noteList.add(notes.getString(i));
		}
		long size = json.getLong("size");
		String sha256 = json.getString("sha256");
		sha256.getClass();
		String url = json.getString("url");
		url.getClass();
		VersionInfo info = new VersionInfo();
		info.versionCode = versionCode;
		info.versionName = versionName;
		info.notes = noteList;
		info.size = size;
		info.sha256 = sha256;
		info.url = url;
		return info;
	}

	/**
	 * Attachment chooser shown as a bottomSheet. The theme colours, view model, haptics host and
	 * the camera, photos, files and memory callbacks go into a ChatScreenContent that becomes the
	 * sheet's content. Each argument's comparison sets the low bit of its three-bit field when
	 * unchanged and the middle bit when changed, and the caller's changed bits are ORed in as they
	 * are.
	 */
	public static final void attachmentSheet(ChatViewModel vm, boolean visible, Function0 onDismiss, BackdropState backdrop,
			ActionHost haptics, Function0 onCamera, Function0 onPickImages, Function0 onPickFiles,
			Function0 onOpenMemory, Composer composer, int changed) {
		vm.getClass();
		onDismiss.getClass();
		onCamera.getClass();
		onPickImages.getClass();
		onPickFiles.getClass();
		onOpenMemory.getClass();
		composer.startRestartGroup(-1228336142);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changed(visible) ? 32 : 16)
				| (composer.changedInstance(onDismiss) ? 256 : 128)
				| (composer.changed(backdrop) ? 2048 : 1024)
				| (composer.changedInstance(haptics) ? 16384 : 8192)
				| (composer.changedInstance(onCamera) ? 131072 : 65536)
				| (composer.changedInstance(onPickImages) ? 1048576 : 524288)
				| (composer.changedInstance(onPickFiles) ? 8388608 : 4194304)
				| (composer.changedInstance(onOpenMemory) ? 67108864 : 33554432);
		// 0x2492493 keeps bit 0 and the low bit of all nine fields, and 38347922 is 0x2492492. The
		// body is skipped only when all nine low bits are set with bit 0 clear. Worked: if only
		// onDismiss changes, its field holds 4, bit 7 is clear, and the body runs.
		if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			ChatScreenContent content = new ChatScreenContent();
			content.conversation = vm;
			content.colors = theme;
			content.owner = haptics;
			content.onMemoryClick = onOpenMemory;
			content.onCloseClick = onDismiss;
			content.onCameraClick = onCamera;
			content.onPhotosClick = onPickImages;
			content.onFilesClick = onPickFiles;
			// rememberComposableLambda keeps one lambda instance in the slot table and updates its
			// captured block, so bottomSheet receives the same instance on each pass.
			ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(2074417193, true, content, composer, 54);
			int shifted = dirty >> 3;
			// dirty >> 3 moves visible, onDismiss and backdrop from fields 1..3 into fields 0..2,
			// matching bottomSheet's parameters. 0xc00 fills field 3, so bottomSheet treats
			// sheetContent as settled and doesn't compare it.
			bottomSheet(visible, onDismiss, backdrop, sheetContent, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		// The restart block captures every argument, so the runtime can rerun just this call when
		// state it read changes.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ChatScreenRestart restart = new ChatScreenRestart();
			restart.viewModel = vm;
			restart.visible = visible;
			restart.onDismiss = onDismiss;
			restart.backdrop = backdrop;
			restart.haptics = haptics;
			restart.onCamera = onCamera;
			restart.onPickImages = onPickImages;
			restart.onPickFiles = onPickFiles;
			restart.onOpenMemory = onOpenMemory;
			scope.updateScope(restart);
		}
	}

	/**
	 * Parses one line of a server-sent event stream. Lines without the data: prefix give null. The
	 * trimmed payload [DONE] maps to ChatApi.DONE, while an empty payload or one that isn't a JSON
	 * object gives null. Otherwise the first match wins, in order: an error object, a tool-call
	 * delta, reasoning text, then content text. A chunk with none of these gives null.
	 */
	public static final Object parseStreamLine(String line) {
		if (line.startsWith("data:")) {
			// substring(5) drops the five characters of data:. Worked: 'data:  {"a":1} ' becomes
			// '{"a":1}'.
			String payload = StringsKt.trim((CharSequence) line.substring(5)).toString();
			if (Intrinsics.areEqual(payload, "[DONE]")) {
				return ChatApi.DONE;
			}
			if (payload.length() != 0) {
				Object parsed;
				// A parse failure is wrapped as a Result failure instead of being thrown, and it
				// turns into a null root below, so a malformed line is ignored.
				try {
					parsed = new JSONObject(payload);
				} catch (Throwable e) {
					parsed = ResultKt.createFailure(e);
				}
				JSONObject root = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
				if (root != null) {
					JSONObject errorBlock = root.optJSONObject("error");
					if (errorBlock != null) {
						// Missing fields default to status 500 and a French message meaning model
						// error.
						int status = errorBlock.optInt("status", 500);
						String message = errorBlock.optString("message", "Erreur du mod\u00e8le.");
						message.getClass();
						StreamError error = new StreamError();
						error.status = status;
						error.message = message;
						return error;
					}
					JSONArray choices = root.optJSONArray("choices");
					if (choices != null) {
						// Only the first choice and the first tool call are read; later entries in
						// either array are ignored.
						JSONObject choice = choices.optJSONObject(0);
						if (choice != null) {
							JSONObject delta = choice.optJSONObject("delta");
							if (delta != null) {
								JSONArray toolCalls = delta.optJSONArray("tool_calls");
								if (toolCalls != null) {
									JSONObject first = toolCalls.optJSONObject(0);
									if (first != null) {
										JSONObject function = first.optJSONObject("function");
										int index = first.optInt("index", 0);
										String id = optNonEmpty(first, "id");
										String name = optNonEmpty(function, "name");
										String args = optNonEmpty(function, "arguments");
										// A missing, empty or 'null' arguments value becomes the
										// empty string, while a missing id or name stays null.
										String arguments = args == null ? "" : args;
										ToolCallDelta toolCall = new ToolCallDelta();
										toolCall.index = index;
										toolCall.id = id;
										toolCall.name = name;
										toolCall.arguments = arguments;
										return toolCall;
									}
								}
								// optString gives the empty string for a missing key and the text
								// null for a JSON null, so both checks are needed to treat either
								// as absent.
								String reasoning = delta.optString("reasoning_content");
								reasoning.getClass();
								if (reasoning.length() <= 0 || reasoning.equals("null")) {
									reasoning = null;
								}
								// Reasoning is checked before content, so a delta carrying both
								// reports only the reasoning.
								if (reasoning != null) {
									ReasoningDelta reasoningDelta = new ReasoningDelta();
									reasoningDelta.text = reasoning;
									return reasoningDelta;
								}
								String content = delta.optString("content");
								content.getClass();
								if (content.length() <= 0 || content.equals("null")) {
									content = null;
								}
								if (content != null) {
									ContentDelta contentDelta = new ContentDelta();
									contentDelta.text = content;
									return contentDelta;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Text composable for an AnnotatedString. When no inline-content annotation overlaps the text
	 * and there are no link annotations, it emits one layout node with TextMeasurePolicy and the
	 * modifier built by buildTextLayout. Otherwise it keeps the text in remembered snapshot state
	 * and hands it to linkedText. Either way the layout uses overflow 1, soft wrapping, no line
	 * limit and one minimum line. When the body runs, those fixed values go into the restart
	 * block; a skipped pass forwards the arguments instead.
	 */
	public static final void annotatedText(AnnotatedString text, Modifier modifier, TextStyle style, int overflow,
			boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed,
			int defaults) {
		composer.startRestartGroup(-1343466571);
		int dirty = (composer.changed(text) ? 4 : 2) | changed;
		// defaults bit 2 marks modifier as defaulted: its field is filled as settled, and the
		// empty Modifier replaces it only when the body runs.
		int modifierDefault = defaults & 2;
		Modifier applied;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			applied = modifier;
		} else if ((changed & 0x30) == 0) {
			applied = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			applied = modifier;
		}
		// 0x36db6c00 fills fields 3 to 9 as settled, so only text, modifier and style are ever
		// compared here.
		int dirtyAll = dirty | (composer.changed(style) ? 256 : 128) | 0x36db6c00;
		int resolvedMinLines = 1;
		Map resolvedInlineContent;
		// Skips only when bit 0 is clear and every field's low bit is set; a change in text,
		// modifier or style sets the middle bit of its field instead, and the body runs.
		if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
			if (modifierDefault != 0) {
				applied = Modifier.Companion;
			}
			// Checks minLines 1 against no maximum; the minLines and maxLines arguments play no
			// part in it.
			HeightInLinesModifierKt.validateMinMaxLines(1, Integer.MAX_VALUE);
			// Text inside a selection container isn't handled here: a registrar in scope goes to
			// Errors.throwUnsupported.
			if (composer.consume(SelectionRegistrarKt.getLocalSelectionRegistrar()) != null) {
				Errors.throwUnsupported();
				return;
			}
			composer.startReplaceGroup(1588900273);
			composer.endReplaceGroup();
			int length = text.getText().length();
			List ranges = text.getAnnotations$ui_text();
			boolean hasInlineContent;
			search: {
				// Looks for a StringAnnotation tagged as inline content whose range intersects the
				// whole text; the first such range ends the search.
				if (ranges != null) {
					int count = ranges.size();
					for (int index = 0; index < count; index++) {
						AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(index);
						if (range.getItem() instanceof StringAnnotation
								&& "androidx.compose.foundation.text.inlineContent".equals(range.getTag())
								&& AnnotatedStringKt.intersect(0, length, range.getStart(), range.getEnd())) {
							hasInlineContent = true;
							break search;
						}
					}
				}
				hasInlineContent = false;
			}
			// Link annotations anywhere in the text also route the call to linkedText.
			boolean hasLinks = text.hasLinkAnnotations(0, text.length());
			FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
			if (!hasInlineContent && !hasLinks) {
				composer.startReplaceGroup(1589148149);
				LocalExecutor.prepareText(text, style, fontFamilyResolver, null, composer, 0);
				Modifier layoutModifier = buildTextLayout(applied, text, style, null, 1, true, Integer.MAX_VALUE, fontFamilyResolver,
						null, null, null);
				overflow = 1;
				MeasurePolicy policy = TextMeasurePolicy.INSTANCE;
				// The compound key hash identifies this call's position in the composition and is
				// stored on the node.
				int hash = Long.hashCode(composer.getCompoundKeyHash());
				Modifier nodeModifier = rememberDerived(composer, layoutModifier);
				CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
				// Emits or reuses one layout node: on the first composition createNode builds it,
				// later passes move to the existing node with useNode. The Updaters calls then set
				// its measure policy, composition locals, modifier and key hash before endNode
				// closes it.
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(ComposeUiNode.Companion.getConstructor());
				} else {
					composer.useNode();
				}
				Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
				Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
				Updaters.initialize(composer);
				Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
				Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				overflow = 1;
				composer.startReplaceGroup(1590195670);
				// A text field equal to 4 means text changed, so a new snapshot state holding the
				// new text replaces the remembered one.
				int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
				Object existing = composer.rememberedValue();
				Object empty = Composer.Companion.getEmpty();
				if (textChanged != 0 || existing == empty) {
					existing = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
					composer.updateRememberedValue(existing);
				}
				MutableState state = (MutableState) existing;
				AnnotatedString currentText = (AnnotatedString) state.getValue();
				// The update callback is rebuilt whenever the state object differs from the one
				// seen on the last pass.
				boolean stateDirty = composer.changed(state);
				Object callbackHolder = composer.rememberedValue();
				if (stateDirty || callbackHolder == empty) {
					InlineContentState content = new InlineContentState(2);
					callbackHolder = content;
					content.first = state;
					composer.updateRememberedValue(callbackHolder);
				}
				// Builds linkedText's changed word. Modifier's field moves down to field 0 and
				// style's moves up to field 5, while fields 2, 4 and 6 to 9 are filled as settled.
				// The fields for text and hasInlineContent are left at zero, so linkedText
				// compares them itself.
				linkedText(applied, currentText, hasInlineContent, style, fontFamilyResolver, (Function1) callbackHolder, composer,
						dirtyAll >> 3 & 0x38e | 0x6000 | dirtyAll << 9 & 0x70000 | 0x36d80000, 24960);
				composer.endReplaceGroup();
			}
			// These fixed values are what the restart block replays whenever the body ran.
			resolvedInlineContent = MapsKt.emptyMap();
			softWrap = true;
			maxLines = Integer.MAX_VALUE;
		} else {
			composer.skipToGroupEnd();
			resolvedMinLines = minLines;
			resolvedInlineContent = inlineContent;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			AnnotatedTextRestart restart = new AnnotatedTextRestart();
			restart.text = text;
			restart.modifier = applied;
			restart.style = style;
			restart.overflow = overflow;
			restart.softWrap = softWrap;
			restart.maxLines = maxLines;
			restart.minLines = resolvedMinLines;
			restart.inlineContent = resolvedInlineContent;
			restart.changed = changed;
			restart.defaults = defaults;
			scope.updateScope(restart);
		}
	}

	/**
	 * Returns the string at key, or null when object is null, the key is missing (optString then
	 * gives the empty string), the value is empty, or it reads null the way a JSON null does.
	 */
	public static final String optNonEmpty(JSONObject object, String key) {
		if (object != null) {
			String value = object.optString(key);
			if (value != null && value.length() > 0 && !value.equals("null")) {
				return value;
			}
		}
		return null;
	}

	/**
	 * defaults flags are 2 for modifier, 0x10 for overflow, 0x20 for softWrap and 0x40 for
	 * maxLines. A defaulted argument's field is filled as settled. The default replaces it only
	 * when the body runs, so a skipped pass keeps what was given.
	 */
	public static final void textLabel(String text, Modifier modifier, TextStyle style, int overflow,
			boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(-1040751001);
		int dirty;
		// (changed & 6) == 0 means the caller left text's field uncertain, so text is compared
		// here; otherwise the caller's bits are kept.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(text) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int modifierDefault = defaults & 2;
		Modifier applied;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			applied = modifier;
		} else if ((changed & 0x30) == 0) {
			applied = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			applied = modifier;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(style) ? 256 : 128;
		}
		// Field 3 takes no argument in this form and is always filled as settled; overflow,
		// softWrap and maxLines use fields 4 to 6, matching defaults bits 4 to 6.
		int dirtyLines = dirty | 0xc00;
		int overflowDefault = defaults & 0x10;
		if (overflowDefault != 0) {
			dirtyLines = dirty | 0x6c00;
		} else if ((changed & 0x6000) == 0) {
			dirtyLines |= composer.changed(overflow) ? 16384 : 8192;
		}
		int softWrapDefault = defaults & 0x20;
		if (softWrapDefault != 0) {
			dirtyLines |= 0x30000;
		} else if ((0x30000 & changed) == 0) {
			dirtyLines |= composer.changed(softWrap) ? 131072 : 65536;
		}
		int maxLinesDefault = defaults & 0x40;
		if (maxLinesDefault != 0) {
			dirtyLines |= 0x180000;
		} else if ((0x180000 & changed) == 0) {
			dirtyLines |= composer.changed(maxLines) ? 1048576 : 524288;
		}
		// Fields 7 to 9 are filled as settled, minLines included, so minLines is never compared.
		int dirtyAll = dirtyLines | 0x36c00000;
		int resolvedMinLines = 1;
		if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
			if (modifierDefault != 0) {
				applied = Modifier.Companion;
			}
			if (overflowDefault != 0) {
				overflow = 1;
			}
			if (softWrapDefault != 0) {
				softWrap = true;
			}
			if (maxLinesDefault != 0) {
				maxLines = Integer.MAX_VALUE;
			}
			// validateMinMaxLines checks minLines 1 against the resolved maxLines; a maxLines
			// below 1 fails the check.
			HeightInLinesModifierKt.validateMinMaxLines(1, maxLines);
			if (composer.consume(SelectionRegistrarKt.getLocalSelectionRegistrar()) != null) {
				Errors.throwUnsupported();
				return;
			}
			composer.startReplaceGroup(357055103);
			composer.endReplaceGroup();
			FontFamily.Resolver fontFamilyResolver = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
			Executor executor = (Executor) composer.consume(LocalExecutor.LOCAL_EXECUTOR);
			// With an executor in scope and a length that shouldPrefetch accepts, a TextTask
			// carrying the layout inputs is submitted to that executor. A rejected submission is
			// ignored and composition carries on.
			if (executor != null && LocalExecutor.shouldPrefetch(text.length())) {
				composer.startReplaceGroup(-1250263182);
				LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
				Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
				try {
					TextTask task = new TextTask();
					task.style = style;
					task.layoutDirection = layoutDirection;
					task.text = text;
					task.density = density;
					task.fontFamilyResolver = fontFamilyResolver;
					task.softWrap = softWrap;
					executor.execute(task);
				} catch (RejectedExecutionException ignored) {
				}
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1248455541);
				composer.endReplaceGroup();
			}
			composer.startReplaceGroup(358076243);
			composer.endReplaceGroup();
			TextParams params = new TextParams();
			params.text = text;
			params.style = style;
			params.fontFamilyResolver = fontFamilyResolver;
			params.overflow = overflow;
			params.softWrap = softWrap;
			params.maxLines = maxLines;
			// minLines is always 1 in the layout element, whatever was passed.
			params.minLines = 1;
			Modifier decorated = applied.then(params);
			MeasurePolicy policy = TextMeasurePolicy.INSTANCE;
			int hash = Long.hashCode(composer.getCompoundKeyHash());
			Modifier nodeModifier = rememberDerived(composer, decorated);
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
			Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
			Updaters.initialize(composer);
			Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
			Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
			// On a skipped pass the caller's minLines goes into the restart block; after the body
			// runs it is 1.
			resolvedMinLines = minLines;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			TextLabelRestart restart = new TextLabelRestart();
			restart.text = text;
			restart.modifier = applied;
			restart.style = style;
			restart.overflow = overflow;
			restart.softWrap = softWrap;
			restart.maxLines = maxLines;
			restart.minLines = resolvedMinLines;
			restart.changed = changed;
			restart.defaults = defaults;
			scope.updateScope(restart);
		}
	}

	/**
	 * Remembers a ViewHolder for the current Android view and recreates it when the view changes.
	 * The holder owns a MutatorMutex, a SnapshotStateObserver whose notifications go through
	 * ViewCallback(0), and ViewCallback(1) and (2) as its dismiss and update actions.
	 * coordinatesProvider is captured only when the holder is created, so a different provider is
	 * picked up only once the view changes. The changed argument is not read.
	 */
	public static final ViewHolder rememberViewHolder(Function0 coordinatesProvider, Composer composer, int changed) {
		View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
		boolean viewChanged = composer.changed(view);
		Object remembered = composer.rememberedValue();
		Object empty = Composer.Companion.getEmpty();
		if (viewChanged || remembered == empty) {
			ViewHolder holder = new ViewHolder();
			remembered = holder;
			holder.view = view;
			holder.parent = null;
			holder.coordinatesProvider = coordinatesProvider;
			holder.state = new MutatorMutex();
			ViewCallback observerExecutor = new ViewCallback(0);
			observerExecutor.first = holder;
			holder.lazyHolder = new SnapshotStateObserver((Function1) observerExecutor);
			ViewCallback dataChangeCallback = new ViewCallback(1);
			dataChangeCallback.first = holder;
			holder.dismissAction = dataChangeCallback;
			ViewCallback positionChangeCallback = new ViewCallback(2);
			positionChangeCallback.first = holder;
			holder.updateAction = positionChangeCallback;
			composer.updateRememberedValue(remembered);
		}
		ViewHolder holder = (ViewHolder) remembered;
		// A second slot holds ViewCallback(3), rebuilt whenever the holder instance changes, and
		// rememberCallback then keys a CallbackHolder on the holder.
		boolean holderChanged = composer.changedInstance(holder);
		Object observerEffect = composer.rememberedValue();
		if (holderChanged || observerEffect == empty) {
			ViewCallback effect = new ViewCallback(3);
			observerEffect = effect;
			effect.first = holder;
			composer.updateRememberedValue(observerEffect);
		}
		rememberCallback(holder, (Function1) observerEffect, composer);
		return holder;
	}

	/**
	 * defaults bit 2 marks contentAlignment as defaulted, and it becomes Alignment.Companion.getTopStart() only when the body
	 * runs.
	 */
	public static final void scopedContent(Modifier modifier, Alignment contentAlignment, ComposableLambda content,
			Composer composer, int changed, int defaults) {
		composer.startRestartGroup(380139498);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		int providerDefault = defaults & 2;
		if (providerDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composer.changed(contentAlignment) ? 32 : 16;
		}
		// Field 2 takes no argument in this form and is filled as settled; content uses field 3.
		int dirtyAll = dirty | 0x180;
		if ((changed & 0xc00) == 0) {
			dirtyAll |= composer.changedInstance(content) ? 2048 : 1024;
		}
		// 0x493 keeps bit 0 and the low bits of fields 0 to 3, and 1170 is 0x492.
		if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
			if (providerDefault != 0) {
				contentAlignment = Alignment.Companion.getTopStart();
			}
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
			// A content field equal to 2048 means content changed; that, or a different box policy
			// from a new alignment, rebuilds the remembered measure block.
			boolean needsUpdate = (dirtyAll & 0x1c00) == 2048 | composer.changed(boxPolicy);
			Object existing = composer.rememberedValue();
			if (needsUpdate || existing == Composer.Companion.getEmpty()) {
				ScopeCallback measureBlock = new ScopeCallback(1);
				existing = measureBlock;
				measureBlock.first = boxPolicy;
				measureBlock.second = content;
				composer.updateRememberedValue(existing);
			}
			// SubcomposeLayout receives only modifier's field from the dirty word.
			SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) existing, composer, dirtyAll & 0xe, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ScopedContentRestart restart = new ScopedContentRestart(0);
			restart.fourth = modifier;
			restart.fifth = contentAlignment;
			restart.second = content;
			restart.first = changed;
			restart.third = defaults;
			scope.updateScope(restart);
		}
	}

	/**
	 * Adds context to element: an empty context returns element itself; otherwise context is
	 * folded onto element, with NodeKey(10) as the combining step.
	 */
	public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
		context.getClass();
		if (context == EmptyCoroutineContext.INSTANCE) {
			return element;
		}
		return (CoroutineContext) context.fold(element, new NodeKey(10));
	}

	/**
	 * Lays out content through Measure.contentLayout under a modifier chosen from holder. An
	 * inactive holder gives the empty Modifier; an active one gives pointer input from
	 * ConditionScope, combined by ProfileParser.gestureModifier with the holder's value holder,
	 * two task scopes and a ParamHolder. Both choices happen inside one replace group.
	 */
	public static final void conditionalContent(ComponentHolder holder, ComposableLambda content, Composer composer,
			int changed) {
		composer.startRestartGroup(1533506138);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(holder) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(content) ? 32 : 16;
		}
		// 0x13 keeps bit 0 and the low bits of both fields, and 18 is 0x12.
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			composer.startReplaceGroup(-885604480);
			Modifier result;
			if (!holder.isActive()) {
				result = Modifier.Companion;
			} else {
				Modifier pointer = ModifierExt.pointerInput(new ConditionScope(holder, null));
				ValueHolder valHolder = holder.valueHolder;
				TaskScope taskScope = new TaskScope(holder, null);
				SecondaryTaskScope secondaryScope = new SecondaryTaskScope(holder, null, 0);
				ParamHolder paramHolder = new ParamHolder(2);
				paramHolder.first = holder;
				result = ProfileParser.gestureModifier(pointer, valHolder, taskScope, secondaryScope, paramHolder);
			}
			// Only content's field, dirty & 0x70, is passed on.
			Measure.contentLayout(result, (Function2) content, composer, dirty & 0x70);
			composer.endReplaceGroup();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ModeLambda lambda = new ModeLambda(0);
			lambda.state = holder;
			lambda.modifier = content;
			lambda.changed = changed;
			scope.updateScope(lambda);
		}
	}

	/**
	 * Converts index with the writer's dataIndex, reads that slot and clears it to the composer's
	 * empty marker. A slot that isn't the expected object by identity is reported through
	 * Logs.runtimeError. The slot is cleared even when the check fails.
	 */
	public static final void verifySlot(SlotWriter writer, int index, Object expected) {
		int absoluteIndex = writer.dataIndex(index);
		Object[] slots = writer.slots;
		Object actual = slots[absoluteIndex];
		slots[absoluteIndex] = Composer.Companion.getEmpty();
		if (expected == actual) {
			return;
		}
		Logs.runtimeError("Slot table is out of sync (expected " + expected + ", got " + actual + ")");
	}

	/**
	 * Collects display density and font scale from the context's resources. When the factory
	 * offers no converter for the scale, a FontScaleImpl holding the scale takes its place, so the
	 * result's converter is never null.
	 */
	public static final DensityFontScale densityOf(Context context) {
		float fontScale = context.getResources().getConfiguration().fontScale;
		float density = context.getResources().getDisplayMetrics().density;
		FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
		if (converter == null) {
			FontScaleImpl linear = new FontScaleImpl();
			converter = linear;
			linear.fontScale = fontScale;
		}
		DensityFontScale info = new DensityFontScale();
		info.density = density;
		info.fontScale = fontScale;
		info.converter = converter;
		return info;
	}

	/**
	 * Hands the result to executor as an ErrorTask(2) that carries callback, code and error; the
	 * callback runs wherever and whenever the executor runs it.
	 */
	public static void postError(Executor executor, DiagnosticsCallback callback, int code,
			PackageManager.NameNotFoundException error) {
		ErrorTask task = new ErrorTask(2);
		task.second = callback;
		task.first = code;
		task.third = error;
		executor.execute(task);
	}

	/**
	 * Stores a new CallbackHolder wrapping callback when dependency changed or the slot is empty.
	 * Otherwise the old holder and its old callback stay, so a new callback takes effect only
	 * after dependency changes.
	 */
	public static final void rememberCallback(Object dependency, Function1 callback, Composer composer) {
		boolean changed = composer.changed(dependency);
		Object existing = composer.rememberedValue();
		if (changed || existing == Composer.Companion.getEmpty()) {
			existing = new CallbackHolder(callback);
			composer.updateRememberedValue(existing);
		}
	}

	/**
	 * Appends a TextLayoutHolder that carries every text parameter, with minLines fixed at 1.
	 * then(Modifier.Companion) adds nothing, because then with the empty Modifier returns the
	 * receiver.
	 */
	public static final Modifier buildTextLayout(Modifier base, AnnotatedString text, TextStyle style,
			Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, FontFamily.Resolver fontFamilyResolver, List placeholders,
			Function1 onPlaceholderLayout, Function1 onShowTranslation) {
		TextLayoutHolder holder = new TextLayoutHolder();
		holder.text = text;
		holder.style = style;
		holder.fontFamilyResolver = fontFamilyResolver;
		holder.onTextLayout = onTextLayout;
		holder.overflow = overflow;
		holder.softWrap = softWrap;
		holder.maxLines = maxLines;
		holder.minLines = 1;
		holder.placeholders = placeholders;
		holder.onPlaceholderLayout = onPlaceholderLayout;
		holder.onShowTranslation = onShowTranslation;
		return base.then(Modifier.Companion).then(holder);
	}

	public static final void rememberCallbackPair(Object first, Object second, Function1 callback, Composer composer) {
		// The non-short-circuit | makes both changed calls run, so both keys' slots are read and
		// updated on every pass.
		boolean changed = composer.changed(first) | composer.changed(second);
		Object existing = composer.rememberedValue();
		if (changed || existing == Composer.Companion.getEmpty()) {
			existing = new CallbackHolder(callback);
			composer.updateRememberedValue(existing);
		}
	}

	/**
	 * Runs block with value under the thread-local elements of context, then restores them in the
	 * finally, even when block throws. block receives a ContinuationWrapper holding completion and
	 * context. A suspended result is returned as it is; the thread context is restored at once,
	 * not when the coroutine resumes.
	 */
	public static final Object withContextCoroutine(CoroutineContext context, Object value, Object extra,
			Function2 block, Continuation completion) {
		// updateThreadContext installs the context's thread-local values and returns what
		// restoreThreadContext needs to undo them.
		Object rollback = ThreadContextKt.updateThreadContext(context, extra);
		Object result;
		try {
			ContinuationWrapper wrapper = new ContinuationWrapper();
			wrapper.completion = completion;
			wrapper.context = context;
			if (block == null) {
				result = StateUtils.invokeUndispatched(block, value, wrapper);
			} else {
				// Checks that block takes two arguments before calling it.
				TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
				result = block.invoke(value, wrapper);
			}
		} finally {
			ThreadContextKt.restoreThreadContext(context, rollback);
		}
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			completion.getClass();
		}
		return result;
	}

	public static final void rememberCallbackArray(Object[] deps, Function1 callback, Composer composer) {
		Object[] snapshot = Arrays.copyOf(deps, deps.length);
		// The key count is compared along with each key, so adding or removing a key also counts
		// as a change; keys are compared in order.
		boolean dirty = composer.changed(snapshot.length);
		for (Object dep : snapshot) {
			dirty |= composer.changed(dep);
		}
		Object existing = composer.rememberedValue();
		if (!dirty && existing != Composer.Companion.getEmpty()) {
			return;
		}
		composer.updateRememberedValue(new CallbackHolder(callback));
	}

	/**
	 * Installs the app's baseline profile. Unless forceInstall is set, it skips when the marker
	 * file holds the current lastUpdateTime. It then makes sure the system's current-profile file
	 * for the package exists and is writable, reads and checks dexopt/baseline.prof, merges
	 * dexopt/baseline.profm when present, and transcodes the result into magic, version and body.
	 * The bytes are written under a file lock. Each failure reports a ProfileInstaller result code
	 * and nothing is written; success updates the marker.
	 */
	public static void installProfile(Context context, Executor executor, DiagnosticsCallback callback,
			boolean forceInstall) {
		try {
			Context appContext = context.getApplicationContext();
			String packageName = appContext.getPackageName();
			ApplicationInfo appInfo = appContext.getApplicationInfo();
			AssetManager assets = appContext.getAssets();
			String apkName = new File(appInfo.sourceDir).getName();
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo;
			// Without package info there is no update time to compare, so the failure is reported
			// as an I/O result and the method ends, recording false.
			try {
				packageInfo = packageManager.getPackageInfo(packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				callback.onResultReceived(ProfileInstaller.RESULT_IO_EXCEPTION, e);
				ProfileInstallerResult.write(context, false);
				return;
			}
			File filesDir = context.getFilesDir();
			// forceInstall skips the marker check entirely and always goes on to install.
			if (!forceInstall) {
				File markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
				boolean alreadyInstalled = false;
				if (markerFile.exists()) {
					try (DataInputStream in = new DataInputStream(new FileInputStream(markerFile))) {
						// A marker that can't be read counts as not installed.
						alreadyInstalled = in.readLong() == packageInfo.lastUpdateTime;
					} catch (IOException e) {
						alreadyInstalled = false;
					}
					// RESULT_ALREADY_INSTALLED is reported before the skip below records false.
					if (alreadyInstalled) {
						callback.onResultReceived(ProfileInstaller.RESULT_ALREADY_INSTALLED, null);
					}
				}
				if (alreadyInstalled) {
					Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
					ProfileInstallerResult.write(context, false);
					return;
				}
			}
			Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
			byte[] magic = ProfileParser.PROFILE_MAGIC;
			File profileOut = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
			ProfileState state = new ProfileState();
			// deviceSupported becomes true only once the output file exists and is writable; the
			// transcode and write steps check it.
			state.deviceSupported = false;
			state.executor = executor;
			state.callback = callback;
			state.apkName = apkName;
			state.outputFile = profileOut;
			byte[] version = ProfileParser.PROFILE_VERSION;
			boolean written;
			install: {
				// An existing file that can't be written, or a failure to create a new one,
				// reports RESULT_NOT_WRITABLE and ends with written false.
				if (profileOut.exists()) {
					if (!profileOut.canWrite()) {
						state.report(ProfileInstaller.RESULT_NOT_WRITABLE, null);
						written = false;
						break install;
					}
				} else {
					try {
						if (!profileOut.createNewFile()) {
							state.report(ProfileInstaller.RESULT_NOT_WRITABLE, null);
							written = false;
							break install;
						}
					} catch (IOException e) {
						state.report(ProfileInstaller.RESULT_NOT_WRITABLE, null);
						written = false;
						break install;
					}
				}
				state.deviceSupported = true;
				FileInputStream stream;
				try {
					// A missing asset or an I/O error is reported and leaves stream null; no
					// profile is then set, and nothing is written.
					stream = state.openAsset(assets, "dexopt/baseline.prof");
				} catch (FileNotFoundException e) {
					callback.onResultReceived(ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND, e);
					stream = null;
				} catch (IOException e) {
					callback.onResultReceived(ProfileInstaller.RESULT_IO_EXCEPTION, e);
					stream = null;
				}
				if (stream != null) {
					DexProfileEntry[] profile = null;
					try {
						// The first four bytes must equal PROFILE_MAGIC; the next four are the
						// file's version, passed to readProfile with the apk name.
						if (!Arrays.equals(magic, LayoutUtils.readBytes(stream, 4))) {
							throw new IllegalStateException("Invalid magic");
						}
						profile = ProfileParser.readProfile(stream, LayoutUtils.readBytes(stream, 4), state.apkName);
					} catch (IOException e) {
						callback.onResultReceived(ProfileInstaller.RESULT_IO_EXCEPTION, e);
					} catch (IllegalStateException e) {
						callback.onResultReceived(ProfileInstaller.RESULT_PARSE_EXCEPTION, e);
					} finally {
						// The stream is closed on every path; a close failure is reported but
						// doesn't discard a profile that was already parsed.
						try {
							stream.close();
						} catch (IOException e) {
							callback.onResultReceived(ProfileInstaller.RESULT_IO_EXCEPTION, e);
						}
					}
					state.profile = profile;
				}
				DexProfileEntry[] baseProfile = state.profile;
				if (baseProfile != null) {
					// Metadata is read only when a base profile was parsed. A missing metadata
					// file or an I/O error is reported but keeps the base profile; only a parse
					// error discards it.
					try (FileInputStream metadata = state.openAsset(assets, "dexopt/baseline.profm")) {
						if (metadata != null) {
							if (!Arrays.equals(ProfileParser.METADATA_MAGIC, LayoutUtils.readBytes(metadata, 4))) {
								throw new IllegalStateException("Invalid magic");
							}
							// readMetadata receives the file's version, the desired version and
							// the base profile, and its result replaces the profile.
							state.profile = ProfileParser.readMetadata(metadata, LayoutUtils.readBytes(metadata, 4), version,
									baseProfile);
						}
					} catch (FileNotFoundException e) {
						callback.onResultReceived(ProfileInstaller.RESULT_META_FILE_REQUIRED_BUT_NOT_FOUND, e);
					} catch (IOException e) {
						callback.onResultReceived(ProfileInstaller.RESULT_IO_EXCEPTION, e);
					} catch (IllegalStateException e) {
						state.profile = null;
						callback.onResultReceived(ProfileInstaller.RESULT_PARSE_EXCEPTION, e);
					}
				}
				DiagnosticsCallback reporter = state.callback;
				DexProfileEntry[] merged = state.profile;
				if (merged != null) {
					if (!state.deviceSupported) {
						Errors.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
						return;
					}
					// The output is PROFILE_MAGIC, then PROFILE_VERSION, then the body
					// writeProfile produces for that version. When writeProfile returns false, the
					// format is reported as unsupported and no bytes are kept.
					try (ByteArrayOutputStream profileBytes = new ByteArrayOutputStream()) {
						profileBytes.write(magic);
						profileBytes.write(version);
						if (!ProfileParser.writeProfile(profileBytes, version, merged)) {
							reporter.onResultReceived(ProfileInstaller.RESULT_DESIRED_FORMAT_UNSUPPORTED, null);
							state.profile = null;
						} else {
							state.transcoded = profileBytes.toByteArray();
						}
					} catch (IOException e) {
						reporter.onResultReceived(ProfileInstaller.RESULT_IO_EXCEPTION, e);
					} catch (IllegalStateException e) {
						reporter.onResultReceived(ProfileInstaller.RESULT_PARSE_EXCEPTION, e);
					}
					// The parsed profile is dropped once transcoding has been tried, whether or
					// not it worked.
					state.profile = null;
				}
				byte[] data = state.transcoded;
				if (data == null) {
					written = false;
				} else {
					if (!state.deviceSupported) {
						Errors.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
						return;
					}
					try {
						// tryLock gives null when another process holds a lock, and the write then
						// ends as an I/O error. The resources close in reverse order, so the lock
						// is released before the channel and the streams.
						try (InputStream input = new ByteArrayInputStream(data);
								FileOutputStream output = new FileOutputStream(state.outputFile);
								FileChannel channel = output.getChannel();
								FileLock lock = channel.tryLock()) {
							if (lock == null || !lock.isValid()) {
								throw new IOException("Unable to acquire a lock on the underlying file channel.");
							}
							// Copies in 512-byte chunks until read returns -1 at the end of the
							// bytes.
							byte[] buffer = new byte[512];
							while (true) {
								int read = input.read(buffer);
								if (read <= 0) {
									break;
								}
								output.write(buffer, 0, read);
							}
							state.report(ProfileInstaller.RESULT_INSTALL_SUCCESS, null);
						}
						// written becomes true only after the try-with-resources closes without
						// error.
						written = true;
					} catch (FileNotFoundException e) {
						state.report(ProfileInstaller.RESULT_BASELINE_PROFILE_NOT_FOUND, e);
						written = false;
					} catch (IOException e) {
						state.report(ProfileInstaller.RESULT_IO_EXCEPTION, e);
						written = false;
					} finally {
						// The transcoded bytes and the profile are released on every path.
						state.transcoded = null;
						state.profile = null;
					}
				}
				if (written) {
					writeLastUpdateTime(packageInfo, filesDir);
				}
			}
			// Records true only for a forced install that wrote the profile; each other outcome,
			// the early returns included, records false.
			ProfileInstallerResult.write(context, written && forceInstall);
		} catch (Throwable undeclared) {
			// rethrow throws the original Throwable unchanged, checked ones included, without
			// wrapping it.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Header area: a remembered coroutine scope, the density and every argument go into a
	 * HeaderState, which becomes the content lambda of a full-size scopedContent. scopedContent
	 * gets changed 3078, or 0xc06, which fills modifier's and content's fields as settled, so it
	 * compares neither.
	 */
	public static final void chatHeader(ChatViewModel vm, DrawerState drawer, BackdropState backdrop, ActionHost haptics,
			Function0 onOpenSettings, Composer composer, int changed) {
		vm.getClass();
		haptics.getClass();
		onOpenSettings.getClass();
		composer.startRestartGroup(905581679);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changedInstance(drawer) ? 32 : 16)
				| (composer.changed(backdrop) ? 256 : 128)
				| (composer.changedInstance(haptics) ? 2048 : 1024)
				| (composer.changedInstance(onOpenSettings) ? 16384 : 8192);
		// 0x2493 keeps bit 0 and the low bits of fields 0 to 4, and 9362 is 0x2492.
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			composer.consume(ThemeDefaults.defaultColors);
			Object scopeHolder = composer.rememberedValue();
			// Remembered with no key, so the same scope survives every recomposition of this call.
			if (scopeHolder == Composer.Companion.getEmpty()) {
				scopeHolder = createCoroutineScope(composer);
				composer.updateRememberedValue(scopeHolder);
			}
			CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
			Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
			Modifier fill = ModifierExt.FILL_MAX_SIZE;
			HeaderState headerState = new HeaderState();
			headerState.density = density;
			headerState.scope = coroutineScope;
			headerState.state = drawer;
			headerState.backdrop = backdrop;
			headerState.viewModel = vm;
			headerState.haptics = haptics;
			headerState.onOpenSettings = onOpenSettings;
			// defaults 6 includes bit 2, so scopedContent replaces the null contentAlignment with
			// TOP_START.
			scopedContent(fill, null, ComposableLambdaKt.rememberComposableLambda(-77983035, true, headerState, composer, 54), composer, 3078, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			PanelRestart restart = new PanelRestart(0);
			restart.first = vm;
			restart.fourth = drawer;
			restart.fifth = backdrop;
			restart.second = haptics;
			restart.third = onOpenSettings;
			scope.updateScope(restart);
		}
	}

	/**
	 * Drawer panel holding a new-chat button, a row that opens settings, a search field over the
	 * conversation history, the filtered conversation list, an optional credits card and a row of
	 * two confirm-twice buttons for clearing conversations and logging out. Three states are
	 * remembered with no key: the query text and the armed flags of the two buttons. Each callback
	 * is remembered and rebuilt from the dirty bits of the arguments it captures.
	 */
	public static final void settingsPanel(ChatViewModel vm, BackdropState backdrop, ActionHost haptics,
			Function0 onOpenSettings, Function0 onClose, Composer composer, int changed) {
		Shape rectangle = RectangleShapeKt.getRectangleShape();
		Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
		Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
		Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
		Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
		Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
		Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
		composer.startRestartGroup(-1787142620);
		// Field 0 takes no argument in this form and comes only from changed; vm starts at field
		// 1.
		int partialDirty = changed
				| (composer.changedInstance(vm) ? 32 : 16)
				| (composer.changed(backdrop) ? 256 : 128)
				| (composer.changedInstance(haptics) ? 2048 : 1024);
		int dirty = partialDirty
				| (composer.changedInstance(onOpenSettings) ? 16384 : 8192)
				| (composer.changedInstance(onClose) ? 131072 : 65536);
		// 0x12493 keeps bit 0 and the low bits of fields 0 to 5, and 74898 is 0x12492.
		if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			// Each rememberedValue call reads the next slot, so these three reads must keep this
			// order on every pass.
			Object searchQuery = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (searchQuery == empty) {
				searchQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(searchQuery);
			}
			MutableState query = (MutableState) searchQuery;
			Object confirmDelete = composer.rememberedValue();
			if (confirmDelete == empty) {
				confirmDelete = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(confirmDelete);
			}
			MutableState deleteArmed = (MutableState) confirmDelete;
			Object confirmLogout = composer.rememberedValue();
			if (confirmLogout == empty) {
				confirmLogout = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(confirmLogout);
			}
			MutableState logoutArmed = (MutableState) confirmLogout;
			int hapticsBits = dirty & 0x1c00;
			// A field equal to 2048 means haptics is reported as different. The dirty word already
			// compared it: comparing again would read a slot the first composition never wrote. A
			// change in haptics, vm or onClose rebuilds the newChat callback.
			int staleOnHaptics = hapticsBits != 2048 ? 0 : 1;
			int vmBits = dirty & 0x70;
			int staleOnVm = staleOnHaptics | (vmBits != 32 ? 0 : 1);
			int closeBits = dirty & 0x70000;
			int staleOnClose = staleOnVm | (closeBits == 131072 ? 1 : 0);
			Object newChatAction = composer.rememberedValue();
			if (staleOnClose != 0 || newChatAction == empty) {
				SettingsCallback newChat = new SettingsCallback(13);
				newChatAction = newChat;
				newChat.haptics = haptics;
				newChat.viewModel = vm;
				newChat.closeDrawer = onClose;
				composer.updateRememberedValue(newChatAction);
			}
			Function0 onNewChat = (Function0) newChatAction;
			Modifier emptyModifier = Modifier.Companion;
			Modifier newChatButtonModifier = ModifierExt.fillMaxWidth(emptyModifier, 1.0F);
			long surfaceColor = ThemeDefaults.inactiveColor(theme);
			long navColor = theme.textSecondary;
			long dangerColor = theme.error;
			long accentColor = theme.accent;
			long primaryColor = theme.primary;
			// The new-chat button's background is the inactive colour at 92% alpha.
			long buttonColor = ColorUtils.withAlpha(surfaceColor, 0.92F);
			SettingsInner newChatLabel = new SettingsInner(4);
			newChatLabel.first = theme;
			// dirty >> 3 & 0x70 moves backdrop's field from field 2 down to the button's field 1.
			ButtonFactory.button(onNewChat, backdrop, newChatButtonModifier, false, 0L, buttonColor,
					(Function3) ComposableLambdaKt.rememberComposableLambda(1150652091, true, newChatLabel, composer, 54), composer,
					dirty >> 3 & 0x70 | 0x180180, 24);
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 12.0F), composer, 0);
			Modifier titleBase = ModifierExt.clip(ModifierExt.fillMaxWidth(emptyModifier, 1.0F), Shapes.rounded(16.0F));
			// The open-settings callback is rebuilt when onOpenSettings changed, its field equal
			// to 16384, or when haptics changed.
			int staleOnOpen = ((dirty & 0xe000) == 16384 ? 1 : 0) | (hapticsBits != 2048 ? 0 : 1);
			Object openSettingsAction = composer.rememberedValue();
			if (staleOnOpen != 0 || openSettingsAction == empty) {
				HomeCallback callback = new HomeCallback(4);
				openSettingsAction = callback;
				callback.first = haptics;
				callback.second = onOpenSettings;
				composer.updateRememberedValue(openSettingsAction);
			}
			// The row is clip-shaped to 16 rounded corners, clickable with a French accessibility
			// label meaning open settings, and padded 6 by 12.
			Modifier titleRowModifier = ModifierExt.paddingSymmetric(
					ModifierExt.clickable(titleBase, false, "Ouvrir les param\u00e8tres", (Function0) openSettingsAction, 13), 6.0F, 12.0F);
			MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
			int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
			Modifier titleNodeModifier = rememberDerived(composer, titleRowModifier);
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, titleRowPolicy);
			Updaters.set(setLocals, composer, titleLocals);
			Updaters.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, titleNodeModifier);
			ThemeDefaults.drawIcon(AppIcons.SETTINGS, theme.textPrimary, 20.0F, null, composer, 384, 8);
			Modifier titleTextModifier = ModifierExt.paddingSides(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14)
					.then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
			TextStyle bodyStyle = TextStyles.captionStyle;
			// changed 6 fills text's field as settled, since the literal never changes. defaults
			// 1016 sets bits 3 to 9, so overflow, softWrap and maxLines take their defaults while
			// the given modifier is used.
			textLabel("Param\u00e8tres", titleTextModifier,
					TextStyleOps.copyStyle(bodyStyle, theme.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1016);
			ImageVector closeIcon = AppIcons.CLOSE;
			long closeTint = theme.textSecondary;
			Object rotation = composer.rememberedValue();
			if (rotation == empty) {
				// Remembered with no key, so one DeletePanelHolder(3) block serves as the close
				// icon's graphics layer on every pass.
				rotation = new DeletePanelHolder(3);
				composer.updateRememberedValue(rotation);
			}
			ThemeDefaults.drawIcon(closeIcon, closeTint, 18.0F, GraphicsLayerModifierKt.graphicsLayer(emptyModifier, (Function1) rotation),
					composer, 3456, 0);
			composer.endNode();
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 10.0F), composer, 0);
			Modifier searchRowModifier = ModifierExt.paddingSymmetric(
					ModifierExt.background(ModifierExt.clip(ModifierExt.fillMaxWidth(emptyModifier, 1.0F), RoundedCornerShapeKt.getCircleShape()),
							ColorUtils.withAlpha(primaryColor, 0.08F), rectangle), 14.0F, 11.0F);
			MeasurePolicy searchRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
			int searchKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap searchLocals = composer.getCurrentCompositionLocalMap();
			Modifier searchNodeModifier = rememberDerived(composer, searchRowModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, searchRowPolicy);
			Updaters.set(setLocals, composer, searchLocals);
			Updaters.setCompositeKeyHash(searchKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, searchNodeModifier);
			ThemeDefaults.drawIcon(AppIcons.SEARCH, theme.textSecondary, 18.0F, null, composer, 384, 8);
			Modifier fieldBoxModifier = ModifierExt.paddingSides(emptyModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14)
					.then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
			MeasurePolicy fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int fieldBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap fieldBoxLocals = composer.getCurrentCompositionLocalMap();
			Modifier fieldBoxNodeModifier = rememberDerived(composer, fieldBoxModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, fieldBoxPolicy);
			Updaters.set(setLocals, composer, fieldBoxLocals);
			Updaters.setCompositeKeyHash(fieldBoxKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, fieldBoxNodeModifier);
			// The Rechercher placeholder shows only while the query is empty. Each branch has its
			// own group key, so the placeholder's slots are inserted or removed together. defaults
			// 1018 also sets bit 1, so the null modifier becomes the empty Modifier.
			if (((String) query.getValue()).length() == 0) {
				composer.startReplaceGroup(-922329981);
				textLabel("Rechercher", null, TextStyleOps.copyStyle(bodyStyle, theme.textSecondary, 0L, 0L, 16777214), 0,
						false, 0, 0, composer, 6, 1018);
			} else {
				composer.startReplaceGroup(1472603167);
			}
			composer.endReplaceGroup();
			String queryText = (String) query.getValue();
			Modifier fieldModifier = ModifierExt.fillMaxWidth(emptyModifier, 1.0F);
			TextStyle fieldStyle = TextStyleOps.copyStyle(bodyStyle, theme.textPrimary, 0L, 0L, 16777214);
			Object onQueryChange = composer.rememberedValue();
			if (onQueryChange == empty) {
				// InlineContentState(8) over query serves as the field's change callback; it is
				// remembered once, because query itself is remembered once.
				InlineContentState queryUpdate = new InlineContentState(8);
				onQueryChange = queryUpdate;
				queryUpdate.first = query;
				composer.updateRememberedValue(onQueryChange);
			}
			TextFields.basicTextField(queryText, (Function1) onQueryChange, fieldModifier, fieldStyle, accentColor,
					composer, 0);
			// The first endNode closes the field box, the second the search row.
			composer.endNode();
			composer.endNode();
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 8.0F), composer, 0);
			SnapshotStateList history = vm.history;
			ArrayList filtered = new ArrayList<>();
			ListIterator historyIterator = history.listIterator();
			// Keeps a conversation when the query is blank, when its title contains the query
			// ignoring case, or when any message's content does. Worked: the query paris keeps an
			// item titled Trip when one of its messages reads Paris in May.
			conversations: while (true) {
				if (!historyIterator.hasNext()) {
					break;
				}
				Object element = historyIterator.next();
				HistoryItem item = (HistoryItem) element;
				if (!StringsKt.isBlank((String) query.getValue())
						&& !StringsKt.contains(item.title, (String) query.getValue(), true)) {
					List messages = item.messages;
					// A conversation with no matching title and an empty message list is dropped.
					if (messages != null && messages.isEmpty()) {
						continue;
					}
					Iterator messageIterator = messages.iterator();
					do {
						if (!messageIterator.hasNext()) {
							// Running out of messages without a match moves on to the next
							// conversation without adding this one.
							continue conversations;
						}
					} while (!StringsKt.contains(((ChatMessage) messageIterator.next()).content, (String) query.getValue(), true));
				}
				filtered.add(element);
			}
			Modifier listModifier = ModifierExt.fillMaxWidth(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
			Arrangement.HorizontalOrVertical listArrangement = Shapes.spacedBy(2.0F);
			// filtered is a new list on each pass, so changedInstance reports it as changed and
			// the list block is rebuilt whenever the body runs.
			boolean listStale = composer.changedInstance(filtered) | composer.changed(theme)
					| (vmBits == 32) | (hapticsBits == 2048)
					| closeBits == 131072;
			Object listContentBlock = composer.rememberedValue();
			if (listStale || listContentBlock == empty) {
				ConversationListContent listContent = new ConversationListContent(1);
				listContentBlock = listContent;
				listContent.first = filtered;
				listContent.second = theme;
				listContent.third = query;
				listContent.fourth = vm;
				listContent.fifth = haptics;
				listContent.sixth = onClose;
				composer.updateRememberedValue(listContentBlock);
			}
			GeometryUtils.lazyColumn(listModifier, listArrangement, (Function1) listContentBlock,
					composer, 0);
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 8.0F), composer, 0);
			// Credits come from the view model's state; while they are null, an empty group stands
			// in for the card.
			UserCredits credits = (UserCredits) vm.credits.getValue();
			if (credits == null) {
				composer.startReplaceGroup(-348417695);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-348417694);
				Modifier creditsCardModifier = ModifierExt.padding(
						ModifierExt.background(ModifierExt.clip(ModifierExt.fillMaxWidth(emptyModifier, 1.0F), Shapes.rounded(20.0F)),
								ColorUtils.withAlpha(primaryColor, 0.08F), rectangle), 14.0F);
				MeasurePolicy creditsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
				int creditsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
				CompositionLocalMap creditsLocals = composer.getCurrentCompositionLocalMap();
				Modifier creditsNodeModifier = rememberDerived(composer, creditsCardModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				Updaters.set(setMeasurePolicy, composer, creditsPolicy);
				Updaters.set(setLocals, composer, creditsLocals);
				Updaters.setCompositeKeyHash(creditsKeyHash, composer, setKeyHash, composer);
				Updaters.set(setModifier, composer, creditsNodeModifier);
				MeasurePolicy valueRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
				int valueRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
				CompositionLocalMap valueRowLocals = composer.getCurrentCompositionLocalMap();
				Modifier valueRowNodeModifier = rememberDerived(composer, emptyModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				Updaters.set(setMeasurePolicy, composer, valueRowPolicy);
				Updaters.set(setLocals, composer, valueRowLocals);
				Updaters.setCompositeKeyHash(valueRowKeyHash, composer, setKeyHash, composer);
				Updaters.set(setModifier, composer, valueRowNodeModifier);
				// Unlimited credits show a fixed label; otherwise the balance is formatted with
				// French conventions, two decimals and a euro sign. Worked: a balance of 12.5
				// gives Crédits : 12,50 €.
				textLabel(credits.unlimited ? "Cr\u00e9dits illimit\u00e9s"
						: "Cr\u00e9dits : ".concat(String.format(Locale.FRANCE, "%.2f \u20ac",
								Arrays.copyOf(new Object[]{Double.valueOf(credits.balance)}, 1))),
						RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), TextStyleOps.copyStyle(TextStyles.subtitleStyle, theme.textPrimary, 0L, 0L, 16777214),
						0, false, 0, 0, composer, 0, 1016);
				String plan = credits.plan;
				if (plan == null) {
					composer.startReplaceGroup(-1487721197);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(-1487721196);
					// Upper-cases the plan's first character with Locale.ROOT. Worked: pro becomes
					// Pro, and an empty plan stays empty but still gets its badge.
					if (plan.length() > 0) {
						String firstChar = String.valueOf(plan.charAt(0));
						firstChar.getClass();
						String capitalized = firstChar.toUpperCase(Locale.ROOT);
						capitalized.getClass();
						plan = capitalized + plan.substring(1);
					}
					textLabel(plan, ModifierExt.paddingSymmetric(
							ModifierExt.background(ModifierExt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape()),
									ColorUtils.withAlpha(accentColor, 0.25F), rectangle), 10.0F, 4.0F),
							TextStyleOps.copyStyle(TextStyles.labelStyle, theme.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0,
							composer, 0, 1016);
					composer.endReplaceGroup();
				}
				composer.endNode();
				composer.endNode();
				composer.endReplaceGroup();
			}
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 6.0F), composer, 0);
			Modifier controlsModifier = ModifierExt.fillMaxWidth(emptyModifier, 1.0F);
			// SpaceBetween puts the two buttons at opposite ends of the row.
			MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
			int controlsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
			Modifier controlsNodeModifier = rememberDerived(composer, controlsModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, controlsPolicy);
			Updaters.set(setLocals, composer, controlsLocals);
			Updaters.setCompositeKeyHash(controlsKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, controlsNodeModifier);
			// While deleteArmed is true, the label and colour switch to the confirmation form. The logout
			// button below follows logoutArmed the same way.
			String deleteLabel = ((Boolean) deleteArmed.getValue()).booleanValue() ? "Confirmer l\u2019effacement"
					: "Effacer les conversations";
			long deleteColor = ((Boolean) deleteArmed.getValue()).booleanValue() ? dangerColor : navColor;
			// The clear-conversations callback captures haptics, vm and deleteArmed, and is
			// rebuilt when haptics or vm changed.
			int deleteHapticsStale = hapticsBits != 2048 ? 0 : 1;
			int deleteStale = (vmBits != 32 ? 0 : 1) | deleteHapticsStale;
			Object onDeleteClick = composer.rememberedValue();
			if (deleteStale != 0 || onDeleteClick == empty) {
				DeleteConversationsAction deleteAction = new DeleteConversationsAction(2);
				onDeleteClick = deleteAction;
				deleteAction.first = haptics;
				deleteAction.second = vm;
				deleteAction.third = deleteArmed;
				composer.updateRememberedValue(onDeleteClick);
			}
			destructiveButton(deleteLabel, deleteColor, (Function0) onDeleteClick, composer, 0);
			String logoutLabel = ((Boolean) logoutArmed.getValue()).booleanValue() ? "Confirmer" : "Se d\u00e9connecter";
			long logoutColor = ((Boolean) logoutArmed.getValue()).booleanValue() ? dangerColor : navColor;
			// The logout callback captures only vm and logoutArmed, so only vm's field rebuilds
			// it.
			int logoutStale = vmBits != 32 ? 0 : 1;
			Object onLogoutClick = composer.rememberedValue();
			if (logoutStale != 0 || onLogoutClick == empty) {
				PairCallback logoutAction = new PairCallback(23);
				onLogoutClick = logoutAction;
				logoutAction.first = vm;
				logoutAction.second = logoutArmed;
				composer.updateRememberedValue(onLogoutClick);
			}
			destructiveButton(logoutLabel, logoutColor, (Function0) onLogoutClick, composer, 0);
			composer.endNode();
			// ConfirmResetEffect is created once and holds both flags; launchEffectPair relaunches
			// it whenever either flag's value changes.
			Boolean deleteArmedValue = (Boolean) deleteArmed.getValue();
			Boolean logoutArmedValue = (Boolean) logoutArmed.getValue();
			Object resetEffect = composer.rememberedValue();
			if (resetEffect == empty) {
				resetEffect = new ConfirmResetEffect(deleteArmed, logoutArmed, null, 26);
				composer.updateRememberedValue(resetEffect);
			}
			launchEffectPair(deleteArmedValue, logoutArmedValue, (Function2) resetEffect, composer);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			PanelRestart restart = new PanelRestart(1);
			restart.first = vm;
			restart.fourth = backdrop;
			restart.second = haptics;
			restart.third = onOpenSettings;
			restart.fifth = onClose;
			scope.updateScope(restart);
		}
	}

	/**
	 * Works like LaunchedEffect with one key: whenever keyParam changes, a new LaunchedEffectImpl
	 * for effectBlock is remembered. The runtime's remember handling of that object starts it and
	 * cancels the one it replaces. effectBlock is captured only at that moment.
	 */
	public static final void launchEffect(Function2 effectBlock, Composer composer, Object keyParam) {
		CoroutineContext ctx = composer.getApplyCoroutineContext();
		boolean keyChanged = composer.changed(keyParam);
		Object launchHolder = composer.rememberedValue();
		if (keyChanged || launchHolder == Composer.Companion.getEmpty()) {
			launchHolder = new LaunchedEffectImpl(ctx, effectBlock);
			composer.updateRememberedValue(launchHolder);
		}
	}

	public static final void launchEffectPair(Object firstKey, Object secondKey, Function2 effectBlock, Composer composer) {
		CoroutineContext ctx = composer.getApplyCoroutineContext();
		// The non-short-circuit | makes both keys' slots update on every pass.
		boolean keysChanged = composer.changed(firstKey) | composer.changed(secondKey);
		Object launchHolder = composer.rememberedValue();
		if (keysChanged || launchHolder == Composer.Companion.getEmpty()) {
			launchHolder = new LaunchedEffectImpl(ctx, effectBlock);
			composer.updateRememberedValue(launchHolder);
		}
	}

	/**
	 * Text composable for strings with links or inline content. With links, it remembers a
	 * ParagraphHolder keyed on text, which holds snapshot state for the latest layout result, the
	 * rebuilt annotated string and a history list; the text shown then comes from a remembered
	 * provider. With inline content, a snapshot state collects placeholder positions. It emits one
	 * layout node whose measure policy depends on hasInlineContent, then renders the holder's link
	 * children and any inline composables inside it.
	 */
	public static final void linkedText(Modifier modifier, AnnotatedString text, boolean hasInlineContent,
			TextStyle style, FontFamily.Resolver fontFamilyResolver, Function1 onShowTranslation, Composer composer, int changed,
			int defaults) {
		composer.startRestartGroup(-2118572703);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(text) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			// This field and the later fixed-value fields compare constants, such as null, the
			// shared emptyMap and literal numbers, so after the first pass they report unchanged.
			dirty |= composer.changedInstance(null) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(hasInlineContent) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(MapsKt.emptyMap()) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changed(style) ? 131072 : 65536;
		}
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changed(1) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= composer.changed(true) ? 8388608 : 4194304;
		}
		if ((changed & 0x6000000) == 0) {
			dirty |= composer.changed(Integer.MAX_VALUE) ? 67108864 : 33554432;
		}
		if ((changed & 0x30000000) == 0) {
			dirty |= composer.changed(1) ? 536870912 : 268435456;
		}
		int secondDirty;
		// A second dirty word covers the remaining fields, starting with the font family resolver.
		if ((defaults & 6) == 0) {
			secondDirty = defaults | (composer.changedInstance(fontFamilyResolver) ? 4 : 2);
		} else {
			secondDirty = defaults;
		}
		if ((defaults & 0x30) == 0) {
			secondDirty |= composer.changedInstance(null) ? 32 : 16;
		}
		if ((defaults & 0x180) == 0) {
			secondDirty |= composer.changedInstance(null) ? 256 : 128;
		}
		if ((defaults & 0xc00) == 0) {
			secondDirty |= composer.changedInstance(onShowTranslation) ? 2048 : 1024;
		}
		int processedDirty = (defaults & 0x6000) == 0
				? secondDirty | (((0x8000 & defaults) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 16384 : 8192)
				: secondDirty;
		// The body runs when bit 0 is set or any field of either word has its low bit clear;
		// 306783378 is 0x12492492 and 9362 is 0x2492.
		if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (processedDirty & 0x2493) != 9362, dirty & 1)) {
			boolean hasUrls = text.hasLinkAnnotations(0, text.length());
			Object empty = Composer.Companion.getEmpty();
			ParagraphHolder linkScope;
			if (hasUrls) {
				composer.startReplaceGroup(145641571);
				// A text field equal to 32 means text changed, so the holder is rebuilt for the
				// new text.
				int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
				Object rememberedScope = composer.rememberedValue();
				if (textChanged != 0 || rememberedScope == empty) {
					ParagraphHolder holder = new ParagraphHolder();
					rememberedScope = holder;
					holder.layout = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
					// Each paragraph range goes through ParagraphCache(5), and the annotations it
					// returns replace the source's ranges, in order, before build() produces the
					// holder's annotated string.
					ParagraphCache cache = new ParagraphCache(5);
					ParagraphSource source = new ParagraphSource(text);
					ArrayList ranges = source.ranges;
					ArrayList grouped = new ArrayList<>(ranges.size());
					int rangeCount = ranges.size();
					for (int index = 0; index < rangeCount; index++) {
						List paragraph = (List) cache.apply(((ParagraphEntry) ranges.get(index)).toAnnotation(Integer.MIN_VALUE));
						ArrayList converted = new ArrayList<>(paragraph.size());
						int count = paragraph.size();
						for (int entry = 0; entry < count; entry++) {
							AnnotatedString.Range annotation = (AnnotatedString.Range) paragraph.get(entry);
							converted.add(new ParagraphEntry(annotation.getItem(), annotation.getStart(), annotation.getEnd(), annotation.getTag()));
						}
						CollectionsKt.addAll(grouped, converted);
					}
					ranges.clear();
					ranges.addAll(grouped);
					holder.annotated = source.build();
					holder.history = new SnapshotStateList();
					composer.updateRememberedValue(rememberedScope);
				}
				linkScope = (ParagraphHolder) rememberedScope;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(145707228);
				composer.endReplaceGroup();
				linkScope = null;
			}
			Function0 styledText;
			if (text.hasLinkAnnotations(0, text.length())) {
				composer.startReplaceGroup(145905443);
				// The text provider is rebuilt when text changed or a different holder instance
				// appears.
				boolean urlChanged = (dirty & 0x70) == 32 | composer.changed(linkScope);
				Object remembered = composer.rememberedValue();
				if (urlChanged || remembered == empty) {
					PairCallback textProvider = new PairCallback(7);
					remembered = textProvider;
					textProvider.first = linkScope;
					textProvider.second = text;
					composer.updateRememberedValue(remembered);
				}
				styledText = (Function0) remembered;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(146002721);
				int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
				Object remembered = composer.rememberedValue();
				if (textChanged != 0 || remembered == empty) {
					TextSupplier supplier = new TextSupplier(4);
					remembered = supplier;
					supplier.first = text;
					composer.updateRememberedValue(remembered);
				}
				styledText = (Function0) remembered;
				composer.endReplaceGroup();
			}
			Pair pair;
			// With inline content, placeholders and inline composables come from
			// TextDefaults.EMPTY_PAIR; without it, both are null.
			if (hasInlineContent) {
				pair = TextDefaults.EMPTY_PAIR;
			} else {
				pair = new Pair(null, null);
			}
			List placeholders = (List) pair.getFirst();
			List inlineComposables = (List) pair.getSecond();
			MutableState placeholderPositions;
			if (hasInlineContent) {
				composer.startReplaceGroup(146318828);
				Object existing = composer.rememberedValue();
				if (existing == empty) {
					existing = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
					composer.updateRememberedValue(existing);
				}
				placeholderPositions = (MutableState) existing;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(146406588);
				composer.endReplaceGroup();
				placeholderPositions = null;
			}
			Function1 placeholderCallback;
			if (hasInlineContent) {
				composer.startReplaceGroup(146499837);
				boolean signalChanged = composer.changed(placeholderPositions);
				Object remembered = composer.rememberedValue();
				if (signalChanged || remembered == empty) {
					InlineContentState positionsUpdate = new InlineContentState(3);
					remembered = positionsUpdate;
					positionsUpdate.first = placeholderPositions;
					composer.updateRememberedValue(remembered);
				}
				placeholderCallback = (Function1) remembered;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(146571260);
				composer.endReplaceGroup();
				placeholderCallback = null;
			}
			// textBits is text's field moved down to field 0, for renderLinks below.
			int textBits = dirty >> 3 & 0xe;
			LocalExecutor.prepareText(text, style, fontFamilyResolver, placeholders, composer, 0);
			AnnotatedString newText = (AnnotatedString) styledText.invoke();
			boolean layoutChanged = (dirty & 0x380) == 256 | composer.changedInstance(linkScope);
			Object onLayout = composer.rememberedValue();
			if (layoutChanged || onLayout == empty) {
				TextCallback layoutCallback = new TextCallback(10);
				onLayout = layoutCallback;
				layoutCallback.first = linkScope;
				composer.updateRememberedValue(onLayout);
			}
			Modifier applied = buildTextLayout(modifier, newText, style, (Function1) onLayout, 1, true, Integer.MAX_VALUE,
					fontFamilyResolver, placeholders, placeholderCallback, onShowTranslation);
			Object measurePolicy;
			// Without inline content, the policy only needs the link check; with it, the policy
			// also reads placeholder positions from the remembered state.
			if (!hasInlineContent) {
				composer.startReplaceGroup(147779703);
				boolean holderChanged = composer.changedInstance(linkScope);
				Object rememberedCheck = composer.rememberedValue();
				if (holderChanged || rememberedCheck == empty) {
					TextKeyCallback measureCheck = new TextKeyCallback(0);
					rememberedCheck = measureCheck;
					measureCheck.first = linkScope;
					composer.updateRememberedValue(rememberedCheck);
				}
				Function0 shouldMeasureLinks = (Function0) rememberedCheck;
				ChatStateHolder linksPolicy = new ChatStateHolder();
				measurePolicy = linksPolicy;
				linksPolicy.provider = shouldMeasureLinks;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(147956465);
				boolean holderChanged = composer.changedInstance(linkScope);
				Object rememberedCheck = composer.rememberedValue();
				if (holderChanged || rememberedCheck == empty) {
					TextKeyCallback measureCheck = new TextKeyCallback(1);
					rememberedCheck = measureCheck;
					measureCheck.first = linkScope;
					composer.updateRememberedValue(rememberedCheck);
				}
				Function0 shouldMeasureLinks = (Function0) rememberedCheck;
				boolean signalChanged = composer.changed(placeholderPositions);
				Object rememberedPositions = composer.rememberedValue();
				if (signalChanged || rememberedPositions == empty) {
					TextStateCallback positionsReader = new TextStateCallback(2);
					rememberedPositions = positionsReader;
					positionsReader.first = placeholderPositions;
					composer.updateRememberedValue(rememberedPositions);
				}
				Function0 positionsProvider = (Function0) rememberedPositions;
				TextPairHolder linksPolicy = new TextPairHolder(1);
				measurePolicy = linksPolicy;
				linksPolicy.first = shouldMeasureLinks;
				linksPolicy.second = positionsProvider;
				composer.endReplaceGroup();
			}
			int keyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
			Modifier nodeModifier = rememberDerived(composer, applied);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
			Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
			Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
			Updaters.initialize(composer);
			Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, nodeModifier);
			// Both branches open a group with their own key, so the slot layout after them doesn't
			// depend on linkScope being null.
			if (linkScope == null) {
				composer.startReplaceGroup(-433557001);
			} else {
				composer.startReplaceGroup(-291080374);
				linkScope.render(0, composer);
			}
			composer.endReplaceGroup();
			if (inlineComposables == null) {
				composer.startReplaceGroup(-433506223);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-433506222);
				TextDefaults.renderLinks(text, inlineComposables, composer, textBits);
				composer.endReplaceGroup();
			}
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			LinkedTextRestart restart = new LinkedTextRestart();
			restart.modifier = modifier;
			restart.text = text;
			restart.hasInlineContent = hasInlineContent;
			restart.style = style;
			restart.fontFamilyResolver = fontFamilyResolver;
			restart.onShowTranslation = onShowTranslation;
			restart.changed = changed;
			restart.defaults = defaults;
			scope.updateScope(restart);
		}
	}

	/**
	 * Sheet wrapper like attachmentSheet. A local visibility flag starts false, and a
	 * ToggleCallback effect keyed on its value relaunches whenever it flips. ToggleInner(0)
	 * receives the theme, view model, haptics and that flag as sheet content.
	 */
	public static final void toggleRow(ChatViewModel vm, boolean sheetVisible, Function0 onDismiss, BackdropState backdrop,
			ActionHost haptics, Composer composer, int changed) {
		vm.getClass();
		onDismiss.getClass();
		composer.startRestartGroup(-1515000034);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changed(sheetVisible) ? 32 : 16)
				| (composer.changedInstance(onDismiss) ? 256 : 128)
				| (composer.changed(backdrop) ? 2048 : 1024)
				| (composer.changedInstance(haptics) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Object visibilityHolder = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (visibilityHolder == empty) {
				visibilityHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(visibilityHolder);
			}
			MutableState visible = (MutableState) visibilityHolder;
			Boolean isVisible = (Boolean) visible.getValue();
			Object visibilityEffect = composer.rememberedValue();
			if (visibilityEffect == empty) {
				// Created once and never rebuilt, since the state it captures is itself remembered
				// once.
				visibilityEffect = new ToggleCallback(visible, null, 10);
				composer.updateRememberedValue(visibilityEffect);
			}
			launchEffect((Function2) visibilityEffect, composer, isVisible);
			ToggleInner inner = new ToggleInner(0);
			inner.first = theme;
			inner.second = vm;
			inner.third = haptics;
			inner.fourth = visible;
			ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(1344063623, true, inner, composer, 54);
			// Same dirty mapping as attachmentSheet: sheetVisible, onDismiss and backdrop move
			// down one field, and content's field is filled as settled.
			int shifted = dirty >> 3;
			bottomSheet(sheetVisible, onDismiss, backdrop, sheetContent, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ToggleRestart restart = new ToggleRestart(0);
			restart.first = vm;
			restart.second = sheetVisible;
			restart.third = onDismiss;
			restart.fourth = backdrop;
			restart.fifth = haptics;
			scope.updateScope(restart);
		}
	}

	/**
	 * Same sheet as toggleRow but without the local flag: ToggleInner(1) receives onDismiss in its
	 * place.
	 */
	public static final void toggleRowWithoutState(ChatViewModel vm, boolean sheetVisible, Function0 onDismiss,
			BackdropState backdrop, ActionHost haptics, Composer composer, int changed) {
		vm.getClass();
		onDismiss.getClass();
		haptics.getClass();
		composer.startRestartGroup(-501584598);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changed(sheetVisible) ? 32 : 16)
				| (composer.changedInstance(onDismiss) ? 256 : 128)
				| (composer.changed(backdrop) ? 2048 : 1024)
				| (composer.changedInstance(haptics) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			ToggleInner inner = new ToggleInner(1);
			inner.first = theme;
			inner.second = vm;
			inner.third = haptics;
			inner.fourth = onDismiss;
			ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-1379188063, true, inner, composer, 54);
			int shifted = dirty >> 3;
			bottomSheet(sheetVisible, onDismiss, backdrop, sheetContent, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ToggleRestart restart = new ToggleRestart(1);
			restart.first = vm;
			restart.second = sheetVisible;
			restart.third = onDismiss;
			restart.fourth = backdrop;
			restart.fifth = haptics;
			scope.updateScope(restart);
		}
	}

	/**
	 * Forwards to provideTextToolbarInner, keeping modifier's field, moving title's field from 1
	 * to 2 and filling field 1, which the inner form compares against null, as settled.
	 */
	public static final void provideTextToolbar(Modifier modifier, ComposableLambda title, Composer composer, int changed) {
		composer.startRestartGroup(2064964257);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(title) ? 32 : 16;
		}
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			provideTextToolbarInner(modifier, title, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			SectionRestart restart = new SectionRestart(0);
			restart.first = modifier;
			restart.second = title;
			restart.third = changed;
			scope.updateScope(restart);
		}
	}

	/**
	 * Remembers a never-equal snapshot state that starts as null, so each write notifies readers
	 * even when the value is the same. A TextStateCallback(0) over it becomes the coordinates
	 * provider of a remembered ViewHolder, which is provided through LocalProviders.VIEW_HOLDER to
	 * a SectionLambda holding modifier, the state and title.
	 */
	public static final void provideTextToolbarInner(Modifier modifier, ComposableLambda title, Composer composer,
			int changed) {
		composer.startRestartGroup(771959668);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(null) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(title) ? 256 : 128;
		}
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			Object remembered = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (remembered == empty) {
				SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
				MutableState stateHolder = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(stateHolder);
				remembered = stateHolder;
			}
			MutableState sectionState = (MutableState) remembered;
			Object titleCallback = composer.rememberedValue();
			if (titleCallback == empty) {
				TextStateCallback callback = new TextStateCallback(0);
				titleCallback = callback;
				callback.first = sectionState;
				composer.updateRememberedValue(titleCallback);
			}
			ViewHolder viewHolder = rememberViewHolder((Function0) titleCallback, composer, 0);
			ProvidedValue provided = LocalProviders.VIEW_HOLDER.provides(viewHolder);
			SectionLambda container = new SectionLambda(0);
			container.first = modifier;
			container.second = sectionState;
			container.third = title;
			CompositionLocalKt.CompositionLocalProvider(provided, (Function2) ComposableLambdaKt.rememberComposableLambda(-291176396, true, container, composer, 54), composer, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			SectionRestart restart = new SectionRestart(1);
			restart.first = modifier;
			restart.second = title;
			restart.third = changed;
			scope.updateScope(restart);
		}
	}

	/**
	 * Draws a dimmed backdrop and a draggable panel aligned bottom center, at most 640 wide,
	 * holding a handle and content's nodes.
	 */
	public static final void bottomSheet(boolean visible, Function0 onDismiss, BackdropState backdrop, ComposableLambda content,
			Composer composer, int dirtyInput) {
		onDismiss.getClass();
		composer.startRestartGroup(-810213093);
		int partialDirty;
		if ((dirtyInput & 6) == 0) {
			partialDirty = (composer.changed(visible) ? 4 : 2) | dirtyInput;
		} else {
			partialDirty = dirtyInput;
		}
		// onDismiss is compared by identity.
		if ((dirtyInput & 0x30) == 0) {
			partialDirty |= composer.changedInstance(onDismiss) ? 32 : 16;
		}
		if ((dirtyInput & 0x180) == 0) {
			// Bit 9, the third bit of backdrop's field, switches the comparison from equals to
			// identity.
			partialDirty |= ((dirtyInput & 0x200) == 0 ? composer.changed(backdrop) : composer.changedInstance(backdrop)) ? 256 : 128;
		}
		// A caller that fills field 3 with 0xc00, as attachmentSheet and the toggle rows do, skips
		// comparing content.
		int dirty = (dirtyInput & 0xc00) == 0 ? partialDirty | (composer.changedInstance(content) ? 2048 : 1024) : partialDirty;
		// 0x493 keeps bit 0 and the low bits of fields 0 to 3, and 1170 is 0x492.
		if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Object rememberedScope = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (rememberedScope == empty) {
				rememberedScope = createCoroutineScope(composer);
				composer.updateRememberedValue(rememberedScope);
			}
			CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
			Object animatable = composer.rememberedValue();
			if (animatable == empty) {
				// Starts at 0 with a visibility threshold of 0.01; its value drives the backdrop's
				// alpha layer and the sheet's slide layer below.
				animatable = AnimatableKt.Animatable(0.0F, 0.01F);
				composer.updateRememberedValue(animatable);
			}
			Animatable visibility = (Animatable) animatable;
			Object rememberedHeight = composer.rememberedValue();
			if (rememberedHeight == empty) {
				// sheetHeight starts at 1 and is updated by the size-change callback; the drag
				// handler, slide layer and drag-stop handler all capture it.
				rememberedHeight = new FloatHolder(1.0F);
				composer.updateRememberedValue(rememberedHeight);
			}
			FloatHolder sheetHeight = (FloatHolder) rememberedHeight;
			Boolean visibleKey = visible;
			// A new animatable or a visible field equal to 4 rebuilds the effect, so it captures
			// the current visible value.
			boolean effectStale = composer.changedInstance(visibility) | (dirty & 0xe) == 4;
			Object visibilityEffect = composer.rememberedValue();
			if (effectStale || visibilityEffect == empty) {
				visibilityEffect = new AnimateVisibilityEffect(visibility, visible, null, 1);
				composer.updateRememberedValue(visibilityEffect);
			}
			// The visibility effect relaunches whenever visible flips. It is rebuilt when the
			// animatable or visible changes.
			launchEffect((Function2) visibilityEffect, composer, visibleKey);
			// The drag handler is rebuilt when the scope or the animatable instance changes.
			boolean dragStale = composer.changedInstance(coroutineScope) | composer.changedInstance(visibility);
			Object dragCallback = composer.rememberedValue();
			if (dragStale || dragCallback == empty) {
				SheetDragHandler dragHandler = new SheetDragHandler(10);
				dragCallback = dragHandler;
				dragHandler.first = coroutineScope;
				dragHandler.second = visibility;
				dragHandler.third = sheetHeight;
				composer.updateRememberedValue(dragCallback);
			}
			DraggableState dragState = DraggableKt.rememberDraggableState((Function1) dragCallback, composer, 0);
			float currentAlpha = ((Number) visibility.getValue()).floatValue();
			// Fully faded (alpha at most 0.001) and hidden means nothing is emitted. This path
			// closes the restart group and registers the restart block itself, then returns, so
			// the endRestartGroup at the bottom must not also run.
			if (currentAlpha <= 0.001F && !visible) {
				ScopeUpdateScope hiddenScope = composer.endRestartGroup();
				if (hiddenScope != null) {
					SwitchCardRestart restart = new SwitchCardRestart(0);
					restart.first = visible;
					restart.second = onDismiss;
					restart.third = backdrop;
					restart.fourth = content;
					restart.fifth = dirtyInput;
					hiddenScope.updateScope(restart);
					return;
				}
				return;
			}
			Modifier fillMaxSize = ModifierExt.FILL_MAX_SIZE;
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Modifier boxNodeModifier = rememberDerived(composer, fillMaxSize);
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			Updaters.set(setMeasurePolicy, composer, boxPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Updaters.set(setLocals, composer, boxLocals);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Updaters.set(setKeyHash, composer, boxKeyHash);
			Updaters.initialize(composer);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			Updaters.set(setModifier, composer, boxNodeModifier);
			BoxScope boxScope = BoxScopeInstance.INSTANCE;
			// Reading the animated value during composition ties this scope to the animation, and
			// each new value rebuilds the alpha layer and slide layer blocks.
			boolean alphaChanged = composer.changed(currentAlpha);
			Object alphaLayer = composer.rememberedValue();
			if (alphaChanged || alphaLayer == empty) {
				SwitchFloatHolder holder = new SwitchFloatHolder(2);
				alphaLayer = holder;
				holder.first = currentAlpha;
				composer.updateRememberedValue(alphaLayer);
			}
			// The backdrop is a full-size box dimmed with 40% black and faded by the animated
			// value. It calls onDismiss when clicked.
			BoxKt.Box(ModifierExt.clickableWithIndication(
					ModifierExt.background(GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) alphaLayer),
							ColorUtils.withAlpha(ColorUtils.BLACK, 0.4F), RectangleShapeKt.getRectangleShape()),
					null, null, null, onDismiss, 28), composer, 0);
			BackdropState sheetBackdrop = ComposeInterop.rememberBackdrop(composer, 0);
			// The sheet fills the width, up to 640, and is aligned to the bottom centre of the
			// box.
			Modifier sheetBase = ModifierExt.fillMaxWidth(ModifierExt.widthIn(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 640.0F, 1), 1.0F);
			boolean slideChanged = composer.changed(currentAlpha);
			Object slideLayer = composer.rememberedValue();
			if (slideChanged || slideLayer == empty) {
				SlideLayer slide = new SlideLayer(1);
				slideLayer = slide;
				slide.first = currentAlpha;
				slide.second = sheetHeight;
				composer.updateRememberedValue(slideLayer);
			}
			Modifier slidModifier = GraphicsLayerModifierKt.graphicsLayer(sheetBase, (Function1) slideLayer);
			Object sizeCallback = composer.rememberedValue();
			if (sizeCallback == empty) {
				SwitchCardCallback sizeHandler = new SwitchCardCallback(0);
				sizeCallback = sizeHandler;
				sizeHandler.first = sheetHeight;
				composer.updateRememberedValue(sizeCallback);
			}
			// onSizeChanged sits before the 8 padding in the chain, so sheetHeight receives the
			// size with that padding included.
			Modifier sizedSheet = ModifierExt.padding(ModifierExt.onSizeChanged(slidModifier, (Function1) sizeCallback), 8.0F);
			RoundedCornerShape sheetShape = Shapes.rounded(36.0F);
			int shifted = dirty >> 3;
			// shifted & 0x70 places backdrop's field at sheetSurface's second parameter.
			Modifier glassSheet = GlassKt.simpleBackdrop(sizedSheet, backdrop, sheetShape, sheetBackdrop, composer, shifted & 0x70 | 0xc00);
			Orientation orientation = Orientation.Vertical;
			// A new animatable or an onDismiss field equal to 32 rebuilds the drag-stop handler.
			boolean stopChanged = composer.changedInstance(visibility) | (dirty & 0x70) == 32;
			Object onDragStopped = composer.rememberedValue();
			if (stopChanged || onDragStopped == empty) {
				onDragStopped = new SwitchCardAlign(visibility, onDismiss, sheetHeight, null);
				composer.updateRememberedValue(onDragStopped);
			}
			Modifier paddedVertical = ModifierExt.paddingSymmetric(
					WindowInsetsPadding_androidKt.systemBarsPadding(ModifierExt.draggable(glassSheet, dragState, orientation, (Function3) onDragStopped)), 12.0F, 10.0F);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnNodeModifier = rememberDerived(composer, paddedVertical);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, columnPolicy);
			Updaters.set(setLocals, composer, columnLocals);
			Updaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, columnNodeModifier);
			Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
			Modifier handleModifier = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, centerHorizontally);
			BoxKt.Box(ModifierExt.background(ModifierExt.sizeOf(handleModifier, 40.0F, 5.0F),
					ColorUtils.withAlpha(theme.textSecondary, 0.4F), RoundedCornerShapeKt.getCircleShape()), composer, 0);
			SpacerKt.Spacer(ModifierExt.height(Modifier.Companion, 12.0F), composer, 0);
			// Passes content's own field, moved from field 3 to field 2, with 6 filling the first
			// field.
			Integer contentChanged = shifted & 0x380 | 6;
			content.invoke(ColumnScopeInstance.INSTANCE, sheetBackdrop, composer, contentChanged);
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			SwitchCardRestart restart = new SwitchCardRestart(1);
			restart.first = visible;
			restart.second = onDismiss;
			restart.third = backdrop;
			restart.fourth = content;
			restart.fifth = dirtyInput;
			scope.updateScope(restart);
		}
	}

	/**
	 * Queues a REMEMBER operation on the change list, with action as its first object argument.
	 */
	public static final void pushRemember(Function0 action, ChangeListComposer composer) {
		SlotTable operations = composer.changeListWriter.changeList.operations;
		operations.push(SlotStateKey.REMEMBER);
		operations.setObject(0, action);
	}

	/**
	 * Swipe-to-delete row for one conversation. A horizontal drag moves the foreground by the
	 * remembered offset, while an error-coloured background behind it shows a delete icon. When a
	 * drag stops, ConversationAlign receives the offset, onDelete, the row width and the swipe
	 * flag; tapping the foreground calls onOpen. The active conversation gets a faint
	 * primary-coloured foreground.
	 */
	public static final void conversationItem(HistoryItem item, boolean isActive, ActionHost haptics,
			Function0 onOpen, Function0 onDelete, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-354008833);
		int dirty = changed
				| (composer.changedInstance(item) ? 4 : 2)
				| (composer.changed(isActive) ? 32 : 16)
				| (composer.changedInstance(haptics) ? 256 : 128)
				| (composer.changedInstance(onOpen) ? 2048 : 1024)
				| (composer.changedInstance(onDelete) ? 16384 : 8192)
				| (composer.changed(modifier) ? 131072 : 65536);
		if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Object rememberedScope = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (rememberedScope == empty) {
				rememberedScope = createCoroutineScope(composer);
				composer.updateRememberedValue(rememberedScope);
			}
			CoroutineScope scope = (CoroutineScope) rememberedScope;
			Object animatable = composer.rememberedValue();
			if (animatable == empty) {
				animatable = AnimatableKt.Animatable(0.0F, 0.01F);
				composer.updateRememberedValue(animatable);
			}
			Animatable offset = (Animatable) animatable;
			Object rememberedWidth = composer.rememberedValue();
			if (rememberedWidth == empty) {
				// Starting at 1 keeps the swipe-fraction division finite before the first size
				// report.
				rememberedWidth = new FloatHolder(1.0F);
				composer.updateRememberedValue(rememberedWidth);
			}
			FloatHolder rowWidth = (FloatHolder) rememberedWidth;
			Object rememberedSwipe = composer.rememberedValue();
			if (rememberedSwipe == empty) {
				rememberedSwipe = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(rememberedSwipe);
			}
			MutableState swipeState = (MutableState) rememberedSwipe;
			// The drag handler is rebuilt on a new scope or offset, or when haptics changed, its
			// field equal to 256.
			boolean dragStale = composer.changedInstance(scope) | composer.changedInstance(offset)
					| ((dirty & 0x380) == 256);
			Object dragCallback = composer.rememberedValue();
			if (dragStale || dragCallback == empty) {
				ConversationCallback dragHandler = new ConversationCallback(4);
				dragCallback = dragHandler;
				dragHandler.first = scope;
				dragHandler.second = offset;
				dragHandler.third = haptics;
				dragHandler.fourth = rowWidth;
				dragHandler.fifth = swipeState;
				composer.updateRememberedValue(dragCallback);
			}
			DraggableState dragState = DraggableKt.rememberDraggableState((Function1) dragCallback, composer, 0);
			Modifier rowModifier = ModifierExt.clip(ModifierExt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(14.0F));
			Object sizeCallback = composer.rememberedValue();
			if (sizeCallback == empty) {
				SwitchCardCallback sizeHandler = new SwitchCardCallback(1);
				sizeCallback = sizeHandler;
				sizeHandler.first = rowWidth;
				composer.updateRememberedValue(sizeCallback);
			}
			Modifier sizedRowModifier = ModifierExt.onSizeChanged(rowModifier, (Function1) sizeCallback);
			MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
			Modifier boxNodeModifier = rememberDerived(composer, sizedRowModifier);
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			Updaters.set(setMeasurePolicy, composer, boxPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Updaters.set(setLocals, composer, boxLocals);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Updaters.set(setKeyHash, composer, boxKeyHash);
			Updaters.initialize(composer);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			Updaters.set(setModifier, composer, boxNodeModifier);
			// Animates between 1 and 0.6 as the swipe flag flips, with a non-bouncy spring of
			// medium-low stiffness.
			State revealAlpha = AnimateAsStateKt.animateFloatAsState(((Boolean) swipeState.getValue()).booleanValue() ? 1.0F : 0.6F,
					AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.01F, "reveal", null, composer, 3072, 16);
			Modifier backgroundFill = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
			long bgColor = theme.error;
			// The swipe fraction is -offset divided by rowWidth's value (created as 1.0),
			// clamped to 0..1. Worked: offset -60 over 240 gives 0.25, so the error-coloured
			// background gets alpha 0.25 times the animated 1.0 or 0.6.
			float swipeFraction = RangesKt.coerceIn(-((Number) offset.getValue()).floatValue() / rowWidth.get(), 0.0F, 1.0F);
			Modifier deleteBackgroundModifier = ModifierExt.paddingSides(ModifierExt.background(backgroundFill,
					ColorUtils.withAlpha(bgColor, ((Number) revealAlpha.getValue()).floatValue() * swipeFraction), RectangleShapeKt.getRectangleShape()),
					0.0F, 0.0F, 18.0F, 0.0F, 11);
			MeasurePolicy deleteRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer, 54);
			int deleteRowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap deleteRowLocals = composer.getCurrentCompositionLocalMap();
			Modifier deleteRowNodeModifier = rememberDerived(composer, deleteBackgroundModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, deleteRowPolicy);
			Updaters.set(setLocals, composer, deleteRowLocals);
			Updaters.setCompositeKeyHash(deleteRowKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, deleteRowNodeModifier);
			ImageVector deleteIcon = AppIcons.DELETE;
			long white = ColorUtils.WHITE;
			// The icon's layer block captures offset and rowWidth and is rebuilt only when the
			// offset instance changes.
			boolean iconLayerStale = composer.changedInstance(offset);
			Object rememberedIconLayer = composer.rememberedValue();
			if (iconLayerStale || rememberedIconLayer == empty) {
				IconOffsetLayer iconLayer = new IconOffsetLayer(25);
				rememberedIconLayer = iconLayer;
				iconLayer.first = offset;
				iconLayer.second = rowWidth;
				composer.updateRememberedValue(rememberedIconLayer);
			}
			Function1 iconLayerBlock = (Function1) rememberedIconLayer;
			ThemeDefaults.drawIcon(deleteIcon, white, 20.0F, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, iconLayerBlock),
					composer, 432, 0);
			composer.endNode();
			boolean offsetStale = composer.changedInstance(offset);
			Object offsetBlock = composer.rememberedValue();
			if (offsetStale || offsetBlock == empty) {
				SwipeOffset swipeOffset = new SwipeOffset(1);
				offsetBlock = swipeOffset;
				swipeOffset.first = offset;
				composer.updateRememberedValue(offsetBlock);
			}
			Modifier foregroundModifier = ModifierExt.background(
					ModifierExt.fillMaxWidth(ModifierExt.offset(Modifier.Companion, (Function1) offsetBlock), 1.0F),
					isActive ? ColorUtils.withAlpha(theme.primary, 0.12F) : ColorUtils.TRANSPARENT, Shapes.rounded(14.0F));
			Orientation orientation = Orientation.Horizontal;
			// The drag-stop handler is rebuilt on a new offset or when onDelete changed, its field
			// equal to 16384.
			boolean dragStopStale = composer.changedInstance(offset) | (dirty & 0xe000) == 16384;
			Object onDragStopped = composer.rememberedValue();
			if (dragStopStale || onDragStopped == empty) {
				onDragStopped = new ConversationAlign(offset, onDelete, rowWidth, swipeState, null);
				composer.updateRememberedValue(onDragStopped);
			}
			Modifier paddedForeground = ModifierExt.paddingSymmetric(ModifierExt.clickable(
					ModifierExt.draggable(foregroundModifier, dragState, orientation, (Function3) onDragStopped), false, null, onOpen, 15),
					12.0F, 13.0F);
			MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
			int labelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
			Modifier labelNodeModifier = rememberDerived(composer, paddedForeground);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, labelRowPolicy);
			Updaters.set(setLocals, composer, labelLocals);
			Updaters.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, labelNodeModifier);
			// changed 1597440, or 0x186000, fills the overflow and maxLines fields as settled
			// while text is compared. defaults 938 sets bits 1, 3, 5, 7, 8 and 9, so modifier and
			// softWrap take their defaults while overflow 2 and maxLines 1 are used.
			textLabel(item.title, null, TextStyleOps.copyStyle(TextStyles.captionStyle, theme.textPrimary, 0L, 0L, 16777214), 2, false,
					1, 0, composer, 1597440, 938);
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ConversationItemRestart restart = new ConversationItemRestart();
			restart.item = item;
			restart.isActive = isActive;
			restart.haptics = haptics;
			restart.onOpen = onOpen;
			restart.onDelete = onDelete;
			restart.modifier = modifier;
			scope.updateScope(restart);
		}
	}

	/**
	 * Clickable text in a circle-clipped pill with 10 by 12 padding, drawn in color. Text's field
	 * passes straight to textLabel, which keeps the given modifier and the default overflow,
	 * wrapping and line limit.
	 */
	public static final void destructiveButton(String text, long color, Function0 onClick, Composer composer,
			int changed) {
		composer.startRestartGroup(292298166);
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
				| (composer.changedInstance(onClick) ? 256 : 128);
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			RoundedCornerShape clipShape = RoundedCornerShapeKt.getCircleShape();
			textLabel(text, ModifierExt.paddingSymmetric(
					ModifierExt.clickable(ModifierExt.clip(Modifier.Companion, clipShape), false, null, onClick, 15), 10.0F, 12.0F),
					TextStyleOps.copyStyle(TextStyles.labelStyle, color, 0L, 0L, 16777214), 0, false, 0, 0, composer, dirty & 0xe, 1016);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ButtonRestart restart = new ButtonRestart(1);
			restart.second = text;
			restart.first = color;
			restart.third = onClick;
			scope.updateScope(restart);
		}
	}

	/**
	 * Tile with an icon in a 48 circle above a label, inside a clipped, tinted and clickable
	 * column. InfoCallback(3) captures enabled and serves as the column's graphics layer. Label's
	 * field comes only from changed; the other four arguments are compared here.
	 */
	public static final void infoRow(String label, ImageVector icon, boolean enabled, Modifier modifier,
			Function0 onClick, Composer composer, int changed) {
		composer.startRestartGroup(1248108541);
		int partialDirty = (composer.changed(icon) ? 32 : 16) | changed;
		int dirty = ((changed & 0x180) == 0 ? partialDirty | (composer.changed(enabled) ? 256 : 128) : partialDirty)
				| (composer.changed(modifier) ? 2048 : 1024)
				| (composer.changedInstance(onClick) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Modifier baseModifier = ModifierExt.clip(modifier, Shapes.rounded(22.0F));
			long surfaceColor = ColorUtils.withAlpha(theme.primary, 0.08F);
			Shape rectangle = RectangleShapeKt.getRectangleShape();
			Modifier clickableModifier = ModifierExt.clickable(ModifierExt.background(baseModifier, surfaceColor, rectangle),
					enabled, null, onClick, 14);
			// (dirty & 0x380) == 256 means enabled changed, and the layer callback that
			// captures it is then rebuilt.
			int enabledChanged = (dirty & 0x380) == 256 ? 1 : 0;
			Object dimLayer = composer.rememberedValue();
			if (enabledChanged != 0 || dimLayer == Composer.Companion.getEmpty()) {
				InfoCallback layer = new InfoCallback(3);
				dimLayer = layer;
				layer.first = enabled;
				composer.updateRememberedValue(dimLayer);
			}
			Modifier paddedBar = ModifierExt.paddingAxis(GraphicsLayerModifierKt.graphicsLayer(clickableModifier, (Function1) dimLayer),
					0.0F, 16.0F, 1);
			Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
			int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Modifier columnNodeModifier = rememberDerived(composer, paddedBar);
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			Updaters.set(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Updaters.set(setLocals, composer, columnLocals);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Updaters.set(setKeyHash, composer, columnKeyHash);
			Updaters.initialize(composer);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			Updaters.set(setModifier, composer, columnNodeModifier);
			Modifier emptyModifier = Modifier.Companion;
			Modifier iconCircleModifier = ModifierExt.background(ModifierExt.clip(ModifierExt.size(emptyModifier, 48.0F), Shapes.CIRCLE),
					ColorUtils.withAlpha(theme.primary, 0.1F), rectangle);
			MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
			int iconBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
			Modifier iconBoxNodeModifier = rememberDerived(composer, iconCircleModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Updaters.set(setMeasurePolicy, composer, iconBoxPolicy);
			Updaters.set(setLocals, composer, iconBoxLocals);
			Updaters.setCompositeKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
			Updaters.set(setModifier, composer, iconBoxNodeModifier);
			// icon's field moves from field 1 down to drawIcon's field 0, and 0x180 fills field 2
			// as settled.
			ThemeDefaults.drawIcon(icon, theme.textPrimary, 22.0F, null, composer, dirty >> 3 & 0xe | 0x180, 8);
			composer.endNode();
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 10.0F), composer, 0);
			// changed 1597446 also fills text's field as settled, and defaults 938 keeps overflow
			// 2 and maxLines 1 as in conversationItem.
			textLabel(label, null, TextStyleOps.copyStyle(TextStyles.labelStyle, theme.textPrimary, 0L, 0L, 16777214), 2, false, 1, 0,
					composer, 1597446, 938);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			InfoRowRestart restart = new InfoRowRestart();
			restart.label = label;
			restart.icon = icon;
			restart.enabled = enabled;
			restart.modifier = modifier;
			restart.onToggle = onClick;
			restart.changed = changed;
			scope.updateScope(restart);
		}
	}

	/**
	 * Scale that fits source inside target. Both arguments pack two floats, width in the high 32
	 * bits and height in the low 32 as a packed Size does, and the smaller ratio wins. Worked:
	 * source 200 by 100 and target 100 by 100 give min(0.5, 1.0) = 0.5.
	 */
	public static final float minScale(long source, long target) {
		return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
				Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
	}

	/**
	 * A node is editable when its role isn't Roles.EXCLUDED and it carries SET_TEXT or
	 * INSERT_TEXT; a missing role counts as not excluded.
	 */
	public static final boolean isEditable(SemanticsConfig config) {
		SemanticsKey roleKey = SemanticsKeys.ROLE;
		MutableScatterMap props = config.props;
		Object role = props.get(roleKey);
		return !Intrinsics.areEqual(role, Roles.EXCLUDED)
				&& (props.contains(SemanticsProps.SET_TEXT) || props.contains(SemanticsProps.INSERT_TEXT));
	}

	/**
	 * Measures link children and returns null when enabled reports false. Each measurable's parent
	 * data carries the ParagraphHolder and the annotation it covers. Before a layout result
	 * exists, or when findRange gives no range, the child is measured at 0 by 0. Otherwise its
	 * size is the rounded bounds of the path over the range. Worked: bounds 10, 20, 70, 36 give a
	 * 60 by 16 child whose placement ItemMeasure(14) keeps that rectangle.
	 */
	public static final ArrayList measureLinks(List list, Function0 enabled) {
		if ((Boolean) enabled.invoke()) {
			ArrayList result = new ArrayList<>(list.size());
			int size = list.size();
			for (int index = 0; index < size; index++) {
				Measurable item = (Measurable) list.get(index);
				Object parentData = item.getParentData();
				// Parent data must be present; getClass() forces a null check before the cast.
				parentData.getClass();
				ItemPair pair = ((ItemHolder) parentData).pair;
				ParagraphHolder paragraphs = (ParagraphHolder) pair.first;
				AnnotatedString.Range annotation = (AnnotatedString.Range) pair.second;
				TextLayoutResult textLayout = (TextLayoutResult) paragraphs.layout.getValue();
				ItemLayout layout;
				if (textLayout == null) {
					Measurer placement = new Measurer(19);
					layout = new ItemLayout();
					layout.width = 0;
					layout.height = 0;
					layout.placement = placement;
				} else {
					AnnotatedString.Range range = ParagraphHolder.findRange(annotation, textLayout);
					if (range == null) {
						Measurer placement = new Measurer(20);
						layout = new ItemLayout();
						layout.width = 0;
						layout.height = 0;
						layout.placement = placement;
					} else {
						IntRect rect = IntRectKt.roundToIntRect(textLayout.getPathForRange(range.getStart(), range.getEnd()).getBounds());
						int width = rect.getRight() - rect.getLeft();
						int height = rect.getBottom() - rect.getTop();
						ItemMeasure itemMeasure = new ItemMeasure(14);
						itemMeasure.first = rect;
						layout = new ItemLayout();
						layout.width = width;
						layout.height = height;
						layout.placement = itemMeasure;
					}
				}
				int width = layout.width;
				int height = layout.height;
				Placeable placed = Measure.measureFixed(item, width, height);
				result.add(new Pair(placed, (Function0) layout.placement));
			}
			return result;
		}
		return null;
	}

	/**
	 * Delegates to tree, the only method here that uses instance state.
	 */
	public final void applyEdit(ChangeRecord record, SlotWriter writer, EditState state, EditTask task) {
		tree.apply(record, writer, state, task);
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
	 * clause. The RuntimeException return type lets callers write throw rethrow(e), so the
	 * compiler sees that path end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
