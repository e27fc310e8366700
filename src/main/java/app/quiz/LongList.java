package app.quiz;

import java.util.Arrays;

public class LongList {
    public Object picByteArray;
    public int size;

    public LongList() {
        // Starts with room for 32 values.
        picByteArray = new long[32];
    }

    public LongList(long[] picByteArray, int size) {
        this.picByteArray = picByteArray;
        this.size = size;
    }

    public long get(int idx) {
        // Only indices below size are readable, never the spare capacity.
        if (idx < 0 || idx >= size) {
            throw new IndexOutOfBoundsException(MessageUtils.format(46, "Invalid index ", idx, ", size is ", size));
        }
        return ((long[]) picByteArray)[idx];
    }

    public void add(long v) {
        int size = this.size;
        long[] values = (long[]) this.picByteArray;
        // When full, the capacity doubles, for example from 32 to 64.
        if (size == values.length) {
            this.picByteArray = Arrays.copyOf(values, size + size);
        }
        ((long[]) this.picByteArray)[this.size++] = v;
    }
}
