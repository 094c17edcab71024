package unnamed;

/** Stand-in for emoji2's MetadataList: the root FlatBuffers table whose field 6 is the vector of emoji items. */
public final class MetadataList extends FlatBufferTable {
}
