/*
 * A Runnable that removes every child of the wrapped entity, so the removal can be queued on the
 * update thread.
 */
package com.Quarevio.kidsmemory.game;

import org.andengine.entity.Entity;

class DetachChildrenTask implements Runnable {
	private final Entity entity;
	
	DetachChildrenTask(Entity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		entity.detachChildren();
	}
}
