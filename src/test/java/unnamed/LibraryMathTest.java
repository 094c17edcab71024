/*
 * Numeric checks for library-derived value classes. Each test feeds known inputs and compares the
 * result with a value that can be worked out by hand or that must survive a round trip. The areas
 * covered are colour appearance conversion, velocity estimation, easing and transfer curves,
 * packed floats, state records, arc and text value equality, reading emoji metadata, and insets.
 * In the emoji test, a FlatBuffers buffer written by the library builder is walked by hand to
 * point a reader at its root table.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import java.nio.ByteBuffer;
import java.util.Collections;
import org.junit.Test;

/** The computing library copies: colour science, velocity, easing and transfer curves, packed values, emoji metadata, text values. */
public class LibraryMathTest {
    /**
     * Puts width's raw bits in the high 32 and height's in the low 32; the mask stops a negative
     * height's sign extension from overwriting the width.
     */
    private static long pack(float w, float h) {
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }

    @Test
    public void cam16RoundTripsAnArgbColour() {
        int argb = 0xFF3366CC;
        // Converting to CAM16 and back under the default viewing conditions must give the exact
        // ARGB back.
        assertEquals(argb, Cam16Color.fromInt(argb).viewed(ColorViewingConditions.DEFAULT));
        Cam16Color red = Cam16Color.fromInt(0xFFFF0000);
        assertEquals(27.4, red.hue, 0.5);
        // Rebuilding from lightness, chroma and hue also gives pure red back, so this path agrees
        // with fromInt.
        assertEquals(0xFFFF0000, Cam16Color.fromJch(red.lightness, red.chroma, red.hue).viewed(ColorViewingConditions.DEFAULT));
    }

    @Test
    public void velocityOfSteadyMotionIsTwoThousandPerSecond() {
        AxisVelocityTracker lsq = new AxisVelocityTracker();
        AxisVelocityTracker impulse = new AxisVelocityTracker(false, TrackingStrategy.Impulse);
        // Ten samples 10 apart in time, each moving 2 units per time step, give 2000 per second
        // for both strategies.
        for (int t = 0; t <= 90; t += 10) {
            lsq.addPosition(t, 2.0f * t);
            impulse.addPosition(t, 2.0f * t);
        }
        assertEquals(2000f, lsq.calculateVelocity(), 1f);
        assertEquals(2000f, impulse.calculateVelocity(), 1f);
        // Clamping caps the 2000 result at the 1500 limit.
        assertEquals(1500f, lsq.calculateVelocityClamped(1500f), 0f);
        // The flag true combined with Lsq2 is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new AxisVelocityTracker(true, TrackingStrategy.Lsq2));
    }

    @Test
    public void easingTransferCurvesAndAlignment() {
        // The constructor argument picks the curve; kind 13 maps 0.5 to 0.765625.
        assertEquals(0.765625f, new InterpolatorEasing(13).transform(0.5f), 1e-5f);
        double encoded = new InterpolatorEasing(4).invoke(0.5);
        assertEquals(0.7353569, encoded, 1e-6);
        // The pairs 4 and 5, 6 and 7, and 8 and 9 are forward and inverse curves, so feeding one's
        // output to the other gives back the input.
        assertEquals(0.5, new InterpolatorEasing(5).invoke(encoded), 1e-9);
        // Kind 4 is odd: -0.5 maps to minus the value for 0.5.
        assertEquals(-encoded, new InterpolatorEasing(4).invoke(-0.5), 1e-12);
        assertEquals(1.0, new InterpolatorEasing(6).invoke(1.0), 1e-9);
        assertEquals(0.01, new InterpolatorEasing(7).invoke(new InterpolatorEasing(6).invoke(0.01)), 1e-9);
        assertEquals(0.5, new InterpolatorEasing(8).invoke(1.0 / 12.0), 1e-9);
        assertEquals(0.3, new InterpolatorEasing(9).invoke(new InterpolatorEasing(8).invoke(0.3)), 1e-9);
        // Kinds 0 and 1 also compute offsets: kind 0 gives 0 left to right and the full 10 right
        // to left, and kind 1 gives 4 for 7 right to left.
        assertEquals(0, new InterpolatorEasing(0).computeOffset(10, LayoutDirection.Ltr));
        assertEquals(10, new InterpolatorEasing(0).computeOffset(10, LayoutDirection.Rtl));
        assertEquals(4, new InterpolatorEasing(1).computeOffset(7, LayoutDirection.Rtl));
    }

