/*
 * Builds type mappers that replace a type by looking up its constructor, backed either by a key
 * map or by parallel arrays.
 */
package types

abstract class TypeSubstitution : TypeMapper {
    /**
     * Only the constructor is looked up; the type's own arguments play no part.
     */
    final override fun substitute(type: TypeSnapshot) : TypeProjection? = replacement(type.getConstructor())

    abstract fun replacement(constructor: TypeConstructor) : TypeProjection?

    companion object {
        fun create(constructor: TypeConstructor, arguments: List<TypeProjection>) : TypeMapper {
            val parameters = constructor.getParameters()

            val lastParameter = parameters.lastOrNull()
            // zip stops at the shorter list, so 3 parameters with 2 arguments leave the third key
            // unmapped.
            if (lastParameter != null && lastParameter.hasDefaultType()) {
                return MapTypeSubstitution(parameters.map({ it.key() }).zip(arguments).toMap(), false)
            }

            return ArrayTypeSubstitution(
                parameters.toTypedArray(),
                arguments.toTypedArray(),
                false
            )
        }

        fun createFromType(type: TypeSnapshot) : TypeMapper =
            create(type.getConstructor(), type.getArguments())
    }
}
