package unnamed

/** A product's id in Google Play, as the web service takes and answers it. */
data class ProductId(val value: String)
