package unnamed;

/** Stand-in for the sealed base of Compose ui-graphics vector path nodes (PathNode), which Java cannot extend. */
public abstract class PathSegment {
    public final int type;

    public PathSegment(int type) {
        this.type = type;
    }
}
