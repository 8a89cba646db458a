package unnamed

/** The top of a program screen: its title over its picture, from [imageUrl] or else [imageResId]. */
data class HeaderElement(
    val title: String,
    val imagePlaceholder: String?,
    val imageResId: Int?,
    val imageUrl: String?,
) : MarkerBase()
