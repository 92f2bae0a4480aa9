/*
 * Flattens a StateUpdate into string arguments: for command X, environment E and environments map
 * {k to V}, the result is ["X", "under-migration:E", "@k:V"].
 */
package passport2

class CommandArgsSupplier(private val input: StateUpdate) : () -> Array<String> {

    override fun invoke(): Array<String> {
        val state = input
        val args = buildList<String> {
            add(state.command.name)
            val environment = state.environment
            if (environment != null) {
                add("under-migration:" + environment.name)
            }
            for ((key, value) in state.environments.entries) {
                add("@$key:${value.name}")
            }
        }
        return args.toTypedArray()
    }
}
