// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

/**
 * One line of text; its size comes from its font's size and its length.
 */
public class Text extends RectangularShape {
	private final Font font;
	private CharSequence text;
	private HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;

	public Text(float pX, float pY, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		font = pFont;
		setText(pText);
	}

	public CharSequence getText() {
		return text;
	}

	/**
	 * Any length is taken, unlike AndEngine, which throws for text longer than the length given at
	 * construction.
	 */
	public void setText(CharSequence pText) {
		text = pText;
		setSize(pText.length() * font.getSize() / 2, font.getSize());
	}

	public void setHorizontalAlign(HorizontalAlign pHorizontalAlign) {
		horizontalAlign = pHorizontalAlign;
	}
}
