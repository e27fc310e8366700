/*
 * A growable list of primitive longs backed by an array, where size counts the used slots.
 */
package app.quiz;

import java.util.Arrays;

public class LongList {
    public long[] values;
    public int size;

    public LongList() {
        values = new long[32];
    }

    public LongList(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    /**
     * The check uses size, not the array length, so unused capacity slots can't be read.
     */
    public long get(int idx) {
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException(MessageUtils.format(46, "Invalid index ", idx, ", size is ", size));
        }
        return values[idx];
    }

    public void add(long v) {
        int size = this.size;
        long[] values = this.values;
        if (size == values.length) {
            // Doubles capacity when the array is full: the default 32 slots grow to 64 on the 33rd
            // add.
            this.values = Arrays.copyOf(values, size + size);
        }
        this.values[this.size++] = v;
    }
}
