package unnamed;

public interface EventHandler3 {
    Object handle(UserId userId, Completion<? super EmptyValue> completion);
}
