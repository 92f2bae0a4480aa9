/*
 * Narrows member lookups over several types to the most specific member in each overridable group.
 * The factory merges the types' member scopes and wraps more than one in an ErrorMemberScope
 * inside this class. Each lookup override takes the base result and filters it through
 * selectMostSpecificInEachOverridableGroup.
 */
package resolution

import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import descriptors.SimpleFunctionDescriptor
import app.location.LocationSource
import names.Name
import overriding.selectMostSpecificInEachOverridableGroup
import types.TypeSnapshot
import util.toScopeList

class ChainedMemberScope private constructor(private val memberScope: MemberScope) : BaseMemberScope() {

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> {
        val iterable = super.getContributedDescriptors(kindFilter, nameFilter)
        val list = arrayListOf<FunctionDescriptor>()
        val list1 = arrayListOf<DeclarationDescriptor>()
        val list2 = arrayListOf<PropertyDescriptor>()
        // Functions and properties are split so that each kind is reduced on its own, and a
        // property never competes with a function in a group.
        for (obj in iterable) {
            if (obj is FunctionDescriptor) {
                list.add(obj)
            } else if (obj is PropertyDescriptor) {
                list2.add(obj)
            } else {
                list1.add(obj)
            }
        }
        // Only functions and properties are reduced; other descriptors pass through untouched and come
        // after the functions and properties in the result.
        return selectMostSpecificInEachOverridableGroup<FunctionDescriptor>(list) { this } +
            selectMostSpecificInEachOverridableGroup<PropertyDescriptor>(list2) { this } + list1
    }

    /**
     * Static lookups go straight to the wrapped scope and skip the reduction.
     */
    override fun getStaticScope(): MemberScope? {
        return this.memberScope
    }

    override fun getContributedVariables(
        name: Name,
        location: LocationSource?
    ): Collection<PropertyDescriptor> {
        val contributedVariables = super.getContributedVariables(name, location)
        return selectMostSpecificInEachOverridableGroup(contributedVariables) { this }
    }

    override fun getContributedFunctions(
        name: Name,
        location: LocationSource?
    ): Collection<SimpleFunctionDescriptor> {
        return selectMostSpecificInEachOverridableGroup(super.getContributedFunctions(name, location)) { this }
    }

    companion object Factory {

        // A single scope is returned as is; several are wrapped into one chained scope.
        fun create(message: String, types: Collection<TypeSnapshot>): MemberScope {
            val scopeList = types.map { it.memberScope }.toScopeList()
            // Zero scopes give the shared MemberScope.Empty, and one gives that scope unchanged.
            // Three scopes, for example, become one ErrorMemberScope that carries the message, and
            // the next step wraps it.
            val scope = when (scopeList.size) {
                0 -> MemberScope.Empty
                1 -> scopeList[0]
                else -> ErrorMemberScope(message, scopeList.toTypedArray())
            }
            return if (scopeList.size <= 1) scope else ChainedMemberScope(scope)
        }
    }
}
