/*
 * Lite message with two int fields, page start and end, and each setter also sets that field's
 * presence bit in bitField0_. Builders and new instances come from the single registered default
 * instance. The message runtime drives these operations through dynamicMethod.
 */
package unnamed;

public final class PageRange extends LiteMessage implements LiteMessageOrBuilder {
   private static final PageRange DEFAULT_INSTANCE = new PageRange();
   private int bitField0_;
   private int pageStart_;
   private int pageEnd_;
   /**
    * 2 means initialization has not been checked yet; dynamicMethod sets it to 1 or 0.
    */
   private byte memoizedInit = 2;

   static {
      LiteMessage.registerDefaultInstance(PageRange.class, DEFAULT_INSTANCE);
   }

   public static PageRangeBuilder newBuilder() {
      return (PageRangeBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setPageStart(PageRange message, int value) {
      // Bit 1 marks pageStart as set; setPageEnd uses bit 2.
      message.bitField0_ |= 1;
      message.pageStart_ = value;
   }

   public static void setPageEnd(PageRange message, int value) {
      message.bitField0_ |= 2;
      message.pageEnd_ = value;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      // Codes are shifted by one: 1 returns the init flag, 3 message info, 4 a new message, 5 a
      // builder and 6 the default instance; 2 and any other code set the flag from whether
      // argument is null.
      switch(method - 1) {
      case 0:
         return this.memoizedInit;
      case 2:
         Object[] fields = new Object[]{"", "", ""};
         return new MessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new PageRange();
      case 4:
         return new PageRangeBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         this.memoizedInit = argument == null ? (byte) 0 : (byte) 1;
         return null;
      }
   }

   public final int getPageStart() {
      return this.pageStart_;
   }

   public final int getPageEnd() {
      return this.pageEnd_;
   }
}
