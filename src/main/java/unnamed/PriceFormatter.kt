package unnamed

import java.text.NumberFormat

/** Writes a price as money in the user's locale: 499 EUR is "€4.99" in English. */
object PriceFormatter {
    fun format(price: Price): String =
        NumberFormat.getCurrencyInstance().apply { currency = price.currency }
            .format(price.amountCents / 100.0)
}
