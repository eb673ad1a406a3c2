/*
 * Loads the mod once, then drives both ranged items through a right-click and a single use tick.
 * The tests check the projectile's type, motion, damage, sound and pickup rule, as well as
 * durability and the client-spawn path. The helpers work together: use() fires, lastShot() reads
 * the newest world entity, and mob() places a living target straight ahead. main() runs the same
 * steps, prints the values and ends with an aimed shot.
 */
package net.mcreator.fatmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import net.mcreator.fatmod.item.BiggenerItem;
import net.mcreator.fatmod.item.FattenerItem;
import net.mcreator.fatmod.itemgroup.FatmodcreativetabItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages.SpawnEntity;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The tests; main() is the example, playing the host's part. */
public class FatmodModTest {
	/**
	 * Runs once for the class, so the registries, the tab and the renderer factories are shared by
	 * every test.
	 */
	@BeforeAll
	static void load() throws ReflectiveOperationException {
		ModLoader.load("fatmod");
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("fatmod:" + name));
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("fatmod:entitybullet" + name));
	}

	/** Puts the named item in the player's main hand, right-clicks it and ticks the use once. */
	static ActionResult<ItemStack> use(String name, PlayerEntity player) {
		// Each call gets a fresh stack, so damage starts at 0 and one use leaves it at 1.
		player.mainHand = new ItemStack(item(name));
		ActionResult<ItemStack> result = item(name).func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		// The tick passes the use count, lowered from the 72000 duration to 71999, to the item's
		// onUsingTick; itemBreaksOnHundredthUse shows durability is spent at this step.
		player.func_70071_h_();
		return result;
	}

	static AbstractArrowEntity lastShot(World world) {
		// World.func_217376_c appends, so the last entity is the newest shot; an empty world
		// throws here.
		return (AbstractArrowEntity) world.entities.get(world.entities.size() - 1);
	}

	static LivingEntity mob(World world, double z) {
		// The type is null and y stays 0, so the eyes sit at y 1.62, which is 0.1 above a shot
		// from a player at the origin (1.62 - 0.1 = 1.52).
		LivingEntity mob = new LivingEntity(null, world);
		mob.z = z;
		world.func_217376_c(mob);
		return mob;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		LivingEntity mob = mob(world, 6);
		for (String name : new String[] { "fattener", "biggener" }) {
			// Reset each round, so the printed count reflects only this round's shot.
			mob.arrows = 2;
			// Level along +z, so the shot reaches the mob at z 6 on its first tick.
			player.look = new Vector3d(0, 0, 1);
			ActionResult<ItemStack> result = use(name, player);
			AbstractArrowEntity shot = lastShot(world);
			shot.func_70071_h_();
			System.out.println(item(name).getRegistryName() + " in tab " + (item(name).properties.group == FatmodcreativetabItemGroup.tab) + " " + result.type
					+ "; " + shot.type.getRegistryName() + " speed " + shot.motion.func_72433_c() + " damage " + shot.damage + " " + shot.field_70251_a
					+ " pitch " + world.sounds.get(world.sounds.size() - 1)[1] + "; item damage " + result.result.damage + "; mob's arrows 2 -> " + mob.arrows);
			// Straight down, the shot moves from y 1.52 to -4.48 and lands on its first tick.
			player.look = new Vector3d(0, -1, 0);
			use(name, player);
			lastShot(world).func_70071_h_();
			// apply(null) is enough, because SpriteRenderer never uses the manager.
			System.out.println("  landed shot removed " + lastShot(world).removed + "; renderer " + RenderingRegistry.factories.get(type(name)).apply(null));
		}
		// By the rule in aimedShotArchesByDistance, the rise toward the mob 6 blocks away is 1.62
		// - 1.1 - 1.52 + 1.2 = 0.2, so up ≈ 6 × 0.2 / √36.04 ≈ 0.200.
		AbstractArrowEntity aimed = FattenerItem.shoot(player, mob);
		System.out.println("aimed at the mob: speed " + aimed.motion.func_72433_c() + " up " + aimed.motion.field_72448_b + " pitch " + world.sounds.get(world.sounds.size() - 1)[1]);
	}

	@Test
	void modLoadsElementsInSortIdOrderWithTheTabFirst() {
		// Comparing the whole registry proves that nothing else was registered and that fattener
		// came before biggener.
		assertEquals(Arrays.asList(item("fattener"), item("biggener")), Arrays.asList(ForgeRegistries.ITEMS.getValues().toArray()));
		assertTrue(item("fattener") instanceof FattenerItem.ItemRanged && item("biggener") instanceof BiggenerItem.ItemRanged);
		assertEquals(Arrays.asList(FattenerItem.arrow, BiggenerItem.arrow), Arrays.asList(type("fattener"), type("biggener")));
		assertTrue(item("fattener").properties.group == FatmodcreativetabItemGroup.tab && item("biggener").properties.group == FatmodcreativetabItemGroup.tab);
		assertSame(item("fattener"), FatmodcreativetabItemGroup.tab.func_78016_d().item);
	}

	@ParameterizedTest
	@ValueSource(strings = { "fattener", "biggener" })
	void useFiresOneShotPerTick(String name) {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ActionResult<ItemStack> result = use(name, player);
		// The click returns SUCCESS holding the very stack in hand, and the item reports an EAT
		// use lasting 72000 ticks.
		assertEquals("SUCCESS true EAT 72000", result.type + " " + (result.result == player.mainHand) + " " + item(name).func_77661_b(result.result) + " " + item(name).func_77626_a(result.result));
		AbstractArrowEntity shot = lastShot(world);
		// One click plus one tick spawns exactly one projectile, of the item's own type.
		assertTrue(world.entities.size() == 1 && shot.type == type(name));
		// The default look is (0, 0, 1), so the whole speed of 6 goes into z.
		assertEquals(6, shot.motion.field_72449_c, 1e-6);
		// Damage 5.0 replaces the arrow default of 2, and the shot is silent, not critical and
		// cannot be picked up.
		assertEquals("5.0 0 true false DISALLOWED", shot.damage + " " + shot.knockback + " " + shot.silent + " " + shot.critical + " " + shot.field_70251_a);
		Object[] sound = world.sounds.get(0);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone_button.click_on")), sound[0]);
		assertTrue((float) sound[1] > 2.17f && (float) sound[1] <= 2.5f);
		// After the shot the item clears the active hand, and one point of damage leaves it
		// unbroken.
		assertEquals("1 null null", result.result.damage + " " + player.activeHand + " " + player.brokenHand);
	}

	@Test
	void noShotOnClientWorldNorForOtherThanServerPlayer() {
		// Firing needs both a server world and a ServerPlayerEntity; dropping either one leaves
		// the world empty.
		World client = new World(true), server = new World(false);
		use("fattener", new ServerPlayerEntity(client));
		use("fattener", new PlayerEntity(server));
		assertTrue(client.entities.isEmpty() && server.entities.isEmpty());
	}

	@Test
	void itemBreaksOnHundredthUse() {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		use("fattener", player);
		// The earlier use cleared the hand, so func_184598_c sets it again and refills the count;
		// 99 plus this use's 1 reaches the limit, and the break callback records the hand.
		player.mainHand.damage = 99;
		player.func_184598_c(Hand.MAIN_HAND);
		player.func_70071_h_();
		assertEquals(Hand.MAIN_HAND, player.brokenHand);
	}

	@ParameterizedTest
	@ValueSource(strings = { "fattener", "biggener" })
	void projectileHitsLandsAndSpawnsOnClient(String name) {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		LivingEntity mob = mob(world, 6);
		mob.arrows = 2;
		// The shot ends at (0, 1.52, 6), 0.1 from the mob's eyes, so the hit raises the count to 3
		// and the projectile's hit handling takes it back to 2.
		use(name, player);
		lastShot(world).func_70071_h_();
		assertEquals(2, mob.arrows);
		// Along +x the shot ends at (6, 1.52, 0), far from the mob and above y 0, so it neither
		// hits nor lands.
		player.look = new Vector3d(1, 0, 0);
		use(name, player);
		AbstractArrowEntity shot = lastShot(world);
		shot.func_70071_h_();
		assertFalse(shot.removed);
		// The base tick returns at once while field_70254_i is set, so the removal on the next
		// tick comes from the projectile's own tick.
		shot.field_70254_i = true;
		shot.func_70071_h_();
		assertTrue(shot.removed);
		// Each projectile type draws as its own vanilla item.
		assertSame(name.equals("fattener") ? Items.field_196112_bf : Items.field_222078_li, ((IRendersAsItem) shot).func_184543_l().item);
		// The spawn packet carries the type, and that type's client factory rebuilds a shot of the
		// same type in a client world.
		SpawnEntity message = (SpawnEntity) shot.func_213297_N();
		assertSame(type(name), message.type.customClientSpawn(message, new World(true)).type);
	}

	@Test
	void aimedShotArchesByDistance() {
		World world = new World(false);
		// With the player at the origin and the mob 10 blocks along z, the rule below gives an aim
		// of (0, 1, 10), so up = 6 / √101 ≈ 0.597.
		AbstractArrowEntity shot = FattenerItem.shoot(new ServerPlayerEntity(world), mob(world, 10));
		assertSame(shot, lastShot(world));
		// speed 6, (target's eyes 1.62 - 1.1 - the shot's 1.52 + 0.2 per block * 10) / 10 blocks
		assertEquals(0.1 * 6 / Math.sqrt(1.01), shot.motion.field_72448_b, 1e-6);
		assertEquals("5.0 0", shot.damage + " " + shot.knockback);
		float pitch = (float) world.sounds.get(0)[1];
		// Aimed shots play lower than the (2.17, 2.5] pitch of a held-use shot.
		assertTrue(pitch > 0.67f && pitch <= 1);
	}

	@ParameterizedTest
	@ValueSource(strings = { "fattener", "biggener" })
	void spriteRendererRegisteredForEachProjectileType(String name) {
		// Every factory call wraps the one shared item renderer.
		assertSame(Minecraft.func_71410_x().func_175599_af(), ((SpriteRenderer) RenderingRegistry.factories.get(type(name)).apply(null)).itemRenderer);
	}
}
