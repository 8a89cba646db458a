package unnamed;

/**
 * A session screen that handles the back press itself and hands out its session events.
 */
public interface SessionEventsProvider extends ScreenController {
    SessionEvents getEventSource();
}
