// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
