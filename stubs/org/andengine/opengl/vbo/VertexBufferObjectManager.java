// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
// Nothing is rendered, so it holds no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
