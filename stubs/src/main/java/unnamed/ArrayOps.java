/*
 * Stand-in for the Kotlin standard library's array copy: copies src[start, end) into dest from
 * destOffset; the ranges may overlap.
 */
package unnamed;

public final class ArrayOps {

    private ArrayOps() {
    }

    public static Object[] copyInto(Object[] src, Object[] dest, int destOffset, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
        return dest;
    }
}
