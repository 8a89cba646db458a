/*
 * Evaluates arithmetic operator calls for an expression evaluator. The constructor registers the
 * operator constants this function answers to. evaluate parses the operator name, checks the
 * argument count, and evaluates operands through the EvalContext from left to right. It wraps the
 * result in a NumberValue or StringValue, and passes any operator it does not match to the base
 * class's reportUnsupported.
 */
package unnamed;

import java.util.List;

public final class ArithmeticOperatorEvaluator extends BaseFunction {
    /**
     * Adds ten operator constants to the inherited argumentNames list; evaluate dispatches on the
     * ordinal of the parsed name, so this list and the ordinal branches below must stay in step.
     */
    public ArithmeticOperatorEvaluator() {
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.ADD);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.DIVIDE);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.MODULUS);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.MULTIPLY);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.NEGATE);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.POST_DECREMENT);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.POST_INCREMENT);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.PRE_DECREMENT);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.PRE_INCREMENT);
        this.argumentNames.add(com.google.android.gms.internal.measurement.a.SUBTRACT);
    }

    @Override
    public final EvalValue evaluate(String str, EvalContext evalContext, List<EvalValue> list) {
        double doubleValue;
        com.google.android.gms.internal.measurement.a add = com.google.android.gms.internal.measurement.a.ADD;
        // Dispatch is on the enum ordinal, so reordering the operator constants would send names
        // to the wrong branch.
        int ordinal = EvalUtils.parseOperator(str).ordinal();
        if (ordinal != 0) {
            if (ordinal != 21) {
                if (ordinal != 59) {
                    // Ordinals 52 and 53 evaluate both arguments in order and return the first
                    // one's value, discarding the second's.
                    if (ordinal != 52 && ordinal != 53) {
                        // Ordinals 55 and 56 take one argument and return its evaluated value as
                        // is, without converting it to a number.
                        if (ordinal != 55 && ordinal != 56) {
                            switch (ordinal) {
                                case 44:
                                    EvalUtils.checkArgumentCount(com.google.android.gms.internal.measurement.a.MODULUS.name(), 2, list);
                                    // Java's % on doubles keeps the dividend's sign: -7 % 3 gives
                                    // -1.0, and any value % 0 gives NaN.
                                    doubleValue = evalContext.evaluate(list.get(0)).getNumber() % evalContext.evaluate(list.get(1)).getNumber();
                                    break;
                                case 45:
                                    EvalUtils.checkArgumentCount(com.google.android.gms.internal.measurement.a.MULTIPLY.name(), 2, list);
                                    doubleValue = evalContext.evaluate(list.get(0)).getNumber() * evalContext.evaluate(list.get(1)).getNumber();
                                    break;
                                case 46:
                                    EvalUtils.checkArgumentCount(com.google.android.gms.internal.measurement.a.NEGATE.name(), 1, list);
                                    doubleValue = -evalContext.evaluate(list.get(0)).getNumber();
                                    break;
                                default:
                                    return super.reportUnsupported(str);
                            }
                        } else {
                            EvalUtils.checkArgumentCount(str, 1, list);
                            return evalContext.evaluate(list.get(0));
                        }
                    } else {
                        EvalUtils.checkArgumentCount(str, 2, list);
                        EvalValue first = evalContext.evaluate(list.get(0));
                        evalContext.evaluate(list.get(1));
                        return first;
                    }
                } else {
                    EvalUtils.checkArgumentCount(com.google.android.gms.internal.measurement.a.SUBTRACT.name(), 2, list);
                    EvalValue minuend = evalContext.evaluate(list.get(0));
                    // Subtraction adds the negated right operand: 5 - 3 becomes 5 + (-3) = 2.0.
                    EvalValue negated = new NumberValue(Double.valueOf(-evalContext.evaluate(list.get(1)).getNumber()));
                    return new NumberValue(Double.valueOf(minuend.getNumber() + negated.getNumber()));
                }
            } else {
                EvalUtils.checkArgumentCount(com.google.android.gms.internal.measurement.a.DIVIDE.name(), 2, list);
                // Double division never throws: 1 / 0 gives Infinity and 0 / 0 gives NaN.
                doubleValue = evalContext.evaluate(list.get(0)).getNumber() / evalContext.evaluate(list.get(1)).getNumber();
            }
            // Shared exit for the modulus, multiply, negate and divide branches, which only set
            // doubleValue.
            return new NumberValue(Double.valueOf(doubleValue));
        }
        EvalUtils.checkArgumentCount(add.name(), 2, list);
        EvalValue left = evalContext.evaluate(list.get(0));
        EvalValue right = evalContext.evaluate(list.get(1));
        // If either operand is an UndefinedValue or StringValue, the result is the two getString
        // results joined; otherwise the operands are added as numbers, so 2 and 3 give 5.0.
        if ((left instanceof UndefinedValue) || (left instanceof StringValue) || (right instanceof UndefinedValue) || (right instanceof StringValue)) {
            String valueOf = String.valueOf(left.getString());
            String valueOf2 = String.valueOf(right.getString());
            // Both ternary arms give the same text, so an empty right string leaves the left
            // string unchanged.
            return new StringValue(valueOf2.length() != 0 ? valueOf.concat(valueOf2) : new String(valueOf));
        }
        return new NumberValue(Double.valueOf(left.getNumber() + right.getNumber()));
    }
}
