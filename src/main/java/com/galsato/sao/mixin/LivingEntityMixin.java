/*
 * Changes living-entity health, damage and kill handling on the server to feed the SAO stats.
 * setHealth runs before the original and adds its argument to a player's SAO hp, clamped between 0
 * and vitality times hpSzorzo, then sends the result to nearby players. For handled hits, damage
 * replaces the original body with a copy of the damage flow that first adds the attacker's SAO
 * strength, or the shooter's strength or attack attribute. onKilledBy runs after the original and
 * grants experience to the killer. Mobs gain levels that raise health and attack; players gain exp
 * and cor and are refilled on level-up.
 */
package com.galsato.sao.mixin;

import com.galsato.sao.HelperFunctions;
import com.galsato.sao.ModSetup;
import com.galsato.sao.interfaces.MobChanger;
import com.galsato.sao.interfaces.PlayerEntityExtension;
import com.galsato.sao.registrations.items.ModItems;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1285;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_174;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_5134;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {

	@Shadow protected int field_6278;
	@Shadow public float field_6225;
	@Shadow protected float field_6253;
	@Shadow public int field_6254;
	@Shadow public int field_6235;
	@Shadow public float field_6271;
	@Shadow protected int field_6238;
	@Shadow @Nullable protected class_1657 field_6258;
	@Shadow @Nullable private class_1282 field_6276;
	@Shadow private long field_6226;

	@Shadow public abstract float method_6063();

	@Shadow public abstract boolean method_29504();

	@Shadow public abstract boolean method_6059(class_1291 effect);

	@Shadow public abstract boolean method_6113();

	@Shadow public abstract void method_18400();

	@Shadow public abstract boolean method_6061(class_1282 source);

	@Shadow public abstract void method_6056(float amount);

	@Shadow protected abstract void method_6090(class_1309 entity);

	@Shadow public abstract class_1799 method_6118(class_1304 equipmentSlot);

	@Shadow public abstract void method_6074(class_1282 damageSource, float amount);

	@Shadow public abstract void method_36977(class_1282 damageSource, float amount);

	@Shadow public abstract void method_6015(@Nullable class_1309 livingEntity);

	@Shadow public abstract void method_6005(double strength, double x, double z);

	@Shadow protected abstract boolean method_6095(class_1282 damageSource);

	@Shadow @Nullable protected abstract class_3414 method_6002();

	@Shadow protected abstract float method_6107();

	@Shadow public abstract float method_6017();

	@Shadow public abstract void method_6078(class_1282 damageSource);

	@Shadow protected abstract void method_6013(class_1282 damageSource);

	public LivingEntityMixin(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Inject(at = @At("HEAD"), method = "setHealth")
	public void setHealth(float health, CallbackInfo info) {
		if((Object) this instanceof class_1657){
			if(!field_6002.field_9236){
				class_1657 player = (class_1657) (Object) this;
				// The float argument acts as a change, not a new value. Hp 30 with health -5
				// becomes 25; with a max of 40, hp 30 plus 15 is clamped to 40. The original
				// setHealth still runs afterwards, since nothing is cancelled.
				double currentHpPlayer = ((PlayerEntityExtension) player).getHpSAO();
				double maxHpPlayer = (((PlayerEntityExtension) player).getVitalitySAO() * ModSetup.hpSzorzo);
				if(currentHpPlayer+health > maxHpPlayer){
					((PlayerEntityExtension) player).setHpSAO(maxHpPlayer);
				}
				else if(currentHpPlayer+health < 0){
					((PlayerEntityExtension) player).setHpSAO(0);
				}
				else {
					((PlayerEntityExtension) player).setHpSAO(currentHpPlayer+health);
				}
				// The player is included in its own broadcast because its distance to itself is 0;
				// id 2 carries hp.
				for(class_1657 otherPlayer : field_6002.method_18456()){
					if(player.method_5858(otherPlayer) < 1500) {
						HelperFunctions.sendDataToClient(2, ((PlayerEntityExtension) player).getHpSAO(), player, otherPlayer);
					}
				}
			}
		}
	}

	// server-side damage handling with the attacker's SAO strength added; other cases fall through to vanilla
	@Inject(at = @At("HEAD"), method = "damage", cancellable = true)
	public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> returnable) {

		// Handling applies only when method_5679 rejects the source, on the server, when
		// method_29504 is false, and unless method_5534 holds while the field_5918 effect is
		// active.
		if (!this.method_5679(source) && !this.field_6002.field_9236 && !this.method_29504()
				&& (!source.method_5534() || !this.method_6059(class_1294.field_5918))) {

			if(source.method_5526() instanceof class_1657){
				class_1657 attackerPlayer = (class_1657) source.method_5526();
				// The strength bonus is added before difficulty scaling. For example, amount 4
				// plus strength 3 gives 7.
				amount+=((PlayerEntityExtension) attackerPlayer).getStrengthSAO();
				// When method_5514 holds, the boosted 7 becomes 0 under field_5801, min(4.5, 7) =
				// 4.5 under field_5805, or 10.5 under field_5807.
				if (source.method_5514()) {
					if (this.field_6002.method_8407() == class_1267.field_5801) {
						amount = 0;
					}
					if (this.field_6002.method_8407() == class_1267.field_5805) {
						amount = Math.min(amount / 2.0F + 1.0F, amount);
					}
					if (this.field_6002.method_8407() == class_1267.field_5807) {
						amount = amount * 3.0F / 2.0F;
					}
				}
			}
			else if (source.method_5526() instanceof class_1665) {
				class_1665 projectile = (class_1665) source.method_5526();
				class_1297 owner = projectile.method_24921();
				if(owner != null){
					if(projectile.method_24921() instanceof class_1657){
						amount+=((PlayerEntityExtension) owner).getStrengthSAO();
					}
					else if(projectile.method_24921() instanceof class_1308){
						class_1308 mobOwner = (class_1308) projectile.method_24921();
						if(mobOwner.method_5996(class_5134.field_23721) != null)
							amount+=mobOwner.method_26825(class_5134.field_23721);
					}
				}
			}

			if (this.method_6113() && !this.field_6002.field_9236) {
				this.method_18400();
			}

			this.field_6278 = 0;
			// originalAmount keeps the boosted amount from before blocking for the criterion
			// triggers at the end, while amount shrinks through blocking and the helmet step.
			float originalAmount = amount;
			boolean blocked = false;
			float blockedAmount = 0.0F;
			// A blocked hit moves the amount into blockedAmount and zeroes it; blocked records the
			// block for the status byte and the statistics below.
			if (amount > 0.0F && this.method_6061(source)) {
				this.method_6056(amount);
				blockedAmount = amount;
				amount = 0.0F;
				if (!source.method_5533()) {
					class_1297 entity = source.method_5526();
					if (entity instanceof class_1309) {
						this.method_6090((class_1309) entity);
					}
				}

				blocked = true;
			}

			this.field_6225 = 1.5F;

			boolean opensWindow = true;
			// While field_6008 is above 10, only the excess over the last recorded amount is
			// applied. If the last hit was 5, a new 8 applies 3 and records 8, while a new 4
			// returns false with nothing applied.
			if (this.field_6008 > 10.0F) {
				if (amount <= this.field_6253) {
					returnable.setReturnValue( false);
					return;
				}
				this.method_6074(source, amount - this.field_6253);
				this.field_6253 = amount;
				// Clearing opensWindow skips the status byte, knockback and hurt handling below
				// for this partial hit.
				opensWindow = false;
			}
			else {
				this.field_6253 = amount;
				// A fresh hit starts a 20-tick window, applies the full amount and sets field_6254
				// and field_6235 to 10.
				this.field_6008 = 20;
				this.method_6074(source, amount);
				this.field_6254 = 10;
				this.field_6235 = this.field_6254;
			}

			// method_6074 has already used amount at this point, so the 0.75 factor only changes
			// the values reported further down and the damaged flag.
			if (source.method_32872() && !this.method_6118(class_1304.field_6169).method_7960()) {
				this.method_36977(source, amount);
				amount *= 0.75F;
			}

			this.field_6271 = 0.0F;
			// The attacker here comes from method_5529, while the strength bonus above read
			// method_5526.
			class_1297 attacker = source.method_5529();
			if (attacker != null) {
				if (attacker instanceof class_1309 && !source.method_37354()) {
					this.method_6015((class_1309) attacker);
				}

				if (attacker instanceof class_1657) {
					this.field_6238 = 100;
					this.field_6258 = (class_1657) attacker;
				}
				else if (attacker instanceof class_1493) {
					class_1493 wolfEntity = (class_1493) attacker;
					if (wolfEntity.method_6181()) {
						this.field_6238 = 100;
						class_1309 wolfOwner = wolfEntity.method_6177();
						if (wolfOwner != null && wolfOwner.method_5864() == class_1299.field_6097) {
							this.field_6258 = (class_1657) wolfOwner;
						}
						else {
							this.field_6258 = null;
						}
					}
				}
			}

			if (opensWindow) {
				// The status byte is 29 for a block and 33 for a class_1285 whose method_5549
				// holds. Otherwise it is picked by comparing the source against fixed instances,
				// with 2 as the fallback.
				if (blocked) {
					this.field_6002.method_8421(this, (byte) 29);
				}
				else if (source instanceof class_1285 && ((class_1285) source).method_5549()) {
					this.field_6002.method_8421(this, (byte) 33);
				}
				else {
					byte status;
					if (source == class_1282.field_5859) {
						status = 36;
					}
					else if (source.method_5534()) {
						status = 37;
					}
					else if (source == class_1282.field_16992) {
						status = 44;
					}
					else if (source == class_1282.field_27856) {
						status = 57;
					}
					else {
						status = 2;
					}

					this.field_6002.method_8421(this, status);
				}

				// method_5785 is skipped for field_5859 and for hits that were fully blocked.
				if (source != class_1282.field_5859 && (!blocked || amount > 0.0F)) {
					this.method_5785();
				}

				if (attacker != null && !source.method_5535()) {
					double dx = attacker.method_23317() - this.method_23317();

					double dz;
					// If attacker and victim are at almost the same spot (squared offset under
					// 1.0E-4), small random offsets are redrawn until a direction exists, so
					// method_6005 never gets a zero vector.
					for (dz = attacker.method_23321() - this.method_23321(); dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D) {
						dx = (Math.random() - Math.random()) * 0.01D;
					}

					// 57.295776 converts radians to degrees.
					this.field_6271 = (float) (class_3532.method_15349(dz, dx) * 57.295776F - this.method_36454());
					this.method_6005(0.4F, dx, dz);
				}
				else {
					// With no usable attacker, the angle is 0 or 180, since the cast yields 0 or
					// 1.
					this.field_6271 = (int) (Math.random() * 2.0D) * 180;
				}
			}

			// method_29504 is checked again after method_6074. A hit that killed plays the sound
			// and calls method_6078 unless method_6095 returns true; a surviving hit inside a new
			// window calls method_6013.
			if (this.method_29504()) {
				if (!this.method_6095(source)) {
					class_3414 soundEvent = this.method_6002();
					if (opensWindow && soundEvent != null) {
						this.method_5783(soundEvent, this.method_6107(), this.method_6017());
					}

					this.method_6078(source);
				}
			}
			else if (opensWindow) {
				this.method_6013(source);
			}

			// Only a fully blocked hit with nothing left over counts as not damaged. For other
			// hits, the source and world time are stored in field_6276 and field_6226.
			boolean damaged = !blocked || amount > 0.0F;
			if (damaged) {
				this.field_6276 = source;
				this.field_6226 = this.field_6002.method_8510();
			}

			// A class_3222 victim fires its criterion with both the original and the final amount,
			// and records the blocked amount times 10 as a statistic.
			if ((Object) this instanceof class_3222) {
				class_174.field_1209.method_22467((class_3222) (Object) this, source, originalAmount, amount, blocked);
				// The upper bound keeps blockedAmount * 10 below float overflow before rounding.
				if (blockedAmount > 0.0F && blockedAmount < 3.4028235E37F) {
					((class_3222) (Object) this).method_7339(class_3468.field_15380, Math.round(blockedAmount * 10.0F));
				}
			}

			if (attacker instanceof class_3222) {
				class_174.field_1199.method_9097((class_3222) attacker, attacker, source, originalAmount, amount, blocked);
			}

			// Setting the return value cancels the original damage method, so vanilla damage code
			// never runs for hits handled here.
			returnable.setReturnValue( damaged);
		}
	}

    @Inject(at = @At("TAIL"), method = "onKilledBy", cancellable = true)
    protected void onKilledBy(class_1309 adversary, CallbackInfo info) {
        // Kill rewards are only computed on the server. A class_7260 victim also drops
        // CRYSTALLITE_INGOT through method_5706.
        if (!field_6002.field_9236) {

            if ((Object) this instanceof class_7260) {
                    this.method_5706(ModItems.CRYSTALLITE_INGOT);
            }

            if ((Object) adversary instanceof class_1308){ //mob killed a mob
                class_1308 adversaryEntity = (class_1308) (Object) adversary;

                int expOld = ((MobChanger) adversaryEntity).getExp(); //exp of the killer before this kill
                // A gain of 1 stays when the victim is neither a class_1308 nor a player.
                int expGain = 1;

                // Integer division sets the gain: a victim mob at exp 85 gives 1+85/40 = 3 with
                // the attack attribute, or 1+85/200 = 1 without it.
                if ((Object) this instanceof class_1308){
                    if(((class_1308) (Object) this).method_5996(class_5134.field_23721) == null){
                        // The divisor depends on whether the victim lacks the attack attribute.
                        expGain =  (1+((MobChanger) (Object) this).getExp()/200);
                    }
                    else{
                        expGain =  (1+((MobChanger) (Object) this).getExp()/40);
                    }
                }
                else if ((Object) this instanceof class_1657){
                    expGain =  (1+((PlayerEntityExtension) (Object) this).getExpSAO()/20);
                }
                int newExp = expOld+expGain;
                // Example: expOld 3 and expGain 1 give newExp 4, so the level goes from 1 to 2.
                int lvlOld = (int) Math.sqrt(expOld);
                int lvl = (int) Math.sqrt(newExp);
                ((MobChanger) adversaryEntity).setExp(newExp);

                // A mob's level is the floor of sqrt(exp), with no halving as for players.
                if (lvl > 0) {
                    if(adversaryEntity.method_5996(class_5134.field_23716) != null){
                        // The health bonus is lvl times hpSzorzo. Subtracting the old bonus before
                        // adding the new one means the bonuses never stack. From exp 8 (level 2)
                        // to 9 (level 3), the bonus goes from 2 to 3 times hpSzorzo.
                        double normalHealth = adversaryEntity.method_26825(class_5134.field_23716)-(lvlOld* ModSetup.hpSzorzo); //strip the old level bonus
                        adversaryEntity.method_5996(class_5134.field_23716).method_6192(normalHealth+(lvl*ModSetup.hpSzorzo));
                        // Health is refilled to the new maximum only when the level actually
                        // changed.
                        if(lvlOld!=lvl)
                            adversaryEntity.method_6033((float)adversaryEntity.method_26825(class_5134.field_23716));
                    }
                    if(adversaryEntity.method_5996(class_5134.field_23721) != null){
                        // The attack bonus is half the level, rounded down by integer division.
                        // Going from level 3 to 4 raises it from 1 to 2.
                        double normalAttack = adversaryEntity.method_26825(class_5134.field_23721)-(lvlOld/2); //strip the old level bonus
                        adversaryEntity.method_5996(class_5134.field_23721).method_6192(normalAttack+(lvl/2));
                    }
                }
            }
            else if ((Object) adversary instanceof class_1657){  //player killed a mob / another player
                class_1657 adversaryPlayer = (class_1657) (Object) adversary;
                int expOld = ((PlayerEntityExtension) (Object) adversaryPlayer).getExpSAO();
                int corAmount = ((PlayerEntityExtension) (Object) adversaryPlayer).getCorSAO();
                int expGain = 1;
                if ((Object) this instanceof class_1308){
                    int corNum = 10;
                    if ((((class_1308) (Object) this).method_5996(class_5134.field_23721) == null)) {
                        expGain = (1 + ((MobChanger) (Object) this).getExp() / 200);
                        corNum = 40;
                    } else {
                        expGain = (1 + ((MobChanger) (Object) this).getExp() / 40);
                    }
                    // Cor is the victim's method_6063 over 10, or over 40 without the attack
                    // attribute. The cast truncates the sum, so cor 5 with a victim max of 20
                    // becomes 7.
                    corAmount = (int) (corAmount+(this.method_6063()/corNum)); //mob max hp / 10 or / 40
                }
                else if ((Object) this instanceof class_1657){
                    expGain =  (1+((PlayerEntityExtension) (Object) this).getExpSAO()/20);
                    // The compound assignment narrows the float result to int. With vitality 10
                    // and hpSzorzo 2, cor rises by 2.
                    corAmount += (((PlayerEntityExtension) (Object) this).getVitalitySAO() * ModSetup.hpSzorzo)/10; //player hp / 10
                }
                int newExp = expOld+expGain;
                ((PlayerEntityExtension) (Object) adversaryPlayer).setCorSAO(corAmount);
                ((PlayerEntityExtension) (Object) adversaryPlayer).setExpSAO(newExp);

                // The player level is the floor of sqrt(exp)/2. For example, exp 15 gives 1.93, so
                // level 1, and exp 16 gives exactly 2, so a level-up.
                boolean levelUp = false;
                // The levels are compared, as the HUD, the screen and the nameplates compute them.
                if( (int) (Math.sqrt(expOld)/2)!= (int) (Math.sqrt(newExp)/2) ){
                    levelUp = true;
                }
                if(levelUp){
                    // On level-up, hp is reset to the full vitality times hpSzorzo.
                    double newHp = (((PlayerEntityExtension) (Object) adversaryPlayer).getVitalitySAO() * ModSetup.hpSzorzo);
                    ((PlayerEntityExtension) (Object) adversaryPlayer).setHpSAO(newHp); //refill hp
                }

                // Data ids are 0 cor, 1 exp, 2 hp. Distance is measured from the killer.
                for(class_1657 otherPlayer : field_6002.method_18456()) {
                    // The killer is among the recipients, since its distance to itself is 0.
                    if(adversaryPlayer.method_5858(otherPlayer) < 1500){
                        HelperFunctions.sendDataToClient(0, corAmount, (class_1657) (Object) adversary, otherPlayer); //send cor amount
                        HelperFunctions.sendDataToClient(1, newExp, (class_1657) (Object) adversary, otherPlayer); //send exp amount

                        if(levelUp){
                            HelperFunctions.sendDataToClient(2, ((PlayerEntityExtension) (Object) adversaryPlayer).getVitalitySAO() * ModSetup.hpSzorzo, (class_1657) (Object) adversary, otherPlayer); //send refilled hp
                        }
                    }
                }
            }
        }
    }
}
