/*
 * An item of ListOffsetIndex: its key and how many entries it counts.
 */
package unnamed;

public final class TextSpan {

    public final int key;

    public final int count;

    public TextSpan(int key, int count) {
        this.key = key;
        this.count = count;
    }
}
