package common

/**
 * Body of the getter of a write-only property: reading such a property is a programming error.
 */
fun noGetter(): Nothing = throw UnsupportedOperationException("Write-only property has no getter")
