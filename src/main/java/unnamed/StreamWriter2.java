/*
 * Adapts a protobuf CodedOutputStream to the FieldWriter interface, so schema-driven serialization
 * can emit every field kind through one object per stream. Scalar methods pass a field number and
 * a value to a single stream call. List methods choose between two forms. The packed form writes
 * the summed size of all elements once, before the bare elements. The unpacked form gives each
 * element its own field number. Groups, messages and maps recurse through the stream. The stream
 * and this writer refer to each other: the constructor registers itself in the stream's a field,
 * which forOutput and writeGroup read.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class StreamWriter2 implements FieldWriter {
   /**
    * The stream every method writes to. It is fixed at construction, and its a field points back
    * at this writer.
    */
   public final CodedOutputStream writer;

   /**
    * Returns the writer already registered on the stream if there is one. The first call with a
    * stream creates and registers a writer, and later calls with that stream get the same instance
    * back instead of a second one.
    */
   public static StreamWriter2 forOutput(CodedOutputStream output) {
      if (output.a != null) {
         return output.a;
      } else {
         return new StreamWriter2(output);
      }
   }

   public StreamWriter2(CodedOutputStream output) {
      this.writer = HashUtils.requireNonNullWithMessage(output, "output");
      // This registration is what forOutput finds again and what writeGroup hands to the schema. A
      // later writer built for the same stream replaces it there.
      this.writer.a = this;
   }

   @Override
   public final int getFieldOrder() {
      return ConstantPair.FIRST;
   }

   @Override
   public final void writeSFixed32(int fieldNumber, int value) throws CodedOutputStream.b {
      this.writer.f0(fieldNumber, value);
   }

   @Override
   public final void writeInt64(int fieldNumber, long value) throws CodedOutputStream.b {
      this.writer.Y(fieldNumber, value);
   }

   @Override
   public final void writeSInt64(int fieldNumber, long value) throws CodedOutputStream.b {
      this.writer.Q(fieldNumber, value);
   }

   @Override
   public final void writeFloat(int fieldNumber, float value) throws CodedOutputStream.b {
      this.writer.l(fieldNumber, value);
   }

   @Override
   public final void writeEnum(int fieldNumber, int value) throws CodedOutputStream.b {
      this.writer.P(fieldNumber, value);
   }

   @Override
   public final void writeBytes(int fieldNumber, ByteString value) throws CodedOutputStream.b {
      this.writer.p(fieldNumber, value);
   }

   @Override
   public final void writeString(int fieldNumber, String value) throws CodedOutputStream.b {
      this.writer.o(fieldNumber, value);
   }

   @Override
   public final void writeSFixed64(int fieldNumber, long value) throws CodedOutputStream.b {
      this.writer.n(fieldNumber, value);
   }

   @Override
   public final void writeGroup(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.b {
      CodedOutputStream output = this.writer;
      MessageLite message = (MessageLite)value;
      // The nested message sits between calls with 3 and 4, the same pair that writeStartGroup and
      // writeEndGroup issue. A group written here therefore matches one written by hand.
      output.m(fieldNumber, 3);
      // The schema gets output.a rather than this; the two are the same object as long as no other
      // writer has registered on the stream since. A value that is not a MessageLite fails at the
      // cast above before anything is written.
      schema.i(message, output.a);
      output.m(fieldNumber, 4);
   }

   @Override
   public final void writeUInt32(int fieldNumber, int value) throws CodedOutputStream.b {
      this.writer.P(fieldNumber, value);
   }

   @Override
   public final void writeDouble(int fieldNumber, double value) throws CodedOutputStream.b {
      this.writer.k(fieldNumber, value);
   }

   @Override
   public final void writeUInt64(int fieldNumber, long value) throws CodedOutputStream.b {
      this.writer.n(fieldNumber, value);
   }

   @Override
   public final void writeInt32(int fieldNumber, int value) throws CodedOutputStream.b {
      this.writer.j0(fieldNumber, value);
   }

   @Override
   public final void writeFixed64(int fieldNumber, long value) throws CodedOutputStream.b {
      this.writer.Y(fieldNumber, value);
   }

   @Override
   public final void writeFixed32(int fieldNumber, int value) throws CodedOutputStream.b {
      this.writer.X(fieldNumber, value);
   }

   @Override
   public final void writeBool(int fieldNumber, boolean value) throws CodedOutputStream.b {
      this.writer.s(fieldNumber, value);
   }

   @Override
   public final void writeEndGroup(int fieldNumber) throws CodedOutputStream.b {
      this.writer.m(fieldNumber, 4);
   }

   @Override
   public final void writeMessage(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.b {
      this.writer.r(fieldNumber, (MessageLite)value, schema);
   }

   @Override
   public final void writeStartGroup(int fieldNumber) throws CodedOutputStream.b {
      this.writer.m(fieldNumber, 3);
   }

   @Override
   public final void writeInt32Field(int fieldNumber, int value) throws CodedOutputStream.b {
      this.writer.j0(fieldNumber, value);
   }

   @Override
   public final void writeUnknown(int fieldNumber, Object value) throws CodedOutputStream.b {
      // A ByteString goes out through R. Every other value is cast to MessageLite, so an
      // unknown-field value of any other type throws ClassCastException.
      if (value instanceof ByteString) {
         this.writer.R(fieldNumber, (ByteString)value);
      } else {
         this.writer.q(fieldNumber, (MessageLite)value);
      }

   }

   @Override
   public final void writeDoubleList(int fieldNumber, List<Double> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // The packed form needs the total size before the first element, so the list is walked
      // twice: once to sum per-element sizes from the static helper, once to write the bare
      // values. For three values the helper sizes at 8 each, 24 is passed on before any value. The
      // list must not change between the passes, or the stated size and the bytes written differ.
      // An empty list still produces the opening call and a size of 0.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.z(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.h(values.get(index));
         }
      } else {
         // When unpacked, each value is written with its own field number through the call
         // writeDouble uses. n values give n entries, and an empty list writes nothing.
         for(index = 0; index < values.size(); ++index) {
            this.writer.k(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeFloatList(int fieldNumber, List<Float> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Same two-pass layout as the double list, with the float size helper in the first pass and
      // the bare float write in the second.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.A(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.i(values.get(index));
         }
      } else {
         // Uses the call writeFloat uses, once per value.
         for(index = 0; index < values.size(); ++index) {
            this.writer.l(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeUInt64List(int fieldNumber, List<Long> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from d0 and bare writes from t. Each size helper must match the bytes its
      // paired write emits, or the prefix disagrees with the content.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.d0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.t(values.get(index));
         }
      } else {
         // Uses the same per-field call as writeUInt64.
         for(index = 0; index < values.size(); ++index) {
            this.writer.n(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeInt64List(int fieldNumber, List<Long> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from r0 and the bare values are written through Z.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.r0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.Z(values.get(index));
         }
      } else {
         // Uses the same per-field call as writeInt64.
         for(index = 0; index < values.size(); ++index) {
            this.writer.Y(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeEnumList(int fieldNumber, List<Integer> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from k0 and the bare values are written through j.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.k0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.j(values.get(index));
         }
      } else {
         // Uses the same per-field call as writeEnum.
         for(index = 0; index < values.size(); ++index) {
            this.writer.P(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeFixed64List(int fieldNumber, List<Long> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from v0 and the bare values are written through Z.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.v0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.Z(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.Y(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeFixed32List(int fieldNumber, List<Integer> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from o0 and the bare values are written through W.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.o0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.W(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.X(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeBoolList(int fieldNumber, List<Boolean> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from L and each flag is written bare through y.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.L(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.y(values.get(index));
         }
      } else {
         // Uses the same per-field call as writeBool, once per flag.
         for(index = 0; index < values.size(); ++index) {
            this.writer.s(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeStringList(int fieldNumber, List<String> values) throws CodedOutputStream.b {
      int index;
      // A LazyStringList can hold each element either as a String or as a ByteString. Reading the
      // raw element lets a ByteString be written as bytes directly.
      if (values instanceof LazyStringList) {
         LazyStringList rawStrings = (LazyStringList)values;

         for(index = 0; index < values.size(); ++index) {
            Object value = rawStrings.m(index);
            // A String goes through the writeString call. Anything else is cast to ByteString and
            // goes through the writeBytes call.
            if (value instanceof String) {
               this.writer.o(fieldNumber, (String)value);
            } else {
               this.writer.p(fieldNumber, (ByteString)value);
            }
         }
      } else {
         // For any other list, every element is written as a String.
         for(index = 0; index < values.size(); ++index) {
            this.writer.o(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeBytesList(int fieldNumber, List<ByteString> values) throws CodedOutputStream.b {
      int index = 0;

      // Bytes are never packed, so each value gets its own field number. The size is read once
      // into count before the loop.
      for(int count = values.size(); index < count; ++index) {
         this.writer.p(fieldNumber, values.get(index));
      }

   }

   @Override
   public final void writeUInt32List(int fieldNumber, List<Integer> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from B0, while the bare writes share j with the enum list.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.B0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.j(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.P(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeSFixed32List(int fieldNumber, List<Integer> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from s0 and the bare values are written through W.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.s0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.W(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.f0(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeSFixed64List(int fieldNumber, List<Long> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from i0 and the bare values are written through t.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.i0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.t(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.n(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeSInt32List2(int fieldNumber, List<Integer> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from w0 and the bare values are written through e0.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.w0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.e0(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.j0(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeSInt64List2(int fieldNumber, List<Long> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from n0 and the bare values are written through S.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.n0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.S(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.Q(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final void writeEnumList2(int fieldNumber, List<Integer> values, boolean packed) throws CodedOutputStream.b {
      int index;
      int dataSize;
      // Sizes come from z0 and the bare values are written through e0.
      if (packed) {
         this.writer.m(fieldNumber, 2);
         index = 0;
         dataSize = 0;

         for(; index < values.size(); ++index) {
            dataSize += CodedOutputStream.z0(values.get(index));
         }

         this.writer.O(dataSize);

         for(index = 0; index < values.size(); ++index) {
            this.writer.e0(values.get(index));
         }
      } else {
         for(index = 0; index < values.size(); ++index) {
            this.writer.j0(fieldNumber, values.get(index));
         }
      }

   }

   @Override
   public final <K, V> void writeMap(int fieldNumber, MapEntryMetadata<K, V> metadata, Map<K, V> map) throws CodedOutputStream.b {
      // Entries are written in the map's own iteration order, each as a separate item under the
      // same field number. An empty map writes nothing.
      Iterator<Entry<K, V>> entries = map.entrySet().iterator();

      while(entries.hasNext()) {
         Entry<K, V> entry = entries.next();
         this.writer.m(fieldNumber, 2);
         // The entry's size is computed from its key and value before MapEntryLite.b writes them,
         // so the length passed on matches what follows.
         int entrySize = MapEntryLite.a(metadata, entry.getKey(), entry.getValue());
         this.writer.O(entrySize);
         MapEntryLite.b(this.writer, metadata, entry.getKey(), entry.getValue());
      }

   }

   @Override
   public final void writeGroupList(int fieldNumber, List<?> values, Schema schema) throws CodedOutputStream.b {
      int index = 0;

      // Groups are never packed. Each element goes through writeGroup in list order, and the size
      // is read once before the loop.
      for(int count = values.size(); index < count; ++index) {
         Object value = values.get(index);
         this.writeGroup(fieldNumber, value, schema);
      }

   }

   @Override
   public final void writeMessageList(int fieldNumber, List<?> values, Schema schema) throws CodedOutputStream.b {
      int index = 0;

      // Each element goes through writeMessage in list order, so every message gets its own field
      // number.
      for(int count = values.size(); index < count; ++index) {
         Object value = values.get(index);
         this.writeMessage(fieldNumber, value, schema);
      }

   }
}
