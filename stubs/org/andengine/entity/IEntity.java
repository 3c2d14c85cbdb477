// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity;

/**
 * What the entity modifiers change.
 */
public interface IEntity {
	void setPosition(float pX, float pY);

	void setX(float pX);

	void setY(float pY);

	void setScaleX(float pScaleX);

	void setScaleY(float pScaleY);

	void setRotation(float pRotation);
}
