/*
 * Subclass of VertexFactory that declares no members of its own.
 */
package icons;

import app.coroutine.impl.VertexFactory;

public final class ArrowIcon extends VertexFactory {
}
