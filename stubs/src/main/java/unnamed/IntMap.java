/*
 * Stand-in for AndroidX Collection's IntObjectMap: int keys in an open-addressed table of
 * 2^k - 1 slots. metadata holds eight one-byte slot markers to a long; a byte below 128 marks a
 * full slot whose value is values[slot], and empty slots and the bytes past the last slot are
 * 0x80. The table doubles before it is seven eighths full.
 */
package unnamed;

import java.util.Arrays;

public final class IntMap {

    public Object[] values;

    public long[] metadata;

    private int[] keys;

    private int capacity;

    private int size;

    public IntMap() {
        resize(7);
    }

    public final Object get(int key) {
        int slot = findSlot(key);
        return isFull(this.metadata, slot) ? this.values[slot] : null;
    }

    public final void set(int key, Object value) {
        int slot = findSlot(key);
        if (!isFull(this.metadata, slot)) {
            if (this.size + 1 > this.capacity * 7 / 8) {
                resize(this.capacity * 2 + 1);
                slot = findSlot(key);
            }
            this.metadata[slot >> 3] &= ~(0xFFL << ((slot & 7) << 3));
            this.keys[slot] = key;
            this.size++;
        }
        this.values[slot] = value;
    }

    private int findSlot(int key) {
        int slot = Math.floorMod(key * 0x9E3779B9, this.capacity);
        while (isFull(this.metadata, slot) && this.keys[slot] != key) {
            slot = (slot + 1) % this.capacity;
        }
        return slot;
    }

    private static boolean isFull(long[] metadata, int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) < 128L;
    }

    private void resize(int newCapacity) {
        int[] oldKeys = this.keys;
        Object[] oldValues = this.values;
        long[] oldMetadata = this.metadata;
        int oldCapacity = this.capacity;
        this.capacity = newCapacity;
        this.size = 0;
        this.keys = new int[newCapacity];
        this.values = new Object[newCapacity];
        this.metadata = new long[(newCapacity + 1 + 7 + 7) / 8];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        for (int slot = 0; slot < oldCapacity; slot++) {
            if (isFull(oldMetadata, slot)) {
                set(oldKeys[slot], oldValues[slot]);
            }
        }
    }
}
