package unnamed

import java.util.Currency
import kotlin.math.roundToInt

/** Sample prices for the layout editor's previews, in euros. */
object PriceFactory {
    fun create(amount: Double): Price = Price((amount * 100).roundToInt(), Currency.getInstance("EUR"))
}
