/*
 * Base for suspend lambdas that keeps the arity given at construction and reports it through
 * getArity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends SuspendContinuation implements FunctionBase<Object> {
    private final int arity;

    public SuspendLambda(int arity) {
        // The one-argument form passes a null continuation to the superclass.
        this(arity, null);
    }

    public SuspendLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // When getCompletion returns null, toString renders the lambda as text through
        // ReflectionFactory; otherwise it uses the superclass text.
        if (getCompletion() != null) {
            return super.toString();
        }
        String strRenderLambdaToString = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(strRenderLambdaToString, "renderLambdaToString(this)");
        return strRenderLambdaToString;
    }
}
