// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ScaleModifier extends EntityModifier {
	private final float fromScaleX, toScaleX, fromScaleY, toScaleY;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale, null);
	}

	public ScaleModifier(float pDuration, float pFromScale, float pToScale,
			IEntityModifierListener pListener) {
		this(pDuration, pFromScale, pToScale, pFromScale, pToScale, pListener);
	}

	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY) {
		this(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY, null);
	}

	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY,
			float pToScaleY, IEntityModifierListener pListener) {
		super(pDuration, pListener);
		fromScaleX = pFromScaleX;
		toScaleX = pToScaleX;
		fromScaleY = pFromScaleY;
		toScaleY = pToScaleY;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentageDone) {
		pItem.setScaleX(between(fromScaleX, toScaleX, pPercentageDone));
		pItem.setScaleY(between(fromScaleY, toScaleY, pPercentageDone));
	}
}
