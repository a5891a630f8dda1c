/*
 * Composes two transforms: apply feeds the first one's result into the second, both using the same
 * block, and accepts holds only when both parts accept. Equality and hashing follow the pair, with
 * hash = 31·second + first.
 */
package unnamed;

public final class ChainedTransform implements Transform {

    public final Transform first;

    public final Transform second;

    public ChainedTransform(Transform first, Transform second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object seed, BinaryOperation block) {
        Object inner = this.first.apply(seed, block);
        return this.second.apply(inner, block);
    }

    @Override
    public final boolean accepts(UnaryFunction predicate) {
        return this.first.accepts(predicate) && this.second.accepts(predicate);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ChainedTransform) {
            ChainedTransform that = (ChainedTransform) other;
            if (this.first.equals(that.first) && Objects.areEqual(this.second, that.second)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.first.hashCode();
        return this.second.hashCode() * 31 + hashCode;
    }

    @Override
    public final String toString() {
        // The text form folds both parts from an empty string with Folds.TO_STRING and wraps the
        // result in brackets.
        return "[" + apply("", Folds.TO_STRING) + "]";
    }
}
