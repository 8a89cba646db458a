package unnamed;

/**
 * values() emits picked values, and setValue pushes one back into the view.
 */
public interface ValuePickerView extends Lifecycle {
  Observable2<VoidResult> getUpClicks();

  Observable2<EmailAddress> values();

  void setValue(EmailAddress value);
}
