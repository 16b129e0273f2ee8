/*
 * Registers a decorative signal post base block with the id signal_stuff:modernsignalpostbase,
 * together with its item form and the item's inventory model. The block itself is built in the
 * nested BlockCustom class. The static block field is injected by registry name after
 * registration, and both the item supplier and the model registration read it.
 */
package net.mcreator.signal_stuff;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Elementssignal_stuff.ModElement.Tag
public class MCreatorModernSignalPostBase extends Elementssignal_stuff.ModElement {
   /**
    * Forge's object holder injection fills this with the block registered as
    * signal_stuff:modernsignalpostbase. It stays null until then, so the item supplier and
    * registerModels depend on block registration having run.
    */
   @GameRegistry.ObjectHolder("signal_stuff:modernsignalpostbase")
   public static final Block block = null;

   public MCreatorModernSignalPostBase(Elementssignal_stuff instance) {
      super(instance, 24);
   }

   /**
    * Adds suppliers rather than finished objects, so the block and its item are created later,
    * when the element lists are consumed.
    */
   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MCreatorModernSignalPostBase.BlockCustom();
      });
      this.elements.items.add(() -> {
         // The item form takes the block's registry name, so block and item share one id.
         return new ItemBlock(block).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Client-only. Binds item metadata 0 to the inventory variant of the modernsignalpostbase
      // model.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("signal_stuff:modernsignalpostbase", "inventory"));
   }

   public static class BlockCustom extends Block {
      /**
       * Sets material, sound, numeric strength values, zero light emission and zero light opacity,
       * and adds the block to the signals creative tab. The registry name and the translation name
       * are both modernsignalpostbase.
       */
      public BlockCustom() {
         super(Material.field_151573_f);
         this.setRegistryName("modernsignalpostbase");
         this.func_149663_c("modernsignalpostbase");
         this.func_149672_a(SoundType.field_185852_e);
         this.func_149711_c(1.0F);
         this.func_149752_b(10.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(0);
         this.func_149647_a(MCreatorSignalsAndSigns.tab);
      }

      /**
       * Returning false reports the block as not an opaque full cube.
       */
      public boolean func_149662_c(IBlockState state) {
         return false;
      }

      /**
       * Silk touch harvesting is refused, so a silk touch tool gets the normal drop behaviour.
       */
      public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
         return false;
      }
   }
}
