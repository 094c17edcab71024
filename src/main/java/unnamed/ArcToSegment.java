/*
 * Value object for an arc path segment holding two ellipse radii, theta, the isMoreThanHalf and
 * isPositiveArc flags and the arc's start point, with field-wise equality, hashing and a readable
 * string.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {

    public float horizontalEllipseRadius;

    public float verticalEllipseRadius;

    public float theta;

    public boolean isMoreThanHalf;

    public boolean isPositiveArc;

    public float arcStartX;

    public float arcStartY;

    /**
     * The type is passed unchanged to PathSegment.
     */
    public ArcToSegment(int type) {
        super(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArcToSegment)) {
            return false;
        }
        ArcToSegment arc = (ArcToSegment) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; the
        // first field that does not match ends the check.
        if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
        }
        if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartX, arc.arcStartX) != 0) {
            return false;
        }
        return Float.compare(this.arcStartY, arc.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in the same order as equals, starting from
        // horizontalEllipseRadius times 31 and adding arcStartY's hash last.
        return Float.hashCode(this.arcStartY) + Shortcuts.mixFloat(this.arcStartX, Shortcuts.mixBoolean(Shortcuts.mixBoolean(Shortcuts.mixFloat(this.theta, Shortcuts.mixFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // Produces ArcTo(...) listing every field name and value in declaration order.
        StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.horizontalEllipseRadius);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.verticalEllipseRadius);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        sb.append(this.arcStartY);
        sb.append(')');
        return sb.toString();
    }
}
