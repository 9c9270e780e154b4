package members

import chain.RequestChain

abstract class MemberAccessor {
    /**
     * By default the whole collection goes through setFinalField; subclasses may override this.
     */
    open fun fillFromCollection(member: RequestChain, collection: Collection<*>) {
        member.setFinalField(collection)
    }

    abstract fun replaceMember(oldMember: RequestChain, newMember: RequestChain)

    abstract fun removeMember(member: RequestChain)
}
