/*
 * Walks every byte of a ByteRope segment by segment, reading each segment through a
 * SegmentByteIterator.
 */
package app.ads.render;

import java.util.NoSuchElementException;

public final class FlatteningByteIterator extends ByteIterator {

  public final RopeSegmentIterator byteSource;
  public ByteIterator currentIterator;

  public FlatteningByteIterator(ByteRope rope) {
    super(1);
    this.byteSource = new RopeSegmentIterator(rope);
    this.currentIterator = loadNextSegment();
  }

  public final SegmentByteIterator loadNextSegment() {
    RopeSegmentIterator segments = this.byteSource;
    if (segments.hasNext()) {
      return new SegmentByteIterator(segments.next());
    }
    return null;
  }

  @Override
  public final boolean hasNext() {
    return this.currentIterator != null;
  }

  @Override
  public final byte nextByte() {
    ByteIterator current = this.currentIterator;
    if (current != null) {
      byte value = current.nextByte();
      // Swaps in the next segment as soon as the current one is drained, so hasNext only has to
      // test for null.
      if (!this.currentIterator.hasNext()) {
        this.currentIterator = loadNextSegment();
      }
      return value;
    }
    // Reached only after the last segment is used up.
    throw new NoSuchElementException();
  }
}
