/*
 * Subclass of VertexFactory that declares no members of its own.
 */
package icons;

import app.coroutine.impl.VertexFactory;

public final class MenuIcon extends VertexFactory {
}
