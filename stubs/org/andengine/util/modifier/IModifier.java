// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.util.modifier;

/**
 * Changes a property of its item over time. onUpdate returns the seconds it used.
 */
public interface IModifier<T> {
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();
}
