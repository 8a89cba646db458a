package unnamed;

public interface ClickCounterView extends Lifecycle {
  void resetCount();

  void setCount(int count);

  void clearCount();

  Observable2<VoidResult> getDownClicks();

  Observable2<VoidResult> getUpClicks();
}
