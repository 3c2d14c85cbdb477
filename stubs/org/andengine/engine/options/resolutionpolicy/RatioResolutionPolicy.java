// Stand-in for the AndEngine class of this name (the engine is served by no registry here).
// Nothing is rendered, so the ratio goes unused.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
