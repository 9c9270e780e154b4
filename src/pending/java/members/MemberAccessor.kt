package members

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

abstract class MemberAccessor {
    /**
     * By default the whole collection goes through setOverriddenDescriptors; subclasses may override this.
     */
    open fun fillFromCollection(member: CallableMemberDescriptor, collection: Collection<*>) {
        member.setOverriddenDescriptors(collection as Collection<CallableMemberDescriptor>)
    }

    abstract fun replaceMember(oldMember: CallableMemberDescriptor, newMember: CallableMemberDescriptor)

    abstract fun removeMember(member: CallableMemberDescriptor)
}
