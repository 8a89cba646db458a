/*
 * Wraps a ga9 message, held in w and started from ga9.x(); every getter reads a flag, the count or
 * the name straight from that message, and setName writes the name into it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class GeneratedMessageBuilder extends lq9<ga9, GeneratedMessageBuilder> implements ev9 {
  public GeneratedMessageBuilder() {
    super(ga9.x());
  }

  public GeneratedMessageBuilder(e99 e) {
    super(ga9.x());
  }

  public final boolean isActive() {
    return ((ga9)w).A();
  }

  public final boolean isRunning() {
    return ((ga9)w).B();
  }

  public final boolean isComplete() {
    return ((ga9)w).C();
  }

  public final boolean isFinished() {
    return ((ga9)w).D();
  }

  public final boolean isValid() {
    return ((ga9)w).E();
  }

  public final int getCount() {
    return ((ga9)w).w();
  }

  public final GeneratedMessageBuilder setName(@NonNull String str) {
    // r() runs only while x is set, and x is cleared right after, so r() runs at most once before
    // writes until x is set again.
    if (x) {
      r();
      x = false;
    }
    // Returning this lets calls chain, for example builder.setName("a").getName().
    ga9.z((ga9)w, str);
    return this;
  }

  public final String getName() {
    return ((ga9)w).y();
  }
}
