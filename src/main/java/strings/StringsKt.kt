package strings

/** The string, or null when it is null or empty. */
fun String?.nullEmpty(): String? = if (isNullOrEmpty()) null else this
