// Stand-in for Minecraft 1.12.2's World (not the game's code): a block state and a tile entity per
// position, neighbour updates, and redstone power read from the neighbours.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Map<BlockPos, Integer> fedRedstone = new HashMap<>();

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Stores the state; a new block drops the old tile entity and brings its own. Flag 1 notifies the neighbours. */
	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
		IBlockState old = func_180495_p(pos);
		if (old == newState)
			return false;
		states.put(pos, newState);
		Block block = newState.func_177230_c();
		if (old.func_177230_c() != block)
			tileEntities.remove(pos);
		if (block.hasTileEntity(newState) && !tileEntities.containsKey(pos))
			tileEntities.put(pos, block.createTileEntity(this, newState));
		if ((flags & 1) != 0)
			func_175685_c(pos, block, true);
		return true;
	}

	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(neighbour);
			state.func_177230_c().func_189540_a(state, this, neighbour, blockType, pos);
		}
	}

	/** The highest weak power that the six neighbours give, or the level fed in at pos if higher. */
	public int func_175687_A(BlockPos pos) {
		int power = fedRedstone.getOrDefault(pos, 0);
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos neighbour = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(neighbour);
			// Only weak power is read here. The game also counts strong power through a solid
			// neighbour and stops at 15.
			power = Math.max(power, state.func_177230_c().func_180656_a(state, this, neighbour, facing));
		}
		return power;
	}

	/**
	 * Not in the game: the host's part. Feeds a redstone level in at pos, as vanilla redstone beside
	 * it would, and tells the block there that a neighbour changed.
	 */
	public void feedRedstone(BlockPos pos, int level) {
		fedRedstone.put(pos, level);
		IBlockState state = func_180495_p(pos);
		state.func_177230_c().func_189540_a(state, this, pos, state.func_177230_c(), pos);
	}
}
