// Stand-in for Minecraft's Vector3f.
package com.mojang.math;

/**
 * Rotations keep axis and degrees, not components.
 */
public class Vector3f {
	public static final Vector3f f_122223_ = new Vector3f("X"), f_122225_ = new Vector3f("Y"), f_122227_ = new Vector3f("Z");
	private final String axis;

	private Vector3f(String axis) {
		this.axis = axis;
	}

	public Quaternion m_122240_(float degrees) {
		return new Quaternion(axis, degrees);
	}
}
