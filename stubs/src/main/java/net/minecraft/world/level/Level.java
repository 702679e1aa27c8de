// Stand-in for Minecraft's Level: no chunks: every place is loaded; as in the game, the server's level gives its block entities to the game's thread only.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import standin.Game;

public class Level {
	public final boolean f_46443_;
	public final List<Player> players = new ArrayList<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return f_46443_ || Thread.currentThread() == Game.main ? blockEntities.get(pos) : null;
	}

	public boolean m_46749_(BlockPos pos) {
		return true;
	}

	public List<? extends Player> m_6907_() {
		return players;
	}

	public BlockState m_8055_(BlockPos pos) {
		// An unset position gives null here; the game gives air.
		return states.get(pos);
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (states.put(pos, state) != state) {
			blockEntities.remove(pos);
			if (state.m_60734_() instanceof EntityBlock block) {
				blockEntities.put(pos, block.m_142194_(pos, state));
			}
		}
		// True here even for an unchanged state, where the game returns false.
		return true;
	}
}
