// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT
}
