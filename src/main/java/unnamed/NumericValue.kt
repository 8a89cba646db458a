package unnamed

import java.io.Serializable

internal abstract class NumericValue {
    // The companion forwards every call to the shared default instance.
    companion object Forwarder : NumericValue(), Serializable {
        /**
         * Created once when the companion initializes; every forwarded call uses it.
         */
        private val instance = ValueFactory.create()

        override fun asInt() = instance.asInt()

        override fun asDouble() = instance.asDouble()
    }

    abstract fun asInt(): Int

    abstract fun asDouble(): Double
}
