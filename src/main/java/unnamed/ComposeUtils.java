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
	public final SlotTable tree = new SlotTable();

	static {
		StaticContentBody firstBody = new StaticContentBody(0);
		DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(759698998, false, firstBody);
		StaticContentBody secondBody = new StaticContentBody(1);
		ALTERNATE_CONTENT = ComposableLambdaKt.composableLambdaInstance(486633673, false, secondBody);
		EMPTY_INTS = new int[0];
		EMPTY_LONGS = new long[0];
		EMPTY_OBJECTS = new Object[0];
		EMPTY_HOLDER = new EmptyHolder();
		SCOPE_HOLDER = new ScopeHolder(2);
		ROW_ARRANGEMENT = new RowArrangement(3);
		DEFAULT_MEASURER = new Measurer(8);
		SECONDARY_ARRANGEMENT = new RowArrangement(15);
		// Bounds for a fake node whose parent is missing or detached.
		FALLBACK_BOUNDS = new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, 10.0F, 10.0F);
		LOCK = new Object();
	}

	/**
	 * Removes entries whose position lies in [start, end), and list must be sorted by position.
	 * Worked: positions {2, 5, 9} with start 4 and end 9 remove only 5. With repeated positions
	 * equal to start, the search may land on any of them, leaving earlier equal ones in place.
	 */
	public static final void removeRangeFrom(List list, int start, int end) {
		int index = binarySearchBy(start, list);
		// Turns -(insertionPoint + 1) back into insertionPoint, so -2 becomes 1.
		if (index < 0) {
			index++;
			index = -index;
		}
		while (index < list.size() && ((SearchEntry) list.get(index)).position < end) {
			list.remove(index);
		}
	}

	public static Modifier wrapCoroutine(Modifier modifier, FiniteAnimationSpec scope) {
		Modifier wrapped = ModifierExt.baseModifier(modifier);
		Alignment alignment = Alignment.Companion.getTopStart();
		FlowContext element = new FlowContext();
		element.scope = scope;
		element.alignment = alignment;
		return wrapped.then(element);
	}

	/**
	 * Searches the first size entries, which must be ascending. Returns a matching index (any one
	 * if values repeat), or ~insertionPoint when absent. Worked: {1, 3, 5} with target 4 returns
	 * ~2 = -3.
	 */
	public static final int binarySearchInt(int[] values, int size, int target) {
		values.getClass();
		int hi = size - 1;
		int lo = 0;
		while (lo <= hi) {
			// + binds before >>>, so this is (lo + hi) >>> 1. The unsigned shift keeps the
			// midpoint right even if the sum overflows int.
			int mid = lo + hi >>> 1;
			int value = values[mid];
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
	 * Same contract as binarySearchInt, over longs.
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

	public static final Modifier wrapScope(Modifier modifier, Object key) {
		ScopeKeyHolder element = new ScopeKeyHolder();
		element.key = key;
		return modifier.then(element);
	}

	/**
	 * Bounds are checked before order, so (-1, 3, 5) throws IndexOutOfBoundsException and (3, 2,
	 * 5) raises the IllegalArgument error. fromIndex == toIndex is a valid empty range.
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
	 * Without a pending throwable th, a close failure propagates. With one, the close failure is
	 * attached to th as suppressed, so th stays the one reported.
	 */
	public static final void closeQuietly(Closeable closeable, Throwable th) throws IOException {
		if (closeable != null) {
			if (th == null) {
				closeable.close();
				return;
			}
			try {
				closeable.close();
			} catch (Throwable e) {
				ExceptionsKt.addSuppressed(th, e);
			}
		}
	}

	/**
	 * Collects nodes under group in slot order. A group that is itself a node is added whole and
	 * not descended into. Each group takes 5 ints in groups, and offset 3 is used as the child's
	 * span, so the loop steps from one child straight to its next sibling. Every span must be at
	 * least 1.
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

	public static Modifier wrapAlignment(Modifier modifier, Function3 block) {
		AlignmentHolder wrapper = new AlignmentHolder();
		wrapper.block = block;
		return modifier.then(wrapper);
	}

	/**
	 * Builds a scope bound to the composer's effect context, with self pointing back at the same
	 * object.
	 */
	public static final CoroutineScope createCoroutineScope(Composer composer) {
		CoroutineContext context = composer.getApplyCoroutineContext();
		CoroutineScopeImpl scopeImpl = new CoroutineScopeImpl();
		scopeImpl.context = context;
		scopeImpl.self = scopeImpl;
		return scopeImpl;
	}

	/**
	 * list must be sorted by SearchEntry.position. Returns the matching index or -(insertionPoint
	 * + 1), which equals ~insertionPoint. Worked: positions {2, 5, 9} with target 4 return -2.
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
	 * Returns element when its key equals key, else null, so a single element acts as a context
	 * holding only itself.
	 */
	public static CoroutineContext.Element findMatchingKey(CoroutineContext.Element element, CoroutineContext.Key key) {
		key.getClass();
		if (Intrinsics.areEqual(element.getKey(), key)) {
			return element;
		}
		return null;
	}

	/**
	 * Returns an empty map when the root is not both attached and placed. The trace section is
	 * closed in finally, so the return inside try still ends it.
	 */
	public static final IntObjectMap collectUncoveredSemantics(SemanticsOwner owner, Function1 filter) {
		Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
		IntObjectMap empty;
		try {
			SemanticsNode rootNode = owner.rootNode();
			LayoutNode layoutNode = rootNode.layoutNode;
			if (layoutNode.isAttached() && layoutNode.isPlaced()) {
				androidx.compose.ui.geometry.Rect rect = rootNode.boundsInRoot();
				MutableIntObjectMap result = new MutableIntObjectMap(48);
				// uncovered starts as the root's bounds, and the fresh region passed first serves
				// as the scratch region.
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
	 * Used below a clipped merging node. The walk is the same front-to-back walk, but a node with
	 * empty touch bounds falls back to its layout bounds. All subtraction happens on the private
	 * uncovered region passed in.
	 */
	public static final void collectUncoveredChildren(RegionHolder current, RegionHolder uncovered, Function1 filter,
			MutableIntObjectMap out, SemanticsNode root, SemanticsNode node) {
		Region coveredRegion = (Region) current.region;
		Region currentRegion = (Region) uncovered.region;
		LayoutNode layoutNode = node.layoutNode;
		LayoutNode childNode = node.layoutNode;
		if (layoutNode.isAttached() && childNode.isPlaced() && !currentRegion.isEmpty()) {
			androidx.compose.ui.geometry.Rect bounds = node.touchBounds();
			// An empty touch rectangle would intersect to nothing. The bounds come from the outer
			// semantics coordinates, passing whether CLIP is set. Without an outer semantics node
			// they come from the box relative to the root coordinates.
			if (bounds.isEmpty()) {
				SemanticsParent parentNode = node.outerSemantics();
				if (parentNode == null) {
					LayoutCoordinatesSource rootCoords = childNode.nodes.outerCoordinator;
					bounds = LayoutUtils.findRootCoordinates(rootCoords).localBoundingBoxOf(rootCoords, false);
				} else {
					NodeCoords coords = ((NodeCoords) parentNode).delegate;
					SemanticsConfig config = node.config;
					SemanticsKey key = SemanticsProps.CLIP;
					Object clip = config.props.get(key);
					bounds = StateUtils.clippedBounds(coords, clip != null, false);
				}
			}
			IntRect intRect = IntRectKt.roundToIntRect(bounds);
			current.set(intRect);
			if (coveredRegion.op(currentRegion, Region.Op.INTERSECT)) {
				int nodeId = node.id;
				// The root is stored under -1, as in collectSemanticsNodes.
				int id = nodeId == root.id ? -1 : nodeId;
				Rect rect = coveredRegion.getBounds();
				IntRect visible = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
				out.put(id, new SemanticsEntry(node, visible));
				List children = SemanticsNode.childrenOf(4, node);
				for (int index = children.size() - 1; -1 < index; index--) {
					if (!(Boolean) filter.invoke(children.get(index))) {
						collectUncoveredChildren(current, uncovered, filter, out, root, (SemanticsNode) children.get(index));
					}
				}
				if (isOpaque(node)) {
					currentRegion.op(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom(), Region.Op.DIFFERENCE);
				}
			}
		} else if (node.isFake()) {
			addUncoveredSelf(out, root, node);
		}
	}

	/**
	 * Records node with its parent's bounds in root when the parent's layout node is attached.
	 * Otherwise it uses FALLBACK_BOUNDS, a 10 by 10 box at the origin.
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
	 * Walks the semantics tree front to back and records, for each reachable node, the part of its
	 * touch bounds still uncovered. current is scratch space reused by every call, and uncovered
	 * shrinks as opaque nodes are passed. The root is stored under id -1.
	 */
	public static final void collectSemanticsNodes(RegionHolder current, RegionHolder uncovered, Function1 filter,
			MutableIntObjectMap out, SemanticsNode root, SemanticsNode node) {
		int rootId = root.id;
		Region fullRegion = (Region) current.region;
		Region dirtyRegion = (Region) uncovered.region;
		LayoutNode layoutNode = node.layoutNode;
		SemanticsConfig config = node.config;
		LayoutNode sameNode = node.layoutNode;
		int id = node.id;
		int notShown = layoutNode.isAttached() && sameNode.isPlaced() ? 0 : 1;
		// The root is always visited, even with nothing left uncovered, so the map never lacks it.
		// Other nodes stop once uncovered is empty. Nodes that are not attached or not placed pass
		// only if fake.
		if ((!dirtyRegion.isEmpty() || id == rootId) && (notShown == 0 || node.isFake())) {
			IntRect intRect = IntRectKt.roundToIntRect(node.touchBounds());
			current.set(intRect);
			if (id == rootId) {
				id = -1;
			}
			// Region.op replaces current with its overlap with uncovered and returns false when
			// that overlap is empty.
			if (fullRegion.op(dirtyRegion, Region.Op.INTERSECT)) {
				Rect rect = fullRegion.getBounds();
				IntRect visible = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
				out.put(id, new SemanticsEntry(node, visible));
				List childrenList = SemanticsNode.childrenOf(4, node);
				children: {
					// For a merging node, this finds the nearest ancestor that scrolls
					// horizontally or vertically. scrollParent ends null when there is none.
					if (config.mergeDescendants) {
						SemanticsNode scrollParent = node.parent();
						while (scrollParent != null) {
							MutableScatterMap semSet = scrollParent.config.props;
							if (semSet.containsKey(SemanticsKeys.HORIZONTAL_SCROLL) || semSet.containsKey(SemanticsKeys.VERTICAL_SCROLL)) {
								break;
							}
							scrollParent = scrollParent.parent();
						}
						boolean clipped;
						if (scrollParent != null) {
							NodeWrapper own = node.findCoordinator();
							if (own != null && !own.tail().isAttached) {
								own = null;
							}
							NodeWrapper parentWrapper = scrollParent.findCoordinator();
							if (parentWrapper != null && !parentWrapper.tail().isAttached) {
								parentWrapper = null;
							}
							if (own != null && parentWrapper != null) {
								androidx.compose.ui.geometry.Rect linked = parentWrapper.localBoundingBoxOf(own, false);
								// clipped holds when the node's box, in the scroll parent's
								// coordinates, changes on intersecting with the parent's own size
								// rectangle. Worked: a child spanning 0..300 inside a 200-tall
								// parent intersects to 0..200, so clipped is true.
								clipped = !linked.equals(linked.intersect(Measure.rectOf(0L, Measure.toSize(parentWrapper.size))));
							} else {
								clipped = false;
							}
						} else {
							clipped = false;
						}
						// A merging node cut off by its scroll container gives its children a
						// private region seeded from its own bounds. Children in the scrolled-away
						// part are then still recorded, and their opaque areas leave the shared
						// uncovered region alone.
						if (clipped) {
							RegionHolder childRegion = new RegionHolder();
							SemanticsParent parentNode = node.outerSemantics();
							androidx.compose.ui.geometry.Rect rootBounds;
							if (parentNode == null) {
								LayoutCoordinatesSource coordinator = sameNode.nodes.outerCoordinator;
								rootBounds = LayoutUtils.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false);
							} else {
								NodeCoords parentCoords = ((NodeCoords) parentNode).delegate;
								SemanticsKey clipKey = SemanticsProps.CLIP;
								Object clip = config.props.get(clipKey);
								rootBounds = StateUtils.clippedBounds(parentCoords, clip != null, false);
							}
							childRegion.set(IntRectKt.roundToIntRect(rootBounds));
							// Children are visited last to first, so the last child is examined
							// first. Any opaque area it covers is already removed when earlier
							// siblings are tested.
							for (int index = childrenList.size() - 1; -1 < index; index--) {
								if (!(Boolean) filter.invoke(childrenList.get(index))) {
									SemanticsNode child = (SemanticsNode) childrenList.get(index);
									collectUncoveredChildren(new RegionHolder(), childRegion, filter, out, root, child);
								}
							}
							break children;
						}
					}
					// The normal path uses the same reverse order and shares current and uncovered
					// with the recursion.
					for (int index = childrenList.size() - 1; -1 < index; index--) {
						if (!(Boolean) filter.invoke(childrenList.get(index))) {
							collectSemanticsNodes(current, uncovered, filter, out, root, (SemanticsNode) childrenList.get(index));
						}
					}
				}
				// This subtracts intRect rather than current, because the recursive calls above
				// overwrote the shared scratch region. Subtracting after the children lets them
				// claim this node's area first.
				if (isOpaque(node)) {
					dirtyRegion.op(intRect.getLeft(), intRect.getTop(), intRect.getRight(), intRect.getBottom(), Region.Op.DIFFERENCE);
				}
			} else {
				// A fake node with no visible overlap is recorded with its parent's bounds
				// instead.
				if (node.isFake()) {
					addUncoveredSelf(out, root, node);
					return;
				}
				// A root whose bounds are fully covered is still recorded, with the empty
				// intersection as its rectangle.
				if (id == -1) {
					Rect rect = fullRegion.getBounds();
					IntRect visible = new IntRect(rect.left, rect.top, rect.right, rect.bottom);
					out.put(id, new SemanticsEntry(node, visible));
				}
			}
		}
	}

	/**
	 * Returns null when the display reports no corner at position. Platform positions 0 to 3 map
	 * to the same values, and any other throws the IllegalArgument error. The center is copied
	 * into a new Point.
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
	 * True when the coordinator is transparent or the node has the HIDDEN or INVISIBLE property. A
	 * missing coordinator counts as not transparent.
	 */
	public static final boolean isSemanticsRelevant(SemanticsNode node) {
		NodeWrapper wrapper = node.findCoordinator();
		MutableScatterMap set = node.config.props;
		return (wrapper != null ? wrapper.isTransparent() : false) || set.containsKey(SemanticsKeys.HIDDEN)
				|| set.containsKey(SemanticsKeys.INVISIBLE);
	}

	/**
	 * A node covers what lies beneath it only when it is not transparent, hidden or invisible. It
	 * must also either merge descendants or carry at least one property whose key counts as
	 * content.
	 */
	public static final boolean isOpaque(SemanticsNode node) {
		if (!isSemanticsRelevant(node)) {
			SemanticsConfig config = node.config;
			if (!config.mergeDescendants) {
				MutableScatterMap set = config.props;
				Object[] keys = set.keys;
				long[] metadata = set.metadata;
				int last = metadata.length - 2;
				// With fewer than two metadata words, last is negative and the set counts as
				// holding no content keys.
				if (last >= 0) {
					int group = 0;
					while (true) {
						long word = metadata[group];
						// Each long packs eight one-byte control slots of the property set, and a
						// byte below 0x80 marks a filled slot. The literal equals
						// 0x8080808080808080L, so this test skips a word whose eight bytes are all
						// empty or deleted (high bit set, low bit clear).
						if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
							// Every word before the last scans 8 slots and the last scans 7. When
							// group == last, ~0 >>> 31 is 1. Worked: with last = 3, group 1 gives
							// 8 - 0 and group 3 gives 8 - 1.
							int count = 8 - (~(group - last) >>> 31);
							for (int slot = 0; slot < count; slot++) {
								if ((0xffL & word) < 128L) {
									int index = (group << 3) + slot;
									// The slot index is group * 8 + slot. The first filled key
									// flagged countsAsContent makes the node opaque.
									if (((SemanticsKey) keys[index]).countsAsContent) {
										return true;
									}
								}
								word >>= 8;
							}
							// Only the last word scans fewer than 8 slots, so finishing it ends
							// the search with no content key found.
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

	public static final Modifier wrapDensity(Modifier modifier, Object value) {
		DensityHolderImpl holder = new DensityHolderImpl();
		holder.value = value;
		return modifier.then(holder);
	}

	/**
	 * Returns modifier untouched, with no group opened, when every element passes the factory
	 * test. Otherwise the fold runs inside a movable group opened and closed here.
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
	 * The fixed-key replace group keeps this call's slots together whichever path
	 * rememberDerivedFn takes.
	 */
	public static final Modifier rememberDerived(Composer composer, Modifier modifier) {
		composer.startReplaceGroup(439770924);
		Modifier result = rememberDerivedFn(composer, modifier);
		composer.endReplaceGroup();
		return result;
	}

	/**
	 * Removes key from a one-element context. A matching key leaves EmptyCoroutineContext;
	 * otherwise element is kept unchanged.
	 */
	public static CoroutineContext mergeContext(CoroutineContext.Element element, CoroutineContext.Key key) {
		key.getClass();
		return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
	}

	/**
	 * Writes the marker that installProfile reads: eight bytes, the big-endian lastUpdateTime from
	 * DataOutputStream. A write failure is ignored, so the next run finds no matching marker and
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
	 * versionCode, versionName, size, sha256 and url are required, and a missing one throws
	 * JSONException. notes is optional and gives an empty list when absent.
	 */
	public static final VersionInfo parseVersionInfo(String jsonStr) throws JSONException {
		JSONObject json = new JSONObject(jsonStr);
		JSONArray notes = json.optJSONArray("notes");
		int versionCode = json.getInt("versionCode");
		String versionName = json.getString("versionName");
		versionName.getClass();
		int length = notes != null ? notes.length() : 0;
		ArrayList noteList = new ArrayList<>(length);
		for (int i = 0; i < length; i++) {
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

	public static final void chatScreen(ChatViewModel vm, boolean isLoading, Function0 canSend, BackdropState icon,
			ActionHost onToggle, Function0 onMic, Function0 onSend, Function0 onStop,
			Function0 onNewChat, Composer composer, int changed) {
		vm.getClass();
		canSend.getClass();
		onMic.getClass();
		onSend.getClass();
		onStop.getClass();
		onNewChat.getClass();
		composer.startRestartGroup(-1228336142);
		// One change word for this call. Bit 0 forces execution, then each argument owns a 3-bit
		// field from bit 1, in parameter order. A field holding 2 means equal to the last call and
		// 4 means different. Every argument is compared here, whatever bits changed already
		// carries.
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changed(isLoading) ? 32 : 16)
				| (composer.changedInstance(canSend) ? 256 : 128)
				| (composer.changed(icon) ? 2048 : 1024)
				| (composer.changedInstance(onToggle) ? 16384 : 8192)
				| (composer.changedInstance(onMic) ? 131072 : 65536)
				| (composer.changedInstance(onSend) ? 1048576 : 524288)
				| (composer.changedInstance(onStop) ? 8388608 : 4194304)
				| (composer.changedInstance(onNewChat) ? 67108864 : 33554432);
		// 0x2492493 keeps bit 0 and the low bit of all nine fields, and 38347922 is 0x2492492. The
		// body is skipped only when all nine low bits are set with bit 0 clear. Worked: if only
		// canSend changes, its field holds 4, bit 7 is clear, and the body runs.
		if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			ChatScreenContent content = new ChatScreenContent();
			content.conversation = vm;
			content.colors = theme;
			content.owner = onToggle;
			content.onMemoryClick = onNewChat;
			content.onCloseClick = canSend;
			content.onCameraClick = onMic;
			content.onPhotosClick = onSend;
			content.onFilesClick = onStop;
			ComposableLambda bgContent = ComposableLambdaKt.rememberComposableLambda(2074417193, true, content, composer, 54);
			int shifted = dirty >> 3;
			// dirty >> 3 moves isLoading, canSend and icon from fields 1..3 into fields 0..2,
			// matching switchCard's parameters. 0xc00 fills field 3, so switchCard treats
			// bgContent as settled and doesn't compare it.
			switchCard(isLoading, canSend, icon, bgContent, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		// When a scope is returned, the stored block re-invokes this function with the same
		// arguments.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ChatScreenRestart restart = new ChatScreenRestart();
			restart.viewModel = vm;
			restart.isLoading = isLoading;
			restart.canSend = canSend;
			restart.icon = icon;
			restart.onToggle = onToggle;
			restart.onMic = onMic;
			restart.onSend = onSend;
			restart.onStop = onStop;
			restart.onNewChat = onNewChat;
			scope.updateScope(restart);
		}
	}

	/**
	 * Parses one server-sent-events line. It returns STREAM_DONE for the [DONE] sentinel,
	 * otherwise a StreamError, ToolCallDelta, ReasoningDelta or ContentDelta, in that precedence.
	 * Non-data lines, empty or malformed payloads, and chunks carrying none of these give null.
	 */
	public static final Object parseStreamLine(String line) {
		if (line.startsWith("data:")) {
			// Drops the five characters of the data: prefix and trims the rest, so "data: [DONE]"
			// yields "[DONE]".
			String payload = StringsKt.trim((CharSequence) line.substring(5)).toString();
			if (Intrinsics.areEqual(payload, "[DONE]")) {
				return ChatApi.DONE;
			}
			if (payload.length() != 0) {
				Object parsed;
				try {
					// A parse failure is caught and turned into a Failure, which the cast below
					// maps to null instead of throwing.
					parsed = new JSONObject(payload);
				} catch (Throwable e) {
					parsed = ResultKt.createFailure(e);
				}
				JSONObject root = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
				if (root != null) {
					JSONObject errorBlock = root.optJSONObject("error");
					if (errorBlock != null) {
						// A missing status defaults to 500 and a missing message to the fixed
						// French text.
						int status = errorBlock.optInt("status", 500);
						String message = errorBlock.optString("message", "Erreur du mod\u00e8le.");
						message.getClass();
						StreamError err = new StreamError();
						err.status = status;
						err.message = message;
						return err;
					}
					JSONArray choices = root.optJSONArray("choices");
					if (choices != null) {
						// Only the first choice is read, and within it only the first tool call.
						JSONObject choice = choices.optJSONObject(0);
						if (choice != null) {
							JSONObject delta = choice.optJSONObject("delta");
							if (delta != null) {
								JSONArray toolCalls = delta.optJSONArray("tool_calls");
								if (toolCalls != null) {
									JSONObject first = toolCalls.optJSONObject(0);
									if (first != null) {
										JSONObject func = first.optJSONObject("function");
										int index = first.optInt("index", 0);
										String id = optNonEmpty(first, "id");
										String name = optNonEmpty(func, "name");
										String args = optNonEmpty(func, "arguments");
										// arguments is never null, while id and name stay null
										// when absent or empty.
										String arguments = args == null ? "" : args;
										ToolCallDelta tc = new ToolCallDelta();
										tc.index = index;
										tc.id = id;
										tc.name = name;
										tc.arguments = arguments;
										return tc;
									}
								}
								// Reasoning is checked before content, so a delta carrying both
								// yields only the reasoning.
								String reasoning = delta.optString("reasoning_content");
								reasoning.getClass();
								// optString gives an empty string for a missing key and the text
								// null for a JSON null. Both count as absent.
								if (reasoning.length() <= 0 || reasoning.equals("null")) {
									reasoning = null;
								}
								if (reasoning != null) {
									ReasoningDelta rd = new ReasoningDelta();
									rd.text = reasoning;
									return rd;
								}
								String content = delta.optString("content");
								content.getClass();
								if (content.length() <= 0 || content.equals("null")) {
									content = null;
								}
								if (content != null) {
									ContentDelta cd = new ContentDelta();
									cd.text = content;
									return cd;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}

	public static final void annotatedText(AnnotatedString text, Modifier modifier, TextStyle style, int overflow,
			boolean softWrap, int maxLines, int minLines, Map inlineContent, Composer composer, int changed,
			int defaults) {
		composer.startRestartGroup(-1343466571);
		int dirty = (composer.changed(text) ? 4 : 2) | changed;
		int modifierDefault = defaults & 2;
		Modifier applied;
		// A defaulted modifier (defaults bit 2) skips comparison. The default replaces it only
		// when the body runs.
		if (modifierDefault != 0) {
			dirty |= 0x30;
			applied = modifier;
		} else if ((changed & 0x30) == 0) {
			applied = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			applied = modifier;
		}
		// 0x36db6c00 fills fields 3 to 9 as settled, so only text, modifier and style are
		// compared.
		int dirtyAll = dirty | (composer.changed(style) ? 256 : 128) | 0x36db6c00;
		int resolvedMinLines = 1;
		Map resolvedInlineContent;
		// 0x12492493 and 306783378 (0x12492492) extend the same test to ten fields.
		if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
			if (modifierDefault != 0) {
				applied = Modifier.Companion;
			}
			HeightInLinesModifierKt.validateMinMaxLines(1, Integer.MAX_VALUE);
			if (composer.consume(SelectionRegistrarKt.getLocalSelectionRegistrar()) != null) {
				Errors.throwUnsupported();
				return;
			}
			composer.startReplaceGroup(1588900273);
			composer.endReplaceGroup();
			int length = text.getText().length();
			List ranges = text.getAnnotations$ui_text();
			boolean hasLinks;
			search: {
				// Looks for an InlineContent annotation with the inline-content tag that overlaps
				// 0..length of the text.
				if (ranges != null) {
					int n = ranges.size();
					for (int index = 0; index < n; index++) {
						AnnotatedString.Range ann = (AnnotatedString.Range) ranges.get(index);
						if (ann.getItem() instanceof StringAnnotation
								&& "androidx.compose.foundation.text.inlineContent".equals(ann.getTag())
								&& AnnotatedStringKt.intersect(0, length, ann.getStart(), ann.getEnd())) {
							hasLinks = true;
							break search;
						}
					}
				}
				hasLinks = false;
			}
			boolean hasUrl = text.hasLinkAnnotations(0, text.length());
			FontFamily.Resolver density = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
			// Text with no such inline-content annotation and no link annotation becomes one
			// layout node. Otherwise linkedText renders it.
			if (!hasLinks && !hasUrl) {
				composer.startReplaceGroup(1589148149);
				LocalExecutor.prepareText(text, style, density, null, composer, 0);
				Modifier layoutModifier = buildTextLayout(applied, text, style, null, 1, true, Integer.MAX_VALUE, density,
						null, null, null);
				overflow = 1;
				MeasurePolicy policy = TextMeasurePolicy.INSTANCE;
				int hash = Long.hashCode(composer.getCompoundKeyHash());
				Modifier scoped = rememberDerived(composer, layoutModifier);
				CompositionLocalMap fx = composer.getCurrentCompositionLocalMap();
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(ComposeUiNode.Companion.getConstructor());
				} else {
					composer.useNode();
				}
				Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
				Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, fx);
				Updaters.initialize(composer);
				Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, scoped);
				Integer hashObj = hash;
				Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashObj);
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				overflow = 1;
				composer.startReplaceGroup(1590195670);
				// (dirtyAll & 0xe) == 4 means text differs from the last call, and the remembered
				// state is then rebuilt from the new text.
				int textChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
				Object existing = composer.rememberedValue();
				Object marker = Composer.Companion.getEmpty();
				if (textChanged != 0 || existing == marker) {
					existing = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
					composer.updateRememberedValue(existing);
				}
				MutableState state = (MutableState) existing;
				AnnotatedString currentText = (AnnotatedString) state.getValue();
				boolean stateDirty = composer.changed(state);
				Object callbackHolder = composer.rememberedValue();
				// The callback is rebuilt whenever the state object changes, so it never captures
				// a stale state.
				if (stateDirty || callbackHolder == marker) {
					InlineContentState content = new InlineContentState(2);
					callbackHolder = content;
					content.first = state;
					composer.updateRememberedValue(callbackHolder);
				}
				linkedText(applied, currentText, hasLinks, style, density, (Function1) callbackHolder, composer,
						dirtyAll >> 3 & 0x38e | 0x6000 | dirtyAll << 9 & 0x70000 | 0x36d80000, 24960);
				composer.endReplaceGroup();
			}
			// After running, the restart block gets the values this body used. When skipped, the
			// caller's values pass through.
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
	 * A null object, a missing key, an empty string and the text null all give null.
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
			HeightInLinesModifierKt.validateMinMaxLines(1, maxLines);
			if (composer.consume(SelectionRegistrarKt.getLocalSelectionRegistrar()) != null) {
				Errors.throwUnsupported();
				return;
			}
			// Empty replace groups with fixed keys keep the slot layout identical whichever branch
			// runs. Removing one shifts every later remembered slot.
			composer.startReplaceGroup(357055103);
			composer.endReplaceGroup();
			FontFamily.Resolver density = (FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
			Executor executor = (Executor) composer.consume(LocalExecutor.LOCAL_EXECUTOR);
			// Text long enough per shouldPrefetch is handed, with its style, density and fonts, to
			// the executor from composition locals. A rejected task is ignored, and the code below
			// proceeds either way.
			if (executor != null && LocalExecutor.shouldPrefetch(text.length())) {
				composer.startReplaceGroup(-1250263182);
				LayoutDirection qualifier = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
				Density fontResolver = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
				try {
					TextTask task = new TextTask();
					task.style = style;
					task.qualifier = qualifier;
					task.text = text;
					task.fontResolver = fontResolver;
					task.density = density;
					task.softWrap = softWrap;
					executor.execute(task);
				} catch (RejectedExecutionException ignored) {
				}
				composer.endReplaceGroup();
			} else {
				// This branch still opens a group with its own key, so switching between the two
				// branches replaces one group instead of misaligning later slots.
				composer.startReplaceGroup(-1248455541);
				composer.endReplaceGroup();
			}
			composer.startReplaceGroup(358076243);
			composer.endReplaceGroup();
			TextParams params = new TextParams();
			params.text = text;
			params.style = style;
			params.fontFamilyResolver = density;
			params.overflow = overflow;
			params.softWrap = softWrap;
			params.maxLines = maxLines;
			params.minLines = 1;
			Modifier decorated = applied.then(params);
			MeasurePolicy policy = TextMeasurePolicy.INSTANCE;
			int hash = Long.hashCode(composer.getCompoundKeyHash());
			Modifier scoped = rememberDerived(composer, decorated);
			CompositionLocalMap fx = composer.getCurrentCompositionLocalMap();
			// Node emission order: start a reusable node, create it on first insertion or else
			// reuse the existing one. Then set measure policy, locals, composite key and modifier,
			// and close with endGroup(true). Each start needs exactly one matching close.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
			Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, fx);
			Updaters.initialize(composer);
			Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, scoped);
			Integer hashObj = hash;
			Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashObj);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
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
	 * Keeps one ViewHolder per host View, and a different LOCAL_VIEW rebuilds it with fresh state
	 * and callbacks. Each of the three callbacks captures the holder it belongs to.
	 */
	public static final ViewHolder rememberViewHolder(Function0 onDismiss, Composer composer, int changed) {
		View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
		boolean viewChanged = composer.changed(view);
		Object key = composer.rememberedValue();
		Object marker = Composer.Companion.getEmpty();
		if (viewChanged || key == marker) {
			ViewHolder holder = new ViewHolder();
			key = holder;
			holder.view = view;
			holder.parent = null;
			holder.onDismiss = onDismiss;
			holder.state = new MutatorMutex();
			ViewCallback cb0 = new ViewCallback(0);
			cb0.first = holder;
			holder.lazyHolder = new SnapshotStateObserver((Function1) cb0);
			ViewCallback cb1 = new ViewCallback(1);
			cb1.first = holder;
			holder.dismissAction = cb1;
			ViewCallback cb2 = new ViewCallback(2);
			cb2.first = holder;
			holder.updateAction = cb2;
			composer.updateRememberedValue(key);
		}
		ViewHolder holder = (ViewHolder) key;
		boolean holderChanged = composer.changedInstance(holder);
		// A second remembered slot holds the dispose callback, rebuilt when the holder instance
		// changes. Remembered slots are read in call order, so these two reads must keep their
		// order.
		Object cb = composer.rememberedValue();
		if (holderChanged || cb == marker) {
			ViewCallback disposeCb = new ViewCallback(3);
			cb = disposeCb;
			disposeCb.first = holder;
			composer.updateRememberedValue(cb);
		}
		rememberCallback(holder, (Function1) cb, composer);
		return holder;
	}

	/**
	 * defaults bit 2 marks provider as defaulted, and it becomes Alignment.Companion.getTopStart() only when the body
	 * runs.
	 */
	public static final void scopedContent(Modifier modifier, Alignment provider, ComposableLambda content,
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
			dirty |= composer.changed(provider) ? 32 : 16;
		}
		int dirtyAll = dirty | 0x180;
		if ((changed & 0xc00) == 0) {
			dirtyAll |= composer.changedInstance(content) ? 2048 : 1024;
		}
		if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
			if (providerDefault != 0) {
				provider = Alignment.Companion.getTopStart();
			}
			MeasurePolicy measure = BoxKt.maybeCachedBoxMeasurePolicy(provider, false);
			// (dirtyAll & 0x1c00) == 2048 means content is reported as different. Either that or a
			// new box policy rebuilds the measure callback.
			boolean needsUpdate = (dirtyAll & 0x1c00) == 2048 | composer.changed(measure);
			Object existing = composer.rememberedValue();
			if (needsUpdate || existing == Composer.Companion.getEmpty()) {
				ScopeCallback cb = new ScopeCallback(1);
				existing = cb;
				cb.first = measure;
				cb.second = content;
				composer.updateRememberedValue(existing);
			}
			SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) existing, composer, dirtyAll & 0xe, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ScopedContentRestart restart = new ScopedContentRestart(0);
			restart.fourth = modifier;
			restart.fifth = provider;
			restart.second = content;
			restart.first = changed;
			restart.third = defaults;
			scope.updateScope(restart);
		}
	}

	/**
	 * Adding to the empty context yields element itself; otherwise the fold combines context with
	 * element.
	 */
	public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
		context.getClass();
		if (context == EmptyCoroutineContext.INSTANCE) {
			return element;
		}
		return (CoroutineContext) context.fold(element, new NodeKey(10));
	}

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
		if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
			composer.startReplaceGroup(-885604480);
			Modifier result;
			// An inactive holder gets the empty modifier, so no pointer input or gesture handling
			// is attached.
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
	 * Reads the slot at index, clears it to EMPTY, then checks it held exactly expected, by
	 * identity rather than equals. The slot stays cleared even when the check fails and
	 * runtimeError is raised.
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

	public static final DensityFontScale densityOf(Context context) {
		float fontScale = context.getResources().getConfiguration().fontScale;
		float density = context.getResources().getDisplayMetrics().density;
		// Uses the non-linear converter FontScaleMap holds for this scale, if any. Otherwise sizes
		// scale linearly by fontScale.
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
	 * Delivers code and error to callback on executor, not on the calling thread.
	 */
	public static void postError(Executor executor, ProfileCallback callback, int code,
			PackageManager.NameNotFoundException error) {
		ErrorTask task = new ErrorTask(2);
		task.second = callback;
		task.first = code;
		task.third = error;
		executor.execute(task);
	}

	/**
	 * Replaces the stored CallbackHolder only when dependency changes. On other passes the
	 * callback passed in is dropped.
	 */
	public static final void rememberCallback(Object dependency, Function1 callback, Composer composer) {
		boolean changed = composer.changed(dependency);
		Object existing = composer.rememberedValue();
		if (changed || existing == Composer.Companion.getEmpty()) {
			existing = new CallbackHolder(callback);
			composer.updateRememberedValue(existing);
		}
	}

	public static final Modifier buildTextLayout(Modifier base, AnnotatedString text, TextStyle style,
			Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, FontFamily.Resolver density, List placeholders,
			Function1 onPlaceholderLayout, Function1 onShowTranslation) {
		TextLayoutHolder holder = new TextLayoutHolder();
		holder.text = text;
		holder.style = style;
		holder.fontFamilyResolver = density;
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
		boolean changed = composer.changed(first) | composer.changed(second);
		Object existing = composer.rememberedValue();
		if (changed || existing == Composer.Companion.getEmpty()) {
			existing = new CallbackHolder(callback);
			composer.updateRememberedValue(existing);
		}
	}

	/**
	 * Runs block with context's thread elements installed. finally restores them whether block
	 * returns, suspends or throws.
	 */
	public static final Object withContextCoroutine(CoroutineContext context, Object value, Object extra,
			Function2 block, Continuation completion) {
		Object rollback = ThreadContextKt.updateThreadContext(context, extra);
		Object result;
		try {
			ContinuationWrapper wrapper = new ContinuationWrapper();
			wrapper.completion = completion;
			wrapper.context = context;
			if (block == null) {
				result = StateUtils.invokeUndispatched(block, value, wrapper);
			} else {
				// block must accept two arguments: value and the wrapping continuation.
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

	/**
	 * The key count is compared too, so going from (a, b) to (a) counts as a change even when a is
	 * equal. The copy is taken before any comparison.
	 */
	public static final void rememberCallbackArray(Object[] deps, Function1 callback, Composer composer) {
		Object[] snapshot = Arrays.copyOf(deps, deps.length);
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
	 * Copies the app's baseline profile assets into this package's current-profile file. Every
	 * outcome reaches callback as an int code. The marker file in filesDir decides whether a run
	 * is skipped.
	 */
	public static void installProfile(Context context, Executor executor, ProfileCallback callback,
			boolean forceInstall) {
		try {
			Context appCtx = context.getApplicationContext();
			String pkg = appCtx.getPackageName();
			ApplicationInfo appInfo = appCtx.getApplicationInfo();
			AssetManager assets = appCtx.getAssets();
			String sourceDir = new File(appInfo.sourceDir).getName();
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo;
			try {
				packageInfo = packageManager.getPackageInfo(pkg, 0);
			} catch (PackageManager.NameNotFoundException e) {
				// Without the package's own info there is nothing to compare against, so code 7 is
				// reported and the run ends.
				callback.onResult(7, e);
				ProfileInstallerResult.write(context, false);
				return;
			}
			File filesDir = context.getFilesDir();
			// Unless forced, a marker whose stored lastUpdateTime equals the installed package's
			// skips the work. An app update changes lastUpdateTime, and an unreadable marker
			// counts as a mismatch, so both lead to a fresh install.
			if (!forceInstall) {
				File markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
				boolean alreadyInstalled = false;
				if (markerFile.exists()) {
					try (DataInputStream in = new DataInputStream(new FileInputStream(markerFile))) {
						alreadyInstalled = in.readLong() == packageInfo.lastUpdateTime;
					} catch (IOException e) {
						alreadyInstalled = false;
					}
					if (alreadyInstalled) {
						callback.onResult(2, null);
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
			// Output goes to /data/misc/profiles/cur/0/<package>/primary.prof.
			File profileOut = new File(new File("/data/misc/profiles/cur/0", pkg), "primary.prof");
			ProfileState state = new ProfileState();
			state.deviceSupported = false;
			state.executor = executor;
			state.callback = callback;
			state.apkName = sourceDir;
			state.outputFile = profileOut;
			byte[] version = ProfileParser.PROFILE_VERSION;
			boolean written;
			install: {
				// An existing file must be writable and a missing one must be creatable. Otherwise
				// code 4 is reported and no asset is read.
				if (profileOut.exists()) {
					if (!profileOut.canWrite()) {
						state.report(4, null);
						written = false;
						break install;
					}
				} else {
					try {
						if (!profileOut.createNewFile()) {
							state.report(4, null);
							written = false;
							break install;
						}
					} catch (IOException e) {
						state.report(4, null);
						written = false;
						break install;
					}
				}
				// deviceSupported becomes true only here, once the output file is known writable
				// or created.
				state.deviceSupported = true;
				FileInputStream stream;
				try {
					stream = state.openAsset(assets, "dexopt/baseline.prof");
				} catch (FileNotFoundException e) {
					callback.onResult(6, e);
					stream = null;
				} catch (IOException e) {
					callback.onResult(7, e);
					stream = null;
				}
				if (stream != null) {
					DexProfileEntry[] profile = null;
					try {
						// The asset starts with a 4-byte magic and then a 4-byte version. A magic
						// mismatch reaches the IllegalStateException handler as code 8.
						if (!Arrays.equals(magic, LayoutUtils.readBytes(stream, 4))) {
							throw new IllegalStateException("Invalid magic");
						}
						profile = ProfileParser.readProfile(stream, LayoutUtils.readBytes(stream, 4), state.apkName);
					} catch (IOException e) {
						callback.onResult(7, e);
					} catch (IllegalStateException e) {
						callback.onResult(8, e);
					} finally {
						// A close failure is reported as code 7 but doesn't discard a profile
						// already parsed.
						try {
							stream.close();
						} catch (IOException e) {
							callback.onResult(7, e);
						}
					}
					state.profile = profile;
				}
				DexProfileEntry[] baseProfile = state.profile;
				if (baseProfile != null) {
					// The .profm metadata is optional. When it is missing, code 9 is reported and
					// the base profile is kept. A bad metadata magic clears the profile and
					// reports code 8.
					try (FileInputStream metadata = state.openAsset(assets, "dexopt/baseline.profm")) {
						if (metadata != null) {
							if (!Arrays.equals(ProfileParser.METADATA_MAGIC, LayoutUtils.readBytes(metadata, 4))) {
								throw new IllegalStateException("Invalid magic");
							}
							state.profile = ProfileParser.readMetadata(metadata, LayoutUtils.readBytes(metadata, 4), version,
									baseProfile);
						}
					} catch (FileNotFoundException e) {
						callback.onResult(9, e);
					} catch (IOException e) {
						callback.onResult(7, e);
					} catch (IllegalStateException e) {
						state.profile = null;
						callback.onResult(8, e);
					}
				}
				ProfileCallback reporter = state.callback;
				DexProfileEntry[] merged = state.profile;
				if (merged != null) {
					if (!state.deviceSupported) {
						Errors.throwIllegalState("This device doesn't support aot. Did you call deviceSupportsAotProfile()?");
						return;
					}
					// Output is the magic, then the version bytes, then the profile body.
					// writeProfile returning false reports code 5 and leaves nothing to write.
					try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
						baos.write(magic);
						baos.write(version);
						if (!ProfileParser.writeProfile(baos, version, merged)) {
							reporter.onResult(5, null);
							state.profile = null;
						} else {
							state.transcoded = baos.toByteArray();
						}
					} catch (IOException e) {
						reporter.onResult(7, e);
					} catch (IllegalStateException e) {
						reporter.onResult(8, e);
					}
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
						try (InputStream src = new ByteArrayInputStream(data);
								FileOutputStream fos = new FileOutputStream(state.outputFile);
								FileChannel channel = fos.getChannel();
								FileLock lock = channel.tryLock()) {
							// tryLock doesn't wait. A lock held elsewhere yields null, which
							// becomes an IOException and code 7.
							if (lock == null || !lock.isValid()) {
								throw new IOException("Unable to acquire a lock on the underlying file channel.");
							}
							// Copies in 512-byte chunks. read returns -1 at the end of the array,
							// which ends the loop.
							byte[] buffer = new byte[512];
							while (true) {
								int read = src.read(buffer);
								if (read <= 0) {
									break;
								}
								fos.write(buffer, 0, read);
							}
							state.report(1, null);
						}
						written = true;
					} catch (FileNotFoundException e) {
						state.report(6, e);
						written = false;
					} catch (IOException e) {
						state.report(7, e);
						written = false;
					} finally {
						state.transcoded = null;
						state.profile = null;
					}
				}
				// The marker is written only after a successful write, so a failed run is retried
				// on the next call.
				if (written) {
					writeLastUpdateTime(packageInfo, filesDir);
				}
			}
			// The recorded result is true only when this run was forced and the file was written.
			ProfileInstallerResult.write(context, written && forceInstall);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static final void chatHeader(ChatViewModel vm, DrawerState state, BackdropState icon, ActionHost onToggle,
			Function0 onNewChat, Composer composer, int changed) {
		vm.getClass();
		onToggle.getClass();
		onNewChat.getClass();
		composer.startRestartGroup(905581679);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changedInstance(state) ? 32 : 16)
				| (composer.changed(icon) ? 256 : 128)
				| (composer.changedInstance(onToggle) ? 2048 : 1024)
				| (composer.changedInstance(onNewChat) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			composer.consume(ThemeDefaults.defaultColors);
			// Remembered without keys, so the same scope lasts as long as this call site stays in
			// composition.
			Object scopeHolder = composer.rememberedValue();
			if (scopeHolder == Composer.Companion.getEmpty()) {
				scopeHolder = createCoroutineScope(composer);
				composer.updateRememberedValue(scopeHolder);
			}
			CoroutineScope jobScope = (CoroutineScope) scopeHolder;
			Density fontResolver = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
			Modifier fill = ModifierExt.FILL_MAX_SIZE;
			HeaderState headerState = new HeaderState();
			headerState.fontResolver = fontResolver;
			headerState.scope = jobScope;
			headerState.state = state;
			headerState.icon = icon;
			headerState.viewModel = vm;
			headerState.onToggle = onToggle;
			headerState.onNewChat = onNewChat;
			// defaults 6 includes bit 2, so scopedContent replaces the null provider with
			// TOP_START.
			scopedContent(fill, null, ComposableLambdaKt.rememberComposableLambda(-77983035, true, headerState, composer, 54), composer, 3078, 6);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			PanelRestart restart = new PanelRestart(0);
			restart.first = vm;
			restart.fourth = state;
			restart.fifth = icon;
			restart.second = onToggle;
			restart.third = onNewChat;
			scope.updateScope(restart);
		}
	}

	public static final void settingsPanel(ChatViewModel vm, BackdropState state, ActionHost onToggle,
			Function0 onNewChat, Function0 onDelete, Composer composer, int changed) {
		Shape rectangle = RectangleShapeKt.getRectangleShape();
		Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
		Function2 measure = ComposeUiNode.Companion.getSetModifier();
		Function2 layout = ComposeUiNode.Companion.getSetCompositeKeyHash();
		Function2 effect = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
		Function2 metrics = ComposeUiNode.Companion.getSetMeasurePolicy();
		Alignment.Vertical content = Alignment.Companion.getCenterVertically();
		composer.startRestartGroup(-1787142620);
		int partialDirty = changed
				| (composer.changedInstance(vm) ? 32 : 16)
				| (composer.changed(state) ? 256 : 128)
				| (composer.changedInstance(onToggle) ? 2048 : 1024);
		int dirty = partialDirty
				| (composer.changedInstance(onNewChat) ? 16384 : 8192)
				| (composer.changedInstance(onDelete) ? 131072 : 65536);
		if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Object searchQuery = composer.rememberedValue();
			Object marker = Composer.Companion.getEmpty();
			if (searchQuery == marker) {
				searchQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(searchQuery);
			}
			MutableState qHolder = (MutableState) searchQuery;
			Object confirmDelete = composer.rememberedValue();
			if (confirmDelete == marker) {
				confirmDelete = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(confirmDelete);
			}
			MutableState del = (MutableState) confirmDelete;
			Object confirmLogout = composer.rememberedValue();
			if (confirmLogout == marker) {
				confirmLogout = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(confirmLogout);
			}
			MutableState log = (MutableState) confirmLogout;
			int toggleBits = dirty & 0x1c00;
			// A field equal to 2048 means onToggle is reported as different. The dirty word already
			// compared it: comparing again would read a slot the first composition never wrote. A
			// change in onToggle, vm or onDelete rebuilds the close callback.
			int staleOnToggle = toggleBits != 2048 ? 0 : 1;
			int vmBits = dirty & 0x70;
			int staleOnVm = staleOnToggle | (vmBits != 32 ? 0 : 1);
			int deleteBits = dirty & 0x70000;
			int staleOnDelete = staleOnVm | (deleteBits == 131072 ? 1 : 0);
			Object cachedToggle = composer.rememberedValue();
			if (staleOnDelete != 0 || cachedToggle == marker) {
				SettingsCallback closeCallback = new SettingsCallback(13);
				cachedToggle = closeCallback;
				closeCallback.haptics = onToggle;
				closeCallback.viewModel = vm;
				closeCallback.closeDrawer = onDelete;
				composer.updateRememberedValue(cachedToggle);
			}
			Function0 handleToggle = (Function0) cachedToggle;
			Modifier emptyModifier = Modifier.Companion;
			Modifier scrollable = ModifierExt.fillMaxWidth(emptyModifier, 1.0F);
			long borderColor = ThemeDefaults.inactiveColor(theme);
			long navColor = theme.textSecondary;
			long dangerColor = theme.error;
			long accentColor = theme.accent;
			long primaryColor = theme.primary;
			long buttonColor = ColorUtils.withAlpha(borderColor, 0.92F);
			SettingsInner headerContent = new SettingsInner(4);
			headerContent.first = theme;
			ButtonFactory.button(handleToggle, state, scrollable, false, 0L, buttonColor,
					(Function3) ComposableLambdaKt.rememberComposableLambda(1150652091, true, headerContent, composer, 54), composer,
					dirty >> 3 & 0x70 | 0x180180, 24);
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 12.0F), composer, 0);
			Modifier titleBase = ModifierExt.clip(ModifierExt.fillMaxWidth(emptyModifier, 1.0F), Shapes.rounded(16.0F));
			int staleOnOpen = ((dirty & 0xe000) == 16384 ? 1 : 0) | (toggleBits != 2048 ? 0 : 1);
			Object homeCb = composer.rememberedValue();
			if (staleOnOpen != 0 || homeCb == marker) {
				HomeCallback cb = new HomeCallback(4);
				homeCb = cb;
				cb.first = onToggle;
				cb.second = onNewChat;
				composer.updateRememberedValue(homeCb);
			}
			Modifier finalLogo = ModifierExt.paddingSymmetric(
					ModifierExt.clickable(titleBase, false, "Ouvrir les param\u00e8tres", (Function0) homeCb, 13), 6.0F, 12.0F);
			MeasurePolicy titleRow = RowKt.rowMeasurePolicy(startArrangement, content, composer, 48);
			int titleHash = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap titleFx = composer.getCurrentCompositionLocalMap();
			Modifier titleModifier = rememberDerived(composer, finalLogo);
			composer.startReusableNode();
			boolean hasRoot = composer.getInserting();
			Function0 managedNode = ComposeUiNode.Companion.getConstructor();
			if (hasRoot) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Updaters.set(metrics, composer, titleRow);
			Updaters.set(effect, composer, titleFx);
			Updaters.setCompositeKeyHash(titleHash, composer, layout, composer);
			Updaters.set(measure, composer, titleModifier);
			ThemeDefaults.drawIcon(AppIcons.SETTINGS, theme.textPrimary, 20.0F, null, composer, 384, 8);
			Modifier titleTextModifier = ModifierExt.paddingSides(emptyModifier, 12.0F, 0.0F, 0.0F, 0.0F, 14)
					.then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
			TextStyle bodyStyle = TextStyles.captionStyle;
			textLabel("Param\u00e8tres", titleTextModifier,
					TextStyleOps.copyStyle(bodyStyle, theme.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1016);
			ImageVector closeIcon = AppIcons.CLOSE;
			long closeTint = theme.textSecondary;
			Object rotation = composer.rememberedValue();
			if (rotation == marker) {
				rotation = new DeletePanelHolder(3);
				composer.updateRememberedValue(rotation);
			}
			ThemeDefaults.drawIcon(closeIcon, closeTint, 18.0F, GraphicsLayerModifierKt.graphicsLayer(emptyModifier, (Function1) rotation),
					composer, 3456, 0);
			composer.endNode();
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 10.0F), composer, 0);
			Modifier labelModifier = ModifierExt.paddingSymmetric(
					ModifierExt.background(ModifierExt.clip(ModifierExt.fillMaxWidth(emptyModifier, 1.0F), RoundedCornerShapeKt.getCircleShape()),
							ColorUtils.withAlpha(primaryColor, 0.08F), rectangle), 14.0F, 11.0F);
			MeasurePolicy searchRow = RowKt.rowMeasurePolicy(startArrangement, content, composer, 48);
			int labelComp = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap labelFx = composer.getCurrentCompositionLocalMap();
			Modifier labelMod = rememberDerived(composer, labelModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Updaters.set(metrics, composer, searchRow);
			Updaters.set(effect, composer, labelFx);
			Updaters.setCompositeKeyHash(labelComp, composer, layout, composer);
			Updaters.set(measure, composer, labelMod);
			ThemeDefaults.drawIcon(AppIcons.SEARCH, theme.textSecondary, 18.0F, null, composer, 384, 8);
			Modifier fieldModifier = ModifierExt.paddingSides(emptyModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14)
					.then(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
			MeasurePolicy scopeMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int scopeComp = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap scopeFx = composer.getCurrentCompositionLocalMap();
			Modifier scopeMod = rememberDerived(composer, fieldModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Updaters.set(metrics, composer, scopeMeasure);
			Updaters.set(effect, composer, scopeFx);
			Updaters.setCompositeKeyHash(scopeComp, composer, layout, composer);
			Updaters.set(measure, composer, scopeMod);
			if (((String) qHolder.getValue()).length() == 0) {
				composer.startReplaceGroup(-922329981);
				textLabel("Rechercher", null, TextStyleOps.copyStyle(bodyStyle, theme.textSecondary, 0L, 0L, 16777214), 0,
						false, 0, 0, composer, 6, 1018);
			} else {
				composer.startReplaceGroup(1472603167);
			}
			composer.endReplaceGroup();
			String qString = (String) qHolder.getValue();
			Modifier fieldFill = ModifierExt.fillMaxWidth(emptyModifier, 1.0F);
			TextStyle fieldStyle = TextStyleOps.copyStyle(bodyStyle, theme.textPrimary, 0L, 0L, 16777214);
			long cursorStyle = accentColor;
			Object qState = composer.rememberedValue();
			if (qState == marker) {
				InlineContentState queryUpdate = new InlineContentState(8);
				qState = queryUpdate;
				queryUpdate.first = qHolder;
				composer.updateRememberedValue(qState);
			}
			TextFields.basicTextField(qString, (Function1) qState, fieldFill, fieldStyle, cursorStyle,
					composer, 0);
			// Closes the search field box, then the search row.
			composer.endNode();
			composer.endNode();
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 8.0F), composer, 0);
			SnapshotStateList ancestorSource = vm.history;
			ArrayList filtered = new ArrayList<>();
			ListIterator iter = ancestorSource.listIterator();
			conversations: while (true) {
				ListIterator historyIterator = iter;
				if (!historyIterator.hasNext()) {
					break;
				}
				Object element = historyIterator.next();
				HistoryItem ancestor = (HistoryItem) element;
				// A blank query keeps every conversation. Otherwise a conversation stays if its
				// title or any of its messages contains the query, ignoring case. One with an
				// empty message list and no title match is dropped.
				if (!StringsKt.isBlank((String) qHolder.getValue())
						&& !StringsKt.contains(ancestor.title, (String) qHolder.getValue(), true)) {
					List messages = ancestor.messages;
					if (messages != null && messages.isEmpty()) {
						continue;
					}
					Iterator messageIterator = messages.iterator();
					// Stops at the first matching message. Running out of messages skips to the
					// next conversation.
					do {
						if (!messageIterator.hasNext()) {
							continue conversations;
						}
					} while (!StringsKt.contains(((ChatMessage) messageIterator.next()).content, (String) qHolder.getValue(), true));
				}
				filtered.add(element);
			}
			Modifier clipped = ModifierExt.fillMaxWidth(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
			Arrangement.HorizontalOrVertical contentPadding = Shapes.spacedBy(2.0F);
			// filtered is a new list on every pass, so changedInstance(filtered) always reports a
			// change and the list content is rebuilt whenever the body runs.
			boolean listStale = composer.changedInstance(filtered) | composer.changed(theme)
					| (vmBits == 32) | (toggleBits == 2048)
					| deleteBits == 131072;
			Object listCb = composer.rememberedValue();
			if (listStale || listCb == marker) {
				ConversationListContent listContent = new ConversationListContent(1);
				listCb = listContent;
				listContent.first = filtered;
				listContent.second = theme;
				listContent.third = qHolder;
				listContent.fourth = vm;
				listContent.fifth = onToggle;
				listContent.sixth = onDelete;
				composer.updateRememberedValue(listCb);
			}
			GeometryUtils.lazyColumn(clipped, contentPadding, (Function1) listCb,
					composer, 0);
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 8.0F), composer, 0);
			UserCredits credits = (UserCredits) vm.credits.getValue();
			if (credits == null) {
				composer.startReplaceGroup(-348417695);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-348417694);
				Modifier paddedCard = ModifierExt.padding(
						ModifierExt.background(ModifierExt.clip(ModifierExt.fillMaxWidth(emptyModifier, 1.0F), Shapes.rounded(20.0F)),
								ColorUtils.withAlpha(primaryColor, 0.08F), rectangle), 14.0F);
				MeasurePolicy creditsCol = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
				int creditsComp = Long.hashCode(composer.getCompoundKeyHash());
				CompositionLocalMap creditsFx = composer.getCurrentCompositionLocalMap();
				Modifier creditsMod = rememberDerived(composer, paddedCard);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(managedNode);
				} else {
					composer.useNode();
				}
				Updaters.set(metrics, composer, creditsCol);
				Updaters.set(effect, composer, creditsFx);
				Updaters.setCompositeKeyHash(creditsComp, composer, layout, composer);
				Updaters.set(measure, composer, creditsMod);
				MeasurePolicy valueRow = RowKt.rowMeasurePolicy(startArrangement, content, composer, 48);
				int valueComp = Long.hashCode(composer.getCompoundKeyHash());
				CompositionLocalMap valueFx = composer.getCurrentCompositionLocalMap();
				Modifier valueMod = rememberDerived(composer, emptyModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(managedNode);
				} else {
					composer.useNode();
				}
				Updaters.set(metrics, composer, valueRow);
				Updaters.set(effect, composer, valueFx);
				Updaters.setCompositeKeyHash(valueComp, composer, layout, composer);
				Updaters.set(measure, composer, valueMod);
				// The balance is formatted for Locale.FRANCE with two decimals, so 12.5 shows as
				// "Crédits : 12,50 €".
				textLabel(credits.unlimited ? "Cr\u00e9dits illimit\u00e9s"
						: "Cr\u00e9dits : ".concat(String.format(Locale.FRANCE, "%.2f \u20ac",
								Arrays.copyOf(new Object[]{Double.valueOf(credits.balance)}, 1))),
						RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), TextStyleOps.copyStyle(TextStyles.subtitleStyle, theme.textPrimary, 0L, 0L, 16777214),
						0, false, 0, 0, composer, 0, 1016);
				String tierDesc = credits.plan;
				if (tierDesc == null) {
					composer.startReplaceGroup(-1487721197);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(-1487721196);
					// Upper-cases only the first character, with Locale.ROOT, so "pro" becomes
					// "Pro". An empty plan stays empty and is still shown.
					if (tierDesc.length() > 0) {
						String firstStr = String.valueOf(tierDesc.charAt(0));
						firstStr.getClass();
						String capitalized = firstStr.toUpperCase(Locale.ROOT);
						capitalized.getClass();
						tierDesc = capitalized + tierDesc.substring(1);
					}
					textLabel(tierDesc, ModifierExt.paddingSymmetric(
							ModifierExt.background(ModifierExt.clip(emptyModifier, RoundedCornerShapeKt.getCircleShape()),
									ColorUtils.withAlpha(accentColor, 0.25F), rectangle), 10.0F, 4.0F),
							TextStyleOps.copyStyle(TextStyles.labelStyle, theme.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0,
							composer, 0, 1016);
					composer.endReplaceGroup();
				}
				// Closes the value row, the credits column, then the replace group.
				composer.endNode();
				composer.endNode();
				composer.endReplaceGroup();
			}
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 6.0F), composer, 0);
			Modifier controlsMod = ModifierExt.fillMaxWidth(emptyModifier, 1.0F);
			MeasurePolicy controlsRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
			int controlsComp = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap controlsFx = composer.getCurrentCompositionLocalMap();
			Modifier controlsPad = rememberDerived(composer, controlsMod);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Updaters.set(metrics, composer, controlsRow);
			Updaters.set(effect, composer, controlsFx);
			Updaters.setCompositeKeyHash(controlsComp, composer, layout, composer);
			Updaters.set(measure, composer, controlsPad);
			// While del is true, the label and colour switch to the confirmation form. The logout
			// button below follows log the same way.
			String deleteLabel = ((Boolean) del.getValue()).booleanValue() ? "Confirmer l\u2019effacement"
					: "Effacer les conversations";
			long deleteColor = ((Boolean) del.getValue()).booleanValue() ? dangerColor : navColor;
			int deleteToggleStale = toggleBits != 2048 ? 0 : 1;
			int deleteStale = (vmBits != 32 ? 0 : 1) | deleteToggleStale;
			Object deleteCb = composer.rememberedValue();
			if (deleteStale != 0 || deleteCb == marker) {
				DeleteConversationsAction deleteAction = new DeleteConversationsAction(2);
				deleteCb = deleteAction;
				deleteAction.first = onToggle;
				deleteAction.second = vm;
				deleteAction.third = del;
				composer.updateRememberedValue(deleteCb);
			}
			destructiveButton(deleteLabel, deleteColor, (Function0) deleteCb, composer, 0);
			String logoutLabel = ((Boolean) log.getValue()).booleanValue() ? "Confirmer" : "Se d\u00e9connecter";
			long logoutColor = ((Boolean) log.getValue()).booleanValue() ? dangerColor : navColor;
			int logoutStale = vmBits != 32 ? 0 : 1;
			Object logoutCb = composer.rememberedValue();
			if (logoutStale != 0 || logoutCb == marker) {
				PairCallback logoutAction = new PairCallback(23);
				logoutCb = logoutAction;
				logoutAction.first = vm;
				logoutAction.second = log;
				composer.updateRememberedValue(logoutCb);
			}
			destructiveButton(logoutLabel, logoutColor, (Function0) logoutCb, composer, 0);
			composer.endNode();
			Boolean delRef = (Boolean) del.getValue();
			Boolean logRef = (Boolean) log.getValue();
			Object logoutScope = composer.rememberedValue();
			if (logoutScope == marker) {
				// Remembered once with both flag states. launchEffectPair relaunches it whenever
				// either flag changes.
				logoutScope = new ConfirmResetEffect(del, log, null, 26);
				composer.updateRememberedValue(logoutScope);
			}
			launchEffectPair(delRef, logRef, (Function2) logoutScope, composer);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			PanelRestart restart = new PanelRestart(1);
			restart.first = vm;
			restart.fourth = state;
			restart.second = onToggle;
			restart.third = onNewChat;
			restart.fifth = onDelete;
			scope.updateScope(restart);
		}
	}

	/**
	 * Stores a new LaunchHolder for the effect context on first composition or when keyParam
	 * changes. block is not run here.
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

	public static final void launchEffectPair(Object key1, Object key2, Function2 effectBlock, Composer composer) {
		CoroutineContext ctx = composer.getApplyCoroutineContext();
		boolean keysChanged = composer.changed(key1) | composer.changed(key2);
		Object launchHolder = composer.rememberedValue();
		if (keysChanged || launchHolder == Composer.Companion.getEmpty()) {
			launchHolder = new LaunchedEffectImpl(ctx, effectBlock);
			composer.updateRememberedValue(launchHolder);
		}
	}

	/**
	 * Here defaults serves as a second change word. One int fits only the force bit plus ten 3-bit
	 * fields, and this call has more parameters than that.
	 */
	public static final void linkedText(Modifier modifier, AnnotatedString text, boolean isUrlRenderer,
			TextStyle style, FontFamily.Resolver density, Function1 onAutofill, Composer composer, int changed,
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
			// Constant and null arguments are still compared, so each keeps its field at the same
			// position in the masks below.
			dirty |= composer.changedInstance(null) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(isUrlRenderer) ? 2048 : 1024;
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
		if ((defaults & 6) == 0) {
			secondDirty = defaults | (composer.changedInstance(density) ? 4 : 2);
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
			secondDirty |= composer.changedInstance(onAutofill) ? 2048 : 1024;
		}
		int processedDirty = (defaults & 0x6000) == 0
				? secondDirty | (((0x8000 & defaults) == 0 ? composer.changed(null) : composer.changedInstance(null)) ? 16384 : 8192)
				: secondDirty;
		// The body is skipped only when both words report every field unchanged: 0x12492492 for
		// the first, 0x2492 for the second, with bit 0 clear.
		if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (processedDirty & 0x2493) != 9362, dirty & 1)) {
			boolean hasUrls = text.hasLinkAnnotations(0, text.length());
			Object marker = Composer.Companion.getEmpty();
			ParagraphHolder pressModifier;
			if (hasUrls) {
				composer.startReplaceGroup(145641571);
				// Field 1 equal to 32 means text differs, and the paragraph holder is then rebuilt
				// from the new text.
				int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
				Object url = composer.rememberedValue();
				if (textChanged != 0 || url == marker) {
					ParagraphHolder holder = new ParagraphHolder();
					url = holder;
					holder.layout = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
					ParagraphCache cache = new ParagraphCache(5);
					ParagraphSource source = new ParagraphSource(text);
					ArrayList all = source.ranges;
					ArrayList grouped = new ArrayList<>(all.size());
					int sz = all.size();
					for (int index = 0; index < sz; index++) {
						List paragraph = (List) cache.apply(((ParagraphEntry) all.get(index)).toAnnotation(Integer.MIN_VALUE));
						ArrayList archive = new ArrayList<>(paragraph.size());
						int count = paragraph.size();
						for (int entry = 0; entry < count; entry++) {
							AnnotatedString.Range annotation = (AnnotatedString.Range) paragraph.get(entry);
							archive.add(new ParagraphEntry(annotation.getItem(), annotation.getStart(), annotation.getEnd(), annotation.getTag()));
						}
						CollectionsKt.addAll(grouped, archive);
					}
					// Replaces the source's ranges in place with the regrouped entries before the
					// annotated text is built.
					all.clear();
					all.addAll(grouped);
					holder.annotated = source.build();
					holder.history = new SnapshotStateList();
					composer.updateRememberedValue(url);
				}
				pressModifier = (ParagraphHolder) url;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(145707228);
				composer.endReplaceGroup();
				pressModifier = null;
			}
			Function0 provider;
			if (text.hasLinkAnnotations(0, text.length())) {
				composer.startReplaceGroup(145905443);
				boolean urlChanged = (dirty & 0x70) == 32 | composer.changed(pressModifier);
				Object key = composer.rememberedValue();
				if (urlChanged || key == marker) {
					PairCallback textProvider = new PairCallback(7);
					key = textProvider;
					textProvider.first = pressModifier;
					textProvider.second = text;
					composer.updateRememberedValue(key);
				}
				provider = (Function0) key;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(146002721);
				int textChanged = (dirty & 0x70) == 32 ? 1 : 0;
				Object key = composer.rememberedValue();
				if (textChanged != 0 || key == marker) {
					TextSupplier supplier = new TextSupplier(4);
					key = supplier;
					supplier.first = text;
					composer.updateRememberedValue(key);
				}
				provider = (Function0) key;
				composer.endReplaceGroup();
			}
			Pair pair;
			if (isUrlRenderer) {
				pair = TextDefaults.EMPTY_PAIR;
			} else {
				pair = new Pair(null, null);
			}
			List questions = (List) pair.getFirst();
			List pressHandlers = (List) pair.getSecond();
			MutableState signal;
			if (isUrlRenderer) {
				composer.startReplaceGroup(146318828);
				Object existing = composer.rememberedValue();
				if (existing == marker) {
					existing = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
					composer.updateRememberedValue(existing);
				}
				signal = (MutableState) existing;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(146406588);
				composer.endReplaceGroup();
				signal = null;
			}
			Function1 placeholderCallback;
			if (isUrlRenderer) {
				composer.startReplaceGroup(146499837);
				boolean signalChanged = composer.changed(signal);
				Object key = composer.rememberedValue();
				if (signalChanged || key == marker) {
					InlineContentState icState = new InlineContentState(3);
					key = icState;
					icState.first = signal;
					composer.updateRememberedValue(key);
				}
				placeholderCallback = (Function1) key;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(146571260);
				composer.endReplaceGroup();
				placeholderCallback = null;
			}
			// Moves text's field from bits 4..6 to bits 1..3 for renderLinks.
			int hashRef = dirty >> 3 & 0xe;
			LocalExecutor.prepareText(text, style, density, questions, composer, 0);
			AnnotatedString newText = (AnnotatedString) provider.invoke();
			boolean layoutChanged = (dirty & 0x380) == 256 | composer.changedInstance(pressModifier);
			Object onLayout = composer.rememberedValue();
			if (layoutChanged || onLayout == marker) {
				TextCallback tc = new TextCallback(10);
				onLayout = tc;
				tc.first = pressModifier;
				composer.updateRememberedValue(onLayout);
			}
			Modifier applied = buildTextLayout(modifier, newText, style, (Function1) onLayout, 1, true, Integer.MAX_VALUE,
					density, questions, placeholderCallback, onAutofill);
			Object defaultProvider;
			if (!isUrlRenderer) {
				composer.startReplaceGroup(147779703);
				boolean holderChanged = composer.changedInstance(pressModifier);
				Object input = composer.rememberedValue();
				if (holderChanged || input == marker) {
					TextKeyCallback tkc = new TextKeyCallback(0);
					input = tkc;
					tkc.first = pressModifier;
					composer.updateRememberedValue(input);
				}
				Function0 providerFromModifier = (Function0) input;
				ChatStateHolder csh = new ChatStateHolder();
				defaultProvider = csh;
				csh.provider = providerFromModifier;
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(147956465);
				boolean holderChanged = composer.changedInstance(pressModifier);
				Object registered = composer.rememberedValue();
				if (holderChanged || registered == marker) {
					TextKeyCallback tkc = new TextKeyCallback(1);
					registered = tkc;
					tkc.first = pressModifier;
					composer.updateRememberedValue(registered);
				}
				Function0 modifyProvider = (Function0) registered;
				boolean signalChanged = composer.changed(signal);
				Object defaultPress = composer.rememberedValue();
				if (signalChanged || defaultPress == marker) {
					TextStateCallback tsc = new TextStateCallback(2);
					defaultPress = tsc;
					tsc.first = signal;
					composer.updateRememberedValue(defaultPress);
				}
				Function0 signalProvider = (Function0) defaultPress;
				TextPairHolder tph = new TextPairHolder(1);
				defaultProvider = tph;
				tph.first = modifyProvider;
				tph.second = signalProvider;
				composer.endReplaceGroup();
			}
			int grid = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap baseLocals = composer.getCurrentCompositionLocalMap();
			Modifier finalModifier = rememberDerived(composer, applied);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				composer.useNode();
			}
			Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, defaultProvider);
			Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, baseLocals);
			Integer compositionTag = grid;
			Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositionTag);
			Updaters.initialize(composer);
			Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, finalModifier);
			// Both branches open a group with their own key, so the slot layout after them doesn't
			// depend on pressModifier being null.
			if (pressModifier == null) {
				composer.startReplaceGroup(-433557001);
			} else {
				composer.startReplaceGroup(-291080374);
				pressModifier.render(0, composer);
			}
			composer.endReplaceGroup();
			if (pressHandlers == null) {
				composer.startReplaceGroup(-433506223);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-433506222);
				TextDefaults.renderLinks(text, pressHandlers, composer, hashRef);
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
			restart.isUrlRenderer = isUrlRenderer;
			restart.style = style;
			restart.density = density;
			restart.onAutofill = onAutofill;
			restart.changed = changed;
			restart.defaults = defaults;
			scope.updateScope(restart);
		}
	}

	public static final void toggleRow(ChatViewModel vm, boolean isLoading, Function0 onToggle, BackdropState icon,
			ActionHost onNewChat, Composer composer, int changed) {
		vm.getClass();
		onToggle.getClass();
		composer.startRestartGroup(-1515000034);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changed(isLoading) ? 32 : 16)
				| (composer.changedInstance(onToggle) ? 256 : 128)
				| (composer.changed(icon) ? 2048 : 1024)
				| (composer.changedInstance(onNewChat) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			// Visibility starts false and is remembered once, and the effect relaunches each time
			// its value flips.
			Object visibilityHolder = composer.rememberedValue();
			Object marker = Composer.Companion.getEmpty();
			if (visibilityHolder == marker) {
				visibilityHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(visibilityHolder);
			}
			MutableState visible = (MutableState) visibilityHolder;
			Boolean isVisible = (Boolean) visible.getValue();
			Object animationCallback = composer.rememberedValue();
			if (animationCallback == marker) {
				animationCallback = new ToggleCallback(visible, null, 10);
				composer.updateRememberedValue(animationCallback);
			}
			launchEffect((Function2) animationCallback, composer, isVisible);
			ToggleInner inner = new ToggleInner(0);
			inner.first = theme;
			inner.second = vm;
			inner.third = onNewChat;
			inner.fourth = visible;
			ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(1344063623, true, inner, composer, 54);
			int shifted = dirty >> 3;
			switchCard(isLoading, onToggle, icon, label, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ToggleRestart restart = new ToggleRestart(0);
			restart.first = vm;
			restart.second = isLoading;
			restart.third = onToggle;
			restart.fourth = icon;
			restart.fifth = onNewChat;
			scope.updateScope(restart);
		}
	}

	public static final void toggleRowWithoutState(ChatViewModel vm, boolean isLoading, Function0 onToggle,
			BackdropState icon, ActionHost onNewChat, Composer composer, int changed) {
		vm.getClass();
		onToggle.getClass();
		onNewChat.getClass();
		composer.startRestartGroup(-501584598);
		int dirty = changed
				| (composer.changedInstance(vm) ? 4 : 2)
				| (composer.changed(isLoading) ? 32 : 16)
				| (composer.changedInstance(onToggle) ? 256 : 128)
				| (composer.changed(icon) ? 2048 : 1024)
				| (composer.changedInstance(onNewChat) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			ToggleInner inner = new ToggleInner(1);
			inner.first = theme;
			inner.second = vm;
			inner.third = onNewChat;
			inner.fourth = onToggle;
			ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1379188063, true, inner, composer, 54);
			int shifted = dirty >> 3;
			switchCard(isLoading, onToggle, icon, label, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			ToggleRestart restart = new ToggleRestart(1);
			restart.first = vm;
			restart.second = isLoading;
			restart.third = onToggle;
			restart.fourth = icon;
			restart.fifth = onNewChat;
			scope.updateScope(restart);
		}
	}

	public static final void sectionHeader(Modifier modifier, ComposableLambda title, Composer composer, int changed) {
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
			sectionHeaderInner(modifier, title, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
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

	public static final void sectionHeaderInner(Modifier modifier, ComposableLambda title, Composer composer,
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
			Object innerTitle = composer.rememberedValue();
			Object marker = Composer.Companion.getEmpty();
			if (innerTitle == marker) {
				SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
				MutableState stateHolder = SnapshotStateKt.mutableStateOf(null, policy);
				composer.updateRememberedValue(stateHolder);
				innerTitle = stateHolder;
			}
			MutableState sectionState = (MutableState) innerTitle;
			Object titleCallback = composer.rememberedValue();
			if (titleCallback == marker) {
				TextStateCallback cb = new TextStateCallback(0);
				titleCallback = cb;
				cb.first = sectionState;
				composer.updateRememberedValue(titleCallback);
			}
			ViewHolder node = rememberViewHolder((Function0) titleCallback, composer, 0);
			ProvidedValue provided = LocalProviders.VIEW_HOLDER.provides(node);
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
	 * holding a handle and toggle's content.
	 */
	public static final void switchCard(boolean isEnabled, Function0 onIcon, BackdropState onClick, ComposableLambda toggle,
			Composer composer, int dirtyInput) {
		onIcon.getClass();
		composer.startRestartGroup(-810213093);
		int partialDirty;
		if ((dirtyInput & 6) == 0) {
			partialDirty = (composer.changed(isEnabled) ? 4 : 2) | dirtyInput;
		} else {
			partialDirty = dirtyInput;
		}
		if ((dirtyInput & 0x30) == 0) {
			partialDirty |= composer.changedInstance(onIcon) ? 32 : 16;
		}
		if ((dirtyInput & 0x180) == 0) {
			// Bit 9, the third bit of onClick's field, switches the comparison from equals to
			// identity.
			partialDirty |= ((dirtyInput & 0x200) == 0 ? composer.changed(onClick) : composer.changedInstance(onClick)) ? 256 : 128;
		}
		// A caller that fills field 3 with 0xc00, as chatScreen and the toggle rows do, skips
		// comparing toggle.
		int dirty = (dirtyInput & 0xc00) == 0 ? partialDirty | (composer.changedInstance(toggle) ? 2048 : 1024) : partialDirty;
		if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Object bgScope = composer.rememberedValue();
			Object marker = Composer.Companion.getEmpty();
			if (bgScope == marker) {
				bgScope = createCoroutineScope(composer);
				composer.updateRememberedValue(bgScope);
			}
			CoroutineScope scope2 = (CoroutineScope) bgScope;
			Object animatable = composer.rememberedValue();
			if (animatable == marker) {
				animatable = AnimatableKt.Animatable(0.0F, 0.01F);
				composer.updateRememberedValue(animatable);
			}
			Animatable controlsAlpha = (Animatable) animatable;
			Object alpha = composer.rememberedValue();
			if (alpha == marker) {
				alpha = new FloatHolder(1.0F);
				composer.updateRememberedValue(alpha);
			}
			FloatHolder target = (FloatHolder) alpha;
			Boolean enabledKey = isEnabled;
			boolean widthDirty = composer.changedInstance(controlsAlpha) | (dirty & 0xe) == 4;
			Object currentAlpha = composer.rememberedValue();
			if (widthDirty || currentAlpha == marker) {
				currentAlpha = new AnimateVisibilityEffect(controlsAlpha, isEnabled, null, 1);
				composer.updateRememberedValue(currentAlpha);
			}
			// The visibility effect relaunches whenever isEnabled flips. It is rebuilt when the
			// animatable or isEnabled changes.
			launchEffect((Function2) currentAlpha, composer, enabledKey);
			boolean checkDirty = composer.changedInstance(scope2) | composer.changedInstance(controlsAlpha);
			Object halfTarget = composer.rememberedValue();
			if (checkDirty || halfTarget == marker) {
				SheetDragHandler dragHandler = new SheetDragHandler(10);
				halfTarget = dragHandler;
				dragHandler.first = scope2;
				dragHandler.second = controlsAlpha;
				dragHandler.third = target;
				composer.updateRememberedValue(halfTarget);
			}
			DraggableState bias = DraggableKt.rememberDraggableState((Function1) halfTarget, composer, 0);
			float targetAlpha = ((Number) controlsAlpha.getValue()).floatValue();
			// Fully faded (alpha at most 0.001) and disabled means nothing is emitted. This path
			// closes the restart group and registers the restart block itself, then returns, so
			// the endRestartGroup at the bottom must not also run.
			if (targetAlpha <= 0.001F && !isEnabled) {
				ScopeUpdateScope hiddenScope = composer.endRestartGroup();
				if (hiddenScope != null) {
					SwitchCardRestart restart = new SwitchCardRestart(0);
					restart.first = isEnabled;
					restart.second = onIcon;
					restart.third = onClick;
					restart.fourth = toggle;
					restart.fifth = dirtyInput;
					hiddenScope.updateScope(restart);
					return;
				}
				return;
			}
			Modifier scale = ModifierExt.FILL_MAX_SIZE;
			MeasurePolicy trackMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int mark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap markAt = composer.getCurrentCompositionLocalMap();
			Modifier accessor = rememberDerived(composer, scale);
			composer.startReusableNode();
			boolean newScope = composer.getInserting();
			Function0 managedNode = ComposeUiNode.Companion.getConstructor();
			if (newScope) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
			Updaters.set(measurePolicyKey, composer, trackMeasure);
			Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Updaters.set(localMapKey, composer, markAt);
			Integer markValue = mark;
			Function2 compositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Updaters.set(compositeKey, composer, markValue);
			Updaters.initialize(composer);
			Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
			Updaters.set(modifierKey, composer, accessor);
			BoxScope boxScope = BoxScopeInstance.INSTANCE;
			boolean alphaChanged = composer.changed(targetAlpha);
			Object alphaCallback = composer.rememberedValue();
			if (alphaChanged || alphaCallback == marker) {
				SwitchFloatHolder holder = new SwitchFloatHolder(2);
				alphaCallback = holder;
				holder.first = targetAlpha;
				composer.updateRememberedValue(alphaCallback);
			}
			// The backdrop is a full-size box dimmed with 40% black and faded by the animated
			// value. It calls onIcon when clicked.
			BoxKt.Box(ModifierExt.clickableWithIndication(
					ModifierExt.background(GraphicsLayerModifierKt.graphicsLayer(scale, (Function1) alphaCallback),
							ColorUtils.withAlpha(ColorUtils.BLACK, 0.4F), RectangleShapeKt.getRectangleShape()),
					null, null, null, onIcon, 28), composer, 0);
			BackdropState interaction = ComposeInterop.rememberBackdrop(composer, 0);
			Modifier sheetBase = ModifierExt.fillMaxWidth(ModifierExt.widthIn(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 640.0F, 1), 1.0F);
			boolean slideChanged = composer.changed(targetAlpha);
			Object slideCallback = composer.rememberedValue();
			if (slideChanged || slideCallback == marker) {
				SlideLayer slide = new SlideLayer(1);
				slideCallback = slide;
				slide.first = targetAlpha;
				slide.second = target;
				composer.updateRememberedValue(slideCallback);
			}
			Modifier slid = GraphicsLayerModifierKt.graphicsLayer(sheetBase, (Function1) slideCallback);
			Object sizeCallback = composer.rememberedValue();
			if (sizeCallback == marker) {
				SwitchCardCallback sizeHandler = new SwitchCardCallback(0);
				sizeCallback = sizeHandler;
				sizeHandler.first = target;
				composer.updateRememberedValue(sizeCallback);
			}
			Modifier rounded = ModifierExt.padding(ModifierExt.onSizeChanged(slid, (Function1) sizeCallback), 8.0F);
			RoundedCornerShape dp = Shapes.rounded(36.0F);
			int shifted = dirty >> 3;
			// shifted & 0x70 places onClick's field at sheetSurface's second parameter.
			Modifier obtainedRounded = GlassKt.simpleBackdrop(rounded, onClick, dp, interaction, composer, shifted & 0x70 | 0xc00);
			Orientation dir = Orientation.Vertical;
			boolean stopChanged = composer.changedInstance(controlsAlpha) | (dirty & 0x70) == 32;
			Object stopCallback = composer.rememberedValue();
			if (stopChanged || stopCallback == marker) {
				stopCallback = new SwitchCardAlign(controlsAlpha, onIcon, target, null);
				composer.updateRememberedValue(stopCallback);
			}
			Modifier paddedVertical = ModifierExt.paddingSymmetric(
					WindowInsetsPadding_androidKt.systemBarsPadding(ModifierExt.draggable(obtainedRounded, bias, dir, (Function3) stopCallback)), 12.0F, 10.0F);
			MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			int rowMark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap rowAt = composer.getCurrentCompositionLocalMap();
			Modifier applied = rememberDerived(composer, paddedVertical);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Updaters.set(measurePolicyKey, composer, column);
			Updaters.set(localMapKey, composer, rowAt);
			Updaters.setCompositeKeyHash(rowMark, composer, compositeKey, composer);
			Updaters.set(modifierKey, composer, applied);
			Alignment.Horizontal accent = Alignment.Companion.getCenterHorizontally();
			Modifier accentScope = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, accent);
			BoxKt.Box(ModifierExt.background(ModifierExt.sizeOf(accentScope, 40.0F, 5.0F),
					ColorUtils.withAlpha(theme.textSecondary, 0.4F), RoundedCornerShapeKt.getCircleShape()), composer, 0);
			SpacerKt.Spacer(ModifierExt.height(Modifier.Companion, 12.0F), composer, 0);
			// Passes toggle's own field, moved from field 3 to field 2, with 6 filling the first
			// field.
			Integer slotCount = shifted & 0x380 | 6;
			toggle.invoke(ColumnScopeInstance.INSTANCE, interaction, composer, slotCount);
			composer.endNode();
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			SwitchCardRestart restart = new SwitchCardRestart(1);
			restart.first = isEnabled;
			restart.second = onIcon;
			restart.third = onClick;
			restart.fourth = toggle;
			restart.fifth = dirtyInput;
			scope.updateScope(restart);
		}
	}

	/**
	 * Pushes REMEMBER and then action as its argument at index 0, and the two pushes must stay in
	 * this order.
	 */
	public static final void dismissOnBack(Function0 action, ChangeListComposer composer) {
		SlotTable operations = composer.changeListWriter.changeList.operations;
		operations.push(SlotStateKey.REMEMBER);
		operations.setObject(0, action);
	}

	public static final void conversationItem(HistoryItem item, boolean isActive, ActionHost onClick,
			Function0 onDelete, Function0 onActiveChange, Modifier modifier, Composer composer, int changed) {
		composer.startRestartGroup(-354008833);
		int dirty = changed
				| (composer.changedInstance(item) ? 4 : 2)
				| (composer.changed(isActive) ? 32 : 16)
				| (composer.changedInstance(onClick) ? 256 : 128)
				| (composer.changedInstance(onDelete) ? 2048 : 1024)
				| (composer.changedInstance(onActiveChange) ? 16384 : 8192)
				| (composer.changed(modifier) ? 131072 : 65536);
		if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Object scope1 = composer.rememberedValue();
			Object marker = Composer.Companion.getEmpty();
			if (scope1 == marker) {
				scope1 = createCoroutineScope(composer);
				composer.updateRememberedValue(scope1);
			}
			CoroutineScope scope = (CoroutineScope) scope1;
			Object animatable = composer.rememberedValue();
			if (animatable == marker) {
				animatable = AnimatableKt.Animatable(0.0F, 0.01F);
				composer.updateRememberedValue(animatable);
			}
			Animatable controlsAlpha = (Animatable) animatable;
			Object alphaAt = composer.rememberedValue();
			if (alphaAt == marker) {
				alphaAt = new FloatHolder(1.0F);
				composer.updateRememberedValue(alphaAt);
			}
			FloatHolder alphaHolder = (FloatHolder) alphaAt;
			Object swipe = composer.rememberedValue();
			if (swipe == marker) {
				swipe = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
				composer.updateRememberedValue(swipe);
			}
			MutableState swipeState = (MutableState) swipe;
			boolean widthDirty = composer.changedInstance(scope) | composer.changedInstance(controlsAlpha)
					| ((dirty & 0x380) == 256);
			Object currentAlpha = composer.rememberedValue();
			if (widthDirty || currentAlpha == marker) {
				ConversationCallback dragHandler = new ConversationCallback(4);
				currentAlpha = dragHandler;
				dragHandler.first = scope;
				dragHandler.second = controlsAlpha;
				dragHandler.third = onClick;
				dragHandler.fourth = alphaHolder;
				dragHandler.fifth = swipeState;
				composer.updateRememberedValue(currentAlpha);
			}
			DraggableState bias = DraggableKt.rememberDraggableState((Function1) currentAlpha, composer, 0);
			Modifier alphaModifier = ModifierExt.clip(ModifierExt.fillMaxWidth(modifier, 1.0F), Shapes.rounded(14.0F));
			Object callArgBound = composer.rememberedValue();
			if (callArgBound == marker) {
				SwitchCardCallback bridge = new SwitchCardCallback(1);
				callArgBound = bridge;
				bridge.first = alphaHolder;
				composer.updateRememberedValue(callArgBound);
			}
			Modifier arg7Modifier = ModifierExt.onSizeChanged(alphaModifier, (Function1) callArgBound);
			MeasurePolicy controlsMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int controlsMark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap controlsAt = composer.getCurrentCompositionLocalMap();
			Modifier controlsModifier = rememberDerived(composer, arg7Modifier);
			composer.startReusableNode();
			boolean start = composer.getInserting();
			Function0 factory = ComposeUiNode.Companion.getConstructor();
			if (start) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
			Updaters.set(measurePolicyKey, composer, controlsMeasure);
			Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Updaters.set(localMapKey, composer, controlsAt);
			Integer compositionTag = controlsMark;
			Function2 compositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Updaters.set(compositeKey, composer, compositionTag);
			Updaters.initialize(composer);
			Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
			Updaters.set(modifierKey, composer, controlsModifier);
			// Animates to 1.0 while swipeState is true and to 0.6 otherwise.
			State alpha = AnimateAsStateKt.animateFloatAsState(((Boolean) swipeState.getValue()).booleanValue() ? 1.0F : 0.6F,
					AnimationSpecKt.spring(1.0F, 400.0F, null), 0.01F, "reveal", null, composer, 3072, 16);
			Modifier borderStyle = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
			long bgColor = theme.error;
			// The swipe fraction is -offset divided by alphaHolder's value (created as 1.0),
			// clamped to 0..1. Worked: offset -60 over 240 gives 0.25, so the error-coloured
			// background gets alpha 0.25 times the animated 1.0 or 0.6.
			float fontScale = RangesKt.coerceIn(-((Number) controlsAlpha.getValue()).floatValue() / alphaHolder.get(), 0.0F, 1.0F);
			Modifier cardModifier = ModifierExt.paddingSides(ModifierExt.background(borderStyle,
					ColorUtils.withAlpha(bgColor, ((Number) alpha.getValue()).floatValue() * fontScale), RectangleShapeKt.getRectangleShape()),
					0.0F, 0.0F, 18.0F, 0.0F, 11);
			MeasurePolicy backgroundRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getCenterVertically(), composer, 54);
			int backgroundMark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap backgroundAt = composer.getCurrentCompositionLocalMap();
			Modifier backgroundModifier = rememberDerived(composer, cardModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updaters.set(measurePolicyKey, composer, backgroundRow);
			Updaters.set(localMapKey, composer, backgroundAt);
			Updaters.setCompositeKeyHash(backgroundMark, composer, compositeKey, composer);
			Updaters.set(modifierKey, composer, backgroundModifier);
			ImageVector deleteIcon = AppIcons.DELETE;
			long white = ColorUtils.WHITE;
			boolean leftDirty = composer.changedInstance(controlsAlpha);
			Object leftCallback = composer.rememberedValue();
			if (leftDirty || leftCallback == marker) {
				IconOffsetLayer iconLayer = new IconOffsetLayer(25);
				leftCallback = iconLayer;
				iconLayer.first = controlsAlpha;
				iconLayer.second = alphaHolder;
				composer.updateRememberedValue(leftCallback);
			}
			Function1 leftOffsetCallback = (Function1) leftCallback;
			ThemeDefaults.drawIcon(deleteIcon, white, 20.0F, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, leftOffsetCallback),
					composer, 432, 0);
			composer.endNode();
			boolean rightDirty = composer.changedInstance(controlsAlpha);
			Object rightCallback = composer.rememberedValue();
			if (rightDirty || rightCallback == marker) {
				SwipeOffset swipeOffset = new SwipeOffset(1);
				rightCallback = swipeOffset;
				swipeOffset.first = controlsAlpha;
				composer.updateRememberedValue(rightCallback);
			}
			Modifier coloredRight = ModifierExt.background(
					ModifierExt.fillMaxWidth(ModifierExt.offset(Modifier.Companion, (Function1) rightCallback), 1.0F),
					isActive ? ColorUtils.withAlpha(theme.primary, 0.12F) : ColorUtils.TRANSPARENT, Shapes.rounded(14.0F));
			Orientation dir = Orientation.Horizontal;
			boolean bialignDirty = composer.changedInstance(controlsAlpha) | (dirty & 0xe000) == 16384;
			Object bialignCallback = composer.rememberedValue();
			if (bialignDirty || bialignCallback == marker) {
				bialignCallback = new ConversationAlign(controlsAlpha, onActiveChange, alphaHolder, swipeState, null);
				composer.updateRememberedValue(bialignCallback);
			}
			Modifier alignAndPad = ModifierExt.paddingSymmetric(ModifierExt.clickable(
					ModifierExt.draggable(coloredRight, bias, dir, (Function3) bialignCallback), false, null, onDelete, 15),
					12.0F, 13.0F);
			MeasurePolicy colWithLabel = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
			int labelMark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap labelAt = composer.getCurrentCompositionLocalMap();
			Modifier labelModifier = rememberDerived(composer, alignAndPad);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			Updaters.set(measurePolicyKey, composer, colWithLabel);
			Updaters.set(localMapKey, composer, labelAt);
			Updaters.setCompositeKeyHash(labelMark, composer, compositeKey, composer);
			Updaters.set(modifierKey, composer, labelModifier);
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
			restart.onClick = onClick;
			restart.onDelete = onDelete;
			restart.onActiveChange = onActiveChange;
			restart.modifier = modifier;
			scope.updateScope(restart);
		}
	}

	public static final void destructiveButton(String text, long color, Function0 onClick, Composer composer,
			int changed) {
		composer.startRestartGroup(292298166);
		int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
				| (composer.changedInstance(onClick) ? 256 : 128);
		if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
			RoundedCornerShape clipShape = RoundedCornerShapeKt.getCircleShape();
			// dirty & 0xe forwards text's field as textLabel's first field.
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

	public static final void infoRow(String label, ImageVector descChar, boolean expandable, Modifier modifier,
			Function0 onToggle, Composer composer, int changed) {
		composer.startRestartGroup(1248108541);
		int partialDirty = (composer.changed(descChar) ? 32 : 16) | changed;
		int dirty = ((changed & 0x180) == 0 ? partialDirty | (composer.changed(expandable) ? 256 : 128) : partialDirty)
				| (composer.changed(modifier) ? 2048 : 1024)
				| (composer.changedInstance(onToggle) ? 16384 : 8192);
		if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
			ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
			Modifier baseModifier = ModifierExt.clip(modifier, Shapes.rounded(22.0F));
			long surface = ColorUtils.withAlpha(theme.primary, 0.08F);
			Shape deviceScale = RectangleShapeKt.getRectangleShape();
			Modifier elevatedModifier = ModifierExt.clickable(ModifierExt.background(baseModifier, surface, deviceScale),
					expandable, null, onToggle, 14);
			// (dirty & 0x380) == 256 means expandable changed, and the layer callback that
			// captures it is then rebuilt.
			int expandableChanged = (dirty & 0x380) == 256 ? 1 : 0;
			Object barCallback = composer.rememberedValue();
			if (expandableChanged != 0 || barCallback == Composer.Companion.getEmpty()) {
				InfoCallback cb = new InfoCallback(3);
				barCallback = cb;
				cb.first = expandable;
				composer.updateRememberedValue(barCallback);
			}
			Modifier paddedBar = ModifierExt.paddingAxis(GraphicsLayerModifierKt.graphicsLayer(elevatedModifier, (Function1) barCallback),
					0.0F, 16.0F, 1);
			Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
			MeasurePolicy barRow = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
			int barMark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap barAt = composer.getCurrentCompositionLocalMap();
			Modifier barModifier = rememberDerived(composer, paddedBar);
			composer.startReusableNode();
			boolean start = composer.getInserting();
			Function0 managedNode = ComposeUiNode.Companion.getConstructor();
			if (start) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
			Updaters.set(measurePolicyKey, composer, barRow);
			Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Updaters.set(localMapKey, composer, barAt);
			Integer barMarkValue = barMark;
			Function2 compositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
			Updaters.set(compositeKey, composer, barMarkValue);
			Updaters.initialize(composer);
			Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
			Updaters.set(modifierKey, composer, barModifier);
			Modifier emptyModifier = Modifier.Companion;
			Modifier dotModifier = ModifierExt.background(ModifierExt.clip(ModifierExt.size(emptyModifier, 48.0F), Shapes.CIRCLE),
					ColorUtils.withAlpha(theme.primary, 0.1F), deviceScale);
			MeasurePolicy barMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
			int trackMark = Long.hashCode(composer.getCompoundKeyHash());
			CompositionLocalMap trackAt = composer.getCurrentCompositionLocalMap();
			Modifier trackModifier = rememberDerived(composer, dotModifier);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(managedNode);
			} else {
				composer.useNode();
			}
			Updaters.set(measurePolicyKey, composer, barMeasure);
			Updaters.set(localMapKey, composer, trackAt);
			Updaters.setCompositeKeyHash(trackMark, composer, compositeKey, composer);
			Updaters.set(modifierKey, composer, trackModifier);
			ThemeDefaults.drawIcon(descChar, theme.textPrimary, 22.0F, null, composer, dirty >> 3 & 0xe | 0x180, 8);
			composer.endNode();
			SpacerKt.Spacer(ModifierExt.height(emptyModifier, 10.0F), composer, 0);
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
			restart.icon = descChar;
			restart.expandable = expandable;
			restart.modifier = modifier;
			restart.onToggle = onToggle;
			restart.changed = changed;
			scope.updateScope(restart);
		}
	}

	/**
	 * Each long packs two floats, bits 63..32 holding the first dimension and bits 31..0 the
	 * second. Returns the smaller of the per-axis ratios target/source. Worked: source 200 x 100
	 * and target 100 x 100 give min(0.5, 1.0) = 0.5. A zero source dimension gives Infinity or
	 * NaN, and NaN wins Math.min.
	 */
	public static final float minScale(long source, long target) {
		return Math.min(Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (source >> 32)),
				Float.intBitsToFloat((int) (target & 0xffffffffL)) / Float.intBitsToFloat((int) (source & 0xffffffffL)));
	}

	/**
	 * Editable means a role other than EXCLUDED plus a SET_TEXT or INSERT_TEXT action.
	 */
	public static final boolean isEditable(SemanticsConfig config) {
		SemanticsKey roleKey = SemanticsKeys.ROLE;
		MutableScatterMap props = config.props;
		Object role = props.get(roleKey);
		return !Intrinsics.areEqual(role, Roles.EXCLUDED)
				&& (props.contains(SemanticsProps.SET_TEXT) || props.contains(SemanticsProps.INSERT_TEXT));
	}

	/**
	 * Returns null when enabled reports false. Otherwise each item is measured at exactly its
	 * annotation's path bounds, or 0 x 0 when there is no layout yet or the range isn't found.
	 * Results keep list order.
	 */
	public static final ArrayList buildSelectionList(List list, Function0 enabled) {
		if ((Boolean) enabled.invoke()) {
			ArrayList result = new ArrayList<>(list.size());
			int size = list.size();
			for (int index = 0; index < size; index++) {
				Measurable item = (Measurable) list.get(index);
				Object key = item.getParentData();
				// parentData must be an ItemHolder, and a null value fails here.
				key.getClass();
				ItemPair pair = ((ItemHolder) key).pair;
				ParagraphHolder paragraphs = (ParagraphHolder) pair.first;
				AnnotatedString.Range annotation = (AnnotatedString.Range) pair.second;
				TextLayoutResult value = (TextLayoutResult) paragraphs.layout.getValue();
				ItemLayout layout;
				if (value == null) {
					Measurer placement = new Measurer(19);
					layout = new ItemLayout();
					layout.width = 0;
					layout.height = 0;
					layout.placement = placement;
				} else {
					AnnotatedString.Range range = ParagraphHolder.findRange(annotation, value);
					if (range == null) {
						Measurer placement = new Measurer(20);
						layout = new ItemLayout();
						layout.width = 0;
						layout.height = 0;
						layout.placement = placement;
					} else {
						IntRect rect = IntRectKt.roundToIntRect(value.getPathForRange(range.getStart(), range.getEnd()).getBounds());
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

	public final void applyEdit(ChangeRecord record, SlotWriter writer, EditState state, EditTask task) {
		tree.apply(record, writer, state, task);
	}

	/**
	 * Lets a checked Throwable leave a method that declares none: the cast to T is unchecked, so
	 * nothing is wrapped or converted. The RuntimeException return type only lets callers write
	 * throw rethrow(e); the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
