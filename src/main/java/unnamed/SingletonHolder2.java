/*
 * Creates one shared instance the first time it is requested; because getInstance is synchronized,
 * concurrent first calls through it create only one instance.
 */
package unnamed;

public final class SingletonHolder2 {

    public static SingletonHolder2 instance = null;
    public SingletonHolder2() {
    }

    public static synchronized SingletonHolder2 getInstance() {
        if (instance == null) {
            instance = new SingletonHolder2();
        }
        return instance;
    }
}
