// Stand-in for Minecraft 1.12.2's BlockStateContainer (not the game's code): builds one state for
// every combination of property values, so that equal states are the same object, as in the game.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Map<Map<IProperty<?>, Comparable<?>>, IBlockState> states = new HashMap<>();
	private final IBlockState baseState;

	/**
	 * Checks neither property names nor value counts, unlike the game's container, which throws on
	 * a badly named property or one with fewer than two values.
	 */
	public BlockStateContainer(Block blockIn, IProperty<?>... properties) {
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
					extended.put(property, value);
					next.add(extended);
				}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> combination : combinations)
			states.put(combination, new StateImplementation(blockIn, ImmutableMap.copyOf(combination)));
		this.baseState = states.get(combinations.get(0));
	}

	public IBlockState func_177621_b() {
		return baseState;
	}

	private class StateImplementation implements IBlockState {
		private final Block block;
		private final ImmutableMap<IProperty<?>, Comparable<?>> properties;

		StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> properties) {
			this.block = block;
			this.properties = properties;
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@Override
		public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() {
			return properties;
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!properties.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
			return (T) properties.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			Map<IProperty<?>, Comparable<?>> wanted = new LinkedHashMap<>(properties);
			wanted.put(property, value);
			IBlockState state = properties.containsKey(property) ? states.get(wanted) : null;
			if (state == null)
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
			return state;
		}

		@Override
		public String toString() {
			String name = String.valueOf(block.getRegistryName());
			return properties.isEmpty() ? name : name + properties.toString().replace('{', '[').replace('}', ']').replace(" ", "");
		}
	}
}
