/*
 * Presents a run of bytes spread over a chain of buffer segments as one ByteString, keeping
 * references to the segments' arrays instead of copying them. directory has two halves: the first
 * segmentCount entries are cumulative end offsets, and the second holds the start position inside
 * each array. segmentIndex binary-searches the first half to map a logical index to a segment.
 * byteAt, rangeEquals, prefixEquals and hashCode walk the segments directly, while the string and
 * array conversions first copy into one contiguous ByteString.
 */
package briralia;

import java.nio.charset.Charset;
import java.util.Arrays;

public final class SegmentedByteString extends ByteString {
   public final transient int[] directory;
   public final transient byte[][] segments;

   /**
    * byteCount must fit within buffer.size. An empty segment met before byteCount is reached
    * raises an AssertionError.
    */
   public SegmentedByteString(Buffer buffer, int byteCount) {
      super((byte[]) null);
      Util.checkOffsetAndCount(buffer.size, 0L, byteCount);
      Segment segment = buffer.head;
      int offset = 0;
      int counted = 0;
      int segmentCount = 0;

      // This first pass only counts segments so the arrays can be sized. With two segments of 3
      // and 5 readable bytes and a byteCount of 6, it stops after two segments.
      while (counted < byteCount) {
         int limit = segment.limit;
         int pos = segment.pos;
         if (limit == pos) {
            throw new AssertionError("s.limit == s.pos");
         }

         counted += limit - pos;
         segmentCount++;
         segment = segment.next;
      }

      this.segments = new byte[segmentCount][];
      this.directory = new int[segmentCount * 2];
      Segment current = buffer.head;
      int index = 0;

      while (offset < byteCount) {
         byte[][] segments = this.segments;
         segments[index] = current.data;
         int limit = current.limit;
         int pos = current.pos;
         offset = limit - pos + offset;
         // The last end offset is clamped to byteCount. In that example the ends become 3 and 8,
         // then 8 is cut to 6, giving directory [3, 6, pos0, pos1].
         if (offset > byteCount) {
            offset = byteCount;
         }

         int[] directory = this.directory;
         directory[index] = offset;
         directory[segments.length + index] = pos;
         // Marks as shared each segment whose data array this object now references.
         current.shared = true;
         index++;
         current = current.next;
      }
   }

   // Index of the segment holding the byte at the given position.
   public final int segmentIndex(int index) {
      int segmentCount = this.segments.length;
      // Searching for index + 1 finds the first end offset above index. Index 2 searches for 3 and
      // hits slot 0. Index 3 searches for 4, misses with insertion point 1, and ~found yields 1.
      int found = Arrays.binarySearch(this.directory, 0, segmentCount, index + 1);
      return found >= 0 ? found : ~found;
   }

   public final byte[] copyBytes() {
      byte[][] segments = this.segments;
      int last = segments.length - 1;
      int[] directory = this.directory;
      // The last end offset is the total size, so the result is sized to hold every byte.
      byte[] result = new byte[directory[last]];
      int segmentCount = segments.length;
      int segment = 0;
      int segmentOffset = 0;

      while (segment < segmentCount) {
         int pos = directory[segmentCount + segment];
         int nextSegmentOffset = directory[segment];
         System.arraycopy(segments[segment], pos, result, segmentOffset, nextSegmentOffset - segmentOffset);
         segment++;
         segmentOffset = nextSegmentOffset;
      }

      return result;
   }

   @Override
   public final byte byteAt(int index) {
      byte[][] segments = this.segments;
      int last = segments.length - 1;
      int[] directory = this.directory;
      Util.checkOffsetAndCount(directory[last], index, 1L);
      int segment = this.segmentIndex(index);
      int segmentOffset;
      if (segment == 0) {
         segmentOffset = 0;
      } else {
         // Subtracts the bytes held by earlier segments and adds this segment's start position. In
         // the example, byteAt(4) uses segment 1 and reads segments[1][4 - 3 + pos1].
         segmentOffset = directory[segment - 1];
      }

      int segmentPos = directory[segments.length + segment];
      return segments[segment][index - segmentOffset + segmentPos];
   }

   @Override
   public final String asString() {
      return (new ByteString(this.copyBytes())).asString();
   }

   @Override
   public final byte[] toByteArray() {
      return this.copyBytes();
   }

   @Override
   public final boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
      if (offset >= 0 && offset <= this.getSize() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
         int segment = this.segmentIndex(offset);

         while (byteCount > 0) {
            int[] directory = this.directory;
            int segmentOffset;
            if (segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = directory[segment - 1];
            }

            // Works out to directory[segment] - offset, the bytes left in the current segment from
            // offset, capped by what remains to compare.
            int count = Math.min(byteCount, directory[segment] - segmentOffset + segmentOffset - offset);
            byte[][] segments = this.segments;
            int pos = offset - segmentOffset + directory[segments.length + segment];
            byte[] data = segments[segment];
            Charset charset = Util.CHARSET;
            for (int k = 0; k < count; k++) {
               if (data[k + pos] != other[k + otherOffset]) {
                  return false;
               }
            }

            offset += count;
            otherOffset += count;
            byteCount -= count;
            segment++;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof ByteString) {
            ByteString byteString = (ByteString) other;
            // Equal sizes plus a full-length prefix match mean equal contents. prefixEquals hands
            // each segment slice to the other string's rangeEquals.
            if (byteString.getSize() == this.getSize() && this.prefixEquals(byteString, this.getSize())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final boolean prefixEquals(ByteString other, int byteCount) {
      if (this.getSize() - byteCount >= 0) {
         int segment = this.segmentIndex(0);
         int offset = 0;
         int otherOffset = 0;

         while (byteCount > 0) {
            int[] directory = this.directory;
            int segmentOffset;
            if (segment == 0) {
               segmentOffset = 0;
            } else {
               segmentOffset = directory[segment - 1];
            }

            int count = Math.min(byteCount, directory[segment] - segmentOffset + segmentOffset - offset);
            byte[][] segments = this.segments;
            int pos = offset - segmentOffset + directory[segments.length + segment];
            if (!other.rangeEquals(otherOffset, segments[segment], pos, count)) {
               return false;
            }

            offset += count;
            otherOffset += count;
            byteCount -= count;
            segment++;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int getSize() {
      return this.directory[this.segments.length - 1];
   }

   @Override
   public final ByteString transformed() {
      return (new ByteString(this.copyBytes())).transformed();
   }

   @Override
   public final int hashCode() {
      // Zero means the hash is not yet computed, so a hash that is itself 0 is recomputed on every
      // call.
      int cached = this.hashCodeCache;
      if (cached != 0) {
         return cached;
      } else {
         byte[][] segments = this.segments;
         int segmentCount = segments.length;
         int segment = 0;
         int result = 1;
         int segmentOffset = 0;

         while (segment < segmentCount) {
            byte[] data = segments[segment];
            int[] directory = this.directory;
            int pos = directory[segmentCount + segment];
            int nextSegmentOffset = directory[segment];
            int limit = nextSegmentOffset - segmentOffset + pos;

            for (; pos < limit; pos++) {
               // Starting from 1 and multiplying by 31 per byte gives the same value as
               // Arrays.hashCode over the contiguous bytes.
               result = result * 31 + data[pos];
            }

            segment++;
            segmentOffset = nextSegmentOffset;
         }

         this.hashCodeCache = result;
         return result;
      }
   }

   @Override
   public final String asText() {
      return (new ByteString(this.copyBytes())).asText();
   }

   @Override
   public final String toString() {
      return (new ByteString(this.copyBytes())).toString();
   }
}
