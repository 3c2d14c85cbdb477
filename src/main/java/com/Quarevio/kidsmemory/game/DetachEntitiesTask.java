package com.Quarevio.kidsmemory.game;

import org.andengine.entity.Entity;

/**
 * Removes each of the entities from its parent when run on the update thread.
 */
class DetachEntitiesTask implements Runnable {
	private final Entity[] entities;
	
	DetachEntitiesTask(Entity[] entities) {
		// The array is kept, not copied; entries changed before run are what get detached.
		this.entities = entities;
	}

	@Override
	public void run() {
		for (Entity entity : entities) {
			entity.detachSelf();
		}
	}
}
