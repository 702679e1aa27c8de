// Stand-in for Forge's NetworkDirection.
package net.minecraftforge.fmllegacy.network;

public enum NetworkDirection { PLAY_TO_CLIENT }