    @Test
    public void packedSizeAndSnapshotRecords() {
        // The smaller magnitude is taken, so a width of -3 with a height of 2 gives 2.
        assertEquals(2f, PackedSize.minDimension(pack(-3f, 2f)), 0f);
        // A zero width is enough to make the size empty.
        assertTrue(PackedSize.isEmpty(pack(0f, 5f)));
        assertEquals("Size(100.0, 40.5)", PackedSize.of(pack(100f, 40.5f)).toString());
        // This packed value is described as Size.Unspecified instead of as two numbers.
        assertEquals("Size.Unspecified", PackedSize.describe(0x7FC000007FC00000L));
        PackedVector record = new PackedVector(7, 1L);
        // create copies the value into a new record; assign copies it back, so the 9 reaches the
        // original record.
        PackedVector copy = (PackedVector) record.create(5L);
        assertEquals(7, copy.value);
        copy.value = 9;
        record.assign(copy);
        assertEquals(9, record.value);
        StateRecordHolder holder = new StateRecordHolder();
        TimedRecord first = holder.createRecord();
        // Assigning a record to the holder makes it the current record.
        holder.assignRecord(first);
        assertSame(first, holder.record);
    }

    @Test
    public void arcSegmentsCompareByTheirSevenFields() {
        ArcToSegment a = new ArcToSegment(0);
        ArcToSegment b = new ArcToSegment(1);
        a.horizontalEllipseRadius = b.horizontalEllipseRadius = 5f;
        a.theta = b.theta = 30f;
        a.isPositiveArc = b.isPositiveArc = true;
        // Equality and the hash use the seven fields and ignore the constructor argument, so 0 and
        // 1 compare equal until isMoreThanHalf differs.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.isMoreThanHalf = true;
        assertNotEquals(a, b);
        assertNotEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void emojiMetadataReadsIdAndCodepoints() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int codepoints = MetadataItem.createCodepointsVector(builder, new int[] {0x1F600, 0xFE0F});
        int item = MetadataItem.createMetadataItem(builder, 0x42, false, (short) 0, (short) 0, (short) 0, (short) 0, codepoints);
        int list = MetadataList.createListVector(builder, new int[] {item});
        MetadataList.finishMetadataListBuffer(builder, MetadataList.createMetadataList(builder, 1, list, 0));
        ByteBuffer buffer = builder.dataBuffer();
        // The library builds the buffer; the stand-in unnamed.MetadataList reads it.
        unnamed.MetadataList root = new unnamed.MetadataList();
        root.buffer = buffer;
        // The buffer begins with the root table's offset from the buffer position. The table's
        // first int is a signed back-offset to its vtable, and the vtable's first short is its
        // size.
        root.tablePosition = buffer.getInt(buffer.position()) + buffer.position();
        root.vtablePosition = root.tablePosition - buffer.getInt(root.tablePosition);
        root.vtableSize = buffer.getShort(root.vtablePosition);
        EmojiCodepoints emoji = new EmojiCodepoints();
        emoji.source = new MetadataRepo();
        emoji.source.metadataList = root;
        // Index 1 is the second codepoint; toString prints the id 0x42 and the codepoints in hex.
        assertEquals(0xFE0F, emoji.getCodepoint(1));
        assertTrue(emoji.toString().endsWith(", id:42, codepoints:1f600 fe0f "));
    }

    @Test
    public void textValuesCompareByContent() {
        AnnotatedString text = new AnnotatedString("4242", Collections.emptyList(), Collections.emptyList());
        OffsetMapping identity = OffsetMapping.Companion.getIdentity();
        TransformedText shown = new TransformedText(text, identity);
        // TransformedText compares text by content and mapping together: equal strings with the
        // same mapping are equal, and a different mapping is not.
        assertEquals(shown, new TransformedText(new AnnotatedString("4242", Collections.emptyList(), Collections.emptyList()), identity));
        assertEquals(shown.hashCode(), new TransformedText(text, identity).hashCode());
        assertNotEquals(shown, new TransformedText(text, new OffsetMapping() {
            public int originalToTransformed(int offset) { return offset + 1; }
            public int transformedToOriginal(int offset) { return offset - 1; }
        }));
        TextLinkStyles styles = new TextLinkStyles(null, null, null, null);
        UrlLinkAnnotation link = new UrlLinkAnnotation("https://example.org", styles);
        assertEquals(link, new UrlLinkAnnotation("https://example.org", styles));
        assertNotEquals(link, new UrlLinkAnnotation("https://example.org", null));
        // The hash is (url hash * 31 + styles hash) * 31, with nothing added after the last
        // multiply.
        assertEquals(("https://example.org".hashCode() * 31 + styles.hashCode()) * 31, link.hashCode());
        assertEquals("LinkAnnotation.Url(url=https://example.org)", link.toString());
        assertSame(styles, link.getStyles());
    }

    @Test
    public void insetsCompareByValueAndShareNone() {
        // All-zero insets return the shared NONE instance.
        assertSame(InsetsCompat.NONE, InsetsCompat.of(0, 0, 0, 0));
        InsetsCompat insets = InsetsCompat.of(1, 2, 3, 4);
        // ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        assertEquals(31810, insets.hashCode());
        // Converting to the platform Insets and back gives an equal value.
        assertEquals(insets, InsetsCompat.fromPlatform(insets.toPlatform()));
        assertEquals("Insets{left=1, top=2, right=3, bottom=4}", insets.toString());
    }
}
