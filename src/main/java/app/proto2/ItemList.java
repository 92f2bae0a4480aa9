/*
 * Protocol-buffer style message with one repeated field of u messages as field 1, plus any
 * unrecognised fields kept as raw bytes. Parsing runs in the stream constructor, which both PARSER
 * and Builder.mergeFrom(input, ...) use. Writing goes through a(), which first has
 * getSerializedSize compute and cache the size. Builder gathers items copy-on-write: it shares
 * another list until it must append, then copies into its own ArrayList, tracked by bit 0 of
 * bitField0_. Lists stored in messages are unmodifiable.
 */
package app.proto2;

import app.proto2.u;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ItemList extends nb.h_2 implements nb.q_2 {
   /**
    * Each call parses a new ItemList from the stream by running the parsing constructor.
    */
   public static nb.b_2 PARSER = new nb.b_2() {
      @Override
      public final Object a(nb.d_2 input, nb.f_2 extensionRegistry) throws nb.j_2 {
         return new ItemList(input, extensionRegistry);
      }
   };
   /**
    * Shared empty message; Builder.mergeFrom compares against it by identity and skips it.
    */
   public static final ItemList DEFAULT_INSTANCE = new ItemList();
   /**
    * Raw bytes of the unrecognised fields, written back out after the items and counted in the
    * serialized size.
    */
   public final nb.c_2 unknownFields;
   public List<u> items;
   /**
    * -1 means not yet checked, 1 means initialised and 0 means not; isInitialized only ever stores
    * 1.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * -1 means not computed; the cached value holds only as long as items and unknownFields do not
    * change after the first computation.
    */
   public int memoizedSerializedSize = -1;

   static {
      // The no-argument constructor leaves items null, so the default instance gets its empty list
      // here.
      DEFAULT_INSTANCE.items = Collections.emptyList();
   }

   public ItemList(nb.d_2 input, nb.f_2 extensionRegistry) throws nb.j_2 {
      // Starts as the shared immutable empty list, so a message with no field-1 entries allocates
      // nothing.
      this.items = Collections.emptyList();
      nb.c_2.b_2 unknownFieldsOutput = new nb.c_2.b_2();
      // Skipped fields are written through output into unknownFieldsOutput, whose bytes later
      // become unknownFields.
      nb.e_2 output = nb.e_2.k(unknownFieldsOutput, 1);
      // Bit 0 records that items has been replaced by a private, mutable ArrayList that must be
      // frozen at the end.
      int mutable_bitField0_ = 0;

      try {
         boolean done = false;

         while(!done) {
            int tag;
            try {
               tag = input.o();
               switch (tag) {
                  // Tag 0 marks the end of input.
                  case 0: {
                     done = true;
                     break;
                  }
                  // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
                  case 10: {
                     // The first field-1 entry allocates the list; each later entry appends to
                     // that same list.
                     if ((mutable_bitField0_ & 1) != 1) {
                        this.items = new ArrayList();
                        mutable_bitField0_ |= 1;
                     }

                     this.items.add(input.h(u.m, extensionRegistry));
                     break;
                  }
                  default: {
                     // Unknown fields are copied into the unknown-field output
                     if (!input.r(tag, output)) {
                        // When input.r reports false, parsing stops as though the end had been
                        // reached.
                        done = true;
                     }
                  }
               }
            } catch (nb.j_2 e) {
               // Attaching the partly parsed message lets Builder.mergeFrom keep the items read
               // before the error.
               e.b = this;
               throw e;
            } catch (IOException e) {
               // Other I/O failures are rethrown as nb.j_2 with the same message and the partial
               // message attached.
               nb.j_2 ex = new nb.j_2(e.getMessage());
               ex.b = this;
               throw ex;
            }
         }
      } finally {
         // The finally block runs on both success and failure, so even a partial message ends up
         // with an unmodifiable list and its unknown fields.
         if ((mutable_bitField0_ & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
         }

         try {
            // Flush errors are ignored; the inner finally still assigns unknownFields, so the
            // final field is always set.
            output.j();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.f();
         }

      }

   }

   public ItemList() {
      // Leaves items unset; callers such as the static block must assign it.
      this.unknownFields = nb.c_2.b;
   }

   public ItemList(nb.h_2.a_2 builder) {
      super(builder);
      // Takes the unknown fields from the builder's b field; buildPartial assigns items right
      // after this constructor returns.
      this.unknownFields = builder.b;
   }

   public static Builder newBuilder(ItemList prototype) {
      Builder builder = new Builder();
      // Merging the prototype gives the builder the same items and unknown fields; the list is
      // shared until the builder adds more.
      builder.mergeFrom(prototype);
      return builder;
   }

   @Override
   public final boolean isInitialized() {
      // The message has no required fields, so the first check stores 1 and every later check
      // returns true.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void a(nb.e_2 output) throws IOException {
      // Computes and caches the serialized size before writing
      this.getSerializedSize();

      for(int i = 0; i < this.items.size(); ++i) {
         // Writes each item as field 1 in list order; the unknown fields follow after all items.
         output.q(1, this.items.get(i));
      }

      output.t(this.unknownFields);
   }

   @Override
   public final int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
         return size;
      } else {
         // With no items and no unknown fields the size is 0.
         size = 0;

         for(int i = 0; i < this.items.size(); ++i) {
            size += nb.e_2.e(1, this.items.get(i));
         }

         size += this.unknownFields.size();

         // Non-negative sizes can never equal the -1 sentinel, so caching 0 still counts as
         // computed.
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final nb.p_2.a_2 newBuilderForType() {
      return new Builder();
   }

   public final Builder toItemListBuilder() {
      return newBuilder(this);
   }

   @Override
   public final nb.p_2.a_2 toBuilder() {
      return newBuilder(this);
   }

   public static final class Builder extends nb.h_2.a_2 implements nb.q_2 {
      /**
       * Bit 0 set means items is this builder's own mutable ArrayList; clear means the list may be
       * shared or immutable and must be copied before adding.
       */
      public int bitField0_;
      public List<u> items = Collections.emptyList();

      @Override
      public final nb.p_2 build() {
         ItemList result = this.buildPartial();
         // build throws n.c_2 only if the result reports uninitialised, which requires
         // memoizedIsInitialized to be 0.
         if (!result.isInitialized()) {
            throw new n.c_2();
         } else {
            return result;
         }
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
         Builder builder = new Builder();
         // Both builders then share the frozen list; since buildPartial cleared bit 0, whichever
         // adds next copies it first.
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      @Override
      public final nb.h_2.a_2 e_5() {
         Builder builder = new Builder();
         builder.mergeFrom(this.buildPartial());
         return builder;
      }

      public final ItemList buildPartial() {
         ItemList result = new ItemList(this);

         // Freezes the list and clears bit 0 so the message and the builder share one unmodifiable
         // list; a later append in the builder copies it instead of changing the built message.
         if ((this.bitField0_ & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0_ &= -2;
         }

         result.items = this.items;
         return result;
      }

      public final Builder mergeFrom(ItemList other) {
         // The identity check skips the default instance without touching the unknown fields.
         if (other == ItemList.DEFAULT_INSTANCE) {
            return this;
         } else {
            if (!other.items.isEmpty()) {
               // An empty builder list adopts the other list as is, without copying, and clears
               // bit 0 because the builder does not own that list.
               if (this.items.isEmpty()) {
                  this.items = other.items;
                  this.bitField0_ &= -2;
               } else {
                  // Example: the builder holds a shared [a] with bit 0 clear and other holds [b];
                  // it copies [a] into a new ArrayList, sets bit 0 and appends, giving [a, b]
                  // while the shared list stays [a].
                  if ((this.bitField0_ & 1) != 1) {
                     this.items = new ArrayList(this.items);
                     this.bitField0_ |= 1;
                  }

                  this.items.addAll(other.items);
               }
            }

            // Appends the other message's unknown fields to those already gathered in b.
            this.b = this.b.d(other.unknownFields);
            return this;
         }
      }

      public final Builder mergeFrom(nb.d_2 input, nb.f_2 extensionRegistry) throws IOException {
         ItemList parsedMessage = null;

         try {
            // Only checks that PARSER is set; the constructor below does the parsing directly.
            Objects.requireNonNull(ItemList.PARSER);
            parsedMessage = new ItemList(input, extensionRegistry);
         } catch (nb.j_2 e) {
            // On failure, the partial message taken from the exception is merged in the finally
            // block before the exception propagates, so items read before the error stay in the
            // builder.
            parsedMessage = (ItemList)e.b;
            throw e;
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public final nb.p_2.a_2 b(nb.d_2 input, nb.f_2 extensionRegistry) throws IOException {
         this.mergeFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final nb.a_2.a_3 c_5(nb.d_2 input, nb.f_2 extensionRegistry) throws IOException {
         this.mergeFrom(input, extensionRegistry);
         return this;
      }

      @Override
      public final nb.h_2.a_2 f(nb.h_2 message) {
         this.mergeFrom((ItemList) message);
         return this;
      }
   }
}
