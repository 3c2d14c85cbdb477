/*
 * Defers the detaching of entities to the engine's update thread, so the scene graph is not
 * changed in the middle of an update or a draw; setEngine must be called before any detach method.
 */
package com.Quarevio.kidsmemory.game;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;

public class EntityDetacher {
	private static Engine engine;
	
	public static void setEngine(Engine e) {
		engine = e;
	}
	
	public static void detachEntity(Entity entity) {
		engine.runOnUpdateThread(new DetachSelfTask(entity));		
	}
	
	public static void detachEntities(Entity ... entities) {
		engine.runOnUpdateThread(new DetachEntitiesTask(entities));
	}

	public static void detachChildren(Entity entity) {
		engine.runOnUpdateThread(new DetachChildrenTask(entity));
	}
}
