/*
 * Stand-in for the Kotlin standard library's shared empty list: immutable, with no elements.
 */
package unnamed;

import java.util.AbstractList;

public final class EmptyItems extends AbstractList {

    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public final int size() {
        return 0;
    }
}
