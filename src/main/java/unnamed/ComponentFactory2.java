package unnamed;

public interface ComponentFactory2 {
	KeyedItemBinder create(ConnectionError2 error, KeyedItemBinder.ItemActionListener listener);
}
