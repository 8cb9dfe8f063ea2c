package app.ads.render;

import java.util.Arrays;
import java.util.Iterator;

/** Stand-ins for the ads SDK's byte rope: a rope is a sequence of byte segments. */
class ByteRope {
    final ByteSegment[] segments;

    ByteRope(ByteSegment... segments) {
        this.segments = segments;
    }
}

class ByteSegment {
    final byte[] bytes;

    ByteSegment(byte... bytes) {
        this.bytes = bytes;
    }
}

class RopeSegmentIterator {
    final Iterator<ByteSegment> segments;

    RopeSegmentIterator(ByteRope rope) {
        segments = Arrays.asList(rope.segments).iterator();
    }

    boolean hasNext() {
        return segments.hasNext();
    }

    ByteSegment next() {
        return segments.next();
    }
}

abstract class ByteIterator {
    ByteIterator(int kind) {}

    abstract boolean hasNext();

    abstract byte nextByte();
}

class SegmentByteIterator extends ByteIterator {
    final byte[] bytes;
    int position;

    SegmentByteIterator(ByteSegment segment) {
        super(0);
        bytes = segment.bytes;
    }

    @Override
    boolean hasNext() {
        return position < bytes.length;
    }

    @Override
    byte nextByte() {
        return bytes[position++];
    }
}
