/*
 * Moves MediaCodec input queueing onto a dedicated HandlerThread. Callers fill a pooled
 * FrameParams and post it as a message; the handler thread calls the codec and puts the params
 * back in a static pool. Codec exceptions thrown on the handler thread are held in pendingError
 * and rethrown on the caller's thread at the next queue call. start must run before any queue or
 * flush call because those use the handler it creates. Flushing posts a marker message and blocks
 * on the ConditionVariable until the handler thread reaches it, so every message posted earlier
 * has been handled first.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public class AsyncCodecQueue {
  
  public final ConditionVariable conditionVariable;
  public final MediaCodec codec;
  public final HandlerThread handlerThread;
  /**
   * Holds the first codec failure from the handler thread; compareAndSet keeps later errors from
   * replacing it until maybeThrowError takes it.
   */
  public final AtomicReference<RuntimeException> pendingError;
  
  /**
   * Shared by all instances and used only under its own monitor, because obtainParams runs on
   * caller threads and recycleParams runs on handler threads.
   */
  public static final ArrayDeque<AsyncCodecQueue.FrameParams> paramPool = new ArrayDeque<>();
  /**
   * Static, so secure queue calls from every instance are serialized on one lock.
   */
  public static final Object cryptoLock = new Object();
  public boolean started;
  public Handler handler;
  
  public AsyncCodecQueue(MediaCodec codec, HandlerThread handlerThread) {
    this(codec, handlerThread, new ConditionVariable());
  }
  
  public AsyncCodecQueue(MediaCodec codec, HandlerThread handlerThread, ConditionVariable conditionVariable) {
    super();
    this.codec = codec;
    this.handlerThread = handlerThread;
    this.conditionVariable = conditionVariable;
    this.pendingError = new AtomicReference<>();
  }
  
  public void start() {
    // A second start does nothing, which also avoids starting the HandlerThread twice, since a
    // Java Thread cannot be started again.
    if (!this.started) {
      this.handlerThread.start();
      this.handler = new Handler(this.handlerThread.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
          AsyncCodecQueue.dispatchMessage(AsyncCodecQueue.this, msg);
        }
      };
      this.started = true;
    }
  }
  
  public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
    // Reports any failure from an earlier asynchronous queue before more input is accepted.
    this.maybeThrowError();
    AsyncCodecQueue.FrameParams frameParams = obtainParams();
    frameParams.set(index, offset, size, presentationTimeUs, flags);
    // Message code 0 tells handleMessage2 that this is a plain buffer.
    Util.castNonNull(this.handler).obtainMessage(0, frameParams).sendToTarget();
  }
  
  public void queueSecureInputBuffer(int index, int offset, CryptoData cryptoData, long presentationTimeUs, int flags) {
    this.maybeThrowError();
    AsyncCodecQueue.FrameParams frameParams = obtainParams();
    // Size is 0 because the secure path takes its sample layout from the crypto info and passes no
    // size to the codec.
    frameParams.set(index, offset, 0, presentationTimeUs, flags);
    // Copies the crypto arrays into the pooled CryptoInfo now, so the caller may reuse cryptoData
    // as soon as this returns.
    applyCryptoInfo(cryptoData, frameParams.cryptoInfo);
    Util.castNonNull(this.handler).obtainMessage(1, frameParams).sendToTarget();
  }
  
  public void flush() {
    if (this.started) {
      try {
        this.cancelAndFlush();
      } catch (InterruptedException e) {
        // Restores the interrupt flag before wrapping in an unchecked exception, so code further
        // up the stack can still see the interrupt.
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }
  
  public void flushAndWait() throws InterruptedException {
    this.sendFlushSync();
  }
  
  public void shutdown() {
    if (this.started) {
      this.flush();
      this.handlerThread.quit();
    }
    
    this.started = false;
  }
  
  public final void cancelAndFlush() throws InterruptedException {
    // Removes every message still waiting, so those buffers never reach the codec, and then waits
    // for the handler thread to become idle.
    Preconditions.checkNotNull(this.handler).removeCallbacksAndMessages((Object)null);
    this.sendFlushSync();
  }
  
  public final void maybeThrowError() {
    RuntimeException error;
    if ((error = this.pendingError.getAndSet(null)) != null) {
      throw error;
    }
  }
  
  public final void sendFlushSync() throws InterruptedException {
    // close must come before the post; otherwise an open state left by an earlier flush would let
    // block return at once.
    this.conditionVariable.close();
    Preconditions.checkNotNull(this.handler).obtainMessage(2).sendToTarget();
    // Returns only after handleMessage2 handles code 2, which the looper delivers after every
    // message posted before it.
    this.conditionVariable.block();
  }
  
  public final void handleMessage2(Message msg) {
    AsyncCodecQueue.FrameParams params = null;
    switch(msg.what) {
      case 0:
        params = (AsyncCodecQueue.FrameParams)msg.obj;
        this.doQueueInputBuffer(params.index, params.offset, params.size, params.presentationTimeUs, params.flags);
        break;
      case 1:
        params = (AsyncCodecQueue.FrameParams)msg.obj;
        this.doQueueSecureInputBuffer(params.index, params.offset, params.cryptoInfo, params.presentationTimeUs, params.flags);
        break;
      case 2:
        this.conditionVariable.open();
        break;
      default:
        // An unknown message code becomes a pending error for the next queue call instead of
        // throwing on the handler thread.
        this.pendingError.compareAndSet(null, new IllegalStateException(String.valueOf(msg.what)));
    }
    
    if (params != null) {
      // Params are pooled again only after the codec call, because the codec reads them until
      // then.
      recycleParams(params);
    }
    
  }
  
  public final void doQueueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
    try {
      this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    } catch (RuntimeException e) {
      // Only the first failure is kept; maybeThrowError rethrows it on the caller's thread.
      this.pendingError.compareAndSet(null, e);
    }
    
  }
  
  public final void doQueueSecureInputBuffer(int index, int offset, MediaCodec.CryptoInfo info, long presentationTimeUs, int flags) {
    try {
      synchronized(cryptoLock) {
        this.codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flags);
      }
    } catch (RuntimeException e) {
      this.pendingError.compareAndSet(null, e);
    }
    
  }
  
  public static void dispatchMessage(AsyncCodecQueue queue, Message msg) {
    queue.handleMessage2(msg);
  }
  
  /**
   * Reuses the CryptoInfo's existing arrays when they are large enough, to avoid allocating for
   * each frame; for example, a 2-entry clear-data array and a 4-entry buffer are handled by
   * copying into the first two slots and keeping the buffer.
   */
  public static void applyCryptoInfo(CryptoData cryptoData, MediaCodec.CryptoInfo info) {
    info.numSubSamples = cryptoData.numSubSamples;
    info.numBytesOfClearData = resizeInts(cryptoData.numBytesOfClearData, info.numBytesOfClearData);
    info.numBytesOfEncryptedData = resizeInts(cryptoData.numBytesOfEncryptedData, info.numBytesOfEncryptedData);
    info.key = Preconditions.checkNotNull(resizeBytes(cryptoData.key, info.key));
    info.iv = Preconditions.checkNotNull(resizeBytes(cryptoData.iv, info.iv));
    info.mode = cryptoData.mode;
    // MediaCodec.CryptoInfo.Pattern and setPattern exist only from API level 24.
    if (Util.SDK_INT >= 24) {
      info.setPattern(new MediaCodec.CryptoInfo.Pattern(cryptoData.encryptedBlocks, cryptoData.clearBlocks));
    }
    
  }
  
  /**
   * Null data keeps the old buffer. A buffer at least as long as data is overwritten in place, and
   * entries past data.length stay as they were. Any other case returns an exact-length copy of
   * data.
   */
  public static byte[] resizeBytes(byte[] data, byte[] buffer) {
    if (data == null) {
      return buffer;
    } else if (buffer != null && buffer.length >= data.length) {
      System.arraycopy(data, 0, buffer, 0, data.length);
      return buffer;
    } else {
      return Arrays.copyOf(data, data.length);
    }
  }
  
  /**
   * Follows the same rules as resizeBytes, applied to int arrays.
   */
  public static int[] resizeInts(int[] data, int[] buffer) {
    if (data == null) {
      return buffer;
    } else if (buffer != null && buffer.length >= data.length) {
      System.arraycopy(data, 0, buffer, 0, data.length);
      return buffer;
    } else {
      return Arrays.copyOf(data, data.length);
    }
  }
  
  /**
   * Returns a pooled instance if one exists, else a new one; the fields keep their last values
   * until set is called.
   */
  public static AsyncCodecQueue.FrameParams obtainParams() {
    synchronized(paramPool) {
      return paramPool.isEmpty() ? new AsyncCodecQueue.FrameParams() : paramPool.removeFirst();
    }
  }
  
  public static void recycleParams(AsyncCodecQueue.FrameParams params) {
    synchronized(paramPool) {
      paramPool.add(params);
    }
  }
  
  /**
   * One queued input request; its CryptoInfo is allocated once per instance and reused through the
   * pool.
   */
  public static class FrameParams {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    
    public void set(int index, int offset, int size, long presentationTimeUs, int flags) {
      this.index = index;
      this.offset = offset;
      this.size = size;
      this.presentationTimeUs = presentationTimeUs;
      this.flags = flags;
    }
  }
}
