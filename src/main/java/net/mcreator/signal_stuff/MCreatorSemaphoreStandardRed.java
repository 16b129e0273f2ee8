/*
 * Defines the block with id signal_stuff:semaphorestandardred, its ItemBlock and its client
 * inventory model. It is the danger aspect: ControlBoxTest places it as the starting standard
 * semaphore and expects it back at redstone level 0. SignalsTest reaches it from
 * semaphorestandardgreen through a procedure that must keep the facing. Suppliers queued in
 * initElements run in signal_stuff's registry events, and the @ObjectHolder field then exposes the
 * block.
 */
package net.mcreator.signal_stuff;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Standard semaphore at danger (red).
 */
@Elementssignal_stuff.ModElement.Tag
public class MCreatorSemaphoreStandardRed extends Elementssignal_stuff.ModElement {
	/**
	 * Stays null until Forge injects the block registered for this id.
	 */
	@GameRegistry.ObjectHolder("signal_stuff:semaphorestandardred")
	public static final Block block = null;

	public MCreatorSemaphoreStandardRed(Elementssignal_stuff instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// Must run after the block registry event, because it reads block and copies its registry
		// name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only, called from signal_stuff.registerModels, which visits every
		// element.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("signal_stuff:semaphorestandardred", "inventory"));
	}

	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151573_f);
			setRegistryName("semaphorestandardred");
			func_149663_c("semaphorestandardred");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(1f);
			func_149752_b(10f);
			func_149715_a(0f);
			func_149713_g(0);
			this.func_149647_a(MCreatorSignalsAndSigns.tab);
			// Sets the default state, facing NORTH, which func_176223_P returns to the other
			// methods.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		/**
		 * Placed facing the player who places it.
		 */
		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// Reverses the placer's horizontal facing; the clicked face, the hit point and the
			// meta argument play no part.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			// Metadata carries nothing but the facing, since FACING is the only property.
			return state.func_177229_b(FACING).func_176736_b();
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
