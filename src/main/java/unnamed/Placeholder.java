package unnamed;

/**
 * Empty class with no fields or methods; it only provides a type.
 */
public class Placeholder {
}
