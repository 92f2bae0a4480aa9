/*
 * The answer depends only on the migration given at construction: it is true when that migration's
 * command name is a key in FilterMethod.filterMap, whatever descriptor is tested.
 */
package passport2

import com.yandex.passport.sloth.command.SlothCommands
import descriptors.Descriptor
import descriptors.PropertyDescriptor

class ContainsKeyPredicate(private val migration: PropertyDescriptor) : (Descriptor) -> Boolean {

    override fun invoke(descriptor: Descriptor): Boolean =
        FilterMethod.filterMap.containsKey(
            SlothCommands.commandName(migration)
        )
}
