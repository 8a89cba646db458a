/*
 * Abstract base type that joins BaseModel with the Disposable2 contract and adds no members.
 */
package unnamed;

public abstract class AbstractSessionSource extends BaseModel implements Disposable2 {}
