package unnamed

import java.util.Currency

/** An amount of money in hundredths of its currency's unit: 499 EUR is 4.99 EUR. */
data class Price(val amountCents: Int, val currency: Currency)
