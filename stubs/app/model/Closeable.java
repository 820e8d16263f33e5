package app.model;

import java.nio.ByteBuffer;

/**
 * Stand-in for a FlatBuffers table (the emoji2 metadata item); only the members the app calls.
 */
public class Closeable {
    public Object buffer;
    public int position;

    /** Offset of the field at vtableOffset, or 0 when the table does not hold it. */
    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
