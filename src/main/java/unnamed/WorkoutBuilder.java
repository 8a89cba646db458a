/*
 * Mutable builder for a WorkoutMessage holding start, duration, an optional name and a repeated
 * list of steps. Getters read straight from the current instance. Each mutator first checks
 * isBuilt: when it is set, copyOnWrite gives the builder its own copy before any change, so edits
 * never reach a message that was already handed out. Every mutator returns this for chaining.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class WorkoutBuilder extends GeneratedMessageBuilder<WorkoutMessage, WorkoutBuilder> implements ProtoMessageOrBuilder {
  
  public WorkoutBuilder() {
    super(WorkoutMessage.getDefaultInstance());
  }
  
  /**
   * The marker is ignored; the result is the same as with the no-argument constructor.
   */
  public WorkoutBuilder(ConstructorMarker marker) {
    super(WorkoutMessage.getDefaultInstance());
  }
  
  public final long getStart() {
    return ((WorkoutMessage) this.instance).getStart();
  }
  
  public final WorkoutBuilder setStart(long value) {
    if (this.isBuilt) {
      // Detaches from the shared instance before mutating; clearing isBuilt lets the following
      // setters skip the copy.
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.setStart((WorkoutMessage) this.instance, value);
    return this;
  }
  
  public final long getDuration() {
    return ((WorkoutMessage) this.instance).getDuration();
  }
  
  public final WorkoutBuilder setDuration(long value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.setDuration((WorkoutMessage) this.instance, value);
    return this;
  }
  
  public final String getName() {
    return ((WorkoutMessage) this.instance).getName();
  }
  
  public final boolean hasName() {
    return ((WorkoutMessage) this.instance).hasName();
  }
  
  public final WorkoutBuilder setName(String value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.setName((WorkoutMessage) this.instance, value);
    return this;
  }
  
  public final int getCount() {
    return ((WorkoutMessage) this.instance).getCount();
  }
  
  public final WorkoutBuilder clearSteps() {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.clearSteps((WorkoutMessage) this.instance);
    return this;
  }
  
  public final StepMessage getStep(int index) {
    return ((WorkoutMessage) this.instance).getStep(index);
  }
  
  public final WorkoutBuilder setStepAt(int index, StepMessage value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.setStep((WorkoutMessage) this.instance, index, value);
    return this;
  }
  
  public final WorkoutBuilder setStepAt(int index, StepMessageBuilder builder) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    // Builds the step now and stores the result in the list, replacing the entry at index.
    WorkoutMessage.setStep((WorkoutMessage) this.instance, index, (StepMessage) builder.build());
    return this;
  }
  
  public final WorkoutBuilder addStep(StepMessage value) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.addStep((WorkoutMessage) this.instance, value);
    return this;
  }
  
  public final WorkoutBuilder addStep(StepMessageBuilder builder) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.addStep((WorkoutMessage) this.instance, (StepMessage) builder.build());
    return this;
  }
  
  public final WorkoutBuilder addAllSteps(Iterable<? extends StepMessage> values) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.addAllSteps((WorkoutMessage) this.instance, values);
    return this;
  }
  
  public final List<StepMessage> getStepsList() {
    // Wrapped read-only so the steps can only be changed through the builder methods, which copy
    // first when needed.
    return Collections.unmodifiableList(((WorkoutMessage) this.instance).getStepsList());
  }
  
  public final WorkoutBuilder removeStep(int index) {
    if (this.isBuilt) {
      copyOnWrite();
      this.isBuilt = false;
    }
    
    WorkoutMessage.removeStep((WorkoutMessage) this.instance, index);
    return this;
  }
}
