package unnamed;

/** Stand-in for emoji2's MetadataRepo: metadataList is the metadata list the emoji items are read from. */
public final class MetadataRepo {
    public MetadataList metadataList;
}
