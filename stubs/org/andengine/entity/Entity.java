// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene tree, placed relative to its parent. Scale and rotation turn around their
 * centres, in local coordinates. An update runs the update handlers, then the entity modifiers,
 * then the children.
 */
public class Entity implements IEntity {
	private Entity parent;
	private final ArrayList<Entity> children = new ArrayList<Entity>();
	private final ArrayList<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();

	private float x, y;
	private float scaleX = 1, scaleY = 1, scaleCenterX, scaleCenterY;
	private float rotation, rotationCenterX, rotationCenterY;
	private boolean visible = true;
	private int zIndex;
	private Color color = new Color(1, 1, 1);

	public Entity() {
	}

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public Entity getParent() {
		return parent;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	@Override
	public void setX(float pX) {
		x = pX;
	}

	@Override
	public void setY(float pY) {
		y = pY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void setScale(float pScale) {
		scaleX = scaleY = pScale;
	}

	@Override
	public void setScaleX(float pScaleX) {
		scaleX = pScaleX;
	}

	@Override
	public void setScaleY(float pScaleY) {
		scaleY = pScaleY;
	}

	public void setScaleCenter(float pScaleCenterX, float pScaleCenterY) {
		scaleCenterX = pScaleCenterX;
		scaleCenterY = pScaleCenterY;
	}

	@Override
	public void setRotation(float pRotation) {
		rotation = pRotation;
	}

	public void setRotationCenter(float pRotationCenterX, float pRotationCenterY) {
		rotationCenterX = pRotationCenterX;
		rotationCenterY = pRotationCenterY;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	/**
	 * Keeps the given Color object itself, unlike AndEngine, which copies its values.
	 */
	public void setColor(Color pColor) {
		color = pColor;
	}

	public void setZIndex(int pZIndex) {
		zIndex = pZIndex;
	}

	/**
	 * Orders the children by z-index; children with equal indices keep their order.
	 */
	public void sortChildren() {
		Collections.sort(children, new Comparator<Entity>() {
			@Override
			public int compare(Entity a, Entity b) {
				return Integer.compare(a.zIndex, b.zIndex);
			}
		});
	}

	public void attachChild(Entity pEntity) {
		if (pEntity.parent != null) {
			throw new IllegalStateException("The entity already has a parent.");
		}
		pEntity.parent = this;
		children.add(pEntity);
	}

	public void detachSelf() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	public void detachChildren() {
		for (Entity child : children) {
			child.parent = null;
		}
		children.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		entityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		entityModifiers.clear();
	}

	public final void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Works on copies, so that a handler, modifier or child may change the lists; what was removed
	 * meanwhile is skipped. Finished modifiers are removed.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			if (updateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(entityModifiers)) {
			if (entityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					entityModifiers.remove(modifier);
				}
			}
		}
		for (Entity child : new ArrayList<Entity>(children)) {
			if (child.parent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * Turns a point of the scene into this entity's own coordinates, through each parent; null
	 * where a scale of zero leaves no such point.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] point = parent == null ? new float[] { pX, pY }
				: parent.convertSceneToLocalCoordinates(pX, pY);
		if (point == null || scaleX == 0 || scaleY == 0) {
			return null;
		}
		double angle = Math.toRadians(-rotation);
		float dx = point[0] - x - rotationCenterX;
		float dy = point[1] - y - rotationCenterY;
		float rx = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) + rotationCenterX;
		float ry = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) + rotationCenterY;
		return new float[] { scaleCenterX + (rx - scaleCenterX) / scaleX,
				scaleCenterY + (ry - scaleCenterY) / scaleY };
	}
}
