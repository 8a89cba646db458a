/*
 * Three flush modes, declared in the order IMMEDIATE, BOUNDARY, END.
 */
package unnamed;

public enum FlushMode {
    IMMEDIATE,
    BOUNDARY,
    END;
}
