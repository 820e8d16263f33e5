/*
 * Stores a coroutine context as a left-leaning chain of nodes, each adding one element to the
 * right of everything before it. get walks from the newest element leftward and returns the first
 * match. fold visits elements oldest first. minusKey rebuilds only the part of the chain above the
 * removed element. Equality compares the element count and membership rather than order.
 */
package app.coroutine.context

import app.path2.IconFactory
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The newest element is checked first, so it shadows older ones.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is a single element or an empty context, which answers the
                // lookup itself.
                return next[key]
            }
        }
    }

    /**
     * Folding left first hands elements to operation in insertion order.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element)->R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity and avoids allocation.
            newLeft === left -> this
            // With nothing left beside it, the node collapses to its bare element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext =
            IconFactory.mergeContext(this, context)


    override fun equals(other: Any?): Boolean = this === other ||
            other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()


    private fun size(): Int {
        var cur = this
        // The count starts at 2 for this node's element plus its left, and each further node adds
        // one; for a chain of A, B, C it ends at 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // This assumes the innermost left is an element, which equals relies on when
                // comparing chains.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
}
