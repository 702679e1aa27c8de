// Stand-in for Minecraft's PoseStack: keeps the place and turns of each push.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Quaternion;

public class PoseStack {
	public record Pose(double x, double y, double z, String turns, float scale) {

		public String toString() {
			return String.format("at %.4f %.4f %.4f turned%s scaled %s", x, y, z, turns, scale);
		}
	}

	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(0, 0, 0, "", 1));
	}

	public Pose pose() {
		return poses.peek();
	}

	public void m_85836_() {
		poses.push(pose());
	}

	public void m_85849_() {
		poses.pop();
	}

	public void m_85837_(double x, double y, double z) {
		Pose p = poses.pop();
		poses.push(new Pose(p.x + x, p.y + y, p.z + z, p.turns, p.scale));
	}

	public void m_85845_(Quaternion turn) {
		Pose p = poses.pop();
		poses.push(new Pose(p.x, p.y, p.z, p.turns + " " + turn, p.scale));
	}

	/**
	 * Keeps only the x factor and ignores y and z; Minecraft's PoseStack scales each axis
	 * separately.
	 */
	public void m_85841_(float x, float y, float z) {
		Pose p = poses.pop();
		poses.push(new Pose(p.x, p.y, p.z, p.turns, p.scale * x));
	}
}
