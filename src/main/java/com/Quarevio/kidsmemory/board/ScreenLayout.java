/*
 * Screen contract: populate builds entities onto a layer, and the two animate methods each return
 * a float.
 */
package com.Quarevio.kidsmemory.board;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

public interface ScreenLayout {
	public float animateIn();
	public void populate(Scene scene,Entity layer);
	public float animateOut();
	public boolean onBackPressed();
}
