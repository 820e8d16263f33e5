/*
 * Subclass of VertexFactory with no members of its own declared.
 */
package icons;

import app.coroutine.impl.VertexFactory;

public final class CloseIcon extends VertexFactory {
}
