// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Changes its entity's property linearly from one value to another over its duration.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float duration;
	private final IEntityModifierListener listener;
	private float secondsElapsed;
	private boolean started;
	private boolean finished;

	protected EntityModifier(float pDuration, IEntityModifierListener pListener) {
		duration = pDuration;
		listener = pListener;
	}

	/**
	 * Sets the property at the given share, 0 to 1, of the way.
	 */
	protected abstract void onSetValue(IEntity pItem, float pPercentageDone);

	protected static float between(float pFrom, float pTo, float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (finished) {
			return 0;
		}
		if (!started) {
			started = true;
			if (listener != null) {
				listener.onModifierStarted(this, pItem);
			}
		}
		float used = Math.min(pSecondsElapsed, duration - secondsElapsed);
		secondsElapsed += used;
		finished = secondsElapsed >= duration;
		onSetValue(pItem, finished ? 1 : secondsElapsed / duration);
		if (finished && listener != null) {
			listener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}
}
