package unnamed;

public interface ConnectionView extends Lifecycle {
	void showMessage(String message);
	Observable2<VoidResult> observeRetries();
}
