// Stand-in for Minecraft's Quaternion.
package com.mojang.math;

public record Quaternion(String axis, float degrees) {

	public String toString() {
		return axis + degrees;
	}
}
