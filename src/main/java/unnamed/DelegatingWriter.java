/*
 * Abstract OutboundStream that forwards each OutboundStream method to the stream returned by
 * getDelegate, passing arguments through unchanged and returning the delegate's result. A subclass
 * only has to supply getDelegate and can override individual calls to intercept them while the
 * rest keep forwarding. toString is the one method that does not forward: it describes this
 * wrapper together with its delegate.
 */
package unnamed;

import java.io.InputStream;

public abstract class DelegatingWriter implements OutboundStream {
   /**
    * Called again on every forwarded call rather than cached, so a subclass may change delegates
    * between calls; returning this would make every method call itself without end.
    */
   public abstract OutboundStream getDelegate();

   @Override
   public void appendInsight(InsightBuilder builder) {
      this.getDelegate().appendInsight(builder);
   }

   @Override
   public void complete() {
      this.getDelegate().complete();
   }

   @Override
   public void flush() {
      this.getDelegate().flush();
   }

   @Override
   public void halfClose() {
      this.getDelegate().halfClose();
   }

   @Override
   public boolean isReady() {
      return this.getDelegate().isReady();
   }

   @Override
   public void request(int count) {
      this.getDelegate().request(count);
   }

   @Override
   public void setAuthority(String authority) {
      this.getDelegate().setAuthority(authority);
   }

   @Override
   public void setCompressor(EncodingWrapper compressor) {
      this.getDelegate().setCompressor(compressor);
   }

   @Override
   public void setDeadline(Deadline deadline) {
      this.getDelegate().setDeadline(deadline);
   }

   @Override
   public void setDebugInfo(StringListBuilder info) {
      this.getDelegate().setDebugInfo(info);
   }

   @Override
   public void setMaxInboundMessageSize(int size) {
      this.getDelegate().setMaxInboundMessageSize(size);
   }

   @Override
   public void setMaxOutboundMessageSize(int size) {
      this.getDelegate().setMaxOutboundMessageSize(size);
   }

   @Override
   public void setMessageCompression(boolean enable) {
      this.getDelegate().setMessageCompression(enable);
   }

   @Override
   public void start(MessageHandler listener) {
      this.getDelegate().start(listener);
   }

   @Override
   public String toString() {
      // Builds the text from this object with the delegate added under the key delegate, so nested
      // wrappers show their whole chain.
      return MimeUtil.toStringHelper(this).add("delegate", this.getDelegate()).toString();
   }

   @Override
   public void writeHeaders(Metadata headers) {
      this.getDelegate().writeHeaders(headers);
   }

   @Override
   public void writeMessage(InputStream message) {
      this.getDelegate().writeMessage(message);
   }
}
