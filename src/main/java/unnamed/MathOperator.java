/*
 * Arithmetic contract on FieldValue: adding two, negating one, and scaling one by a Factor.
 */
package unnamed;

public interface MathOperator {

    FieldValue add(FieldValue operand1, FieldValue operand2);

    FieldValue negate(FieldValue factor);

    FieldValue scale(FieldValue operand, Factor factor);
}
