/*
 * Message with a match type, a negation flag, an attribute name and a list of string values, built
 * on ProtoMessageBase. A static block creates the single default instance and registers it with
 * the base class. dynamicMethod answers the base class's numbered requests with that instance, new
 * instances, builders or message info. One bit field records which of the three scalar fields are
 * present.
 */
package unnamed;

import java.util.List;

public final class AttributeCondition extends ProtoMessageBase<AttributeCondition, AttributeConditionBuilder> implements MessageOrBuilder {
   private static final AttributeCondition DEFAULT_INSTANCE;
   /**
    * Presence bits: 1 marks matchType, 2 marks attributeName and 4 marks negated, and the
    * has-methods below test them. The values list has no bit.
    */
   private int bitField0_;
   private int matchType_;
   private boolean negated_;
   private String attributeName_ = "";
   private EditableList<String> values_ = ProtoMessageBase.emptyProtobufList();

   static {
      AttributeCondition defaultInstance = new AttributeCondition();
      DEFAULT_INSTANCE = defaultInstance;
      ProtoMessageBase.registerDefaultInstance(AttributeCondition.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      Object result;
      // Dispatch is on method minus one. Method 1 gives the byte 1, 3 the message info, 4 a new
      // empty message, 5 a new builder and 6 the default instance; 2 and any other number give
      // null. For example, method 4 becomes case 3 and returns new AttributeCondition().
      switch (method - 1) {
         case 0:
            result = (byte)1;
            break;
         case 2:
            result = ProtoMessageBase.newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[]{"", "",  MatchTypeVerifier.INSTANCE, "", "", ""}
            );
            break;
         case 3:
            result = new AttributeCondition();
            break;
         case 4:
            result = new AttributeConditionBuilder(null);
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         default:
            result = null;
      }

      return result;
   }

   public final String getAttributeName() {
      return this.attributeName_;
   }

   public final List<String> getValuesList() {
      // Returns the backing list itself, not a copy.
      return this.values_;
   }

   public final int getValuesCount() {
      return this.values_.size();
   }

   public final boolean getNegated() {
      return this.negated_;
   }

   public final boolean hasNegated() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasAttributeName() {
      return (this.bitField0_ & 2) != 0;
   }

   public final boolean hasMatchType() {
      return (this.bitField0_ & 1) != 0;
   }

   public final int getMatchType() {
      int result = MatchTypeHelper.normalize(this.matchType_);
      // A normalized value of 0 is reported as 1, so this getter never returns 0.
      if (result == 0) {
         result = 1;
      }

      return result;
   }

   public static AttributeCondition getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AttributeCondition defaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
