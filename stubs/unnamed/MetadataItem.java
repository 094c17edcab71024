package unnamed;

/** Stand-in for emoji2's MetadataItem: one emoji's FlatBuffers table (id at field 4, codepoints vector at field 16). */
public final class MetadataItem extends FlatBufferTable {
}
