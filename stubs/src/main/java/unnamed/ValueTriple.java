/*
 * Stand-in for the Kotlin standard library's Triple: three values, equal and hashed by all
 * three, so it can key a map.
 */
package unnamed;

import java.util.Arrays;

public final class ValueTriple {

    public final Object first;

    public final Object second;

    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ValueTriple)) {
            return false;
        }
        ValueTriple other = (ValueTriple) obj;
        return Objects.areEqual(this.first, other.first) && Objects.areEqual(this.second, other.second)
                && Objects.areEqual(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second, this.third});
    }
}
