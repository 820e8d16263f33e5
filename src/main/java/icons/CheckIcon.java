/*
 * Subclass of VertexFactory that adds no members of its own.
 */
package icons;

import app.coroutine.impl.VertexFactory;

public final class CheckIcon extends VertexFactory {
}
