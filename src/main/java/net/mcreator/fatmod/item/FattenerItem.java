/*
 * Defines a held item that shoots a custom arrow projectile and keeps that projectile's entity
 * type and class alongside it. While the item is in use, the server-side onUsingTick launches an
 * arrow through the look-direction shoot. It then wears the stack by one, marks the arrow as not
 * pickable and stops the use, giving one shot per use. The static arrow type feeds both shoot
 * methods and the packet-based constructor through which clients recreate spawned arrows, while
 * the target-based shoot works out its own aim.
 */
package net.mcreator.fatmod.item;

import java.util.Random;

import net.mcreator.fatmod.FatmodModElements;
import net.mcreator.fatmod.entity.renderer.FattenerRenderer;
import net.mcreator.fatmod.itemgroup.FatmodcreativetabItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@FatmodModElements.ModElement.Tag
public class FattenerItem extends FatmodModElements.ModElement {
	/**
	 * Forge injects this once the item fatmod:fattener is registered; it is null until then.
	 */
	@ObjectHolder("fatmod:fattener")
	public static final Item block = null;
	/**
	 * The entity type is built once in the static initializer: 0.5 wide and tall, a 64-block
	 * tracking range, per-tick updates with velocity sync, and the packet constructor as the
	 * client factory.
	 */
	public static final EntityType arrow = EntityType.Builder
			.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
			.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
			.setTrackingRange(64).setUpdateInterval(1)
			.setShouldReceiveVelocityUpdates(true).func_206830_a("entitybulletfattener")
			.setRegistryName("entitybulletfattener");
	public FattenerItem(FatmodModElements instance) {
		// Registering the renderer handler here ties the arrow's model setup to the mod event bus.
		super(instance, 28);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FattenerRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both are added as suppliers, so the item object is created only when the element lists
		// are registered.
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			// Each shot costs one durability out of 100, so a fresh stack fires 100 times.
			super(new Item.Properties().func_200916_a(FatmodcreativetabItemGroup.tab).func_200918_c(100));
			setRegistryName("fattener");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Setting the active hand starts the use that drives onUsingTick; the held stack comes
			// back unchanged with SUCCESS.
			entity.func_184598_c(hand);
			return new ActionResult<>(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Without onUsingTick cutting it short after firing, the use would last this many
			// ticks.
			return 72000;
		}
		public void onUsingTick(ItemStack itemstack, LivingEntity entityLiving, int count) {
			World world = entityLiving.field_70170_p;
			// Skipping the client side keeps arrows spawned on the server only; the spawn packet
			// then shows them to clients.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
		       ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			    // Speed 6 (power 3 doubled), damage 5, knockback 0.
			    ArrowCustomEntity entityarrow = FattenerItem.shoot(world, entity, field_77697_d, 3, 5, 0);
			    // When the last point of durability is used, the callback plays the break effect
			    // for the active hand.
			    itemstack.func_222118_a(1, entity, p -> p.func_213334_d(entity.func_184600_cs()));
			    entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
			    // Ends the use at once so the next tick does not fire again.
			    entity.func_184597_cx();
			}
		}
	}
	/**
	 * IRendersAsItem is removed outside the client distribution.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored, and the type is taken from the static arrow field.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's packet lets the client recreate this entity through its custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			// The item stack drawn for the projectile on the client.
			return new ItemStack(Items.field_196112_bf);
		}

		@Override
		protected ItemStack func_184550_j() {
			return null;
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Takes one off the target's stuck-arrow count after the base hit handling, offsetting
			// what the base class adds.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The arrow is removed as soon as it is in the ground, so a missed shot leaves nothing
			// behind.
			if (this.field_70254_i) {
		        this.func_70106_y();
		      }
		}
	}

	/**
	 * Builds the arrow at the shooter and launches it along the look vector at power * 2 with no
	 * spread. It is set silent and non-critical with the given damage and knockback, spawned, and
	 * followed by the click sound.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(
				entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
				entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		
		world.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// With r from the given random in [0,1), pitch is 1/(0.5r+1) + power/2; power 3 and r
			// = 0 give 1 + 1.5 = 2.5.
			world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone_button.click_on")), SoundCategory.PLAYERS, 1,
					1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		}
		return entityarrow;
	}

	/**
	 * A target-aimed overload with a fixed speed of 6, spread 12, damage 5 and knockback 0, using
	 * the shooter's world.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);

		// Aims 1.1 below the target's eye level.
		double aimY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
	    // Adds 0.2 times the horizontal distance to the height difference to make up for drop; dx
	    // 6 and dz 8 give a distance of 10 and a lift of 2.0.
	    entityarrow.func_70186_c(dx, aimY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.20000000298023224D, dz, 6.0F, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(false);

		entity.field_70170_p.func_217376_c(entityarrow);
		{
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// A fresh Random is used here and there is no power term, so the pitch falls between
			// about 0.67 and 1.
			entity.field_70170_p.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone_button.click_on")), SoundCategory.PLAYERS, 1,
					1 / (new Random().nextFloat() * 0.5f + 1));
		}
		return entityarrow;
	}
}
