// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {
	private final float fromY, toY;

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, null);
		fromY = pFromY;
		toY = pToY;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentageDone) {
		pItem.setY(between(fromY, toY, pPercentageDone));
	}
}
