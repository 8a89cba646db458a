/*
 * Script function holding parameter names, a body of expressions and its defining scope. Each call
 * binds the arguments in a new child of that scope and runs the body there.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Script function with named parameters and a body that is evaluated in a
 * child of its defining scope.
 *
 */
public final class ParameterizedFunction extends NativeModule 
{
	public final List<String> paramNames;
	public final List<ScriptValue> body;
	public Context3 scope;

	public ParameterizedFunction(ParameterizedFunction prototype)
	{
		super(prototype.name);
		// The copy gets its own name and body lists but shares the same scope object.
		paramNames = new ArrayList<>(prototype.paramNames.size());
		paramNames.addAll(prototype.paramNames);
		body = new ArrayList<>(prototype.body.size());
		body.addAll(prototype.body);
		scope = prototype.scope;
	}
	
	public ParameterizedFunction(String name, List<ScriptValue> args, List<ScriptValue> body, Context3 scope)
	{
		super(name);
		paramNames = new ArrayList<>();
		this.scope = scope;
		if (!args.isEmpty()) {
			for (ScriptValue expr : args) {
				// Each argument expression is reduced to its string form to serve as a parameter
				// name.
				paramNames.add(expr.asString());
			}
		}
		this.body = new ArrayList<>(body);
	}

	@Override
	public ScriptValue call(Context3 origin, java.util.List<ScriptValue> params) 
	{
		Context3 closureScope = scope.createChild();
		
		// Missing arguments are bound to the undefined value
		for (int i = 0; i < paramNames.size(); ++i) {
			if (i < params.size()) {
				// Arguments are evaluated in the caller's context before binding; arguments beyond
				// the parameter names are never evaluated.
				closureScope.define(paramNames.get(i), origin.evaluate(params.get(i)));
			} else {
				closureScope.define(paramNames.get(i), ScriptValue.UNDEFINED);
			}
		}
		
		ScriptValue result = ScriptValue.UNDEFINED;
		for (ScriptValue expr : body) {
			result = closureScope.evaluate(expr);
			// A RetrySignal result re-evaluates the same expression once more.
			if (result instanceof RetrySignal) {
				result = closureScope.evaluate(expr);
			}			
			// Only a ReturnValue produces a result; finishing the body without one yields
			// undefined.
			if (result instanceof ReturnValue) {
				return ((ReturnValue)result).value();
			}
		}
		
		return ScriptValue.UNDEFINED;
	}

	@Override
	public ScriptValue copy() 
	{
		return new ParameterizedFunction(this);
	}

}
