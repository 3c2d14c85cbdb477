/*
 * A Runnable that detaches the wrapped entity from its parent when it runs.
 */
package com.Quarevio.kidsmemory.game;

import org.andengine.entity.Entity;

class DetachSelfTask implements Runnable {
	private final Entity entity;
	
	DetachSelfTask(Entity entity) {
		this.entity = entity;
	}

	@Override
	public void run() {
		entity.detachSelf();
	}
}
