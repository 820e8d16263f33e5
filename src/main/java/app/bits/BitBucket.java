package app.bits;

/**
 * A bit set of unbounded length kept as a chain of 64-bit words, where bits can be inserted and
 * removed, shifting the higher ones. Bit i of the set lies in the (i / 64)th link.
 */
public final class BitBucket {
    static final int BITS_PER_WORD = Long.SIZE;
    static final long LAST_BIT = 1L << (Long.SIZE - 1);

    public final int kind;
    long mData = 0;
    BitBucket mNext;

    public BitBucket(int kind) {
        this.kind = kind;
    }

    private void ensureNext() {
        if (mNext == null) {
            mNext = new BitBucket(kind);
        }
    }

    public void set(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            mNext.set(index - BITS_PER_WORD);
        } else {
            mData |= 1L << index;
        }
    }

    public void clear(int index) {
        if (index >= BITS_PER_WORD) {
            if (mNext != null) {
                mNext.clear(index - BITS_PER_WORD);
            }
        } else {
            mData &= ~(1L << index);
        }
    }

    public boolean get(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            return mNext.get(index - BITS_PER_WORD);
        }
        return (mData & (1L << index)) != 0;
    }

    /**
     * Inserts bit value at index; the bits at and above index move up by one.
     */
    public void insert(int index, boolean value) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            mNext.insert(index - BITS_PER_WORD, value);
        } else {
            final boolean lastBit = (mData & LAST_BIT) != 0;
            long mask = (1L << index) - 1;
            final long before = mData & mask;
            final long after = (mData & ~mask) << 1;
            mData = before | after;
            if (value) {
                set(index);
            } else {
                clear(index);
            }
            if (lastBit || mNext != null) {
                ensureNext();
                mNext.insert(0, lastBit);
            }
        }
    }

    /**
     * Removes the bit at index, moving the higher bits down by one, and returns whether it was set.
     */
    public boolean remove(int index) {
        if (index >= BITS_PER_WORD) {
            ensureNext();
            return mNext.remove(index - BITS_PER_WORD);
        }
        long mask = (1L << index);
        final boolean value = (mData & mask) != 0;
        mData &= ~mask;
        mask = mask - 1;
        final long before = mData & mask;
        // cannot use >> because it adds one.
        final long after = Long.rotateRight(mData & ~mask, 1);
        mData = before | after;
        if (mNext != null) {
            if (mNext.get(0)) {
                set(BITS_PER_WORD - 1);
            }
            mNext.remove(0);
        }
        return value;
    }

    /** The number of set bits below index. */
    public int countBefore(int index) {
        if (mNext == null) {
            if (index >= BITS_PER_WORD) {
                return Long.bitCount(mData);
            }
            return Long.bitCount(mData & ((1L << index) - 1));
        }
        if (index < BITS_PER_WORD) {
            return Long.bitCount(mData & ((1L << index) - 1));
        } else {
            return mNext.countBefore(index - BITS_PER_WORD) + Long.bitCount(mData);
        }
    }

    @Override
    public String toString() {
        return mNext == null ? Long.toBinaryString(mData)
                : mNext.toString() + "xx" + Long.toBinaryString(mData);
    }
}
