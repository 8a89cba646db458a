/*
 * Creates a view by loading the class named by `name` through reflection. It calls the class's
 * (Context, AttributeSet) constructor, or the (Context) constructor when the first is missing.
 * Common reflection failures are printed and turned into a null result, and other exceptions
 * propagate.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class ReflectiveViewFactory : ViewFactory {
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        return try {
            val clazz = Class.forName(name).asSubclass(View::class.java)
            val constructor: Constructor<out View>
            val args: Array<out Any?>

            try {
                // The two-argument constructor is tried first so that layout attributes reach the
                // view. A NoSuchMethodException from the one-argument lookup escapes to the outer
                // catch and yields null.
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                args = arrayOf(context)
            }

            constructor.isAccessible = true
            constructor.newInstance(*args)
        } catch (e: Exception) {
            // InvocationTargetException wraps exceptions thrown inside the view's own constructor,
            // so these also give null. Anything else is rethrown, including the ClassCastException
            // from asSubclass when the named class is not a View.
            if (
                e is ClassNotFoundException ||
                e is NoSuchMethodException ||
                e is IllegalAccessException ||
                e is InstantiationException ||
                e is InvocationTargetException
            ) {
                e.printStackTrace()
                null
            } else {
                throw e
            }
        }
    }

    companion object {
        private val CONSTRUCTOR_SIGNATURE_1 = arrayOf<Class<out Any>>(Context::class.java)

        private val CONSTRUCTOR_SIGNATURE_2 = arrayOf<Class<out Any>>(
            Context::class.java,
            AttributeSet::class.java
        )
    }
}
