/*
 * One coloured part of an AnimalModel: a box shape and its ARGB colour.
 */
package unnamed;

public final class AnimalPart {

    public final PartShape shape;

    public final int color;

    public AnimalPart(PartShape shape, int color) {
        this.shape = shape;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument fails the instanceof check and returns false, so the cast below never
        // sees null.
        if (!(obj instanceof AnimalPart)) {
            return false;
        }
        AnimalPart other = (AnimalPart) obj;
        return this.shape.equals(other.shape) && this.color == other.color;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal parts always hash alike; int
        // overflow just wraps.
        return this.shape.hashCode() * 31 + this.color;
    }

    @Override
    public final String toString() {
        return "AnimalPart(shape=" + this.shape + ", color=" + this.color + ")";
    }
}
