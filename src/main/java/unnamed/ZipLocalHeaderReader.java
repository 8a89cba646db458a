/*
 * Parses a ZIP local file header from input that may arrive in several chunks. readHeader copies
 * bytes into an internal buffer until the 30-byte fixed part is present. It then decodes the
 * signature, sizes and lengths and keeps copying until the whole header, including the name and
 * extra field, is buffered. buildEntry turns the buffered bytes into an entry. It resets the
 * reader only after a complete header, so a partial one can still be finished by later calls.
 */
package unnamed;

import java.util.Arrays;

public final class ZipLocalHeaderReader {
   /**
    * Starts at 4096 bytes and grows in readHeader when a header needs more room.
    */
   public byte[] buffer = new byte[4096];
   public int bufferedBytes;
   public int nameLength;
   public long signature;
   public boolean invalidSignature;
   public int headerSize;
   public long compressedSize;
   public int compressionMethod;
   public String name;

   public ZipLocalHeaderReader() {
	reset();
   }

   public final int getHeaderSize() {
      return headerSize;
   }

   public final int readHeader(byte[] buffer, int offset, int length) {
      // -1 means this chunk ended before 30 bytes were buffered; the bytes copied so far stay
      // buffered for the next call.
      int partialBytes = fillBuffer(30, buffer, offset, length);
      if (partialBytes == -1) {
         return -1;
      }
      
      // signature stays -1 only until the fixed part is decoded, so this block runs once per
      // header.
      if (signature == -1) {
         signature = du8.b(this.buffer, 0);
         // local file header signature "PK\3\4"
         if (signature != 67324752L) {
        	 invalidSignature = true;
         } else {
            invalidSignature = false;
            // Offsets follow the ZIP local header layout: compression method at 8, compressed size
            // at 18, name length at 26, extra field length at 28.
            compressedSize = du8.b(this.buffer, 18);
            compressionMethod = du8.a(this.buffer, 8);
            nameLength = du8.a(this.buffer, 26);
            int extraLength = du8.a(this.buffer, 28);
            // For a 12-byte name and no extra field, the full header is 42 bytes.
            headerSize = 30 + nameLength + extraLength;

            int bufferSize = this.buffer.length;
            if (bufferSize < headerSize) {
               // Capacity doubles until the header fits, so a 5000-byte header grows the 4096-byte
               // buffer to 8192; copyOf keeps the bytes already buffered.
               while (bufferSize < headerSize) {
                  bufferSize += bufferSize;
               }

               this.buffer = Arrays.copyOf(this.buffer, bufferSize);
            }
         }
      }
      
      // Continues in the caller's chunk where the fixed part ended. With a bad signature,
      // headerSize stays 30 and 30 bytes are already buffered, so nothing more is copied.
      int nameBytes = fillBuffer(headerSize, buffer, offset + partialBytes, length - partialBytes);
      if (nameBytes == -1) {
         return -1;
      }
      
      int totalBytesRead = partialBytes + nameBytes;
      if (!invalidSignature && name == null) {
         // The name starts right after the fixed 30 bytes and is decoded with the platform default
         // charset, once per header.
         name = new String(this.buffer, 30, nameLength);
      }

      // Bytes of the caller's chunk used by this call for the current header.
      return totalBytesRead;
   }

   public final q89 buildEntry() {
      int bufferSize = bufferedBytes;
      // While the header is incomplete, the entry gets true and a copy of only the buffered bytes,
      // and the state is kept so later input can complete the header.
      if (bufferSize < headerSize) {
         return new au8(name, compressedSize, compressionMethod, true, invalidSignature,
        		  Arrays.copyOf(buffer, bufferedBytes));
      } else {
    	  au8 entry = new au8(name, compressedSize, compressionMethod, false, invalidSignature,
        		  Arrays.copyOf(buffer, headerSize));
        
         // Reset only after a full header, leaving the reader ready for the next entry.
         reset();
         return entry;
      }
   }

   public final void reset() {
      bufferedBytes = 0;
      nameLength = -1;
      signature = -1;
      invalidSignature = false;
      headerSize = 30;
      compressedSize = -1;
      compressionMethod = -1;
      name = null;
   }

   public final int fillBuffer(int needed, byte[] buffer, int offset, int length) {
      // Copies only what is still missing. With needed 30 and 10 bytes buffered, a 50-byte chunk
      // copies 20 and returns 20, while a 5-byte chunk copies 5 and returns -1.
      int remaining = needed - bufferedBytes;
      if (remaining <= 0) {
         // Already complete, so nothing is copied.
         return 0;
      }

      int count = Math.min(length, remaining);
      System.arraycopy(buffer, offset, this.buffer, bufferedBytes, count);
      bufferedBytes += count;
      return (bufferedBytes < needed ? -1 : count);
   }
}
