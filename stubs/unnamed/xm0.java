package unnamed;

/** Stand-in for emoji2's MetadataRepo: d is the metadata list the emoji items are read from. */
public final class xm0 {
    public vm0 d;
}
